/*
 * Subclasses describe an entity's searchable attributes by overriding the four attribute getters.
 * generarJPQL, called on any node, climbs to the root and lets a private Generador walk the tree
 * depth first, collecting joins, ungrouped conditions, grouped conditions, order terms and
 * parameter values. A sub-criterion with no condition and no order is skipped, so a tree without
 * any gives a bare select with no join, where or order by. Paging is kept only on the root, and
 * every node reads it from there.
 */
package na.server.core.dao.herramientas.consultas.criteriosDeBusqueda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda.Condicion;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * A search on the server: the root criterion names the entity searched and the page asked for; a sub-criterion
 * stands for an attribute of its parent (an entity, a collection or an embedded part). The tree becomes one
 * JPQL query whose values are bound as parameters: the root is "x0", each sub-criterion with conditions is
 * left-joined with its own alias (or the one given), a criterion with a class to instantiate is joined through
 * treat(..). Conditions outside a group are joined with AND; each group is joined in parentheses with AND.
 */
public abstract class CriterioDeBusquedaDAO {

	private CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre = null;
	private String nombreDeClase = null;
	private String nombreDeClaseInstanciada = null;
	private String nombreDeAtributo = null;
	private String alias = null;
	private EstadoDePaginador estadoDePaginador = null;
	/**
	 * Each added set becomes its own ungrouped AND condition, so two sets restrict the result to
	 * their intersection.
	 */
	private final List<List<IDCompuestoDAO>> conjuntosDeIdCompuesto = new ArrayList<List<IDCompuestoDAO>>();

