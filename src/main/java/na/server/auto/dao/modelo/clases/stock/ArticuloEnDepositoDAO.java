/*
 * Maps articuloendeposito, a row that ties one ArticuloDAO to one DepositoDAO and holds three
 * quantities for that pair: in stock, reserved and in purchase process. duplicar builds an empty
 * instance and fills it through the typed copiarA, which runs the inherited copy and then sets the
 * five fields of this class. clonar and clonarDAO do not call copiarA: each sets the inherited
 * properties by hand, then the same five fields. They differ only in that clonarDAO also copies
 * the creation and last-modification users.
 */
package na.server.auto.dao.modelo.clases.stock;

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
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.articulos.ArticuloDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * JOINED inheritance: a subclass adds its own table, joined to articuloendeposito by key. The
 * eight indexes cover the common columns.
 */
@Entity
@Table(name = "articuloendeposito", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96314"),
		@Index(columnList = "bajalogica", name = "indice_96315"),
		@Index(columnList = "altalogica_long", name = "indice_96316"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96317"),
		@Index(columnList = "iduniversal", name = "indice_96318"),
		@Index(columnList = "id", name = "indice_96319"),
		@Index(columnList = "iddeservidor", name = "indice_96320"),
		@Index(columnList = "id, iddeservidor", name = "indice_96321") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ArticuloEnDepositoDAO extends EntidadPersistenteDAO {

	// Both references start null, and their mappings do not mark them as required, so a row may
	// lack either one.
	private ArticuloDAO articulo = null;
	private DepositoDAO deposito = null;
	// Quantities are doubles starting at 0, so fractional amounts fit, but sums of them can carry
	// binary rounding: 0.1 plus 0.2 gives 0.30000000000000004.
	private double cantidadEnStock = 0;
	private double cantidadEnStockReservado = 0;
	private double cantidadEnProcesoDeCompra = 0;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ArticuloEnDepositoDAO() {
	}

	public ArticuloEnDepositoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ArticuloEnDepositoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ArticuloEnDepositoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ArticuloEnDepositoDAO resultado = new ArticuloEnDepositoDAO();
		// resultado is typed as this class, so overload resolution picks the copiarA below, and
		// the five fields are copied along with the inherited state.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ArticuloEnDepositoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ArticuloEnDepositoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// articulo and deposito are handed over as the same objects, so the copy points at the
		// original article and deposit. The quantities copy by value. The mode affects only the
		// inherited part.
		entidadDuplicada.setArticulo(getArticulo());
		entidadDuplicada.setDeposito(getDeposito());
		entidadDuplicada.setCantidadEnStock(getCantidadEnStock());
		entidadDuplicada.setCantidadEnStockReservado(getCantidadEnStockReservado());
		entidadDuplicada.setCantidadEnProcesoDeCompra(getCantidadEnProcesoDeCompra());
	}

	public ArticuloEnDepositoDAO clonar() {
		ArticuloEnDepositoDAO resultado = new ArticuloEnDepositoDAO();
		// Sets fourteen inherited properties one by one, then the five fields of this class. It
		// does not set the creation or last-modification user or any id, so those stay as the
		// no-argument constructor leaves them.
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
		resultado.setArticulo(getArticulo());
		resultado.setDeposito(getDeposito());
		resultado.setCantidadEnStock(getCantidadEnStock());
		resultado.setCantidadEnStockReservado(getCantidadEnStockReservado());
		resultado.setCantidadEnProcesoDeCompra(getCantidadEnProcesoDeCompra());
		return resultado;
	}

	public ArticuloEnDepositoDAO clonarDAO() {
		ArticuloEnDepositoDAO resultado = new ArticuloEnDepositoDAO();
		// Sets the same properties as clonar plus usuarioDeUltimaModificacion and
		// usuarioDeCreacion, sixteen inherited properties in all. A property added to the base
		// class reaches neither clone unless a line for it is added here and in clonar.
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
		resultado.setArticulo(getArticulo());
		resultado.setDeposito(getDeposito());
		resultado.setCantidadEnStock(getCantidadEnStock());
		resultado.setCantidadEnStockReservado(getCantidadEnStockReservado());
		resultado.setCantidadEnProcesoDeCompra(getCantidadEnProcesoDeCompra());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public ArticuloDAO getArticulo() {
		// A lazy many-to-one with no cascade: the article is read on first access, and operations
		// on this row do not reach it. getDeposito below is mapped the same way.
		return articulo;
	}

	public void setArticulo(ArticuloDAO articulo) {
		this.articulo = articulo;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DepositoDAO getDeposito() {
		return deposito;
	}

	public void setDeposito(DepositoDAO deposito) {
		this.deposito = deposito;
	}

	// A primitive double cannot be null, which agrees with NOT NULL. The column default of 0.0,
	// written in PostgreSQL cast syntax, matches the field's initial value; the other two
	// quantities are mapped the same way.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStock() {
		return cantidadEnStock;
	}

	public void setCantidadEnStock(double cantidadEnStock) {
		this.cantidadEnStock = cantidadEnStock;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStockReservado() {
		return cantidadEnStockReservado;
	}

	public void setCantidadEnStockReservado(double cantidadEnStockReservado) {
		this.cantidadEnStockReservado = cantidadEnStockReservado;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnProcesoDeCompra() {
		return cantidadEnProcesoDeCompra;
	}

	public void setCantidadEnProcesoDeCompra(double cantidadEnProcesoDeCompra) {
		this.cantidadEnProcesoDeCompra = cantidadEnProcesoDeCompra;
	}

	// The list comes from the base class. Here it is mapped lazily, with every cascade to the
	// linked accounting configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
