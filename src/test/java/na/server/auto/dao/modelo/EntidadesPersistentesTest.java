/*
 * Integration test that walks every concrete entity in the metamodel of Conversacion's
 * entity-manager factory, builds an instance of each by reflection, saves it and reads it back.
 * crear fills the setters it finds through the getters. It always fills required plain values and
 * required relations; with conRelaciones it also fills every single and collection relation.
 * Related entities come from relacionada, which builds them with required data only and persists
 * them in the same conversation. probar then checks the read entity against the saved one with
 * equals and relation by relation. Failures are gathered per entity and reported together.
 */
package na.server.auto.dao.modelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;
import javax.persistence.metamodel.EntityType;
import javax.validation.constraints.NotNull;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.core.servicios.Conversacion;

/**
 * Every entity of the persistence unit is saved through Conversacion with its required attributes and its
 * relations filled, and read back equal, relations included.
 */
public class EntidadesPersistentesTest {

	@Test
	public void cadaEntidadSeGuardaYSeLeeConSusRelaciones() throws Exception {
		// Failures are collected instead of thrown, so one broken entity does not stop the others
		// from being tried.
		List<String> fallas = new ArrayList<String>();
		int probadas = 0;
		for (EntityType<?> tipo : Conversacion.getFabricaDeEntityManagers().getMetamodel().getEntities()) {
			Class<?> clase = tipo.getJavaType();
			// Abstract entities cannot be built; they are reached through concreta when a relation
			// points to one.
			if (Modifier.isAbstract(clase.getModifiers())) {
				continue;
			}
			probadas++;
			try {
				probar(clase.asSubclass(EntidadPersistenteDAO.class));
			} catch (Throwable t) {
				Throwable causa = t;
				// Method.invoke and the persistence layer wrap errors, so the innermost cause is
				// reported as the reason.
				while (causa.getCause() != null) {
					causa = causa.getCause();
				}
				fallas.add(clase.getName() + ": " + causa);
			}
		}
		// Fails when the metamodel yields no concrete entity, since the loop would then pass
		// without testing anything.
		assertTrue("entidades en la unidad de persistencia", probadas > 0);
		if (!fallas.isEmpty()) {
			fail(fallas.size() + " entidades fallaron:\n" + String.join("\n", fallas));
		}
	}

	private void probar(Class<? extends EntidadPersistenteDAO> clase) throws Exception {
		Conversacion conversacion = new Conversacion();
		EntidadPersistenteDAO entidad;
		List<Method> relaciones = new ArrayList<Method>();
		try {
			conversacion.comenzarTransaccion();
			// crear persists the related entities in this same transaction, before the entity
			// itself is persisted.
			entidad = crear(clase, conversacion, true, relaciones);
			conversacion.persistir(entidad);
			conversacion.realizarCommit();
		} finally {
			conversacion.finalizar();
		}
		// After commit the entity must have its id, which the read below uses.
		assertTrue(entidad.estaPersistido());

		// A second conversation reads the entity back by its compound id.
		Conversacion lectura = new Conversacion();
		try {
			EntidadPersistenteDAO leida = lectura.leer(clase, entidad.getIdCompuesto());
			assertNotNull("no se leyo " + clase.getSimpleName(), leida);
			assertEquals(entidad, leida);
			for (Method getter : relaciones) {
				Object esperado = getter.invoke(entidad);
				Object obtenido = getter.invoke(leida);
				// Each collection was filled with one element, so the read collection must have
				// the same size.
				if (esperado instanceof Collection) {
					assertEquals(getter.getName(), ((Collection<?>) esperado).size(), ((Collection<?>) obtenido).size());
				} else {
					// Single relations are compared by id after unproxy, since the read side may
					// hold a lazy Hibernate proxy.
					assertTrue(getter.getName(), ((EntidadPersistenteDAO) esperado).igualPorId((EntidadPersistenteDAO) unproxy(obtenido)));
				}
			}
		} finally {
			lectura.finalizar();
		}
	}

	private static Object unproxy(Object objeto) {
		// Hibernate.unproxy returns the real entity behind a proxy, loading it if needed, and
		// returns an object that is not a proxy unchanged.
		return org.hibernate.Hibernate.unproxy(objeto);
	}

