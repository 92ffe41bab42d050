/*
 * Adds three string columns, codigo, nombre and referente, to the entities that extend it, as a
 * mapped superclass without a table of its own. copiarA copies the superclass state and then the
 * three strings. Concrete subclasses must supply clonar and clonarDAO, which return their own card
 * type.
 */
package na.server.auto.dao.modelo.clases.pagos;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@MappedSuperclass
public abstract class TipoDeTarjetaDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String codigo = null;
	/**
	 * Like codigo, these start as null and map through the getters below to character varying(255)
	 * columns in each subclass table.
	 */
	private String nombre = null;
	private String referente = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeTarjetaDAO() {
	}

	public TipoDeTarjetaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeTarjetaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(TipoDeTarjetaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass part is copied first and the three strings after it, so a subclass
		// copiarA that calls this one gets both before adding its own fields.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setReferente(getReferente());
	}

	/**
	 * Abstract so that each concrete card type builds an instance of its own class. The covariant
	 * return type lets callers keep a TipoDeTarjetaDAO without a cast.
	 */
	public abstract TipoDeTarjetaDAO clonar();

	public abstract TipoDeTarjetaDAO clonarDAO();

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getReferente() {
		return referente;
	}

	public void setReferente(String referente) {
		this.referente = referente;
	}
}
