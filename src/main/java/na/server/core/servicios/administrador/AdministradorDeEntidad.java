package na.server.core.servicios.administrador;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

/**
 * The service of one entity: it saves a new one (cicloDePersistencia) or the changes of a saved one
 * (cicloDeActualizacion), calling the hooks of the subclass in this order:
 * <ol>
 * <li>completarAtributosAutomatizadosParticulares</li>
 * <li>validacionDePersistenciaInicial</li>
 * <li>persistence: accionesPrePersistencia, the entity is saved, accionesPostPersistencia; update: the entity
 * is saved, accionesPostActualizacion</li>
 * <li>validacionDePersistenciaFinal</li>
 * <li>accionFinalComunDeLosCiclos</li>
 * <li>liberarRecursos, also after an error</li>
 * </ol>
 * A cycle runs in the transaction already running, or else in one of its own that it commits at the end and
 * rolls back on an error.
 */
public abstract class AdministradorDeEntidad<T extends EntidadPersistenteDAO> extends AdministradorDeComportamientoPuntual {

	private T entidadPersistente = null;

	public AdministradorDeEntidad(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	public AdministradorDeEntidad(DatosDeSesionDeNexus sesion) throws ExcepcionDeConversacion {
		super(sesion);
	}

	public AdministradorDeEntidad(DatosDeAccesoAlServicio ticketDeAcceso) throws ExcepcionDeConversacion {
		super(ticketDeAcceso);
	}

	protected abstract void completarAtributosAutomatizadosParticulares() throws ExcepcionGeneral;

	protected abstract void validacionDePersistenciaInicial() throws ExcepcionGeneral;

	protected abstract void validacionDePersistenciaFinal() throws ExcepcionGeneral;

	protected abstract void accionesPrePersistencia() throws ExcepcionGeneral;

	protected abstract void accionesPostPersistencia() throws ExcepcionGeneral;

	protected abstract void accionesPostActualizacion() throws ExcepcionGeneral;

	protected abstract void accionFinalComunDeLosCiclos() throws ExcepcionGeneral;

	public abstract void liberarRecursos() throws ExcepcionGeneral;

	public void cicloDePersistencia() throws ExcepcionGeneral {
		ciclo(true);
	}

	public void cicloDeActualizacion() throws ExcepcionGeneral {
		ciclo(false);
	}

	private void ciclo(boolean esPersistencia) throws ExcepcionGeneral {
		boolean transaccionPropia = !estaEnTransaccion();
		comenzarTransaccion();
		try {
			completarAtributosAutomatizadosParticulares();
			validacionDePersistenciaInicial();
			if (esPersistencia) {
				accionesPrePersistencia();
				persistir(getEntidadPersistente());
				accionesPostPersistencia();
			} else {
				persistir(getEntidadPersistente());
				accionesPostActualizacion();
			}
			validacionDePersistenciaFinal();
			accionFinalComunDeLosCiclos();
			if (transaccionPropia)
				realizarCommit();
		} catch (ExcepcionGeneral | RuntimeException e) {
			if (transaccionPropia)
				realizarRollback();
			throw e;
		} finally {
			liberarRecursos();
		}
	}

	public T getEntidadPersistente() {
		return entidadPersistente;
	}

	public void setEntidadPersistente(T entidadPersistente) {
		this.entidadPersistente = entidadPersistente;
	}
}
