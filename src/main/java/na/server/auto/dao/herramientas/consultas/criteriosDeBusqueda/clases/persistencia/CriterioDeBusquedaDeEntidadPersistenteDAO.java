/*
 * Shared base for entity search criteria. It holds lazily built conditions on the fields every
 * persistent entity carries: composite id, logical removal and creation dates, version, audit
 * users, migration ids, security levels and similar. Each field stays null until its
 * get...Inicializado method creates it. The three getAtributosTipo* overrides append only the
 * non-null ones to what the superclass returns, so untouched attributes never show up in those
 * lists. Subclasses follow the same pattern and call super first, so base attributes always come
 * before theirs. compararPorIdCompuesto and its variants build equality conditions through the
 * same lazy getters.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia;

import java.util.List;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.generales.CriterioDeBusquedaDAOGeneralDeEntidad;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad.CriterioDeBusquedaDeConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.seguridad.CriterioDeBusquedaDeUsuarioDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeBoolean;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDouble;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;

/**
 * Base of the criteria of every entity: its composite id and its logical removal.
 */
public abstract class CriterioDeBusquedaDeEntidadPersistenteDAO extends CriterioDeBusquedaDAO {

	/**
	 * Every field here is null until its lazy getter runs, and each appears in exactly one of the
	 * three attribute lists. idCompuesto and the two users are entities,
	 * configuracionesDeCuentasContables is a collection, and the rest are atomic.
	 */
	private CriterioDeBusquedaDeIDCompuestoDAO idCompuesto = null;
	private CriterioPuntualDeBusqueda bajaLogica = null;
	private CriterioPuntualDeBusqueda version = null;
	private CriterioPuntualDeBusqueda altaLogica = null;
	private CriterioPuntualDeBusqueda fechaDeUltimaModificacion = null;
	private CriterioDeBusquedaDeUsuarioDAO usuarioDeUltimaModificacion = null;
	private CriterioDeBusquedaDeUsuarioDAO usuarioDeCreacion = null;
	private CriterioPuntualDeBusqueda idUniversal = null;
	private CriterioPuntualDeBusqueda clasePersistida = null;
	private CriterioPuntualDeBusqueda idDeMigracion = null;
	private CriterioPuntualDeBusqueda idDeMigracionComoTexto = null;
	private CriterioPuntualDeBusqueda usoInterno = null;
	private CriterioPuntualDeBusqueda nivelDeSeguridadDeLectura = null;
	private CriterioPuntualDeBusqueda nivelDeSeguridadDeEscritura = null;
	private CriterioPuntualDeBusqueda idDeEmpresaGestionada = null;
	private CriterioPuntualDeBusqueda ordinal = null;
	private CriterioPuntualDeBusqueda textoDeBusquedaDeEntidadPersistente = null;
	private CriterioDeBusquedaDeConfiguracionDeCuentaContableDAO configuracionesDeCuentasContables = null;

