/*
 * Maps a JPA entity in its own joined-inheritance table, built on the persistent-entity base,
 * holding a nullable name, a required and unique identification, and an optional lazily loaded
 * event type. The mapping annotations sit on the getters, not on the fields. Once both sides are
 * persisted, equality depends only on the parent's id check, and the hash is the parent's. Before
 * that, identificacion also takes part. duplicar and copiarA go through the parent's copy and
 * duplicate the event type. clonar copies listed base fields by hand without it. clonarDAO also
 * copies the user fields and shares the same event type reference.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.eventos.TipoDeEventoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "tipodedocumentointernogenerico", indexes = {
      @Index(columnList = "bajalogica_long", name = "indice_3065"),
      @Index(columnList = "bajalogica", name = "indice_3066"),
      @Index(columnList = "altalogica_long", name = "indice_3067"),
      @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3068"),
      @Index(columnList = "iduniversal", name = "indice_3069"),
      @Index(columnList = "id", name = "indice_3071"),
      @Index(columnList = "iddeservidor", name = "indice_3072"),
      @Index(columnList = "id, iddeservidor", name = "indice_3073") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeDocumentoInternoGenericoDAO extends EntidadPersistenteDAO {
	private String  nombre = null;
	private String  identificacion = null;
	// Null means no event type, which is what tieneTipoDeEventoAGenerarAlPersistir checks.
	private TipoDeEventoDAO     tipoDeEventoAGenerarAlPersistir = null;

	public TipoDeDocumentoInternoGenericoDAO() {
		super();
	}

	// Sets only nombre. identificacion stays null and must be set before validation, because its
	// getter is @NotNull.
	public TipoDeDocumentoInternoGenericoDAO(final String nombreParametro) {
		super();
		nombre = nombreParametro;
	}

	public TipoDeDocumentoInternoGenericoDAO(final IDCompuestoDAO iDCompuestoParametro) {
		super(iDCompuestoParametro);
	}

	public TipoDeDocumentoInternoGenericoDAO(final Long idParametro) {
		super(idParametro);
	}

	// Adds no check of its own and returns exactly what the parent reports, so the event type is
	// never consulted here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneNombre() {
		// Both null and "" count as having no name.
		return (nombre != null) && !nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(final String separador) {
		if (tieneNombre()) {
			// split takes a regular expression. A name of "A.B" split on "." returns an empty
			// array, because every character matches and trailing empty strings are dropped. An
			// absent name also gives an empty array rather than [""].
			return nombre.split(separador);
		}
		return new String[0];
	}

	public String getNombre(final int longitudParametro) {
		// Truncates only when longer: with "Factura" and 3 it returns "Fac". A shorter or absent
		// name comes back unchanged, which may be null. A negative length makes substring throw.
		if (tieneNombre() && (getNombre().length() > longitudParametro)) {
			return nombre.substring(0, longitudParametro);
		}
		else {
			return getNombre();
		}
	}

	public String getNombre(final int posicionInicialParametro, final int posicionFinalParametro) {
		// With "Factura" (7 characters), (2,5) gives "ctu", and (2,9) gives "ctura" because the
		// second branch only needs 7 > 2. (8,9) and a missing name both give "". If start exceeds
		// end while the name is longer than end, substring throws.
		if (tieneNombre() && (getNombre().length() > posicionFinalParametro)) {
			return nombre.substring(posicionInicialParametro, posicionFinalParametro);
		}
		else if (tieneNombre() && (getNombre().length() > posicionInicialParametro)) {
			return nombre.substring(posicionInicialParametro);
		}
		else {
			return "";
		}
	}

	public boolean tieneIdentificacion() {
		return (identificacion != null) && !identificacion.isEmpty();
	}

	@Transient
	public String[] getIdentificacion(final String separador) {
		if (tieneIdentificacion()) {
			return identificacion.split(separador);
		}
		return new String[0];
	}

	// Follows the same rules as getNombre(int), applied to identificacion. It returns null when
	// identificacion is unset.
	public String getIdentificacion(final int longitudParametro) {
		if (tieneIdentificacion() && (getIdentificacion().length() > longitudParametro)) {
			return identificacion.substring(0, longitudParametro);
		}
		else {
			return getIdentificacion();
		}
	}

	public String getIdentificacion(final int posicionInicialParametro, final int posicionFinalParametro) {
		// Mirrors getNombre(int,int) on identificacion and returns "" when it is absent or shorter
		// than the start.
		if (tieneIdentificacion() && (getIdentificacion().length() > posicionFinalParametro)) {
			return identificacion.substring(posicionInicialParametro, posicionFinalParametro);
		}
		else if (tieneIdentificacion() && (getIdentificacion().length() > posicionInicialParametro)) {
			return identificacion.substring(posicionInicialParametro);
		}
		else {
			return "";
		}
	}

	public boolean tieneTipoDeEventoAGenerarAlPersistir() {
		return tipoDeEventoAGenerarAlPersistir != null;
	}

	@Override
	public int compareTo(final Object argumento) {
		// A null argument always yields 1. Otherwise both toString texts pass through
		// CaracteresUtilesDTO.desacentuar before a plain String comparison, so the argument may be
		// of any class.
		if (argumento != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(argumento.toString()));
		}

		return 1;
	}

	// identificacion is mixed into the parent hash of an unpersisted instance. Changing it while
	// that instance sits in a hash-based collection leaves it under its old bucket.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted instance returns the parent hash untouched, matching equals, which compares
		// persisted pairs by id alone.
		if (estaPersistido()) return result;
		result = (prime * result) + ((identificacion == null) ? 0 : identificacion.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		final TipoDeDocumentoInternoGenericoDAO other = (TipoDeDocumentoInternoGenericoDAO) obj;
		// If only one side is persisted, the comparison falls through to the parent's equals plus
		// identificacion.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (identificacion == null) {
			if (other.identificacion != null) {
				return false;
			}
		}
		else if (!identificacion.equals(other.identificacion)) {
			return false;
		}
		return true;
	}

	@Override
	public TipoDeDocumentoInternoGenericoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		// The new instance goes through copiarA, so the event type is duplicated with the same
		// copy mode.
		final TipoDeDocumentoInternoGenericoDAO resultado = new TipoDeDocumentoInternoGenericoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeDocumentoInternoGenericoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(final TipoDeDocumentoInternoGenericoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		// The parent copy runs first, then the name and identification strings are copied as
		// references.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setIdentificacion(getIdentificacion());
		if (tieneTipoDeEventoAGenerarAlPersistir()) {
			// Before being duplicated, the event type passes through InicializarEntidadDAO, and
			// that result is stored back in this instance's field as a side effect.
			entidadDuplicada.setTipoDeEventoAGenerarAlPersistir(getTipoDeEventoAGenerarAlPersistirInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(final TipoDeDocumentoInternoGenericoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed base fields and both strings one by one. It sets no id, no user fields, no
	// event type and no account configurations.
	public TipoDeDocumentoInternoGenericoDAO clonar(){
		final TipoDeDocumentoInternoGenericoDAO resultado = new TipoDeDocumentoInternoGenericoDAO();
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
		resultado.setNombre(getNombre());
		resultado.setIdentificacion(getIdentificacion());
		return resultado;
	}

	// Adds both user fields to what clonar copies, and passes the same TipoDeEventoDAO reference,
	// so the clone and the original share one event type object.
	public TipoDeDocumentoInternoGenericoDAO clonarDAO(){
		final TipoDeDocumentoInternoGenericoDAO resultado = new TipoDeDocumentoInternoGenericoDAO();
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
		resultado.setNombre(getNombre());
		resultado.setIdentificacion(getIdentificacion());
		resultado.setTipoDeEventoAGenerarAlPersistir(getTipoDeEventoAGenerarAlPersistir());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Gives "Factura con FC-1" when both values are set, and "Factura con null" with no
		// identification. With no name it returns identificacion alone, possibly null.
		if (nombre != null) {
			return nombre + " con " + identificacion;
		}
		return identificacion;
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Replaces a null name with "" on this instance, so the result is never null, although
		// tieneNombre still reports false.
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	@Transient
	public String getIdentificacionInicializadoOCreado() {
		if (identificacion == null) {
			identificacion = "";
		}
		return getIdentificacion();
	}

	@Transient
	public TipoDeEventoDAO getTipoDeEventoAGenerarAlPersistirInicializado() {
		// Overwrites the field with the helper's result, so later plain getter calls return the
		// initialized object.
		tipoDeEventoAGenerarAlPersistir = InicializarEntidadDAO.inicializarTipoDeEventoDAO(getTipoDeEventoAGenerarAlPersistir());
		return tipoDeEventoAGenerarAlPersistir;
	}

	@Transient
	public TipoDeEventoDAO getTipoDeEventoAGenerarAlPersistirInicializadoOCreado() {
		// Attaches a new blank TipoDeEventoDAO when none is set, then runs the same initialization
		// on it.
		if (tipoDeEventoAGenerarAlPersistir == null) {
			tipoDeEventoAGenerarAlPersistir = new TipoDeEventoDAO();
		}
		return getTipoDeEventoAGenerarAlPersistirInicializado();
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	// The database rejects a second row with the same identification, and validation rejects a
	// null one.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getIdentificacion() {
		return identificacion;
	}

	// The event type is fetched only when first accessed.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeEventoDAO getTipoDeEventoAGenerarAlPersistir() {
		return tipoDeEventoAGenerarAlPersistir;
	}

	// Overridden only to map the parent's list as many-to-many with every cascade type, so
	// persisting, merging or removing this entity carries over to its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(final String nombreParametro) {
		nombre = nombreParametro;
	}

	public void setIdentificacion(final String identificacionParametro) {
		identificacion = identificacionParametro;
	}

	public void setTipoDeEventoAGenerarAlPersistir(final TipoDeEventoDAO tipoDeEventoAGenerarAlPersistirParametro) {
		tipoDeEventoAGenerarAlPersistir = tipoDeEventoAGenerarAlPersistirParametro;
	}

}
