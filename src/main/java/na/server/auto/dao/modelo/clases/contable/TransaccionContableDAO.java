/*
 * Extends TransaccionDAO with a debit and a credit amount, each an embedded ValorMonetarioDAO with
 * its own monto column. actualizarValorMonetario stores one amount as the debit, then lets
 * pasarValorMonetarioADebeOAHaber move a negative amount to the opposite side, multiplied by -1.0.
 * After such an update at most one side is set. getDebe and getHaber never return null: an empty
 * side reads as zero in the currency of the transaction's current account. Duplication copies the
 * parent's state first, then both amounts by reference.
 */
package na.server.auto.dao.modelo.clases.contable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Only the key columns are indexed here. Under JOINED inheritance the columns declared by
 * TransaccionDAO live in table transaccion, which has its own indexes.
 */
@Entity
@Table(name = "transaccioncontable", indexes = {
		@Index(columnList = "id", name = "indice_91025"),
		@Index(columnList = "iddeservidor", name = "indice_91026"),
		@Index(columnList = "id, iddeservidor", name = "indice_91027") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionContableDAO extends TransaccionDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private ValorMonetarioDAO valorMonetarioDeDebe = null;
	private ValorMonetarioDAO valorMonetarioDeHaber = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TransaccionContableDAO() {
	}

	// TransaccionDAO stores the current account and, when it is not null, adds the commercial
	// document to the list.
	public TransaccionContableDAO(CuentaCorrienteDAO cuentaCorriente, DocumentoComercialDAO documentoComercial) {
		super(cuentaCorriente, documentoComercial);
	}

	public TransaccionContableDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TransaccionContableDAO(Long id) {
		super(id);
	}

	// *******************************
	// **** METODOS DE NEGOCIO/BD ****
	// *******************************
	/**
	 * The debit; zero in the currency of the current account when none was stored.
	 */
	@Transient
	public ValorMonetarioDAO getDebe() {
		// A missing debit yields a new zero value on every call. That value is not stored, so
		// changing it leaves the transaction unchanged. Its currency is null when the transaction
		// has no current account.
		return valorMonetarioDeDebe == null ? new ValorMonetarioDAO(0.0, getMonedaDeLaCuentaCorriente()) : valorMonetarioDeDebe;
	}

	/**
	 * The credit; zero in the currency of the current account when none was stored.
	 */
	@Transient
	public ValorMonetarioDAO getHaber() {
		return valorMonetarioDeHaber == null ? new ValorMonetarioDAO(0.0, getMonedaDeLaCuentaCorriente()) : valorMonetarioDeHaber;
	}

	// Checks the raw field first, so no initialization runs for a missing account. Otherwise both
	// the account and its currency are initialized and written back into their fields.
	@Transient
	private MonedaDAO getMonedaDeLaCuentaCorriente() {
		return getCuentaCorriente() == null ? null : getCuentaCorrienteInicializado().getMonedaInicializado();
	}

	/**
	 * A negative debit passes to the credit side as positive, and a negative credit to the debit side.
	 */
	@Transient
	public void pasarValorMonetarioADebeOAHaber() {
		// The debit is checked first and only one branch runs. A debit of -50 becomes a credit of
		// 50 with the debit null. If both sides are negative, say -50 and -20, only the debit
		// moves, and the credit of -20 is replaced by 50. Zero and positive amounts stay where
		// they are.
		if (valorMonetarioDeDebe != null && valorMonetarioDeDebe.getMonto() < 0) {
			valorMonetarioDeHaber = valorMonetarioDeDebe.multiplicar(-1.0);
			valorMonetarioDeDebe = null;
		} else if (valorMonetarioDeHaber != null && valorMonetarioDeHaber.getMonto() < 0) {
			valorMonetarioDeDebe = valorMonetarioDeHaber.multiplicar(-1.0);
			valorMonetarioDeHaber = null;
		}
	}

	/**
	 * Takes the amount as the debit, or as the credit when it is negative.
	 */
	@Transient
	public void actualizarValorMonetario(ValorMonetarioDAO valorMonetario) {
		// Any previous credit is cleared before normalizing. A null argument leaves both sides
		// null, which getDebe and getHaber then read as zero. Passing 100 sets a debit of 100;
		// passing -30 ends with a credit of 30 and no debit.
		valorMonetarioDeDebe = valorMonetario;
		valorMonetarioDeHaber = null;
		pasarValorMonetarioADebeOAHaber();
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TransaccionContableDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TransaccionContableDAO resultado = new TransaccionContableDAO();
		// The declared type selects the TransaccionContableDAO overload of copiarA below.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TransaccionContableDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TransaccionContableDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// super resolves to the TransaccionDAO overload, which copies the date, description, code,
		// account and documents before the amounts are set. The amount objects are shared with the
		// duplicate, not copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setValorMonetarioDeDebe(getValorMonetarioDeDebe());
		entidadDuplicada.setValorMonetarioDeHaber(getValorMonetarioDeHaber());
	}

	// Runs duplicar(), which produces a COMPLETA copy; clonarDAO does the same.
	public TransaccionContableDAO clonar() {
		return duplicar();
	}

	public TransaccionContableDAO clonarDAO() {
		return duplicar();
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Embedded
	@AttributeOverrides({
			// Renames the embedded monto column for each side, so the two ValorMonetarioDAO values
			// map to separate columns. The PostgreSQL column definition defaults each one to 0.0.
			@AttributeOverride(name = "monto", column = @Column(name = "valormonetariodedebe_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getValorMonetarioDeDebe() {
		return valorMonetarioDeDebe;
	}

	public void setValorMonetarioDeDebe(ValorMonetarioDAO valorMonetarioDeDebe) {
		this.valorMonetarioDeDebe = valorMonetarioDeDebe;
	}

	@Embedded
	@AttributeOverrides({
			@AttributeOverride(name = "monto", column = @Column(name = "valormonetariodehaber_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getValorMonetarioDeHaber() {
		return valorMonetarioDeHaber;
	}

	public void setValorMonetarioDeHaber(ValorMonetarioDAO valorMonetarioDeHaber) {
		this.valorMonetarioDeHaber = valorMonetarioDeHaber;
	}
}
