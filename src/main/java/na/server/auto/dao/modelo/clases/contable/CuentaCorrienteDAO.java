/*
 * Maps a JPA entity for table cuentacorriente whose only own state is a lazily loaded MonedaDAO.
 * getMonedaInicializado passes the current currency through InicializarEntidadDAO and keeps the
 * result in the field, so later getMoneda calls see that same object. duplicar creates a blank
 * instance, and the CuentaCorrienteDAO overload of copiarA copies inherited state first and then
 * the currency reference. TransaccionContableDAO reads this currency through getMonedaInicializado
 * when it builds zero amounts.
 */
package na.server.auto.dao.modelo.clases.contable;

import java.util.List;

import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "cuentacorriente", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91100"),
		@Index(columnList = "bajalogica", name = "indice_91101"),
		@Index(columnList = "altalogica_long", name = "indice_91102"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91103"),
		@Index(columnList = "iduniversal", name = "indice_91104"),
		@Index(columnList = "id", name = "indice_91105"),
		@Index(columnList = "iddeservidor", name = "indice_91106"),
		@Index(columnList = "id, iddeservidor", name = "indice_91107") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaCorrienteDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private MonedaDAO moneda = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CuentaCorrienteDAO() {
	}

	public CuentaCorrienteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CuentaCorrienteDAO(Long id) {
		super(id);
	}

	// @Transient keeps this derived getter out of the mapping, which is read from getters here.
	// The getter writes the initializer's result back into moneda before returning it.
	@Transient
	public MonedaDAO getMonedaInicializado() {
		moneda = InicializarEntidadDAO.inicializarMonedaDAO(getMoneda());
		return moneda;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CuentaCorrienteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The declared type of resultado selects the overload of copiarA below, which also copies
		// moneda.
		CuentaCorrienteDAO resultado = new CuentaCorrienteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CuentaCorrienteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// super first copies the state defined in the parent. The currency is then shared by
	// reference, not duplicated.
	public void copiarA(CuentaCorrienteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setMoneda(getMoneda());
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Adds the lazy, all-cascade many-to-many mapping to the inherited list.
		return super.getConfiguracionesDeCuentasContables();
	}

	// Lazy many-to-one: until it is accessed or initialized, the currency may be an unloaded
	// proxy.
	@ManyToOne(fetch = FetchType.LAZY)
	public MonedaDAO getMoneda() {
		return moneda;
	}

	public void setMoneda(MonedaDAO moneda) {
		this.moneda = moneda;
	}
}
