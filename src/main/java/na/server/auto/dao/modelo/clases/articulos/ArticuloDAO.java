/*
 * Maps the stock-keeping subtype of ElementoDeVentaDAO: under the JOINED strategy its one extra
 * column, cantidadEnStock, lives in the articulo table and is joined by key to the elementodeventa
 * row that holds the inherited fields. duplicar builds an empty ArticuloDAO and hands it to
 * copiarA, which first lets ElementoDeVentaDAO copy all of its fields and then copies the stock
 * amount.
 */
package na.server.auto.dao.modelo.clases.articulos;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "articulo", indexes = {
		@Index(columnList = "id", name = "indice_96300"),
		@Index(columnList = "iddeservidor", name = "indice_96301"),
		@Index(columnList = "id, iddeservidor", name = "indice_96302") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ArticuloDAO extends ElementoDeVentaDAO {

	private double cantidadEnStock = 0;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ArticuloDAO() {
	}

	public ArticuloDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ArticuloDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ArticuloDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ArticuloDAO resultado = new ArticuloDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ArticuloDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ArticuloDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// super.copiarA resolves to the ElementoDeVentaDAO overload taking (ElementoDeVentaDAO,
		// ModalidadDeCopia), so every sales field, and through it the base-entity fields, is
		// copied before the stock.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The stock is a primitive double, so the copy never receives null; in the database the
		// column is NOT NULL with a 0.0 default.
		entidadDuplicada.setCantidadEnStock(getCantidadEnStock());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStock() {
		return cantidadEnStock;
	}

	public void setCantidadEnStock(double cantidadEnStock) {
		this.cantidadEnStock = cantidadEnStock;
	}
}
