/*
 * Maps a persistent entity onto the configuracionderedsocial table and declares no columns of its
 * own beyond what EntidadPersistenteDAO holds. With JOINED inheritance the inherited state lives
 * in the superclass table and is joined to this one by key. The indexes cover the
 * logical-deletion, timestamp and identity columns. Duplication builds a blank instance and passes
 * it to the typed copiarA overload, which leaves all copying to the superclass. The only mapping
 * change made here is on the inherited accounting-configuration list.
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

/**
 * Configuracion de una red social de una persona.
 */
@Entity
@Table(name = "configuracionderedsocial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_100040"),
		@Index(columnList = "bajalogica", name = "indice_100041"),
		@Index(columnList = "altalogica_long", name = "indice_100042"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_100043"),
		@Index(columnList = "iduniversal", name = "indice_100044"),
		@Index(columnList = "id", name = "indice_100045"),
		@Index(columnList = "iddeservidor", name = "indice_100046"),
		@Index(columnList = "id, iddeservidor", name = "indice_100047") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeRedSocialDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConfiguracionDeRedSocialDAO() {
	}

	// Forwards the composite key unchanged to EntidadPersistenteDAO; the Long overload below does
	// the same with a plain id.
	public ConfiguracionDeRedSocialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeRedSocialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ConfiguracionDeRedSocialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Because resultado is declared as ConfiguracionDeRedSocialDAO, the call binds at compile
		// time to the overload declared in this class. Declaring it as a superclass type would
		// route the call to the superclass copy instead.
		ConfiguracionDeRedSocialDAO resultado = new ConfiguracionDeRedSocialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// The no-argument form always requests ModalidadDeCopia.COMPLETA.
	@Override
	public ConfiguracionDeRedSocialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeRedSocialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ConfiguracionDeRedSocialDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping. The list loads lazily, and CascadeType.ALL
		// carries persist, merge, remove, refresh and detach on this entity through to every
		// linked configuration.
		return super.getConfiguracionesDeCuentasContables();
	}
}
