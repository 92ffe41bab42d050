/*
 * Maps the sindicato table as a JOINED-inheritance entity that adds no state to
 * EntidadPersistenteDAO. Construction forwards the id to the superclass. duplicar creates an empty
 * instance and copies into it with the inherited copiarA. The overridden getter declares the lazy,
 * cascading many-to-many to account configurations.
 */
package na.server.auto.dao.modelo.clases.personeria.rrhh;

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
 * Alongside the single and combined indexes on id and iddeservidor, it indexes bajalogica,
 * bajalogica_long, altalogica_long, fechadeultimamodificacion_long and iduniversal. Those columns
 * are not mapped in this class.
 */
@Entity
@Table(name = "sindicato", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96140"),
		@Index(columnList = "bajalogica", name = "indice_96141"),
		@Index(columnList = "altalogica_long", name = "indice_96142"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96143"),
		@Index(columnList = "iduniversal", name = "indice_96144"),
		@Index(columnList = "id", name = "indice_96145"),
		@Index(columnList = "iddeservidor", name = "indice_96146"),
		@Index(columnList = "id, iddeservidor", name = "indice_96147") })
@Inheritance(strategy = InheritanceType.JOINED)
public class SindicatoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public SindicatoDAO() {
	}

	public SindicatoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public SindicatoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public SindicatoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SindicatoDAO resultado = new SindicatoDAO();
		// The mode is handed straight to the inherited copiarA, which decides everything copied,
		// since this class adds nothing.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public SindicatoDAO duplicar() {
		// Shorthand for duplicar with ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Exists only for the annotation. The superclass holds the list, it loads lazily, and
		// persist, merge and remove cascade to every configuration in it.
		return super.getConfiguracionesDeCuentasContables();
	}
}
