/*
 * Maps an online purchase to the compraonline table with JPA. On top of the fields inherited from
 * EntidadPersistenteDAO it holds a lazily fetched contact, a lazily fetched online publication, a
 * free-text origin and a finished flag. Mapping annotations sit on the getters, so getters that
 * take arguments or build values are marked @Transient to keep them out of the mapping.
 * Associations pass through the InicializarEntidadDAO helpers before being duplicated. The copy
 * methods differ in depth: copiarA duplicates associations, clonar leaves them out, and clonarDAO
 * shares the same association objects.
 */
package na.server.auto.dao.modelo.clases.ventas.online;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.ContactoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance each class in the hierarchy keeps its own table, joined on the primary
 * key. The index list covers id, server id, their pair, the universal id and the _long and flag
 * columns.
 */
@Entity
@Table(name="compraonline",indexes={@Index(columnList="bajalogica_long",name="indice_11955"),
@Index(columnList="bajalogica",name="indice_11956"),@Index(columnList="altalogica_long",name="indice_11957"),
@Index(columnList="fechadeultimamodificacion_long",name="indice_11958"),
@Index(columnList="iduniversal",name="indice_11959"),@Index(columnList="id",name="indice_11961"),
@Index(columnList="iddeservidor",name="indice_11962"),
@Index(columnList="id, iddeservidor",name="indice_11963")})
@Inheritance(strategy=InheritanceType.JOINED)
public class CompraOnlineDAO extends EntidadPersistenteDAO{
	//-----------------------------------------------------
	// ATRIBUTOS
	//-----------------------------------------------------
	private ContactoDAO contacto=null;
	// Null until set. getPublicacionOnlineAsociadaInicializadoOCreado fills it with a blank
	// publication on demand.
	private PublicacionOnlineDAO publicacionOnlineAsociada=null;
	// Starts as "" instead of null, so tieneOrigen is false and the split helper returns an empty
	// array until an origin is set.
	private String origen="";
	// Starts false, but the setter accepts null, which tieneFinalizada tells apart from false.
	private Boolean finalizada=new Boolean(false);
	//-----------------------------------------------------
	// CONSTRUCTORES
	//-----------------------------------------------------
	public CompraOnlineDAO() {
		super();
	}
	public CompraOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	public CompraOnlineDAO(Long id) {
		super(id);
	}
	//-----------------------------------------------------
	// ESTA PERSISTIDO EN CASCADA
	//-----------------------------------------------------
	@Override
	public boolean estaPersistidoEnCascada() {
		// The result always equals the superclass check; this class adds no conditions of its own
		// for its associations.
		if(!super.estaPersistidoEnCascada()) return false;
		return true;
	}
	//-----------------------------------------------------
	// TIENE ATRIBUTOS
	//-----------------------------------------------------
	public boolean tieneContacto() {
		return (contacto!=null);
	}
	public boolean tienePublicacionOnlineAsociada() {
		return (publicacionOnlineAsociada!=null);
	}
	public boolean tieneOrigen() {
		// Both null and "" count as no origin.
		return (origen!=null && !origen.isEmpty());
	}
	@Transient
	public String[] getOrigen(String separador) {
		// String.split treats separador as a regular expression, so "|" must be passed as "\\|".
		// For example, "web|app" with "\\|" gives ["web","app"].
		if(tieneOrigen()) return origen.split(separador);
		return new String[0];
	}
	public String getOrigen(int longitud) {
		// With origen "ABCDEF", longitud 3 gives "ABC" and longitud 10 gives "ABCDEF". With no
		// origin it returns the field as is, which may be null or "".
		if(tieneOrigen() && getOrigen().length()>longitud) return origen.substring(0, longitud);
		return getOrigen();
	}
	public String getOrigen(int posicionInicial,int posicionFinal) {
		// With origen "ABCDEF": (2,4) gives "CD" because the length 6 exceeds 4; (2,8) falls to
		// the next line and gives "CDEF"; (7,9) gives "".
		if(tieneOrigen() && getOrigen().length()>posicionFinal) return origen.substring(posicionInicial, posicionFinal);
		if(tieneOrigen() && getOrigen().length()>posicionInicial) return origen.substring(posicionInicial);
		return "";
	}
	public boolean tieneFinalizada() {
		return (finalizada!=null);
	}
	public boolean esFinalizada() {
		// A null flag counts as not finished.
		return (tieneFinalizada() && getFinalizada());
	}
	//-----------------------------------------------------
	// COMPARADOR
	//-----------------------------------------------------
	@Override
	public int compareTo(Object obj) {
		// Orders by the accent-stripped text of toString, which is the contact's text or ""
		// without a contact. A null argument returns 1, so this entity sorts after null.
		if(obj!=null) return (CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())));
		return 1;
	
	}
	//-----------------------------------------------------
	// DUPLICADOR
	//-----------------------------------------------------
	@Override
	public CompraOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds an empty entity and lets copiarA fill it, so field copying is defined in one
		// place.
		CompraOnlineDAO resultado=new CompraOnlineDAO();
		copiarA(resultado,ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	@Override
	public CompraOnlineDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(CompraOnlineDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// Base fields are copied first, then this class's own fields.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// The contact passes through getContactoInicializado, which stores the helper's result
		// back in this entity's field. The duplicate then receives the result of duplicar rather
		// than this entity's reference.
		if(tieneContacto()) entidadDuplicada.setContacto(this.getContactoInicializado().duplicar(modalidadDeCopia));
		if(tienePublicacionOnlineAsociada()) entidadDuplicada.setPublicacionOnlineAsociada(this.getPublicacionOnlineAsociadaInicializado().duplicar(modalidadDeCopia));
		// String and Boolean are immutable, so assigning the same references is enough for origin
		// and flag.
		entidadDuplicada.setOrigen(getOrigen());
		entidadDuplicada.setFinalizada(getFinalizada());
	}
	public void copiarA(CompraOnlineDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	public CompraOnlineDAO clonar() {
		// Copies the base bookkeeping fields one by one plus origin and flag. Creation and
		// modification users and both associations are left unset, unlike clonarDAO.
		CompraOnlineDAO resultado=new CompraOnlineDAO();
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
		resultado.setOrigen(getOrigen());
		resultado.setFinalizada(getFinalizada());
		return resultado;
	}
	public CompraOnlineDAO clonarDAO() {
		// Same as clonar plus the creation and modification users. Contact and publication are
		// assigned by reference, so both entities point to the same associated objects.
		CompraOnlineDAO resultado=new CompraOnlineDAO();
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
		resultado.setContacto(getContacto());
		resultado.setPublicacionOnlineAsociada(getPublicacionOnlineAsociada());
		resultado.setOrigen(getOrigen());
		resultado.setFinalizada(getFinalizada());
		return resultado;
	}
	@Override
	@Transient
	public String toString() {
		// An empty string without a contact, so compareTo never sees a null text from this entity.
		if(!tieneContacto()) return "";
		return this.contacto.toString();
	}
	//-----------------------------------------------------
	// GETS Y SETS
	//-----------------------------------------------------
	//-----------------------------------------------------
	// CONTACTO
	@Transient
	public ContactoDAO getContactoInicializado() {
		// Reads through the mapped getter and writes the helper's result back to the field, so
		// later plain getContacto calls see the same object.
		this.contacto=InicializarEntidadDAO.inicializarContactoDAO(getContacto());
		return this.contacto;
	}
	@Transient
	public ContactoDAO getContactoInicializadoOCreado() {
		// Creates a blank contact when none is set and keeps it in the field before initializing.
		// This code does not persist it.
		if(this.contacto==null) this.contacto=new ContactoDAO();
		return getContactoInicializado();
	}
	// LAZY lets the contact row be fetched only when the association is first accessed instead of
	// with the purchase.
	@ManyToOne(fetch=FetchType.LAZY)
	public ContactoDAO getContacto() {
		return contacto;
	}
	//-----------------------------------------------------
	// PUBLICACION ONLINE ASOCIADA
	@Transient
	public PublicacionOnlineDAO getPublicacionOnlineAsociadaInicializado() {
		// Same write-back pattern as getContactoInicializado, using the publication helper.
		this.publicacionOnlineAsociada=InicializarEntidadDAO.inicializarPublicacionOnlineDAO(getPublicacionOnlineAsociada());
		return this.publicacionOnlineAsociada;
	}
	@Transient
	public PublicacionOnlineDAO getPublicacionOnlineAsociadaInicializadoOCreado() {
		// Creates a blank publication when none is set, then initializes it through the helper.
		if(this.publicacionOnlineAsociada==null) this.publicacionOnlineAsociada=new PublicacionOnlineDAO();
		return getPublicacionOnlineAsociadaInicializado();
	}
	@ManyToOne(fetch=FetchType.LAZY)
	public PublicacionOnlineDAO getPublicacionOnlineAsociada() {
		return publicacionOnlineAsociada;
	}
	//-----------------------------------------------------
	// ORIGEN
	@Transient
	public String getOrigenInicializadoOCreado() {
		// Replaces a null origin with "" in the field itself, so it has a side effect on the
		// entity.
		if(this.origen==null) this.origen="";
		return getOrigen();
	}
	// The database default of '' applies to rows written without a value for this column.
	@Column(columnDefinition="character varying(255) DEFAULT ''::character varying")
	public String getOrigen() {
		return origen;
	}
	//-----------------------------------------------------
	// FINALIZADA
	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getFinalizada() {
		return this.finalizada;
	}
	//-----------------------------------------------------
	// CONFIGURACIONES DE CUENTAS CONTABLES
	@Override
	@ManyToMany(fetch=FetchType.LAZY,cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables(){
		return super.getConfiguracionesDeCuentasContables();
	}
	//-----------------------------------------------------
	// SETS
	//-----------------------------------------------------
	// CONTACTO
	public void setContacto(ContactoDAO contacto) {
		// Plain assignment; accepts null, after which tieneContacto returns false and toString
		// returns "".
		this.contacto=contacto;
	}
	// PUBLICACION ONLINE ASOCIADA
	public void setPublicacionOnlineAsociada(PublicacionOnlineDAO publicacionOnlineAsociada) {
		this.publicacionOnlineAsociada=publicacionOnlineAsociada;
	}
	// ORIGEN
	public void setOrigen(String origen) {
		this.origen=origen;
	}
	// FINALIZADA
	public void setFinalizada(Boolean finalizada) {
		// Accepts null; esFinalizada then reports not finished.
		this.finalizada=finalizada;
	}
}
