/*
 * A JPA entity stored in table "desarrollador" through joined inheritance, adding three optional
 * strings (url, titulo, imagen, each varchar(255)) to the fields of EntidadPersistenteDAO. Each
 * string has the same set of helpers: a presence check that treats null and empty alike, regex
 * splitting, truncation, range extraction and a getter that replaces null with "". Copies come
 * from duplicar, which fills a blank instance through copiarA after the parent's copy; clonar and
 * clonarDAO set the parent fields one by one. Ordering compares accent-stripped toString values.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "desarrollador", indexes = { 
	@Index(columnList = "bajalogica_long", name = "indice_5292")
	, @Index(columnList = "bajalogica", name = "indice_5293")
	, @Index(columnList = "altalogica_long", name = "indice_5294")
	, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5295")
	, @Index(columnList = "iduniversal", name = "indice_5296")
	, @Index(columnList = "id", name = "indice_5298")
	, @Index(columnList = "iddeservidor", name = "indice_5299")
	, @Index(columnList = "id, iddeservidor", name = "indice_5300")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class DesarrolladorDAO extends EntidadPersistenteDAO {

	// All three fields are null unless they are set by the three-argument constructor or by the
	// setters.
	private String url = null;
	private String titulo = null;
	private String imagen = null;

	public DesarrolladorDAO() {
		super();
	}

	// The three values are assigned after the parent's no-argument initialization, and no id is
	// given.
	public DesarrolladorDAO(String titulo, String imagen, String url) {
		super();
		this.titulo = titulo;
		this.imagen = imagen;
		this.url = url;
	}

	public DesarrolladorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DesarrolladorDAO(Long id) {
		super(id);
	}

	// Gives the same result as the parent, because no checks of this class are added.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// The other url helpers test presence here, so null and "" behave the same way in all of them.
	public boolean tieneUrl() {
		return url != null && !url.isEmpty();
	}

	// separador is a regular expression for String.split. An absent url gives an empty array.
	@Transient
	public String[] getUrl(String separador) {
		if (tieneUrl()) {
			return url.split(separador);
		}
		return new String[0];
	}

	// Cuts the url to at most longitud characters. A url of 10 characters with 4 gives its first
	// 4, and a null url is returned as null.
	public String getUrl(int longitud) {
		if (tieneUrl() && getUrl().length() > longitud) {
			return url.substring(0, longitud);
		}
		return getUrl();
	}

	// When the url is longer than posicionFinal, this cuts between the positions. When it is only
	// longer than posicionInicial, it runs to the end. Otherwise it returns "".
	public String getUrl(int posicionInicial, int posicionFinal) {
		if (tieneUrl() && getUrl().length() > posicionFinal) {
			return url.substring(posicionInicial, posicionFinal);
		} else if (tieneUrl() && getUrl().length() > posicionInicial) {
			return url.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// The title helpers follow the same rules as the url helpers above.
	public boolean tieneTitulo() {
		return titulo != null && !titulo.isEmpty();
	}

	@Transient
	public String[] getTitulo(String separador) {
		if (tieneTitulo()) {
			return titulo.split(separador);
		}
		return new String[0];
	}

	public String getTitulo(int longitud) {
		if (tieneTitulo() && getTitulo().length() > longitud) {
			return titulo.substring(0, longitud);
		}
		return getTitulo();
	}

	// For example, "Desarrollador" (13 chars) with (0, 5) gives "Desar", with (5, 50) gives
	// "rrollador", and with (13, 50) gives "".
	public String getTitulo(int posicionInicial, int posicionFinal) {
		if (tieneTitulo() && getTitulo().length() > posicionFinal) {
			return titulo.substring(posicionInicial, posicionFinal);
		} else if (tieneTitulo() && getTitulo().length() > posicionInicial) {
			return titulo.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// The image helpers follow the same rules as the url and title helpers.
	public boolean tieneImagen() {
		return imagen != null && !imagen.isEmpty();
	}

	@Transient
	public String[] getImagen(String separador) {
		if (tieneImagen()) {
			return imagen.split(separador);
		}
		return new String[0];
	}

	public String getImagen(int longitud) {
		if (tieneImagen() && getImagen().length() > longitud) {
			return imagen.substring(0, longitud);
		}
		return getImagen();
	}

	public String getImagen(int posicionInicial, int posicionFinal) {
		if (tieneImagen() && getImagen().length() > posicionFinal) {
			return imagen.substring(posicionInicial, posicionFinal);
		} else if (tieneImagen() && getImagen().length() > posicionInicial) {
			return imagen.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// This class does not override toString, so the comparison uses the parent's toString with
	// accents removed. A null obj returns 1.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public DesarrolladorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DesarrolladorDAO resultado = new DesarrolladorDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DesarrolladorDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent's fields are copied first. The three strings are then assigned by reference.
	public void copiarA(DesarrolladorDAO entidadDuplicada,
			ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setUrl(getUrl());
		entidadDuplicada.setTitulo(getTitulo());
		entidadDuplicada.setImagen(getImagen());
	}

	public void copiarA(DesarrolladorDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed parent fields and the three strings, but no id. clonarDAO differs only by
	// also copying the creation user and the last-modification user.
	public DesarrolladorDAO clonar() {
		DesarrolladorDAO resultado = new DesarrolladorDAO();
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
		resultado
				.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado
				.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setUrl(getUrl());
		resultado.setTitulo(getTitulo());
		resultado.setImagen(getImagen());
		return resultado;
	}

	public DesarrolladorDAO clonarDAO() {
		DesarrolladorDAO resultado = new DesarrolladorDAO();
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
		resultado
				.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado
				.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setUrl(getUrl());
		resultado.setTitulo(getTitulo());
		resultado.setImagen(getImagen());
		return resultado;
	}

	// Stores "" in place of a null url on the entity. The two methods below do the same for title
	// and image.
	@Transient
	public String getUrlInicializadoOCreado() {
		if (url == null) {
			url = "";
		}
		return getUrl();
	}

	@Transient
	public String getTituloInicializadoOCreado() {
		if (titulo == null) {
			titulo = "";
		}
		return getTitulo();
	}

	@Transient
	public String getImagenInicializadoOCreado() {
		if (imagen == null) {
			imagen = "";
		}
		return getImagen();
	}

	@Column(columnDefinition = "character varying(255)")
	public String getUrl() {
		return url;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getTitulo() {
		return titulo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getImagen() {
		return imagen;
	}

	// Overridden only to attach a lazy many-to-many mapping that cascades every operation.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public void setImagen(String imagen) {
		this.imagen = imagen;
	}
}
