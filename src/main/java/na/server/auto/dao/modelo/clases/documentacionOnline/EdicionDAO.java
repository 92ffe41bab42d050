/*
 * Persistent edition record holding a free-text number and a date, mapped to the edicion table,
 * with the mapping annotations placed on the getters and @Transient keeping helper getters out of
 * the mapping. Setting the date through setFecha also stores a derived minute count in fecha_Long,
 * the column that carries the table's fecha_long index. The number can be read whole, cut to a
 * length or a range, or split. Copies come either from copiarA, which runs the parent copy first
 * and then the two own fields, or from clonar and clonarDAO, which set the inherited fields one by
 * one.
 */
package na.server.auto.dao.modelo.clases.documentacionOnline;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "edicion", indexes = { @Index(name = "indice_3630", columnList = "fecha_long"),
		@Index(name = "indice_3631", columnList = "bajalogica_long"),
		@Index(name = "indice_3632", columnList = "bajalogica"),
		@Index(name = "indice_3633", columnList = "altalogica_long"),
		@Index(name = "indice_3634", columnList = "fechadeultimamodificacion_long"),
		@Index(name = "indice_3635", columnList = "iduniversal"),
		@Index(name = "indice_3637", columnList = "id"), @Index(name = "indice_3638", columnList = "iddeservidor"),
		@Index(name = "indice_3639", columnList = "id, iddeservidor") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EdicionDAO extends EntidadPersistenteDAO {

	private String numero = null;
	// Declared before fecha_Long, so that field's initializer always sees null here and fecha_Long
	// starts null; setFecha is what keeps the two in step afterwards.
	private Date fecha = null;

	/* Fecha en minutos desde la epoca, ajustada a la zona horaria local */
	private Long fecha_Long = fecha != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset())
			/ (1000 * 60)) : null;

	public EdicionDAO() {

		super();
	}

	public EdicionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EdicionDAO(Long id) {
		super(id);
	}

	// There are no sub-entities of its own, so the result is just the parent's check.
	@Override
	public boolean estaPersistidoEnCascada() {
		boolean resultado = true;
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return resultado;
	}

	// Null and empty both count as no number; a blank text such as " " counts as a number.
	public boolean tieneNumero() {
		return (numero != null) && !numero.isEmpty();
	}

	// separador is a regular expression for String.split, so a literal dot must be passed escaped,
	// and trailing empty parts are dropped: "12-3-" with "-" gives ["12", "3"]. Without a number
	// the result is an empty array, never null.
	@Transient
	public String[] getNumero(String separador) {
		if (tieneNumero()) {
			return numero.split(separador);
		} else {
			return new String[0];
		}
	}

	// Cuts to at most longitud characters: "ABCDEF" with 3 gives "ABC" and with 10 the whole text.
	// Without a number it returns the stored value unchanged, which may be null or empty.
	public String getNumero(int longitud) {
		if (tieneNumero() && getNumero().length() > longitud) {
			return numero.substring(0, longitud);
		}
		return getNumero();
	}

	// With "ABCDEFG", (2, 4) gives "CD" because the length 7 exceeds 4, and (2, 10) gives the tail
	// "CDEFG" because only 2 is exceeded. (8, 10) and a missing number both give "".
	public String getNumero(int posicionInicial, int posicionFinal) {
		if (tieneNumero() && getNumero().length() > posicionFinal) {
			return numero.substring(posicionInicial, posicionFinal);
		} else if (tieneNumero() && getNumero().length() > posicionInicial) {
			return numero.substring(posicionInicial);
		}
		return "";
	}

	public boolean tieneFecha() {
		return fecha != null;
	}

	// Orders by the accent-stripped toString text, so number and formatted date are compared as
	// one string. A null argument yields 1, placing this entity after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// The copy mode is handed on to the parent's copiarA; this level copies number and date the
	// same way in every mode.
	@Override
	public EdicionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EdicionDAO resultado = new EdicionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EdicionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent's fields are copied first. Going through setFecha makes the copy recompute
	// fecha_Long from the date instead of copying it.
	public void copiarA(EdicionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNumero(getNumero());
		entidadDuplicada.setFecha(getFecha());
	}

	public void copiarA(EdicionDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets the inherited fields one by one instead of calling copiarA, and leaves out the two user
	// fields that clonarDAO copies. fecha_Long is rebuilt by setFecha.
	public EdicionDAO clonar() {
		EdicionDAO resultado = new EdicionDAO();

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

		resultado.setNumero(getNumero());
		resultado.setFecha(getFecha());

		return resultado;
	}

	// Same as clonar plus the creating and last-modifying users.
	public EdicionDAO clonarDAO() {
		EdicionDAO resultado = new EdicionDAO();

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

		resultado.setNumero(getNumero());
		resultado.setFecha(getFecha());

		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// A null number prints as the text null, and the formatted date follows the number with no
		// separator in between.
		return "Edicion numero: " + getNumero() + FechasDAO.formatear(getFecha(), "dd/MM/yyyy");
	}

	@Transient
	public String getNumeroInicializadoOCreado() {
		if (numero == null) {
			numero = "";
		}
		return getNumero();
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNumero() {
		return numero;
	}

	public Date getFecha() {
		return fecha;
	}

	public Long getFecha_Long() {
		return fecha_Long;
	}

	// Overridden to attach a lazy many-to-many mapping that cascades every operation to this
	// entity's property.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	// Minutes since the epoch shifted by the zone's raw offset, which ignores daylight saving.
	// Example: getTime() of 3,600,000 ms in a zone at +1 hour (3,600,000 ms) gives 7,200,000 /
	// 60,000 = 120. A null date clears the count.
	public void setFecha(Date fecha) {
		this.fecha = fecha;
		if (tieneFecha()) {
			setFecha_Long(((this.getFecha().getTime() + TimeZone.getDefault().getRawOffset()) / (1000 * 60)));
		} else {
			setFecha_Long(null);
		}
	}

	// Setting it directly bypasses setFecha, so the value can disagree with fecha.
	public void setFecha_Long(Long fecha) {
		this.fecha_Long = fecha;
	}
}
