/*
 * Persists a sports date that holds a reference Date, a minute count derived from that Date, and a
 * free-text date number, on top of the inherited persistent-entity fields. setFechaDeReferencia
 * keeps the minute count in step with the Date, and both copy paths use it: duplicar through
 * copiarA, and clonar or clonarDAO. The numeroDeFecha helpers split or cut that text, and give an
 * empty array or an empty string when the text is absent. Once the entity is persisted, equality
 * and hashing use only the inherited identity; before that, they also use the two own fields.
 */
package na.server.auto.dao.modelo.clases.deportes;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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

@SuppressWarnings("serial")
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name="fechadeportiva", indexes= {
		@Index(name="indice_2108", columnList="fechadereferencia_long"),
		@Index(name="indice_2109", columnList="bajalogica_long"),
		@Index(name="indice_2110", columnList="bajalogica"),
		@Index(name="indice_2111", columnList="altalogica_long"),
		@Index(name="indice_2112", columnList="fechadeultimamodificacion_long"),
		@Index(name="indice_2113", columnList="iduniversal"),
		@Index(name="indice_2115", columnList="id"),
		@Index(name="indice_2116", columnList="iddeservidor"),
		@Index(name="indice_2117", columnList="id, iddeservidor"),
		})
public class FechaDeportivaDAO extends EntidadPersistenteDAO {

	// caracteristicas: -----------------------------------------------------------
	private Date fechaDeReferencia = null;
	// fechaDeReferencia is still null when this initializer runs, so this field always starts as
	// null and gets a value only through setFechaDeReferencia or setFechaDeReferencia_Long.
	private Long fechaDeReferencia_Long = ((fechaDeReferencia != null) ?
			((((System.currentTimeMillis() + (TimeZone.getDefault().getRawOffset())) / 1_000) / 60)) : null); // Minutos desde 01/01/1970.
	private String numeroDeFecha = null;

	public FechaDeportivaDAO() {
		super();
	}

	public FechaDeportivaDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public FechaDeportivaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// persistencia: --------------------------------------------------
	public boolean tieneFechaDeReferencia() {
		return fechaDeReferencia != null;
	}

	// An empty string counts as absent, so the helpers below treat "" the same as null.
	public boolean tieneNumeroDeFecha() {
		return ((numeroDeFecha != null) && (!numeroDeFecha.isEmpty()));
	}

	// String.split reads separador as a regular expression and drops trailing empty parts, so
	// "12-3-" split on "-" gives ["12", "3"]. With no number the result is an empty array, never
	// null.
	@Transient
	public String[] getNumeroDeFecha(String separador) {
		if (tieneNumeroDeFecha()) {
			return numeroDeFecha.split(separador);
		} else {
			return new String[0];
		}
	}

	// Keeps only the first longitudRequerida characters, so "ABCDEF" with 3 gives "ABC". Text that
	// is not longer than that, an empty string or null comes back exactly as stored.
	public String getNumeroDeFecha(int longitudRequerida) {
		if ((tieneNumeroDeFecha()) && (getNumeroDeFecha().length() > longitudRequerida)) {
			return numeroDeFecha.substring(0, longitudRequerida);
		} else {
			return getNumeroDeFecha();
		}
	}

	// Positions are zero-based and the end is exclusive. If the text is not longer than
	// posicionFinal, the method falls back to the tail from posicionInicial, so "ABCDE" with (2,
	// 10) gives "CDE". If the text is not longer than posicionInicial either, or is absent, the
	// result is "".
	public String getNumeroDeFecha(int posicionInicial, int posicionFinal) {
		// pe: ABCDEFGHIJK: inicial(1), final(3) = BC
		if ((tieneNumeroDeFecha()) && (getNumeroDeFecha().length() > posicionFinal)) {
			return numeroDeFecha.substring(posicionInicial, posicionFinal);
		} else if ((tieneNumeroDeFecha()) && (getNumeroDeFecha().length() > posicionInicial)) {
			return numeroDeFecha.substring(posicionInicial);
		} else {
			return "";
		}
	}


	// Comparabilidad e Identidad de Objetos: --------------------------------------------
	@Override
	public int compareTo(Object object) {
		// Both sides are compared by their toString text after CaracteresUtilesDTO.desacentuar, so
		// the order is text order, not date order. A null argument gives 1, which places this
		// object after null.
		final int AFTER = 1;
		if (object != null) {
			return (CaracteresUtilesDTO.desacentuar(toString())).compareTo(CaracteresUtilesDTO.desacentuar(object.toString()));
		}
		return AFTER;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once the entity is persisted, only the inherited hash is used, so the hash of an entity
		// with a date or number set can change when it becomes persisted.
		if (estaPersistido()) return result;
		result = prime * result + ((fechaDeReferencia == null) ? 0 : fechaDeReferencia.hashCode());
		result = prime * result + ((numeroDeFecha == null) ? 0 : numeroDeFecha.hashCode());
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
		FechaDeportivaDAO other = (FechaDeportivaDAO) obj;
		// Two persisted entities are equal exactly when igualPorId says so, whatever their dates.
		// Otherwise the inherited equality and both own fields must match, and null matches only
		// null.
		if ((estaPersistido()) && (other.estaPersistido())) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (fechaDeReferencia == null) {
			if (other.fechaDeReferencia != null) {
				return false;
			}
		} else if (!fechaDeReferencia.equals(other.fechaDeReferencia)) {
			return false;
		}
		if (numeroDeFecha == null) {
			if (other.numeroDeFecha != null) {
				return false;
			}
		} else if (!numeroDeFecha.equals(other.numeroDeFecha)) {
			return false;
		}
		return true;
	}

