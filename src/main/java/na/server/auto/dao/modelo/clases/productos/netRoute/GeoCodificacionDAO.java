/*
 * Maps a persistent geocoding result: a text, latitude, longitude, elevation and a nullable
 * verified flag, with SQL column defaults of empty text, 0.0 and false. Equality works in two
 * modes: two saved instances compare by id alone, and in every other case the parent's equality
 * and the three coordinates must match, while the text and the flag play no part. duplicar,
 * copiarA, clonar and clonarDAO each copy all five of these fields. The remaining methods give
 * views of the data: substrings or pieces of the text, BigDecimal forms of the coordinates, a GWT
 * LatLng, and a short "lat-lng" string.
 */
package na.server.auto.dao.modelo.clases.productos.netRoute;

import com.google.gwt.maps.client.base.LatLng;

import java.math.BigDecimal;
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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@SuppressWarnings("javadoc")
@Entity
@Table(name = "geocodificacion", indexes = { @Index(columnList = "bajalogica_long", name = "indice_8897") , @Index(columnList = "bajalogica", name = "indice_8898") , @Index(columnList = "altalogica_long", name = "indice_8899") , @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8900") , @Index(columnList = "iduniversal", name = "indice_8901") , @Index(columnList = "id", name = "indice_8903") , @Index(columnList = "iddeservidor", name = "indice_8904") , @Index(columnList = "id, iddeservidor", name = "indice_8905") })
@Inheritance(strategy = InheritanceType.JOINED)
public class GeoCodificacionDAO extends EntidadPersistenteDAO{
	// Starts empty but a setter can make it null; tieneTextoGeoCodificado treats null and empty
	// alike.
	private String textoGeoCodificado = "";
	private double latitud = 0.0;
	private double longitud = 0.0;
	private double elevacion = 0.0;
	// Boxed so it can hold null, which esVerificado reads as not verified.
	private Boolean verificado = new Boolean(false);

	public GeoCodificacionDAO() {
		super();
	}
	
	public GeoCodificacionDAO(double latitud, double longitud) {
		// Elevation defaults to 0.0.
		this(latitud, longitud, 0.0);
	}
	
	public GeoCodificacionDAO(double latitud, double longitud, double elevacion) {
		super();
		this.latitud = latitud;
		this.longitud = longitud;
		this.elevacion = elevacion;
	}
	
	public GeoCodificacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public GeoCodificacionDAO(Long id) {
		super(id);
	}
	
	@Override
	@SuppressWarnings("JpaAttributeTypeInspection")
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}
	
	
	public boolean tieneTextoGeoCodificado() {
		return (textoGeoCodificado != null) && (!textoGeoCodificado.isEmpty());
	}

	@Transient
	public String[] getTextoGeoCodificado(String separador) {
		if (tieneTextoGeoCodificado()) {
			// String.split treats separador as a regular expression, so "." or "|" need escaping,
			// and trailing empty pieces are dropped: "a,b,," split on "," gives ["a", "b"].
			return textoGeoCodificado.split(separador);
		}
		// With no text the result is a zero-length array, not an array holding one empty string.
		return new String[0];
	}

	public String getTextoGeoCodificado(int longitud) {
		// Cuts to the first longitud characters: "Calle 123" with 5 gives "Calle"; a shorter text
		// comes back whole, and a null text comes back as null.
		if ((tieneTextoGeoCodificado()) && (getTextoGeoCodificado().length() > longitud)){
			return textoGeoCodificado.substring(0, longitud);
		}
		return getTextoGeoCodificado();
	}

	// posicionInicial must not exceed posicionFinal. With "abcdef": (1, 3) gives "bc"; (2, 6)
	// fails the first test because the length is not above 6, so it gives "cdef"; (7, 9) gives "".
	public String getTextoGeoCodificado(int posicionInicial, int posicionFinal) {
		if ((tieneTextoGeoCodificado()) && (getTextoGeoCodificado().length() > posicionFinal)){
			return textoGeoCodificado.substring(posicionInicial, posicionFinal);
		} 
		if ((tieneTextoGeoCodificado()) && (getTextoGeoCodificado().length() > posicionInicial)){
			return textoGeoCodificado.substring(posicionInicial);
		}
		return "";
	}
	@Transient
	public BigDecimal getLatitudComoBigDecimal(){
		// new BigDecimal(double) keeps the exact binary value, so a latitude of 0.1 becomes a long
		// decimal expansion rather than 0.1.
		return new BigDecimal(latitud);
	};
	@Transient
	public BigDecimal getLongitudComoBigDecimal(){
		return new BigDecimal(longitud);
	};
	@Transient
	public BigDecimal getElevacionComoBigDecimal(){
		return new BigDecimal(elevacion);
	};
	
	public boolean tieneVerificado(){
		return (verificado != null);
	}
	
	public boolean esVerificado(){
		// The null check runs before getVerificado is unboxed, so a null flag gives false instead
		// of NullPointerException.
		return (tieneVerificado() && getVerificado());
	}
	
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Compares the unaccented toString text, so ordering goes by the geocoded text first
			// and then by the coordinates as characters, not as numbers.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		// Combines the parent's hash with the three coordinates while unsaved. textoGeoCodificado
		// and verificado take no part. Changing a coordinate changes the hash, so do not move an
		// unsaved instance while it sits in a hash-based collection.
		final int prime = 31;
		int result = super.hashCode();
		// For a saved instance only the parent's hash is used, which agrees with equals comparing
		// two saved instances by id alone.
		if (estaPersistido()) return result;
		result = prime * result + Double.valueOf(latitud).hashCode();
		result = prime * result + Double.valueOf(longitud).hashCode();
		result = prime * result + Double.valueOf(elevacion).hashCode();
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
		GeoCodificacionDAO other = (GeoCodificacionDAO) obj;
		// When only one side is saved, the comparison falls through to the parent and the
		// coordinates.
		if ((estaPersistido()) && (other.estaPersistido())) {
			return igualPorId(other);
		}
		
		if (!super.equals(obj)) {
			return false;
		}
		// Double.equals compares bit patterns, so NaN equals NaN, while 0.0 and -0.0 differ.
		if (!Double.valueOf(latitud).equals(other.latitud)) {
			return false;
		}
		if (!Double.valueOf(longitud).equals(other.longitud)) {
			return false;
		}
		if (!Double.valueOf(elevacion).equals(other.elevacion)) {
			return false;
		}
		return true;
	}	
	
	@Override
	public GeoCodificacionDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		GeoCodificacionDAO resultado = new GeoCodificacionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public GeoCodificacionDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(GeoCodificacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Copies the text, the three coordinates and the same Boolean flag object.
		entidadDuplicada.setTextoGeoCodificado(getTextoGeoCodificado());
		entidadDuplicada.setLatitud(getLatitud());
		entidadDuplicada.setLongitud(getLongitud());
		entidadDuplicada.setElevacion(getElevacion());
		entidadDuplicada.setVerificado(getVerificado());
	}

	public void copiarA(GeoCodificacionDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Unlike the inherited-only copy, this one also carries the text, coordinates and flag.
	public GeoCodificacionDAO clonar(){
		GeoCodificacionDAO resultado = new GeoCodificacionDAO();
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
		resultado.setTextoGeoCodificado(getTextoGeoCodificado());
		resultado.setLatitud(getLatitud());
		resultado.setLongitud(getLongitud());
		resultado.setElevacion(getElevacion());
		resultado.setVerificado(getVerificado());
		return resultado;
	}

	// Same as clonar, plus the creation and modification users.
	public GeoCodificacionDAO clonarDAO(){
		GeoCodificacionDAO resultado = new GeoCodificacionDAO();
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
		resultado.setTextoGeoCodificado(getTextoGeoCodificado());
		resultado.setLatitud(getLatitud());
		resultado.setLongitud(getLongitud());
		resultado.setElevacion(getElevacion());
		resultado.setVerificado(getVerificado());
		return resultado;
	}
	
	@Override
	@Transient
	public String toString() {
		// A null text prints as "null" at the start of the result.
		return textoGeoCodificado + " Lat: " + latitud + " Lng: " + longitud;
	}
	
	@Transient
	public LatLng getLatLng() {
		// Any exception from building the LatLng is printed and the method returns null, so
		// callers must handle a null result.
		try {
			return LatLng.newInstance(getLatitud(), getLongitud());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Transient
	public String codificar() {
		// Joins the two doubles as Double.toString prints them: latitude -34.6 and longitude -58.4
		// give "-34.6--58.4".
		return latitud + "-" + longitud;
	}
	
	@Transient
	public String getTextoGeoCodificadoInicializadoOCreado(){
		// A null text is replaced by "" in the field itself before it is returned.
		if (textoGeoCodificado == null) {
			textoGeoCodificado = "";
		}
		return getTextoGeoCodificado();
	}
	
	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getTextoGeoCodificado() {
		return textoGeoCodificado;
	}

	// The getter returns a primitive double, so @NotNull can never fail; the NOT NULL column and
	// its 0.0 default govern the database side.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getLatitud() {
		return latitud;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getLongitud() {
		return longitud;
	}
	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getElevacion() {
		return elevacion;
	}
	
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getVerificado(){
		return verificado;
	}
	
	// Overridden to place a lazy many-to-many mapping with cascade ALL on the parent's list for
	// this entity.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
	
	public void setTextoGeoCodificado(String textoGeoCodificado) {
		this.textoGeoCodificado = textoGeoCodificado;
	}
	
	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public void setLatitudComoBigDecimal(BigDecimal valor) {
		// A null argument throws NullPointerException, and values beyond double precision are
		// rounded.
		this.latitud = valor.doubleValue();
	}
	
	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}
	
	public void setLongitudComoBigDecimal(BigDecimal valor) {
		this.longitud = valor.doubleValue();
	}
	
	public void setElevacion(double elevacion) {
		this.elevacion = elevacion;
	}
	
	public void setElevacionComoBigDecimal(BigDecimal valor) {
		this.elevacion = valor.doubleValue();
	}

	public void setVerificado(Boolean verificado) {		
		this.verificado = verificado;
	}

	
}
