/*
 * JPA entity stored in the "estadodesitio" table under joined inheritance, holding a required,
 * unique description and a nullable default flag. Description helpers split or cut the text and
 * treat null and "" as absent. equals compares by id once both sides are persisted, and otherwise
 * by the superclass check plus the description. duplicar and copiarA copy base fields through the
 * superclass and then the two own fields, while clonar and clonarDAO set fields one by one.
 * compareTo orders by accent-stripped toString.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.red.web;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "estadodesitio", //
indexes = { //
		@Index(columnList = "bajalogica_long", name = "indice_7080"), //
		@Index(columnList = "bajalogica", name = "indice_7081"), //
		@Index(columnList = "altalogica_long", name = "indice_7082"), //
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_7083"), //
		@Index(columnList = "iduniversal", name = "indice_7084"), //
		@Index(columnList = "id", name = "indice_7086"), //
		@Index(columnList = "iddeservidor", name = "indice_7087"), //
		@Index(columnList = "id, iddeservidor", name = "indice_7088") //
})
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("serial")
public class EstadoDeSitioDAO extends EntidadPersistenteDAO {
	// Null means unset. esPorDefecto treats null as false, and the column defaults to false.
	private Boolean porDefecto = null;
	// Mapped NOT NULL and unique, so a value must be set before saving and no two states may share
	// one. equals also compares it for instances that are not yet persisted.
	private String descripcion = null;

	public EstadoDeSitioDAO() {

	}

	public EstadoDeSitioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EstadoDeSitioDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tienePorDefecto() {
		return porDefecto != null;
	}

	public boolean esPorDefecto() {
		return tienePorDefecto() && getPorDefecto();
	}

	public boolean tieneDescripcion() {
		return descripcion != null && !descripcion.isEmpty();
	}

	// separador is a regular expression for String.split, so "a;b" with ";" gives two parts. With
	// no description the result is an empty array.
	@Transient
	public String[] getDescripcion(String separador) {
		if (tieneDescripcion()) {
			return descripcion.split(separador);
		}
		return new String[0];
	}

	// Example: "abcdef" with longitud 4 gives "abcd". A null or short enough value is returned
	// unchanged. longitud must not be negative once the text is longer.
	public String getDescripcion(int longitud) {
		if (tieneDescripcion() && getDescripcion().length() > longitud) {
			return descripcion.substring(0, longitud);
		}
		return getDescripcion();
	}

	// Example with "abcdef": (1, 4) gives "bcd", (2, 10) gives "cdef", and (7, 10) or a null
	// description gives "".
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial,
					posicionFinal);
		} else if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		}
		return "";
	}

	// A null argument returns 1, placing null first. Otherwise both toString texts pass through
	// CaracteresUtilesDTO.desacentuar before a plain String comparison.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// The hash leaves out descripcion, because persisted instances are equal by id alone.
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	// The cast is reached only after equalsPorClass has accepted obj.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (!equalsPorClass(obj)) {
			return false;
		}
		EstadoDeSitioDAO other = (EstadoDeSitioDAO) obj;
		// Once both sides are persisted, the id alone decides, and differing descriptions do not
		// matter.
		if (estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}

		// For instances not both persisted, the superclass check must pass and descripcion must
		// match null-safely. For example, two new states both holding "Activo" are equal if
		// super.equals agrees.
		if (!super.equals(obj)) {
			return false;
		} else if (descripcion == null) {
			if (other.descripcion != null) {
				return false;
			}
		} else if (!descripcion.equals(other.descripcion)) {
			return false;
		}
		return true;
	}

	// Builds a blank instance and fills it through copiarA. The no-argument form uses COMPLETA.
	@Override
	public EstadoDeSitioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		final EstadoDeSitioDAO duplicado = new EstadoDeSitioDAO();
		copiarA(duplicado, modalidadDeCopia);
		return duplicado;
	}

	@Override
	public EstadoDeSitioDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EstadoDeSitioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass fields are copied first with the given mode. porDefecto and descripcion are
		// copied the same way in every mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPorDefecto(getPorDefecto());
		entidadDuplicada.setDescripcion(getDescripcion());
	}

	public void copiarA(EstadoDeSitioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies metadata and both own fields but sets no id. It leaves out the creating and
	// last-modifying users that clonarDAO copies.
	public EstadoDeSitioDAO clonar() {
		EstadoDeSitioDAO clon = new EstadoDeSitioDAO();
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
		clon.setPorDefecto(getPorDefecto());
		clon.setDescripcion(getDescripcion());
		return clon;
	}

	// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public EstadoDeSitioDAO clonarDAO() {
		EstadoDeSitioDAO copia = new EstadoDeSitioDAO();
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
		copia.setPorDefecto(getPorDefecto());
		copia.setDescripcion(getDescripcion());
		return copia;
	}

	// Stores "" in the field when it is null, which meets the NOT NULL column, but
	// tieneDescripcion still reports false and the unique rule allows only one row with "".
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (descripcion == null) {
			descripcion = "";
		}
		return getDescripcion();
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getPorDefecto() {
		return porDefecto;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion() {
		return descripcion;
	}

	// Redeclared so that persist, merge and remove on a state cascade to its account
	// configurations through a lazy many-to-many mapping.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setPorDefecto(Boolean porDefecto) {
		this.porDefecto = porDefecto;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
