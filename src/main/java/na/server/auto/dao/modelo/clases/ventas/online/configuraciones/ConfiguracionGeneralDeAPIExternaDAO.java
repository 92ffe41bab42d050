/*
 * Maps the general settings for an external API to its own table joined to the base persistent
 * entity; the settings hold one flag telling whether prices are synchronized. The flag defaults to
 * true both on new instances and in the column definition. toString, equals and hashCode are
 * inherited, so compareTo sorts by the inherited text with accents removed. Copies are made in two
 * ways. copiarA lets the superclass copy its state before setting the flag. clonar and clonarDAO
 * set each inherited property explicitly, and clonarDAO also copies the creating and
 * last-modifying users.
 */
package na.server.auto.dao.modelo.clases.ventas.online.configuraciones;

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
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Each index covers one base column, plus one composite index on id and iddeservidor. With JOINED
 * inheritance, subclasses get their own tables, joined to this one by key.
 */
@Entity
@Table(name = "configuraciongeneraldeapiexterna", indexes = {@Index(columnList = "bajalogica_long", name = "indice_12023"),
		@Index(columnList = "bajalogica", name = "indice_12024"), @Index(columnList = "altalogica_long", name = "indice_12025"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_12026"), @Index(columnList = "iduniversal", name = "indice_12027"),
		@Index(columnList = "id", name = "indice_12029"), @Index(columnList = "iddeservidor", name = "indice_12030"),
		@Index(columnList = "id, iddeservidor", name = "indice_12031")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionGeneralDeAPIExternaDAO extends EntidadPersistenteDAO {

	// Atributos
	// ---------
	private Boolean sincronizarPrecios = new Boolean(true);

	/**
	 * Constructor.
	 */
	public ConfiguracionGeneralDeAPIExternaDAO() {
		super();
	}

	/**
	 * Constructor.
	 */
	public ConfiguracionGeneralDeAPIExternaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor.
	 */
	public ConfiguracionGeneralDeAPIExternaDAO(Long id) {
		super(id);
	}

	/**
	 * Indica si esta persistido en cascada.
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/**
	 * Indica si tiene "sincronizarPrecios".
	 */
	public boolean tieneSincronizarPrecios() {
		// Checks only for null, so a stored false still counts as present.
		return this.sincronizarPrecios != null;
	}

	/**
	 * Indica si "sincronizarPrecios" es true.
	 */
	public boolean esSincronizarPrecios() {
		// The null check comes first so that unboxing getSincronizarPrecios cannot throw, which
		// makes null count as false.
		return this.tieneSincronizarPrecios() && this.getSincronizarPrecios();
	}

	/**
	 * Comparador para ordenar un conjunto de ConfiguracionGeneralDeAPIExternaDAO desacentuando su representación de texto.
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Compares accent-stripped toString values against any object type. A null argument
			// returns 1, placing this instance after it.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	/**
	 * Retorna una copia de este objeto.
	 */
	@Override
	public ConfiguracionGeneralDeAPIExternaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionGeneralDeAPIExternaDAO resultado = new ConfiguracionGeneralDeAPIExternaDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	/**
	 * Retorna una copia de este objeto.
	 */
	@Override
	public ConfiguracionGeneralDeAPIExternaDAO duplicar() {
		// The no-argument form requests a full copy.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos en un objeto indicado.
	 */
	public void copiarA(ConfiguracionGeneralDeAPIExternaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copies inherited state first, then the flag is copied by reference, which
		// is enough because Boolean is immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setSincronizarPrecios(this.getSincronizarPrecios());
	}

	/**
	 * Copia los atributos en un objeto indicado
	 */
	public void copiarA(ConfiguracionGeneralDeAPIExternaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Retorna un clon del objeto.
	 */
	public ConfiguracionGeneralDeAPIExternaDAO clonar() {
		// Sets each inherited property explicitly instead of going through copiarA; unlike
		// clonarDAO, it does not copy the creating and last-modifying users.
		ConfiguracionGeneralDeAPIExternaDAO resultado = new ConfiguracionGeneralDeAPIExternaDAO();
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
		resultado.setSincronizarPrecios(this.getSincronizarPrecios());
		return resultado;
	}

	/**
	 * Retorna un clon del objeto.
	 */
	public ConfiguracionGeneralDeAPIExternaDAO clonarDAO() {
		// Same as clonar, plus the creating and last-modifying users.
		ConfiguracionGeneralDeAPIExternaDAO resultado = new ConfiguracionGeneralDeAPIExternaDAO();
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
		resultado.setSincronizarPrecios(this.getSincronizarPrecios());
		return resultado;
	}

	/**
	 * Obtiene "sincronizarPrecios".
	 */
	@Column(columnDefinition = "boolean DEFAULT true")
	public Boolean getSincronizarPrecios() {
		// The column defaults to true, like the field, but a setter call can still leave null
		// here; esSincronizarPrecios reads null as false.
		return this.sincronizarPrecios;
	}

	/**
	 * Obtiene "configuracionesDeCuentasContables".
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping. The join is loaded lazily, and every entity
		// operation on these settings cascades to the linked accounting configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
	
	// Setter extendidos
	// -----------------
	
	/**
	 * Establece "sincronizarPrecios".
	 * @param sincronizarPrecios 
	 */
	public void setSincronizarPrecios(Boolean sincronizarPrecios) {
		this.sincronizarPrecios = sincronizarPrecios;
	}

}
