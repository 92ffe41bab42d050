/*
 * Maps a counterpart's location template to the plantilladedatosdeubicacion table. It holds links
 * to a counterpart person and an address, plus free text for schedule, name, contact name, notes
 * and contact phone. Copies are made by creating a new instance and handing it to copiarA, which
 * runs the parent copy first and then copies these seven values. duplicar(), clonar() and
 * clonarDAO() all reach it, the last two always with the COMPLETA mode. The counterpart and
 * address columns each have their own index, so lookups by either one can use an index.
 */
package na.server.auto.dao.modelo.clases.documentacion;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Root of the default location data of a counterpart (collection and payment, delivery or pick-up) under JOINED inheritance.
 */
@Entity
@Table(name = "plantilladedatosdeubicacion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92100"),
		@Index(columnList = "bajalogica", name = "indice_92101"),
		@Index(columnList = "altalogica_long", name = "indice_92102"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92103"),
		@Index(columnList = "iduniversal", name = "indice_92104"),
		@Index(columnList = "contraparte_id", name = "indice_92105"),
		@Index(columnList = "domicilio_id", name = "indice_92106"),
		@Index(columnList = "id", name = "indice_92107"),
		@Index(columnList = "iddeservidor", name = "indice_92108"),
		@Index(columnList = "id, iddeservidor", name = "indice_92109") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PlantillaDeDatosDeUbicacionDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;

	// A lazy many-to-one to the counterpart, stored in the indexed contraparte_id column; the
	// object may be a proxy until it is first used.
	private PersonaDAO contraparte = null;
	// A lazy many-to-one to the address, stored in the indexed domicilio_id column.
	private DomicilioDAO domicilio = null;
	// This and the other text fields below are plain columns; this class sets no length or null
	// rules on them.
	private String horario = null;
	private String nombre = null;
	private String nombreDeContacto = null;
	private String observaciones = null;
	private String telefonoDeContacto = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PlantillaDeDatosDeUbicacionDAO() {
	}

	public PlantillaDeDatosDeUbicacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PlantillaDeDatosDeUbicacionDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PlantillaDeDatosDeUbicacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PlantillaDeDatosDeUbicacionDAO resultado = new PlantillaDeDatosDeUbicacionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PlantillaDeDatosDeUbicacionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PlantillaDeDatosDeUbicacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copy goes first so the inherited fields are set before these seven values.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// References are assigned, not duplicated, so the copy points to the same counterpart and
		// address objects as this template.
		entidadDuplicada.setContraparte(getContraparte());
		entidadDuplicada.setDomicilio(getDomicilio());
		entidadDuplicada.setHorario(getHorario());
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setNombreDeContacto(getNombreDeContacto());
		entidadDuplicada.setObservaciones(getObservaciones());
		entidadDuplicada.setTelefonoDeContacto(getTelefonoDeContacto());
	}

	public PlantillaDeDatosDeUbicacionDAO clonar() {
		PlantillaDeDatosDeUbicacionDAO nuevaInstancia = new PlantillaDeDatosDeUbicacionDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	public PlantillaDeDatosDeUbicacionDAO clonarDAO() {
		// Gives the same result as clonar: a new instance filled by copiarA with the COMPLETA
		// mode.
		PlantillaDeDatosDeUbicacionDAO nuevaInstancia = new PlantillaDeDatosDeUbicacionDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getContraparte() {
		return contraparte;
	}

	public void setContraparte(PersonaDAO contraparte) {
		this.contraparte = contraparte;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DomicilioDAO getDomicilio() {
		return domicilio;
	}

	public void setDomicilio(DomicilioDAO domicilio) {
		this.domicilio = domicilio;
	}

	public String getHorario() {
		return horario;
	}

	public void setHorario(String horario) {
		this.horario = horario;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getNombreDeContacto() {
		return nombreDeContacto;
	}

	public void setNombreDeContacto(String nombreDeContacto) {
		this.nombreDeContacto = nombreDeContacto;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getTelefonoDeContacto() {
		return telefonoDeContacto;
	}

	public void setTelefonoDeContacto(String telefonoDeContacto) {
		this.telefonoDeContacto = telefonoDeContacto;
	}

	// Re-declared to attach a lazy many-to-many mapping with cascade ALL, so persist, merge and
	// remove on a template also reach its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
