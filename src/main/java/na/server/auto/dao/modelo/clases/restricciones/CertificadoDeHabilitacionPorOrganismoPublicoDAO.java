/*
 * Persistent JPA entity recording that a public body authorises a person for a set of sale items
 * during a date range. The person and the public body are lazy many-to-one links, and the sale
 * items are a lazy many-to-many list with full cascade. Each date is kept twice: as a Date and as
 * a Long count of minutes shifted by the default time zone's raw offset, which the Date setters
 * keep in step. The "Inicializado" getters pass each link through InicializarEntidadDAO and write
 * the result back to the field, and copying, cloning, expiry checks and lookups read through them.
 */
package na.server.auto.dao.modelo.clases.restricciones;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.OrganismoPublicoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Certificado de habilitacion de una persona frente a un organismo publico, para determinados elementos de venta
 * 
 */
@Entity
@Table(name = "certificadodehabilitacionpororganismopublico", indexes = { @javax.persistence.Index(columnList = "organismopublicoquehabilita_id", name = "indice_9521"),
																		@javax.persistence.Index(columnList = "fechadesde_long", name = "indice_9522"),
																		@javax.persistence.Index(columnList = "fechahasta_long", name = "indice_9523"),
																		@javax.persistence.Index(columnList = "bajalogica_long", name = "indice_9524"),
																		@javax.persistence.Index(columnList = "bajalogica", name = "indice_9525"),
																		@javax.persistence.Index(columnList = "altalogica_long", name = "indice_9526"),
																		@javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_9527"),
																		@javax.persistence.Index(columnList = "iduniversal", name = "indice_9528"),
																		@javax.persistence.Index(columnList = "id", name = "indice_9530"),
																		@javax.persistence.Index(columnList = "iddeservidor", name = "indice_9531"),
																		@javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_9532") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CertificadoDeHabilitacionPorOrganismoPublicoDAO extends EntidadPersistenteDAO{
	
	private PersonaDAO persona = null;
	private OrganismoPublicoDAO organismoPublicoQueHabilita = null;
	private List<ElementoDeVentaDAO> elementosDeVenta = null;
	// Both dates default to the moment of construction, so a new certificate starts out with a
	// zero-length range.
	private Date fechaDesde = FechasDAO.ahora();
	// Computed from System.currentTimeMillis() at construction rather than from fechaDesde. For
	// example, 7,200,000 ms with a raw offset of -10,800,000 ms gives -3,600,000 ms, which is -60
	// minutes.
	private Long fechaDesde_Long = fechaDesde != null?Long.valueOf((System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60):null;
	private Date fechaHasta = FechasDAO.ahora();
	private Long fechaHasta_Long = fechaHasta != null?Long.valueOf((System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60):null;
	
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO() {
		super();
	}
	
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO(final Long id) {
		super(id);
	}
	
	@Override
	public boolean estaPersistidoEnCascada() {
		// The inherited check runs first and short-circuits. With no sale items, the result is
		// whatever the superclass reports.
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}
		// Stops at the first sale item that is not persisted in cascade.
		for(final ElementoDeVentaDAO subEntidadPersistente:getElementosDeVentaInicializado()) {
			if(!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}
	
	public boolean tienePersona() {
		return persona != null;
	}
	
	public boolean tieneOrganismoPublicoQueHabilita() {
		return organismoPublicoQueHabilita != null;
	}
	
	public boolean tieneElementosDeVenta() {
		return !getElementosDeVentaInicializado().isEmpty();
	}
	
	public boolean tieneEnElementosDeVenta(final ElementoDeVentaDAO entidadABuscar) {
		for(final ElementoDeVentaDAO entidadActual:getElementosDeVentaInicializado()) {
			// Matching uses igualPorId on the argument, so a null argument throws once the list
			// has any element. habilita matches with List.contains, which uses equals.
			if(entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean tieneFechaDesde() {
		return fechaDesde != null;
	}
	
	public boolean tieneFechaHasta() {
		return fechaHasta != null;
	}
	
	@Override
	public int compareTo(final Object obj) {
		if(obj != null) {
			// Orders by toString text with accents removed, so certificates sort by public body,
			// then person, then end date as printed.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument sorts before this certificate.
		return 1;
	}
	
	@Override
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		// Starts from the no-argument constructor, so both dates begin at the current time until
		// copiarA overwrites them.
		final CertificadoDeHabilitacionPorOrganismoPublicoDAO resultado=new CertificadoDeHabilitacionPorOrganismoPublicoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	
	@Override
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(final CertificadoDeHabilitacionPorOrganismoPublicoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The person and the public body are duplicated through their own duplicar methods, so the
		// copy does not share those instances.
		if(tienePersona()) {
			entidadDuplicada.setPersona(getPersonaInicializado().duplicar(modalidadDeCopia));
		}
		if(tieneOrganismoPublicoQueHabilita()) {
			entidadDuplicada.setOrganismoPublicoQueHabilita(getOrganismoPublicoQueHabilitaInicializado().duplicar(modalidadDeCopia));
		}
		// The duplicate gets its own list holding the same sale items, so adding or removing sale items
		// on one entity does not change the other.
		entidadDuplicada.setElementosDeVenta(getElementosDeVenta() == null ? null : new ArrayList<ElementoDeVentaDAO>(getElementosDeVenta()));
		// Going through the setters recomputes the _Long minute values from the copied Dates.
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
	}
	
	public void copiarA(final CertificadoDeHabilitacionPorOrganismoPublicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO clonar() {
		// Copies the inherited metadata and the dates only. The person, the public body, the sale
		// items and the creation and modification users are not set on the result.
		final CertificadoDeHabilitacionPorOrganismoPublicoDAO resultado=new CertificadoDeHabilitacionPorOrganismoPublicoDAO();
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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		return resultado;
	}
	
	public CertificadoDeHabilitacionPorOrganismoPublicoDAO clonarDAO() {
		// Like clonar, but it also copies the creation and modification users. The copy shares the
		// same person and public-body instances without duplicating them. The sale-item list is
		// left unset.
		final CertificadoDeHabilitacionPorOrganismoPublicoDAO resultado=new CertificadoDeHabilitacionPorOrganismoPublicoDAO();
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
		resultado.setPersona(getPersona());
		resultado.setOrganismoPublicoQueHabilita(getOrganismoPublicoQueHabilita());
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		return resultado;
	}
	
	@Override
	@Transient
	public String toString() {
		// A missing person or public body prints as "null" through string concatenation.
		return organismoPublicoQueHabilita+" habilita a "+persona+" hasta "+FechasDAO.toString(getFechaHasta());
	}
	
	@Transient
	public boolean habilita(final ElementoDeVentaDAO elementoDeVenta) {
		// Uses equals through List.contains, not id comparison. An unset list is first replaced by
		// an empty one, so the result is false.
		return getElementosDeVentaInicializado().contains(elementoDeVenta);
	}
	
	@Transient
	public boolean estaVencido() {
		// Needs fechaHasta to be set, otherwise this throws NullPointerException. A certificate
		// ending on the same instant as FechasDAO.hoy() is not yet expired.
		return getFechaHasta().before(FechasDAO.hoy());
	}
	
	public void limpiarElementosDeVenta() {
		// After this, tieneElementosDeVenta returns false, and the next initialised read starts
		// from a new empty list.
		elementosDeVenta = null;
	}
	
	@Transient
	public PersonaDAO getPersonaInicializado() {
		// Stores whatever InicializarEntidadDAO returns back into the field, so later plain
		// getPersona calls see that result.
		persona=InicializarEntidadDAO.inicializarPersonaDAO(getPersona());
		return persona;
	}
	
	@Transient
	public PersonaDAO getPersonaInicializadoOCreado() {
		if(persona == null) {
			// Creates an empty PersonaDAO only when none is linked. An existing person is never
			// replaced.
			persona = new PersonaDAO();
		}
		return getPersonaInicializado();
	}
	
	@Transient
	public OrganismoPublicoDAO getOrganismoPublicoQueHabilitaInicializado() {
		organismoPublicoQueHabilita=InicializarEntidadDAO.inicializarOrganismoPublicoDAO(getOrganismoPublicoQueHabilita());
		return organismoPublicoQueHabilita;
	}
	
	@Transient
	public OrganismoPublicoDAO getOrganismoPublicoQueHabilitaInicializadoOCreado() {
		if(organismoPublicoQueHabilita == null) {
			organismoPublicoQueHabilita = new OrganismoPublicoDAO();
		}
		return getOrganismoPublicoQueHabilitaInicializado();
	}
	
	@Transient
	public List<ElementoDeVentaDAO> getElementosDeVentaInicializado() {
		// Ensures a non-null list is handed to InicializarEntidadDAO. Callers of this getter can
		// therefore iterate without a null check.
		if(elementosDeVenta == null) {
			elementosDeVenta = new ArrayList<ElementoDeVentaDAO>();
		}
		elementosDeVenta=InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementosDeVenta());
		return elementosDeVenta;
	}
	
	// Annotations sit on the getters, so JPA maps this entity through property access.
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getPersona() {
		return persona;
	}
	
	@ManyToOne(fetch = FetchType.LAZY)
	public OrganismoPublicoDAO getOrganismoPublicoQueHabilita() {
		return organismoPublicoQueHabilita;
	}
	
	// With CascadeType.ALL, persist, merge and remove on the certificate propagate to the sale
	// items in this list.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ElementoDeVentaDAO> getElementosDeVenta() {
		return elementosDeVenta;
	}
	
	public Date getFechaDesde() {
		return fechaDesde;
	}
	
	// Has no mapping annotation, so it is persisted as a plain column. It backs the
	// fechadesde_long index declared on the table.
	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}
	
	public Date getFechaHasta() {
		return fechaHasta;
	}
	
	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}
	
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
	public void setPersona(final PersonaDAO persona) {
		this.persona = persona;
	}
	
	public void setOrganismoPublicoQueHabilita(final OrganismoPublicoDAO organismoPublicoQueHabilita) {
		this.organismoPublicoQueHabilita = organismoPublicoQueHabilita;
	}
	
	public void setElementosDeVenta(final List<ElementoDeVentaDAO> elementosDeVenta) {
		this.elementosDeVenta = elementosDeVenta;
	}
	
	public void setFechaDesde(final Date fechaDesde) {
		// Assigns the Date before tieneFechaDesde reads it, so the minute value is derived from
		// the new date. For example, getTime 3,600,000 with a raw offset of 0 gives 60, and a null
		// date clears the minute value to null.
		this.fechaDesde = fechaDesde;
		if (tieneFechaDesde()){
		setFechaDesde_Long((getFechaDesde().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
		}else{
			setFechaDesde_Long(null);
		}
	}
	
	public void setFechaDesde_Long(final Long fechaDesde) {
		// Sets only the minute value and leaves fechaDesde untouched, so calling it alone can
		// leave the two fields disagreeing.
		this.fechaDesde_Long = fechaDesde;
	}
	
	public void setFechaHasta(final Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if (tieneFechaHasta()){
		// Same conversion as for fechaDesde. For example, getTime 120,000 with a raw offset of 0
		// gives 2 minutes, and integer division drops any leftover seconds.
		setFechaHasta_Long((getFechaHasta().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
		}else{
			setFechaHasta_Long(null);
		}
	}
	
	public void setFechaHasta_Long(final Long fechaHasta) {
		// Does not update fechaHasta. estaVencido and toString read only the Date field.
		this.fechaHasta_Long = fechaHasta;
	}
}
