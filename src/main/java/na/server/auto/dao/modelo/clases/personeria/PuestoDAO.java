/*
 * Maps a JPA entity for table puesto that adds a required name and a double count of normal
 * monthly hours to the fields inherited from EntidadPersistenteDAO. The name helpers (split,
 * truncate, substring) check tieneNombre first, so a null or empty name yields an empty result.
 * Comparison, toString and every copy method read the name through getNombre. Identity has two
 * modes: when both sides report estaPersistido, equals defers to igualPorId and hashCode to the
 * parent, otherwise the name and hours are compared too. duplicar chains through the parent's
 * copiarA, while clonar and clonarDAO copy base fields one setter at a time.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.math.BigDecimal;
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
 * JOINED inheritance gives each subclass its own table joined to this one by key, and the indexes
 * cover the hours column, the logical-delete and modification columns and the id pair.
 */
@Entity
@Table(name = "puesto", indexes = { @Index(columnList = "cantidaddehorasnormalesmensuales", name = "indice_5589"), @Index(columnList = "bajalogica_long", name = "indice_5590"), @Index(columnList = "bajalogica", name = "indice_5591"), @Index(columnList = "altalogica_long", name = "indice_5592"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5593"), @Index(columnList = "iduniversal", name = "indice_5594"), @Index(columnList = "id", name = "indice_5596"), @Index(columnList = "iddeservidor", name = "indice_5597"), @Index(columnList = "id, iddeservidor", name = "indice_5598") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PuestoDAO extends EntidadPersistenteDAO {
	// Starts null, but the column mapped on getNombre is NOT NULL, so a name must be set before
	// the entity is persisted.
	private String nombre = null;
	// Stays 0 until set, matching the column's database default of 0.0.
	private double cantidadDeHorasNormalesMensuales = 0;

	// JPA needs this no-argument constructor to build instances when loading rows.
	public PuestoDAO() {
	}

	public PuestoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PuestoDAO(Long id) {
		super(id);
	}
	// The result is the parent's result; this class adds no further check.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	public boolean tieneNombre() {
		return (nombre != null) && !nombre.isEmpty();
	}
	// The separator is a regular expression, and split drops trailing empty strings, so a name of
	// "A,B," split on "," gives two parts.
	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre())
			return nombre.split(separador);
		return new String[] {};
	}
	// Truncates to the first longitud characters only when the name is longer, so "Gerente" with 3
	// gives "Ger"; a null name returns null.
	public String getNombre(int longitud) {
		if (tieneNombre() && (getNombre().length() > longitud))
			return nombre.substring(0, longitud);
		return getNombre();
	}
	// Worked with "Gerente" (length 7): (2,5) gives "ren", (2,10) falls to the second branch and
	// gives "rente", and (8,10) gives "".
	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && (getNombre().length() > posicionFinal))
			return nombre.substring(posicionInicial, posicionFinal);
		else if (tieneNombre() && (getNombre().length() > posicionInicial))
			return nombre.substring(posicionInicial);
		else
			return "";
	}
	// new BigDecimal(double) keeps the exact binary value, so 160.5 stays 160.5 but 0.1 becomes a
	// long expansion.
	@Transient
	public BigDecimal getCantidadDeHorasNormalesMensualesComoBigDecimal() {
		return new BigDecimal(cantidadDeHorasNormalesMensuales);
	}
	// Orders by toString, that is the name, after both sides pass through
	// CaracteresUtilesDTO.desacentuar; a null argument returns 1.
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
		// Once persisted, only the parent's hash is used, so it stays stable when the name or
		// hours change and agrees with equals comparing persisted pairs by id.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + Double.valueOf(cantidadDeHorasNormalesMensuales).hashCode();
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This check must come before the cast below, which would otherwise throw for objects of
		// another class.
		if (!equalsPorClass(obj))
			return false;
		PuestoDAO other = (PuestoDAO) obj;
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		if (!super.equals(obj))
			return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		// The primitive is autoboxed to a Double, so equals treats NaN as equal to NaN and 0.0 as
		// different from -0.0.
		if (!Double.valueOf(cantidadDeHorasNormalesMensuales).equals(other.cantidadDeHorasNormalesMensuales))
			return false;
		return true;
	}
	@Override
	public PuestoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PuestoDAO resultado = new PuestoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	@Override
	public PuestoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(PuestoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent's fields are copied first, then this class adds the name and hours.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setCantidadDeHorasNormalesMensuales(getCantidadDeHorasNormalesMensuales());
	}
	public void copiarA(PuestoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	public PuestoDAO clonar() {
		PuestoDAO resultado = new PuestoDAO();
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
		resultado.setCantidadDeHorasNormalesMensuales(getCantidadDeHorasNormalesMensuales());
		return resultado;
	}
	// Differs from clonar only by also copying the users of creation and last modification;
	// neither method sets an id on the copy.
	public PuestoDAO clonarDAO() {
		PuestoDAO resultado = new PuestoDAO();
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
		resultado.setCantidadDeHorasNormalesMensuales(getCantidadDeHorasNormalesMensuales());
		return resultado;
	}
	@Override
	@Transient
	public String toString() {
		return getNombre();
	}
	// Has a side effect: a null name is replaced in the field by "", so later calls to getNombre
	// return "" instead of null.
	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null)
			nombre = "";
		return getNombre();
	}
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadDeHorasNormalesMensuales() {
		return cantidadDeHorasNormalesMensuales;
	}
	// Overridden only to attach the mapping: configurations load lazily on first access, and every
	// persistence operation on this entity cascades to them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public void setCantidadDeHorasNormalesMensuales(double cantidadDeHorasNormalesMensuales) {
		this.cantidadDeHorasNormalesMensuales = cantidadDeHorasNormalesMensuales;
	}
	// A null argument throws NullPointerException from doubleValue, and values beyond double
	// precision are rounded.
	public void setCantidadDeHorasNormalesMensualesComoBigDecimal(BigDecimal valor) {
		cantidadDeHorasNormalesMensuales = valor.doubleValue();
	}
}
