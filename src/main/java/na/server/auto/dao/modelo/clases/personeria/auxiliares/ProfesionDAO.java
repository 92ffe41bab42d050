/*
 * Maps a profession record to the profesion table as a JPA entity. It holds a mandatory, unique
 * descripcion, three Boolean flags that start as false, and an optional photo linked one-to-one.
 * The mapping annotations sit on the getters, so persistence goes through the accessors. The photo
 * mapping is lazy and cascaded; estaPersistidoEnCascada, copiarA and getImagenInicializadoOCreado
 * reach it through getImagenInicializado, which stores its result back in the field. Until both
 * sides are persisted, equality and hashing follow descripcion; after that, equals uses the id and
 * hashCode uses only the superclass value.
 */
package na.server.auto.dao.modelo.clases.personeria.auxiliares;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "profesion", indexes = { 
				@Index(columnList = "bajalogica_long", name = "indice_5136") , 
				@Index(columnList = "bajalogica", name = "indice_5137") , 
				@Index(columnList = "altalogica_long", name = "indice_5138") , 
				@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5139") , 
				@Index(columnList = "iduniversal", name = "indice_5140") , 
				@Index(columnList = "id", name = "indice_5142") , 
				@Index(columnList = "iddeservidor", name = "indice_5143") , 
				@Index(columnList = "id, iddeservidor", name = "indice_5144") } )
@Inheritance(strategy=InheritanceType.JOINED)
public class ProfesionDAO extends EntidadPersistenteDAO{	

	// The column forbids null, so this must be filled before saving.
	private String descripcion=null;
	// These three flags start as false rather than null, so a new entity stores false. A setter
	// can still put null here; tieneMedico and its siblings report that case, and the es methods
	// then treat the flag as false.
	private Boolean medico=new Boolean(false);
	private Boolean despachanteDeAduana=new Boolean(false);
	private Boolean visibleEnSitioWeb=new Boolean(false);
	// Optional. When present, it is persisted, merged and removed together with the profession
	// because of the cascading one-to-one mapping on getImagen.
	private FotoDAO imagen=null;
	
	public ProfesionDAO() {
	}
	
	public ProfesionDAO(IDCompuestoDAO idCompuesto) {
        super(idCompuesto);
    }
	
	public ProfesionDAO(Long id) {
	        super(id);
	    } 

