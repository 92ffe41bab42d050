package na.server.core.dao.administradores.generales;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

import org.hibernate.Hibernate;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.personeria.DocumentoDeIdentidadDAO;
import na.server.core.dao.herramientas.consultas.ConsultaDAO;
import na.server.core.dao.herramientas.consultas.ResultadoDeConsultaDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.administrador.AdministradorDeComportamientoPuntual;
import na.server.core.servicios.netSuite.DirectoriosDelSistema;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

/**
 * The general service of one kind of entity: searches here and in the master data (the database of the setting
 * nexus.bd.datosMaestros), the register of the entities handled in one master-data update, a progress sequence and
 * the notices of a run. An administrator built from another one shares its conversation, its master-data
 * conversation, its register, its sequence and its notices.
 */
public abstract class AdministradorGeneralDeEntidad<T extends EntidadPersistenteDAO> extends AdministradorDeComportamientoPuntual {

	private static final Logger LOG = Logger.getLogger(AdministradorGeneralDeEntidad.class.getName());

	/**
	 * What a run shares among the administrators built from one another.
	 */
	private static class Ejecucion {
		private EntityManager entityManagerDeDatosMaestros = null;
		private final Map<String, EntidadPersistenteDAO> entidadesEnMemoria = new HashMap<String, EntidadPersistenteDAO>();
		private final List<String> notificaciones = new ArrayList<String>();
		private int totalDeLaSecuencia = 0;
		private int avanceDeLaSecuencia = 0;
	}

	private T entidadPersistente = null;
	private Ejecucion ejecucion = new Ejecucion();

	public AdministradorGeneralDeEntidad(DatosDeAccesoAlServicio datosDeAccesoAlServicio) throws ExcepcionDeConversacion {
		super(datosDeAccesoAlServicio);
	}

	public AdministradorGeneralDeEntidad(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
		if (conversacion instanceof AdministradorGeneralDeEntidad) {
			ejecucion = ((AdministradorGeneralDeEntidad<?>) conversacion).ejecucion;
		}
	}

	public AdministradorGeneralDeEntidad(DatosDeSesionDeNexus datosDeSesionDeNexus) throws ExcepcionDeConversacion {
		super(datosDeSesionDeNexus);
	}

	// Hooks of the general administrators; empty here, a subclass overrides those it needs.
	protected void completarAtributosAutomatizadosGenerales() throws ExcepcionGeneral {
	}

	protected void validacionGeneral() throws ExcepcionGeneral {
	}

