/*
 * Maps a slide entry that links to an HTML component and two photos, on its own table indexed by
 * id, by iddeservidor and by both. All three links are one-to-one, lazily loaded and cascade every
 * JPA operation, so persisting, merging or removing the entry carries them along. Each link is
 * read through an ...Inicializado getter, which writes the value returned by InicializarEntidadDAO
 * back into the field. The persistence check, the deep copy and the text form all go through those
 * getters. duplicar copies the linked objects, clonarDAO shares them, and clonar leaves them out.
 */
package na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.vista.web.componentes.ComponenteWebHTMLDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Esta clase representa a un dato de componente web slide con imagen.
 */
@Entity
@Table(name = "datodecomponentewebslideconimagen"
, indexes = { 
	@Index(name = "indice_12479", columnList="id")
	,@Index(name = "indice_12480", columnList="iddeservidor")
	,@Index(name = "indice_12481", columnList="id, iddeservidor")
	 } 
)  
@Inheritance(strategy=InheritanceType.JOINED) 
public class DatoDeComponenteWebSlideConImagenDAO extends DatoDeComponenteWebSlideDAO {
	// Any of the three links may be null; the tiene... methods test exactly that, and both the
	// persistence check and the deep copy skip a null link.
	private ComponenteWebHTMLDAO componenteWebHTML = null;
	private FotoDAO foto = null;
	private FotoDAO fotoDispositivosChicos = null;

	public DatoDeComponenteWebSlideConImagenDAO() {
	}
	
	public DatoDeComponenteWebSlideConImagenDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public DatoDeComponenteWebSlideConImagenDAO(Long id) {
		super(id);
	}