	/**
	 * A new instance with its required attributes filled; with conRelaciones its optional relations to other
	 * entities are filled too, and their getters collected.
	 */
	private EntidadPersistenteDAO crear(Class<? extends EntidadPersistenteDAO> clase, Conversacion conversacion, boolean conRelaciones,
			List<Method> relaciones) throws Exception {
		EntidadPersistenteDAO entidad = concreta(clase).getDeclaredConstructor().newInstance();
		for (Method getter : clase.getMethods()) {
			// Annotations are read from getters only, so this finds mappings placed on properties;
			// getClass from Object and @Transient getters are skipped.
			if (!getter.getName().startsWith("get") || getter.getParameterCount() != 0 || getter.isAnnotationPresent(Transient.class)
					|| getter.getDeclaringClass() == Object.class) {
				continue;
			}
			// Getters without a matching setter are left alone.
			Method setter = setter(clase, getter);
			if (setter == null) {
				continue;
			}
			boolean relacion = getter.isAnnotationPresent(ManyToOne.class) || getter.isAnnotationPresent(OneToOne.class);
			boolean coleccion = getter.isAnnotationPresent(ManyToMany.class) || getter.isAnnotationPresent(OneToMany.class);
			if (coleccion && conRelaciones) {
				// The element type comes from the collection's generic parameter, so
				// List<ActividadDAO> gives ActividadDAO.
				Class<?> elemento = (Class<?>) ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0];
				List<Object> lista = new ArrayList<Object>();
				lista.add(relacionada(elemento, conversacion));
				setter.invoke(entidad, lista);
				relaciones.add(getter);
			} else if (relacion && (conRelaciones || requerido(getter))) {
				// Without conRelaciones only required single relations are filled, which limits
				// the chain of related entities to what the mapping demands.
				setter.invoke(entidad, relacionada(getter.getReturnType(), conversacion));
				if (conRelaciones) {
					relaciones.add(getter);
				}
			} else if (!relacion && !coleccion && (requerido(getter) || getter.isAnnotationPresent(Embedded.class))) {
				// Plain values are set only when required, and embedded ones always; valor gives
				// null for types it cannot build, and those stay unset.
				Object valor = valor(getter.getReturnType());
				if (valor != null) {
					setter.invoke(entidad, valor);
				}
			}
		}
		return entidad;
	}

	private EntidadPersistenteDAO relacionada(Class<?> clase, Conversacion conversacion) throws Exception {
		// Passing null for relaciones works because crear adds to that list only when
		// conRelaciones is true.
		EntidadPersistenteDAO relacionada = crear(clase.asSubclass(EntidadPersistenteDAO.class), conversacion, false, null);
		// Persisted at once so the entity pointing to it is saved in the same transaction with its
		// target already persisted.
		conversacion.persistir(relacionada);
		return relacionada;
	}

	/**
	 * The class itself, or for an abstract one the first concrete entity below it.
	 */
	private static Class<? extends EntidadPersistenteDAO> concreta(Class<? extends EntidadPersistenteDAO> clase) {
		// An abstract relation type is replaced by the first concrete subclass in metamodel order.
		if (!Modifier.isAbstract(clase.getModifiers())) {
			return clase;
		}
		for (EntityType<?> tipo : Conversacion.getFabricaDeEntityManagers().getMetamodel().getEntities()) {
			Class<?> candidata = tipo.getJavaType();
			if (clase.isAssignableFrom(candidata) && !Modifier.isAbstract(candidata.getModifiers())) {
				return candidata.asSubclass(EntidadPersistenteDAO.class);
			}
		}
		throw new IllegalStateException("sin subclase concreta: " + clase);
	}

	private static Method setter(Class<?> clase, Method getter) {
		try {
			// getNombre gives setNombre: the leading g becomes s, and the setter must take exactly
			// the getter's return type.
			return clase.getMethod("s" + getter.getName().substring(1), getter.getReturnType());
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private static boolean requerido(Method getter) {
		Basic basic = getter.getAnnotation(Basic.class);
		Column columna = getter.getAnnotation(Column.class);
		ManyToOne muchosAUno = getter.getAnnotation(ManyToOne.class);
		OneToOne unoAUno = getter.getAnnotation(OneToOne.class);
		// A column counts as required when its definition, upper-cased, holds NOT NULL; for
		// example, "varchar(20) not null" qualifies.
		return getter.isAnnotationPresent(NotNull.class) || (basic != null && !basic.optional())
				|| (columna != null && (!columna.nullable() || columna.columnDefinition().toUpperCase().contains("NOT NULL")))
				|| (muchosAUno != null && !muchosAUno.optional()) || (unoAUno != null && !unoAUno.optional());
	}

	/**
	 * Static, so it is shared by every call in the run and never reset; each string, long or int
	 * built by valor uses a larger counter than the one before.
	 */
	private static long contador = 0;

	private static Object valor(Class<?> tipo) throws Exception {
		if (tipo == String.class)
			return "x" + (++contador) + System.nanoTime() % 100000;
		// The value is the counter times 100000 plus the last five nanoTime digits; counter 3 with
		// a nanoTime ending in 42017 gives 342017.
		if (tipo == Long.class || tipo == long.class)
			return ++contador * 100000 + System.nanoTime() % 100000;
		if (tipo == Integer.class || tipo == int.class)
			return (int) (++contador * 100000 + System.nanoTime() % 100000);
		if (tipo == Double.class || tipo == double.class)
			return 1.0;
		if (tipo == Float.class || tipo == float.class)
			return 1.0f;
		if (tipo == Boolean.class || tipo == boolean.class)
			return Boolean.TRUE;
		if (tipo == BigDecimal.class)
			return BigDecimal.ONE;
		if (Date.class.isAssignableFrom(tipo))
			return new Date();
		// Enums take their first constant.
		if (tipo.isEnum())
			return tipo.getEnumConstants()[0];
		// Other concrete classes that are not entities, such as an @Embedded type, are built with
		// their no-argument constructor; entities, interfaces and abstract types give null.
		if (!tipo.isAnnotationPresent(Entity.class) && !tipo.isInterface() && !Modifier.isAbstract(tipo.getModifiers()))
			return tipo.getDeclaredConstructor().newInstance();
		return null;
	}

	@Test
	public void unaEntidadNuevaNoEstaPersistida() throws Exception {
		// A currency that was just built and never saved must not count as persisted.
		assertFalse(new na.server.auto.dao.modelo.clases.valores.MonedaDAO().estaPersistido());
	}
}
