/*
 * Entity for the debe side of an opening-of-period transaction, usually created by obtenerActivo
 * for a non-negative amount or by obtenerPasivo for a negative one. The amount it receives is
 * stored as the debe value. The inherited getDebe then returns it, because that value is non-null.
 * Its copy, clone and ordering methods follow the parent's pattern, but they produce instances of
 * this type and use its own label.
 */
package na.server.auto.dao.modelo.clases.contable;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * This table holds only this subclass's columns and joins to the parent table through the shared
 * key.
 */
@Entity
@Table(name = "transacciondeiniciodeperiododedebe", indexes = {
		@Index(columnList = "id", name = "indice_1666"),
		@Index(columnList = "iddeservidor", name = "indice_1667"),
		@Index(columnList = "id, iddeservidor", name = "indice_1668") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeInicioDePeriodoDeDebeDAO extends TransaccionDeInicioDePeriodoDAO {

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDeDebeDAO() {
		super();
	}

	/**
	 * Constructor 
	 *
	 * @param cuentaCorriente
	 * @param valorMonetario
	 */
	public TransaccionDeInicioDePeriodoDeDebeDAO(CuentaCorrienteDAO cuentaCorriente, ValorMonetarioDAO valorMonetario) {
		// The parent gets a null commercial document. The amount is then stored as the debe value
		// with its sign unchanged, so a negative amount coming from obtenerPasivo stays negative.
		super(cuentaCorriente, null);
		setValorMonetarioDeDebe(valorMonetario);
	}

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDeDebeDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDeDebeDAO(Long id) {
		super(id);
	}

	// The empty body means that calling this method changes nothing on this type. The amount stays
	// in debe, where the constructor put it.
	@Override
	@Transient
	public void pasarValorMonetarioADebeOAHaber() {
	}

	/**
 	* {@inheritDoc}<br>
 	*
 	*/
	@Override
	public boolean estaPersistidoEnCascada() {

		// No extra checks are made beyond the parent chain.
		if (!super.estaPersistidoEnCascada())
			return false;

		return true;
	}

	/**
	 * {@inheritDoc}<br>
	 *
	 * @see java.lang.Comparable#compareTo(Object)
	 */
	@Override
	public int compareTo(Object transaccionDeInicioDePeriodoDeDebeDAO) {
		// The same unaccented toString comparison is used as in the parent. Here the label ends in
		// "en Debe", so with equal documents this type sorts before the haber type, because "D"
		// comes before "H". A null argument returns 1.
		if (transaccionDeInicioDePeriodoDeDebeDAO != null) {
			String este = CaracteresUtilesDTO.desacentuar(this.toString());
			String otro = CaracteresUtilesDTO.desacentuar(transaccionDeInicioDePeriodoDeDebeDAO.toString());
			return este.compareTo(otro);
		} else
			return 1;
	}

	@Override
	public TransaccionDeInicioDePeriodoDeDebeDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Unlike the parent, this method passes the requested copy mode to copiarA instead of
		// fixing it.
		TransaccionDeInicioDePeriodoDeDebeDAO result = new TransaccionDeInicioDePeriodoDeDebeDAO();
		copiarA(result, modalidadDeCopia);
		return result;
	}

	@Override
	public TransaccionDeInicioDePeriodoDeDebeDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 {@inheritDoc}
	 */
	public void copiarA(TransaccionDeInicioDePeriodoDeDebeDAO transaccionDeInicioDePeriodoDeDebeDAO,
			ModalidadDeCopia modalidadDeCopia) {
		// This adds no fields and delegates the copy to the parent copiarA.
		super.copiarA(transaccionDeInicioDePeriodoDeDebeDAO, modalidadDeCopia);
	}

	/**
	 {@inheritDoc}
	 */
	public void copiarA(TransaccionDeInicioDePeriodoDeDebeDAO transaccionDeInicioDePeriodoDeDebeDAO) {
		// The one-argument form defaults to the COMPLETA mode.
		copiarA(transaccionDeInicioDePeriodoDeDebeDAO, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public TransaccionDeInicioDePeriodoDeDebeDAO clonar() {
		// The clone is of this subclass, but it does not get the id, the account, the amounts, the
		// documents or the users.
		TransaccionDeInicioDePeriodoDeDebeDAO clon = new TransaccionDeInicioDePeriodoDeDebeDAO();
		clon.setVersion(this.getVersion());
		clon.setBajaLogica(this.getBajaLogica());
		clon.setAltaLogica(this.getAltaLogica());
		clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		clon.setIdUniversal(this.getIdUniversal());
		clon.setClasePersistida(this.getClasePersistida());
		clon.setIdDeMigracion(this.getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clon.setUsoInterno(this.getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clon.setOrdinal(this.getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		clon.setFecha(this.getFecha());
		clon.setDescripcion(this.getDescripcion());
		clon.setCodigo(this.getCodigo());
		return clon;

	}

	@Override
	public TransaccionDeInicioDePeriodoDeDebeDAO clonarDAO() {
		// This method also copies the users and the account reference. The debe amount is not
		// copied.
		TransaccionDeInicioDePeriodoDeDebeDAO clon = new TransaccionDeInicioDePeriodoDeDebeDAO();
		clon.setVersion(this.getVersion());
		clon.setBajaLogica(this.getBajaLogica());
		clon.setAltaLogica(this.getAltaLogica());
		clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		clon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		clon.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		clon.setIdUniversal(this.getIdUniversal());
		clon.setClasePersistida(this.getClasePersistida());
		clon.setIdDeMigracion(this.getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clon.setUsoInterno(this.getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clon.setOrdinal(this.getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		clon.setFecha(this.getFecha());
		clon.setDescripcion(this.getDescripcion());

		clon.setCuentaCorriente(this.getCuentaCorriente());

		clon.setCodigo(this.getCodigo());
		return clon;

	}

	@Override
	@Transient
	public String toString() {
		// The label differs from the parent and from the haber type, and this label is what
		// compareTo sorts on.
		String result = "Transaccion de Inicio de Periodo en Debe";

		if (!getDocumentosInicializado().isEmpty())
			result += " (" + getDocumentosInicializado().toString() + ")";

		return result;
	}
}
