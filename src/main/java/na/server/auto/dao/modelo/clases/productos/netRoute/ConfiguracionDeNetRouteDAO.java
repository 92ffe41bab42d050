/*
 * Maps one persistent configuration record that links a list of business units and two optional
 * external credentials, with all three associations loaded lazily. The JPA annotations sit on the
 * getters, so the mapping reads and writes through the plain getters and setters. The
 * "Inicializado" accessors pass the current value through InicializarEntidadDAO and store the
 * result back in the field, so later plain getter calls return that result. duplicar creates a
 * fresh instance and fills it through copiarA, while clonar and clonarDAO copy a fixed set of
 * properties by hand.
 */
package na.server.auto.dao.modelo.clases.productos.netRoute;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.CredencialExternaDAO;
import na.server.auto.dao.modelo.clases.ventas.UnidadDeNegocioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@SuppressWarnings("javadoc")
@Entity
@Table(name = "configuraciondenetroute", indexes = { @Index(columnList = "bajalogica_long", name = "indice_8880") , @Index(columnList = "bajalogica", name = "indice_8881") , @Index(columnList = "altalogica_long", name = "indice_8882") , @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8883") , @Index(columnList = "iduniversal", name = "indice_8884") , @Index(columnList = "id", name = "indice_8886") , @Index(columnList = "iddeservidor", name = "indice_8887") , @Index(columnList = "id, iddeservidor", name = "indice_8888") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeNetRouteDAO extends EntidadPersistenteDAO{
	// Null until a list is set or getUnidadesDeNegocioInicializado runs; limpiarUnidadesDeNegocio
	// puts it back to null.
	private List<UnidadDeNegocioDAO> unidadesDeNegocio = null;
	// Null means no credential is configured; the tiene... methods test exactly that.
	private CredencialExternaDAO credencialExternaParaGoogleMapsGeocodingAPI = null;
	private CredencialExternaDAO credencialExternaParaGoogleCloudAPI = null;
	
	public ConfiguracionDeNetRouteDAO() {
		super();
	}
	
	public ConfiguracionDeNetRouteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeNetRouteDAO(Long id) {
		super(id);
	}
	
	@Override
	@SuppressWarnings("JpaAttributeTypeInspection")
	public boolean estaPersistidoEnCascada() {
		// The result is exactly the parent's; this class adds no condition of its own for its
		// associations.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}
	
	public boolean tieneUnidadesDeNegocio() {
		// Goes through the initializing accessor, so a null list counts as empty instead of
		// throwing.
		return !getUnidadesDeNegocioInicializado().isEmpty();
	}
	
	// Matches by igualPorId rather than equals; entidadABuscar must be non-null whenever the list
	// has elements, or the call on it throws NullPointerException.
	public boolean tieneEnUnidadesDeNegocio(UnidadDeNegocioDAO entidadABuscar) {
		for (UnidadDeNegocioDAO entidadActual: getUnidadesDeNegocioInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean tieneCredencialExternaParaGoogleMapsGeocodingAPI() {
		return (credencialExternaParaGoogleMapsGeocodingAPI != null);
	}
	
	public boolean tieneCredencialExternaParaGoogleCloudAPI() {
		return (credencialExternaParaGoogleCloudAPI != null);
	}
	
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Every instance of this class has the same toString, so two of them give desacentuar
			// the same text and their order never depends on their data.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument sorts before this instance.
		return 1;
	}
	
	@Override
	public ConfiguracionDeNetRouteDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		ConfiguracionDeNetRouteDAO resultado = new ConfiguracionDeNetRouteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	
	@Override
	public ConfiguracionDeNetRouteDAO duplicar(){
		// The no-argument form always copies in COMPLETA mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(ConfiguracionDeNetRouteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		// Inherited properties are copied first, then this class's associations.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The duplicate gets its own list holding the same business units, so adding or removing business
		// units on one entity does not change the other.
		entidadDuplicada.setUnidadesDeNegocio(getUnidadesDeNegocio() == null ? null : new ArrayList<UnidadDeNegocioDAO>(getUnidadesDeNegocio()));
		// Each present credential is duplicated in the same mode, so the copy owns separate
		// credential objects; when one is absent the target's field is left as it was, which is
		// null for the fresh instance from duplicar.
		if (tieneCredencialExternaParaGoogleMapsGeocodingAPI()) {
			entidadDuplicada.setCredencialExternaParaGoogleMapsGeocodingAPI(getCredencialExternaParaGoogleMapsGeocodingAPIInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneCredencialExternaParaGoogleCloudAPI()) {
			entidadDuplicada.setCredencialExternaParaGoogleCloudAPI(getCredencialExternaParaGoogleCloudAPIInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(ConfiguracionDeNetRouteDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies only the inherited properties listed below: no creation or modification users, no
	// business units and no credentials.
	public ConfiguracionDeNetRouteDAO clonar(){
		ConfiguracionDeNetRouteDAO resultado = new ConfiguracionDeNetRouteDAO();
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

	// Adds the creation and modification users and shares the same credential objects by
	// reference; the business unit list is not copied.
	public ConfiguracionDeNetRouteDAO clonarDAO(){
		ConfiguracionDeNetRouteDAO resultado = new ConfiguracionDeNetRouteDAO();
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
		resultado.setCredencialExternaParaGoogleMapsGeocodingAPI(getCredencialExternaParaGoogleMapsGeocodingAPI());
		resultado.setCredencialExternaParaGoogleCloudAPI(getCredencialExternaParaGoogleCloudAPI());
		return resultado;
	}
	@Override
	@Transient
	public String toString() {
		// Fixed text regardless of field values, which is why compareTo cannot tell two
		// configurations apart.
		return "ConfiguracionDeNetRoute";
	}
	
	public void limpiarUnidadesDeNegocio() {
		// The next call to getUnidadesDeNegocioInicializado starts again from an empty list.
		unidadesDeNegocio = null;
	}
	
	@Transient
	public List<UnidadDeNegocioDAO> getUnidadesDeNegocioInicializado(){
		// A null field is first replaced by an empty list, so the initializer receives a list; the
		// field then holds whatever the initializer returns, and that is what the caller gets.
		if (unidadesDeNegocio == null) {
			unidadesDeNegocio = new ArrayList<UnidadDeNegocioDAO>();
		}
		unidadesDeNegocio = InicializarEntidadDAO.inicializarUnidadDeNegocioDAO(getUnidadesDeNegocio());
		return unidadesDeNegocio;
	}
	
	@Transient
	public CredencialExternaDAO getCredencialExternaParaGoogleMapsGeocodingAPIInicializado(){
		// The initializer's result replaces the field, so later plain getter calls return that
		// result too.
		credencialExternaParaGoogleMapsGeocodingAPI = InicializarEntidadDAO.inicializarCredencialExternaDAO(getCredencialExternaParaGoogleMapsGeocodingAPI());
		return credencialExternaParaGoogleMapsGeocodingAPI;
	}

	@Transient
	public CredencialExternaDAO getCredencialExternaParaGoogleMapsGeocodingAPIInicializadoOCreado(){
		// A blank credential is created only when none is set, then passed through the same
		// initialization as an existing one.
		if (credencialExternaParaGoogleMapsGeocodingAPI == null) {
			credencialExternaParaGoogleMapsGeocodingAPI = new CredencialExternaDAO();
		}
		return getCredencialExternaParaGoogleMapsGeocodingAPIInicializado();
	}
	
	@Transient
	public CredencialExternaDAO getCredencialExternaParaGoogleCloudAPIInicializado(){
		credencialExternaParaGoogleCloudAPI = InicializarEntidadDAO.inicializarCredencialExternaDAO(getCredencialExternaParaGoogleCloudAPI());
		return credencialExternaParaGoogleCloudAPI;
	}

	@Transient
	public CredencialExternaDAO getCredencialExternaParaGoogleCloudAPIInicializadoOCreado(){
		if (credencialExternaParaGoogleCloudAPI == null) {
			credencialExternaParaGoogleCloudAPI = new CredencialExternaDAO();
		}
		return getCredencialExternaParaGoogleCloudAPIInicializado();
	}
	
	// Lazy many-to-many mapping; the mapping reads this getter, so it has to return the field
	// unchanged.
	@ManyToMany(fetch = FetchType.LAZY)
	public List<UnidadDeNegocioDAO> getUnidadesDeNegocio() {
		return unidadesDeNegocio;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public CredencialExternaDAO getCredencialExternaParaGoogleMapsGeocodingAPI() {
		return credencialExternaParaGoogleMapsGeocodingAPI;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public CredencialExternaDAO getCredencialExternaParaGoogleCloudAPI() {
		return credencialExternaParaGoogleCloudAPI;
	}
	
	// Overridden only to place a lazy many-to-many mapping with cascade ALL on the parent's list
	// for this entity.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
	// Stores the list reference as given, without copying it.
	public void setUnidadesDeNegocio(List<UnidadDeNegocioDAO> unidadesDeNegocio) {
		this.unidadesDeNegocio = unidadesDeNegocio;
	}
	
	public void setCredencialExternaParaGoogleMapsGeocodingAPI(CredencialExternaDAO credencialExternaParaGoogleMapsGeocodingAPI) {
		this.credencialExternaParaGoogleMapsGeocodingAPI = credencialExternaParaGoogleMapsGeocodingAPI;
	}
	
	public void setCredencialExternaParaGoogleCloudAPI(CredencialExternaDAO credencialExternaParaGoogleCloudAPI) {
		this.credencialExternaParaGoogleCloudAPI = credencialExternaParaGoogleCloudAPI;
	}
	

}