	// The entry counts as persisted only if the inherited check passes and every link that is
	// present is itself persisted; an absent link never makes the result false. For example, with
	// a saved main photo and no other links, only the parent check and that photo decide.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		if (tieneComponenteWebHTML() && !getComponenteWebHTMLInicializado().estaPersistidoEnCascada()) return false;
		if (tieneFoto() && !getFotoInicializado().estaPersistidoEnCascada()) return false;
		if (tieneFotoDispositivosChicos() && !getFotoDispositivosChicosInicializado().estaPersistidoEnCascada()) return false;
		return true;
	}


	public boolean tieneComponenteWebHTML() {
		return componenteWebHTML != null;
	}
	
	public boolean tieneFoto() {
		return foto != null;
	}
	
	public boolean tieneFotoDispositivosChicos() {
		return fotoDispositivosChicos != null;
	}

	// Orders entries by their text form after both strings go through
	// CaracteresUtilesDTO.desacentuar, so the HTML component title decides when there is one. A
	// null argument returns 1, placing this entry after it.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}
	
	// Builds a fresh entry with the empty constructor and fills it through copiarA in the given
	// mode; the no-argument form uses COMPLETA.
	@Override
	public DatoDeComponenteWebSlideConImagenDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DatoDeComponenteWebSlideConImagenDAO resultado = new DatoDeComponenteWebSlideConImagenDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DatoDeComponenteWebSlideConImagenDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// The inherited fields are copied first, then each present link is replaced by its own
	// duplicar result in the same mode, so the target never shares an HTML component or photo with
	// this entry; for an absent link the target's field is left as it was.
	public void copiarA(DatoDeComponenteWebSlideConImagenDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneComponenteWebHTML()) entidadDuplicada.setComponenteWebHTML(getComponenteWebHTMLInicializado().duplicar(modalidadDeCopia));
		if (tieneFoto()) entidadDuplicada.setFoto(getFotoInicializado().duplicar(modalidadDeCopia));
		if (tieneFotoDispositivosChicos()) entidadDuplicada.setFotoDispositivosChicos(getFotoDispositivosChicosInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(DatoDeComponenteWebSlideConImagenDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies only inherited metadata, from version and logical flags to ordinal and search text;
	// unlike clonarDAO it skips both user fields and all three links.
	@Override
	public DatoDeComponenteWebSlideConImagenDAO clonar() {
		DatoDeComponenteWebSlideConImagenDAO resultado = new DatoDeComponenteWebSlideConImagenDAO();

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
		return resultado;
	}
	
	// Same metadata as clonar plus the creation and last-modification users, with the three links
	// assigned by reference, so both entries point at the very same component and photo objects.
	@Override
	public DatoDeComponenteWebSlideConImagenDAO clonarDAO() {
		DatoDeComponenteWebSlideConImagenDAO resultado = new DatoDeComponenteWebSlideConImagenDAO();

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
		resultado.setComponenteWebHTML(getComponenteWebHTML());
		resultado.setFoto(getFoto());
		resultado.setFotoDispositivosChicos(getFotoDispositivosChicos());
		return resultado;
	}

	// Uses the HTML component title when the component and its title are both non-null, otherwise
	// a fixed label plus the composite id; each getter call here reruns the initializer and
	// reassigns the field.
	@Override
	@Transient
	public String toString() {
		if (getComponenteWebHTMLInicializado() != null && getComponenteWebHTMLInicializado().getTitulo() != null)
			return getComponenteWebHTMLInicializado().getTitulo();
		else
			return "Dato de componente web slide con imagen: " + getIdCompuesto().toString();
	}
	
	/*
	 * Getters y setters
	 */
	@Transient
	public ComponenteWebHTMLDAO getComponenteWebHTMLInicializado() {
		// Storing the result back means later calls to the mapped getter return this same object
		// instead of the earlier reference.
		componenteWebHTML = InicializarEntidadDAO.inicializarComponenteWebHTMLDAO(getComponenteWebHTML());
		return componenteWebHTML;
	}
	
	@Transient	
	public ComponenteWebHTMLDAO getComponenteWebHTMLInicializadoOCreado() {
		// With no component yet, a new empty one is attached first; given the cascade it is saved
		// along with this entry.
		if (componenteWebHTML == null) componenteWebHTML = new ComponenteWebHTMLDAO();
		return getComponenteWebHTMLInicializado();
	}
	
	@Transient
	public FotoDAO getFotoInicializado() {
		foto = InicializarEntidadDAO.inicializarFotoDAO(getFoto());
		return foto;
	}
	
	@Transient
	public FotoDAO getFotoInicializadoOCreado() {
		if (foto == null) foto = new FotoDAO();
		return getFotoInicializado();
	}
	
	@Transient
	public FotoDAO getFotoDispositivosChicosInicializado() {
		fotoDispositivosChicos = InicializarEntidadDAO.inicializarFotoDAO(getFotoDispositivosChicos());
		return fotoDispositivosChicos;
	}
	
	@Transient
	public FotoDAO getFotoDispositivosChicosInicializadoOCreado() {
		if (fotoDispositivosChicos == null) fotoDispositivosChicos = new FotoDAO();
		return getFotoDispositivosChicosInicializado();
	}	
	
	@OneToOne(
			fetch=FetchType.LAZY,  cascade=CascadeType.ALL
			)
	public ComponenteWebHTMLDAO getComponenteWebHTML() {
		return componenteWebHTML;
	}
	
	@OneToOne(
			fetch=FetchType.LAZY,  cascade=CascadeType.ALL
			)
	public FotoDAO getFoto() {
		return foto;
	}
	
	@OneToOne(
			fetch=FetchType.LAZY,  cascade=CascadeType.ALL
			)
	public FotoDAO getFotoDispositivosChicos() {
		return fotoDispositivosChicos;
	}	
	
	public void setComponenteWebHTML(ComponenteWebHTMLDAO componenteWebHTML) {
		this.componenteWebHTML = componenteWebHTML;
	}
	public void setFoto(FotoDAO foto) {
		this.foto = foto;
	}
	public void setFotoDispositivosChicos(FotoDAO fotoDispositivosChicos) {
		this.fotoDispositivosChicos = fotoDispositivosChicos;
	}

}
