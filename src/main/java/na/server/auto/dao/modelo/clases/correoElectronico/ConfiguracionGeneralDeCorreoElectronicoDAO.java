/*
 * Persists one general e-mail configuration as a JPA entity. It holds a flag that restricts
 * sending and a many-to-many list of receiving mailboxes, both mapped through the getters. Reads
 * of the list go through getReceptoresInicializado, which swaps a null field for a new empty list
 * before handing it to InicializarEntidadDAO, so tieneReceptores, tieneEnReceptores and
 * estaPersistidoEnCascada do not start from a null field. duplicar and copiarA give a copy with
 * its own receptor list, while clonar and clonarDAO copy base-entity metadata and the flag but
 * leave receptors out.
 */
package na.server.auto.dao.modelo.clases.correoElectronico;

import java.util.ArrayList;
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
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance keeps the columns declared by this class in their own table, joined by
 * primary key to the tables of the classes it extends.
 */
@Entity
@Table(name = "configuraciongeneraldecorreoelectronico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_1973"), @Index(columnList = "bajalogica", name = "indice_1974"), @Index(columnList = "altalogica_long", name = "indice_1975"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_1976"), @Index(columnList = "iduniversal", name = "indice_1977"), @Index(columnList = "id", name = "indice_1979"), @Index(columnList = "iddeservidor", name = "indice_1980"), @Index(columnList = "id, iddeservidor", name = "indice_1981")})
@Inheritance(strategy=InheritanceType.JOINED)
public class ConfiguracionGeneralDeCorreoElectronicoDAO extends
		EntidadPersistenteDAO {

	// Starts as false, matching the column default, but setRestringirEnvioDeCorreos can store
	// null, which is why the tiene/es pair below checks for it.
	private java.lang.Boolean restringirEnvioDeCorreos = new java.lang.Boolean(
			false);
	// Starts empty; limpiarReceptores or setReceptores(null) can leave it null, so reads that must
	// tolerate null use getReceptoresInicializado rather than the plain getter.
	private List<CasillaDeCorreoElectronicoDAO> receptores = new ArrayList<CasillaDeCorreoElectronicoDAO>();

	public ConfiguracionGeneralDeCorreoElectronicoDAO() {
		super();
	}
	
	public ConfiguracionGeneralDeCorreoElectronicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionGeneralDeCorreoElectronicoDAO(Long id) {
		super(id);
	}

	// Returns true only if the base entity and every receptor report themselves persisted in
	// cascade, and the first false stops the loop. An empty receptor list adds no condition.
	public boolean estaPersistidoEnCascada() {
		if (super.estaPersistidoEnCascada() == false) {
			return false;
		}
		for (CasillaDeCorreoElectronicoDAO entidadPersistente : this
				.getReceptoresInicializado()) {
			if (entidadPersistente.estaPersistidoEnCascada() == false) {
				return false;
			}
		}
		return true;
	}

	// Separates an unset flag (null) from an explicit false; esRestringirEnvioDeCorreos relies on
	// it.
	public boolean tieneRestringirEnvioDeCorreos() {
		return restringirEnvioDeCorreos != null;
	}

	// The null check runs first, so the Boolean is only unboxed when non-null and a null flag
	// reads as false instead of throwing NullPointerException.
	public boolean esRestringirEnvioDeCorreos() {
		return tieneRestringirEnvioDeCorreos()
				&& getRestringirEnvioDeCorreos();
	}

	// Goes through getReceptoresInicializado, so a list nulled by limpiarReceptores is replaced
	// before isEmpty is called.
	public boolean tieneReceptores() {
		return !getReceptoresInicializado().isEmpty();
	}

	// Matches by igualPorId, called on entidadABuscar, rather than by equals or identity. A null
	// argument therefore throws once the list has any element, while an empty list returns false
	// without touching the argument.
	public boolean tieneEnReceptores(
			CasillaDeCorreoElectronicoDAO entidadABuscar) {
		for (CasillaDeCorreoElectronicoDAO entidadActual : this
				.getReceptoresInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	
	// Orders by toString text with accents stripped by CaracteresUtilesDTO.desacentuar. Any
	// non-null object is accepted, not only this type, and null sorts before this instance because
	// 1 is returned.
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Builds a new instance and fills it through copiarA, always with ModalidadDeCopia.COMPLETA.
	public ConfiguracionGeneralDeCorreoElectronicoDAO duplicar(
			ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionGeneralDeCorreoElectronicoDAO entidadDuplicada = new ConfiguracionGeneralDeCorreoElectronicoDAO();
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
		return entidadDuplicada;
	}
	
	public ConfiguracionGeneralDeCorreoElectronicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionGeneralDeCorreoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Runs the superclass's copiarA first, then copies the two fields declared in this class.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setRestringirEnvioDeCorreos(this.getRestringirEnvioDeCorreos());
		// The copy receives its own list holding the same receptors. Adding or removing receptors
		// on one entity is not seen by the other.
		entidadDuplicada.setReceptores(this.getReceptores() == null ? null
				: new ArrayList<CasillaDeCorreoElectronicoDAO>(this.getReceptores()));
	}
	
	public void copiarA(ConfiguracionGeneralDeCorreoElectronicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies base-entity metadata and the flag by setters but sets no id, no creating or
	// last-modifying user and no receptors, so the result keeps the empty list from the field
	// initializer.
	public ConfiguracionGeneralDeCorreoElectronicoDAO clonar() {
		ConfiguracionGeneralDeCorreoElectronicoDAO entidadDuplicada = new ConfiguracionGeneralDeCorreoElectronicoDAO();

		entidadDuplicada.setVersion(this.getVersion());
		entidadDuplicada.setBajaLogica(this.getBajaLogica());
		entidadDuplicada.setAltaLogica(this.getAltaLogica());
		entidadDuplicada.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		entidadDuplicada.setIdUniversal(this.getIdUniversal());
		entidadDuplicada.setClasePersistida(this.getClasePersistida());
		entidadDuplicada.setIdDeMigracion(this.getIdDeMigracion());
		entidadDuplicada.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		entidadDuplicada.setUsoInterno(this.getUsoInterno());
		entidadDuplicada.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		entidadDuplicada.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		entidadDuplicada.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		entidadDuplicada.setOrdinal(this.getOrdinal());
		entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		entidadDuplicada.setRestringirEnvioDeCorreos(this
				.getRestringirEnvioDeCorreos());

		return entidadDuplicada;
	}

	// Same as clonar, plus the creating and last-modifying users; receptors are again left as the
	// new instance's empty list.
	public ConfiguracionGeneralDeCorreoElectronicoDAO clonarDAO() {
		ConfiguracionGeneralDeCorreoElectronicoDAO entidadDuplicada = new ConfiguracionGeneralDeCorreoElectronicoDAO();

		entidadDuplicada.setVersion(this.getVersion());
		entidadDuplicada.setBajaLogica(this.getBajaLogica());
		entidadDuplicada.setAltaLogica(this.getAltaLogica());
		entidadDuplicada.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		entidadDuplicada.setUsuarioDeUltimaModificacion(this
				.getUsuarioDeUltimaModificacion());
		entidadDuplicada.setUsuarioDeCreacion(this.getUsuarioDeCreacion());

		entidadDuplicada.setIdUniversal(this.getIdUniversal());
		entidadDuplicada.setClasePersistida(this.getClasePersistida());
		entidadDuplicada.setIdDeMigracion(this.getIdDeMigracion());
		entidadDuplicada.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		entidadDuplicada.setUsoInterno(this.getUsoInterno());
		entidadDuplicada.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		entidadDuplicada.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		entidadDuplicada.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		entidadDuplicada.setOrdinal(this.getOrdinal());
		entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		entidadDuplicada.setRestringirEnvioDeCorreos(this
				.getRestringirEnvioDeCorreos());

		return entidadDuplicada;
	}

	// Drops the reference instead of clearing the list, so the old list object is not modified.
	// getReceptores then returns null until getReceptoresInicializado or setReceptores assigns a
	// list.
	public void limpiarReceptores() {
		this.receptores = null;
	}


	// Kept out of the mapping by @Transient. The field is replaced by whatever
	// InicializarEntidadDAO returns, so callers should use the list returned here rather than one
	// fetched earlier.
	@Transient
	public List<CasillaDeCorreoElectronicoDAO> getReceptoresInicializado() {
		// Guarantees a non-null argument for the initializer call below.
		if (receptores == null) {
			receptores = new ArrayList<CasillaDeCorreoElectronicoDAO>();
		}
		receptores = InicializarEntidadDAO
				.inicializarCasillaDeCorreoElectronicoDAO(this.getReceptores());
		return receptores;
	}
	

	
	// The database default is false, yet an in-memory null is still possible through the setter.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getRestringirEnvioDeCorreos() {
		return restringirEnvioDeCorreos;
	}
	
	// The lazy many-to-many list may be loaded only on first access, and CascadeType.ALL carries
	// persist, merge, remove and the other operations from this configuration to every receptor.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<CasillaDeCorreoElectronicoDAO> getReceptores() {
		return receptores;
	}
	
	// Overridden to place the lazy, cascading many-to-many mapping on this entity; the list comes
	// from the superclass getter.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}
	


	public void setRestringirEnvioDeCorreos(
			java.lang.Boolean restringirEnvioDeCorreos) {
		this.restringirEnvioDeCorreos = restringirEnvioDeCorreos;
	}

	// Stores the given reference, null included, without copying it.
	public void setReceptores(List<CasillaDeCorreoElectronicoDAO> receptores) {
		this.receptores = receptores;
	}
	
	
}
