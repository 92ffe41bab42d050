/*
 * Persists a rate table type as a JPA entity with a unique required nombre and two Boolean flags,
 * regional and nacional, that start as false. It has no child collections, so its cascade check is
 * the base one. Equality and hashing switch on persistence: two persisted instances match by id,
 * while unsaved ones match on base fields and nombre, its only own field compared. toString
 * returns nombre, and compareTo orders by that text.
 */
package na.server.auto.dao.modelo.clases.tarifario;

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
@Table(name="tipodetarifario", indexes= {@Index(name="indice_11050", unique=false, columnList="bajalogica_long"),
@Index(name="indice_11051", unique=false, columnList="bajalogica"),
@Index(name="indice_11052", unique=false, columnList="altalogica_long"),
@Index(name="indice_11053", unique=false, columnList="fechadeultimamodificacion_long"),
@Index(name="indice_11054", unique=false, columnList="iduniversal"),
@Index(name="indice_11056", unique=false, columnList="id"),
@Index(name="indice_11057", unique=false, columnList="iddeservidor"),
@Index(name="indice_11058", unique=false, columnList="id, iddeservidor")})
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeTarifarioDAO extends EntidadPersistenteDAO
{
	private String nombre=null;
	// Both flags start false in Java and have a false column default, but the setters accept null;
	// esRegional and esNacional treat null as false.
	private Boolean regional=new Boolean(false);
	private Boolean nacional=new Boolean(false);	

	public TipoDeTarifarioDAO()
	{
		super();
	}

	public TipoDeTarifarioDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public TipoDeTarifarioDAO(Long id)
	{
		super(id);
	}
	
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// There are no own collections to check, so the answer is the base class's.
		if (!super.estaPersistidoEnCascada()) return false;

		return true;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		TipoDeTarifarioDAO other = (TipoDeTarifarioDAO) obj;
		// Two persisted instances are equal by id alone; otherwise the base fields and nombre must
		// match. regional and nacional never take part, and hashCode below follows the same split.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		if (!super.equals(obj))
			return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		
		return true;
	}   

	public boolean tieneNombre()
	{
		return nombre!=null && !nombre.isEmpty();
	}
	// Splits with separador as a regular expression via String.split; a null or empty nombre
	// yields an empty array.
	@Transient
	public String[] getNombre(String separador)
	{
		if (tieneNombre()) return nombre.split(separador);
		return new String[0];
	}
	// Truncates to longitud: "Nacional" with 3 gives "Nac"; a shorter or null nombre is returned
	// unchanged; a negative longitud makes substring throw for a non-empty nombre.
	public String getNombre(int longitud) 
	{
		if (tieneNombre() && getNombre().length()>longitud)
		{
			return nombre.substring(0,longitud);
		}

		return getNombre();
	}
	// Gives the slice between the positions when nombre extends past posicionFinal, else the tail
	// from posicionInicial, else "": for "Regional" (8 characters), (0,3) gives "Reg", (5,20)
	// gives "nal", and (9,12) gives "".
	public String getNombre(int posicionInicial, int posicionFinal)
	{
		if (tieneNombre() && getNombre().length()>posicionFinal)
		{
			return nombre.substring(posicionInicial, posicionFinal);
		}

		if (tieneNombre() && getNombre().length()>posicionInicial) return nombre.substring(posicionInicial);
		
		return "";
	}

	// tieneRegional only tells whether the flag is set at all. esRegional also needs it true, so
	// null and false both give false, and the short-circuit avoids unboxing null.
	public boolean tieneRegional()
	{
		return regional!=null;
	}
	public boolean esRegional()
	{
		return tieneRegional() && getRegional();
	}

	public boolean tieneNacional()
	{
		return nacional!=null;
	}
	public boolean esNacional()
	{
		return tieneNacional() && getNacional();
	}

	// Compares the accent-stripped toString texts, so the order follows nombre; a null argument
	// gives 1.
	@Override
	public int compareTo(Object obj) 
	{
		if (obj!=null)
		{
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}	

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Persisted instances hash on the base hash only, in step with equals by id; unsaved ones
		// fold in nombre with the multiply-by-31 step, so the hash changes once the entity is
		// saved.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		
		return result;
	}
	
	@Override
	public TipoDeTarifarioDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		TipoDeTarifarioDAO resultado=new TipoDeTarifarioDAO();

		// Builds a fresh entity filled through copiarA with COMPLETA.
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}	

	@Override
	public TipoDeTarifarioDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	

	public void copiarA(TipoDeTarifarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// The base class copies its fields first; the copy then holds the same Boolean flag
		// objects as the original.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setRegional(this.getRegional());
		entidadDuplicada.setNacional(this.getNacional());
	}	    
	
	public void copiarA(TipoDeTarifarioDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies the listed base fields and all three own fields into a new entity; unlike clonarDAO
	// it omits the creation and last-modification users.
	public TipoDeTarifarioDAO clonar()
	{
		TipoDeTarifarioDAO resultado=new TipoDeTarifarioDAO();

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
		resultado.setRegional(this.getRegional());
		resultado.setNacional(this.getNacional());

		return resultado;
	}    

	// Same as clonar plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public TipoDeTarifarioDAO clonarDAO()
	{
		TipoDeTarifarioDAO resultado=new TipoDeTarifarioDAO();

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
		resultado.setRegional(this.getRegional());
		resultado.setNacional(this.getNacional());

		return resultado;
	}

	// Returns nombre as it is, so the result is null for an unnamed type; compareTo relies on this
	// text.
	@Override
	@Transient
	public String toString()
	{
		return nombre;
	}	
	
	// Stores "" into nombre when it is null, so the call changes state and later equals compares
	// "" instead of null.
	@Transient
	public String getNombreInicializadoOCreado()
	{
		if (nombre==null) nombre="";
		return getNombre();
	}
	
	// NOT NULL and unique, so each type needs a distinct nombre before it can be saved.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique=true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre()
	{
		return nombre;
	}
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getRegional()
	{
		return regional;
	}
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getNacional()
	{
		return nacional;
	}
	// Overrides only to declare the many-to-many mapping on this entity; the value comes from the
	// base class.
	@Override
	@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}
	public void setRegional(Boolean regional)
	{
		this.regional = regional;
	}
	public void setNacional(Boolean nacional)
	{
		this.nacional = nacional;
	}
}
