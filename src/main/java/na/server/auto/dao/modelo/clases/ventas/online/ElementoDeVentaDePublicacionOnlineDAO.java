/*
 * JPA entity for one sales element of an online publication. It points to a single
 * ElementoDeVentaDAO and adds a quantity, a percentage and two nullable flags. The mapping
 * annotations sit on the getters, and the business helpers read the fields directly. equals and
 * hashCode compare by id once the object is persisted, and by content before that. The copy
 * methods differ in how they treat the reference: copiarA and duplicar deep-duplicate it, clonar
 * leaves it out, and clonarDAO shares the same instance.
 */
package na.server.auto.dao.modelo.clases.ventas.online;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Persistencia de los elementos de venta de una publicación online en la base de datos relacional.
 */
@Entity
@Table(name = "elementodeventadepublicaciononline", indexes = {
		@Index(columnList = "elementodeventa_id", name = "indice_12064"),
		@Index(columnList = "bajalogica_long", name = "indice_12065"), @Index(columnList = "bajalogica", name = "indice_12066"),
		@Index(columnList = "altalogica_long", name = "indice_12067"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_12068"),
		@Index(columnList = "iduniversal", name = "indice_12069"), @Index(columnList = "id", name = "indice_12071"),
		@Index(columnList = "iddeservidor", name = "indice_12072"),
		@Index(columnList = "id, iddeservidor", name = "indice_12073") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ElementoDeVentaDePublicacionOnlineDAO extends EntidadPersistenteDAO {

	// Starts null even though the mapping requires it, so code that reads it checks
	// tieneElementoDeVenta first.
	private ElementoDeVentaDAO elementoDeVenta = null;
	// The default of 1 matches the column's DEFAULT '1.0', so new rows and new objects agree.
	private double cantidad = 1;
	private double porcentaje = 0;
	// A nullable Boolean; esValorPorPorcentaje treats null the same as false.
	private Boolean valorPorPorcentaje = false;
	private Boolean opcional = false;

	/**
	 * Constructor.
	 */
	public ElementoDeVentaDePublicacionOnlineDAO() {
	}

	/**
	 * Constructor con ID compuesto.
	 */
	public ElementoDeVentaDePublicacionOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor con ID primitivo.
	 */
	public ElementoDeVentaDePublicacionOnlineDAO(Long id) {
		super(id);
	}

	//
	// Métodos de negocio
	//

	@Override
	public boolean estaPersistidoEnCascada() {
		// ¿está completamente persistido con todos los objetos contenidos?
		if (!super.estaPersistidoEnCascada()) {
			return false; // faltan datos
		}
		// The nested check runs only when a reference exists. Calling the initializing getter also
		// replaces the field with the initialized entity.
		if (tieneElementoDeVenta() && !getElementoDeVentaInicializado().estaPersistidoEnCascada()) {
			return false; // faltan datos
		}
		return true; // todos los objetos necesarios están completos y persistidos
	}

	public boolean tieneElementoDeVenta() {
		return elementoDeVenta != null;
	}

	@Transient
	public BigDecimal getCantidadComoBigDecimal() {
		// new BigDecimal(double) keeps the exact binary value, so a cantidad of 0.1 gives
		// 0.1000000000000000055511151231257827021181583404541015625 rather than 0.1.
		return new BigDecimal(cantidad);
	}

	@Transient
	public BigDecimal getPorcentajeComoBigDecimal() {
		return new BigDecimal(porcentaje);
	}

	public boolean tieneValorPorPorcentaje() {
		return valorPorPorcentaje != null;
	}

	public boolean esValorPorPorcentaje() {
		// Null-safe: returns true only when the flag is set and is TRUE, so null gives false.
		return tieneValorPorPorcentaje() && getValorPorPorcentaje();
	}

	public boolean tieneOpcional() {
		return opcional != null;
	}

	public boolean esOpcional() {
		return tieneOpcional() && getOpcional();
	}

	//
	// Métodos generales
	//

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Compares the accent-stripped toString texts, so "Ácido" sorts the same as "Acido". A
			// null argument returns +1, which places this instance after null.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return +1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes by the superclass value alone. The fields below only count
		// while it is unsaved, so an unsaved instance's hash changes once it is persisted.
		if (estaPersistido()) return result;
		result = prime * result + ((elementoDeVenta == null) ? 0 : elementoDeVenta.hashCode());
		// valorPorPorcentaje and opcional are left out of both hashCode and equals.
		result = prime * result + Double.valueOf(cantidad).hashCode();
		result = prime * result + Double.valueOf(porcentaje).hashCode();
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

		ElementoDeVentaDePublicacionOnlineDAO other = (ElementoDeVentaDePublicacionOnlineDAO) obj;
		// When both sides are persisted, only the id decides equality and the field values are
		// ignored.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}

		if (!super.equals(obj)) {
			return false;
		}

		if (elementoDeVenta == null) {
			if (other.elementoDeVenta != null) {
				return false;
			}
		} else if (!getElementoDeVentaInicializado().equals(other.getElementoDeVentaInicializado())) {
			return false;
		}
		// Double.equals compares bit patterns, so 0.0 and -0.0 count as different and NaN equals
		// NaN.
		if (!Double.valueOf(cantidad).equals(other.cantidad)) {
			return false;
		}
		if (!Double.valueOf(porcentaje).equals(other.porcentaje)) {
			return false;
		}

		return true;
	}

	@Override
	public ElementoDeVentaDePublicacionOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ElementoDeVentaDePublicacionOnlineDAO resultado = new ElementoDeVentaDePublicacionOnlineDAO();
		// The requested modalidadDeCopia is ignored. COMPLETA is always passed on, including to
		// the nested duplicate of the sales element.
		copiarA(resultado, ModalidadDeCopia.COMPLETA); // copia completa siempre
		return resultado;
	}

	@Override
	public ElementoDeVentaDePublicacionOnlineDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos del objeto actual en la entidad pasada como parámetro. El elemento de venta se duplica con la modalidad de copia indicada.
	 */
	public void copiarA(ElementoDeVentaDePublicacionOnlineDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia); // copia los atributos heredados
		if (tieneElementoDeVenta()) {
			// The copy gets its own duplicate of the sales element, not a shared one. Because the
			// relation cascades ALL, persisting the copy also persists that duplicate.
			entidadDuplicada.setElementoDeVenta(getElementoDeVentaInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setCantidad(getCantidad());
		entidadDuplicada.setPorcentaje(getPorcentaje());
		// The Boolean flags are copied as they are, so a null stays null.
		entidadDuplicada.setValorPorPorcentaje(getValorPorPorcentaje());
		entidadDuplicada.setOpcional(getOpcional());
	}

	/**
	 * Idem al anterior, usando siempre la copia completa.
	 */
	public void copiarA(ElementoDeVentaDePublicacionOnlineDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA); // copia completa
	}

	/**
	 * Clonar Devuelve un clon del objeto actual, sin el elemento de venta.
	 */
	public ElementoDeVentaDePublicacionOnlineDAO clonar() {
		// Crear una nueva instancia que va a ser una réplica de la original.
		ElementoDeVentaDePublicacionOnlineDAO resultado = new ElementoDeVentaDePublicacionOnlineDAO();

		// ----------
		// Copia de atributos heredados.
		// ----------
		resultado.setVersion(getVersion());
		// Copies the inherited data except the id and the creation and modification users. The
		// sales element reference is not copied, so the clone has none.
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

		// ----------
		// Copia de atributos propios.
		// ----------
		resultado.setCantidad(getCantidad());
		resultado.setPorcentaje(getPorcentaje());
		resultado.setValorPorPorcentaje(getValorPorPorcentaje());
		resultado.setOpcional(getOpcional());

		return resultado;
	}

	/**
	 * ClonarDAO Devuelve un clon del DAO actual con todos sus atributos, incluyendo las FK.
	 */
	public ElementoDeVentaDePublicacionOnlineDAO clonarDAO() {
		// Crear una nueva instancia que va a ser una réplica de la original.
		ElementoDeVentaDePublicacionOnlineDAO resultado = new ElementoDeVentaDePublicacionOnlineDAO();

		// ----------
		// Copia de atributos heredados.
		// ----------
		resultado.setVersion(getVersion());
		// Copies everything clonar does, plus the two user fields and the elementoDeVenta
		// reference.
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

		// ----------
		// Copia de atributos propios.
		// ----------
		resultado.setElementoDeVenta(getElementoDeVenta());
		resultado.setCantidad(getCantidad());
		resultado.setPorcentaje(getPorcentaje());
		resultado.setValorPorPorcentaje(getValorPorPorcentaje());
		resultado.setOpcional(getOpcional());

		// The clone points to the same ElementoDeVentaDAO instance as this object, so a change
		// made through either one is seen by both.
		return resultado;
	}

	//
	// Referencias a otras entidades.
	//

	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializado() {
		// Stores the initializer's result back into the field, so later direct reads of
		// elementoDeVenta see the initialized entity.
		elementoDeVenta = InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementoDeVenta());
		return elementoDeVenta;
	}

	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializadoOCreado() {
		// If there is no reference, a new unsaved ElementoDeVentaDAO is attached first and then
		// passed through the same initialization.
		if (elementoDeVenta == null) {
			elementoDeVenta = new ElementoDeVentaDAO();
		}
		return getElementoDeVentaInicializado();
	}

	//
	// Atributos persistidos
	//

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false, cascade = CascadeType.ALL)
	public ElementoDeVentaDAO getElementoDeVenta() {
		// Both @NotNull and optional=false require a reference before saving. The LAZY fetch can
		// return an uninitialized proxy, which is why the initializing getters exist.
		return elementoDeVenta;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '1.0'::double precision")
	public double getCantidad() {
		return cantidad;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentaje() {
		return porcentaje;
	}

	// Nullable column with a database default of false. A null in Java reads as false through
	// esValorPorPorcentaje.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getValorPorPorcentaje() {
		return valorPorPorcentaje;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getOpcional() {
		return opcional;
	}

	//
	// Referencias a clases de EntidadDeModelo
	//

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to declare the many-to-many mapping, with lazy fetch and cascade ALL,
		// for this entity.
		return super.getConfiguracionesDeCuentasContables();
	}

	//
	// Método setters
	//

	public void setElementoDeVenta(ElementoDeVentaDAO elementoDeVenta) {
		this.elementoDeVenta = elementoDeVenta;
	}

	public void setCantidad(double cantidad) {
		this.cantidad = cantidad;
	}

	public void setCantidadComoBigDecimal(BigDecimal valor) {
		// Converting to double can lose precision beyond about 15–17 significant digits; for
		// example, 2.50 is stored as 2.5. A null argument throws NullPointerException.
		this.cantidad = valor.doubleValue();
	}

	public void setPorcentaje(double porcentaje) {
		this.porcentaje = porcentaje;
	}

	public void setPorcentajeComoBigDecimal(BigDecimal valor) {
		// Same conversion as setCantidadComoBigDecimal, with the same precision limit and the same
		// failure on null.
		this.porcentaje = valor.doubleValue();
	}

	public void setValorPorPorcentaje(Boolean valorPorPorcentaje) {
		this.valorPorPorcentaje = valorPorPorcentaje;
	}

	public void setOpcional(Boolean opcional) {
		this.opcional = opcional;
	}
}
