/*
 * JPA entity for table implantaciondeversion that stores an application name, a version text, a
 * date and a result text on top of the inherited persistent-entity state. The column rules sit on
 * the getters, and setFecha keeps fecha_Long, a minute count, in step with fecha. The three text
 * fields share read helpers that split, truncate or slice the value without throwing on null.
 * Equality and hashing use the id when both sides are persisted and the field values otherwise.
 * duplicar, copiarA, clonar and clonarDAO build new instances from the current values.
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
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * With JOINED inheritance, a subclass entity keeps its extra columns in its own table joined to
 * this one; fecha_long among the indexes is the minute column filled by setFecha.
 */
@Entity
@Table(name="implantaciondeversion", indexes={
		@Index(columnList="fecha_long", name="indice_10698")
			, @Index(columnList="bajalogica_long", name="indice_10700")
			, @Index(columnList="bajalogica", name="indice_10701")
			, @Index(columnList="altalogica_long", name="indice_10702")
			, @Index(columnList="fechadeultimamodificacion_long", name="indice_10703")
			, @Index(columnList="iduniversal", name="indice_10704")
			, @Index(columnList="id", name="indice_10706")
			, @Index(columnList="iddeservidor", name="indice_10707")
			, @Index(columnList="id, iddeservidor", name="indice_10708")
})
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class ImplantacionDeVersionDAO extends EntidadPersistenteDAO {

	private java.lang.String nombreDeLaAplicacion = null;
	private java.lang.String versionDeImplantacion = null;
	private java.util.Date fecha = null;
	// Fields initialise in order, so fecha is still null here and this always yields null; only
	// setFecha or setFecha_Long give fecha_Long a value.
	private Long fecha_Long = fecha != null ? Long.valueOf((System.currentTimeMillis() + java.util.TimeZone.getDefault().getRawOffset()) / 1000L / 60L) : null;
	private java.lang.String resultado = null;
	
	public ImplantacionDeVersionDAO() {
		super();
	}

	public ImplantacionDeVersionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImplantacionDeVersionDAO(Long id) {
		super(id);
	}

	

	// Adds no condition of its own, so the result is always the superclass result.
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneNombreDeLaAplicacion() {
		return nombreDeLaAplicacion != null && !nombreDeLaAplicacion.isEmpty();
	}

	// String.split takes a regular expression, so "1.2.3" split on "\\." gives three parts, while
	// "." matches every character and leaves an empty array; a null or empty name also gives an
	// empty array, never null.
	@Transient
	public String[] getNombreDeLaAplicacion(String separador) {
		if(tieneNombreDeLaAplicacion()) {
			return nombreDeLaAplicacion.split(separador);
		}
		return new String[0];
	}

	// Truncates only when the name is longer: "Facturacion" with 4 gives "Fact"; shorter names
	// come back whole and a null name comes back null. A negative longitud makes substring throw
	// once the name is non-empty.
	public String getNombreDeLaAplicacion(int longitud) {
		if(tieneNombreDeLaAplicacion() && getNombreDeLaAplicacion().length() > longitud) {
			return nombreDeLaAplicacion.substring(0,longitud);
		}
		return getNombreDeLaAplicacion();
	}

	// For "Ventas" (length 6), (0,3) gives "Ven"; (2,9) falls to the second branch and gives
	// "ntas"; (7,9) gives "". Unlike the one-int form, a null name yields "" rather than null.
	public String getNombreDeLaAplicacion(int posicionInicial,int posicionFinal) {
		if(tieneNombreDeLaAplicacion() && getNombreDeLaAplicacion().length() > posicionFinal) {
			return nombreDeLaAplicacion.substring(posicionInicial, posicionFinal);
		}
		if(tieneNombreDeLaAplicacion() && getNombreDeLaAplicacion().length() > posicionInicial) {
			return nombreDeLaAplicacion.substring(posicionInicial);
		}
		return "";
	}
	
	// The version helpers below follow the same split, truncate and slice rules as the name
	// helpers, e.g. "2.10.4" truncated to 4 gives "2.10".
	public boolean tieneVersionDeImplantacion() {
		return versionDeImplantacion != null && !versionDeImplantacion.isEmpty();
	}

	@Transient
	public String[] getVersionDeImplantacion(String separador) {
		if(tieneVersionDeImplantacion()) {
			return versionDeImplantacion.split(separador);
		}
		return new String[0];
	}

	public String getVersionDeImplantacion(int longitud) {
		if(tieneVersionDeImplantacion() && getVersionDeImplantacion().length() > longitud) {
			return versionDeImplantacion.substring(0,longitud);
		}
		return getVersionDeImplantacion();
	}

	public String getVersionDeImplantacion(int posicionInicial,int posicionFinal) {
		if(tieneVersionDeImplantacion() && getVersionDeImplantacion().length() > posicionFinal) {
			return versionDeImplantacion.substring(posicionInicial, posicionFinal);
		}
		if(tieneVersionDeImplantacion() && getVersionDeImplantacion().length() > posicionInicial) {
			return versionDeImplantacion.substring(posicionInicial);
		}
		return "";
	}
	
	public boolean tieneFecha() {
		return fecha != null;
	}

	// The result helpers below follow the same rules again, on the resultado field.
	public boolean tieneResultado() {
		return resultado != null && !resultado.isEmpty();
	}

	@Transient
	public String[] getResultado(String separador) {
		if(tieneResultado()) {
			return resultado.split(separador);
		}
		return new String[0];
	}

	public String getResultado(int longitud) {
		if(tieneResultado() && getResultado().length() > longitud) {
			return resultado.substring(0,longitud);
		}
		return getResultado();
	}

	public String getResultado(int posicionInicial,int posicionFinal) {
		if(tieneResultado() && getResultado().length() > posicionFinal) {
			return resultado.substring(posicionInicial, posicionFinal);
		}
		if(tieneResultado() && getResultado().length() > posicionInicial) {
			return resultado.substring(posicionInicial);
		}
		return "";
	}
	

	// Compares the toString texts of both sides after CaracteresUtilesDTO.desacentuar, so any
	// object type is accepted and order follows the combined name, version and date text; a null
	// argument returns 1, placing this instance after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// A persisted instance hashes by the superclass value alone, matching equals, which compares
	// two persisted instances by id; fecha_Long is left out because it derives from fecha.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombreDeLaAplicacion == null) ? 0 : nombreDeLaAplicacion.hashCode());
		result = prime * result + ((versionDeImplantacion == null) ? 0 : versionDeImplantacion.hashCode());
		result = prime * result + ((fecha == null) ? 0 : fecha.hashCode());
		result = prime * result + ((resultado == null) ? 0 : resultado.hashCode());
		return result;
	}

	// The cast relies on equalsPorClass having rejected other classes. Unless both sides are
	// persisted, super.equals must pass and all four fields must match, two nulls counting as
	// equal.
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
		ImplantacionDeVersionDAO other = (ImplantacionDeVersionDAO) obj;
		if(this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
			if(nombreDeLaAplicacion == null) {
				if (other.nombreDeLaAplicacion != null) {
					return false;
				}
			} else if (!nombreDeLaAplicacion.equals(other.nombreDeLaAplicacion)) {
				return false;
			}
			if(versionDeImplantacion == null) {
				if (other.versionDeImplantacion != null) {
					return false;
				}
			} else if (!versionDeImplantacion.equals(other.versionDeImplantacion)) {
				return false;
			}
			if(fecha == null) {
				if (other.fecha != null) {
					return false;
				}
			} else if (!fecha.equals(other.fecha)) {
				return false;
			}
			if(resultado == null) {
				if (other.resultado != null) {
					return false;
				}
			} else if (!resultado.equals(other.resultado)) {
				return false;
			}
		return true;
	}
	
	@Override
	public ImplantacionDeVersionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImplantacionDeVersionDAO resultado = new ImplantacionDeVersionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	
	@Override
	public ImplantacionDeVersionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The date goes through setFecha, so the copy's fecha_Long is recomputed, not copied; both
	// instances share the same Date object.
	public void copiarA(ImplantacionDeVersionDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		entidadDuplicada.setNombreDeLaAplicacion(getNombreDeLaAplicacion());
		entidadDuplicada.setVersionDeImplantacion(getVersionDeImplantacion());
		entidadDuplicada.setFecha(getFecha());
		entidadDuplicada.setResultado(getResultado());
	}

	public void copiarA(ImplantacionDeVersionDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies inherited fields one by one, passing no id or IDCompuestoDAO and leaving out the
	// creation and modification users that clonarDAO adds. The local resultado shadows the field;
	// getResultado() still reads the field.
	public ImplantacionDeVersionDAO clonar() {
		ImplantacionDeVersionDAO resultado = new ImplantacionDeVersionDAO();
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
		resultado.setNombreDeLaAplicacion(getNombreDeLaAplicacion());
		resultado.setVersionDeImplantacion(getVersionDeImplantacion());
		resultado.setFecha(getFecha());
		resultado.setResultado(getResultado());
		return resultado;
	}
	
	public ImplantacionDeVersionDAO clonarDAO() {
		ImplantacionDeVersionDAO resultado = new ImplantacionDeVersionDAO();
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
		resultado.setNombreDeLaAplicacion(getNombreDeLaAplicacion());
		resultado.setVersionDeImplantacion(getVersionDeImplantacion());
		resultado.setFecha(getFecha());
		resultado.setResultado(getResultado());
		return resultado;
	}

	// Concatenation prints null fields as the text null; compareTo sorts on this text, so changing
	// the format changes the order.
	@Override
	@Transient
	public String toString() {
		return nombreDeLaAplicacion+" en version "+versionDeImplantacion+" del "+FechasDAO.formatear(fecha);
	}

	// Writes "" into the field itself, so later getters also return "" and @NotNull passes while
	// tieneNombreDeLaAplicacion stays false; the next two methods do the same for their fields.
	@Transient
	public java.lang.String getNombreDeLaAplicacionInicializadoOCreado() {
		if (nombreDeLaAplicacion==null) {
			nombreDeLaAplicacion = "";
		}
		return getNombreDeLaAplicacion();
	}
	@Transient
	public java.lang.String getVersionDeImplantacionInicializadoOCreado() {
		if (versionDeImplantacion==null) {
			versionDeImplantacion = "";
		}
		return getVersionDeImplantacion();
	}
	@Transient
	public java.lang.String getResultadoInicializadoOCreado() {
		if (resultado==null) {
			resultado = "";
		}
		return getResultado();
	}
	
	// Required by bean validation and by the column definition, yet setNombreDeLaAplicacion
	// accepts null and any length.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public java.lang.String getNombreDeLaAplicacion() {
		return nombreDeLaAplicacion;
	}
				
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public java.lang.String getVersionDeImplantacion() {
		return versionDeImplantacion;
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
	public java.lang.String getResultado() {
		return resultado;
	}
				
	// Overrides only to map this property as a lazily fetched many-to-many with every cascade
	// type; the list comes from the superclass.
	@Override
	@javax.persistence.ManyToMany(fetch = javax.persistence.FetchType.LAZY,
			cascade = javax.persistence.CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
		
		public void setNombreDeLaAplicacion(java.lang.String nombreDeLaAplicacion) {
		this.nombreDeLaAplicacion = nombreDeLaAplicacion;
	}
					public void setVersionDeImplantacion(java.lang.String versionDeImplantacion) {
		this.versionDeImplantacion = versionDeImplantacion;
	}
					// Milliseconds plus the default zone's raw offset, cut to whole minutes:
					// getTime() 3,600,000 with offset 3,600,000 gives 7,200,000 / 1000 / 60 = 120.
					// The raw offset ignores daylight saving.
					public void setFecha(java.util.Date fecha) {
		this.fecha = fecha;
		if (this.tieneFecha()) {
			setFecha_Long((getFecha().getTime()+java.util.TimeZone.getDefault().getRawOffset())/1000/60);
		} else {
			setFecha_Long(null);
		}
	}
	
	// Sets the minute value without touching fecha, so the two can disagree until setFecha runs
	// again.
	public void setFecha_Long(Long fecha) {
		this.fecha_Long = fecha;
	}
					public void setResultado(java.lang.String resultado) {
		this.resultado = resultado;
	}
					
}
