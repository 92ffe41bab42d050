/*
 * Maps a named geographic area onto the areageografica table, holding an ordered list of geocoded
 * points that serve as the corners of a boundary polygon. enElTerritorio walks consecutive points,
 * joining the last back to the first, and asks rayCrossesSegment whether an eastward ray from the
 * tested point crosses each edge; an odd count means the point is inside. Equality uses the id
 * once both sides are persisted, and otherwise the parent equality plus the name. hashCode adds
 * the name only before persistence. copiarA gives the copy its own list of the same point objects,
 * while clonar and clonarDAO leave the points out.
 */
package na.server.auto.dao.modelo.clases.geografia;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netRoute.GeoCodificacionDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "areageografica", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3841"), @Index(columnList = "bajalogica", name = "indice_3842"),
		@Index(columnList = "altalogica_long", name = "indice_3843"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3844"), @Index(columnList = "iduniversal", name = "indice_3845"),
		@Index(columnList = "id", name = "indice_3847"), @Index(columnList = "iddeservidor", name = "indice_3848"), @Index(columnList = "id, iddeservidor", name = "indice_3849") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AreaGeograficaDAO extends EntidadPersistenteDAO {

	// Required and unique in the database; tieneNombre treats "" as missing.
	private String nombre = null;
	// The list order sets the polygon's edges, each point linked to the next and the last to the
	// first. It stays null until set or read through getCodificacionesInicializado.
	private List<GeoCodificacionDAO> codificaciones = null;

	public AreaGeograficaDAO() {
	}

	public AreaGeograficaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AreaGeograficaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		// Reading through the initializing getter also replaces the field and turns null into a
		// list, so a null point list counts as persisted.
		for (GeoCodificacionDAO subEntidadPersistente : getCodificacionesInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}

	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre()) {
			return nombre.split(separador);
		}
		return new String[0];
	}

	public String getNombre(int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	public boolean tieneCodificaciones() {
		// Goes through getCodificacionesInicializado, so a null field gives false rather than
		// throwing, and the field is replaced as a side effect.
		return !getCodificacionesInicializado().isEmpty();
	}

	public boolean tieneEnCodificaciones(GeoCodificacionDAO entidadABuscar) {
		for (GeoCodificacionDAO entidadActual : getCodificacionesInicializado()) {
			// entidadABuscar must not be null, since its own igualPorId is called; an empty list
			// returns false.
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compara dos instancias pasadas como parametro para ordenarlas en las listas de seleccion
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The name is mixed in only for unsaved areas, matching equals, which compares ids alone
		// once both sides are persisted. With parent hash h and name "Norte", an unsaved area
		// hashes to 31*h + "Norte".hashCode().
		int result = super.hashCode();
		if (!estaPersistido()) {
			result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		}
		return result;
	}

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
		AreaGeograficaDAO other = (AreaGeograficaDAO) obj;
		// When both sides are persisted, the id alone decides, so renaming a saved area keeps it
		// equal to its stored copy. A mixed or unsaved pair falls through to the parent equality
		// and then the name.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		} else if (!nombre.equals(other.nombre)) {
			return false;
		}
		return true;
	}

	@Override
	public AreaGeograficaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AreaGeograficaDAO resultado = new AreaGeograficaDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public AreaGeograficaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AreaGeograficaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		// The duplicate gets its own list holding the same codifications, so adding or removing
		// codifications on one entity does not change the other.
		entidadDuplicada.setCodificaciones(getCodificaciones() == null ? null : new ArrayList<GeoCodificacionDAO>(getCodificaciones()));
	}

	public void copiarA(AreaGeograficaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public AreaGeograficaDAO clonar() {
		// Copies scalar fields only: the point list is not copied, and neither are the creation
		// and last-modification users that clonarDAO sets.
		AreaGeograficaDAO resultado = new AreaGeograficaDAO();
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
		resultado.setNombre(this.getNombre());
		return resultado;
	}

	public AreaGeograficaDAO clonarDAO() {
		AreaGeograficaDAO resultado = new AreaGeograficaDAO();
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
		resultado.setNombre(this.getNombre());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		return nombre;
	}

	@Transient
	public boolean enElTerritorio(GeoCodificacionDAO geoCodificacionDAO) {
		// Example with corners (lon,lat) (0,0), (0,10), (10,10), (10,0) and the point (5,5): only
		// the edge at longitude 10 lies east of the point within its latitude band, so crossings
		// is 1 and the point is inside. Fewer than two points give no crossings and return false.
		int crossings = 0;
		GeoCodificacionDAO[] path = getCodificacionesInicializado().toArray(new GeoCodificacionDAO[getCodificacionesInicializado().size()]);
		for (int i = 0; i < path.length; i++) {
			GeoCodificacionDAO a = path[i];
			int j = i + 1;
			// Wrapping j to 0 adds the closing edge from the last point back to the first.
			if (j >= path.length) {
				j = 0;
			}
			GeoCodificacionDAO b = path[j];
			if (rayCrossesSegment(geoCodificacionDAO, a, b)) {
				crossings++;
			}
		}
		return (crossings % 2 == 1);
	}

	@Transient
	private boolean rayCrossesSegment(GeoCodificacionDAO point, GeoCodificacionDAO a, GeoCodificacionDAO b) {
		double px = point.getLongitud();
		double py = point.getLatitud();
		double ax = a.getLongitud();
		double ay = a.getLatitud();
		double bx = b.getLongitud();
		double by = b.getLatitud();
		// Swapping makes a the lower-latitude endpoint, which the band test and the slopes below
		// rely on.
		if (ay > by) {
			ax = b.getLongitud();
			ay = b.getLatitud();
			bx = a.getLongitud();
			by = a.getLatitud();
		}
		// Negative longitudes are shifted by 360, so -179 becomes 181, next to 179. This keeps an
		// area spanning the 180° meridian contiguous.
		if (px < 0) {
			px += 360;
		}
		if (ax < 0) {
			ax += 360;
		}
		if (bx < 0) {
			bx += 360;
		}
		// Nudging the latitude off a vertex keeps a ray through a corner shared by two edges from
		// being counted twice or not at all.
		if (py == ay || py == by) {
			py += 0.00000001;
		}
		// Outside the edge's latitude band, or wholly east of it, the ray misses the edge; when
		// the edge lies wholly east of the point, it is crossed.
		if ((py > by || py < ay) || (px > Math.max(ax, bx))) {
			return false;
		}
		if (px < Math.min(ax, bx)) {
			return true;
		}
		// Otherwise the slope from a to b is compared with the slope from a to the point, and a
		// vertical line gets Double.MAX_VALUE. With a=(0,0) and b=(10,10), red is 1; the point
		// (2,5) gives a blue of 2.5, which is at least 1, so the point lies west of the edge and
		// the edge counts.
		double red = (ax != bx) ? ((by - ay) / (bx - ax)) : Double.MAX_VALUE;
		double blue = (ax != px) ? ((py - ay) / (px - ax)) : Double.MAX_VALUE;
		return (blue >= red);
	}

	public void limpiarCodificaciones() {
		// The next initializing read starts again from an empty list.
		codificaciones = null;
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		if ((this.nombre == null)) {
			this.nombre = "";
		}
		return getNombre();
	}

	@Transient
	public List<GeoCodificacionDAO> getCodificacionesInicializado() {
		// After the null check, the field is overwritten with whatever
		// InicializarEntidadDAO.inicializarGeoCodificacionDAO returns. A reference held from an
		// earlier call may therefore no longer be the field.
		if ((this.codificaciones == null)) {
			this.codificaciones = new ArrayList<GeoCodificacionDAO>();
		}
		this.codificaciones = InicializarEntidadDAO.inicializarGeoCodificacionDAO(getCodificaciones());
		return this.codificaciones;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}

	// CascadeType.ALL means persisting, merging or removing an area is applied to its points too.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL )
	public List<GeoCodificacionDAO> getCodificaciones() {
		return codificaciones;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL )
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setCodificaciones(List<GeoCodificacionDAO> codificaciones) {
		this.codificaciones = codificaciones;
	}
}
