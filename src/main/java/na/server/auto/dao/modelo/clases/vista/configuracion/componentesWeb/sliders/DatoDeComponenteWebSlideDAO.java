/*
 * Maps the content of a single slide as a JPA entity with no fields beyond those inherited from
 * EntidadPersistenteDAO. Copies come in three forms. duplicar always uses full mode through the
 * inherited copiarA. clonar and clonarDAO set a fixed set of inherited attributes one by one
 * through their setters. clonarDAO also carries the creating and last-modifying users, and neither
 * clone method copies an id or the account configurations.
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
 * Content of one slide of a web slider; each kind of content joins on its id.
 */
@Entity
@Table(name = "datodecomponentewebslide", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97080"),
		@Index(columnList = "bajalogica", name = "indice_97081"),
		@Index(columnList = "altalogica_long", name = "indice_97082"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97083"),
		@Index(columnList = "iduniversal", name = "indice_97084"),
		@Index(columnList = "id", name = "indice_97085"),
		@Index(columnList = "iddeservidor", name = "indice_97086"),
		@Index(columnList = "id, iddeservidor", name = "indice_97087") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DatoDeComponenteWebSlideDAO extends EntidadPersistenteDAO {

	public DatoDeComponenteWebSlideDAO() {
		super();
	}

	public DatoDeComponenteWebSlideDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DatoDeComponenteWebSlideDAO(Long id) {
		super(id);
	}

	@Override
	public DatoDeComponenteWebSlideDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DatoDeComponenteWebSlideDAO resultado = new DatoDeComponenteWebSlideDAO();
		// The requested mode is dropped in favour of ModalidadDeCopia.COMPLETA, so
		// duplicar(anyMode) and duplicar() give the same result.
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public DatoDeComponenteWebSlideDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies a fixed list of inherited attributes, from version through
	// textoDeBusquedaDeEntidadPersistente. An attribute added to the base class is not cloned
	// unless it is added here and in clonarDAO.
	public DatoDeComponenteWebSlideDAO clonar() {
		DatoDeComponenteWebSlideDAO resultado = new DatoDeComponenteWebSlideDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	// Differs from clonar only by usuarioDeUltimaModificacion and usuarioDeCreacion, set right
	// after the modification date; a change to one list should be mirrored in the other.
	public DatoDeComponenteWebSlideDAO clonarDAO() {
		DatoDeComponenteWebSlideDAO resultado = new DatoDeComponenteWebSlideDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach a lazy many-to-many mapping with full cascade, removal
		// included, to the inherited configuration list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
