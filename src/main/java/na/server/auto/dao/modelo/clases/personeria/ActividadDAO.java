/*
 * Maps a named activity to the actividad table, which, as a direct subclass of the mapped
 * superclass, also holds each inherited column; hence its indexes on the logical-date minute
 * columns, iduniversal and the id pair. JOINED inheritance lets subclass tables hold only their
 * own columns. This is also the level where the accounting configurations become a many-to-many
 * relation. Copies start from duplicar, which creates an unpersisted instance and runs the
 * ActividadDAO overload of copiarA.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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

@Entity
@Table(name = "actividad", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93040"),
		@Index(columnList = "bajalogica", name = "indice_93041"),
		@Index(columnList = "altalogica_long", name = "indice_93042"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93043"),
		@Index(columnList = "iduniversal", name = "indice_93044"),
		@Index(columnList = "id", name = "indice_93045"),
		@Index(columnList = "iddeservidor", name = "indice_93046"),
		@Index(columnList = "id, iddeservidor", name = "indice_93047") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ActividadDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String nombre = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ActividadDAO() {
	}

	public ActividadDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ActividadDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ActividadDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Declared as ActividadDAO so the next call picks the copiarA(ActividadDAO, ...) overload;
		// typed as EntidadPersistenteDAO it would run only the base copy and leave nombre unset.
		ActividadDAO resultado = new ActividadDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ActividadDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ActividadDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base attributes first, then nombre; the configuration list is not copied, so the
		// duplicate's list stays null.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}

	public void copiarA(ActividadDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only the mapping differs from the base getter; with cascade ALL, persisting, merging or
		// removing an activity carries over to its configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// The column name defaults to nombre from the property; the definition fixes its SQL type.
	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
