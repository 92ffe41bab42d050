/*
 * Builds a search criterion for potential resellers with six atomic sub-criteria (idUniversal as a
 * Long, the rest as Strings) and three nested entity criteria: point of distribution, related
 * manager and reseller kind. Every sub-criterion is created on demand by its ...Inicializado
 * getter and cached in its field. The getAtributos overrides append only the created ones after
 * the inherited entries, in field order. The protected constructor takes the entity class name, so
 * CriterioDeBusquedaDeRevendedorDAO can reuse every attribute under RevendedorDAO; the nested
 * constructor always uses RevendedorPotencialDAO.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the potential resellers: universal id, surname, name, mobile phone, e-mail, number of the
 * identity document, point of distribution, related manager and kind of reseller.
 */
public class CriterioDeBusquedaDeRevendedorPotencialDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	private CriterioPuntualDeBusqueda idUniversal = null;
	private CriterioPuntualDeBusqueda apellido = null;
	private CriterioPuntualDeBusqueda nombre = null;
	private CriterioPuntualDeBusqueda telefonoMovil = null;
	private CriterioPuntualDeBusqueda correoElectronico = null;
	private CriterioPuntualDeBusqueda numeroDeDocumento = null;
	private CriterioDeBusquedaDePuntoDeDistribucionDAO puntoDeDistribucion = null;
	/**
	 * Same type as the enclosing class, so a query can reach the manager's manager by calling
	 * getGerenteRelacionadoInicializado on the returned criterion. Creating it only on demand
	 * keeps construction from recursing without end.
	 */
	private CriterioDeBusquedaDeRevendedorPotencialDAO gerenteRelacionado = null;
	private CriterioDeBusquedaDeTipoDeRevendedorDAO tipoDeRevendedor = null;

	public CriterioDeBusquedaDeRevendedorPotencialDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		this(estadoDePaginador, incluirFiltroPorBajaLogica, "RevendedorPotencialDAO");
	}

	/**
	 * Shared by the public constructor and by subclasses. The logical-deletion criterion is set to
	 * compare equal to NULL only when incluirFiltroPorBajaLogica is true.
	 */
	protected CriterioDeBusquedaDeRevendedorPotencialDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * The criterion of the attribute nombreDeAtributo of the parent's entity.
	 */
	public CriterioDeBusquedaDeRevendedorPotencialDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		// The class name is fixed here, so a nested criterion always targets
		// RevendedorPotencialDAO, even under a parent built with RevendedorDAO.
		super(criterioDeBusquedaDAOPadre, "RevendedorPotencialDAO", nombreDeAtributo);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		// Each nested criterion is added only if its getter was called. For example, after only
		// getTipoDeRevendedorInicializado() the list gains just that one entry.
		if (puntoDeDistribucion != null)
			resultado.add(puntoDeDistribucion);
		if (gerenteRelacionado != null)
			resultado.add(gerenteRelacionado);
		if (tipoDeRevendedor != null)
			resultado.add(tipoDeRevendedor);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		// The same rule holds for the atomic criteria: a field left null adds nothing, so unused
		// attributes are not reported.
		if (idUniversal != null)
			resultado.add(idUniversal);
		if (apellido != null)
			resultado.add(apellido);
		if (nombre != null)
			resultado.add(nombre);
		if (telefonoMovil != null)
			resultado.add(telefonoMovil);
		if (correoElectronico != null)
			resultado.add(correoElectronico);
		if (numeroDeDocumento != null)
			resultado.add(numeroDeDocumento);
		return resultado;
	}

	public CriterioPuntualDeBusqueda getIdUniversalInicializado() {
		if (idUniversal == null)
			idUniversal = new CriterioPuntualDeBusquedaDeLong("idUniversal");
		return idUniversal;
	}

	public CriterioPuntualDeBusqueda getApellidoInicializado() {
		if (apellido == null)
			apellido = new CriterioPuntualDeBusquedaDeString("apellido");
		return apellido;
	}

	public CriterioPuntualDeBusqueda getNombreInicializado() {
		if (nombre == null)
			nombre = new CriterioPuntualDeBusquedaDeString("nombre");
		return nombre;
	}

	public CriterioPuntualDeBusqueda getTelefonoMovilInicializado() {
		if (telefonoMovil == null)
			telefonoMovil = new CriterioPuntualDeBusquedaDeString("telefonoMovil");
		return telefonoMovil;
	}

	public CriterioPuntualDeBusqueda getCorreoElectronicoInicializado() {
		if (correoElectronico == null)
			correoElectronico = new CriterioPuntualDeBusquedaDeString("correoElectronico");
		return correoElectronico;
	}

	/**
	 * The number of the identity document (attribute documento.numeroDeDocumento).
	 */
	public CriterioPuntualDeBusqueda getNumeroDeDocumentoInicializado() {
		// Unlike the other atomic criteria, this one names a dotted path through the documento
		// attribute instead of a plain attribute of the reseller.
		if (numeroDeDocumento == null)
			numeroDeDocumento = new CriterioPuntualDeBusquedaDeString("documento.numeroDeDocumento");
		return numeroDeDocumento;
	}

	public CriterioDeBusquedaDePuntoDeDistribucionDAO getPuntoDeDistribucionInicializado() {
		if (puntoDeDistribucion == null)
			puntoDeDistribucion = new CriterioDeBusquedaDePuntoDeDistribucionDAO(this, "puntoDeDistribucion");
		return puntoDeDistribucion;
	}

	public CriterioDeBusquedaDeRevendedorPotencialDAO getGerenteRelacionadoInicializado() {
		if (gerenteRelacionado == null)
			gerenteRelacionado = new CriterioDeBusquedaDeRevendedorPotencialDAO(this, "gerenteRelacionado");
		return gerenteRelacionado;
	}

	public CriterioDeBusquedaDeTipoDeRevendedorDAO getTipoDeRevendedorInicializado() {
		if (tipoDeRevendedor == null)
			tipoDeRevendedor = new CriterioDeBusquedaDeTipoDeRevendedorDAO(this, "tipoDeRevendedor");
		return tipoDeRevendedor;
	}
}
