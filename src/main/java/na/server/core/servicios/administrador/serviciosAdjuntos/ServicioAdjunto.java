package na.server.core.servicios.administrador.serviciosAdjuntos;

import java.util.logging.Level;
import java.util.logging.Logger;

import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

/**
 * Work attached to a transaction: it runs once the transaction has ended, told whether it was rolled back,
 * with the session and ticket of the service that attached it. In the background it runs in a thread of its
 * own; otherwise in the thread that ended the transaction. Its errors are logged, since the transaction is
 * already over.
 */
public class ServicioAdjunto {

	private static final Logger LOG = Logger.getLogger(ServicioAdjunto.class.getName());

	public interface InterfazDeServicioAdjunto {
		void invocar(DatosDeSesionDeNexus sesion, DatosDeAccesoAlServicio ticketDeAcceso, boolean huboRollback) throws ExcepcionGeneral;
	}

	private final boolean enSegundoPlano;
	private final InterfazDeServicioAdjunto servicio;
	private final DatosDeSesionDeNexus sesion;
	private final DatosDeAccesoAlServicio ticketDeAcceso;

	public ServicioAdjunto(boolean enSegundoPlano, InterfazDeServicioAdjunto servicio, DatosDeSesionDeNexus sesion, DatosDeAccesoAlServicio ticketDeAcceso) {
		this.enSegundoPlano = enSegundoPlano;
		this.servicio = servicio;
		this.sesion = sesion;
		this.ticketDeAcceso = ticketDeAcceso;
	}

	public void ejecutar(final boolean huboRollback) {
		Runnable ejecucion = new Runnable() {
			@Override
			public void run() {
				try {
					servicio.invocar(sesion, ticketDeAcceso, huboRollback);
				} catch (Throwable t) {
					LOG.log(Level.SEVERE, "Fallo un servicio adjunto: " + t.getMessage(), t);
				}
			}
		};
		if (enSegundoPlano) {
			Thread hilo = new Thread(ejecucion, "servicio-adjunto");
			hilo.setDaemon(true);
			hilo.start();
		} else {
			ejecucion.run();
		}
	}
}
