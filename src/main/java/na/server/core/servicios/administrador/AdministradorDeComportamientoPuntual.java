package na.server.core.servicios.administrador;

import javax.persistence.Query;
import javax.transaction.Status;
import javax.transaction.Synchronization;

import org.hibernate.Session;

import na.server.core.dao.herramientas.consultas.ConsultaDAO;
import na.server.core.dao.herramientas.consultas.ConsultaSQL;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.administrador.serviciosAdjuntos.ServicioAdjunto;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

/**
 * A service of the server: a conversation with the database that runs searches and queries and attaches work to
 * the end of its transaction. Built from another conversation it shares that one's EntityManager (and the session
 * and ticket of an administrator); built from a session or a ticket it opens its own.
 */
public class AdministradorDeComportamientoPuntual extends Conversacion {

	private DatosDeSesionDeNexus sesion = null;
	private DatosDeAccesoAlServicio ticketDeAcceso = null;

	public AdministradorDeComportamientoPuntual(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
		if (conversacion instanceof AdministradorDeComportamientoPuntual) {
			sesion = ((AdministradorDeComportamientoPuntual) conversacion).getSesion();
			ticketDeAcceso = ((AdministradorDeComportamientoPuntual) conversacion).getTicketDeAcceso();
		}
	}

	public AdministradorDeComportamientoPuntual(DatosDeSesionDeNexus sesion) throws ExcepcionDeConversacion {
		super();
		this.sesion = sesion;
	}

	public AdministradorDeComportamientoPuntual(DatosDeAccesoAlServicio ticketDeAcceso) throws ExcepcionDeConversacion {
		super();
		this.ticketDeAcceso = ticketDeAcceso;
	}

	public DatosDeSesionDeNexus getSesion() {
		return sesion;
	}

	public DatosDeAccesoAlServicio getTicketDeAcceso() {
		return ticketDeAcceso;
	}

	public FabricaDeEntidadesDAO getFabricaDeEntidadesDAO() {
		return new FabricaDeEntidadesDAO();
	}

	public BuscadorDeEntidadesDAO getBuscadorDeEntidadesDAO() {
		return new BuscadorDeEntidadesDAO(this);
	}

	public ConsultaDAO generarConsultaDAO(CriterioDeBusquedaDAO criterio) {
		return new ConsultaDAO(getEntityManager(), criterio);
	}

	public ConsultaSQL generarConsultaSQL(String sql) {
		return new ConsultaSQL(getEntityManager(), sql);
	}

	/**
	 * A JPQL query to read with, whose values the caller binds.
	 */
	public Query getConsultaDeLectura(String jpql) {
		return getEntityManager().createQuery(jpql);
	}

	/**
	 * The service runs when the running transaction ends, told whether it was rolled back; with no transaction
	 * running it runs at once. In the background it runs in a thread of its own.
	 */
	public void agregarServicioAdjunto(boolean enSegundoPlano, ServicioAdjunto.InterfazDeServicioAdjunto servicio) {
		final ServicioAdjunto servicioAdjunto = new ServicioAdjunto(enSegundoPlano, servicio, sesion, ticketDeAcceso);
		if (!estaEnTransaccion()) {
			servicioAdjunto.ejecutar(false);
			return;
		}
		getEntityManager().unwrap(Session.class).getTransaction().registerSynchronization(new Synchronization() {
			@Override
			public void beforeCompletion() {
			}

			@Override
			public void afterCompletion(int estado) {
				servicioAdjunto.ejecutar(estado != Status.STATUS_COMMITTED);
			}
		});
	}
}
