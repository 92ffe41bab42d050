package na.server.core.servicios;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * A conversation with the database: one EntityManager and its transaction. A conversation built from another
 * one shares its EntityManager, and commits only a transaction it began itself.
 */
public class Conversacion {

	private static final Logger LOG = Logger.getLogger(Conversacion.class.getName());
	private static final int TAMANIO_DE_BLOQUE_DE_IDS = 50;

	private static EntityManagerFactory fabricaDeEntityManagers = null;
	private static EntityManagerFactory fabricaDeEntityManagersDeDatosMaestros = null;
	private static long siguienteId = 1;
	private static long ultimoIdDelBloque = 0;

	private EntityManager entityManager = null;
	private boolean entityManagerPropio = false;
	private boolean transaccionPropia = false;

	public Conversacion() throws ExcepcionDeConversacion {
		try {
			entityManager = getFabricaDeEntityManagers().createEntityManager();
			entityManagerPropio = true;
		} catch (RuntimeException e) {
			throw new ExcepcionDeConversacion("No se puede abrir la conversacion con la base de datos", e);
		}
	}

	public Conversacion(Conversacion conversacion) throws ExcepcionDeConversacion {
		if (conversacion == null) {
			throw new ExcepcionDeConversacion("No hay conversacion de la cual partir");
		}
		entityManager = conversacion.getEntityManager();
	}

	/**
	 * Opens the persistence unit once, with the connection of the settings; Hibernate creates or updates the
	 * table of every entity.
	 */
	public static synchronized EntityManagerFactory getFabricaDeEntityManagers() {
		if (fabricaDeEntityManagers == null) {
			fabricaDeEntityManagers = crearFabricaDeEntityManagers(ConfiguracionDelServidor.get("nexus.bd.nombre"));
		}
		return fabricaDeEntityManagers;
	}

	/**
	 * The same persistence unit on the master-data database, the one the setting nexus.bd.datosMaestros names.
	 */
	public static synchronized EntityManagerFactory getFabricaDeEntityManagersDeDatosMaestros() {
		if (fabricaDeEntityManagersDeDatosMaestros == null) {
			fabricaDeEntityManagersDeDatosMaestros = crearFabricaDeEntityManagers(ConfiguracionDelServidor.get("nexus.bd.datosMaestros"));
		}
		return fabricaDeEntityManagersDeDatosMaestros;
	}

	private static EntityManagerFactory crearFabricaDeEntityManagers(String nombreDeBaseDeDatos) {
		Map<String, String> propiedades = new HashMap<String, String>();
		propiedades.put("javax.persistence.jdbc.url", ConfiguracionDelServidor.getUrlDeBaseDeDatos(nombreDeBaseDeDatos));
		propiedades.put("javax.persistence.jdbc.user", ConfiguracionDelServidor.get("nexus.bd.usuario"));
		propiedades.put("javax.persistence.jdbc.password", ConfiguracionDelServidor.get("nexus.bd.clave"));
		EntityManagerFactory fabrica = Persistence.createEntityManagerFactory("nexus", propiedades);
		EntityManager em = fabrica.createEntityManager();
		try {
			em.getTransaction().begin();
			em.createNativeQuery("create sequence if not exists secuenciadeidcompuesto increment by " + TAMANIO_DE_BLOQUE_DE_IDS).executeUpdate();
			em.getTransaction().commit();
		} finally {
			em.close();
		}
		return fabrica;
	}

