/*
 * A JPA entity, mapped with joined inheritance, that stores a view configuration under a unique,
 * non-null text code on top of the shared persistent-entity base. Helper getters cut the code by
 * separator, by length or by position range. Equality and hashing use the code only while the
 * entity is not persisted on both sides. duplicar and copiarA copy the base fields through the
 * superclass and then the code, while clonar and clonarDAO set each field by hand.
 */
package na.server.auto.dao.modelo.clases.vista.configuracion;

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
 * Each listed index covers one base column, plus the combined id and server-id pair; with joined
 * inheritance, subclasses keep their own tables joined to this one.
 */
@Entity
@Table(name = "configuraciondevista", indexes = {
    @Index(columnList = "bajalogica_long", name = "indice_12711"),
    @Index(columnList = "bajalogica", name = "indice_12712"),
    @Index(columnList = "altalogica_long", name = "indice_12713"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_12714"),
    @Index(columnList = "iduniversal", name = "indice_12715"),
    @Index(columnList = "id", name = "indice_12717"),
    @Index(columnList = "iddeservidor", name = "indice_12718"),
    @Index(columnList = "id, iddeservidor", name = "indice_12719") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeVistaDAO extends EntidadPersistenteDAO {

	// Stays null until set; the column mapping sits on getCodigo, not on this field.
	private String codigo = null;

	public ConfiguracionDeVistaDAO() {
		super();
	}

	public ConfiguracionDeVistaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeVistaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Returns exactly what the base class returns; no field of this class affects the result.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// An empty string counts as having no code, just like null.
	public boolean tieneCodigo() {
		return codigo != null && !codigo.isEmpty();
	}

	@Transient
	public String[] getCodigo(String separador) {
		if (tieneCodigo()) {
			// The separator is a regular expression, so "01-02" split by "-" gives ["01", "02"],
			// and a bare "." must be escaped.
			return codigo.split(separador);
		}
		return new String[0];
	}

	public String getCodigo(int longitud) {
		// With code "ABCDE", a length of 3 gives "ABC" and a length of 10 gives "ABCDE". With no
		// code, the null or empty value is returned unchanged.
		if (tieneCodigo() && getCodigo().length() > longitud) {
			return codigo.substring(0, longitud);
		}
		return getCodigo();
	}

	public String getCodigo(int posicionInicial, int posicionFinal) {
		// With code "ABCDE", the range (1,3) gives "BC". The range (1,9) falls through to the next
		// branch and gives "BCDE". The range (7,9) gives "".
		if (tieneCodigo() && getCodigo().length() > posicionFinal) {
			return codigo.substring(posicionInicial, posicionFinal);
		}
		if (tieneCodigo() && getCodigo().length() > posicionInicial) {
			return codigo.substring(posicionInicial);
		}
		return "";
	}

	@Override
	public int compareTo(Object obj) {

		// Both sides go through toString, which adds a fixed prefix, so two view configurations
		// are ordered by their code. A null argument sorts before this one.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, the code is left out of the hash, so changing the code of a stored
		// entity does not change its hash.
		if (estaPersistido()) return result;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		ConfiguracionDeVistaDAO other = (ConfiguracionDeVistaDAO) obj;
		// When both sides are persisted, only the ids are compared and differing codes are
		// ignored.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (codigo == null) {
			if (other.codigo != null) {
				return false;
			}
		} else if (!codigo.equals(other.codigo)) {
			return false;
		}
		return true;
	}

	@Override
	public ConfiguracionDeVistaDAO duplicar(
			ModalidadDeCopia modalidadDeCopia) {
		// The new instance is built with the no-argument constructor; copiarA then fills it in.
		ConfiguracionDeVistaDAO resultado = new ConfiguracionDeVistaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeVistaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeVistaDAO entidadDuplicada,
			ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		// The code is copied after the base fields, whatever copy mode is given.
		entidadDuplicada.setCodigo(getCodigo());
	}

	public void copiarA(ConfiguracionDeVistaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public ConfiguracionDeVistaDAO clonar() {
		ConfiguracionDeVistaDAO resultado = new ConfiguracionDeVistaDAO();
		// No id is set, and the creation and last-modification users are not copied here, unlike
		// in clonarDAO.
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
		resultado.setCodigo(getCodigo());
		return resultado;
	}

	public ConfiguracionDeVistaDAO clonarDAO() {
		ConfiguracionDeVistaDAO resultado = new ConfiguracionDeVistaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// These two user fields are the only difference from clonar.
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
		resultado.setCodigo(getCodigo());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// A null code prints as "null". compareTo orders entities by this text.
		return "Configuración de vista: " + codigo;
	}

	@Transient
	public String getCodigoInicializadoOCreado() {
		// This changes the entity itself: a null code becomes "", which tieneCodigo still treats
		// as having no code.
		if (codigo == null) {
			codigo = "";
		}
		return getCodigo();
	}

	// These annotations require the code to be non-null and unique, both when validating and in
	// the database column.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true,
			columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo() {
		return codigo;
	}

	// Re-declared only to add the mapping. With CascadeType.ALL, persist, merge and remove on this
	// entity also reach the linked account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

}
