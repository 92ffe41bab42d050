/*
 * A JPA entity that stores a desktop application's settings in the table
 * configuraciondeaplicaciondeescritorio, using JOINED inheritance: an int port and a long interval
 * in seconds, on top of the base persistent entity fields. Equality and hashing depend on whether
 * the entity is persisted. Once it is, they rest on the base identity. Before that, the port and
 * the interval also count. duplicar builds a fresh instance and fills it through copiarA, while
 * clonar and clonarDAO set the base fields one by one through setters.
 */
package na.server.auto.dao.modelo.clases.sistema.configuraciones;

@javax.persistence.Entity
@javax.persistence.Table(name = "configuraciondeaplicaciondeescritorio", indexes = {
	@javax.persistence.Index(columnList = "bajalogica_long", name = "indice_10450"),
	@javax.persistence.Index(columnList = "bajalogica", name = "indice_10451"),
	@javax.persistence.Index(columnList = "altalogica_long", name = "indice_10452"),
	@javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_10453"),
	@javax.persistence.Index(columnList = "iduniversal", name = "indice_10454"),
	@javax.persistence.Index(columnList = "id", name = "indice_10456"),
	@javax.persistence.Index(columnList = "iddeservidor", name = "indice_10457"),
	@javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_10458")
})
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class ConfiguracionDeAplicacionDeEscritorioDAO extends na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO {
    // Starts at 0, the same value as the column default that getPuerto declares, so a new object
    // and a row inserted without this column agree.
    private int puerto = 0;
    // Starts at 60, matching the column default "bigint NOT NULL DEFAULT 60" declared on
    // getIntervaloEnSegundos.
    private long intervaloEnSegundos = 60l;


    public ConfiguracionDeAplicacionDeEscritorioDAO() {
    }

    public ConfiguracionDeAplicacionDeEscritorioDAO(final int puerto) {
	this.puerto = puerto;
    }

    public ConfiguracionDeAplicacionDeEscritorioDAO(final na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO iDCompuesto) {
	super(iDCompuesto);
    }

    public ConfiguracionDeAplicacionDeEscritorioDAO(final Long id) {
	super(id);
    }
    
    @Override
    public boolean estaPersistidoEnCascada() {
    	// This entity has no sub-entities of its own, so the result is true exactly when the base
    	// check is true.
    	boolean resultado = super.estaPersistidoEnCascada(); if (!resultado) return false;
    	
    	return true;
    }
    
    
    
	@javax.persistence.Transient
	public java.math.BigInteger getPuertoComoBigInteger() {
		// Marked transient, so it is not mapped as a column; BigInteger.valueOf keeps the int
		// exactly, so 8080 gives 8080.
		return java.math.BigInteger.valueOf(this.puerto);
	}
	
    @Override
    public int compareTo(final Object obj) {
		if (obj != null) {
			// Ordering is by the unaccented toString text of both objects, not by port or
			// interval; a null argument returns 1, so null sorts before this entity.
			return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString())); 
		} else {
			return 1;
		}
    }

    @Override
	public int hashCode() {
			final int prime = 31;
			int result = super.hashCode();
			// After persisting, only the base hash is used, so later edits to the port or interval
			// do not move the entity inside hash-based collections.
			if (estaPersistido()) return result;
			// Worked example with a base hash of 1, port 8080 and interval 60: 31*1+8080 = 8111,
			// then 31*8111+60 = 251501.
			result = prime * result + Integer.valueOf(puerto).hashCode();
			result = prime * result + Long.valueOf(intervaloEnSegundos).hashCode();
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
		final ConfiguracionDeAplicacionDeEscritorioDAO other = (ConfiguracionDeAplicacionDeEscritorioDAO) obj;
		
		// When both sides are persisted, the id comparison alone decides the result and the field
		// values are ignored.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		
		// If either side is unpersisted, the base equality must hold first, and then the port and
		// the interval must both match.
		if (!super.equals(obj)) {
			return false;
		}
		if (puerto != other.puerto) {
			return false;
		}
		if (!Long.valueOf(intervaloEnSegundos).equals(other.intervaloEnSegundos)) {
			return false;
		}
		
		return true;
	}
		
	// Copies in the requested mode into a fresh instance.
	@Override
	public ConfiguracionDeAplicacionDeEscritorioDAO duplicar(final na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia) {
		final ConfiguracionDeAplicacionDeEscritorioDAO resultado = new ConfiguracionDeAplicacionDeEscritorioDAO();

		copiarA(resultado, modalidadDeCopia);
		
		return resultado;
	}
	
	@Override
	public ConfiguracionDeAplicacionDeEscritorioDAO duplicar() {
		// The no-argument form always copies in COMPLETA mode.
		return duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(final ConfiguracionDeAplicacionDeEscritorioDAO entidadDuplicada, final na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia) {
		// The base fields are copied first in the given mode, then the two fields of this class,
		// which are copied the same way whatever the mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		entidadDuplicada.setPuerto(this.getPuerto());
		entidadDuplicada.setIntervaloEnSegundos(this.getIntervaloEnSegundos());
	}
	
	public void copiarA(final ConfiguracionDeAplicacionDeEscritorioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	}
	
	// Copies the base fields and both settings through setters, but not the creation and
	// last-modification users; clonarDAO adds those.
	public ConfiguracionDeAplicacionDeEscritorioDAO clonar() {
		final ConfiguracionDeAplicacionDeEscritorioDAO resultado = new ConfiguracionDeAplicacionDeEscritorioDAO();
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
		resultado.setPuerto(getPuerto());
		resultado.setIntervaloEnSegundos(getIntervaloEnSegundos());
		return resultado;
	}
	
	public ConfiguracionDeAplicacionDeEscritorioDAO clonarDAO() {
		final ConfiguracionDeAplicacionDeEscritorioDAO resultado = new ConfiguracionDeAplicacionDeEscritorioDAO();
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
		resultado.setPuerto(getPuerto());
		resultado.setIntervaloEnSegundos(getIntervaloEnSegundos());
		
		return resultado;
	}

    // Property access is used, so the column mapping sits on the getter; the database default 0
    // matches the field's starting value.
    @javax.persistence.Basic(optional = false)
    @javax.validation.constraints.NotNull
    @javax.persistence.Column(columnDefinition = "integer NOT NULL DEFAULT 0", nullable = false)
	public int getPuerto() { return puerto; }

	@javax.persistence.Basic(optional = false)
    @javax.validation.constraints.NotNull
    @javax.persistence.Column(columnDefinition = "bigint NOT NULL DEFAULT 60", nullable = false)
	public long getIntervaloEnSegundos() { return intervaloEnSegundos; }


	// Overridden only to attach a lazy, cascade-ALL many-to-many mapping for this entity; the list
	// itself comes from the superclass.
	@Override
	@javax.persistence.ManyToMany( fetch = javax.persistence.FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL )
	public java.util.List<na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	 	
	
	public void setPuerto(final int puerto) { this.puerto = puerto; }

	// BigInteger.intValue keeps only the low 32 bits, so 4294967376 (2^32+80) is stored as 80.
	public void setPuertoComoBigInteger(final java.math.BigInteger valor) { this.puerto = valor.intValue(); }

	public void setIntervaloEnSegundos(final long intervaloEnSegundos) { this.intervaloEnSegundos = intervaloEnSegundos; }
	

}
