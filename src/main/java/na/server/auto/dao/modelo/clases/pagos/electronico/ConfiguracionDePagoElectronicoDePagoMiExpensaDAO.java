package na.server.auto.dao.modelo.clases.pagos.electronico;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.AdministracionDeConsorcioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Implementaci&oacute;n de lado servidor de la integraci&oacute;n con PagoMiExpensa.
 */
@Entity
@Table(name = "configuraciondepagoelectronicodepagomiexpensa", indexes = { @Index(columnList = "administraciondeconsorcio_id", name = "indice_4864"), @Index(columnList = "id", name = "indice_4865"), @Index(columnList = "iddeservidor", name = "indice_4866"), @Index(columnList = "id, iddeservidor", name = "indice_4867") })
@Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class ConfiguracionDePagoElectronicoDePagoMiExpensaDAO extends na.server.auto.dao.modelo.clases.pagos.electronico.ConfiguracionDePagoElectronicoDAO {

	// Null means there is no consortium administration. tieneAdministracionDeConsorcio looks only
	// at this field, so an unloaded lazy proxy counts as present.
	private na.server.auto.dao.modelo.clases.productos.netBuilding.AdministracionDeConsorcioDAO administracionDeConsorcio = null;

	//Constructor sin argumento para Hibernate
	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO() {}

	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO(Long id) {
		super(id);
	}

	// Adds no condition beyond the superclass chain; the result is always what the parent returns.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tieneAdministracionDeConsorcio() {
		return administracionDeConsorcio != null;
	}

	// Same ordering as the parent: accent-stripped toString text, with a null argument sorting
	// before this entity.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	/**
	 * Genera una duplicación completa de esta entidad. Las entidades asociadas sufren el mismo tratamiento y su duplicación queda asociada a la duplicación de esta entidad.
	 * </p>
	 * @param modalidadDeCopia no se utiliza; la copia se hace siempre con <code>ModalidadDeCopia.COMPLETA</code>
	 * @return Una instancia nueva duplicada de ConfiguracionDePagoElectronicoDePagoMiExpensaDAO
	 */
	@Override
	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia) {
		// Because resultado has this subclass type, the call resolves to this class's copiarA
		// overload, which also copies the administration. With a parent-typed variable the parent
		// overload would run and the administration would be skipped.
		ConfiguracionDePagoElectronicoDePagoMiExpensaDAO resultado = new ConfiguracionDePagoElectronicoDePagoMiExpensaDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	/**
	 * Equivale a <code>duplicar(ModalidadDeCopia.COMPLETA)</code>
	 * @return Una instancia nueva duplicada de ConfiguracionDePagoElectronicoDePagoMiExpensaDAO
	 */
	@Override
	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO duplicar() {
			return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los campos de esta entidad en la entidad duplicada pasada por parámetro según la <code>modalidadDeCopia</code>
	 * </p>
	 * @param entidadDuplicada entidad en la cual establecer los campos de esta entidad
	 * @param modalidadDeCopia criterio de duplicación de entidades persistentes asociadas
	 */
	public void copiarA(ConfiguracionDePagoElectronicoDePagoMiExpensaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent overload runs first and duplicates the external credential. Only then is the
		// administration duplicated, so the copy shares neither association with this entity.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneAdministracionDeConsorcio()) {
			// The initialized getter loads a lazy administration before it is duplicated and
			// stores the loaded instance back in this field.
			entidadDuplicada.setAdministracionDeConsorcio(getAdministracionDeConsorcioInicializado().duplicar(modalidadDeCopia));
		}
	}

	/**
	 * Equivale a <code>copiarA(ConfiguracionDePagoElectronicoDePagoMiExpensaDAO entidadDuplicada, ModalidadDeCopia.COMPLETA)</code>
	 * @param entidadDuplicada entidad en la cual establecer los campos de esta entidad
	 */
	public void copiarA(ConfiguracionDePagoElectronicoDePagoMiExpensaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * No clona las entidades persistentes asociadas
	 * @return una instancia nueva clonada de ConfiguracionDePagoElectronicoDePagoMiExpensaDAO
	 */
	@Override
	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO clonar() {
		// Like the parent's clonar, this leaves out both modification users, the credential and
		// the administration, and it sets no identifier.
		ConfiguracionDePagoElectronicoDePagoMiExpensaDAO resultado = new ConfiguracionDePagoElectronicoDePagoMiExpensaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	/**
	 * No duplica las entidades asociadas; copia sus referencias
	 * @return una instancia nueva clonada mínimamente para ser persistida de ConfiguracionDePagoElectronicoDePagoMiExpensaDAO
	 */
	@Override
	public ConfiguracionDePagoElectronicoDePagoMiExpensaDAO clonarDAO() {
		// Shares both the credential and the administration by reference. Changing either one
		// through the clone changes the same objects this entity points to.
		ConfiguracionDePagoElectronicoDePagoMiExpensaDAO resultado = new ConfiguracionDePagoElectronicoDePagoMiExpensaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setCredencialExterna(getCredencialExterna());
		resultado.setAdministracionDeConsorcio(getAdministracionDeConsorcio());
		return resultado;
	}

	@Transient
	public AdministracionDeConsorcioDAO getAdministracionDeConsorcioInicializado() {
		// Overwrites the field with the initialized instance, so later calls to the plain getter
		// return it.
		administracionDeConsorcio = na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO.inicializarAdministracionDeConsorcioDAO(getAdministracionDeConsorcio());
		return administracionDeConsorcio;
	}

	@Transient
	public AdministracionDeConsorcioDAO getAdministracionDeConsorcioInicializadoOCreado() {
		// A new unsaved administration is created only when none is set. It is then kept, so
		// repeated calls return the same instance.
		if (administracionDeConsorcio == null) {
			administracionDeConsorcio = new AdministracionDeConsorcioDAO();
		}
		return getAdministracionDeConsorcioInicializado();
	}

	// Because of the lazy fetch, the returned value may be an uninitialized proxy. Use
	// getAdministracionDeConsorcioInicializado when its data is needed.
	@ManyToOne(fetch = FetchType.LAZY)
	public AdministracionDeConsorcioDAO getAdministracionDeConsorcio() {
		return administracionDeConsorcio;
	}

	public void setAdministracionDeConsorcio(AdministracionDeConsorcioDAO administracionDeConsorcio) {
		this.administracionDeConsorcio = administracionDeConsorcio;
	}

}
