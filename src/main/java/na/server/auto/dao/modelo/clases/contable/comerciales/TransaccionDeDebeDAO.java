/*
 * Maps the debit entry of a current account as a JPA entity in its own joined table, built on
 * TransaccionContableDAO. The amount always lives on the debit side: the document constructor sets
 * it from the document total in the account's currency, and actualizarValorMonetario overwrites it
 * there. The hook that moves an amount to debit or credit does nothing here. duplicar creates an
 * empty instance and fills it through copiarA, while clonar and clonarDAO copy a fixed set of base
 * attributes. toString labels the entry with its initialized documents, and compareTo sorts by
 * that label with accents removed.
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
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance puts this subclass's rows in its own table, joined to the parent tables by
 * key and indexed on id, on iddeservidor and on the pair.
 */
@Entity
@Table(name = "transacciondedebe", indexes = { @Index(columnList = "id", name = "indice_1339"), @Index(columnList = "iddeservidor", name = "indice_1340"), @Index(columnList = "id, iddeservidor", name = "indice_1341") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeDebeDAO extends TransaccionContableDAO {

	public TransaccionDeDebeDAO() {

		super();
	}
	
	// Passes a null document to the base, so no debit amount is set here; one can be supplied
	// later through actualizarValorMonetario.
	public TransaccionDeDebeDAO(CuentaCorrienteDAO cuentaCorriente) {

		super(cuentaCorriente, null);
	}

	// El debe toma el total del documento en la moneda de la cuenta corriente
	public TransaccionDeDebeDAO(CuentaCorrienteDAO cuentaCorriente, DocumentoComercialDAO documentoComercial) throws ExcepcionGeneral {

		super(cuentaCorriente, documentoComercial);
		// Both arguments are dereferenced, so neither may be null, and the total is requested in
		// the account's currency. An ExcepcionGeneral raised here or by the base constructor
		// propagates, and no object is produced.
		this.setValorMonetarioDeDebe(documentoComercial.getTotal(cuentaCorriente.getMonedaInicializado()));
	}

	// Constructor con IDCompuesto
	public TransaccionDeDebeDAO(IDCompuestoDAO iDCompuesto) {
		
		super(iDCompuesto);
	}
	
	// Constructor con Id
	public TransaccionDeDebeDAO(Long id) {

		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Gives the same result as the base check, because no extra relations are tested here.
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	@Override
	public int compareTo(Object obj)
	{
		// The sort key is toString with accents removed; null returns 1 and so sorts before this
		// instance.
		if (obj!=null) { return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }
		else { return 1; }
	}


	@Override
	public TransaccionDeDebeDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// Starts from a blank instance, which copiarA then fills.
		TransaccionDeDebeDAO resultado = new TransaccionDeDebeDAO();

		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;

	}

	@Override
	public TransaccionDeDebeDAO duplicar() {
	
		return duplicar(ModalidadDeCopia.COMPLETA);
	
	}
	public void copiarA(TransaccionDeDebeDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		
		// No fields are declared at this level, so the base class does all the copying.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}
	public void copiarA(TransaccionDeDebeDAO entidadDuplicada) {
	
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}


	@Override
	public TransaccionDeDebeDAO clonar() {

		// Copies the base bookkeeping fields plus fecha, descripcion and codigo; nothing in this
		// method sets the debit amount or the current account.
		TransaccionDeDebeDAO resultado = new TransaccionDeDebeDAO();
	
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
	public TransaccionDeDebeDAO clonarDAO() {

		TransaccionDeDebeDAO resultado = new TransaccionDeDebeDAO();

		// Clono los atributos de la clase base
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// Adds the creating and last-modifying users and, below, the current account to what
		// clonar copies; the debit amount is still not among them.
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

	
	// El valor monetario ya queda en el debe, no hay nada que pasar
	@Override
	@Transient
	public void pasarValorMonetarioADebeOAHaber()
	{
	}

	@Transient	
	@Override
	public String toString()
	{
		String resultado = null;
		// getDocumentosInicializado must give a non-null collection, since isEmpty is called on
		// it; when documents are present, they are appended to the label in parentheses.
		if (!this.getDocumentosInicializado().isEmpty()) { resultado = "Transaccion de Debe (" + this.getDocumentosInicializado().toString() + ")"; }
		else { resultado = "Transaccion de Debe"; }
		return resultado;
	}

	@Override
	@Transient
	public void actualizarValorMonetario(ValorMonetarioDAO valorMonetario)
	{
		// Any incoming value replaces the debit amount, so an update to this transaction always
		// lands on the debit side and never on the credit side.
		this.setValorMonetarioDeDebe(valorMonetario);
	}
}
