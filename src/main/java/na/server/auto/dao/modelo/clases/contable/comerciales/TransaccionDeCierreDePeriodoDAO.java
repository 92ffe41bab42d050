/*
 * Maps a period-closing accounting transaction as a JPA entity in its own joined table, and
 * TransaccionContableDAO holds all the shared accounting fields. This class declares no fields, so
 * construction, copying and the cascade-persistence check all defer to the base class. duplicar
 * creates an empty instance and fills it through copiarA. clonar and clonarDAO instead copy a
 * fixed set of base attributes one getter and setter at a time. toString labels the transaction
 * with its initialized documents, and compareTo sorts instances by that label with accents
 * removed.
 */
package na.server.auto.dao.modelo.clases.contable.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance this table keeps only this subclass's rows, joined to the parent tables
 * by key; the three indexes cover id, iddeservidor and the two together.
 */
@Entity
@Table(name = "transacciondecierredeperiodo", indexes = { @Index(columnList = "id", name = "indice_1333"), @Index(columnList = "iddeservidor", name = "indice_1334"), @Index(columnList = "id, iddeservidor", name = "indice_1335") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeCierreDePeriodoDAO extends TransaccionContableDAO {

	public TransaccionDeCierreDePeriodoDAO() {

		super();
	}
	
	// Hands the current account and the commercial document to the base constructor; unlike the
	// debit transaction, this constructor sets no monetary value.
	public TransaccionDeCierreDePeriodoDAO(CuentaCorrienteDAO cuentaCorriente, DocumentoComercialDAO documentoComercial) {

		super(cuentaCorriente, documentoComercial);
	}

	// Constructor con IDCompuesto
	public TransaccionDeCierreDePeriodoDAO(IDCompuestoDAO iDCompuesto) {
		
		super(iDCompuesto);
	}
	
	// Constructor con Id
	public TransaccionDeCierreDePeriodoDAO(Long id) {

		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// The result always equals the base check, because this level adds no relations of its own
		// to test.
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	@Override
	public int compareTo(Object obj)
	{
		// Sorts by the accent-stripped toString text, so instances order the way their labels
		// read; null returns 1 and so counts as smaller than this instance.
		if (obj!=null) { return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }
		else { return 1; }
	}


	@Override
	public TransaccionDeCierreDePeriodoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// Starts from a blank instance so that copiarA alone decides which fields carry over in
		// the given mode.
		TransaccionDeCierreDePeriodoDAO resultado = new TransaccionDeCierreDePeriodoDAO();

		this.copiarA(resultado, modalidadDeCopia);

		return resultado;

	}

	@Override
	public TransaccionDeCierreDePeriodoDAO duplicar() {
	
		return duplicar(ModalidadDeCopia.COMPLETA);
	
	}
	public void copiarA(TransaccionDeCierreDePeriodoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		
		// No fields are declared at this level, so the base class does all the copying.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}
	public void copiarA(TransaccionDeCierreDePeriodoDAO entidadDuplicada) {
	
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}


	@Override
	public TransaccionDeCierreDePeriodoDAO clonar() {

		// Copies the base bookkeeping fields plus fecha, descripcion and codigo; unlike clonarDAO,
		// it leaves out the creating and last-modifying users and the current account.
		TransaccionDeCierreDePeriodoDAO resultado = new TransaccionDeCierreDePeriodoDAO();
	
		// Clono los atributos de la clase base
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setFecha(this.getFecha());
		resultado.setDescripcion(this.getDescripcion());
	
		// Clono los Atributos Normales
		resultado.setCodigo(this.getCodigo());
	
		return resultado;

	}

	@Override
	public TransaccionDeCierreDePeriodoDAO clonarDAO() {

		TransaccionDeCierreDePeriodoDAO resultado = new TransaccionDeCierreDePeriodoDAO();

		// Clono los atributos de la clase base
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// Besides what clonar copies, this version also carries over the creating and
		// last-modifying users and, further down, the current account.
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setFecha(this.getFecha());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setCuentaCorriente(this.getCuentaCorriente());
	
		// Clono los Atributos Normales
		resultado.setCodigo(this.getCodigo());
	
		return resultado;

	}

	
	@Transient
	@Override
	public String toString()
	{
		String resultado = null;
		// getDocumentosInicializado must return a non-null collection, since isEmpty is called on
		// it; when documents exist, their toString is appended in parentheses, otherwise the bare
		// label is returned.
		if (!this.getDocumentosInicializado().isEmpty()) { resultado = "Transaccion de Cierre de Periodo (" + this.getDocumentosInicializado().toString() + ")"; }
		else { resultado = "Transaccion de Cierre de Periodo"; }
		return resultado;
	}
}
