package na.server.auto.dao.modelo.clases.valores;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.interfaces.valores.ObtenedorDeValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * An amount of money embedded in an entity; only the amount is stored, the currency goes with the value in
 * memory. Operations return a new value in this value's currency.
 */
@Embeddable
public class ValorMonetarioDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Difference below which two amounts are the same once rounded to cents.
	 */
	public static final double MARGEN_DE_REDONDEO = 0.005;

	private double monto = 0.0;
	private MonedaDAO moneda = null;

	public ValorMonetarioDAO() {
	}

	public ValorMonetarioDAO(double monto, MonedaDAO moneda) {
		this.monto = monto;
		this.moneda = moneda;
	}

	/**
	 * The sum of the values that obtenedor reads from each element of lista, in the given currency.
	 */
	public static ValorMonetarioDAO sumar(List<?> lista, ObtenedorDeValorMonetarioDAO obtenedor, MonedaDAO moneda) throws ExcepcionGeneral {
		ValorMonetarioDAO resultado = new ValorMonetarioDAO(0.0, moneda);
		for (Object elemento : lista) {
			resultado = resultado.sumar(obtenedor.get(elemento));
		}
		return resultado;
	}

	public ValorMonetarioDAO sumar(ValorMonetarioDAO valor) {
		return new ValorMonetarioDAO(monto + valor.getMonto(), moneda);
	}

	public ValorMonetarioDAO restar(ValorMonetarioDAO valor) {
		return new ValorMonetarioDAO(monto - valor.getMonto(), moneda);
	}

	public ValorMonetarioDAO multiplicar(double factor) {
		return new ValorMonetarioDAO(monto * factor, moneda);
	}

	/**
	 * The given percentage of this value: 25 gives a quarter of it.
	 */
	public ValorMonetarioDAO porcentajeDirecto(double porcentaje) {
		return multiplicar(porcentaje / 100d);
	}

	public boolean esNulo() {
		return monto == 0.0;
	}

	/**
	 * Equal amounts once rounded to cents.
	 */
	public boolean equalsRedondeando(ValorMonetarioDAO valor) {
		return equalsRedondeando(valor, MARGEN_DE_REDONDEO);
	}

	/**
	 * Amounts that differ by less than the margin.
	 */
	public boolean equalsRedondeando(ValorMonetarioDAO valor, double margen) {
		return valor != null && Math.abs(monto - valor.getMonto()) < margen;
	}

	/**
	 * Amounts of this value and of the value's money that differ by less than the margin.
	 */
	public boolean equalsRedondeando(ValorDAO valor, double margen) {
		return valor != null && equalsRedondeando(valor.getValorMonetario(), margen);
	}

	public ValorMonetarioDAO duplicar() {
		return new ValorMonetarioDAO(monto, moneda);
	}

	public ValorMonetarioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		return duplicar();
	}

	@Column(name = "monto")
	public double getMonto() {
		return monto;
	}

	public void setMonto(double monto) {
		this.monto = monto;
	}

	@Transient
	public MonedaDAO getMoneda() {
		return moneda;
	}

	public void setMoneda(MonedaDAO moneda) {
		this.moneda = moneda;
	}

	@Override
	public int hashCode() {
		long bits = Double.doubleToLongBits(monto);
		return 31 + (int) (bits ^ (bits >>> 32));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ValorMonetarioDAO))
			return false;
		return Double.compare(monto, ((ValorMonetarioDAO) obj).monto) == 0;
	}

	@Override
	public String toString() {
		return String.format("%.2f", monto);
	}
}
