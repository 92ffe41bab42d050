/*
 * JPA entity, stored in its own table under joined inheritance, that pairs a required, unique text
 * with an optional embedded monetary value. The text helpers split or cut that text and treat null
 * or empty text as absent. Equality and hashing switch on persistence state: persisted objects
 * compare by id, while unpersisted ones also need matching text. The duplicar and copiarA pair
 * produces a copy with its own copied value object, while clonar and clonarDAO copy bookkeeping
 * fields and the text but leave the value unset.
 */
package na.server.auto.dao.modelo.clases.tarifario;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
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
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "condiciondetarifario", indexes = { @Index(columnList = "bajalogica_long", name = "indice_10998"),
	@Index(columnList = "bajalogica", name = "indice_10999"),
	@Index(columnList = "altalogica_long", name = "indice_11000"),
	@Index(columnList = "fechadeultimamodificacion_long", name = "indice_11001"),
	@Index(columnList = "iduniversal", name = "indice_11002"),
	@Index(columnList = "id", name = "indice_11004"),
	@Index(columnList = "iddeservidor", name = "indice_11005"),
	@Index(columnList = "id, iddeservidor", name = "indice_11006") })
@Inheritance(strategy = InheritanceType.JOINED)

public class CondicionDeTarifarioDAO extends EntidadPersistenteDAO {

	private String texto = null;
	private ValorMonetarioDAO valor = null;

	public CondicionDeTarifarioDAO() {
	}

	public CondicionDeTarifarioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CondicionDeTarifarioDAO(Long id) {
		super(id);
	}

	// Adds no check of its own, so the result is always the superclass's.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	public boolean tieneTexto() {
		return texto != null && !texto.isEmpty();
	}

	// String.split reads separador as a regular expression and drops trailing empty pieces, so
	// "a,b,," split by "," gives ["a","b"]. Null or empty text gives an empty array rather than
	// null.
	@Transient
	public String[] getTexto(String separador) {
		if (tieneTexto())
			return texto.split(separador);
		return new String[0];
	}

	public String getTexto(int longitud) {
		// The cut keeps longitud characters, so "abcdef" with longitud 4 gives "abcd". Text no
		// longer than longitud comes back whole, and null text comes back as null.
		if (tieneTexto() && getTexto().length() > longitud)
			return texto.substring(0, longitud);
		return getTexto();
	}

	// Worked cases for "abcdef": (1, 3) gives "bc", (2, 10) gives "cdef" through the second
	// branch, and (10, 12) gives "". Null or empty text also gives "". A negative start, or a
	// start above the end when the first branch applies, makes substring throw.
	public String getTexto(int posicionInicial, int posicionFinal) {
		if (tieneTexto() && getTexto().length() > posicionFinal)
			return texto.substring(posicionInicial, posicionFinal);
		else if (tieneTexto() && getTexto().length() > posicionInicial)
			return texto.substring(posicionInicial);
		return "";
	}

	public boolean tieneValor() {
		return valor != null;
	}

	// Orders by toString, which is text then value, after passing both sides through
	// CaracteresUtilesDTO.desacentuar. A null argument sorts after this object.
	@Override
	public int compareTo(Object obj) {
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString())
				.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		return 1;
	}

	// Persisted objects hash by the superclass value alone, matching the id-only equality below.
	// Unpersisted ones fold in texto with factor 31, so editing texto changes their hash while
	// they sit in a hash-based collection.
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		if (!estaPersistido())
			result = PRIME * result + ((texto == null) ? 0 : texto.hashCode());
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The cast on the next step relies on this class check having passed.
		if (!equalsPorClass(obj))
			return false;
		final CondicionDeTarifarioDAO other = (CondicionDeTarifarioDAO) obj;
		// When both sides are persisted, only the id decides equality and texto is ignored.
		// Otherwise the superclass check and texto must both match, and hashCode mixes in texto only
		// for unpersisted objects to agree with that.
		if (this.estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		if (!super.equals(obj))
			return false;
		if (texto == null) {
			if (other.texto != null)
				return false;
		} else if (!texto.equals(other.texto))
			return false;
		return true;
	}

	@Override
	public CondicionDeTarifarioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CondicionDeTarifarioDAO resultado = new CondicionDeTarifarioDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}

	@Override
	public CondicionDeTarifarioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// String text can be shared safely, but the value is duplicated so the two entities never
	// share one ValorMonetarioDAO. When this object has no value, the target's existing value is
	// left untouched.
	public void copiarA(CondicionDeTarifarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setTexto(getTexto());
		if (tieneValor()) {
			entidadDuplicada.setValor(getValorInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(CondicionDeTarifarioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the audit, security, migration and search fields plus texto, but not valor. clonarDAO
	// does the same and also copies the creating and last-modifying users.
	public CondicionDeTarifarioDAO clonar() {
		CondicionDeTarifarioDAO resultado = new CondicionDeTarifarioDAO();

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

		resultado.setTexto(getTexto());
		return resultado;
	}

	public CondicionDeTarifarioDAO clonarDAO() {
		CondicionDeTarifarioDAO resultado = new CondicionDeTarifarioDAO();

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

		resultado.setTexto(getTexto());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Null parts print as "null", so text "x" with no value gives "x null".
		return texto + " " + valor;
	}

	@Transient
	public String getTextoInicializadoOCreado() {
		if (texto == null)
			texto = "";
		return getTexto();
	}

	@Transient
	public ValorMonetarioDAO getValorInicializado() {
		if (valor == null)
			valor = new ValorMonetarioDAO();
		return valor;
	}

	// Not null and unique in the database, so two rows can never hold the same text, and a null
	// text fails validation before it is saved.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getTexto() {
		return texto;
	}

	@Embedded
	@AttributeOverrides({
		@AttributeOverride(name = "monto", column = @Column(name = "valor_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getValor() {
		return valor;
	}

	// Overridden only to attach a lazy many-to-many mapping with every cascade type, so saving or
	// removing this entity cascades to its linked account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public void setValor(ValorMonetarioDAO valor) {
		this.valor = valor;
	}

}
