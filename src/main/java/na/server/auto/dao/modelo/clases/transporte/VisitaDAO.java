/*
 * Persists a visita entity linked to a ChoferDAO, a principal ElementoDeVentaValorizadoDAO and a
 * MonedaDAO, and storing a total amount and an exchange proportion. All three links are lazy
 * many-to-one associations. getChoferInicializado replaces the held chofer with whatever
 * InicializarEntidadDAO returns for it. getTotal(MonedaDAO) builds a new amount in a requested
 * currency, and multiplies by proporcionDeIntercambio when that currency differs from the visit's.
 * Duplication runs the parent's copy first. The typed copiarA then shares the three links by
 * reference and gives the copy a total produced by the total's own duplicar.
 */
package na.server.auto.dao.modelo.clases.transporte;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * On top of the inherited columns, the three foreign-key columns are indexed: chofer_id,
 * serviciovalorizadoprincipal_id and moneda_id.
 */
@Entity
@Table(name = "visita", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96038"),
		@Index(columnList = "bajalogica", name = "indice_96039"),
		@Index(columnList = "altalogica_long", name = "indice_96040"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96041"),
		@Index(columnList = "iduniversal", name = "indice_96042"),
		@Index(columnList = "id", name = "indice_96043"),
		@Index(columnList = "iddeservidor", name = "indice_96044"),
		@Index(columnList = "id, iddeservidor", name = "indice_96045"),
		@Index(columnList = "chofer_id", name = "indice_99010"),
		@Index(columnList = "serviciovalorizadoprincipal_id", name = "indice_99011"),
		@Index(columnList = "moneda_id", name = "indice_99012") })
@Inheritance(strategy = InheritanceType.JOINED)
public class VisitaDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private ChoferDAO chofer = null;
	private ElementoDeVentaValorizadoDAO servicioValorizadoPrincipal = null;
	private MonedaDAO moneda = null;
	// Starts at 1, which matches the column default of 1.0. Until it is changed, a conversion in
	// getTotal(MonedaDAO) leaves the amount as is.
	private double proporcionDeIntercambio = 1d;
	// Starts as an empty object rather than null, so getTotal(MonedaDAO) has something to read
	// unless setTotal was given null.
	private ValorMonetarioDAO total = new ValorMonetarioDAO();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public VisitaDAO() {
	}

	public VisitaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public VisitaDAO(Long id) {
		super(id);
	}

	// *******************************
	// **** METODOS DE NEGOCIO/BD ****
	// *******************************
	@Transient
	public ChoferDAO getChoferInicializado() {
		// Writes the returned reference back into the field, so later getChofer calls return it
		// too. Whatever comes back, null included, replaces the current chofer.
		chofer = InicializarEntidadDAO.inicializarChoferDAO(getChofer());
		return chofer;
	}

	/**
	 * The stored total in the given currency: the same amount in the visit's currency, else converted by the
	 * visit's proporcionDeIntercambio.
	 */
	@Transient
	public ValorMonetarioDAO getTotal(MonedaDAO moneda) throws ExcepcionGeneral {
		// Three cases keep the amount unchanged: the very same MonedaDAO object, a null request,
		// or a currency that igualPorId reports as equal by id. The null check comes before
		// igualPorId, so that method is never called on null.
		if (moneda == getMoneda() || moneda == null || moneda.igualPorId(getMoneda())) {
			// The result carries the requested currency, so a null request yields the stored
			// amount with a null currency. Example: total 100, request for the visit's own
			// currency, result 100 in that currency.
			return new ValorMonetarioDAO(getTotal().getMonto(), moneda);
		}
		// Any other currency gets the stored amount times the proportion. Example: total 100 and
		// proporcion 1.5 give 150 in the requested currency. The same proportion applies whichever
		// other currency is requested.
		return new ValorMonetarioDAO(getTotal().getMonto() * getProporcionDeIntercambio(), moneda);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public VisitaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The result is statically a VisitaDAO, so the call below picks the typed copiarA
		// overload.
		VisitaDAO resultado = new VisitaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public VisitaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent's state is copied first, then this class's five fields.
	public void copiarA(VisitaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The chofer, principal element and currency are set by reference, so the original and the
		// copy point to the same associated entities.
		entidadDuplicada.setChofer(getChofer());
		entidadDuplicada.setServicioValorizadoPrincipal(getServicioValorizadoPrincipal());
		entidadDuplicada.setMoneda(getMoneda());
		// A primitive double, so it is copied by value.
		entidadDuplicada.setProporcionDeIntercambio(getProporcionDeIntercambio());
		// The total is copied through its own duplicar rather than shared, and a null total stays
		// null in the copy.
		entidadDuplicada.setTotal(getTotal() == null ? null : getTotal().duplicar());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public ChoferDAO getChofer() {
		// Being lazy, this may return an uninitialized proxy. getChoferInicializado is the variant
		// that runs it through InicializarEntidadDAO first.
		return chofer;
	}

	public void setChofer(ChoferDAO chofer) {
		this.chofer = chofer;
	}

	// Lazy many-to-one, stored in the serviciovalorizadoprincipal_id column that the table
	// indexes.
	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaValorizadoDAO getServicioValorizadoPrincipal() {
		return servicioValorizadoPrincipal;
	}

	public void setServicioValorizadoPrincipal(ElementoDeVentaValorizadoDAO servicioValorizadoPrincipal) {
		this.servicioValorizadoPrincipal = servicioValorizadoPrincipal;
	}

	// Lazy many-to-one, stored in moneda_id. getTotal(MonedaDAO) compares requested currencies
	// against this value.
	@ManyToOne(fetch = FetchType.LAZY)
	public MonedaDAO getMoneda() {
		return moneda;
	}

	public void setMoneda(MonedaDAO moneda) {
		this.moneda = moneda;
	}

	// Uses PostgreSQL cast syntax, with a database default of 1.0 that matches the field's initial
	// value.
	@Column(columnDefinition = "double precision DEFAULT '1.0'::double precision")
	public double getProporcionDeIntercambio() {
		return proporcionDeIntercambio;
	}

	public void setProporcionDeIntercambio(double proporcionDeIntercambio) {
		this.proporcionDeIntercambio = proporcionDeIntercambio;
	}

	// The embedded total's columns live in the visita row. Its monto attribute is renamed
	// total_monto, with a database default of 0.0.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "total_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getTotal() {
		return total;
	}

	public void setTotal(ValorMonetarioDAO total) {
		this.total = total;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Delegates to the parent. CascadeType.ALL makes every persistence operation on the visita
		// reach the listed configurations, which load lazily.
		return super.getConfiguracionesDeCuentasContables();
	}
}
