/*
 * A JPA entity, mapped with joined inheritance, that holds a required unique title, a lazily
 * loaded list of article-with-quantity lines, a rich-text problem description and a required
 * reference to an order type. Accessors ending in Inicializado pass the association through
 * InicializarEntidadDAO and store the result back in the field, and the InicializadoOCreado
 * variants first create an empty value when it is null. Equality and hashing fall back to the id
 * once the entity is persisted, and compare title, description and type before that. duplicar and
 * copiarA build deep copies under a copy mode, while clonar and clonarDAO copy values into a new
 * instance without an id.
 */
package na.server.auto.dao.modelo.clases.rma;

import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares.TipoDeOrdenDeTallerDAO;
import na.server.auto.dao.modelo.clases.multimedia.html.TextoEnriquecidoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Every listed index is on a column set through inherited setters, such as the logical deletion
 * and creation marks, last modification, universal id, id and server id; the class's own columns
 * carry none here.
 */
@Entity
@Table(name = "configuraciondeordendetaller", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_9562"),
		@Index(columnList = "bajalogica", name = "indice_9563"),
		@Index(columnList = "altalogica_long", name = "indice_9564"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_9565"),
		@Index(columnList = "iduniversal", name = "indice_9566"),
		@Index(columnList = "id", name = "indice_9568"),
		@Index(columnList = "iddeservidor", name = "indice_9569"),
		@Index(columnList = "id, iddeservidor", name = "indice_9570") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeOrdenDeTallerDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String titulo = null;
	// Stays null until it is set or until getDetalleInicializado replaces it with an empty list;
	// limpiarDetalle puts it back to null.
	private List<ArticuloConCantidadAsociadaDAO> detalle = null;
	private TextoEnriquecidoDAO descripcionDelProblema = null;
	private TipoDeOrdenDeTallerDAO tipoDeOrdenDeTaller = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConfiguracionDeOrdenDeTallerDAO() {
	}

	public ConfiguracionDeOrdenDeTallerDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeOrdenDeTallerDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The inherited check runs first, so a base entity that is not persisted stops the walk
		// over the lines.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		// Going through getDetalleInicializado has a side effect: a null list is replaced by an
		// empty one, which passes the check.
		for (ArticuloConCantidadAsociadaDAO subEntidadPersistente : getDetalleInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		// Only the description is checked, and only when present; the order type is not walked,
		// which matches its mapping without cascade.
		if (tieneDescripcionDelProblema()) {
			if (!getDescripcionDelProblemaInicializado().estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}

	// *************************************************************
	// **** TEXTOS - OPERACIONES SOBRE LOS TEXTOS PERSISTIBLES ****
	// *************************************************************
	public boolean tieneTitulo() {
		// An empty string counts as no title, the same as null.
		return titulo != null && !titulo.isEmpty();
	}

	@Transient
	public String[] getTitulo(String separador) {
		if (tieneTitulo()) {
			// split treats the separator as a regular expression, so characters such as "." or "|"
			// must be escaped; for example, "Motor-Caja" with "-" gives ["Motor", "Caja"].
			return titulo.split(separador);
		}
		return new String[] {};
	}

	public String getTitulo(int longitud) {
		// For example, with title "Reparacion" and longitud 4 this returns "Repa". A title no
		// longer than longitud is returned whole, and an unset title returns null. A negative
		// longitud on a non-empty title makes substring throw.
		if (tieneTitulo() && getTitulo().length() > longitud) {
			return titulo.substring(0, longitud);
		}
		return getTitulo();
	}

	// For example, with title "Motor": (1, 3) gives "ot"; (1, 5) fails the first test because 5 is
	// not greater than 5, then gives "otor"; (6, 8) gives "". Unlike getTitulo(int), a missing
	// title yields "" and not null.
	public String getTitulo(int posicionInicial, int posicionFinal) {
		if (tieneTitulo() && getTitulo().length() > posicionFinal) {
			return titulo.substring(posicionInicial, posicionFinal);
		} else {
			if (tieneTitulo() && getTitulo().length() > posicionInicial) {
				return titulo.substring(posicionInicial);
			}
		}
		return "";
	}

	// ********************************************************************
	// **** OBJETOS PERSISTIBLES - OPERACIONES SOBRE LOS OBJETOS ****
	// ********************************************************************
	public boolean tieneDetalle() {
		// Reading through the initializing accessor means a null list becomes an empty one as a
		// side effect.
		return !getDetalleInicializado().isEmpty();
	}

	public boolean tieneEnDetalle(ArticuloConCantidadAsociadaDAO entidadABuscar) {
		for (ArticuloConCantidadAsociadaDAO entidadActual : getDetalleInicializado()) {
			// Matching is by id through igualPorId, not by equals, and the call is made on the
			// argument, so a null argument fails as soon as the list has an element.
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	public boolean tieneDescripcionDelProblema() {
		return descripcionDelProblema != null;
	}

	public boolean tieneTipoDeOrdenDeTaller() {
		return tipoDeOrdenDeTaller != null;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering is by toString, which is the title, with accents removed so accented and
			// plain titles sort together; a null argument places this instance after it.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// After persistence only the inherited hash is used. Before that, title, description and
		// type are mixed in, so changing them changes the hash of an unsaved instance.
		if (estaPersistido()) return result;
		result = prime * result + ((titulo == null) ? 0 : titulo.hashCode());
		result = prime * result + ((descripcionDelProblema == null) ? 0 : descripcionDelProblema.hashCode());
		result = prime * result + ((tipoDeOrdenDeTaller == null) ? 0 : tipoDeOrdenDeTaller.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		ConfiguracionDeOrdenDeTallerDAO other = (ConfiguracionDeOrdenDeTallerDAO) obj;
		// When both sides are persisted, only ids decide; if only one side is persisted, the field
		// comparison below is used.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId((EntidadPersistenteDAO) other);
		} else {
			// The inherited equality must also hold before the own fields are compared; the detail
			// lines never take part.
			if (super.equals(obj) == false) {
				return false;
			}
			if (titulo == null) {
				if (other.titulo != null)
					return false;
			} else if (!titulo.equals(other.titulo))
				return false;
			// Both descriptions are passed through the initializing accessor before equals, so the
			// comparison runs on initialized instances rather than raw field values.
			if (descripcionDelProblema == null) {
				if (other.descripcionDelProblema != null)
					return false;
			} else if (!getDescripcionDelProblemaInicializado().equals(other.getDescripcionDelProblemaInicializado()))
				return false;
			if (tipoDeOrdenDeTaller == null) {
				if (other.tipoDeOrdenDeTaller != null)
					return false;
			} else if (!getTipoDeOrdenDeTallerInicializado().equals(other.getTipoDeOrdenDeTallerInicializado()))
				return false;
		}
		return true;
	}

	@Override
	public ConfiguracionDeOrdenDeTallerDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The new instance gets no id from a constructor; what it receives comes from copiarA
		// under the given mode.
		ConfiguracionDeOrdenDeTallerDAO resultado = new ConfiguracionDeOrdenDeTallerDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeOrdenDeTallerDAO duplicar() {
		// With no mode given, the full copy mode is used.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeOrdenDeTallerDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited fields are copied first, then this class's own fields.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTitulo(getTitulo());
		// The duplicate gets its own list of detail lines, each duplicated with the same mode.
		if (getDetalle() != null) {
			List<ArticuloConCantidadAsociadaDAO> detalle = new ArrayList<ArticuloConCantidadAsociadaDAO>();
			for (ArticuloConCantidadAsociadaDAO elemento : getDetalle()) {
				detalle.add(elemento.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setDetalle(detalle);
		}
		// The description and the order type are duplicated with the same mode rather than shared,
		// so the copy refers to new objects for both.
		if (tieneDescripcionDelProblema()) {
			entidadDuplicada.setDescripcionDelProblema(getDescripcionDelProblemaInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneTipoDeOrdenDeTaller()) {
			entidadDuplicada.setTipoDeOrdenDeTaller(getTipoDeOrdenDeTallerInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(ConfiguracionDeOrdenDeTallerDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the inherited metadata and the title only; the id, the users, the detail lines, the
	// description and the type are left unset.
	public ConfiguracionDeOrdenDeTallerDAO clonar() {
		ConfiguracionDeOrdenDeTallerDAO resultado = new ConfiguracionDeOrdenDeTallerDAO();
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
		resultado.setTitulo(getTitulo());
		return resultado;
	}

	// Adds the creating and modifying users to what clonar copies, and shares the same description
	// and type objects instead of duplicating them; the detail lines are still left out.
	public ConfiguracionDeOrdenDeTallerDAO clonarDAO() {
		ConfiguracionDeOrdenDeTallerDAO resultado = new ConfiguracionDeOrdenDeTallerDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setDescripcionDelProblema(getDescripcionDelProblema());
		resultado.setTipoDeOrdenDeTaller(getTipoDeOrdenDeTaller());
		return resultado;
	}

	// *****************************************************************************************************************
	// **** TOSTRING - OPERACIONES SOBRE EL NOMBRE DE LAS INSTANCIAS (TALES COMO GETNOMBRE, GETTEXTOPARABUSQUEDA, ETC) ****
	// *****************************************************************************************************************
	@Override
	@Transient
	public String toString() {
		// Returns the raw title, so it is null for an instance whose title was never set.
		return getTitulo();
	}

	/*********************
	 ** DETALLE **
	 ********************/
	public void limpiarDetalle() {
		// The next call to getDetalleInicializado recreates an empty list.
		detalle = null;
	}

	/*********************
	 ** TITULO **
	 ********************/
	@Transient
	public String getTituloInicializadoOCreado() {
		// This stores "" in the field, so the title is no longer null afterwards, although
		// tieneTitulo still reports false.
		if (titulo == null) {
			titulo = "";
		}
		return getTitulo();
	}

	/*********************
	 ** DETALLE **
	 ********************/
	@Transient
	public List<ArticuloConCantidadAsociadaDAO> getDetalleInicializado() {
		// The empty list is created first so that getDetalle never hands null to the initializer;
		// whatever the initializer returns then replaces the field.
		if (detalle == null) {
			detalle = new ArrayList<ArticuloConCantidadAsociadaDAO>();
		}
		detalle = InicializarEntidadDAO.inicializarArticuloConCantidadAsociadaDAO(getDetalle());
		return detalle;
	}

	/***************************************
	 ** DESCRIPCION DEL PROBLEMA **
	 **************************************/
	@Transient
	public TextoEnriquecidoDAO getDescripcionDelProblemaInicializado() {
		// No null check is made here: the field is overwritten with whatever the initializer
		// returns for the current value, null included.
		descripcionDelProblema = InicializarEntidadDAO.inicializarTextoEnriquecidoDAO(getDescripcionDelProblema());
		return descripcionDelProblema;
	}

	@Transient
	public TextoEnriquecidoDAO getDescripcionDelProblemaInicializadoOCreado() {
		// A missing description is created empty and then passed through the same initialization
		// as an existing one.
		if (descripcionDelProblema == null) {
			descripcionDelProblema = new TextoEnriquecidoDAO();
		}
		return getDescripcionDelProblemaInicializado();
	}

	/***********************************
	 ** TIPO DE ORDEN DE TALLER **
	 **********************************/
	@Transient
	public TipoDeOrdenDeTallerDAO getTipoDeOrdenDeTallerInicializado() {
		// Like the description accessor, this overwrites the field with the initializer's result,
		// with no null check.
		tipoDeOrdenDeTaller = InicializarEntidadDAO.inicializarTipoDeOrdenDeTallerDAO(getTipoDeOrdenDeTaller());
		return tipoDeOrdenDeTaller;
	}

	@Transient
	public TipoDeOrdenDeTallerDAO getTipoDeOrdenDeTallerInicializadoOCreado() {
		// A missing type is created as a new unsaved instance and then initialized.
		if (tipoDeOrdenDeTaller == null) {
			tipoDeOrdenDeTaller = new TipoDeOrdenDeTallerDAO();
		}
		return getTipoDeOrdenDeTallerInicializado();
	}

	// **************************************************************************************************
	// **** GETTERS DE LA ESTRUCTURA PERSISTIBLE DE LA ENTIDAD (TATALES COMO GETID, GETSTRING, GETENTIDAD, ETC) ****
	// **************************************************************************************************
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getTitulo() {
		return titulo;
	}

	// Every operation cascades, so saving or deleting this entity also saves or deletes its detail
	// lines.
	@OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ArticuloConCantidadAsociadaDAO> getDetalle() {
		return detalle;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false, cascade = { CascadeType.ALL })
	public TextoEnriquecidoDAO getDescripcionDelProblema() {
		return descripcionDelProblema;
	}

	// The type is required and has no cascade, so the referenced type must already be persisted
	// when this entity is saved.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)//NO USAR CASCADA DE NINGUN TIPO
	public TipoDeOrdenDeTallerDAO getTipoDeOrdenDeTaller() {
		return tipoDeOrdenDeTaller;
	}

	// Overridden only to attach a lazy many-to-many mapping with full cascade to the inherited
	// list of account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	// *************************************************************************************************
	// **** SETTERS DE LA ESTRUCTURA PERSISTIBLE DE LA ENTIDAD (TATALES COMO SETID, SETSTRING, SETENTIDAD, ETC) ****
	// *************************************************************************************************

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	// The given list is stored as-is, so later changes made through either reference affect both.
	public void setDetalle(List<ArticuloConCantidadAsociadaDAO> detalle) {
		this.detalle = detalle;
	}

	public void setDescripcionDelProblema(TextoEnriquecidoDAO descripcionDelProblema) {
		this.descripcionDelProblema = descripcionDelProblema;
	}

	public void setTipoDeOrdenDeTaller(TipoDeOrdenDeTallerDAO tipoDeOrdenDeTaller) {
		this.tipoDeOrdenDeTaller = tipoDeOrdenDeTaller;
	}

}