	/**
	 * The next free composite id of this server, taken from the database sequence in blocks.
	 */
	public static synchronized IDCompuestoDAO generarIdCompuesto() {
		if (siguienteId > ultimoIdDelBloque) {
			EntityManager em = getFabricaDeEntityManagers().createEntityManager();
			try {
				siguienteId = ((Number) em.createNativeQuery("select nextval('secuenciadeidcompuesto')").getSingleResult()).longValue();
				ultimoIdDelBloque = siguienteId + TAMANIO_DE_BLOQUE_DE_IDS - 1;
			} finally {
				em.close();
			}
		}
		return new IDCompuestoDAO(siguienteId++, EntidadPersistenteDAO.ID_DE_SERVIDOR);
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

	public boolean estaEnTransaccion() {
		return entityManager.getTransaction().isActive();
	}

	/**
	 * Begins a transaction unless one is already running in this EntityManager.
	 */
	public void comenzarTransaccion() throws ExcepcionGeneral {
		if (!estaEnTransaccion()) {
			entityManager.getTransaction().begin();
			transaccionPropia = true;
		}
	}

	public void realizarCommit() throws ExcepcionGeneral {
		if (transaccionPropia && estaEnTransaccion()) {
			try {
				entityManager.getTransaction().commit();
			} catch (RuntimeException e) {
				throw new ExcepcionGeneral("No se pudieron guardar los cambios: " + e.getMessage(), e);
			} finally {
				transaccionPropia = false;
			}
		}
	}

	public void realizarRollback() {
		if (estaEnTransaccion()) {
			entityManager.getTransaction().rollback();
		}
		transaccionPropia = false;
	}

	/**
	 * Ends the conversation: a transaction still open is rolled back and an own EntityManager is closed.
	 */
	public void finalizar() {
		if (transaccionPropia) {
			realizarRollback();
		}
		if (entityManagerPropio && entityManager.isOpen()) {
			entityManager.close();
		}
	}

	/**
	 * Inserts a new entity, or brings the changes of a persisted one into this conversation.
	 */
	public void persistir(EntidadPersistenteDAO entidad) throws ExcepcionGeneral {
		try {
			if (!entidad.estaPersistido()) {
				entityManager.persist(entidad);
			} else if (!entityManager.contains(entidad)) {
				entityManager.merge(entidad);
			}
			entityManager.flush();
		} catch (RuntimeException e) {
			throw new ExcepcionGeneral("No se puede guardar " + entidad + ": " + e.getMessage(), e);
		}
	}

	public void eliminar(EntidadPersistenteDAO entidad) throws ExcepcionGeneral {
		try {
			entityManager.remove(entityManager.contains(entidad) ? entidad : entityManager.merge(entidad));
			entityManager.flush();
		} catch (RuntimeException e) {
			throw new ExcepcionGeneral("No se puede eliminar " + entidad + ": " + e.getMessage(), e);
		}
	}

	/**
	 * The entity of the given class and id, or null.
	 */
	public <T extends EntidadPersistenteDAO> T leer(Class<T> clase, IDCompuestoDAO idCompuesto) {
		return entityManager.find(clase, idCompuesto);
	}

	/**
	 * Runs a JPQL query whose values are bound to ?1, ?2...
	 */
	public List<?> consultar(String jpql, Object... parametros) {
		Query consulta = entityManager.createQuery(jpql);
		for (int i = 0; i < parametros.length; i++) {
			consulta.setParameter(i + 1, parametros[i]);
		}
		return consulta.getResultList();
	}

	// *****************************************************************
	// **** OPERACIONES QUE ACEPTAN UNA CONVERSACION QUE PUEDE SER NULL ****
	// *****************************************************************
	public static void registrarEventoEnSegundoPlano(Conversacion conversacion, ExcepcionGeneral excepcion) {
		LOG.log(Level.INFO, excepcion.getMessage(), excepcion);
	}

	public static void registrarError(Conversacion conversacion, Throwable error) {
		LOG.log(Level.SEVERE, error.getMessage(), error);
	}

	public static void realizarRollbackCondicional(Conversacion conversacion) {
		if (conversacion != null) {
			conversacion.realizarRollback();
		}
	}

	public static void finalizarCondicional(Conversacion conversacion) {
		if (conversacion != null) {
			conversacion.finalizar();
		}
	}
}
