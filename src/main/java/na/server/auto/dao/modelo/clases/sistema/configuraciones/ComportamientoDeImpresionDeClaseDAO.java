/*
 * Stores two printing flags per row of comportamientodeimpresiondeclase, on top of the fields of
 * EntidadPersistenteDAO. duplicar makes an empty instance and fills it through the typed copiarA,
 * which runs the inherited copy first and then copies both flags. The no-argument duplicar uses
 * ModalidadDeCopia.COMPLETA. Access is by property: the JPA mappings sit on the getters, and the
 * provider loads values through the setters.
 */
package na.server.auto.dao.modelo.clases.sistema.configuraciones;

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

/**
 * How a class of document relates to another when printing: printed before it, after it, or both.
 */
@Entity
@Table(name = "comportamientodeimpresiondeclase", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97000"),
		@Index(columnList = "bajalogica", name = "indice_97001"),
		@Index(columnList = "altalogica_long", name = "indice_97002"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97003"),
		@Index(columnList = "iduniversal", name = "indice_97004"),
		@Index(columnList = "id", name = "indice_97005"),
		@Index(columnList = "iddeservidor", name = "indice_97006"),
		@Index(columnList = "id, iddeservidor", name = "indice_97007") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ComportamientoDeImpresionDeClaseDAO extends EntidadPersistenteDAO {

	// Primitive booleans start false and can never be null, which agrees with the NOT NULL DEFAULT
	// false columns on their getters.
	private boolean antecederEnLaImpresion = false;
	private boolean sucederEnLaImpresion = false;

	public ComportamientoDeImpresionDeClaseDAO() {
		super();
	}

	public ComportamientoDeImpresionDeClaseDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ComportamientoDeImpresionDeClaseDAO(Long id) {
		super(id);
	}

	@Override
	public ComportamientoDeImpresionDeClaseDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ComportamientoDeImpresionDeClaseDAO resultado = new ComportamientoDeImpresionDeClaseDAO();
		// resultado has this class as its declared type, so the copiarA overload below is chosen
		// and the two flags are copied as well as the inherited state.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ComportamientoDeImpresionDeClaseDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ComportamientoDeImpresionDeClaseDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The mode is passed only to the inherited copy. Both flags are copied from this object
		// whatever the mode, after the inherited values are in place.
		entidadDuplicada.setAntecederEnLaImpresion(getAntecederEnLaImpresion());
		entidadDuplicada.setSucederEnLaImpresion(getSucederEnLaImpresion());
	}

	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
	public boolean getAntecederEnLaImpresion() {
		return antecederEnLaImpresion;
	}

	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
	public boolean getSucederEnLaImpresion() {
		return sucederEnLaImpresion;
	}

	// The list itself comes from the base class; only its mapping is declared here. It loads
	// lazily, and every entity operation cascades to the linked accounting configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setAntecederEnLaImpresion(boolean antecederEnLaImpresion) {
		this.antecederEnLaImpresion = antecederEnLaImpresion;
	}

	public void setSucederEnLaImpresion(boolean sucederEnLaImpresion) {
		this.sucederEnLaImpresion = sucederEnLaImpresion;
	}
}
