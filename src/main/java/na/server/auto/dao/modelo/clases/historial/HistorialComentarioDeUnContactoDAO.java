/*
 * Persists the comment history kept for one contact: a link to a ContactoDAO, a list of
 * ComentarioDAO entries, a history type and the convesacionFinalizada flag. Related entities are
 * read through the Inicializado getters, which pass the held value to InicializarEntidadDAO and
 * store what it returns back into the field, so later reads see the replaced reference.
 * estaPersistidoEnCascada, tieneComentarios, agregarAComentarios and getUltimoComentario all go
 * through getComentariosInicializado, which first replaces a null list with an empty one. Copies
 * are made through copiarA, which duplicates contact and type and copies the comment list, or
 * through clonar and clonarDAO, which set fields by hand.
 */
package na.server.auto.dao.modelo.clases.historial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

@Entity
@Table(name = "historialcomentariodeuncontacto", indexes = { @Index(columnList = "bajalogica_long", name = "indice_4033"),
		@Index(columnList = "bajalogica", name = "indice_4034"), @Index(columnList = "altalogica_long", name = "indice_4035"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_4036"), @Index(columnList = "iduniversal", name = "indice_4037"),
		@Index(columnList = "id", name = "indice_4039"), @Index(columnList = "iddeservidor", name = "indice_4040"),
		@Index(columnList = "id, iddeservidor", name = "indice_4041") })
@Inheritance(strategy = InheritanceType.JOINED)
public class HistorialComentarioDeUnContactoDAO extends EntidadPersistenteDAO {
	// Contact and comments cascade all operations, the history type has no cascade; all three are
	// lazy and are loaded through the Inicializado getters below.
	private ContactoDAO contacto = null;
	private List<ComentarioDAO> comentarios = null;
	private TipoDeHistorialDeContactosDAO tipoDeHistorialDeContactos = null;
	// Starts at false rather than null, matching the column default of false.
	private Boolean convesacionFinalizada = new Boolean(false);

	public HistorialComentarioDeUnContactoDAO() {

	}

	public HistorialComentarioDeUnContactoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public HistorialComentarioDeUnContactoDAO(Long id) {
		super(id);
	}

	/**
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#estaPersistidoEnCascada()
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// Parent first, then the contact when present and every comment; the history type is not
		// checked, and an empty comment list passes.
		if (!super.estaPersistidoEnCascada())
			return false;
		if (tieneContacto() && !getContactoInicializado().estaPersistidoEnCascada())
			return false;
		for (ComentarioDAO subEntidadPersistente : getComentariosInicializado())
			if (!subEntidadPersistente.estaPersistidoEnCascada())
				return false;
		return true;
	}
	
	public boolean tieneContacto() {
		return contacto != null;
	}
	
	public boolean tieneComentarios() {
		// Goes through getComentariosInicializado, so even this check replaces a null field with a
		// list.
		return !getComentariosInicializado().isEmpty();
	}
	
	// Matches by igualPorId, not by object identity; entidadABuscar must be non-null because the
	// call is made on it.
	public boolean tieneEnComentarios(ComentarioDAO entidadABuscar) {
		for (ComentarioDAO entidadActual : getComentariosInicializado())
			if (entidadABuscar.igualPorId(entidadActual))
				return true;
		return false;
	}
	
	public boolean tieneTipoDeHistorialDeContactos() {
		return tipoDeHistorialDeContactos != null;
	}
	
	// True for any non-null value, false included; esConvesacionFinalizada below reads the value
	// and gives false for null without unboxing it.
	public boolean tieneConvesacionFinalizada() {
		return convesacionFinalizada != null;
	}
	
	public boolean esConvesacionFinalizada() {
		return tieneConvesacionFinalizada() && getConvesacionFinalizada();
	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object obj) {
		// Same ordering as ComentarioDAO: desacentuar applied to both toString forms, and a null
		// argument compares as less.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this + "").compareTo(CaracteresUtilesDTO.desacentuar(obj + ""));

		return 1;
	}

	/**
	 * @param modalidadDeCopia
	 * @return
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	@Override
	public HistorialComentarioDeUnContactoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// Fills a fresh instance through copiarA in COMPLETA mode, whatever modalidadDeCopia is
		// given.
		HistorialComentarioDeUnContactoDAO resultado = new HistorialComentarioDeUnContactoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	/**
	 * @return
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar()
	 */
	@Override
	public HistorialComentarioDeUnContactoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO,
	 *      na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	public void copiarA(HistorialComentarioDeUnContactoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copies its fields first. The contact and the history type are duplicated with the
		// given mode, and the comment list is a new list holding the same comments.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// getContactoInicializado runs first, so this source's contacto field may be replaced by
		// the initialized contact before it is duplicated.
		if (tieneContacto())
			entidadDuplicada.setContacto(getContactoInicializado().duplicar(modalidadDeCopia));
		// Reads the raw getter, so a null list stays null and no initialization runs; adding to
		// either list leaves the other unchanged, but edits to a shared ComentarioDAO show in
		// both.
		entidadDuplicada.setComentarios(getComentarios() == null ? null : new ArrayList<ComentarioDAO>(getComentarios()));
		if (tieneTipoDeHistorialDeContactos())
			entidadDuplicada.setTipoDeHistorialDeContactos(getTipoDeHistorialDeContactosInicializado().duplicar(modalidadDeCopia));
		// The same Boolean object is passed on; null stays null.
		entidadDuplicada.setConvesacionFinalizada(getConvesacionFinalizada());

	}

	/**
	 * @param entidadDuplicada
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO)
	 */
	public void copiarA(HistorialComentarioDeUnContactoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona la entidad, generando una "nueva copia"
	 * 
	 * @return la entidad clonada
	 */
	public HistorialComentarioDeUnContactoDAO clonar() {
		// Sets only inherited fields and the flag; contact, comments and history type stay null in
		// the clone.
		HistorialComentarioDeUnContactoDAO resultado = new HistorialComentarioDeUnContactoDAO();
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
		resultado.setConvesacionFinalizada(getConvesacionFinalizada());
		return resultado;
	}

	/**
	 * Clona la entidad, generando una "nueva copia" cargando los valores de los lazy
	 * 
	 * @return la entidad clonada con los DAO lazy
	 */
	public HistorialComentarioDeUnContactoDAO clonarDAO() {
		// Besides clonar's fields, copies the two user fields and the contact and type references
		// as they are, neither duplicated nor initialized; comments stay null.
		HistorialComentarioDeUnContactoDAO resultado = new HistorialComentarioDeUnContactoDAO();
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
		resultado.setTipoDeHistorialDeContactos(getTipoDeHistorialDeContactos());
		resultado.setConvesacionFinalizada(getConvesacionFinalizada());
		return resultado;
	}

	@Transient
	public void agregarAComentarios(String campos) {
		// Wraps the text in a ComentarioDAO with a null reply; the list is initialized first, so a
		// null field does not cause a failure.
		getComentariosInicializado().add(new ComentarioDAO(campos));
	}
	
	// Ordena los comentarios por id compuesto y devuelve el último
	@Transient
	public ComentarioDAO getUltimoComentario(){
		// Sorting works on the held list in place, so the stored order of comentarios changes as a
		// side effect; every comment needs a non-null getIdCompuesto. With composite ids ordered
		// 3, 1, 2 the list becomes 1, 2, 3 and the comment with 3 is returned; an empty list gives
		// null.
		if(!getComentariosInicializado().isEmpty()){
			Collections.sort(getComentariosInicializado(),new Comparator<ComentarioDAO>() {

				@Override
				public int compare(ComentarioDAO o1, ComentarioDAO o2) {
					return o1.getIdCompuesto().compareTo(o2.getIdCompuesto());
				}
			});
			// The size is read from the field, which getComentariosInicializado has just set, so
			// it matches the list being indexed.
			return getComentariosInicializado().get(comentarios.size()-1);
		}
		return null;
	}

	/**
	 * @return the contacto
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public ContactoDAO getContacto() {
		return contacto;
	}

	/**
	 * @param contacto the contacto to set
	 */
	public void setContacto(ContactoDAO contacto) {
		this.contacto = contacto;
	}

	// Cascade ALL means persisting, merging or removing the history also applies to its comments.
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ComentarioDAO> getComentarios() {
		return comentarios;
	}

	/**
	 * @param comentarios the comentarios to set
	 */
	public void setComentarios(List<ComentarioDAO> comentarios) {
		this.comentarios = comentarios;
	}

	/**
	 * @return the tipoDeHistorialDeContactos
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeHistorialDeContactosDAO getTipoDeHistorialDeContactos() {
		return tipoDeHistorialDeContactos;
	}

	/**
	 * @param tipoDeHistorialDeContactos the tipoDeHistorialDeContactos to set
	 */
	public void setTipoDeHistorialDeContactos(TipoDeHistorialDeContactosDAO tipoDeHistorialDeContactos) {
		this.tipoDeHistorialDeContactos = tipoDeHistorialDeContactos;
	}

	/**
	 * @return the convesacionFinalizada
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getConvesacionFinalizada() {
		return convesacionFinalizada;
	}

	/**
	 * @param convesacionFinalizada the convesacionFinalizada to set
	 */
	public void setConvesacionFinalizada(Boolean convesacionFinalizada) {
		this.convesacionFinalizada = convesacionFinalizada;
	}
	
	public void limpiarComentarios(){
		// Drops the reference instead of clearing the list, so a list passed in through
		// setComentarios keeps its elements; the next getComentariosInicializado starts from a new
		// empty list.
		comentarios = null;
	}
	
	@Transient
	public ContactoDAO getContactoInicializado() {
		// Stores InicializarEntidadDAO's result back into contacto, so the field may hold a
		// different object after the call.
		contacto = InicializarEntidadDAO.inicializarContactoDAO(getContacto());
		return contacto;
	}
	@Transient
	public ContactoDAO getContactoInicializadoOCreado() {
		// Creates a blank ContactoDAO only when none is set, then runs it through the same
		// initialization.
		if(contacto == null)
			contacto = new ContactoDAO();
		return getContactoInicializado();
	}
	
	@Transient
	public List<ComentarioDAO> getComentariosInicializado() {
		// Null becomes an empty list before initialization, so InicializarEntidadDAO receives a
		// list; the field then holds whatever the initializer returns.
		if ( comentarios == null){
			comentarios = new ArrayList<ComentarioDAO>();
		}
		comentarios = InicializarEntidadDAO.inicializarComentarioDAO(getComentarios());
		return comentarios;
	}
	
	@Transient
	public TipoDeHistorialDeContactosDAO getTipoDeHistorialDeContactosInicializado() {
		// Like the contact getter, the initializer's result replaces the field.
		tipoDeHistorialDeContactos = InicializarEntidadDAO.inicializarTipoDeHistorialDeContactosDAO(getTipoDeHistorialDeContactos());
		return tipoDeHistorialDeContactos;
	}
	@Transient
	public TipoDeHistorialDeContactosDAO getTipoDeHistorialDeContactosInicializadoOCreado() {
		// Creates a blank TipoDeHistorialDeContactosDAO only when none is set, then initializes
		// it.
		if(tipoDeHistorialDeContactos == null)
			tipoDeHistorialDeContactos = new TipoDeHistorialDeContactosDAO();
		return getTipoDeHistorialDeContactosInicializado();
	}

	/**
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#getConfiguracionesDeCuentasContables()
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only re-declares the parent's list so this entity carries the lazy, cascade-all
		// many-to-many mapping.
		return super.getConfiguracionesDeCuentasContables();
	}

}
