/*
 * Builds search criteria for system-initialization records under the class name
 * "InicializacionDelSistemaDAO", adding two optional atomic filters, a date and a description
 * string, to the inherited persistent-entity criteria. Constructors fix the pagination, and unless
 * told otherwise they add a logical-deletion filter that compares the deletion marker to NULL. The
 * id-based constructors cap results at one and add AND-joined equality on the id, and for a
 * compound id also on the server id. Static buscarTodos factories pick the result cap, while
 * buscarTodosConInactivos leaves the deletion filter out. The date and description filters exist
 * only after their lazy getters or setters create them, and getAtributosTipoAtomico reports them
 * to the caller.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.sistema;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.generales.CriterioDeBusquedaDAOGeneralDeEntidad;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.etc.modelo.clases.filtros.DatosDePeticionRPC;
import na.shared.core.excepciones.ExcepcionGeneral;

public class CriterioDeBusquedaDeInicializacionDelSistemaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Both fields stay null until requested; null means the attribute is not filtered and is left
	 * out of getAtributosTipoAtomico.
	 */
	private CriterioPuntualDeBusqueda fecha = null;
	private CriterioPuntualDeBusqueda descripcion = null;

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO() throws ExcepcionGeneral {
		// Caps results at 500 when no cap is given, and still passes through the constructor that
		// adds the deletion filter.
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		this(estadoDePaginador, true);
	}

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) throws ExcepcionGeneral {
		super(estadoDePaginador, "InicializacionDelSistemaDAO");
		// When false, logically deleted rows are returned as well; buscarTodosConInactivos relies
		// on this.
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}
	
	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(Long idDeEntidad) throws ExcepcionGeneral {
		// An id matches at most one entity, so the cap is 1; because this chains through the
		// default-filter constructor, a logically deleted entity with this id is not found.
		this(new EstadoDePaginador(1, 1));
		getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(idDeEntidad);
	}
	
	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(IDCompuestoDAO idDeEntidad) throws ExcepcionGeneral {
		this(new EstadoDePaginador(1, 1));
		// The id and server id conditions are both joined with AND, so a row must match both;
		// idDeEntidad must not be null or these getters throw.
		getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(idDeEntidad.getId());
		getIdCompuestoInicializado().getIdDeServidorInicializado().iniciarConAND().compararPorIgual(idDeEntidad.getIdDeServidor());
	}

	/**
	 * These constructors nest this criterion under a parent criterion and go straight to super, so
	 * they add no deletion filter and set no pagination here.
	 */
	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeClaseInstanciada, String nombreDeAtributo,
			String alias) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeClaseInstanciada, nombreDeAtributo, alias);
	}

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo, String alias) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo, alias);
	}

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo, CriterioDeBusquedaDAOGeneralDeEntidad criterioDeBusquedaDAOGeneral) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo, criterioDeBusquedaDAOGeneral);
	}

	/**
	 * Protected and without the deletion filter, so a subclass can supply its own class name and
	 * decide its own filters.
	 */
	protected CriterioDeBusquedaDeInicializacionDelSistemaDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
	}

	public CriterioDeBusquedaDeInicializacionDelSistemaDAO(int cantidadMaximaDeResultados) throws ExcepcionGeneral {
		this(new EstadoDePaginador(cantidadMaximaDeResultados, 1));
	}

	public static CriterioDeBusquedaDeInicializacionDelSistemaDAO buscarTodos() throws ExcepcionGeneral {
		// Integer.MAX_VALUE acts as no practical cap on the number of results.
		return new CriterioDeBusquedaDeInicializacionDelSistemaDAO(Integer.MAX_VALUE);
	}

	public static CriterioDeBusquedaDeInicializacionDelSistemaDAO buscarTodos(DatosDePeticionRPC datosDePeticionRPC) throws ExcepcionGeneral {
		// Falls back to the unlimited search when the request data is null or carries no result
		// cap.
		if (datosDePeticionRPC != null && datosDePeticionRPC.tieneCantidadMaximaDeResultados())
			return buscarTodos(datosDePeticionRPC.getCantidadMaximaDeResultados());
		else
			return buscarTodos();
	}

	public static CriterioDeBusquedaDeInicializacionDelSistemaDAO buscarTodos(IDCompuestoDAO id) throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeInicializacionDelSistemaDAO(id);
	}

	public static CriterioDeBusquedaDeInicializacionDelSistemaDAO buscarTodos(int cantidadMaxima) throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeInicializacionDelSistemaDAO(cantidadMaxima);
	}

	public static CriterioDeBusquedaDeInicializacionDelSistemaDAO buscarTodosConInactivos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeInicializacionDelSistemaDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), false);
	}
	
	/**
	 * This and the next two overrides only delegate to super and add nothing for this entity.
	 */
	@Override
	public List<CriterioDeBusquedaDAO> getCriterioDeBusquedaDAOReinterpretados(){
		return super.getCriterioDeBusquedaDAOReinterpretados();
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoColeccion() {
		return super.getAtributosTipoColeccion();
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		return super.getAtributosTipoEntidad();
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// Appends to the list from super, date first and then description, and only for filters
		// that have been created.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();

		if (this.tieneFecha())
			resultado.add(fecha);

		if (this.tieneDescripcion())
			resultado.add(descripcion);

		return resultado;
	}

	public boolean tieneFecha() {
		return fecha != null;
	}

	public boolean tieneDescripcion() {
		return descripcion != null;
	}

	public CriterioPuntualDeBusqueda getFechaInicializado() {
		// Lazily created once, so repeated calls return the same criterion and conditions set on
		// it accumulate.
		if (fecha == null)
			fecha = new CriterioPuntualDeBusquedaDeDate("fecha");

		return fecha;
	}

	public CriterioPuntualDeBusqueda getDescripcionInicializado() {
		if (descripcion == null)
			descripcion = new CriterioPuntualDeBusquedaDeString("descripcion");

		return descripcion;
	}

	public CriterioPuntualDeBusqueda getFecha() {
		return fecha;
	}

	public CriterioPuntualDeBusqueda getDescripcion() {
		return descripcion;
	}

	/**
	 * Passing null removes the filter, since tieneFecha then returns false.
	 */
	public void setFecha(CriterioPuntualDeBusqueda criterioPuntualDeBusqueda) {
		this.fecha = criterioPuntualDeBusqueda;
	}

	public void setDescripcion(CriterioPuntualDeBusqueda criterioPuntualDeBusqueda) {
		this.descripcion = criterioPuntualDeBusqueda;
	}

}
