/*
 * Maps a JPA entity, kept in its own table joined to the EntidadPersistenteDAO base, whose only
 * own column is a unique, non-null name. The name drives the rest. tieneNombre guards the split
 * and substring readers, toString returns the name so compareTo sorts by it, and equals and
 * hashCode use it only before the entity is persisted. duplicar goes through copiarA, which copies
 * base state first and then the name, while clonar and clonarDAO set fields one by one.
 */
package na.server.auto.dao.modelo.clases.historico;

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

/**
 * Modela un tipo de historial potencial, identificado por su nombre.
 * Se relaciona con las ConfiguracionDeCuentaContable.
 */
@Entity
@Table(name = "tipodehistorialpotencial", indexes = {@Index(name = "indice_4107", columnList = "bajalogica_long"), @Index(name = "indice_4108", columnList = "bajalogica"), @Index(name = "indice_4109", columnList = "altalogica_long"), @Index(name = "indice_4110", columnList = "fechadeultimamodificacion_long"), @Index(name = "indice_4111", columnList = "iduniversal"), @Index(name = "indice_4113", columnList = "id"), @Index(name = "indice_4114", columnList = "iddeservidor"), @Index(name = "indice_4115", columnList = "id, iddeservidor")})
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeHistorialPotencialDAO  extends EntidadPersistenteDAO {

	// Mapped through the annotated getNombre getter rather than the field; tieneNombre treats null
	// and the empty string alike as no name.
	private String nombre = null;

	public TipoDeHistorialPotencialDAO() {
		super();
	}

	public TipoDeHistorialPotencialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeHistorialPotencialDAO(Long id) {
		super(id);
	}

	// Only the name is set; base state comes from the implicit no-argument super constructor.
	public TipoDeHistorialPotencialDAO(String nombre) {
		this.nombre = nombre;
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tieneNombre() {
		return this.nombre != null && ! this.nombre.isEmpty();
	}

	// retorna el nombre separando con el separador indicado como parametro.
	@Transient
	public String[] getNombre(String separador) {
		if (this.tieneNombre()) {
			return this.nombre.split(separador);
		} else {
			return new String[0];
		}
	}

	// longitud máxima de caracteres a cargar en el nombre.
	public String getNombre(int longitud) { 
		if (this.tieneNombre() && this.getNombre().length() > longitud) {		
			return this.nombre.substring(0, longitud);
		} else {
			return this.getNombre();
		}
	}

	// tupla de posiciones inicial y final para cargar el nombre.
	public String getNombre(int posicionInicial, int posicionFinal) { 	
		if (this.tieneNombre() && this.getNombre().length() > posicionFinal) {		
			return this.nombre.substring(posicionInicial, posicionFinal);
		} else if (this.tieneNombre() && this.getNombre().length() > posicionInicial) {		
			return this.nombre.substring(posicionInicial);
		} else {
			return "";
		}
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (!equalsPorClass(obj)) { return false; }
		TipoDeHistorialPotencialDAO other = (TipoDeHistorialPotencialDAO) obj;
		if(this.estaPersistido() && other.estaPersistido()) return this.igualPorId(other);
		if (!super.equals(obj)) return false;
		if (nombre == null) {
			if (other.nombre != null) return false;
		} else if (!nombre.equals(other.nombre)) return false;
		return true;
	}

	//////////////////////////////
	// DUPLICAR
	//////////////////////////////

	// Crea una entidad con los mismos parámetros que la original.
	// No copia los id.
	@Override
	public TipoDeHistorialPotencialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeHistorialPotencialDAO resultado = new TipoDeHistorialPotencialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeHistorialPotencialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copia las caracteristicas al hijo mas derivado.
	public void copiarA(TipoDeHistorialPotencialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base state is copied according to modalidadDeCopia, then the name is copied whatever the
		// mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(this.getNombre());
	}

	public void copiarA(TipoDeHistorialPotencialDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Crea una entidad con los mismos parámetros que la original.
	// Incluye el mismo id que la entidad original.
	// Cuidado usando esta copia ya que usa los mismos ID.
	public TipoDeHistorialPotencialDAO clonar() {
		// Copies base fields directly instead of using copiarA; compared with clonarDAO it leaves
		// out the creation and last-modification users.
		TipoDeHistorialPotencialDAO resultado = new TipoDeHistorialPotencialDAO();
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

	// Crea una entidad con los mismos parámetros que la original.
	// Incluye el mismo id que la entidad original.
	// Cuidado usando esta copia ya que usa los mismos ID.
	public TipoDeHistorialPotencialDAO clonarDAO() {
		TipoDeHistorialPotencialDAO resultado = new TipoDeHistorialPotencialDAO();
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
		// Returns the name itself, so the result is null while no name is set.
		return this.getNombre();
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Writes "" into the entity when the name is null, so the caller never gets null;
		// tieneNombre still returns false afterwards.
		if (this.nombre == null) { this.nombre = ""; }
		return getNombre();		
	}


	////////////////////////////
	// GETTERS y SETTERS
	////////////////////////////

	@NotNull
	@Basic(optional = false)
	@Column(unique = true, nullable=false, columnDefinition="character varying(255) NOT NULL")	
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	// Overridden only to attach the mapping: a lazily loaded many-to-many list where every JPA
	// operation, removal included, cascades to the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}



}
