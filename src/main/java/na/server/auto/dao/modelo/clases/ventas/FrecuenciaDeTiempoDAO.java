/*
 * Persists a named time frequency together with a count of days per month, in its own joined table
 * whose name column is required and unique. The name helpers split or cut the stored text, and
 * fall back to an empty array, the name as stored or "" when it is missing or too short. The day
 * count is kept as a double but can also be read and written as BigDecimal. Equality and hashing
 * use the base id once instances are saved, and the name and day count before that; duplicar,
 * clonar and clonarDAO each copy both values.
 */
package na.server.auto.dao.modelo.clases.ventas;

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

@Entity
@Table(name="frecuenciadetiempo", indexes={
	  @Index(columnList = "bajalogica_long", name="indice_11926")  , @Index(columnList = "bajalogica", name="indice_11927")  , @Index(columnList = "altalogica_long", name="indice_11928")  , @Index(columnList = "fechadeultimamodificacion_long", name="indice_11929")  , @Index(columnList = "iduniversal", name="indice_11930")  , @Index(columnList = "id", name="indice_11932")  , @Index(columnList = "iddeservidor", name="indice_11933")  , @Index(columnList = "id, iddeservidor", name="indice_11934"), 
})
@Inheritance(strategy=InheritanceType.JOINED)
public class FrecuenciaDeTiempoDAO extends EntidadPersistenteDAO {

// Atributos de primitivos
	private String nombre = null;
	// A primitive double, so a new instance starts at 0, matching the column default of 0.0.
	private double cantidadDeDiasMensuales = 0;


// Constructores
	public FrecuenciaDeTiempoDAO() {
		super();
	}
	
	public FrecuenciaDeTiempoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public FrecuenciaDeTiempoDAO(Long id) {
		super(id);
	}


// Persitencia
	@Override
	public boolean estaPersistidoEnCascada() {
		// Returns the base check unchanged; neither the name nor the day count is inspected.
		if(!super.estaPersistidoEnCascada()) return false;
		return true;
	}


// Propiedades para uso interno
	public boolean tieneNombre() {
		// A name counts only when it is non-null and non-empty, so "" is treated like a missing
		// name by the helpers below.
		return nombre!=null && !nombre.isEmpty();
	} 

	@Transient @SuppressWarnings("all")
	public String[] getNombre(String separador) {
		// split takes a regular expression, so separators such as "." or "|" must be escaped; with
		// no name, an empty array comes back.
		if(tieneNombre()) return nombre.split(separador);
		else return new String[0];
    }

	public String getNombre(int longitud) {
		// Cuts to at most longitud characters, e.g. "Semanal" with 3 gives "Sem"; shorter names,
		// and a missing name, are returned as stored.
		if(tieneNombre() && getNombre().length()>longitud) return nombre.substring(0,longitud);
		else return getNombre();
	}

	public String getNombre(int posicionInicial, int posicionFinal) {
		// Returns the slice when the name runs past posicionFinal, else the tail from
		// posicionInicial, else "". With "Mensual" (7 chars), (2,5) gives "nsu", (2,10) gives
		// "nsual" and (8,10) gives "".
		if(tieneNombre() && getNombre().length()>posicionFinal) return nombre.substring(posicionInicial,posicionFinal);
		else if(tieneNombre() && getNombre().length()>posicionInicial) return nombre.substring(posicionInicial);
		else return "";
	}

	@Transient
	public BigDecimal getCantidadDeDiasMensualesComoBigDecimal() {
		// Uses the double constructor, so the result holds the exact binary value: 30.0 becomes
		// 30, but 30.4 yields a long decimal expansion rather than 30.4.
		return new BigDecimal(cantidadDeDiasMensuales);
	} 


// Metodos de comparacion
	@Override
	public int compareTo(Object obj) {
		// toString is the name, so instances sort by their accent-stripped names; a null argument
		// returns 1.
		if(obj!=null) return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Saved instances hash only by the base value. Unsaved ones add the name and then the day
		// count through Double.hashCode, each step multiplying the running result by 31.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + Double.valueOf(cantidadDeDiasMensuales).hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!equalsPorClass(obj)) return false;
		FrecuenciaDeTiempoDAO other = (FrecuenciaDeTiempoDAO) obj;
		if(estaPersistido() && other.estaPersistido()) return igualPorId(other);
		if (!super.equals(obj)) return false;
		if (nombre == null) {
			if (other.nombre != null) return false;
		} else if (!nombre.equals(other.nombre)) return false;
		// Goes through Double.equals with the other value boxed, so 0.0 and -0.0 count as
		// different while two NaN values count as equal, unlike ==.
		if (!Double.valueOf(cantidadDeDiasMensuales).equals(other.cantidadDeDiasMensuales)) return false;
		return true;
	}


// Metodos de copia
	@Override
	public FrecuenciaDeTiempoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		FrecuenciaDeTiempoDAO resultado = new FrecuenciaDeTiempoDAO();
		this.copiarA(resultado,modalidadDeCopia);
		return resultado;
	}
	
	@Override
	public FrecuenciaDeTiempoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(FrecuenciaDeTiempoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// Both values are plain and copied directly; the copy mode reaches only the base copy.
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setCantidadDeDiasMensuales(this.getCantidadDeDiasMensuales());
	}

	public void copiarA(FrecuenciaDeTiempoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}

	// Differs from clonarDAO only in leaving out the creation and last-modification users.
	public FrecuenciaDeTiempoDAO clonar() {
		FrecuenciaDeTiempoDAO resultado = new FrecuenciaDeTiempoDAO();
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
		resultado.setCantidadDeDiasMensuales(this.getCantidadDeDiasMensuales());
		return resultado;
	}

	public FrecuenciaDeTiempoDAO clonarDAO() {
		FrecuenciaDeTiempoDAO resultado = new FrecuenciaDeTiempoDAO();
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
		resultado.setCantidadDeDiasMensuales(this.getCantidadDeDiasMensuales());
		return resultado;
	}


// Metodos basicos
	@Override @Transient
	public String toString() {
		return nombre;
	}

	
// Inicializadores y creadores



	@Transient
	public String getNombreInicializadoOCreado() {
		// A null name is replaced by "" in the field itself before it is returned; tieneNombre
		// still reports false afterwards.
		if(nombre==null) nombre="";
		return getNombre();
	}



// Getters de atributos
		@NotNull @Basic(optional=false)
		@Column(nullable=false, unique=true, columnDefinition="character varying(255) NOT NULL") 
		public String getNombre() {
			// unique=true means the database rejects a second row carrying the same name.
			return this.nombre;
		}

		@NotNull @Basic(optional=false)
		@Column(nullable=false, columnDefinition="double precision NOT NULL DEFAULT '0.0'::double precision") 
		public double getCantidadDeDiasMensuales() {
			// If the column is ever left unset on insert, the database fills in 0.0.
			return this.cantidadDeDiasMensuales;
		}

		@Override
		@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
		public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() { 
			// Overridden only to attach the lazy many-to-many mapping, which cascades every
			// operation to the configurations; the list itself is the base class's.
			return super.getConfiguracionesDeCuentasContables();
		} 



// Setters de atributos
		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public void setCantidadDeDiasMensuales(double cantidadDeDiasMensuales) {
			this.cantidadDeDiasMensuales = cantidadDeDiasMensuales;
		}


		public void setCantidadDeDiasMensualesComoBigDecimal(BigDecimal valor) {
			// valor must not be null, and doubleValue rounds values with more digits than a double
			// can hold.
			this.cantidadDeDiasMensuales = valor.doubleValue();
		}


}
