/*
 * Maps the obrasocial table as a JPA entity with joined inheritance and adds no fields of its own.
 * The constructors forward an IDCompuestoDAO or a Long id to EntidadPersistenteDAO. duplicar fills
 * a new instance through the inherited copiarA for the chosen mode. The overridden getter only
 * carries the many-to-many mapping to account configurations.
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
 * The indexes cover id and iddeservidor alone and together, so lookups by either or by both are
 * indexed. They also cover bajalogica, bajalogica_long, altalogica_long,
 * fechadeultimamodificacion_long and iduniversal, which are not mapped in this class.
 */
@Entity
@Table(name = "obrasocial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96132"),
		@Index(columnList = "bajalogica", name = "indice_96133"),
		@Index(columnList = "altalogica_long", name = "indice_96134"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96135"),
		@Index(columnList = "iduniversal", name = "indice_96136"),
		@Index(columnList = "id", name = "indice_96137"),
		@Index(columnList = "iddeservidor", name = "indice_96138"),
		@Index(columnList = "id, iddeservidor", name = "indice_96139") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ObraSocialDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ObraSocialDAO() {
	}

	public ObraSocialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ObraSocialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ObraSocialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ObraSocialDAO resultado = new ObraSocialDAO();
		// This class has no copiarA, so the copy is whatever the inherited method does for the
		// given mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ObraSocialDAO duplicar() {
		// Always copies with ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Mapping-only override that returns the inherited list. The list is lazy and must be read
		// while a persistence context is open, and cascade ALL extends remove to the linked
		// configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
