/*
 * Maps the view settings of a single-point web slider as a JPA entity with no fields of its own.
 * Identity, audit state and copying come from EntidadPersistenteDAO. Duplication always runs in
 * ModalidadDeCopia.COMPLETA through an inherited copiarA overload, and the only mapping declared
 * here is the inherited account-configuration list.
 */
package na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders;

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
 * View settings of a web slider at one point.
 */
@Entity
@Table(name = "configuraciondevistadecomponentewebsliderpuntual", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97072"),
		@Index(columnList = "bajalogica", name = "indice_97073"),
		@Index(columnList = "altalogica_long", name = "indice_97074"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97075"),
		@Index(columnList = "iduniversal", name = "indice_97076"),
		@Index(columnList = "id", name = "indice_97077"),
		@Index(columnList = "iddeservidor", name = "indice_97078"),
		@Index(columnList = "id, iddeservidor", name = "indice_97079") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO extends EntidadPersistenteDAO {

	// Each constructor only forwards to the base class; the IDCompuestoDAO and Long forms hand the
	// identity over as given.
	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO() {
		super();
	}

	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO(Long id) {
		super(id);
	}

	@Override
	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO resultado = new ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO();
		// The modalidadDeCopia argument is not passed on, so every mode yields the full copy that
		// duplicar() gives.
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Exists to carry a lazy many-to-many mapping whose every operation, removal included,
		// cascades to the configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
