/*
 * Maps a commission transaction as a JPA entity in its own joined table. It is built on
 * TransaccionDAO, not on the accounting-transaction base its siblings use. It declares no fields,
 * so construction, copying and the cascade-persistence check all defer to the base class. duplicar
 * creates an empty instance and fills it through copiarA, while clonar and clonarDAO copy a fixed
 * set of base attributes by getter and setter. toString is not overridden here, so compareTo
 * orders by the inherited text.
 */
package na.server.auto.dao.modelo.clases.contable.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contable.TransaccionDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance gives this subclass its own table, joined to the parent tables by key and
 * indexed on id, on iddeservidor and on both together.
 */
@Entity
@Table(name = "transacciondecomision", indexes = { @Index(columnList = "id", name = "indice_1336"), @Index(columnList = "iddeservidor", name = "indice_1337"), @Index(columnList = "id, iddeservidor", name = "indice_1338") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeComisionDAO extends TransaccionDAO {

	// Only the empty, IDCompuesto and id constructors exist here; none takes a current account or
	// a document.
	public TransaccionDeComisionDAO() {

		super();
	}
	
	// Constructor con IDCompuesto
	public TransaccionDeComisionDAO(IDCompuestoDAO iDCompuesto) {
		
		super(iDCompuesto);
	}
	
	// Constructor con Id
	public TransaccionDeComisionDAO(Long id) {

		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Returns exactly what the base check returns, because no further relations are tested at
		// this level.
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	@Override
	public int compareTo(Object obj)
	{
		// The sort key is the inherited toString with accents removed; a null argument yields 1,
		// which places null first.
		if (obj!=null) { return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }
		else { return 1; }
	}


	@Override
	public TransaccionDeComisionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// Starts from a blank instance, which copiarA then fills according to the requested mode.
		TransaccionDeComisionDAO resultado = new TransaccionDeComisionDAO();

		this.copiarA(resultado, modalidadDeCopia);

		return resultado;

	}

	@Override
	public TransaccionDeComisionDAO duplicar() {
	
		return duplicar(ModalidadDeCopia.COMPLETA);
	
	}
	public void copiarA(TransaccionDeComisionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		
		// All the copying happens in the base class, because no fields are declared at this level.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}
	public void copiarA(TransaccionDeComisionDAO entidadDuplicada) {
	
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}


	@Override
	public TransaccionDeComisionDAO clonar() {

		// Copies the base bookkeeping fields plus fecha, descripcion and codigo; the user
		// references and the current account are set only by clonarDAO.
		TransaccionDeComisionDAO resultado = new TransaccionDeComisionDAO();
	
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
	public TransaccionDeComisionDAO clonarDAO() {

		TransaccionDeComisionDAO resultado = new TransaccionDeComisionDAO();

		// Clono los atributos de la clase base
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// Beyond what clonar copies, this version adds the creating and last-modifying users and,
		// below, the current account.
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
}
