/*
 * JPA entity for table inicializaciondelsistema that stores a required date and a required
 * description text on top of the inherited persistent-entity state. setFecha derives fecha_Long, a
 * minute count, from the date each time it is called. The description has helpers that split,
 * truncate or slice it without throwing on null. Equality and hashing use the id when both sides
 * are persisted and the two field values otherwise, and the duplicar, copiarA, clonar and
 * clonarDAO methods build new instances from the current values.
 */
package na.server.auto.dao.modelo.clases.sistema;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * JOINED inheritance gives any subclass entity its own table joined to this one; fecha_long among
 * the indexes is the minute column set by setFecha.
 */
@Entity
@Table(name="inicializaciondelsistema", indexes={
		@Index(columnList="fecha_long", name="indice_10713")
			, @Index(columnList="bajalogica_long", name="indice_10715")
			, @Index(columnList="bajalogica", name="indice_10716")
			, @Index(columnList="altalogica_long", name="indice_10717")
			, @Index(columnList="fechadeultimamodificacion_long", name="indice_10718")
			, @Index(columnList="iduniversal", name="indice_10719")
			, @Index(columnList="id", name="indice_10721")
			, @Index(columnList="iddeservidor", name="indice_10722")
			, @Index(columnList="id, iddeservidor", name="indice_10723")
})
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class InicializacionDelSistemaDAO extends EntidadPersistenteDAO {

	private java.util.Date fecha = null;
	// fecha is still null when this initialiser runs, so fecha_Long always starts as null.
	private Long fecha_Long = fecha != null ? Long.valueOf((System.currentTimeMillis() + java.util.TimeZone.getDefault().getRawOffset()) / 1000L / 60L) : null;
	private java.lang.String descripcion = null;
	
	public InicializacionDelSistemaDAO() {
		super();
	}

	public InicializacionDelSistemaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public InicializacionDelSistemaDAO(Long id) {
		super(id);
	}

	

	// Adds no condition, so it always returns the superclass result.
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneFecha() {
		return fecha != null;
	}

	public boolean tieneDescripcion() {
		return descripcion != null && !descripcion.isEmpty();
	}

	// separador is a regular expression for String.split; a null or empty description gives an
	// empty array, never null.
	@Transient
	public String[] getDescripcion(String separador) {
		if(tieneDescripcion()) {
			return descripcion.split(separador);
		}
		return new String[0];
	}

	// "Arranque inicial" with 8 gives "Arranque"; shorter text comes back whole and null comes
	// back null.
	public String getDescripcion(int longitud) {
		if(tieneDescripcion() && getDescripcion().length() > longitud) {
			return descripcion.substring(0,longitud);
		}
		return getDescripcion();
	}

	// For "Arranque" (length 8), (0,3) gives "Arr"; (4,20) takes the second branch and gives
	// "ando"; (9,20) gives "". Null or empty yields "" rather than null.
	public String getDescripcion(int posicionInicial,int posicionFinal) {
		if(tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		}
		if(tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		}
		return "";
	}
	

	// Orders by toString after CaracteresUtilesDTO.desacentuar on both sides; a null argument
	// returns 1.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// A persisted instance hashes by the superclass value alone, in line with equals comparing two
	// persisted instances by id.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((fecha == null) ? 0 : fecha.hashCode());
		result = prime * result + ((descripcion == null) ? 0 : descripcion.hashCode());
		return result;
	}

	// The cast is sound only because equalsPorClass has already filtered the class. Otherwise
	// super.equals must pass and fecha and descripcion must match, two nulls counting as equal;
	// fecha_Long is not compared.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if(!equalsPorClass(obj)) {
			return false;
		}
		InicializacionDelSistemaDAO other = (InicializacionDelSistemaDAO) obj;
		if(this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
			if(fecha == null) {
				if (other.fecha != null) {
					return false;
				}
			} else if (!fecha.equals(other.fecha)) {
				return false;
			}
			if(descripcion == null) {
				if (other.descripcion != null) {
					return false;
				}
			} else if (!descripcion.equals(other.descripcion)) {
				return false;
			}
		return true;
	}
	
	// An empty instance filled by copiarA, so the superclass copiarA applies the mode; the
	// no-argument form uses COMPLETA.
	@Override
	public InicializacionDelSistemaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		InicializacionDelSistemaDAO resultado = new InicializacionDelSistemaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	
	@Override
	public InicializacionDelSistemaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// setFecha recomputes the copy's fecha_Long, and the copy shares the same Date object.
	public void copiarA(InicializacionDelSistemaDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		entidadDuplicada.setFecha(getFecha());
		entidadDuplicada.setDescripcion(getDescripcion());
	}

	public void copiarA(InicializacionDelSistemaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies inherited fields one by one without an id or IDCompuestoDAO, and without the two user
	// fields that clonarDAO also copies.
	public InicializacionDelSistemaDAO clonar() {
		InicializacionDelSistemaDAO resultado = new InicializacionDelSistemaDAO();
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
		resultado.setFecha(getFecha());
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}
	
	public InicializacionDelSistemaDAO clonarDAO() {
		InicializacionDelSistemaDAO resultado = new InicializacionDelSistemaDAO();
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
		resultado.setFecha(getFecha());
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}

	
	// Stores "" in the field, so later getDescripcion calls return "" and @NotNull passes, while
	// tieneDescripcion stays false.
	@Transient
	public java.lang.String getDescripcionInicializadoOCreado() {
		if (descripcion==null) {
			descripcion = "";
		}
		return getDescripcion();
	}
	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public java.util.Date getFecha() {
		return fecha;
	}
			
		public Long getFecha_Long() {
			return this.fecha_Long;
		}
				
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public java.lang.String getDescripcion() {
		return descripcion;
	}
				
	// Only adds a lazy many-to-many mapping with every cascade type to the inherited list
	// property.
	@Override
	@javax.persistence.ManyToMany(fetch = javax.persistence.FetchType.LAZY,
			cascade = javax.persistence.CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
		
		// With getTime() 60,000 and a raw offset of zero, (60,000 + 0) / 1000 / 60 = 1 minute; a
		// null date clears fecha_Long.
		public void setFecha(java.util.Date fecha) {
		this.fecha = fecha;
		if (this.tieneFecha()) {
			setFecha_Long((getFecha().getTime()+java.util.TimeZone.getDefault().getRawOffset())/1000/60);
		} else {
			setFecha_Long(null);
		}
	}
	
	// Changes fecha_Long alone, so it can drift from fecha until setFecha is called again.
	public void setFecha_Long(Long fecha) {
		this.fecha_Long = fecha;
	}
					public void setDescripcion(java.lang.String descripcion) {
		this.descripcion = descripcion;
	}
					
}