	// Returns false when the superclass check fails or when a photo is present but not fully
	// persisted itself. Reading the photo through getImagenInicializado can replace the field with
	// the initialized object.
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) { return false; }
		if(tieneImagen() && !getImagenInicializado().estaPersistidoEnCascada() ) { return false; }
		return true;
	}
	
	public boolean tieneDescripcion(){
		return descripcion != null && !descripcion.isEmpty();
	}
	
	// The separator is treated as a regular expression. A null or empty descripcion gives an empty
	// array, never null.
	@Transient
	public String[] getDescripcion(String separador){
		if (tieneDescripcion()){
			return descripcion.split(separador);
		}else{
			return new String[0];
		}
	}
	
	// "Medico" with longitud 3 gives "Med". Text no longer than longitud comes back whole, a null
	// descripcion comes back as null, and a negative longitud on a non-empty value throws.
	public String getDescripcion(int longitud) {		
		if (tieneDescripcion()&& getDescripcion().length() > longitud) {
			return descripcion.substring(0,longitud);
		} else {
			return getDescripcion();
		}		
	}
	
	// With "Abogado" (length 7), (1,3) gives "bo", (3,20) gives "gado" through the second branch,
	// and (9,20) gives "". The first branch throws when posicionInicial is negative or above
	// posicionFinal.
	public String getDescripcion(int posicionInicial, int posicionFinal) {		
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		} else if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		} else {
			return "";
		}		
	}
	
	public boolean tieneMedico() {
		return medico != null;
	}
	
	// Checks for null before unboxing, so a null flag reads as false instead of throwing;
	// esDespachanteDeAduana and esVisibleEnSitioWeb follow the same rule.
	public boolean esMedico(){
		return tieneMedico() && getMedico();
	}
	
	public boolean tieneDespachanteDeAduana() {
		return despachanteDeAduana != null;
	}
	
	public boolean esDespachanteDeAduana(){
		return tieneDespachanteDeAduana() && getDespachanteDeAduana();
	}
	
	public boolean tieneVisibleEnSitioWeb() {
		return visibleEnSitioWeb != null;
	}
	
	public boolean esVisibleEnSitioWeb(){
		return tieneVisibleEnSitioWeb() && getVisibleEnSitioWeb();
	}
	
	public boolean tieneImagen() {
		return imagen != null;
	}

	// Orders by the accent-stripped toString of both sides, which is the descripcion here; a null
	// argument sorts before this one.
	@Override
	public int compareTo(Object obj) {		
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;			
	}

	// Once persisted, only the superclass value counts, so editing descripcion leaves the hash
	// unchanged; the flags and photo never affect it.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result+ ((descripcion == null) ? 0 : descripcion.hashCode());
		return result;
	}

	// The flags and the photo take no part. Persisted pairs compare by id; otherwise the
	// superclass check and a null-safe descripcion match decide.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {return true;}
		if (obj == null) {return false;}
		if (!equalsPorClass ( obj )) {return false;}
		final ProfesionDAO other = (ProfesionDAO) obj;
		if (this.estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {return false;}
		if (descripcion == null) {
			if (other.descripcion != null) { return false; }
		} else if (!descripcion.equals(other.descripcion)) { return false; }
		return true;
	}

	// Passes the requested mode on to copiarA, which also uses it when duplicating the photo.
	@Override
	public ProfesionDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final ProfesionDAO resultado = new ProfesionDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProfesionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The photo is duplicated rather than shared, so the copy owns its own FotoDAO. When there is
	// no photo, the target's existing photo is left as it was, not cleared.
	public void copiarA(ProfesionDAO entidadDuplicada,	ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDescripcion(getDescripcion());
		entidadDuplicada.setMedico(getMedico());
		entidadDuplicada.setDespachanteDeAduana(getDespachanteDeAduana());
		entidadDuplicada.setVisibleEnSitioWeb(getVisibleEnSitioWeb());
		if (tieneImagen() ) { entidadDuplicada.setImagen(getImagenInicializado().duplicar(modalidadDeCopia)); }
	}

	public void copiarA(ProfesionDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the metadata, descripcion and the three flags, but no photo, audit users or
	// identifier.
	public ProfesionDAO clonar(){
		final ProfesionDAO resultado = new ProfesionDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setMedico(this.getMedico());
		resultado.setDespachanteDeAduana(this.getDespachanteDeAduana());
		resultado.setVisibleEnSitioWeb(this.getVisibleEnSitioWeb());
		return resultado;
	}
	
	// Also copies the audit users, and hands over the same FotoDAO reference instead of a
	// duplicate, so both objects point at one photo. The photo is read through getImagen without
	// initialization.
	public ProfesionDAO clonarDAO(){
		final ProfesionDAO resultado = new ProfesionDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setMedico(this.getMedico());
		resultado.setDespachanteDeAduana(this.getDespachanteDeAduana());
		resultado.setVisibleEnSitioWeb(this.getVisibleEnSitioWeb());
		resultado.setImagen(this.getImagen());
		return resultado;
	}

	@Transient
    @Override
	public String toString(){
		return descripcion;
	}
	
	// The empty string is written into the entity, so it stays and would be saved in place of
	// null.
	@Transient
	public String getDescripcionInicializadoOCreado(){
		if (descripcion == null){
			descripcion = "";
		}
		return getDescripcion();
	}
	
	// Whatever inicializarFotoDAO returns replaces the field, so later calls to getImagen see that
	// object.
	@Transient
	public FotoDAO getImagenInicializado(){ 
		imagen=InicializarEntidadDAO.inicializarFotoDAO(getImagen());
		return imagen;
	}
	
	// The new empty FotoDAO is stored before initialization. Because the mapping cascades, saving
	// the profession would also persist this photo.
	@Transient
	public FotoDAO getImagenInicializadoOCreado(){
		if (imagen == null){
			imagen = new FotoDAO();
		}
		return getImagenInicializado();
	}
									
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion(){ 
		return descripcion;
	}
		

	// The SQL default applies only to inserts that leave the column out; the field initializers
	// already supply false from Java.
	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getMedico(){ 
		return medico;
	}
		

	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getDespachanteDeAduana(){ 
		return despachanteDeAduana;
	}
		

	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getVisibleEnSitioWeb(){ 
		return visibleEnSitioWeb;
	}
		
							
    // Lazy loading means this may return an uninitialized proxy; code that needs the photo's
    // contents uses getImagenInicializado.
    @OneToOne(fetch=FetchType.LAZY,cascade=CascadeType.ALL)
	public FotoDAO getImagen(){ 
		return imagen;
	}

	// Overridden to attach the lazy many-to-many mapping, whose CascadeType.ALL carries persist,
	// merge and remove to the linked account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setDescripcion(final String descripcion) {
		this.descripcion = descripcion;
	}
	public void setMedico(final Boolean medico) {
		this.medico = medico;
	}
	public void setDespachanteDeAduana(final Boolean despachanteDeAduana) {
		this.despachanteDeAduana = despachanteDeAduana;
	}
	public void setVisibleEnSitioWeb(final Boolean visibleEnSitioWeb) {
		this.visibleEnSitioWeb = visibleEnSitioWeb;
	}
	// Stores the given reference as it is; copiarA duplicates the photo before calling this, while
	// clonarDAO passes the same object.
	public void setImagen(final FotoDAO imagen) {
		this.imagen = imagen;
	}
}
