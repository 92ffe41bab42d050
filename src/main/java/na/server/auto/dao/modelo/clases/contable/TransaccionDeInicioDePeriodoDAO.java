/*
 * Entity for an opening-of-period accounting transaction, stored in its own table and joined to
 * the TransaccionContableDAO data. It also acts as a factory. obtenerActivo and obtenerPasivo look
 * at the sign of an amount and return either the debe or the haber subclass. getDebe and getHaber
 * prefer the amounts stored on this object and fall back to the inherited calculation only when
 * those are null. compareTo orders instances by the unaccented text of toString, and the clonar
 * and duplicar methods build new instances from this one.
 */
package na.server.auto.dao.modelo.clases.contable;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance, each subclass row lives in its own table and is linked to this table's
 * row by the shared key. The indexes cover id, iddeservidor and the pair of the two.
 */
@Entity
@Table(name = "transacciondeiniciodeperiodo", indexes = {
		@Index(columnList = "id", name = "indice_1663"),
		@Index(columnList = "iddeservidor", name = "indice_1664"),
		@Index(columnList = "id, iddeservidor", name = "indice_1665") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeInicioDePeriodoDAO extends TransaccionContableDAO {

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDAO() {
		super();
	}

	/**
	 * Constructor 
	 *
	 * @param cuentaCorriente
	 * @param documentoComercial 
	 */
	public TransaccionDeInicioDePeriodoDAO(CuentaCorrienteDAO cuentaCorriente,
			DocumentoComercialDAO documentoComercial) {
		// The account and the commercial document go straight to the TransaccionContableDAO
		// constructor, and no amount is set here.
		super(cuentaCorriente, documentoComercial);
	}

	/**
	 * Constructor 
	 *
	 * @param cuentaCorriente
	 * @param debe
	 * @param haber
	 */
	public TransaccionDeInicioDePeriodoDAO(CuentaCorrienteDAO cuentaCorriente, ValorMonetarioDAO debe,
			ValorMonetarioDAO haber) {
		// The parent is built empty and then receives both amounts and the account exactly as
		// given, with no sign adjustment and no choice between debe and haber.
		super();
		setValorMonetarioDeDebe(debe);
		setValorMonetarioDeHaber(haber);
		setCuentaCorriente(cuentaCorriente);
	}

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDAO(IDCompuestoDAO id) {
		super(id);
	}

	/**
	 * Constructor 
	 */
	public TransaccionDeInicioDePeriodoDAO(Long id) {
		super(id);
	}

	@Transient
	public static TransaccionDeInicioDePeriodoDAO obtenerActivo(CuentaCorrienteDAO cuentaCorriente,
			ValorMonetarioDAO valorMonetario) {
		// For an asset the split is by sign, and zero counts as positive. For example, a monto of
		// 150 or 0 gives a debe instance holding that amount, while -150 gives a haber instance.
		if (valorMonetario.getMonto() >= 0)
			return new TransaccionDeInicioDePeriodoDeDebeDAO(cuentaCorriente, valorMonetario);
		else
			return new TransaccionDeInicioDePeriodoDeHaberDAO(cuentaCorriente, valorMonetario);
	}

	@Transient
	public static TransaccionDeInicioDePeriodoDAO obtenerPasivo(CuentaCorrienteDAO cuentaCorriente,
			ValorMonetarioDAO valorMonetario) {
		// This is the mirror of obtenerActivo for a liability. A monto of -150 gives a debe
		// instance, while 0 or 150 gives a haber instance.
		if (valorMonetario.getMonto() < 0)
			return new TransaccionDeInicioDePeriodoDeDebeDAO(cuentaCorriente, valorMonetario);
		else
			return new TransaccionDeInicioDePeriodoDeHaberDAO(cuentaCorriente, valorMonetario);
	}

	/**
 	* {@inheritDoc}<br>
 	*
 	*/
	@Override
	public boolean estaPersistidoEnCascada() {

		// No checks of its own are added, so the result is exactly the superclass result.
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
	public int compareTo(Object transaccionDeInicioDePeriodoDAO) {
		// Ordering compares the unaccented toString texts. The fixed label sorts first, then any
		// document list. Because the base label is a prefix of the subclass labels, base instances
		// sort before debe or haber ones. A null argument returns 1, which places it first.
		if (transaccionDeInicioDePeriodoDAO != null) {
			String este = CaracteresUtilesDTO.desacentuar(this.toString());
			String otro = CaracteresUtilesDTO.desacentuar(transaccionDeInicioDePeriodoDAO.toString());
			return este.compareTo(otro);
		} else
			return 1;
	}

	@Override
	public TransaccionDeInicioDePeriodoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The result is a fresh instance with no id, and copiarA fills it.
		TransaccionDeInicioDePeriodoDAO result = new TransaccionDeInicioDePeriodoDAO();
		copiarA(result, ModalidadDeCopia.COMPLETA);
		return result;
	}

	@Override
	public TransaccionDeInicioDePeriodoDAO duplicar() {
		// The no-argument form uses the COMPLETA copy mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 {@inheritDoc}
	 */
	public void copiarA(TransaccionDeInicioDePeriodoDAO transaccionDeInicioDePeriodoDAO,
			ModalidadDeCopia modalidadDeCopia) {
		// This method adds no fields of its own, so copying is done entirely by the
		// TransaccionContableDAO copiarA.
		super.copiarA(transaccionDeInicioDePeriodoDAO, modalidadDeCopia);
	}

	/**
	 {@inheritDoc}
	 */
	public void copiarA(TransaccionDeInicioDePeriodoDAO transaccionDeInicioDePeriodoDAO) {
		copiarA(transaccionDeInicioDePeriodoDAO, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public TransaccionDeInicioDePeriodoDAO clonar() {
		// The clone gets audit, security, migration and descriptive fields. It does not get the
		// id, the account, the amounts, the documents or the creating and last-modifying users.
		TransaccionDeInicioDePeriodoDAO clon = new TransaccionDeInicioDePeriodoDAO();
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
	public TransaccionDeInicioDePeriodoDAO clonarDAO() {
		// Unlike clonar, this method also copies the creating and last-modifying users and the
		// account.
		TransaccionDeInicioDePeriodoDAO clon = new TransaccionDeInicioDePeriodoDAO();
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

		// The account is assigned by reference from the getter, not rebuilt.
		clon.setCuentaCorriente(this.getCuentaCorriente());

		clon.setCodigo(this.getCodigo());
		return clon;

	}

	@Override
	@Transient
	public String toString() {
		// The document list is added in parentheses only when it is non-empty, and that text feeds
		// compareTo.
		String result = "Transaccion de Inicio de Periodo";

		if (!getDocumentosInicializado().isEmpty())
			result += " (" + getDocumentosInicializado().toString() + ")";

		return result;
	}

	@Override
	@Transient
	public ValorMonetarioDAO getDebe() {
		// A debe amount stored on this object takes priority, and the inherited calculation is
		// used only when none is set.
		return getValorMonetarioDeDebe() == null ? super.getDebe() : getValorMonetarioDeDebe();
	}

	@Override
	@Transient
	public ValorMonetarioDAO getHaber() {
		// This works the same way as getDebe, but for the haber side.
		return getValorMonetarioDeHaber() == null ? super.getHaber() : getValorMonetarioDeHaber();
	}
}
