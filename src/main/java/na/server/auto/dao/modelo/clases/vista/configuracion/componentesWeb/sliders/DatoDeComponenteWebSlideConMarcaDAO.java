/*
 * Maps a slide entry that points at a brand, on its own table indexed by id, by iddeservidor and
 * by both. The brand is a lazy many-to-one link with no cascade, read through
 * getMarcaInicializado, which writes the value returned by InicializarEntidadDAO back into the
 * field. Copying comes in three strengths: duplicar gives the copy its own duplicate of the brand,
 * clonarDAO shares the same brand object, and clonar copies only inherited metadata.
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
import na.server.auto.dao.modelo.clases.articulos.MarcaDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Esta clase representa a un dato de componente web slide con marca.
 */
@Entity
@Table(name = "datodecomponentewebslideconmarca"
, indexes = { 
	@Index(name = "indice_12482", columnList="id")
	,@Index(name = "indice_12483", columnList="iddeservidor")
	,@Index(name = "indice_12484", columnList="id, iddeservidor")
	 } 
)  
@Inheritance(strategy=InheritanceType.JOINED) 
public class DatoDeComponenteWebSlideConMarcaDAO extends DatoDeComponenteWebSlideDAO {
	
	// May be null; tieneMarca tests that, and the deep copy skips a null brand.
	private MarcaDAO marca = null;  // Asociación

	public DatoDeComponenteWebSlideConMarcaDAO() {
	}
	
	public DatoDeComponenteWebSlideConMarcaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public DatoDeComponenteWebSlideConMarcaDAO(Long id) {
		super(id);
	}

	// Adds no check of its own: the result is exactly the inherited one, and the brand, whose
	// mapping declares no cascade, is not examined.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tieneMarca() {
		return marca != null;
	}  

	// Orders by the text form, "Marca: " plus the brand, after CaracteresUtilesDTO.desacentuar on
	// both sides; a null argument gives 1. Since toString initializes the brand, comparing can
	// reassign the brand field.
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
	public DatoDeComponenteWebSlideConMarcaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DatoDeComponenteWebSlideConMarcaDAO resultado = new DatoDeComponenteWebSlideConMarcaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DatoDeComponenteWebSlideConMarcaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// Inherited fields are copied first; then, if a brand is present, the target gets a duplicate
	// of it made in the same mode, so it holds a separate brand object rather than this one. With
	// no brand, the target's field is left as it was.
	public void copiarA(DatoDeComponenteWebSlideConMarcaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneMarca()) entidadDuplicada.setMarca(getMarcaInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(DatoDeComponenteWebSlideConMarcaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies only inherited metadata; both user fields and the brand are left out.
	@Override
	public DatoDeComponenteWebSlideConMarcaDAO clonar() {
		DatoDeComponenteWebSlideConMarcaDAO resultado = new DatoDeComponenteWebSlideConMarcaDAO();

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
	
	// Like clonar plus the two user fields and the brand by reference, so both entries point at
	// one brand object.
	@Override
	public DatoDeComponenteWebSlideConMarcaDAO clonarDAO() {
		DatoDeComponenteWebSlideConMarcaDAO resultado = new DatoDeComponenteWebSlideConMarcaDAO();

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
		resultado.setMarca(getMarca());
		return resultado;
	}

	// Concatenation turns the brand into text through its own toString; reading it also reassigns
	// the field.
	@Override
	@Transient
	public String toString() {
		return "Marca: " + getMarcaInicializado();
	}
	
	/*
	 * Getters y setters
	 */
	@Transient
	public MarcaDAO getMarcaInicializado() {
		marca = InicializarEntidadDAO.inicializarMarcaDAO(getMarca());
		return marca;
	}
	
	@Transient	
	public MarcaDAO getMarcaInicializadoOCreado() {
		// With no brand yet, a new empty MarcaDAO is attached before initializing; the many-to-one
		// mapping declares no cascade, so that mapping does not save it with this entry.
		if (marca == null) marca = new MarcaDAO();
		return getMarcaInicializado();
	}
	
	@ManyToOne(
			fetch=FetchType.LAZY
			)
	public MarcaDAO getMarca() {
		return marca;
	}
	
	public void setMarca(MarcaDAO marca) {
		this.marca = marca;
	}

}
