/*
 * Entity for the haber side of an opening-of-period transaction, usually created by obtenerActivo
 * for a negative amount or by obtenerPasivo for a zero or positive one. Its constructor turns the
 * amount positive and stores it as the haber value. The inherited getHaber then returns it. Its
 * copy, clone and ordering methods follow the parent's pattern, but they produce instances of this
 * type and use its own label. This type does not override pasarValorMonetarioADebeOAHaber, so the
 * inherited version applies.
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
@Table(name = "transacciondeiniciodeperiododehaber", indexes = {
		@Index(columnList = "id", name = "indice_1669"),
		@Index(columnList = "iddeservidor", name = "indice_1670"),
		@Index(columnList = "id, iddeservidor", name = "indice_1671") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeInicioDePeriodoDeHaberDAO extends TransaccionDeInicioDePeriodoDAO {

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDeHaberDAO() {
		super();
	}

	/**
	 * Constructor 
	 *
	 * @param cuentaCorriente
	 * @param valorMonetario
	 */
	public TransaccionDeInicioDePeriodoDeHaberDAO(CuentaCorrienteDAO cuentaCorriente,
			ValorMonetarioDAO valorMonetario) {
		// The parent is built empty, with no commercial document, and the account is set last.
		super();
		// No copy is made here. valorMonetarioAHaber refers to the caller's own object, so the
		// next line changes the caller's amount as well.
		ValorMonetarioDAO valorMonetarioAHaber = valorMonetario;
		// Taking the absolute value stores the amount without its sign. For example, -150 becomes
		// 150 and 150 stays 150, and the ValorMonetarioDAO that was passed in now reads 150 too.
		valorMonetarioAHaber.setMonto(Math.abs(valorMonetarioAHaber.getMonto()));
		setValorMonetarioDeHaber(valorMonetarioAHaber);
		setCuentaCorriente(cuentaCorriente);
	}

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDeHaberDAO(IDCompuestoDAO id) {
		super(id);
	}

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDeHaberDAO(Long id) {
		super(id);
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
	public int compareTo(Object transaccionDeInicioDePeriodoDeHaberDAO) {
		// The same unaccented toString comparison is used. With equal documents, this type's "en
		// Haber" label sorts after the debe type's "en Debe". A null argument returns 1.
		if (transaccionDeInicioDePeriodoDeHaberDAO != null) {
			String este = CaracteresUtilesDTO.desacentuar(this.toString());
			String otro = CaracteresUtilesDTO.desacentuar(transaccionDeInicioDePeriodoDeHaberDAO.toString());
			return este.compareTo(otro);
		} else
			return 1;
	}

	@Override
	public TransaccionDeInicioDePeriodoDeHaberDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The requested copy mode goes through to copiarA, which fills the fresh instance.
		TransaccionDeInicioDePeriodoDeHaberDAO result = new TransaccionDeInicioDePeriodoDeHaberDAO();
		copiarA(result, modalidadDeCopia);
		return result;
	}

	@Override
	public TransaccionDeInicioDePeriodoDeHaberDAO duplicar() {
		// The no-argument form uses the COMPLETA copy mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 {@inheritDoc}
	 */
	public void copiarA(TransaccionDeInicioDePeriodoDeHaberDAO transaccionDeInicioDePeriodoDeHaberDAO,
			ModalidadDeCopia modalidadDeCopia) {
		// This adds no fields and delegates the copy to the parent copiarA.
		super.copiarA(transaccionDeInicioDePeriodoDeHaberDAO, modalidadDeCopia);
	}

	/**
	 {@inheritDoc}
	 */
	public void copiarA(TransaccionDeInicioDePeriodoDeHaberDAO transaccionDeInicioDePeriodoDeHaberDAO) {
		copiarA(transaccionDeInicioDePeriodoDeHaberDAO, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public TransaccionDeInicioDePeriodoDeHaberDAO clonar() {
		// The clone is of this subclass, but it does not get the id, the account, the amounts, the
		// documents or the users.
		TransaccionDeInicioDePeriodoDeHaberDAO clon = new TransaccionDeInicioDePeriodoDeHaberDAO();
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
	public TransaccionDeInicioDePeriodoDeHaberDAO clonarDAO() {
		// This method also copies the users and the account reference. The haber amount is not
		// copied.
		TransaccionDeInicioDePeriodoDeHaberDAO clon = new TransaccionDeInicioDePeriodoDeHaberDAO();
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
		// The document list, when non-empty, is appended in parentheses, and compareTo sorts on
		// the resulting text.
		String result = "Transaccion de Inicio de Periodo en Haber";

		if (!getDocumentosInicializado().isEmpty())
			result += " (" + getDocumentosInicializado().toString() + ")";

		return result;
	}
}
