/*
 * Maps a JPA entity for a vehicular document type in its own joined-inheritance table, built on
 * the persistent-entity base, whose only own data is a required, unique name. Once both sides are
 * persisted, equality depends only on the parent's id check, and the hash is the parent's. Before
 * that, nombre also takes part. toString returns the name, so ordering also works from it.
 * duplicar goes through the parent's copiarA and then sets the name. clonar and clonarDAO copy
 * listed base fields by hand, and clonarDAO also carries both user fields.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares;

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
@Table(name = "tipodedocumentovehicular", indexes = {
      @Index(columnList = "bajalogica_long", name = "indice_3079"),
      @Index(columnList = "bajalogica", name = "indice_3080"),
      @Index(columnList = "altalogica_long", name = "indice_3081"),
      @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3082"),
      @Index(columnList = "iduniversal", name = "indice_3083"),
      @Index(columnList = "id", name = "indice_3085"),
      @Index(columnList = "iddeservidor", name = "indice_3086"),
      @Index(columnList = "id, iddeservidor", name = "indice_3087") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeDocumentoVehicularDAO extends EntidadPersistenteDAO {
	// No constructor sets it, so it stays null until setNombre is called and must be filled before
	// validation.
	private String  nombre = null;

	public TipoDeDocumentoVehicularDAO() {
		super();
	}

	public TipoDeDocumentoVehicularDAO(final IDCompuestoDAO iDCompuestoParametro) {
		super(iDCompuestoParametro);
	}

	public TipoDeDocumentoVehicularDAO(final Long idParametro) {
		super(idParametro);
	}

	// Adds no check of its own and returns exactly what the parent reports.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneNombre() {
		return (nombre != null) && !nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(final String separador) {
		if (tieneNombre()) {
			// The separator is a regular expression, so "." matches every character and yields an
			// empty array. A missing or empty name also yields an empty array.
			return nombre.split(separador);
		}
		return new String[0];
	}

	public String getNombre(final int longitudParametro) {
		// With "Permiso" and 4 it returns "Perm". A shorter name is returned whole, and an unset
		// one as null.
		if (tieneNombre() && (getNombre().length() > longitudParametro)) {
			return nombre.substring(0, longitudParametro);
		}
		else {
			return getNombre();
		}
	}

	public String getNombre(final int posicionInicialParametro, final int posicionFinalParametro) {
		// With "Permiso" (7 characters), (3,5) gives "mi" and (3,10) gives "miso". (7,9) and a
		// missing name both give "".
		if (tieneNombre() && (getNombre().length() > posicionFinalParametro)) {
			return nombre.substring(posicionInicialParametro, posicionFinalParametro);
		}
		else if (tieneNombre() && (getNombre().length() > posicionInicialParametro)) {
			return nombre.substring(posicionInicialParametro);
		}
		else {
			return "";
		}
	}

	@Override
	public int compareTo(final Object argumento) {
		// A null argument yields 1. Otherwise both sides' toString text, which here is the name,
		// passes through CaracteresUtilesDTO.desacentuar before a plain String comparison.
		if (argumento != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(argumento.toString()));
		}

		return 1;
	}

	// nombre enters the hash of an unpersisted instance, so renaming one held in a hash-based
	// collection hides it from lookups.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted instance returns the parent hash unchanged, consistent with equals comparing
		// persisted pairs by id only.
		if (estaPersistido()) return result;
		result = (prime * result) + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		final TipoDeDocumentoVehicularDAO other = (TipoDeDocumentoVehicularDAO) obj;
		// When only one side is persisted, equality needs the parent's equals and an equal nombre.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		}
		else if (!nombre.equals(other.nombre)) {
			return false;
		}
		return true;
	}

	@Override
	public TipoDeDocumentoVehicularDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final TipoDeDocumentoVehicularDAO resultado = new TipoDeDocumentoVehicularDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeDocumentoVehicularDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(final TipoDeDocumentoVehicularDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		// The parent copy runs first, then the name reference is copied. This type has no related
		// entity to duplicate.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}

	public void copiarA(final TipoDeDocumentoVehicularDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed base fields and the name one by one. It sets no id, no user fields and no
	// account configurations.
	public TipoDeDocumentoVehicularDAO clonar(){
		final TipoDeDocumentoVehicularDAO resultado = new TipoDeDocumentoVehicularDAO();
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
		resultado.setNombre(getNombre());
		return resultado;
	}

	// Same as clonar, but also copies the creation and last-modification users.
	public TipoDeDocumentoVehicularDAO clonarDAO(){
		final TipoDeDocumentoVehicularDAO resultado = new TipoDeDocumentoVehicularDAO();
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
		resultado.setNombre(getNombre());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Returns the name itself, so an unnamed instance prints as null.
		return getNombre();
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Replaces a null name with "" on this instance, so the result is never null.
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	// The name is the only column this table adds, and it must be present and unique.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}

	// Overridden only to map the parent's list as many-to-many with every cascade type, so
	// operations on this entity carry over to its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(final String nombreParametro) {
		nombre = nombreParametro;
	}

}