	/**
	 * Root constructor for a top-level search with its own paginator. It is protected, so only
	 * subclasses such as the company criterion reach it, each passing its own class name.
	 */
	protected CriterioDeBusquedaDeEntidadPersistenteDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
	}

	/**
	 * Nested constructor with every naming parameter explicit. The shorter overloads below call
	 * the same superclass constructor with null for the parameters they leave out.
	 */
	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeClaseInstanciada,
			String nombreDeAtributo, String alias) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeClaseInstanciada, nombreDeAtributo, alias);
	}

	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo, String alias) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, null, nombreDeAtributo, alias);
	}

	/**
	 * Passes null for both nombreDeClaseInstanciada and alias. Every nested subclass of this class
	 * in this document goes through here.
	 */
	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, null, nombreDeAtributo, null);
	}

	/**
	 * The attribute of the general criterion, treated as nombreDeClase.
	 */
	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo,
			CriterioDeBusquedaDAOGeneralDeEntidad criterioDeBusquedaDAOGeneral) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeClase, nombreDeAtributo, null);
		// Registration with the general criterion happens only after the superclass constructor
		// has run. A null criterioDeBusquedaDAOGeneral throws NullPointerException here, after the
		// base part is already built.
		criterioDeBusquedaDAOGeneral.agregarReinterpretado(this);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		// Relies on the superclass returning a list that accepts add. Entries from this class are
		// appended after the superclass's own.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		// idCompuesto is reported as an entity-type attribute even though its criterion flags
		// itself as an embedded part.
		if (idCompuesto != null)
			resultado.add(idCompuesto);
		if (usuarioDeUltimaModificacion != null)
			resultado.add(usuarioDeUltimaModificacion);
		if (usuarioDeCreacion != null)
			resultado.add(usuarioDeCreacion);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// Up to fourteen atomic criteria follow, each added only if its getter has been called at
		// least once. Their order is fixed by these checks, not by the order of the getter calls.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (bajaLogica != null)
			resultado.add(bajaLogica);
		if (version != null)
			resultado.add(version);
		if (altaLogica != null)
			resultado.add(altaLogica);
		if (fechaDeUltimaModificacion != null)
			resultado.add(fechaDeUltimaModificacion);
		if (idUniversal != null)
			resultado.add(idUniversal);
		if (clasePersistida != null)
			resultado.add(clasePersistida);
		if (idDeMigracion != null)
			resultado.add(idDeMigracion);
		if (idDeMigracionComoTexto != null)
			resultado.add(idDeMigracionComoTexto);
		if (usoInterno != null)
			resultado.add(usoInterno);
		if (nivelDeSeguridadDeLectura != null)
			resultado.add(nivelDeSeguridadDeLectura);
		if (nivelDeSeguridadDeEscritura != null)
			resultado.add(nivelDeSeguridadDeEscritura);
		if (idDeEmpresaGestionada != null)
			resultado.add(idDeEmpresaGestionada);
		if (ordinal != null)
			resultado.add(ordinal);
		if (textoDeBusquedaDeEntidadPersistente != null)
			resultado.add(textoDeBusquedaDeEntidadPersistente);
		return resultado;
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoColeccion() {
		// configuracionesDeCuentasContables is the only collection attribute this base
		// contributes.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoColeccion();
		if (configuracionesDeCuentasContables != null)
			resultado.add(configuracionesDeCuentasContables);
		return resultado;
	}

	/**
	 * All the lazy getters follow one pattern. The first call builds the criterion and stores it,
	 * and later calls return that same instance. So conditions set through repeated calls pile up
	 * on one object, and the attribute starts appearing in the lists from the first call.
	 */
	public CriterioDeBusquedaDeIDCompuestoDAO getIdCompuestoInicializado() {
		if (idCompuesto == null)
			idCompuesto = new CriterioDeBusquedaDeIDCompuestoDAO(this);
		return idCompuesto;
	}

	/**
	 * Date criterion named bajaLogica. The company and bank root constructors call this getter to
	 * add their equals-null filter.
	 */
	public CriterioPuntualDeBusqueda getBajaLogicaInicializado() {
		if (bajaLogica == null)
			bajaLogica = new CriterioPuntualDeBusquedaDeDate("bajaLogica");
		return bajaLogica;
	}

	/**
	 * As in every getter here, the string given to the point criterion is exactly the field's
	 * name, here version, built as a Long criterion.
	 */
	public CriterioPuntualDeBusqueda getVersionInicializado() {
		if (version == null)
			version = new CriterioPuntualDeBusquedaDeLong("version");
		return version;
	}

	public CriterioPuntualDeBusqueda getAltaLogicaInicializado() {
		if (altaLogica == null)
			altaLogica = new CriterioPuntualDeBusquedaDeDate("altaLogica");
		return altaLogica;
	}

	public CriterioPuntualDeBusqueda getFechaDeUltimaModificacionInicializado() {
		if (fechaDeUltimaModificacion == null)
			fechaDeUltimaModificacion = new CriterioPuntualDeBusquedaDeDate("fechaDeUltimaModificacion");
		return fechaDeUltimaModificacion;
	}

	/**
	 * Builds a full nested user criterion under this one, with class UsuarioDAO and attribute
	 * usuarioDeUltimaModificacion, so conditions can go on that user's own fields. It is listed
	 * with the entity attributes.
	 */
	public CriterioDeBusquedaDeUsuarioDAO getUsuarioDeUltimaModificacionInicializado() {
		if (usuarioDeUltimaModificacion == null)
			usuarioDeUltimaModificacion = new CriterioDeBusquedaDeUsuarioDAO(this, "UsuarioDAO", "usuarioDeUltimaModificacion");
		return usuarioDeUltimaModificacion;
	}

	/**
	 * A separate instance from usuarioDeUltimaModificacion, so conditions on the creator and on
	 * the last modifier never mix.
	 */
	public CriterioDeBusquedaDeUsuarioDAO getUsuarioDeCreacionInicializado() {
		if (usuarioDeCreacion == null)
			usuarioDeCreacion = new CriterioDeBusquedaDeUsuarioDAO(this, "UsuarioDAO", "usuarioDeCreacion");
		return usuarioDeCreacion;
	}

	/**
	 * Long criterion, as are idDeMigracion, idDeEmpresaGestionada and ordinal.
	 */
	public CriterioPuntualDeBusqueda getIdUniversalInicializado() {
		if (idUniversal == null)
			idUniversal = new CriterioPuntualDeBusquedaDeLong("idUniversal");
		return idUniversal;
	}

	/**
	 * String criterion, as are idDeMigracionComoTexto and textoDeBusquedaDeEntidadPersistente.
	 */
	public CriterioPuntualDeBusqueda getClasePersistidaInicializado() {
		if (clasePersistida == null)
			clasePersistida = new CriterioPuntualDeBusquedaDeString("clasePersistida");
		return clasePersistida;
	}

	public CriterioPuntualDeBusqueda getIdDeMigracionInicializado() {
		if (idDeMigracion == null)
			idDeMigracion = new CriterioPuntualDeBusquedaDeLong("idDeMigracion");
		return idDeMigracion;
	}

	public CriterioPuntualDeBusqueda getIdDeMigracionComoTextoInicializado() {
		if (idDeMigracionComoTexto == null)
			idDeMigracionComoTexto = new CriterioPuntualDeBusquedaDeString("idDeMigracionComoTexto");
		return idDeMigracionComoTexto;
	}

	/**
	 * The only Boolean criterion among the base attributes.
	 */
	public CriterioPuntualDeBusqueda getUsoInternoInicializado() {
		if (usoInterno == null)
			usoInterno = new CriterioPuntualDeBusquedaDeBoolean("usoInterno");
		return usoInterno;
	}

	/**
	 * Both security levels are Double criteria, built independently. Asking for one leaves the
	 * other null and out of the lists.
	 */
	public CriterioPuntualDeBusqueda getNivelDeSeguridadDeLecturaInicializado() {
		if (nivelDeSeguridadDeLectura == null)
			nivelDeSeguridadDeLectura = new CriterioPuntualDeBusquedaDeDouble("nivelDeSeguridadDeLectura");
		return nivelDeSeguridadDeLectura;
	}

	public CriterioPuntualDeBusqueda getNivelDeSeguridadDeEscrituraInicializado() {
		if (nivelDeSeguridadDeEscritura == null)
			nivelDeSeguridadDeEscritura = new CriterioPuntualDeBusquedaDeDouble("nivelDeSeguridadDeEscritura");
		return nivelDeSeguridadDeEscritura;
	}

	public CriterioPuntualDeBusqueda getIdDeEmpresaGestionadaInicializado() {
		if (idDeEmpresaGestionada == null)
			idDeEmpresaGestionada = new CriterioPuntualDeBusquedaDeLong("idDeEmpresaGestionada");
		return idDeEmpresaGestionada;
	}

	public CriterioPuntualDeBusqueda getOrdinalInicializado() {
		if (ordinal == null)
			ordinal = new CriterioPuntualDeBusquedaDeLong("ordinal");
		return ordinal;
	}

	public CriterioPuntualDeBusqueda getTextoDeBusquedaDeEntidadPersistenteInicializado() {
		if (textoDeBusquedaDeEntidadPersistente == null)
			textoDeBusquedaDeEntidadPersistente = new CriterioPuntualDeBusquedaDeString("textoDeBusquedaDeEntidadPersistente");
		return textoDeBusquedaDeEntidadPersistente;
	}

	/**
	 * Nested criterion under the attribute configuracionesDeCuentasContables, reported through
	 * getAtributosTipoColeccion rather than the entity list.
	 */
	public CriterioDeBusquedaDeConfiguracionDeCuentaContableDAO getConfiguracionesDeCuentasContablesInicializado() {
		if (configuracionesDeCuentasContables == null)
			configuracionesDeCuentasContables = new CriterioDeBusquedaDeConfiguracionDeCuentaContableDAO(this, "ConfiguracionDeCuentaContableDAO", "configuracionesDeCuentasContables");
		return configuracionesDeCuentasContables;
	}

	/**
	 * Adds two equality conditions, each started with AND: one on the id part and one on the
	 * idDeServidor part, so both halves of the composite id are constrained. For an id of 7 on
	 * server 2, the two conditions compare id with 7 and idDeServidor with 2. A null
	 * idCompuestoDAO throws NullPointerException after the id criterion has already been created.
	 */
	public void compararPorIdCompuesto(IDCompuestoDAO idCompuestoDAO) {
		getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(idCompuestoDAO.getId());
		getIdCompuestoInicializado().getIdDeServidorInicializado().iniciarConAND().compararPorIgual(idCompuestoDAO.getIdDeServidor());
	}

	/**
	 * Reads the composite id from the entity and compares against it as above. The entity must be
	 * non-null.
	 */
	public void compararPorIdCompuestoDeEntidad(EntidadPersistenteDAO entidad) {
		compararPorIdCompuesto(entidad.getIdCompuestoInicializado());
	}

	/**
	 * Hands the whole list to agregarConjuntoDeIdCompuesto, inherited from the superclass. Unlike
	 * compararPorIdCompuesto, it does not touch the idCompuesto child criterion here.
	 */
	public void compararPorIdCompuestoEnConjunto(List<IDCompuestoDAO> ids) {
		agregarConjuntoDeIdCompuesto(ids);
	}
}