	protected void accionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
	}

	protected void accionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
	}

	protected void validacionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
	}

	protected void validacionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
	}

	protected void accionesDePreActualizacionGenerales() throws ExcepcionGeneral {
	}

	protected void accionesDePosActualizacionGenerales() throws ExcepcionGeneral {
	}

	protected void validacionesDePreActualizacionGenerales() throws ExcepcionGeneral {
	}

	protected void validacionesDePosActualizacionGenerales() throws ExcepcionGeneral {
	}

	public T getEntidadPersistente() {
		return entidadPersistente;
	}

	public void setEntidadPersistente(T entidadPersistente) {
		this.entidadPersistente = entidadPersistente;
	}

	// **** busquedas ****
	public ResultadoDeConsultaDAO buscar(CriterioDeBusquedaDAO criterio) throws ExcepcionGeneral {
		return generarConsultaDAO(criterio).generarResultado();
	}

	/**
	 * The criterion run on the master-data database; the entities found stay readable while this run lasts.
	 */
	public ResultadoDeConsultaDAO buscarEnDatosMaestros(CriterioDeBusquedaDAO criterio) throws ExcepcionGeneral {
		return new ConsultaDAO(getEntityManagerDeDatosMaestros(), criterio).generarResultado();
	}

	private EntityManager getEntityManagerDeDatosMaestros() throws ExcepcionGeneral {
		if (ejecucion.entityManagerDeDatosMaestros == null || !ejecucion.entityManagerDeDatosMaestros.isOpen()) {
			try {
				ejecucion.entityManagerDeDatosMaestros = Conversacion.getFabricaDeEntityManagersDeDatosMaestros().createEntityManager();
			} catch (RuntimeException e) {
				throw new ExcepcionDeConversacion("No se puede abrir la conversacion con los datos maestros", e);
			}
		}
		return ejecucion.entityManagerDeDatosMaestros;
	}

	/**
	 * Also closes the master-data conversation.
	 */
	@Override
	public void finalizar() {
		super.finalizar();
		if (ejecucion.entityManagerDeDatosMaestros != null && ejecucion.entityManagerDeDatosMaestros.isOpen()) {
			ejecucion.entityManagerDeDatosMaestros.close();
		}
	}

	// **** registro de entidades en memoria ****
	public void iniciarEntidadesEnMemoria() {
		ejecucion.entidadesEnMemoria.clear();
	}

	public void agregarEntidadesEnMemoria(String clave, EntidadPersistenteDAO entidad) {
		ejecucion.entidadesEnMemoria.put(clave, entidad);
	}

	public EntidadPersistenteDAO getEntidadesEnMemoria(String clave) {
		return ejecucion.entidadesEnMemoria.get(clave);
	}

	// **** secuencia de avance ****
	public void iniciarSecuencia(int total) {
		ejecucion.totalDeLaSecuencia = total;
		ejecucion.avanceDeLaSecuencia = 0;
	}

	public void avanzarSecuencia() {
		ejecucion.avanceDeLaSecuencia++;
	}

	public int getTotalDeLaSecuencia() {
		return ejecucion.totalDeLaSecuencia;
	}

	public int getAvanceDeLaSecuencia() {
		return ejecucion.avanceDeLaSecuencia;
	}

	// **** notificaciones ****
	public void notificarTextoInformativo(String texto) {
		notificar(Level.INFO, "INFORMACION: " + texto);
	}

	public void notificarTextoDeAdvertencia(String texto) {
		notificar(Level.WARNING, "ADVERTENCIA: " + texto);
	}

	public void notificarTextoDeError(String texto) {
		notificar(Level.SEVERE, "ERROR: " + texto);
	}

	private void notificar(Level nivel, String texto) {
		ejecucion.notificaciones.add(texto);
		LOG.log(nivel, texto);
	}

	/**
	 * The notices of this run, in order, each starting with INFORMACION, ADVERTENCIA or ERROR.
	 */
	public List<String> getNotificaciones() {
		return ejecucion.notificaciones;
	}

	public DirectoriosDelSistema getDirectoriosDelSistema() {
		return new DirectoriosDelSistema();
	}

	// **** datos maestros de las entidades sin administrador propio de actualizacion ****
	/**
	 * Reports whether the master-data entity would be used (a local one has its universal id) or imported, or
	 * that it has no universal id.
	 */
	protected void verificarEntidadConDatosMaestros(EntidadPersistenteDAO entidad) throws ExcepcionGeneral {
		String nombre = Hibernate.getClass(entidad).getSimpleName();
		if (!entidad.tieneIdUniversal()) {
			notificarTextoDeError(nombre + " en Datos Maestros sin IDUniversal: " + entidad.toString() + " solicite una actualizacion");
		} else if (buscarEntidadLocalPorIDUniversal(entidad) != null) {
			notificarTextoInformativo("Se va a utilizar " + nombre + " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
		} else {
			notificarTextoDeAdvertencia("Se va a importar " + nombre + " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
		}
	}

	/**
	 * The local entity of the master-data one: the one already handled in this run, else the one of its universal
	 * id, else a copy of it saved here with its universal id; null for null.
	 */
	@SuppressWarnings("unchecked")
	protected <E extends EntidadPersistenteDAO> E actualizarEntidadConDatosMaestros(E entidadEnDatosMaestros) throws ExcepcionGeneral {
		if (entidadEnDatosMaestros == null) {
			return null;
		}
		E entidad = (E) Hibernate.unproxy(entidadEnDatosMaestros);
		String clave = entidad.getClass() + "-idUniversal-" + entidad.getIdUniversal();
		E entidadLocal = entidad.tieneIdUniversal() ? (E) getEntidadesEnMemoria(clave) : null;
		if (entidadLocal == null) {
			entidadLocal = (E) buscarEntidadLocalPorIDUniversal(entidad);
		}
		if (entidadLocal == null) {
			entidadLocal = (E) entidad.duplicar();
			entidadLocal.setIdUniversal(entidad.getIdUniversal());
			persistir(entidadLocal);
		}
		if (entidad.tieneIdUniversal()) {
			agregarEntidadesEnMemoria(clave, entidadLocal);
		}
		return entidadLocal;
	}

	private EntidadPersistenteDAO buscarEntidadLocalPorIDUniversal(EntidadPersistenteDAO entidad) {
		if (!entidad.tieneIdUniversal()) {
			return null;
		}
		List<?> resultado = consultar("select x from " + Hibernate.getClass(entidad).getSimpleName() + " x where x.idUniversal = ?1", entidad.getIdUniversal());
		return resultado.isEmpty() ? null : (EntidadPersistenteDAO) resultado.get(0);
	}

	public DocumentoDeIdentidadDAO actualizarDocumentoDeIdentidadDAOConDatosMaestros(DocumentoDeIdentidadDAO documentoEnDatosMaestros) throws ExcepcionGeneral {
		return actualizarEntidadConDatosMaestros(documentoEnDatosMaestros);
	}
}
