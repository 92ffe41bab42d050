/*
 * Persistent page record with an integer number, two optional photos and an owned list of page
 * areas, mapped to the pagina table. Photos and areas load lazily. The Inicializado getters pass
 * them through InicializarEntidadDAO and store what comes back, and the OCreado variants first
 * create an empty photo when none is set. Cascade checks and area lookups walk the list through
 * getAreasDePaginaInicializado, so they turn a null list into an empty one as a side effect.
 * copiarA and duplicar copy photos and areas in depth, clonar copies only scalar fields, and
 * clonarDAO shares the same photo objects and skips the areas.
 */
package na.server.auto.dao.modelo.clases.documentacionOnline;

import java.math.BigInteger;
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "pagina", indexes = { @Index(name = "indice_3644", columnList = "bajalogica_long"),
		@Index(name = "indice_3645", columnList = "bajalogica"),
		@Index(name = "indice_3646", columnList = "altalogica_long"),
		@Index(name = "indice_3647", columnList = "fechadeultimamodificacion_long"),
		@Index(name = "indice_3648", columnList = "iduniversal"),
		@Index(name = "indice_3650", columnList = "id"), @Index(name = "indice_3651", columnList = "iddeservidor"),
		@Index(name = "indice_3652", columnList = "id, iddeservidor") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PaginaDAO extends EntidadPersistenteDAO {

	// Optional one-to-one link; null means no photo.
	private FotoDAO fotoBajaDefinicion = null;
	private FotoDAO fotoAltaDefinicion = null;
	// Null means not loaded or cleared; getAreasDePaginaInicializado replaces it with a list.
	private List<AreasDePaginaDAO> areasDePagina = null;
	// Maps to a NOT NULL integer column defaulting to 0, which matches the field's start value.
	private int numero = 0;

	public PaginaDAO() {
		super();
	}

	public PaginaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PaginaDAO(Long id) {
		super(id);
	}

	// Returns false as soon as the parent check or any area fails; an empty area list passes.
	@Override
	public boolean estaPersistidoEnCascada() {
		boolean resultado = true;
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		for (AreasDePaginaDAO subEntidadPersistente : getAreasDePaginaInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return resultado;
	}

	public boolean tieneFotoBajaDefinicion() {
		return fotoBajaDefinicion != null;
	}

	public boolean tieneFotoAltaDefinicion() {
		return fotoAltaDefinicion != null;
	}

	// Also creates an empty list in the field when it was null.
	public boolean tieneAreasDePagina() {
		return !getAreasDePaginaInicializado().isEmpty();
	}

	// Matches by id through igualPorId, not by equals. A null entidadABuscar throws only once the
	// list has an entry.
	public boolean tieneEnAreasDePagina(AreasDePaginaDAO entidadABuscar) {
		for (AreasDePaginaDAO entidadActual : getAreasDePaginaInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	@Transient
	public BigInteger getNumeroComoBigInteger() {
		return BigInteger.valueOf(numero);
	}

	// Compares accent-stripped toString texts, using the inherited toString because this class
	// does not override it. A null argument yields 1.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	// Two persisted pages are equal exactly when their ids match, whatever their numbers.
	// Otherwise the parent's equals and the number must both agree. The cast relies on
	// equalsPorClass having accepted obj first.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		PaginaDAO other = (PaginaDAO) obj;
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (numero != other.numero) {
			return false;
		}
		return true;
	}

	@Override
	public PaginaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds a fresh page and fills it through copiarA.
		PaginaDAO resultado = new PaginaDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public PaginaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The photos and the areas are duplicated, so each page has its own list of areas.
	public void copiarA(PaginaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// When the source has no photo, the target's photo is left as it was rather than cleared.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneFotoBajaDefinicion()) {
			entidadDuplicada.setFotoBajaDefinicion(getFotoBajaDefinicionInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneFotoAltaDefinicion()) {
			entidadDuplicada.setFotoAltaDefinicion(getFotoAltaDefinicionInicializado().duplicar(modalidadDeCopia));
		}
		// The raw getter is tested so the check itself creates nothing. A null list, whether
		// unloaded or cleared, leaves the target's list untouched instead of replacing it with an
		// empty one.
		if (getAreasDePagina() != null) {
			List<AreasDePaginaDAO> areasDuplicadas = new ArrayList<AreasDePaginaDAO>();
			for (AreasDePaginaDAO area : getAreasDePaginaInicializado()) {
				areasDuplicadas.add(area.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setAreasDePagina(areasDuplicadas);
		}
		entidadDuplicada.setNumero(getNumero());
	}

	public void copiarA(PaginaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the inherited scalar fields and the number only; photos and areas stay null in the
	// result.
	public PaginaDAO clonar() {
		PaginaDAO resultado = new PaginaDAO();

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

		resultado.setNumero(getNumero());

		return resultado;
	}

	// Unlike clonar, this also copies the two users and the photo references. The same FotoDAO
	// objects end up shared by both pages, and areas are not copied.
	public PaginaDAO clonarDAO() {
		PaginaDAO resultado = new PaginaDAO();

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

		resultado.setFotoBajaDefinicion(getFotoBajaDefinicion());
		resultado.setFotoAltaDefinicion(getFotoAltaDefinicion());
		resultado.setNumero(getNumero());

		return resultado;
	}

	// Afterwards getAreasDePagina returns null and copiarA skips the areas, while
	// getAreasDePaginaInicializado starts a new empty list.
	public void limpiarAreasDePagina() {
		areasDePagina = null;
	}

	@Transient
	public FotoDAO getFotoBajaDefinicionInicializado() {
		// The helper's return value replaces the field, so later reads see whatever instance it
		// handed back.
		fotoBajaDefinicion = InicializarEntidadDAO.inicializarFotoDAO(getFotoBajaDefinicion());
		return fotoBajaDefinicion;
	}

	@Transient
	public FotoDAO getFotoBajaDefinicionInicializadoOCreado() {
		// Creates an unsaved photo only when none is set, then initializes it as usual.
		if (fotoBajaDefinicion == null) {
			fotoBajaDefinicion = new FotoDAO();
		}
		return getFotoBajaDefinicionInicializado();
	}

	@Transient
	public FotoDAO getFotoAltaDefinicionInicializado() {
		fotoAltaDefinicion = InicializarEntidadDAO.inicializarFotoDAO(getFotoAltaDefinicion());
		return fotoAltaDefinicion;
	}

	@Transient
	public FotoDAO getFotoAltaDefinicionInicializadoOCreado() {
		if (fotoAltaDefinicion == null) {
			fotoAltaDefinicion = new FotoDAO();
		}
		return getFotoAltaDefinicionInicializado();
	}

	@Transient
	public List<AreasDePaginaDAO> getAreasDePaginaInicializado() {
		// Guarantees a non-null list before the helper call, so the helper never receives null
		// from here.
		if (areasDePagina == null) {
			areasDePagina = new ArrayList<AreasDePaginaDAO>();
		}
		areasDePagina = InicializarEntidadDAO.inicializarAreasDePaginaDAO(getAreasDePagina());
		return areasDePagina;
	}

	@OneToOne(fetch = FetchType.LAZY)
	public FotoDAO getFotoBajaDefinicion() {
		return fotoBajaDefinicion;
	}

	@OneToOne(fetch = FetchType.LAZY)
	public FotoDAO getFotoAltaDefinicion() {
		return fotoAltaDefinicion;
	}

	// Owned list: every persistence operation on the page cascades to its areas.
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<AreasDePaginaDAO> getAreasDePagina() {
		return areasDePagina;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getNumero() {
		return numero;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setFotoBajaDefinicion(FotoDAO fotoBajaDefinicion) {
		this.fotoBajaDefinicion = fotoBajaDefinicion;
	}

	public void setFotoAltaDefinicion(FotoDAO fotoAltaDefinicion) {
		this.fotoAltaDefinicion = fotoAltaDefinicion;
	}

	public void setAreasDePagina(List<AreasDePaginaDAO> areasDePagina) {
		this.areasDePagina = areasDePagina;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	// intValue keeps only the low 32 bits, so 2^32 + 5 becomes 5. A null valor throws
	// NullPointerException.
	public void setNumeroComoBigInteger(BigInteger valor) {
		this.numero = valor.intValue();
	}
}
