/*
 * A JPA entity stored in table "contingente" through joined inheritance, adding a title, a lazily
 * loaded list of conditional prices and minimum and maximum person counts to the fields of
 * EntidadPersistenteDAO. The title helpers all test presence through tieneTitulo, and the price
 * helpers go through getPreciosCondicionalesInicializado, which can replace the stored list.
 * Copies come from duplicar, which fills a blank instance through copiarA; clonar and clonarDAO
 * set parent fields one by one and leave the prices out. Two persisted instances are equal by id
 * alone. Otherwise they are compared by the parent's equality plus both bounds. Ordering compares
 * accent-stripped titles.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.math.BigInteger;
import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioCondicionalDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "contingente", indexes = { 
	@Index(columnList = "bajalogica_long", name = "indice_5262")
	, @Index(columnList = "bajalogica", name = "indice_5263")
	, @Index(columnList = "altalogica_long", name = "indice_5264")
	, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5265")
	, @Index(columnList = "iduniversal", name = "indice_5266")
	, @Index(columnList = "id", name = "indice_5268")
	, @Index(columnList = "iddeservidor", name = "indice_5269")
	, @Index(columnList = "id, iddeservidor", name = "indice_5270")	
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ContingenteDAO extends EntidadPersistenteDAO {

	// May be null. tieneTitulo treats null and empty alike, and toString returns this value
	// unchanged.
	private String titulo = null;
	// Stays null until it is set or until getPreciosCondicionalesInicializado creates an empty
	// list. limpiarPreciosCondicionales sets it back to null.
	private List<ValorMonetarioCondicionalDAO> preciosCondicionales = null;
	private int cantidadMinima = 0;
	private int cantidadMaxima = 0;
	// The getter for this field is marked @Transient, so it is not mapped to a column. copiarA,
	// clonar and equals all ignore it.
	private int cantidadDePersonasSeleccionadas = 0;

	public ContingenteDAO() {
		super();
	}

	public ContingenteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ContingenteDAO(Long id) {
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

	public boolean tieneTitulo() {
		return titulo != null && !titulo.isEmpty();
	}

	// String.split treats separador as a regular expression. A null or empty title gives an empty
	// array instead of {""}.
	@Transient
	public String[] getTitulo(String separador) {
		if (tieneTitulo()) {
			return titulo.split(separador);
		}
		return new String[0];
	}

	// Truncates to longitud characters, so "Contingente" with 5 gives "Conti". Shorter titles are
	// returned unchanged, and null stays null.
	public String getTitulo(int longitud) {
		if (tieneTitulo() && getTitulo().length() > longitud) {
			return titulo.substring(0, longitud);
		}
		return getTitulo();
	}

	// When the title is longer than posicionFinal, this cuts between the two positions. When it is
	// only longer than posicionInicial, it runs to the end. Otherwise it returns "". For example,
	// "Contingente" (11 chars) with (2, 20) gives "ntingente", and with (12, 20) gives "".
	public String getTitulo(int posicionInicial, int posicionFinal) {
		if (tieneTitulo() && getTitulo().length() > posicionFinal) {
			return titulo.substring(posicionInicial, posicionFinal);
		} else if (tieneTitulo() && getTitulo().length() > posicionInicial) {
			return titulo.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// Reading through the initializing getter has a side effect: a null list is replaced by an
	// empty one.
	public boolean tienePreciosCondicionales() {
		return !getPreciosCondicionalesInicializado().isEmpty();
	}

	// Matches by igualPorId, not by equals. The argument is dereferenced once per element, so a
	// null argument fails only when the list has entries.
	public boolean tieneEnPreciosCondicionales(
			ValorMonetarioCondicionalDAO entidadABuscar) {
		for (ValorMonetarioCondicionalDAO entidadActual : getPreciosCondicionalesInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	// An int always fits in a BigInteger, so these conversions never lose data.
	@Transient
	public BigInteger getCantidadMinimaComoBigInteger() {
		return BigInteger.valueOf(cantidadMinima);
	}

	@Transient
	public BigInteger getCantidadMaximaComoBigInteger() {
		return BigInteger.valueOf(cantidadMaxima);
	}

	@Transient
	public BigInteger getCantidadDePersonasSeleccionadasComoBigInteger() {
		return BigInteger.valueOf(cantidadDePersonasSeleccionadas);
	}

	// Compares the accent-stripped toString of both sides, and for this class that is the title. A
	// null obj returns 1, so nulls sort before this instance.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// Only the parent hash feeds in. Quantities, title and prices do not.
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	// Title, prices and the selected-person count never take part in this check. The cast below
	// depends on equalsPorClass having accepted obj.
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
		ContingenteDAO other = (ContingenteDAO) obj;
		// Once both sides are persisted, identity is the id alone, and field differences no longer
		// matter.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (cantidadMinima != other.cantidadMinima) {
			return false;
		}
		if (cantidadMaxima != other.cantidadMaxima) {
			return false;
		}
		return true;
	}

	@Override
	public ContingenteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ContingenteDAO resultado = new ContingenteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ContingenteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The conditional prices are duplicated into a new list. cantidadDePersonasSeleccionadas is not
	// copied.
	public void copiarA(ContingenteDAO entidadDuplicada,
			ModalidadDeCopia modalidadDeCopia) {
		// The parent's fields are copied first, and then this class's own fields.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTitulo(getTitulo());
		// This reads the raw getter, not the initializing one. A null source list therefore leaves
		// the copy's list null and does not create one here.
		if (getPreciosCondicionales() != null) {
			List<ValorMonetarioCondicionalDAO> preciosCondicionales = new ArrayList<ValorMonetarioCondicionalDAO>();
			for (ValorMonetarioCondicionalDAO elemento : getPreciosCondicionales()) {
				preciosCondicionales.add(elemento.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setPreciosCondicionales(preciosCondicionales);
		}
		entidadDuplicada.setCantidadMinima(getCantidadMinima());
		entidadDuplicada.setCantidadMaxima(getCantidadMaxima());
	}

	public void copiarA(ContingenteDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed parent fields plus the title and both bounds. No id and no prices are
	// carried over. clonarDAO differs only by also copying the creation user and the
	// last-modification user.
	public ContingenteDAO clonar() {
		ContingenteDAO resultado = new ContingenteDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setCantidadMinima(getCantidadMinima());
		resultado.setCantidadMaxima(getCantidadMaxima());
		return resultado;
	}

	public ContingenteDAO clonarDAO() {
		ContingenteDAO resultado = new ContingenteDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setCantidadMinima(getCantidadMinima());
		resultado.setCantidadMaxima(getCantidadMaxima());
		return resultado;
	}

	// Returns the raw title, so the result can be null. compareTo and getTitulo-based display
	// depend on this value.
	@Override
	@Transient
	public String toString() {
		return titulo;
	}

	// Reads the field directly and skips the initialization that
	// getPreciosCondicionalesInicializado performs.
	@Transient
	public ValorMonetarioCondicionalDAO getPrecio(int indice) {
		return preciosCondicionales.get(indice);
	}

	// Lists every integer from cantidadMinima to cantidadMaxima inclusive. Min 2 and max 4 give
	// [2, 3, 4], and min greater than max gives an empty list. The list is rebuilt on each call.
	@Transient
	public List<Integer> getRangoDePersonas() {
		List<Integer> resultado = new ArrayList<Integer>();

		for (int i = cantidadMinima; i <= cantidadMaxima; i++) {
			resultado.add(new Integer(i));
		}

		return resultado;
	}

	// Builds the whole range before indexing, so index 0 is cantidadMinima and index 1 is
	// cantidadMinima + 1.
	@Transient
	public Integer getRangoDePersona(int indice) {
		return getRangoDePersonas().get(indice);
	}

	// Drops the reference instead of clearing the list, so a list held elsewhere keeps its
	// elements.
	public void limpiarPreciosCondicionales() {
		preciosCondicionales = null;
	}

	// Stores "" on the entity in place of a null title, so later tieneTitulo calls still return
	// false.
	@Transient
	public String getTituloInicializadoOCreado() {
		if (titulo == null) {
			titulo = "";
		}
		return getTitulo();
	}

	// The null check comes first so that the helper always receives a list. Whatever
	// inicializarValorMonetarioCondicionalDAO returns replaces the field.
	@Transient
	public List<ValorMonetarioCondicionalDAO> getPreciosCondicionalesInicializado() {
		if (preciosCondicionales == null) {
			preciosCondicionales = new ArrayList<ValorMonetarioCondicionalDAO>();
		}
		preciosCondicionales = InicializarEntidadDAO
				.inicializarValorMonetarioCondicionalDAO(getPreciosCondicionales());
		return preciosCondicionales;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getTitulo() {
		return titulo;
	}

	// Lazy one-to-many. No cascade is declared, unlike the cuentas contables mapping below.
	@OneToMany(fetch = FetchType.LAZY)
	public List<ValorMonetarioCondicionalDAO> getPreciosCondicionales() {
		return preciosCondicionales;
	}

	// The column defaults to 0 in the DDL, which matches the field's initial value.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getCantidadMinima() {
		return cantidadMinima;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getCantidadMaxima() {
		return cantidadMaxima;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	@Transient
	public int getCantidadDePersonasSeleccionadas() {
		return cantidadDePersonasSeleccionadas;
	}

	// Overridden only to attach a lazy many-to-many mapping that cascades every operation.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public void setPreciosCondicionales(
			List<ValorMonetarioCondicionalDAO> preciosCondicionales) {
		this.preciosCondicionales = preciosCondicionales;
	}

	public void setCantidadMinima(int cantidadMinima) {
		this.cantidadMinima = cantidadMinima;
	}

	// intValue keeps only the low 32 bits, so values outside the int range wrap; for example, 2^31
	// becomes -2147483648. The other BigInteger setters behave the same way.
	public void setCantidadMinimaComoBigInteger(BigInteger valor) {
		this.cantidadMinima = valor.intValue();
	}

	public void setCantidadMaxima(int cantidadMaxima) {
		this.cantidadMaxima = cantidadMaxima;
	}

	public void setCantidadMaximaComoBigInteger(BigInteger valor) {
		this.cantidadMaxima = valor.intValue();
	}

	public void setCantidadDePersonasSeleccionadas(
			int cantidadDePersonasSeleccionadas) {
		this.cantidadDePersonasSeleccionadas = cantidadDePersonasSeleccionadas;
	}

	public void setCantidadDePersonasSeleccionadasComoBigInteger(BigInteger valor) {
		this.cantidadDePersonasSeleccionadas = valor.intValue();
	}
}
