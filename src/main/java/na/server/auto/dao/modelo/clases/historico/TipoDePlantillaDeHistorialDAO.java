/*
 * Maps a JPA entity, kept in its own table joined to the EntidadPersistenteDAO base, with a public
 * flag that starts as true, a management title that must be unique, and a public title. The
 * management title acts as the key. toString returns it, so compareTo sorts by it without accents,
 * and equals and hashCode compare it only while the entity is unpersisted. Each title has the same
 * readers, which split it, cut it to a length or take a range, all guarded by tieneTituloDeGestion
 * or tieneTituloPublico. duplicar goes through copiarA, which copies base state first and then all
 * three own fields, while clonar and clonarDAO copy fields one by one.
 */
package na.server.auto.dao.modelo.clases.historico;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Modela una plantilla de comportamiento para un historial, con un título de gestión,
 * un título público y una marca de si es pública.
 */
@Entity
@Table(name = "tipodeplantilladehistorial", indexes = {@Index(name = "indice_4120", columnList = "bajalogica_long"), @Index(name = "indice_4121", columnList = "bajalogica"), @Index(name = "indice_4122", columnList = "altalogica_long"), @Index(name = "indice_4123", columnList = "fechadeultimamodificacion_long"), @Index(name = "indice_4124", columnList = "iduniversal"), @Index(name = "indice_4126", columnList = "id"), @Index(name = "indice_4127", columnList = "iddeservidor"), @Index(name = "indice_4128", columnList = "id, iddeservidor")})
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDePlantillaDeHistorialDAO extends EntidadPersistenteDAO {

	// Starts as true in memory, matching the column default, so a new plantilla is public unless
	// setPublico changes it; the setter can still store null.
	private Boolean publico = new Boolean(true);
	
	// Unique in the mapping but nullable; null and the empty string both count as missing for the
	// tiene check and the readers.
	private String tituloDeGestion = null;
	
	private String tituloPublico = null;
	
	public TipoDePlantillaDeHistorialDAO() {
		super();
	}

	public TipoDePlantillaDeHistorialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDePlantillaDeHistorialDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no check of its own, so the base class result is returned unchanged.
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tienePublico() {
		return this.publico != null;
	}
	
	public boolean esPublico() {
		// A null flag reads as not public, and the tienePublico check keeps getPublico from being
		// unboxed while null.
		return this.tienePublico() && this.getPublico();
	}

	public boolean tieneTituloDeGestion() {
		return this.tituloDeGestion != null && ! this.tituloDeGestion.isEmpty();
	}

	// retorna el tituloDeGestion separando con el separador indicado como parametro.
	@Transient
	public String[] getTituloDeGestion(String separador) {
		// The separator is a regular expression for String.split: "a|b" with "|" gives "a", "|",
		// "b", because "|" matches the empty string. A missing title gives an empty array, never
		// null.
		if (this.tieneTituloDeGestion()) {
			return this.tituloDeGestion.split(separador);
		} else {
			return new String[0];
		}
	}

	// longitud máxima de caracteres a cargar en el tituloDeGestion.
	public String getTituloDeGestion(int longitud) { 
		// Titles up to longitud come back untouched and longer ones are cut: "Gestión" (7 chars)
		// with 3 gives "Ges". A missing title is returned as it is, null or "", and a negative
		// longitud on a non-empty title throws.
		if (this.tieneTituloDeGestion() && this.getTituloDeGestion().length() > longitud) {		
			return this.tituloDeGestion.substring(0, longitud);
		} else {
			return this.getTituloDeGestion();
		}
	}

	// tupla de posiciones inicial y final para cargar el tituloDeGestion.
	public String getTituloDeGestion(int posicionInicial, int posicionFinal) { 	
		// The end is clamped to the length: for "Plantilla" (9 chars), (0, 5) gives "Plant", (5,
		// 30) gives "illa" and (9, 30) gives "", since the start is not below the length.
		if (this.tieneTituloDeGestion() && this.getTituloDeGestion().length() > posicionFinal) {		
			return this.tituloDeGestion.substring(posicionInicial, posicionFinal);
		} else if (this.tieneTituloDeGestion() && this.getTituloDeGestion().length() > posicionInicial) {		
			return this.tituloDeGestion.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneTituloPublico() {
		return this.tituloPublico != null && ! this.tituloPublico.isEmpty();
	}

	// retorna el tituloPublico separando con el separador indicado como parametro.
	@Transient
	public String[] getTituloPublico(String separador) {
		// Same regular-expression rule as the management title: "x.y" with "." gives an empty
		// array.
		if (this.tieneTituloPublico()) {
			return this.tituloPublico.split(separador);
		} else {
			return new String[0];
		}
	}

	// longitud máxima de caracteres a cargar en el tituloPublico.
	public String getTituloPublico(int longitud) { 
		// Same rule as the management title reader: "Publico" with 10 comes back whole, and a null
		// public title comes back as null.
		if (this.tieneTituloPublico() && this.getTituloPublico().length() > longitud) {		
			return this.tituloPublico.substring(0, longitud);
		} else {
			return this.getTituloPublico();
		}
	}

	// tupla de posiciones inicial y final para cargar el tituloPublico.
	public String getTituloPublico(int posicionInicial, int posicionFinal) { 	
		// For "Aviso" (5 chars), (1, 3) gives "vi" and (3, 9) gives "so"; a posicionInicial past
		// posicionFinal throws when the title is longer than posicionFinal.
		if (this.tieneTituloPublico() && this.getTituloPublico().length() > posicionFinal) {		
			return this.tituloPublico.substring(posicionInicial, posicionFinal);
		} else if (this.tieneTituloPublico() && this.getTituloPublico().length() > posicionInicial) {		
			return this.tituloPublico.substring(posicionInicial);
		} else {
			return "";
		}
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// toString gives the management title, so entities sort by it with accents stripped; a
			// null argument returns 1.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only the management title enters the hash, and only before persistence; publico and
		// tituloPublico never change it, which keeps it in line with equals.
		if (estaPersistido()) return result;
		result = prime * result + ((tituloDeGestion == null) ? 0 : tituloDeGestion.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (!equalsPorClass(obj)) { return false; }
		TipoDePlantillaDeHistorialDAO other = (TipoDePlantillaDeHistorialDAO) obj;
		// Persisted pairs compare by id alone; otherwise the base equals must hold and the
		// management titles must match, while publico and tituloPublico are ignored.
		if(this.estaPersistido() && other.estaPersistido()) return this.igualPorId(other);
		if (!super.equals(obj)) return false;
		if (tituloDeGestion == null) {
			if (other.tituloDeGestion != null) return false;
		} else if (!tituloDeGestion.equals(other.tituloDeGestion)) return false;
		return true;
	}


	//////////////////////////////
	// DUPLICAR
	//////////////////////////////

	// Crea una entidad con los mismos parámetros que la original.
	// No copia los id.
	@Override
	public TipoDePlantillaDeHistorialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDePlantillaDeHistorialDAO resultado = new TipoDePlantillaDeHistorialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDePlantillaDeHistorialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copia las caracteristicas al hijo mas derivado.
	public void copiarA(TipoDePlantillaDeHistorialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base state is copied according to the mode, then all three own fields whatever the mode,
		// with publico copied as is, null included.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPublico(this.getPublico());		
		entidadDuplicada.setTituloDeGestion(this.getTituloDeGestion());
		entidadDuplicada.setTituloPublico(this.getTituloPublico());		
	}

	public void copiarA(TipoDePlantillaDeHistorialDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Crea una entidad con los mismos parámetros que la original.
	// Incluye el mismo id que la entidad original.
	// Cuidado usando esta copia ya que usa los mismos ID.
	public TipoDePlantillaDeHistorialDAO clonar() {
		// Copies base fields directly instead of using copiarA; compared with clonarDAO it leaves
		// out the creation and last-modification users.
		TipoDePlantillaDeHistorialDAO resultado = new TipoDePlantillaDeHistorialDAO();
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
		resultado.setPublico(this.getPublico());		
		resultado.setTituloDeGestion(this.getTituloDeGestion());
		resultado.setTituloPublico(this.getTituloPublico());		
		return resultado;		
	}

	// Crea una entidad con los mismos parámetros que la original.
	// Incluye el mismo id que la entidad original.
	// Cuidado usando esta copia ya que usa los mismos ID.
	public TipoDePlantillaDeHistorialDAO clonarDAO() {
		TipoDePlantillaDeHistorialDAO resultado = new TipoDePlantillaDeHistorialDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// These two user fields are the only difference from clonar.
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
		resultado.setPublico(this.getPublico());		
		resultado.setTituloDeGestion(this.getTituloDeGestion());
		resultado.setTituloPublico(this.getTituloPublico());		
		return resultado;		
	}	
	
	@Override
	@Transient
	public String toString() {
		// Reads the field directly, so the result is null while no management title is set.
		return this.tituloDeGestion;
	}

	@Transient
	public String getTituloDeGestionInicializadoOCreado() {
		// Writes "" into the entity when the title is null, so the caller never gets null;
		// tieneTituloDeGestion still returns false afterwards.
		if (this.tituloDeGestion == null) { this.tituloDeGestion = ""; }
		return getTituloDeGestion();		
	}

	
	@Transient
	public String getTituloPublicoInicializadoOCreado() {
		// Same as the management title: a null public title becomes "" on the entity, and
		// tieneTituloPublico stays false.
		if (this.tituloPublico == null) { this.tituloPublico = ""; }
		return getTituloPublico();		
	}	
	
	
	
	////////////////////////////
	// GETTERS y SETTERS
	////////////////////////////

	@Column(columnDefinition = "boolean DEFAULT true")
	public Boolean getPublico() {
		return publico;
	}

	public void setPublico(Boolean publico) {
		this.publico = publico;
	}

	// The unique constraint makes the database refuse two plantillas with the same management
	// title, while the column definition still allows null.
	@Column(unique = true, columnDefinition="character varying(255)")	
	public String getTituloDeGestion() {
		return tituloDeGestion;
	}
	
	public void setTituloDeGestion(String tituloDeGestion) {
		this.tituloDeGestion = tituloDeGestion;
	}
	
	@Column(columnDefinition="character varying(255)")		
	public String getTituloPublico() {
		return tituloPublico;
	}

	public void setTituloPublico(String tituloPublico) {
		this.tituloPublico = tituloPublico;
	}

	// Overridden only to attach the mapping: a lazily loaded many-to-many list where every JPA
	// operation, removal included, cascades to the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}


}
