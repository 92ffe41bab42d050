package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia;

import java.util.List;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.generales.CriterioDeBusquedaDAOGeneralDeEntidad;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Base of the criteria of every entity: its composite id and its logical removal.
 */
public abstract class CriterioDeBusquedaDeEntidadPersistenteDAO extends CriterioDeBusquedaDAO {

	private CriterioDeBusquedaDeIDCompuestoDAO idCompuesto = null;
	private CriterioPuntualDeBusqueda bajaLogica = null;

	protected CriterioDeBusquedaDeEntidadPersistenteDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
	}

	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeClaseInstanciada,
			String nombreDeAtributo, String alias) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeClaseInstanciada, nombreDeAtributo, alias);
	}

	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo, String alias) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, null, nombreDeAtributo, alias);
	}

	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, null, nombreDeAtributo, null);
	}

	/**
	 * The attribute of the general criterion, treated as nombreDeClase.
	 */
	public CriterioDeBusquedaDeEntidadPersistenteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo,
			CriterioDeBusquedaDAOGeneralDeEntidad criterioDeBusquedaDAOGeneral) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeClase, nombreDeAtributo, null);
		criterioDeBusquedaDAOGeneral.agregarReinterpretado(this);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		if (idCompuesto != null)
			resultado.add(idCompuesto);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (bajaLogica != null)
			resultado.add(bajaLogica);
		return resultado;
	}

	public CriterioDeBusquedaDeIDCompuestoDAO getIdCompuestoInicializado() {
		if (idCompuesto == null)
			idCompuesto = new CriterioDeBusquedaDeIDCompuestoDAO(this);
		return idCompuesto;
	}

	public CriterioPuntualDeBusqueda getBajaLogicaInicializado() {
		if (bajaLogica == null)
			bajaLogica = new CriterioPuntualDeBusquedaDeDate("bajaLogica");
		return bajaLogica;
	}

	public void compararPorIdCompuesto(IDCompuestoDAO idCompuestoDAO) {
		getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(idCompuestoDAO.getId());
		getIdCompuestoInicializado().getIdDeServidorInicializado().iniciarConAND().compararPorIgual(idCompuestoDAO.getIdDeServidor());
	}

	public void compararPorIdCompuestoDeEntidad(EntidadPersistenteDAO entidad) {
		compararPorIdCompuesto(entidad.getIdCompuestoInicializado());
	}

	public void compararPorIdCompuestoEnConjunto(List<IDCompuestoDAO> ids) {
		agregarConjuntoDeIdCompuesto(ids);
	}
}
