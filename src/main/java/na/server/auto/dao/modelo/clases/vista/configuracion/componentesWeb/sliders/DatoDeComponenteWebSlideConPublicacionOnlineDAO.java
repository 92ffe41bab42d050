/*
 * Maps a slide entry that points at an online publication, on its own table indexed by id, by
 * iddeservidor and by both. The publication is a lazy many-to-one link with no cascade, read
 * through getPublicacionOnlineInicializado, which writes the value returned by
 * InicializarEntidadDAO back into the field. duplicar gives the copy its own duplicate of the
 * publication, clonarDAO shares the same publication object, and clonar copies only inherited
 * metadata. The text form, built from the publication, is what compareTo orders by.
 */
package na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.ventas.online.PublicacionOnlineDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Esta clase representa a un dato de componente web slide con publicación online.
 */
@Entity
@Table(name = "datodecomponentewebslideconpublicaciononline" 
, indexes = { 
	@Index(name = "indice_12485", columnList="id")
	,@Index(name = "indice_12486", columnList="iddeservidor")
	,@Index(name = "indice_12487", columnList="id, iddeservidor")
	 } 
)  
@Inheritance(strategy=InheritanceType.JOINED) 
public class DatoDeComponenteWebSlideConPublicacionOnlineDAO extends DatoDeComponenteWebSlideDAO {
	
	// May be null; tienePublicacionOnline tests that, and the deep copy skips a null publication.
	private PublicacionOnlineDAO publicacionOnline = null; 

	public DatoDeComponenteWebSlideConPublicacionOnlineDAO() {
	}
	
	public DatoDeComponenteWebSlideConPublicacionOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public DatoDeComponenteWebSlideConPublicacionOnlineDAO(Long id) {
		super(id);
	}

	// Adds no check of its own: the result is exactly the inherited one, and the publication,
	// whose mapping declares no cascade, is not examined.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tienePublicacionOnline() {
		return publicacionOnline != null;
	}

	// Orders by the text form, "Publicación: " plus the publication, after
	// CaracteresUtilesDTO.desacentuar on both sides; a null argument gives 1. Since toString
	// initializes the publication, comparing can reassign that field.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}
	
	// Builds a fresh entry with the empty constructor and fills it through copiarA; the
	// no-argument form uses COMPLETA.
	@Override
	public DatoDeComponenteWebSlideConPublicacionOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DatoDeComponenteWebSlideConPublicacionOnlineDAO resultado = new DatoDeComponenteWebSlideConPublicacionOnlineDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DatoDeComponenteWebSlideConPublicacionOnlineDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// Inherited fields are copied first; then, if a publication is present, the target gets a
	// duplicate of it made in the same mode rather than this object. With no publication, the
	// target's field is left as it was.
	public void copiarA(DatoDeComponenteWebSlideConPublicacionOnlineDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tienePublicacionOnline()) entidadDuplicada.setPublicacionOnline(getPublicacionOnlineInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(DatoDeComponenteWebSlideConPublicacionOnlineDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies only inherited metadata; both user fields and the publication are left out.
	@Override
	public DatoDeComponenteWebSlideConPublicacionOnlineDAO clonar() {
		DatoDeComponenteWebSlideConPublicacionOnlineDAO resultado = new DatoDeComponenteWebSlideConPublicacionOnlineDAO();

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
	
	// Like clonar plus the two user fields and the publication by reference, so both entries point
	// at one publication object.
	@Override
	public DatoDeComponenteWebSlideConPublicacionOnlineDAO clonarDAO() {
		DatoDeComponenteWebSlideConPublicacionOnlineDAO resultado = new DatoDeComponenteWebSlideConPublicacionOnlineDAO();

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
		resultado.setPublicacionOnline(getPublicacionOnline());
		return resultado;
	}

	// Concatenation turns the publication into text through its own toString; reading it also
	// reassigns the field.
	@Override
	@Transient
	public String toString() {
		return "Publicación: " + getPublicacionOnlineInicializado();
	}
	
	/*
	 * Getters y setters
	 */
	
	@Transient
	public PublicacionOnlineDAO getPublicacionOnlineInicializado() {
		publicacionOnline = InicializarEntidadDAO.inicializarPublicacionOnlineDAO(getPublicacionOnline());
		return publicacionOnline;
	}
	
	@Transient	
	public PublicacionOnlineDAO getPublicacionOnlineInicializadoOCreado() {
		// With no publication yet, a new empty PublicacionOnlineDAO is attached before
		// initializing; the many-to-one mapping declares no cascade, so that mapping does not save
		// it with this entry.
		if (publicacionOnline == null) publicacionOnline = new PublicacionOnlineDAO();
		return getPublicacionOnlineInicializado();
	}
	
	@ManyToOne(			
			fetch=FetchType.LAZY
			)
	public PublicacionOnlineDAO getPublicacionOnline() {
		return publicacionOnline;
	}
	
	public void setPublicacionOnline(PublicacionOnlineDAO publicacionOnline) {
		this.publicacionOnline = publicacionOnline;
	}

}
