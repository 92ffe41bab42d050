/*
 * Persists a slide-content configuration entity that declares no columns of its own: everything it
 * stores comes from EntidadPersistenteDAO, with this class's table joined to the base under JOINED
 * inheritance. Ordering uses toString text, duplication goes entirely through the base copiarA,
 * and two field-by-field clone methods differ only in whether the creation and last-modification
 * users are carried over. equals and hashCode are not overridden, so they come unchanged from the
 * base.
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
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Because no field is declared here, every indexed column belongs to state this class does not
 * declare.
 */
@Entity
@Table(name = "configuraciondecontenidodeslide", indexes = {
	@Index(name = "indice_12387", columnList = "bajalogica_long"),
	@Index(name = "indice_12388", columnList = "bajalogica"),
	@Index(name = "indice_12389", columnList = "altalogica_long"),
	@Index(name = "indice_12390", columnList = "fechadeultimamodificacion_long"),
	@Index(name = "indice_12391", columnList = "iduniversal"),
	@Index(name = "indice_12393", columnList = "id"),
	@Index(name = "indice_12394", columnList = "iddeservidor"),
	@Index(name = "indice_12395", columnList = "id, iddeservidor")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeContenidoDeSlideDAO extends EntidadPersistenteDAO {

	// Métodos
	public ConfiguracionDeContenidoDeSlideDAO() { }
	
	// Both id-taking constructors pass the identifier to the base unchanged; the copy methods
	// below use the no-argument constructor.
	public ConfiguracionDeContenidoDeSlideDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public ConfiguracionDeContenidoDeSlideDAO(Long id) {
		super(id);
	}
	

	@Override
	public boolean estaPersistidoEnCascada() {
		// No extra cascade check, so the result is always the base class's answer.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}


	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Compares each object's toString text after CaracteresUtilesDTO.desacentuar with
			// String.compareTo; a null argument returns 1, sorting after null.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;  // this siempre será mayor
	}


	// Métodos para clonación
	@Override
	public ConfiguracionDeContenidoDeSlideDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh instance receives state only through copiarA, so the copy mode matters only
		// inside the base.
		ConfiguracionDeContenidoDeSlideDAO resultado = new ConfiguracionDeContenidoDeSlideDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeContenidoDeSlideDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeContenidoDeSlideDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Nothing is added after the base copy, so the target ends with exactly the state the base
		// copiarA sets for the given mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

	}

	public void copiarA(ConfiguracionDeContenidoDeSlideDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Sets base bookkeeping values one setter at a time without calling copiarA; the creation and
	// last-modification users stay unset, unlike clonarDAO.
	public ConfiguracionDeContenidoDeSlideDAO clonar() {
		ConfiguracionDeContenidoDeSlideDAO resultado = new ConfiguracionDeContenidoDeSlideDAO();

		resultado.setVersion(this.getVersion());
		
		resultado.setBajaLogica(this.getBajaLogica());
		
		resultado.setAltaLogica(this.getAltaLogica());
		
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		
		resultado.setIdUniversal(this.getIdUniversal());
		
		resultado.setClasePersistida(this.getClasePersistida());
		
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		
		resultado.setUsoInterno(this.getUsoInterno());
		
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		
		resultado.setOrdinal(this.getOrdinal());
		
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		
		return resultado;
	}

	// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public ConfiguracionDeContenidoDeSlideDAO clonarDAO() {
		ConfiguracionDeContenidoDeSlideDAO resultado = new ConfiguracionDeContenidoDeSlideDAO();

		resultado.setVersion(this.getVersion());
		
		resultado.setBajaLogica(this.getBajaLogica());
		
		resultado.setAltaLogica(this.getAltaLogica());
		
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		
		resultado.setIdUniversal(this.getIdUniversal());
		
		resultado.setClasePersistida(this.getClasePersistida());
		
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		
		resultado.setUsoInterno(this.getUsoInterno());
		
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		
		resultado.setOrdinal(this.getOrdinal());
		
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		
		return resultado;
	}

	// Getters

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The mapping re-declares the inherited list as lazy with CascadeType.ALL, so persist,
		// merge, remove, refresh and detach on this entity reach each linked
		// ConfiguracionDeCuentaContableDAO.
		return super.getConfiguracionesDeCuentasContables();
	}
}
