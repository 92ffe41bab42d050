/*
 * Maps an academic withdrawal to the desinscripcionacademica table, tying a reason, a student and
 * a curricular cycle to a withdrawal date and free-text notes. The date is held twice:
 * setFechaDeDesinscripcion stores the Date and a derived minute count, which has its own index.
 * The getters ending in Inicializado pass each lazily fetched association through
 * InicializarEntidadDAO and store the result back in the field, and equals, copiarA and the
 * OCreado getters go through them. Copies come at three depths: duplicar deep-copies associations,
 * clonar copies only plain values, and clonarDAO shares association references.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.inscripciones;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.academico.CicloCurricularAcademicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.personas.AlumnoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Besides one index per listed column there is a composite index on id and iddeservidor; with
 * JOINED inheritance any subclass keeps its own table, joined to this one by key.
 */
@Entity
@Table(name = "desinscripcionacademica", indexes = {
@javax.persistence.Index(columnList = "motivodedesinscripcionacademica_id", name = "indice_7881"),
@javax.persistence.Index(columnList = "fechadedesinscripcion_long", name = "indice_7882"),
@javax.persistence.Index(columnList = "alumno_id", name = "indice_7883"),
@javax.persistence.Index(columnList = "ciclocurricularacademico_id", name = "indice_7884"),

@javax.persistence.Index(columnList = "bajalogica_long", name = "indice_7885"),
@javax.persistence.Index(columnList = "bajalogica", name = "indice_7886"),
@javax.persistence.Index(columnList = "altalogica_long", name = "indice_7887"),
@javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_7888"),
@javax.persistence.Index(columnList = "iduniversal", name = "indice_7889"),
@javax.persistence.Index(columnList = "id", name = "indice_7891"),
@javax.persistence.Index(columnList = "iddeservidor", name = "indice_7892"),
@javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_7893")})

@Inheritance(strategy = InheritanceType.JOINED)
public class DesinscripcionAcademicaDAO extends EntidadPersistenteDAO {
    //Atributos de negocio (son propios de la clase y no tienen que ver con la integración con JPA)
    private MotivoDeDesinscripcionAcademicaDAO motivoDeDesinscripcionAcademica = null;
    // Required by its mapping; set it through setFechaDeDesinscripcion so the minute count below
    // stays in step with it.
    private Date fechaDeDesinscripcion = null;
    // Always starts as null, because fechaDeDesinscripcion is still null when this initializer
    // runs; only the date setter or its own setter gives it a value.
    private Long fechaDeDesinscripcion_Long = (fechaDeDesinscripcion != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null);
    private String observaciones = null;
    private AlumnoDAO alumno = null;
    private CicloCurricularAcademicoDAO cicloCurricularAcademico = null;

	public DesinscripcionAcademicaDAO() {
		super();
	}

	// Constructors only forward to the parent, so id handling lives there and every field of this
	// class starts null.
	public DesinscripcionAcademicaDAO(IDCompuestoDAO iDCompuestoDAO) {
		super(iDCompuestoDAO);
	}

	public DesinscripcionAcademicaDAO(Long id) {
		super(id);
	}

	// Adds no check of its own, so the result always equals the parent's.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		
		return true;
	}
    
    public boolean tieneMotivoDeDesinscripcionAcademica() {
	    return motivoDeDesinscripcionAcademica != null;
    }
    
    public boolean tieneFechaDeDesinscripcion() {
	    return fechaDeDesinscripcion != null;
    }
    
    // An empty string counts as absent, so after getObservacionesInicializadoOCreado stores ""
    // this still returns false.
    public boolean tieneObservaciones() {
	    return observaciones != null && !observaciones.isEmpty();
    }
    
    // The separator is a regular expression for String.split: "a;b" with ";" gives ["a", "b"],
    // trailing empty pieces are dropped, and null or empty notes give an empty array.
    @Transient 
    public String[] getObservaciones(String separador) {
    	if (tieneObservaciones()) {
    		return observaciones.split(separador);
    	}

    	return new String[] {};
    }
    
    // A negative longitud on non-empty text reaches substring(0, negative) and throws
    // StringIndexOutOfBoundsException.
    public String getObservaciones(int longitud) {
    	if (tieneObservaciones() && getObservaciones().length()>longitud) {
    		// Text longer than longitud is cut to its first longitud characters: "abcdef" with 4
    		// gives "abcd". Shorter text, and null, come back unchanged.
    		return observaciones.substring(0, longitud);
    	}
    	return getObservaciones();
    }

    // For "abcdef", (2, 4) gives "cd"; (2, 10) fails the first test because 6 is not above 10 and
    // gives "cdef"; (7, 10) gives "". posicionInicial must be non-negative and not above
    // posicionFinal, or substring throws.
    public String getObservaciones(int posicionInicial, int posicionFinal) {
    	if (tieneObservaciones() && getObservaciones().length()>posicionFinal) {
    		return observaciones.substring(posicionInicial, posicionFinal);
    	} else if (tieneObservaciones() && getObservaciones().length()>posicionInicial) {
    		return observaciones.substring(posicionInicial);
    	}

    	return "";
    }
    
    public boolean tieneAlumno() {
	    return alumno != null;
    }
    
    public boolean tieneCicloCurricularAcademico() {
	    return cicloCurricularAcademico != null;
    }

	// Both sides are compared through toString, which begins with "Baja " and the date's own text,
	// so the order follows that text and not the Date values.
	@Override
	public int compareTo(Object o) {
		// Compara los textos sin acentos; cualquier valor queda después de un nulo.
		if (o != null) {
			return (CaracteresUtilesDTO.desacentuar(this.toString())).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		}
		return 1;
	}
	// Uses the same four fields as equals and leaves observaciones out of both, so objects that
	// are equal get equal hashes.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the parent's hash is used, so changing these fields afterwards does
		// not move the object inside hash-based collections.
		if (estaPersistido()) return result;
		result = prime * result + ((motivoDeDesinscripcionAcademica == null) ? 0 : motivoDeDesinscripcionAcademica.hashCode());
		result = prime * result + ((fechaDeDesinscripcion == null) ? 0 : fechaDeDesinscripcion.hashCode());
		result = prime * result + ((alumno == null) ? 0 : alumno.hashCode());
		result = prime * result + ((cicloCurricularAcademico == null) ? 0 : cicloCurricularAcademico.hashCode());
		return result;
	}

	// Two persisted entities match by id alone; in every other case the parent's equality and then
	// reason, date, student and cycle must all match.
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
		DesinscripcionAcademicaDAO other = (DesinscripcionAcademicaDAO) obj;
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (motivoDeDesinscripcionAcademica == null) {
			if (other.motivoDeDesinscripcionAcademica != null) {
				return false;
			}
		} else if (!getMotivoDeDesinscripcionAcademicaInicializado().equals(other.getMotivoDeDesinscripcionAcademicaInicializado())) {
			return false;
		}
		if (fechaDeDesinscripcion == null) {
			if (other.fechaDeDesinscripcion != null) {
				return false;
			}
		} else if (!fechaDeDesinscripcion.equals(other.fechaDeDesinscripcion)) {
			return false;
		}
		if (alumno == null) {
			if (other.alumno != null) {
				return false;
			}
		} else if (!getAlumnoInicializado().equals(other.getAlumnoInicializado())) {
			return false;
		}
		if (cicloCurricularAcademico == null) {
			if (other.cicloCurricularAcademico != null) {
				return false;
			}
		} else if (!getCicloCurricularAcademicoInicializado().equals(other.getCicloCurricularAcademicoInicializado())) {
			return false;
		}
		return true;
	}	
	
	// Builds a fresh instance with the no-argument constructor and lets copiarA fill it in the
	// requested mode.
	@Override
	public DesinscripcionAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DesinscripcionAcademicaDAO resultado = new DesinscripcionAcademicaDAO();
		copiarA(resultado, modalidadDeCopia);
		
		return resultado;
	}

	@Override
	public DesinscripcionAcademicaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent copies its attributes first. Associations are duplicated recursively in the same
	// mode, while the date and notes are handed over as the same objects.
	public void copiarA(DesinscripcionAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		if (tieneMotivoDeDesinscripcionAcademica()) {
			entidadDuplicada.setMotivoDeDesinscripcionAcademica(getMotivoDeDesinscripcionAcademicaInicializado().duplicar(modalidadDeCopia));
		}
		// Goes through the setter, so the copy also gets its minute count recalculated from this
		// date.
		entidadDuplicada.setFechaDeDesinscripcion(getFechaDeDesinscripcion());
		entidadDuplicada.setObservaciones(getObservaciones());
		if (tieneAlumno()) {
			entidadDuplicada.setAlumno(getAlumnoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneCicloCurricularAcademico()) {
			entidadDuplicada.setCicloCurricularAcademico(getCicloCurricularAcademicoInicializado().duplicar(modalidadDeCopia));
		}
	}	
	
	public void copiarA(DesinscripcionAcademicaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
    // Copies the parent's bookkeeping values and the date and notes only. The reason, student,
    // cycle and the creation and last-modification users stay null on the result.
    public DesinscripcionAcademicaDAO clonar() {
    	DesinscripcionAcademicaDAO resultado = new DesinscripcionAcademicaDAO();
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
	    resultado.setFechaDeDesinscripcion(getFechaDeDesinscripcion());
	    resultado.setObservaciones(getObservaciones());
	    return resultado;
    }    
    // Like clonar, but it also copies both user fields and sets the reason, student and cycle to
    // the same instances, so the clone shares them with this entity.
    public DesinscripcionAcademicaDAO clonarDAO() {
    	DesinscripcionAcademicaDAO resultado = new DesinscripcionAcademicaDAO();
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
	    resultado.setMotivoDeDesinscripcionAcademica((getMotivoDeDesinscripcionAcademica()));
	    resultado.setFechaDeDesinscripcion(getFechaDeDesinscripcion());
	    resultado.setObservaciones(getObservaciones());
	    resultado.setAlumno((getAlumno()));
	    resultado.setCicloCurricularAcademico((getCicloCurricularAcademico()));
	    return resultado;
    }
	
	@Override
    @Transient
    public String toString() {
	    // Reads the fields directly, so a missing date or student prints as "null", and the
	    // student part is that object's own toString.
	    return "Baja " + fechaDeDesinscripcion + " de " + alumno;
    }
    
    @Transient
    public MotivoDeDesinscripcionAcademicaDAO getMotivoDeDesinscripcionAcademicaInicializado() {
	    // The returned value is also written back into the field, so later reads of
	    // motivoDeDesinscripcionAcademica see the initialized reference.
	    motivoDeDesinscripcionAcademica = InicializarEntidadDAO.inicializarMotivoDeDesinscripcionAcademicaDAO(getMotivoDeDesinscripcionAcademica());
		return motivoDeDesinscripcionAcademica;
    }
                
    @Transient
    public MotivoDeDesinscripcionAcademicaDAO getMotivoDeDesinscripcionAcademicaInicializadoOCreado() {
	    // A null reason is replaced by a new empty instance kept on this entity before the
	    // initialization step runs.
	    if (motivoDeDesinscripcionAcademica == null) {
		    motivoDeDesinscripcionAcademica = new MotivoDeDesinscripcionAcademicaDAO();
	    }
   		return getMotivoDeDesinscripcionAcademicaInicializado();
    }
    
    @Transient
    public String getObservacionesInicializadoOCreado() {
	    // Stores "" in place of null, so later getObservaciones calls return an empty string, not
	    // null.
	    if (observaciones == null) {
		    observaciones = "";
	    }
	    return getObservaciones();
    }
        
    @Transient
    public AlumnoDAO getAlumnoInicializado() {
	    // Same write-back pattern as the reason: the field keeps whatever
	    // InicializarEntidadDAO.inicializarAlumnoDAO returns.
	    alumno = InicializarEntidadDAO.inicializarAlumnoDAO(getAlumno());
		return alumno;
    }
                
    @Transient
    public AlumnoDAO getAlumnoInicializadoOCreado() {
	    if (alumno == null) {
		    alumno = new AlumnoDAO();
	    }
   		return getAlumnoInicializado();
    }
    
    @Transient
    public CicloCurricularAcademicoDAO getCicloCurricularAcademicoInicializado() {
	    cicloCurricularAcademico = InicializarEntidadDAO.inicializarCicloCurricularAcademicoDAO(getCicloCurricularAcademico());
		return cicloCurricularAcademico;
    }
                
    @Transient
    public CicloCurricularAcademicoDAO getCicloCurricularAcademicoInicializadoOCreado() {
	    // A null cycle becomes a new empty CicloCurricularAcademicoDAO attached to this entity
	    // before initialization.
	    if (cicloCurricularAcademico == null) {
		    cicloCurricularAcademico = new CicloCurricularAcademicoDAO();
	    }
   		return getCicloCurricularAcademicoInicializado();
    }

	// Getters y setters.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
    public MotivoDeDesinscripcionAcademicaDAO getMotivoDeDesinscripcionAcademica() {
    	// Mapping annotations sit on these getters, so JPA reads and writes state through the
    	// getters and setters; the extra helper getters carry @Transient to keep them out of the
    	// mapping.
    	return motivoDeDesinscripcionAcademica;
    }
	
	@NotNull
	@Basic(optional = false)
    @Column(nullable = false)
    public Date getFechaDeDesinscripcion() {
    	return fechaDeDesinscripcion;
    }
	
	// Holds the derived minute count that the fechadedesinscripcion_long index covers, letting
	// queries filter on a plain number.
	public Long getFechaDeDesinscripcion_Long() {
		return fechaDeDesinscripcion_Long;
	}

    // The column definition limits stored notes to 255 characters.
    @Column(columnDefinition = "character varying(255)")
    public String getObservaciones() {
    	return observaciones;
    }
	
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
    public AlumnoDAO getAlumno() {
    	return alumno;
    }
	
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
    public CicloCurricularAcademicoDAO getCicloCurricularAcademico() {
    	return cicloCurricularAcademico;
    }
	
	// Overridden only to attach the many-to-many mapping with CascadeType.ALL to this entity, so
	// persisting or removing it cascades to the linked account configurations.
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

    // Association setters only store the reference; unlike the date setter they derive nothing.
    public void setMotivoDeDesinscripcionAcademica(MotivoDeDesinscripcionAcademicaDAO motivoDeDesinscripcionAcademica) {
    	this.motivoDeDesinscripcionAcademica = motivoDeDesinscripcionAcademica;
    }
    
    public void setFechaDeDesinscripcion(Date fechaDeDesinscripcion) {
    	this.fechaDeDesinscripcion = fechaDeDesinscripcion;
    
		if (tieneFechaDeDesinscripcion()) {
			// Minutes since the epoch, shifted by the default time zone's raw offset, which
			// ignores daylight saving. With getTime() 120000 and offset 0 this gives 2; with
			// offset -10800000 it gives (120000 - 10800000) / 1000 / 60 = -178.
			setFechaDeDesinscripcion_Long((getFechaDeDesinscripcion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			// Clearing the date clears the minute count too, so the pair never disagrees through
			// this setter.
			setFechaDeDesinscripcion_Long(null);
		}
    }
	
	// Setting the count directly bypasses the date, so the two values then come apart until the
	// date setter runs again.
	public void setFechaDeDesinscripcion_Long(Long fechaDeDesinscripcion_Long) {
		this.fechaDeDesinscripcion_Long = fechaDeDesinscripcion_Long;
	}
	

    public void setObservaciones(String observaciones) {
    	this.observaciones = observaciones;
    }

    public void setAlumno(AlumnoDAO alumno) {
    	this.alumno = alumno;
    }
    
    public void setCicloCurricularAcademico(CicloCurricularAcademicoDAO cicloCurricularAcademico) {
    	this.cicloCurricularAcademico = cicloCurricularAcademico;
    }
}
