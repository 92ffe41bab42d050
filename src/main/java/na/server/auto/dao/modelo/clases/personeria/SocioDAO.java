/*
 * Maps a member as a direct EntidadPersistenteDAO subtype in its own joined table socio, indexed
 * on the logical delete and create columns, last-modification time, universal id, id and
 * iddeservidor. It declares no fields and only re-declares the mapping of the inherited
 * accounting-account configuration list. duplicar relies on an inherited copiarA, since none is
 * declared here.
 */
package na.server.auto.dao.modelo.clases.personeria;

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

@Entity
@Table(name = "socio", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91076"),
		@Index(columnList = "bajalogica", name = "indice_91077"),
		@Index(columnList = "altalogica_long", name = "indice_91078"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91079"),
		@Index(columnList = "iduniversal", name = "indice_91080"),
		@Index(columnList = "id", name = "indice_91081"),
		@Index(columnList = "iddeservidor", name = "indice_91082"),
		@Index(columnList = "id, iddeservidor", name = "indice_91083") })
@Inheritance(strategy = InheritanceType.JOINED)
public class SocioDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public SocioDAO() {
	}

	public SocioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public SocioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public SocioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SocioDAO resultado = new SocioDAO();
		// No copiarA is declared in this class, so this call binds to an inherited overload, and
		// the copy gets exactly what that superclass copy sets under the given mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public SocioDAO duplicar() {
		// The parameterless form fixes the mode to COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to carry the mapping: a lazy many-to-many with cascade ALL, so
		// persisting, merging or removing the member cascades to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
