/*
 * JPA entity stored in the "dominio" table under joined inheritance, holding a text address, a
 * lazily loaded many-to-many list of SitioDAO and a nullable flag. Address helpers split or cut
 * the text and treat null and "" alike as no address. Site lookups go through
 * getSitiosInicializado, which guarantees a non-null list and passes it through
 * InicializarEntidadDAO before it is read. duplicar and copiarA copy base fields through the
 * superclass and then the own fields, giving the copy its own list. clonar and clonarDAO instead
 * set fields one by one and leave the sites out.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.red.web;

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
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "dominio", //
indexes = { //
		@Index(columnList = "bajalogica_long", name = "indice_7062"), //
		@Index(columnList = "bajalogica", name = "indice_7063"), //
		@Index(columnList = "altalogica_long", name = "indice_7064"), //
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_7065"), //
		@Index(columnList = "iduniversal", name = "indice_7066"), //
		@Index(columnList = "id", name = "indice_7068"), //
		@Index(columnList = "iddeservidor", name = "indice_7069"), //
		@Index(columnList = "id, iddeservidor", name = "indice_7070") //
})
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("serial")
public class DominioDAO extends EntidadPersistenteDAO {
	// Null and "" both count as no address in tieneDireccion and in every getter built on it.
	private String direccion = null;
	// Starts as an empty list, but limpiarSitios and setSitios can make it null, so code that
	// iterates reads it through getSitiosInicializado.
	private List<SitioDAO> sitios = new ArrayList<SitioDAO>();
	// Null means unset. The column defaults to false, but a new instance holds null until a value
	// is set.
	private Boolean asignarEstado = null;

	public DominioDAO() {

	}

	public DominioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DominioDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneDireccion() {
		return direccion != null && !direccion.isEmpty();
	}

	// separador is used as a regular expression by String.split, so "a,b,c" with "," gives three
	// parts, while "." would need escaping. With no address the result is an empty array, not
	// null.
	@Transient
	public String[] getDireccion(String separador) {
		if (tieneDireccion()) {
			return direccion.split(separador);
		}
		return new String[0];
	}

	// Example: "abcdef" with longitud 4 gives "abcd". A null value or one no longer than longitud
	// is returned unchanged. longitud must not be negative once the text is longer, or substring
	// throws.
	public String getDireccion(int longitud) {
		if (tieneDireccion() && getDireccion().length() > longitud) {
			return direccion.substring(0, longitud);
		}
		return getDireccion();
	}

	// Example with "abcdef": (1, 4) gives "bcd". (2, 10) falls to the second branch because 6 is
	// not above 10, and gives "cdef". (7, 10) and a null address give "".
	public String getDireccion(int posicionInicial, int posicionFinal) {
		if (tieneDireccion() && getDireccion().length() > posicionFinal) {
			return direccion.substring(posicionInicial,
					posicionFinal);
		} else if (tieneDireccion() && getDireccion().length() > posicionInicial) {
			return direccion.substring(posicionInicial);
		}
		return "";
	}

	// Goes through getSitiosInicializado, so a null list reads as empty and is replaced by a new
	// list as a side effect.
	public boolean tieneSitios() {
		return !getSitiosInicializado().isEmpty();
	}

	// Matches by igualPorId rather than equals, scanning the initialized list. entidadABuscar must
	// be non-null whenever the list has elements.
	public boolean tieneEnSitios(SitioDAO entidadABuscar) {
		for (SitioDAO entidadActual : getSitiosInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	public boolean tieneAsignarEstado() {
		return asignarEstado != null;
	}

	// A null flag counts as false, which avoids unboxing a null Boolean.
	public boolean esAsignarEstado() {
		return tieneAsignarEstado() && getAsignarEstado();
	}

	// Orders by toString after both texts pass through CaracteresUtilesDTO.desacentuar. A null
	// argument gives 1, so null sorts before this entity.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Builds a blank DominioDAO and fills it through copiarA, so the copy rules live in one
	// method. The no-argument form uses COMPLETA.
	@Override
	public DominioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		final DominioDAO duplicado = new DominioDAO();
		copiarA(duplicado, modalidadDeCopia);
		return duplicado;
	}

	@Override
	public DominioDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(DominioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copies its fields first with the same mode. This class's own fields are
		// copied the same way in every mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDireccion(getDireccion());
		// The duplicate gets its own list holding the same sites, so adding or removing sites on one
		// entity does not change the other.
		entidadDuplicada.setSitios(getSitios() == null ? null : new ArrayList<SitioDAO>(getSitios()));
		entidadDuplicada.setAsignarEstado(getAsignarEstado());
	}

	public void copiarA(DominioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies base metadata and the scalar fields one by one, but sets no id and no sites. Unlike
	// clonarDAO, it leaves out the creating and last-modifying users.
	public DominioDAO clonar() {
		DominioDAO clon = new DominioDAO();
		clon.setVersion(getVersion());
		clon.setBajaLogica(getBajaLogica());
		clon.setAltaLogica(getAltaLogica());
		clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		clon.setIdUniversal(getIdUniversal());
		clon.setClasePersistida(getClasePersistida());
		clon.setIdDeMigracion(getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		clon.setUsoInterno(getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		clon.setOrdinal(getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		clon.setDireccion(getDireccion());
		clon.setAsignarEstado(getAsignarEstado());
		return clon;
	}

	// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public DominioDAO clonarDAO() {
		DominioDAO copia = new DominioDAO();
		copia.setVersion(getVersion());
		copia.setBajaLogica(getBajaLogica());
		copia.setAltaLogica(getAltaLogica());
		copia.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		copia.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		copia.setUsuarioDeCreacion(getUsuarioDeCreacion());
		copia.setIdUniversal(getIdUniversal());
		copia.setClasePersistida(getClasePersistida());
		copia.setIdDeMigracion(getIdDeMigracion());
		copia.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		copia.setUsoInterno(getUsoInterno());
		copia.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		copia.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		copia.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		copia.setOrdinal(getOrdinal());
		copia.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		copia.setDireccion(getDireccion());
		copia.setAsignarEstado(getAsignarEstado());
		return copia;
	}

	// Writes "" into the field itself when it is null, so later getDireccion calls also return "",
	// while tieneDireccion still reports false.
	@Transient
	public String getDireccionInicializadoOCreado() {
		if (direccion == null) {
			direccion = "";
		}
		return getDireccion();
	}

	// Drops the reference instead of clearing the list, so the old list object keeps its elements.
	// The next getSitiosInicializado creates a new one.
	public void limpiarSitios() {
		this.sitios = null;
	}

	@Transient
	public List<SitioDAO> getSitiosInicializado() {
		// The null check runs first so the helper below always receives a list.
		if (sitios == null) {
			sitios = new ArrayList<SitioDAO>();
		}
		// The field is replaced by whatever inicializarSitioDAO returns, so a plain getSitios call
		// afterwards yields that same list.
		sitios = InicializarEntidadDAO.inicializarSitioDAO(this.getSitios());
		return sitios;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getDireccion() {
		return direccion;
	}

	// Lazy many-to-many with no cascade, so the sites themselves are not saved or removed together
	// with the domain.
	@ManyToMany(fetch = FetchType.LAZY)
	public List<SitioDAO> getSitios() {
		return sitios;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAsignarEstado() {
		return asignarEstado;
	}

	// Redeclared to put a lazy many-to-many mapping with CascadeType.ALL on the inherited list, so
	// persist, merge and remove on this entity also reach its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public void setSitios(List<SitioDAO> sitios) {
		this.sitios = sitios;
	}

	public void setAsignarEstado(Boolean asignarEstado) {
		this.asignarEstado = asignarEstado;
	}
}
