/*
 * Abstract mapped superclass that gives each entity extending it three things: a lazily loaded
 * user reference stored as a foreign key, an observations text, and a list of values held only in
 * memory. copiarA fills a duplicate in order: base state first, then the same user reference and
 * the observations. The value list is not copied. Two abstract clone methods leave cloning to
 * subclasses.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@MappedSuperclass
public abstract class PlantillaDeValoresConUsuarioDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private UsuarioDAO tesorero = null;
	private String observaciones = null;
	/**
	 * Each instance begins with its own empty list, and its contents never reach the database.
	 */
	private List<ValorDAO> valoresRendidos = new ArrayList<ValorDAO>();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PlantillaDeValoresConUsuarioDAO() {
	}

	public PlantillaDeValoresConUsuarioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PlantillaDeValoresConUsuarioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(PlantillaDeValoresConUsuarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Overload, not override: it is selected only when the argument's static type is this
		// class or a subtype.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Shares the same UsuarioDAO instance; no new user is created.
		entidadDuplicada.setTesorero(getTesorero());
		entidadDuplicada.setObservaciones(getObservaciones());
	}

	public abstract PlantillaDeValoresConUsuarioDAO clonar();

	public abstract PlantillaDeValoresConUsuarioDAO clonarDAO();

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * When the provider honours the lazy hint, the user is fetched on first read rather than
	 * together with this row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getTesorero() {
		return tesorero;
	}

	public void setTesorero(UsuarioDAO tesorero) {
		this.tesorero = tesorero;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	@Transient
	public List<ValorDAO> getValoresRendidos() {
		return valoresRendidos;
	}

	/**
	 * Keeps the caller's list object rather than a copy.
	 */
	public void setValoresRendidos(List<ValorDAO> valoresRendidos) {
		this.valoresRendidos = valoresRendidos;
	}
}