	// Duplicabilidad: -------------------------------------------------------------------
	@Override
	public FechaDeportivaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		FechaDeportivaDAO fechaDeportivaDuplicada = new FechaDeportivaDAO();
		copiarA(fechaDeportivaDuplicada, modalidadDeCopia);
		return fechaDeportivaDuplicada;
	}

	@Override
	public FechaDeportivaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(FechaDeportivaDAO fechaDeportivaDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(fechaDeportivaDuplicada, modalidadDeCopia);
		// Going through the setter recomputes fechaDeReferencia_Long on the copy. The same Date
		// object is assigned, so changing it in place affects both the source and the copy.
		fechaDeportivaDuplicada.setFechaDeReferencia(getFechaDeReferencia());
		fechaDeportivaDuplicada.setNumeroDeFecha(getNumeroDeFecha());
	}

	public void copiarA(FechaDeportivaDAO fechaDeportivaDuplicada) {
		copiarA(fechaDeportivaDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies a fixed list of inherited fields one by one, and sets no id on the clone. clonarDAO
	// below does the same and also copies the creating user and the last-modifying user.
	public FechaDeportivaDAO clonar() {
		FechaDeportivaDAO fechaDeportivaClonada = new FechaDeportivaDAO();
		fechaDeportivaClonada.setVersion(getVersion());
		fechaDeportivaClonada.setBajaLogica(getBajaLogica());
		fechaDeportivaClonada.setAltaLogica(getAltaLogica());
		fechaDeportivaClonada.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		fechaDeportivaClonada.setIdUniversal(getIdUniversal());
		fechaDeportivaClonada.setClasePersistida(getClasePersistida());
		fechaDeportivaClonada.setIdDeMigracion(getIdDeMigracion());
		fechaDeportivaClonada.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		fechaDeportivaClonada.setUsoInterno(getUsoInterno());
		fechaDeportivaClonada.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		fechaDeportivaClonada.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		fechaDeportivaClonada.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		fechaDeportivaClonada.setOrdinal(getOrdinal());
		fechaDeportivaClonada.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		fechaDeportivaClonada.setFechaDeReferencia(getFechaDeReferencia());
		fechaDeportivaClonada.setNumeroDeFecha(getNumeroDeFecha());
		return fechaDeportivaClonada;
	}

	public FechaDeportivaDAO clonarDAO() {
		FechaDeportivaDAO clonacion = new FechaDeportivaDAO();
		clonacion.setVersion(getVersion());
		clonacion.setBajaLogica(getBajaLogica());
		clonacion.setAltaLogica(getAltaLogica());
		clonacion.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		clonacion.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		clonacion.setUsuarioDeCreacion(getUsuarioDeCreacion());
		clonacion.setIdUniversal(getIdUniversal());
		clonacion.setClasePersistida(getClasePersistida());
		clonacion.setIdDeMigracion(getIdDeMigracion());
		clonacion.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		clonacion.setUsoInterno(getUsoInterno());
		clonacion.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		clonacion.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		clonacion.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		clonacion.setOrdinal(getOrdinal());
		clonacion.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		clonacion.setFechaDeReferencia(getFechaDeReferencia());
		clonacion.setNumeroDeFecha(getNumeroDeFecha());
		return clonacion;
	}

	// Calculos: ------------------------------------------------------------
	@Transient
	public String getNumeroDeFechaInicializadoOCreado() {
		// Writes "" into the field when it is null, so later getNumeroDeFecha calls return ""
		// instead of null, while tieneNumeroDeFecha stays false.
		if (numeroDeFecha == null) {
			numeroDeFecha = "";
		}
		return getNumeroDeFecha();
	}

	// Getters & Setters: ----------------------------------------------------
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	public Long getFechaDeReferencia_Long() {
		return fechaDeReferencia_Long;
	}

	@NotNull
	@Basic(optional = false)
	@Column(columnDefinition = "character varying(255) NOT NULL", nullable = false)
	public String getNumeroDeFecha() {
		return numeroDeFecha;
	}

	// Overridden only to attach the many-to-many mapping: every cascade type reaches the linked
	// configurations, and the list loads lazily.
	@Override
	@ManyToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
		// Adds the default time zone's raw offset, which leaves out daylight saving, to the epoch
		// milliseconds, then divides down to whole minutes, truncating toward zero. For example,
		// 3,600,000 ms with an offset of -10,800,000 gives -7,200,000 / 1,000 / 60 = -120. A null
		// date clears the minute value as well.
		if (tieneFechaDeReferencia()) {
			this.setFechaDeReferencia_Long((((getFechaDeReferencia().getTime() + (TimeZone.getDefault().getRawOffset())) / 1_000) / 60));
		} else {
			this.setFechaDeReferencia_Long(null);
		}
	}

	// Sets only the minute value and leaves fechaDeReferencia untouched, so the two agree only
	// when the Date is changed through setFechaDeReferencia.
	public void setFechaDeReferencia_Long(Long fechaDeReferencia) {
		this.fechaDeReferencia_Long = fechaDeReferencia;
	}

	public void setNumeroDeFecha(String numeroDeFecha) {
		this.numeroDeFecha = numeroDeFecha;
	}

}
