/*
 * Abstract mapped superclass: it has no table of its own, and its mapped properties become columns
 * of each concrete entity that extends it. It carries a name declared as character varying(255), a
 * nullable automatic-period-creation flag, and a list of value account configurations that JPA
 * never persists. Its copiarA writes the name and flag onto a duplicate after the base state. The
 * two clone methods are left to subclasses.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDeValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@MappedSuperclass
public abstract class EntidadDeTesoroDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String nombre = null;
	/**
	 * A Boolean wrapper that starts at null, so the flag has three states; unboxing null into a
	 * boolean throws NullPointerException.
	 */
	private Boolean creacionDePeriodoAutomatico = null;
	/**
	 * Each instance starts with its own list; copiarA does not carry it over, so a duplicate keeps
	 * the list it was built with.
	 */
	private List<ConfiguracionDeCuentaContableDeValorDAO> configuracionesDeCuentaContableDeValor = new ArrayList<ConfiguracionDeCuentaContableDeValorDAO>();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EntidadDeTesoroDAO() {
	}

	public EntidadDeTesoroDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EntidadDeTesoroDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(EntidadDeTesoroDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// This overload is chosen only when the argument's static type is EntidadDeTesoroDAO or a
		// subtype; it runs the base copy before setting the name and flag.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setCreacionDePeriodoAutomatico(getCreacionDePeriodoAutomatico());
	}

	/**
	 * Has no body, so every concrete subclass must implement both clone methods, returning this
	 * type or a narrower one.
	 */
	public abstract EntidadDeTesoroDAO clonar();

	public abstract EntidadDeTesoroDAO clonarDAO();

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Boolean getCreacionDePeriodoAutomatico() {
		return creacionDePeriodoAutomatico;
	}

	public void setCreacionDePeriodoAutomatico(Boolean creacionDePeriodoAutomatico) {
		this.creacionDePeriodoAutomatico = creacionDePeriodoAutomatico;
	}

	@Transient
	public List<ConfiguracionDeCuentaContableDeValorDAO> getConfiguracionesDeCuentaContableDeValor() {
		return configuracionesDeCuentaContableDeValor;
	}

	/**
	 * Stores the caller's list object itself, so later changes made through the caller's reference
	 * show up here.
	 */
	public void setConfiguracionesDeCuentaContableDeValor(List<ConfiguracionDeCuentaContableDeValorDAO> configuracionesDeCuentaContableDeValor) {
		this.configuracionesDeCuentaContableDeValor = configuracionesDeCuentaContableDeValor;
	}
}
