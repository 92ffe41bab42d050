/*
 * Keeps a category tree for items sold online as a JPA entity. Each node points to its parent
 * through a lazy many-to-one and owns its children through a lazy one-to-many with full cascade.
 * generarCodigoConcatenado builds codes top-down from the parent's already-built code, so parents
 * must be coded before their children. The Inicializado getters pass lazy references through
 * InicializarEntidadDAO and store the result back in the field, so reading through them changes
 * the object. Duplication copies the scalar fields and the parent reference but not the children.
 */
package na.server.auto.dao.modelo.clases.ventas.online;

import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Category of the items sold online, in a tree: each one may have a parent and sub-categories. Its
 * concatenated code is the parent's followed by its own position.
 */
@Entity
@Table(name = "categoriadeelementodeventa", indexes = {
		@Index(columnList = "codigo", name = "indice_98000")
			, @Index(columnList = "bajalogica_long", name = "indice_98001")
			, @Index(columnList = "bajalogica", name = "indice_98002")
			, @Index(columnList = "altalogica_long", name = "indice_98003")
			, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_98004")
			, @Index(columnList = "iduniversal", name = "indice_98005")
			, @Index(columnList = "id", name = "indice_98006")
			, @Index(columnList = "iddeservidor", name = "indice_98007")
			, @Index(columnList = "id, iddeservidor", name = "indice_98008")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class CategoriaDeElementoDeVentaDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;

	private String codigo = null;
	private String codigoConcatenado = null;
	private String nombre = null;
	// Null marks a root. The field is set independently of the parent's subCategorias list.
	private CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaPadre = null;
	// Stays null until set or until getSubCategoriasInicializado fills it; a null list and an
	// empty one both count as no sub-categories.
	private List<CategoriaDeElementoDeVentaDAO> subCategorias = null;

	public CategoriaDeElementoDeVentaDAO() {
		super();
	}

	public CategoriaDeElementoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CategoriaDeElementoDeVentaDAO(Long id) {
		super(id);
	}

	// Tests the field itself without loading anything, so an unloaded lazy parent still counts as
	// present.
	public boolean tieneCategoriaDeElementoDeVentaPadre() {
		return categoriaDeElementoDeVentaPadre != null;
	}

	public boolean tieneSubCategorias() {
		return subCategorias != null && !subCategorias.isEmpty();
	}

	/**
	 * The parent's concatenated code, a '.' and the position; a root takes the position alone.
	 */
	public void generarCodigoConcatenado(String posicion) {
		// Example: a parent coded "1.2" and posicion "3" give "1.2.3", and a root given "3" gets
		// "3". If the parent's code is still null, string concatenation writes the text null in
		// its place, so parents must be coded first.
		if (tieneCategoriaDeElementoDeVentaPadre()) {
			// Going through the Inicializado getter also replaces the parent field with the
			// helper's result.
			setCodigoConcatenado(getCategoriaDeElementoDeVentaPadreInicializado().getCodigoConcatenado() + "." + posicion);
		} else {
			setCodigoConcatenado(posicion);
		}
	}

	@Override
	public CategoriaDeElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CategoriaDeElementoDeVentaDAO resultado = new CategoriaDeElementoDeVentaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CategoriaDeElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CategoriaDeElementoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The copy mode reaches only the base class; the own fields below are copied in every
		// mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setCodigoConcatenado(getCodigoConcatenado());
		entidadDuplicada.setNombre(getNombre());
		// The parent is shared by reference, not duplicated, and subCategorias is left unset, so
		// the copy is a childless node under the same parent.
		entidadDuplicada.setCategoriaDeElementoDeVentaPadre(getCategoriaDeElementoDeVentaPadre());
	}

	@Transient
	public CategoriaDeElementoDeVentaDAO getCategoriaDeElementoDeVentaPadreInicializado() {
		// Stores the helper's result in the field, so later direct reads see that same object.
		categoriaDeElementoDeVentaPadre = InicializarEntidadDAO.inicializarCategoriaDeElementoDeVentaDAO(getCategoriaDeElementoDeVentaPadre());
		return categoriaDeElementoDeVentaPadre;
	}

	@Transient
	public List<CategoriaDeElementoDeVentaDAO> getSubCategoriasInicializado() {
		// Swaps a null list for an empty one first, so the helper on the next line always receives
		// a list. The helper's result then replaces the field.
		if (subCategorias == null) {
			subCategorias = new ArrayList<CategoriaDeElementoDeVentaDAO>();
		}
		subCategorias = InicializarEntidadDAO.inicializarCategoriaDeElementoDeVentaDAO(getSubCategorias());
		return subCategorias;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigo() {
		return codigo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigoConcatenado() {
		return codigoConcatenado;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public CategoriaDeElementoDeVentaDAO getCategoriaDeElementoDeVentaPadre() {
		return categoriaDeElementoDeVentaPadre;
	}

	// With no mappedBy, this relation is mapped on its own rather than as the inverse of the
	// parent reference, so each side has to be set separately. With cascade ALL, persisting or
	// removing a node does the same to its sub-categories.
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<CategoriaDeElementoDeVentaDAO> getSubCategorias() {
		return subCategorias;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to put a lazy, fully cascading many-to-many mapping on the inherited
		// configuration list.
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setCodigoConcatenado(String codigoConcatenado) {
		this.codigoConcatenado = codigoConcatenado;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setCategoriaDeElementoDeVentaPadre(CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaPadre) {
		this.categoriaDeElementoDeVentaPadre = categoriaDeElementoDeVentaPadre;
	}

	public void setSubCategorias(List<CategoriaDeElementoDeVentaDAO> subCategorias) {
		this.subCategorias = subCategorias;
	}
}
