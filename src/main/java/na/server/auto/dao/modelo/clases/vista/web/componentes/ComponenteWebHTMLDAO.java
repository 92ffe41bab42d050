/*
 * A JPA entity for an HTML web component that adds a title to the persistent base entity. Its rows
 * live in table componentewebhtml, joined to the parent's table on the primary key, with indexes
 * on the listed columns. duplicar creates a blank instance and fills it through copiarA, which
 * copies the parent's state and then the title.
 */
package na.server.auto.dao.modelo.clases.vista.web.componentes;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * A web component made of HTML, with its title.
 */
@Entity
@Table(name = "componentewebhtml", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97091"),
		@Index(columnList = "bajalogica", name = "indice_97092"),
		@Index(columnList = "altalogica_long", name = "indice_97093"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97094"),
		@Index(columnList = "iduniversal", name = "indice_97095"),
		@Index(columnList = "id", name = "indice_97096"),
		@Index(columnList = "iddeservidor", name = "indice_97097"),
		@Index(columnList = "id, iddeservidor", name = "indice_97098") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ComponenteWebHTMLDAO extends EntidadPersistenteDAO {

	// Starts null and is copied by copiarA; it is stored in a 255-character varying column.
	private String titulo = null;

	public ComponenteWebHTMLDAO() {
		super();
	}

	public ComponenteWebHTMLDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ComponenteWebHTMLDAO(Long id) {
		super(id);
	}

	@Override
	public ComponenteWebHTMLDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds a blank component and fills it through the copiarA below in the complete mode.
		ComponenteWebHTMLDAO resultado = new ComponenteWebHTMLDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ComponenteWebHTMLDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ComponenteWebHTMLDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent's fields are copied first, then the title, so the title on the copy always
		// comes from this instance.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTitulo(getTitulo());
	}

	@Column(columnDefinition = "character varying(255)")
	public String getTitulo() {
		return titulo;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
}
