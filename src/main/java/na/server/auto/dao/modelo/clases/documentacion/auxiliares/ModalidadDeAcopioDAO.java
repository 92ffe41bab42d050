/*
 * Maps an acopio modality as a database entity with a required, unique name and two nullable
 * billing flags. It is stored in its own table, joined to the EntidadPersistenteDAO hierarchy.
 * Helpers split, truncate or slice the name, and the es... checks read each flag with null treated
 * as false. Identity depends on persistence: once both sides are persisted, equals compares by id
 * and hashCode ignores the name, and before that the name takes part. Copies come either through
 * duplicar, which builds a fresh instance and runs copiarA, or through clonar and clonarDAO, which
 * set each base field by hand.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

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
@Table(name = "modalidaddeacopio", indexes = { @Index(columnList = "bajalogica_long", name = "indice_2266"),
		@Index(columnList = "bajalogica", name = "indice_2267"),
		@Index(columnList = "altalogica_long", name = "indice_2268"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_2269"),
		@Index(columnList = "iduniversal", name = "indice_2270"), @Index(columnList = "id", name = "indice_2272"),
		@Index(columnList = "iddeservidor", name = "indice_2273"),
		@Index(columnList = "id, iddeservidor", name = "indice_2274") })
@Inheritance(strategy = InheritanceType.JOINED) // patron persistencia joined
public class ModalidadDeAcopioDAO extends EntidadPersistenteDAO
{
	/* campos */
	private String nombre = null;
	// Both flags start as false rather than null, matching the column default, though the setters
	// can still store null.
	private Boolean facturarAlInicio = new Boolean(false);
	private Boolean facturarAlRetirar = new Boolean(false);
	/* fin campos */

	/* contructores */
	public ModalidadDeAcopioDAO() { }

	public ModalidadDeAcopioDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public ModalidadDeAcopioDAO(Long id)
	{
		super(id);
	}
	/* fin contructores */

	/* comportamiento propio de dao */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Adds no check of its own, so callers get exactly the superclass result.
		if(!super.estaPersistidoEnCascada()) return false;

		return true;
	}
	
	/* comportamiento propio de la clase */
	
	public boolean tieneNombre()
	{
		// An empty name counts as absent, so "" and null behave alike in every helper below.
		return nombre!=null && !nombre.isEmpty();
	}

	/* nombre */
	@Transient
	public String[] getNombre(String separador)
	{
		// split takes a regular expression, so separators such as "." or "|" need escaping; with
		// no name the result is an empty array, not null.
		if(tieneNombre()) return nombre.split(separador);
		else return new String[0];
	}
	
	public String getNombre(int longitud)
	 {
	   // Truncates only when the name is longer: "Acopio total" with 6 gives "Acopio", while a
	   // null name comes back as null.
	   if(tieneNombre() && getNombre().length()>longitud)
	   {
	     return  nombre.substring(0,longitud);
	   }
	   else
	       return getNombre();
	 }

	public String getNombre(int posicionInicial, int posicionFinal)
	 {
	   // The end is clamped to the name length: for "Acopio", (2,4) gives "op", (2,10) gives
	   // "opio" and (7,9) gives "". Unlike the one-argument version, a null name yields "".
	   if(tieneNombre() && getNombre().length()> posicionFinal)
	   {
	     return nombre.substring(posicionInicial, posicionFinal);
	   }
	   else if(tieneNombre() && getNombre().length()> posicionInicial)
	   {
	       return nombre.substring(posicionInicial);
	   }
	   else
	         return "";
	 }
	/* fin nombre */
	
	public boolean tieneFacturarAlInicio()
	{
		return facturarAlInicio!=null;
	}

	public boolean esFacturarAlInicio()
	{
		// Testing for null first avoids unboxing a null Boolean, so a null flag reads as false.
		return tieneFacturarAlInicio() && getFacturarAlInicio();
	}
	
	public boolean tieneFacturarAlRetirar()
	{
		return facturarAlRetirar!=null;
	}

	public boolean esFacturarAlRetirar()
	{
		return tieneFacturarAlRetirar() && getFacturarAlRetirar();
	}
	
	/* compareTo */
	@Override
	public int compareTo(Object obj)
	{
		int diff = 0;

		if(obj!=null)
		{
			// Orders by toString, which here is the name, after both texts pass through
			// CaracteresUtilesDTO.desacentuar. A null argument returns 1, placing this instance
			// after it.
			diff = CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else diff = 1;

		return diff;
	}
	/* fin compareTo */

	/* hash code y equals */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// The name is mixed into the superclass hash only while not persisted, matching equals.
		int result = super.hashCode();
		if(!estaPersistido()) result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if(!equalsPorClass(obj)) return false;
		ModalidadDeAcopioDAO other = (ModalidadDeAcopioDAO) obj;
		// Two persisted instances are equal exactly when their ids match, even if their names
		// differ. Otherwise the superclass check and then the name decide, so two unsaved
		// modalities with the same name can compare equal.
		if (estaPersistido() && other.estaPersistido()) return igualPorId(other); // si hay id compara por id
		if(!super.equals(obj)) return false;
		if (nombre == null)
		{
			if (other.nombre != null)
				return false;
		}
		else if (!nombre.equals(other.nombre))
			return false;
		return true;
	}
	/* fin hash code y equals */

	/* duplicacion */
	@Override
	public ModalidadDeAcopioDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		ModalidadDeAcopioDAO resultado = new ModalidadDeAcopioDAO();

		// The copy mode goes only to the superclass copy; the three fields of this class are
		// copied the same way in every mode.
		copiarA(resultado,modalidadDeCopia);

		return resultado;
	}

	@Override
	public ModalidadDeAcopioDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	/* propios */
	public void copiarA(ModalidadDeAcopioDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia)
	{
		// Superclass fields are copied first, then the name and both flags. String and Boolean
		// values are immutable, so sharing the same objects still leaves the copies independent.
		super.copiarA(entidadDuplicada,modalidadDeCopia);

		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setFacturarAlInicio(getFacturarAlInicio());
		entidadDuplicada.setFacturarAlRetirar(getFacturarAlRetirar());
	}

	public void copiarA(ModalidadDeAcopioDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}

	/* clonacion */
	public ModalidadDeAcopioDAO clonar()
	{
		// Builds the copy field by field instead of through copiarA. The id is not among the
		// copied values, and the creation and last-modification users are left out, which is what
		// separates it from clonarDAO.
		ModalidadDeAcopioDAO resultado = new ModalidadDeAcopioDAO();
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

		resultado.setNombre(getNombre());
		resultado.setFacturarAlInicio(getFacturarAlInicio());
		resultado.setFacturarAlRetirar(getFacturarAlRetirar());

		return resultado;
	}

	/* clona tambien los usuarios de creacion y de ultima modificacion */
	public ModalidadDeAcopioDAO clonarDAO()
	{
		ModalidadDeAcopioDAO resultado = new ModalidadDeAcopioDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// Unlike clonar, both audit users are carried over, as the same objects rather than
		// duplicates.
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

		resultado.setNombre(getNombre());
		resultado.setFacturarAlInicio(getFacturarAlInicio());
		resultado.setFacturarAlRetirar(getFacturarAlRetirar());

		return resultado;
	}

	/* toString */
	@Override
	@Transient
	public String toString()
	{
		String resultado = "";

		// Returns the raw name, so the text is null when no name is set.
		resultado = getNombre();

		return resultado;
	}

	@Transient
	public String getNombreInicializadoOCreado()
	{
		// Writes "" into the field itself, so this call changes the instance; tieneNombre stays
		// false afterwards because empty counts as absent.
		if(nombre==null) 
			{nombre = "";}
		
		return getNombre();
	}

	/* getter */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre()
	{
		return nombre;
	}
	
	// Nullable in Java, while the column definition gives false as its default.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getFacturarAlInicio()
	{
		return facturarAlInicio;
	}
	
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getFacturarAlRetirar()
	{
		return facturarAlRetirar;
	}

	// Overridden to attach the mapping. The link is loaded lazily, and persist, merge, remove,
	// refresh and detach on this entity cascade to the configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}

	/* setter */
	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}
	
	public void setFacturarAlInicio(Boolean facturarAlInicio)
	{
		this.facturarAlInicio = facturarAlInicio;
	}
	
	public void setFacturarAlRetirar(Boolean facturarAlRetirar)
	{
		this.facturarAlRetirar = facturarAlRetirar;
	}

}