	protected CriterioDeBusquedaDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		this.estadoDePaginador = estadoDePaginador;
		this.nombreDeClase = nombreDeClase;
	}

	protected CriterioDeBusquedaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeClaseInstanciada,
			String nombreDeAtributo, String alias) {
		this.criterioDeBusquedaDAOPadre = criterioDeBusquedaDAOPadre;
		this.nombreDeClase = nombreDeClase;
		this.nombreDeClaseInstanciada = nombreDeClaseInstanciada;
		this.nombreDeAtributo = nombreDeAtributo;
		this.alias = alias;
	}

	public EstadoDePaginador getEstadoDePaginador() {
		return criterioDeBusquedaDAOPadre != null ? criterioDeBusquedaDAOPadre.getEstadoDePaginador() : estadoDePaginador;
	}

	// **** atributos que intervienen en la consulta; cada subclase agrega los suyos ****
	public List<CriterioDeBusquedaDAO> getCriterioDeBusquedaDAOReinterpretados() {
		// Each base getter returns a new empty list, so an override can call super and add to the
		// result.
		return new ArrayList<CriterioDeBusquedaDAO>();
	}

	public List<CriterioDeBusquedaDAO> getAtributosTipoColeccion() {
		return new ArrayList<CriterioDeBusquedaDAO>();
	}

	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		return new ArrayList<CriterioDeBusquedaDAO>();
	}

	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		return new ArrayList<CriterioPuntualDeBusqueda>();
	}

	/**
	 * An embedded part (such as the composite id) is reached by its path, not joined.
	 */
	protected boolean esParteEmbebida() {
		return false;
	}

	/**
	 * The entity's composite id must be one of the given ones; an empty set matches nothing.
	 */
	protected void agregarConjuntoDeIdCompuesto(List<IDCompuestoDAO> ids) {
		conjuntosDeIdCompuesto.add(new ArrayList<IDCompuestoDAO>(ids));
	}

	/**
	 * A composite-id set counts as a condition even when it is empty; the attribute, sub-criterion
	 * and reinterpretation checks recurse through the whole subtree.
	 */
	public boolean tieneCondiciones() {
		if (!conjuntosDeIdCompuesto.isEmpty())
			return true;
		for (CriterioPuntualDeBusqueda puntual : getAtributosTipoAtomico())
			if (puntual.tieneCondiciones())
				return true;
		for (CriterioDeBusquedaDAO subCriterio : getSubCriterios())
			if (subCriterio.tieneCondiciones())
				return true;
		for (CriterioDeBusquedaDAO reinterpretado : getCriterioDeBusquedaDAOReinterpretados())
			if (reinterpretado.tieneCondiciones())
				return true;
		return false;
	}

	/**
	 * Reinterpretations are not consulted here, so an order placed only on a reinterpreted
	 * criterion does not by itself cause a join.
	 */
	private boolean tieneOrden() {
		for (CriterioPuntualDeBusqueda puntual : getAtributosTipoAtomico())
			if (puntual.getPrioridadDeOrden() != null)
				return true;
		for (CriterioDeBusquedaDAO subCriterio : getSubCriterios())
			if (subCriterio.tieneOrden())
				return true;
		return false;
	}

	private List<CriterioDeBusquedaDAO> getSubCriterios() {
		// Entity attributes come before collections, which fixes the order of the joins and of the
		// generated aliases.
		List<CriterioDeBusquedaDAO> subCriterios = new ArrayList<CriterioDeBusquedaDAO>(getAtributosTipoEntidad());
		subCriterios.addAll(getAtributosTipoColeccion());
		return subCriterios;
	}

	// *****************************************************************
	// **** GENERACION DE LA CONSULTA ****
	// *****************************************************************
	/**
	 * The JPQL of the whole tree, from its root; the values go into parametros under the names used in the text.
	 */
	public String generarJPQL(Map<String, Object> parametros) {
		if (criterioDeBusquedaDAOPadre != null)
			return criterioDeBusquedaDAOPadre.generarJPQL(parametros);
		Generador generador = new Generador(parametros);
		// The root alias is taken before the walk, so an unnamed root is x0 and its joins get x1
		// onward.
		String raiz = alias != null ? alias : generador.nuevoAlias();
		String clase = nombreDeClaseInstanciada != null ? nombreDeClaseInstanciada : nombreDeClase;
		generador.recorrer(this, raiz);
		StringBuilder jpql = new StringBuilder("select ");
		if (generador.hayColecciones)
			jpql.append("distinct ");
		jpql.append(raiz).append(" from ").append(clase).append(" ").append(raiz).append(generador.uniones);
		// Ungrouped conditions come first, then each group in the order its first condition
		// appeared; ungrouped a, plus a group holding b (AND) and c (OR), gives where a and (b or
		// c).
		List<String> condiciones = new ArrayList<String>(generador.condicionesSinGrupo);
		for (List<String[]> grupo : generador.grupos.values()) {
			StringBuilder texto = new StringBuilder("(");
			for (int i = 0; i < grupo.size(); i++) {
				if (i > 0)
					texto.append(grupo.get(i)[0]);
				texto.append(grupo.get(i)[1]);
			}
			condiciones.add(texto.append(")").toString());
		}
		if (!condiciones.isEmpty())
			jpql.append(" where ").append(String.join(" and ", condiciones));
		if (!generador.ordenes.isEmpty()) {
			// Terms are sorted by ascending priority; Collections.sort is stable, so equal
			// priorities keep the order in which the walk found them.
			Collections.sort(generador.ordenes, new Comparator<Object[]>() {
				@Override
				public int compare(Object[] a, Object[] b) {
					return ((Integer) a[0]).compareTo((Integer) b[0]);
				}
			});
			List<String> ordenes = new ArrayList<String>();
			for (Object[] orden : generador.ordenes)
				ordenes.add((String) orden[1]);
			jpql.append(" order by ").append(String.join(", ", ordenes));
		}
		return jpql.toString();
	}

	private static class Generador {
		private final Map<String, Object> parametros;
		private final StringBuilder uniones = new StringBuilder();
		private final List<String> condicionesSinGrupo = new ArrayList<String>();
		private final Map<Integer, List<String[]>> grupos = new LinkedHashMap<Integer, List<String[]>>();
		private final List<Object[]> ordenes = new ArrayList<Object[]>();
		private boolean hayColecciones = false;
		private int alias = 0;

		Generador(Map<String, Object> parametros) {
			this.parametros = parametros;
		}

		String nuevoAlias() {
			return "x" + (alias++);
		}

		String parametro(Object valor) {
			// Names are p plus the map's current size, so from the empty map that ConsultaDAO
			// passes they run p0, p1 and so on.
			String nombre = "p" + parametros.size();
			parametros.put(nombre, valor);
			return ":" + nombre;
		}

		void recorrer(CriterioDeBusquedaDAO criterio, String camino) {
			// The path is the root alias, a join alias or a dotted embedded path, and each atomic
			// attribute's conditions and order term are written against it.
			for (CriterioPuntualDeBusqueda puntual : criterio.getAtributosTipoAtomico()) {
				String atributo = camino + "." + puntual.getNombreDeAtributo();
				for (Condicion condicion : puntual.getCondiciones())
					agregar(condicion, generar(condicion, atributo));
				if (puntual.getPrioridadDeOrden() != null)
					ordenes.add(new Object[] { puntual.getPrioridadDeOrden(), atributo + (puntual.esOrdenAscendente() ? " asc" : " desc") });
			}
			for (List<IDCompuestoDAO> conjunto : criterio.conjuntosDeIdCompuesto)
				condicionesSinGrupo.add(generarConjunto(conjunto, camino));
			List<CriterioDeBusquedaDAO> colecciones = criterio.getAtributosTipoColeccion();
			for (CriterioDeBusquedaDAO subCriterio : criterio.getSubCriterios()) {
				// An embedded part is not joined but walked with its dotted path, so its
				// conditions read like x0.part.attr.
				if (subCriterio.tieneCondiciones() || subCriterio.tieneOrden()) {
					if (subCriterio.esParteEmbebida()) {
						recorrer(subCriterio, camino + "." + subCriterio.nombreDeAtributo);
					} else {
						hayColecciones |= colecciones.contains(subCriterio);
						unir(subCriterio, camino);
					}
				}
				// Reinterpretations are joined from the same parent path even when the general
				// sub-criterion is not, each under its own alias.
				for (CriterioDeBusquedaDAO reinterpretado : subCriterio.getCriterioDeBusquedaDAOReinterpretados())
					if (reinterpretado.tieneCondiciones())
						unir(reinterpretado, camino);
			}
		}

		private void unir(CriterioDeBusquedaDAO subCriterio, String camino) {
			String aliasDelAtributo = subCriterio.alias != null ? subCriterio.alias : nuevoAlias();
			String atributo = camino + "." + subCriterio.nombreDeAtributo;
			// With a class to instantiate, path x0.a and class B produce left join treat(x0.a as
			// B) x1.
			if (subCriterio.nombreDeClaseInstanciada != null)
				atributo = "treat(" + atributo + " as " + subCriterio.nombreDeClaseInstanciada + ")";
			uniones.append(" left join ").append(atributo).append(" ").append(aliasDelAtributo);
			recorrer(subCriterio, aliasDelAtributo);
		}

		private void agregar(Condicion condicion, String texto) {
			if (condicion.getGrupo() == CriterioPuntualDeBusqueda.SIN_GRUPO) {
				condicionesSinGrupo.add(texto);
			} else {
				if (!grupos.containsKey(condicion.getGrupo()))
					grupos.put(condicion.getGrupo(), new ArrayList<String[]>());
				grupos.get(condicion.getGrupo()).add(new String[] { condicion.esConOR() ? " or " : " and ", texto });
			}
		}

		private String generar(Condicion condicion, String atributo) {
			switch (condicion.getOperador()) {
			case IGUAL:
				return atributo + " = " + parametro(condicion.getValor());
			case DISTINTO:
				return atributo + " <> " + parametro(condicion.getValor());
			case ES_NULL:
				return atributo + " is null";
			case NO_ES_NULL:
				return atributo + " is not null";
			case LIKE_INICIAL_Y_FINAL:
				// Both sides are lowered and the value is wrapped in %, so Ab becomes the
				// parameter %ab%.
				return "lower(" + atributo + ") like " + parametro("%" + String.valueOf(condicion.getValor()).toLowerCase() + "%");
			case MAYOR:
				return atributo + " > " + parametro(condicion.getValor());
			case MENOR_O_IGUAL:
				return atributo + " <= " + parametro(condicion.getValor());
			// The range is widened to whole days: from the start of the first day up to, but not
			// including, the start of the day after the last, so every time on the last day
			// matches.
			case RANGO_INCLUSIVO_POR_DIA:
				List<String> limites = new ArrayList<String>();
				if (condicion.getValor() != null)
					limites.add(atributo + " >= " + parametro(inicioDelDia((Date) condicion.getValor(), 0)));
				if (condicion.getValorHasta() != null)
					limites.add(atributo + " < " + parametro(inicioDelDia((Date) condicion.getValorHasta(), 1)));
				// A null bound is left out; with neither bound the always-true 1 = 1 is returned,
				// so the text still fits the AND or OR joining.
				return limites.isEmpty() ? "1 = 1" : "(" + String.join(" and ", limites) + ")";
			case RANGO_INCLUSIVO:
				List<String> extremos = new ArrayList<String>();
				if (condicion.getValor() != null)
					extremos.add(atributo + " >= " + parametro(condicion.getValor()));
				if (condicion.getValorHasta() != null)
					extremos.add(atributo + " <= " + parametro(condicion.getValorHasta()));
				return extremos.isEmpty() ? "1 = 1" : "(" + String.join(" and ", extremos) + ")";
			default:
				throw new IllegalArgumentException("Operador desconocido: " + condicion.getOperador());
			}
		}

		/**
		 * Ids of several servers are matched server by server.
		 */
		private String generarConjunto(List<IDCompuestoDAO> conjunto, String camino) {
			// 1 = 0 keeps the AND with the other conditions false and avoids an empty in () list.
			if (conjunto.isEmpty())
				return "1 = 0";
			// Ids are grouped by server in first-seen order; ids 1 and 2 on server A and id 3 on
			// server B give (server = A and id in (1, 2)) or (server = B and id in (3)), each id
			// list bound as one parameter.
			Map<Long, List<Long>> idsPorServidor = new LinkedHashMap<Long, List<Long>>();
			for (IDCompuestoDAO id : conjunto) {
				if (!idsPorServidor.containsKey(id.getIdDeServidor()))
					idsPorServidor.put(id.getIdDeServidor(), new ArrayList<Long>());
				idsPorServidor.get(id.getIdDeServidor()).add(id.getId());
			}
			List<String> porServidor = new ArrayList<String>();
			for (Map.Entry<Long, List<Long>> ids : idsPorServidor.entrySet())
				porServidor.add("(" + camino + ".idCompuesto.idDeServidor = " + parametro(ids.getKey()) + " and " + camino + ".idCompuesto.id in ("
						+ parametro(ids.getValue()) + "))");
			return "(" + String.join(" or ", porServidor) + ")";
		}

		private static Date inicioDelDia(Date fecha, int diasMas) {
			// Calendar.getInstance uses the JVM default time zone, so day limits follow that zone;
			// adding days after zeroing the time rolls over month and year ends.
			Calendar calendario = Calendar.getInstance();
			calendario.setTime(fecha);
			calendario.set(Calendar.HOUR_OF_DAY, 0);
			calendario.set(Calendar.MINUTE, 0);
			calendario.set(Calendar.SECOND, 0);
			calendario.set(Calendar.MILLISECOND, 0);
			calendario.add(Calendar.DAY_OF_MONTH, diasMas);
			return calendario.getTime();
		}
	}
}
