/*
 * Maps a JPA entity for table puestodecontacto that adds only a required, unique name to the
 * fields inherited from EntidadPersistenteDAO. Its name helpers, ordering and copy methods follow
 * the same pattern as PuestoDAO, minus the hours field. Equality uses the id once both objects are
 * persisted and the name before that, and hashCode follows the same split. duplicar runs through
 * the parent's copiarA, while clonar and clonarDAO set base fields one by one.
 */
package na.server.auto.dao.modelo.clases.personeria;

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

/**
 * Indexes cover the logical-delete, modification and id columns; JOINED inheritance puts subclass
 * fields in separate tables joined by key.
 */
@Entity
@Table(name = "puestodecontacto", indexes = { @Index(columnList = "bajalogica_long", name = "indice_5604"), @Index(columnList = "bajalogica", name = "indice_5605"), @Index(columnList = "altalogica_long", name = "indice_5606"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5607"), @Index(columnList = "iduniversal", name = "indice_5608"), @Index(columnList = "id", name = "indice_5610"), @Index(columnList = "iddeservidor", name = "indice_5611"), @Index(columnList = "id, iddeservidor", name = "indice_5612") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PuestoDeContactoDAO extends EntidadPersistenteDAO {
	// Null until set, although the mapped column rejects null and duplicate values at the
	// database.
	private String nombre = null;

	// The no-argument form is what JPA calls when it loads a row.
	public PuestoDeContactoDAO() {
	}

	public PuestoDeContactoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PuestoDeContactoDAO(Long id) {
		super(id);
	}
	// Returns exactly what the parent returns; no association of this class is checked here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	public boolean tieneNombre() {
		return (nombre != null) && !nombre.isEmpty();
	}
	// The separator is treated as a regex, so a name "Jefe.Area" split on "." gives no parts,
	// because every piece is empty and dropped.
	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre())
			return nombre.split(separador);
		return new String[] {};
	}
	// Returns the whole name, or null, unless it is longer than longitud; "Contacto" with 4 gives
	// "Cont".
	public String getNombre(int longitud) {
		if (tieneNombre() && (getNombre().length() > longitud))
			return nombre.substring(0, longitud);
		return getNombre();
	}
	// With "Contacto" (length 8): (0,4) gives "Cont", (5,20) gives "cto" from the second branch,
	// and (9,20) gives "".
	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && (getNombre().length() > posicionFinal))
			return nombre.substring(posicionInicial, posicionFinal);
		else if (tieneNombre() && (getNombre().length() > posicionInicial))
			return nombre.substring(posicionInicial);
		else
			return "";
	}
	// Sorting is by name, via toString and CaracteresUtilesDTO.desacentuar on both sides; against
	// null the result is 1.
	@Override
	public int compareTo(Object obj) {
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Persisted entities hash by the parent alone, keeping the hash unchanged across renames
		// and in step with id-based equals.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Guards the cast on the next line against objects of another class.
		if (!equalsPorClass(obj))
			return false;
		PuestoDeContactoDAO other = (PuestoDeContactoDAO) obj;
		// The id decides only when both are persisted; a persisted and an unsaved entity fall
		// through to the name comparison.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		if (!super.equals(obj))
			return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		return true;
	}
	@Override
	public PuestoDeContactoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PuestoDeContactoDAO resultado = new PuestoDeContactoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	@Override
	public PuestoDeContactoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(PuestoDeContactoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Parent fields are copied before the name, the only field this class adds.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}
	public void copiarA(PuestoDeContactoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	public PuestoDeContactoDAO clonar() {
		PuestoDeContactoDAO resultado = new PuestoDeContactoDAO();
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
	// Same as clonar plus the creation and last-modification users; no id is set on the copy.
	public PuestoDeContactoDAO clonarDAO() {
		PuestoDeContactoDAO resultado = new PuestoDeContactoDAO();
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
		return getNombre();
	}
	// Writes "" into the field when the name is null, so this getter mutates the entity.
	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null)
			nombre = "";
		return getNombre();
	}
	// unique = true makes the database reject a second row with the same name, on top of the NOT
	// NULL rule.
	@NotNull
	@Basic(optional = false)
	@Column(unique = true, nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}
	// Exists to declare the lazy many-to-many mapping with cascade ALL, so persisting or removing
	// this entity also applies to its configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
