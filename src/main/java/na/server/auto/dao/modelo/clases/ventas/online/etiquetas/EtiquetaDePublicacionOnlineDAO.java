/*
 * Persists a label for online publications as a JPA entity with property access and joined-table
 * inheritance. It holds a required text of up to 255 characters, a lazily loaded type, and a
 * lazily loaded image whose persistence operations cascade. The Inicializado getters pass each
 * association through InicializarEntidadDAO and store the result back in the field, so the copy
 * and cascade-check paths read the initialized objects. Equality and hashing switch on
 * estaPersistido: persisted instances compare by id, and unsaved ones by the superclass result
 * plus the label text. The copy paths differ in depth: copiarA duplicates the associations, clonar
 * leaves them out, and clonarDAO shares the same references.
 */
package na.server.auto.dao.modelo.clases.ventas.online.etiquetas;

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
import javax.persistence.ManyToOne;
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
@Table(name = "etiquetadepublicaciononline", indexes = {
		@Index(columnList = "tipoetiquetadepublicaciononline_id",  name = "indice_12092"),
		@Index(columnList = "bajalogica_long",  name = "indice_12093"),
		@Index(columnList = "bajalogica",  name = "indice_12094"),
		@Index(columnList = "altalogica_long",  name = "indice_12095"),
		@Index(columnList = "fechadeultimamodificacion_long",  name = "indice_12096"),
		@Index(columnList = "iduniversal",  name = "indice_12097"),
		@Index(columnList = "id",  name = "indice_12099"),
		@Index(columnList = "iddeservidor",  name = "indice_12100"),
		@Index(columnList = "id, iddeservidor",  name = "indice_12101")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class EtiquetaDePublicacionOnlineDAO extends EntidadPersistenteDAO {
	
	
	// These fields are read and written through the annotated getters below, because the mapping
	// annotations sit on getters rather than on fields.
	private String etiqueta = null;
	private TipoEtiquetaDePublicacionOnlineDAO tipoEtiquetaDePublicacionOnline = null;
	private FotoDAO imagen = null;	
	
    // Constructores
	public EtiquetaDePublicacionOnlineDAO() {
		super();
	} 
	
	public EtiquetaDePublicacionOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EtiquetaDePublicacionOnlineDAO(Long id) {
		super(id);
	}
    
    //Otros Métodos
	
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}	
		// The image is saved by cascade from this entity, so the graph only counts as persisted
		// once the image is too; the type has no cascade and is not checked here.
		if(this.tieneImagen() && !getImagenInicializado().estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}
	
	public boolean tieneEtiqueta() {
		// A null label and an empty string both count as having no label.
		return etiqueta!=null && !etiqueta.isEmpty();
	}

	@Transient
	public String[] getEtiqueta(String separador) {
		// separador is a regular expression for String.split, so characters such as '.' or '|'
		// must be escaped. For example, 'a,b,c' split on ',' gives three parts. A missing label
		// gives an empty array rather than null.
		if(tieneEtiqueta()) {
			return etiqueta.split(separador);
		}
		return new String[]{};
		
	}
	public String getEtiqueta(int longitud) {

		// Truncates to at most longitud characters: 'abcdef' with 3 gives 'abc', and with 10 it
		// gives 'abcdef' unchanged. With no label it returns the raw field, which may be null or
		// empty.
		if(tieneEtiqueta() && getEtiqueta().length()>longitud) {
			return etiqueta.substring(0, longitud);
		}
		return getEtiqueta();
		
	}
	public String getEtiqueta(int posicionInicial, int posicionFinal) {

		// Clamps the end of the range instead of failing. For 'abcdef', (2,4) gives 'cd', (2,10)
		// gives 'cdef' through the second branch, and (8,10) gives an empty string, as does a
		// missing label. posicionInicial must not be negative or greater than posicionFinal, or
		// substring throws.
		if(tieneEtiqueta() && getEtiqueta().length()>posicionFinal) {
			return etiqueta.substring(posicionInicial, posicionFinal);
		}
		if(tieneEtiqueta() && getEtiqueta().length()>posicionInicial) {
			return etiqueta.substring(posicionInicial);
		}
		return "";
		
	}
    public boolean tieneTipoEtiquetaDePublicacionOnline() {
		return tipoEtiquetaDePublicacionOnline!=null;
	}
	
	public boolean tieneImagen() {
		return imagen != null;
	}
	
	@Override
	public int compareTo(Object obj) {
		// Orders by the toString texts after both pass through CaracteresUtilesDTO.desacentuar; a
		// null argument sorts before this instance.
		if(obj != null){
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else{
			return 1;
		}
	}
	
	// *************************** equals  ***************************

	@Override
	public int hashCode() {
		// While unsaved the hash depends on etiqueta, so changing the label of an instance held in a
		// hash set or as a map key leaves it under its old bucket.
		final int prime = 31;
		int result = super.hashCode();
		// Saving an instance switches its hash from the combined value to this one, so an instance
		// held in a hash set across the save is filed under its old value.
		if (estaPersistido()) return result;
		result = prime * result + ((etiqueta == null) ? 0 : etiqueta.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if( !equalsPorClass(obj)) {
			return false;
		}	
		EtiquetaDePublicacionOnlineDAO other = (EtiquetaDePublicacionOnlineDAO) obj;
		// Two persisted instances are equal exactly when igualPorId says so, whatever their
		// labels. If either one is unsaved, both the superclass check and the label must match.
		if(this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		
		if (etiqueta == null) {
			if (other.etiqueta != null) {
				return false;
			}
		}else if (!etiqueta.equals(other.etiqueta)) {
			return false;
		}
		return true;
	}
	

	// duplicar
	@Override
	public EtiquetaDePublicacionOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EtiquetaDePublicacionOnlineDAO resultado = new EtiquetaDePublicacionOnlineDAO();
		copiarA(resultado,ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	
	@Override
	public EtiquetaDePublicacionOnlineDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	
	
	// copiar A
	public void copiarA(EtiquetaDePublicacionOnlineDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copy runs first. The label string is then shared, and each present
		// association is duplicated with the same modalidad, so the copy gets its own type and
		// image objects.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		entidadDuplicada.setEtiqueta(getEtiqueta());
		if(tieneTipoEtiquetaDePublicacionOnline()) {
			entidadDuplicada.setTipoEtiquetaDePublicacionOnline(getTipoEtiquetaDePublicacionOnlineInicializado().duplicar(modalidadDeCopia));
		}
		if(tieneImagen()) {
			entidadDuplicada.setImagen(getImagenInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(EtiquetaDePublicacionOnlineDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	
	// Clonar
	// Clonado de entidad persistente, este método puede ser sobreescrito 
	public EtiquetaDePublicacionOnlineDAO clonar(){
		// Copies the base bookkeeping fields and the label, but neither association nor the
		// creating and modifying users. No id is passed to the constructor or set here.
		EtiquetaDePublicacionOnlineDAO resultado = new EtiquetaDePublicacionOnlineDAO();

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
		
		//Atributos propios
		resultado.setEtiqueta(getEtiqueta());

		return resultado;
	}
	
	// Como clonar, pero copia también los usuarios y las entidades asociadas
	public EtiquetaDePublicacionOnlineDAO clonarDAO(){
		// Unlike copiarA, the type and image are assigned by reference, so the clone and the
		// source point at the same associated objects.
		EtiquetaDePublicacionOnlineDAO resultado = new EtiquetaDePublicacionOnlineDAO();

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
		
		//Atributos propios
		resultado.setEtiqueta(getEtiqueta());
		resultado.setTipoEtiquetaDePublicacionOnline(getTipoEtiquetaDePublicacionOnline());
		resultado.setImagen(getImagen());

		return resultado;
	}

	
	@Transient
	public String getEtiquetaInicializadoOCreado() {
		if(etiqueta == null){
			// Writes the empty string into the field. Calling this on a label-less entity
			// therefore changes its state and, while it is unsaved, its hash.
			etiqueta = "";
		}
		return getEtiqueta();
	}
	

	// @Transient keeps JPA property access from treating these helper getters as mapped
	// properties. The field is overwritten with the initializer's result, so later plain getter
	// calls return the initialized object.
	@Transient
	public TipoEtiquetaDePublicacionOnlineDAO getTipoEtiquetaDePublicacionOnlineInicializado() {
		tipoEtiquetaDePublicacionOnline = InicializarEntidadDAO.inicializarTipoEtiquetaDePublicacionOnlineDAO(getTipoEtiquetaDePublicacionOnline());
		return tipoEtiquetaDePublicacionOnline;
	}
	
	@Transient	
	public TipoEtiquetaDePublicacionOnlineDAO getTipoEtiquetaDePublicacionOnlineInicializadoOCreado() {
		// A new type is created only when none is set, and is then passed through the initializer
		// like an existing one.
		if(tipoEtiquetaDePublicacionOnline == null) {
			tipoEtiquetaDePublicacionOnline = new TipoEtiquetaDePublicacionOnlineDAO();
		}
		return getTipoEtiquetaDePublicacionOnlineInicializado();
	}	
	
	@Transient
	public FotoDAO getImagenInicializado() {
		imagen = InicializarEntidadDAO.inicializarFotoDAO(getImagen());
		return imagen;
	}
	
	@Transient	
	public FotoDAO getImagenInicializadoOCreado() {
		// Same create-then-initialize order as for the type; the new FotoDAO stays attached to
		// this entity.
		if(imagen == null) {
			imagen = new FotoDAO();
		}
		return getImagenInicializado();
	}
	
	//Getters

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getEtiqueta() {
		return etiqueta;
	}	
	
	// There is no cascade, so saving this label does not save its type.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoEtiquetaDePublicacionOnlineDAO getTipoEtiquetaDePublicacionOnline() {
		return tipoEtiquetaDePublicacionOnline;
	}
	
	// CascadeType.ALL makes persisting, merging, removing, refreshing or detaching this label do
	// the same to its image.
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public FotoDAO getImagen() {
		return imagen;
	}
	
	// Overridden only to put a lazy many-to-many mapping with full cascade on the inherited list.
	@Override	
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}	
	
	//Setters
	
	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}	
	
	public void setTipoEtiquetaDePublicacionOnline(TipoEtiquetaDePublicacionOnlineDAO tipoEtiquetaDePublicacionOnline) {
		this.tipoEtiquetaDePublicacionOnline = tipoEtiquetaDePublicacionOnline;
	}
	
	public void setImagen(FotoDAO imagen) {
		this.imagen = imagen;
	}

}
