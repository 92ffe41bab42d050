/*
 * Maps the fiscal adjustment entity to the ajustefiscal table. On top of the inherited
 * persistent-entity fields it adds a tax-type grouping text, an emission date and an
 * interpretacion factor. Copies are made by creating a new instance and passing it to copiarA,
 * which lets the parent copy its part first and then copies these three values. duplicar(),
 * clonar() and clonarDAO() all take that path, the last two always with the COMPLETA mode. The
 * emission date is kept twice, as a Date and as the Long that aMinutos derives from it, and the
 * table indexes the Long column, not the Date.
 */
package na.server.auto.dao.modelo.clases.documentacion;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Root of the fiscal adjustments under JOINED inheritance.
 */
@Entity
@Table(name = "ajustefiscal", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92110"),
		@Index(columnList = "bajalogica", name = "indice_92111"),
		@Index(columnList = "altalogica_long", name = "indice_92112"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92113"),
		@Index(columnList = "iduniversal", name = "indice_92114"),
		@Index(columnList = "fechadeemision_long", name = "indice_92115"),
		@Index(columnList = "id", name = "indice_92116"),
		@Index(columnList = "iddeservidor", name = "indice_92117"),
		@Index(columnList = "id, iddeservidor", name = "indice_92118") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AjusteFiscalDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;

	private String agrupacionDeTiposDeImpuesto = null;
	private Date fechaDeEmision = null;
	// Companion of fechaDeEmision, filled by setFechaDeEmision; it backs the fechadeemision_long
	// column, which has its own index, so queries by emission date can use that index.
	private Long fechaDeEmision_Long = null;
	// Starts at 0 here, while the field of the same name in DocumentoDAO starts at 1, so a new
	// adjustment carries 0 until it is set.
	private double interpretacion = 0d;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public AjusteFiscalDAO() {
	}

	public AjusteFiscalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AjusteFiscalDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public AjusteFiscalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AjusteFiscalDAO resultado = new AjusteFiscalDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AjusteFiscalDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AjusteFiscalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copy runs first so the inherited fields are in place before the fields of
		// this level are added on top.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setAgrupacionDeTiposDeImpuesto(getAgrupacionDeTiposDeImpuesto());
		// Copying goes through the Date setter, so the copy's Long value is recomputed by aMinutos
		// from the date instead of being read from this object's fechaDeEmision_Long.
		entidadDuplicada.setFechaDeEmision(getFechaDeEmision());
		entidadDuplicada.setInterpretacion(getInterpretacion());
	}

	public AjusteFiscalDAO clonar() {
		AjusteFiscalDAO nuevaInstancia = new AjusteFiscalDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	public AjusteFiscalDAO clonarDAO() {
		// Gives the same result as clonar: a new instance filled by copiarA with the COMPLETA
		// mode.
		AjusteFiscalDAO nuevaInstancia = new AjusteFiscalDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getAgrupacionDeTiposDeImpuesto() {
		return agrupacionDeTiposDeImpuesto;
	}

	public void setAgrupacionDeTiposDeImpuesto(String agrupacionDeTiposDeImpuesto) {
		this.agrupacionDeTiposDeImpuesto = agrupacionDeTiposDeImpuesto;
	}

	public Date getFechaDeEmision() {
		return fechaDeEmision;
	}

	public Long getFechaDeEmision_Long() {
		return fechaDeEmision_Long;
	}

	public void setFechaDeEmision(Date fechaDeEmision) {
		this.fechaDeEmision = fechaDeEmision;
		this.fechaDeEmision_Long = aMinutos(fechaDeEmision);
	}

	public void setFechaDeEmision_Long(Long fechaDeEmision_Long) {
		// Sets only the Long value and leaves fechaDeEmision as it was, so after a direct call the
		// two can disagree until setFechaDeEmision runs again.
		this.fechaDeEmision_Long = fechaDeEmision_Long;
	}

	public double getInterpretacion() {
		return interpretacion;
	}

	public void setInterpretacion(double interpretacion) {
		this.interpretacion = interpretacion;
	}

	// Re-declared only to attach this entity's mapping: the list is loaded lazily, and cascade ALL
	// passes every entity operation on the adjustment (persist, merge, remove, refresh, detach) on
	// to its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
