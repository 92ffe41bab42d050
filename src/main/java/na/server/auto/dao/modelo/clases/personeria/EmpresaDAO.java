/*
 * Maps a company onto the empresa table as a JOINED subclass of PersonaJuridicaDAO. It adds lazily
 * loaded links to contacts, mail boxes, sectors, payment conditions, branches, vehicles, history
 * records, tax types and geographic zones, plus a logo and a few scalar columns. Each list
 * relation has its own join table named after the field, and each single reference is a
 * many-to-one. Next to the mapped accessors, each tieneX method reports whether a relation holds
 * anything. Each getXInicializado method either swaps a null list for an empty ArrayList kept in
 * the field or passes a single reference through InicializarEntidadDAO. The copy methods in this
 * class set none of these company fields themselves.
 */
package na.server.auto.dao.modelo.clases.personeria;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.correoElectronico.CasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.geografia.ZonaGeograficaCondicionalDAO;
import na.server.auto.dao.modelo.clases.geografia.ZonaGeograficaDAO;
import na.server.auto.dao.modelo.clases.historico.HistorialDAO;
import na.server.auto.dao.modelo.clases.impositivo.TipoDeImpuestoDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.pagos.CondicionDePagoDAO;
import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;

@Entity
@Table(name = "empresa", indexes = {
		@Index(columnList = "id", name = "indice_93070"),
		@Index(columnList = "iddeservidor", name = "indice_93071"),
		@Index(columnList = "id, iddeservidor", name = "indice_93072") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EmpresaDAO extends PersonaJuridicaDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private List<ContactoDAO> contactos = null;
	private List<CasillaDeCorreoElectronicoDAO> casillasDeCorreo = null;
	private List<SectorDAO> sectores = null;
	private List<CondicionDePagoDAO> condicionesDePago = null;
	// A nullable Integer, so "not set" stays null instead of the 0 an int would default to.
	private Integer registroProvincial = null;
	private List<SucursalDAO> sucursales = null;
	private FotoDAO logo = null;
	private ZonaGeograficaDAO zonaDeReparto = null;
	private List<ZonaGeograficaCondicionalDAO> zonasDeRepartoCondicionales = null;
	private ZonaGeograficaDAO zonaDeVenta = null;
	private ZonaGeograficaDAO zonaDeCobranza = null;
	private String codigoDeIdentificacionEnOrigen = null;
	private List<HistorialDAO> historialDeNetCRM = null;
	private List<VehiculoDAO> vehiculos = null;
	// Free text in the horario column; no format is checked anywhere in this class.
	private String horario = null;
	// This list and limitarPercepciones share the element type TipoDeImpuestoDAO but use separate
	// join tables, so a tax type can appear in either list or in both.
	private List<TipoDeImpuestoDAO> limitarRetenciones = null;
	private List<TipoDeImpuestoDAO> limitarPercepciones = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EmpresaDAO() {
	}

	public EmpresaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EmpresaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public EmpresaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Typed as EmpresaDAO so that the call binds to the EmpresaDAO overload of copiarA below.
		EmpresaDAO resultado = new EmpresaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EmpresaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EmpresaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Only the superclass copy runs. No relation, reference or column declared in this class
		// is set on the duplicate here.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(EmpresaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Starts from a keyless no-argument instance and sets only fields reached through inherited
	// accessors. All company fields of this class stay null in the copy. So do documento,
	// actividad, tipo de persona, condicion arancelaria, casilla de correo and the audit users,
	// which clonarDAO does set.
	@Override
	public EmpresaDAO clonar() {
		EmpresaDAO resultado = new EmpresaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setFechaAlta(getFechaAlta());
		resultado.setProhibirFacturacion(getProhibirFacturacion());
		resultado.setObservaciones(getObservaciones());
		resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
		resultado.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		resultado.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		resultado.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		resultado.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		resultado.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		resultado.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		resultado.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		resultado.setPuedeComprar(getPuedeComprar());
		resultado.setPuedeVender(getPuedeVender());
		resultado.setEsDeudorIncobrable(getEsDeudorIncobrable());
		resultado.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		resultado.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		resultado.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		resultado.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		resultado.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		resultado.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		resultado.setDisponibilidadHoraria(getDisponibilidadHoraria());
		resultado.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		resultado.setColorRGB(getColorRGB());
		return resultado;
	}

	// Follows the clonar pattern and adds the audit users, documento, condicion arancelaria,
	// actividad, tipo de persona and casilla de correo. It still sets no field declared in this
	// class.
	@Override
	public EmpresaDAO clonarDAO() {
		EmpresaDAO resultado = new EmpresaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setFechaAlta(getFechaAlta());
		resultado.setDocumento(getDocumento());
		resultado.setProhibirFacturacion(getProhibirFacturacion());
		resultado.setObservaciones(getObservaciones());
		resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
		resultado.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		resultado.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		resultado.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		resultado.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		resultado.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		resultado.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		resultado.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		resultado.setPuedeComprar(getPuedeComprar());
		resultado.setPuedeVender(getPuedeVender());
		resultado.setEsDeudorIncobrable(getEsDeudorIncobrable());
		resultado.setCondicionArancelaria(getCondicionArancelaria());
		resultado.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		resultado.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		resultado.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		resultado.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		resultado.setActividad(getActividad());
		resultado.setTipoDePersona(getTipoDePersona());
		resultado.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		resultado.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		resultado.setCasillaDeCorreoElectronico(getCasillaDeCorreoElectronico());
		resultado.setDisponibilidadHoraria(getDisponibilidadHoraria());
		resultado.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		resultado.setColorRGB(getColorRGB());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************

	@Transient
	public boolean tieneContactos() {
		// Returns true only for a non-null, non-empty list, so an empty list counts the same as
		// null. Calling isEmpty on a lazily mapped collection may make the persistence provider
		// load it.
		return contactos != null && !contactos.isEmpty();
	}

	// Mapping annotations sit on getters, so JPA reads getter-shaped methods as properties.
	// @Transient keeps this derived accessor, like the other tieneX and Inicializado methods, out
	// of the table mapping.
	@Transient
	public List<ContactoDAO> getContactosInicializado() {
		// A null list is replaced by a new ArrayList stored in the field. Later calls and
		// getContactos then return that same list, and additions made through it stay on the
		// entity. tieneContactos remains false until an element is added.
		if (contactos == null) {
			contactos = new ArrayList<ContactoDAO>();
		}
		return contactos;
	}

	@Transient
	public boolean tieneCasillasDeCorreo() {
		// Same null-or-empty rule as tieneContactos, applied to the mail boxes.
		return casillasDeCorreo != null && !casillasDeCorreo.isEmpty();
	}

	@Transient
	public List<CasillaDeCorreoElectronicoDAO> getCasillasDeCorreoInicializado() {
		if (casillasDeCorreo == null) {
			casillasDeCorreo = new ArrayList<CasillaDeCorreoElectronicoDAO>();
		}
		return casillasDeCorreo;
	}

	@Transient
	public boolean tieneSectores() {
		return sectores != null && !sectores.isEmpty();
	}

	@Transient
	public List<SectorDAO> getSectoresInicializado() {
		// Same lazy creation as the contacts list. Calling this on a fresh entity and then
		// persisting it stores an empty collection rather than null.
		if (sectores == null) {
			sectores = new ArrayList<SectorDAO>();
		}
		return sectores;
	}

	@Transient
	public boolean tieneCondicionesDePago() {
		return condicionesDePago != null && !condicionesDePago.isEmpty();
	}

	@Transient
	public List<CondicionDePagoDAO> getCondicionesDePagoInicializado() {
		if (condicionesDePago == null) {
			condicionesDePago = new ArrayList<CondicionDePagoDAO>();
		}
		return condicionesDePago;
	}

	@Transient
	public boolean tieneSucursales() {
		return sucursales != null && !sucursales.isEmpty();
	}

	@Transient
	public List<SucursalDAO> getSucursalesInicializado() {
		if (sucursales == null) {
			sucursales = new ArrayList<SucursalDAO>();
		}
		return sucursales;
	}

	@Transient
	public boolean tieneLogo() {
		// Only a null check, so a lazy reference counts as present without being loaded.
		return logo != null;
	}

	@Transient
	public FotoDAO getLogoInicializado() {
		// Single references do not get a new ArrayList. The value goes through
		// InicializarEntidadDAO, and whatever it returns is written back into logo before being
		// returned, so getLogo then sees the same object.
		logo = InicializarEntidadDAO.inicializarFotoDAO(getLogo());
		return logo;
	}

	@Transient
	public boolean tieneZonaDeReparto() {
		return zonaDeReparto != null;
	}

	@Transient
	public ZonaGeograficaDAO getZonaDeRepartoInicializado() {
		// Same write-back pattern as the logo, using the zone helper. Reparto, venta and cobranza
		// each keep and update their own field.
		zonaDeReparto = InicializarEntidadDAO.inicializarZonaGeograficaDAO(getZonaDeReparto());
		return zonaDeReparto;
	}

	@Transient
	public boolean tieneZonasDeRepartoCondicionales() {
		// Tested apart from zonaDeReparto, since each field is set on its own and either one can
		// be filled without the other.
		return zonasDeRepartoCondicionales != null && !zonasDeRepartoCondicionales.isEmpty();
	}

	@Transient
	public List<ZonaGeograficaCondicionalDAO> getZonasDeRepartoCondicionalesInicializado() {
		if (zonasDeRepartoCondicionales == null) {
			zonasDeRepartoCondicionales = new ArrayList<ZonaGeograficaCondicionalDAO>();
		}
		return zonasDeRepartoCondicionales;
	}

	@Transient
	public boolean tieneZonaDeVenta() {
		return zonaDeVenta != null;
	}

	@Transient
	public ZonaGeograficaDAO getZonaDeVentaInicializado() {
		zonaDeVenta = InicializarEntidadDAO.inicializarZonaGeograficaDAO(getZonaDeVenta());
		return zonaDeVenta;
	}

	@Transient
	public boolean tieneZonaDeCobranza() {
		return zonaDeCobranza != null;
	}

	@Transient
	public ZonaGeograficaDAO getZonaDeCobranzaInicializado() {
		zonaDeCobranza = InicializarEntidadDAO.inicializarZonaGeograficaDAO(getZonaDeCobranza());
		return zonaDeCobranza;
	}

	@Transient
	public boolean tieneHistorialDeNetCRM() {
		return historialDeNetCRM != null && !historialDeNetCRM.isEmpty();
	}

	@Transient
	public List<HistorialDAO> getHistorialDeNetCRMInicializado() {
		// The history list follows the same create-on-null rule as the other lists.
		if (historialDeNetCRM == null) {
			historialDeNetCRM = new ArrayList<HistorialDAO>();
		}
		return historialDeNetCRM;
	}

	@Transient
	public boolean tieneVehiculos() {
		return vehiculos != null && !vehiculos.isEmpty();
	}

	@Transient
	public List<VehiculoDAO> getVehiculosInicializado() {
		if (vehiculos == null) {
			vehiculos = new ArrayList<VehiculoDAO>();
		}
		return vehiculos;
	}

	@Transient
	public boolean tieneLimitarRetenciones() {
		return limitarRetenciones != null && !limitarRetenciones.isEmpty();
	}

	@Transient
	public List<TipoDeImpuestoDAO> getLimitarRetencionesInicializado() {
		// Creating this list leaves limitarPercepciones untouched; the two tax lists are
		// initialised independently.
		if (limitarRetenciones == null) {
			limitarRetenciones = new ArrayList<TipoDeImpuestoDAO>();
		}
		return limitarRetenciones;
	}

	@Transient
	public boolean tieneLimitarPercepciones() {
		return limitarPercepciones != null && !limitarPercepciones.isEmpty();
	}

	@Transient
	public List<TipoDeImpuestoDAO> getLimitarPercepcionesInicializado() {
		if (limitarPercepciones == null) {
			limitarPercepciones = new ArrayList<TipoDeImpuestoDAO>();
		}
		return limitarPercepciones;
	}

	// No cascade is declared on the company's many-to-many links. Contacts must be persisted on
	// their own, and only the rows of empresa_contactos follow this entity.
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_contactos")
	public List<ContactoDAO> getContactos() {
		return contactos;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_casillasdecorreo")
	public List<CasillaDeCorreoElectronicoDAO> getCasillasDeCorreo() {
		return casillasDeCorreo;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_sectores")
	public List<SectorDAO> getSectores() {
		return sectores;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_condicionesdepago")
	public List<CondicionDePagoDAO> getCondicionesDePago() {
		return condicionesDePago;
	}

	// Maps the nullable registroProvincial field to the registroprovincial column.
	@Column(name = "registroprovincial")
	public Integer getRegistroProvincial() {
		return registroProvincial;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_sucursales")
	public List<SucursalDAO> getSucursales() {
		return sucursales;
	}

	// The foreign key to the photo lives in the empresa table. The photo itself is fetched on
	// first access.
	@ManyToOne(fetch = FetchType.LAZY)
	public FotoDAO getLogo() {
		return logo;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ZonaGeograficaDAO getZonaDeReparto() {
		return zonaDeReparto;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_zonasderepartocondicionales")
	public List<ZonaGeograficaCondicionalDAO> getZonasDeRepartoCondicionales() {
		return zonasDeRepartoCondicionales;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ZonaGeograficaDAO getZonaDeVenta() {
		return zonaDeVenta;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ZonaGeograficaDAO getZonaDeCobranza() {
		return zonaDeCobranza;
	}

	// A text column read and written as is. It plays no part in the copy methods above.
	@Column(name = "codigodeidentificacionenorigen")
	public String getCodigoDeIdentificacionEnOrigen() {
		return codigoDeIdentificacionEnOrigen;
	}

	// The join table name keeps the property's spelling in lower case.
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_historialdenetcrm")
	public List<HistorialDAO> getHistorialDeNetCRM() {
		return historialDeNetCRM;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_vehiculos")
	public List<VehiculoDAO> getVehiculos() {
		return vehiculos;
	}

	@Column(name = "horario")
	public String getHorario() {
		return horario;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_limitarretenciones")
	public List<TipoDeImpuestoDAO> getLimitarRetenciones() {
		return limitarRetenciones;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "empresa_limitarpercepciones")
	public List<TipoDeImpuestoDAO> getLimitarPercepciones() {
		return limitarPercepciones;
	}

	// Stores the given list itself and replaces any list created by getContactosInicializado.
	// After this call, changes to the previous list no longer affect the entity.
	public void setContactos(List<ContactoDAO> contactos) {
		this.contactos = contactos;
	}

	public void setCasillasDeCorreo(List<CasillaDeCorreoElectronicoDAO> casillasDeCorreo) {
		this.casillasDeCorreo = casillasDeCorreo;
	}

	public void setSectores(List<SectorDAO> sectores) {
		this.sectores = sectores;
	}

	public void setCondicionesDePago(List<CondicionDePagoDAO> condicionesDePago) {
		this.condicionesDePago = condicionesDePago;
	}

	public void setRegistroProvincial(Integer registroProvincial) {
		this.registroProvincial = registroProvincial;
	}

	public void setSucursales(List<SucursalDAO> sucursales) {
		this.sucursales = sucursales;
	}

	// Setting null makes tieneLogo false. The next getLogoInicializado call then passes null to
	// InicializarEntidadDAO.
	public void setLogo(FotoDAO logo) {
		this.logo = logo;
	}

	public void setZonaDeReparto(ZonaGeograficaDAO zonaDeReparto) {
		this.zonaDeReparto = zonaDeReparto;
	}

	public void setZonasDeRepartoCondicionales(List<ZonaGeograficaCondicionalDAO> zonasDeRepartoCondicionales) {
		this.zonasDeRepartoCondicionales = zonasDeRepartoCondicionales;
	}

	public void setZonaDeVenta(ZonaGeograficaDAO zonaDeVenta) {
		this.zonaDeVenta = zonaDeVenta;
	}

	public void setZonaDeCobranza(ZonaGeograficaDAO zonaDeCobranza) {
		this.zonaDeCobranza = zonaDeCobranza;
	}

	public void setCodigoDeIdentificacionEnOrigen(String codigoDeIdentificacionEnOrigen) {
		this.codigoDeIdentificacionEnOrigen = codigoDeIdentificacionEnOrigen;
	}

	public void setHistorialDeNetCRM(List<HistorialDAO> historialDeNetCRM) {
		this.historialDeNetCRM = historialDeNetCRM;
	}

	public void setVehiculos(List<VehiculoDAO> vehiculos) {
		this.vehiculos = vehiculos;
	}

	public void setHorario(String horario) {
		this.horario = horario;
	}

	// Stores the reference passed in. Passing the same list to both limitar setters leaves the two
	// relations sharing one in-memory instance.
	public void setLimitarRetenciones(List<TipoDeImpuestoDAO> limitarRetenciones) {
		this.limitarRetenciones = limitarRetenciones;
	}

	public void setLimitarPercepciones(List<TipoDeImpuestoDAO> limitarPercepciones) {
		this.limitarPercepciones = limitarPercepciones;
	}
}
