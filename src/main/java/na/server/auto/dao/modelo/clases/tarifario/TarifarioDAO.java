/*
 * Persists a rate table with a required nombre and codigo as a JPA entity joined to its base
 * entity, together with lazily mapped many-to-many lists of sale items and conditions. Code that
 * walks those lists goes through the Inicializado getters. Those getters swap a null list for an
 * empty one, then store whatever InicializarEntidadDAO returns, so a read can replace the field.
 * Equality and hashing switch on estaPersistido: two persisted instances match by id alone,
 * otherwise by base fields plus nombre and codigo. duplicar, copiarA and the two clone methods
 * build copies that differ in how many base fields and lists they carry over.
 */
package na.server.auto.dao.modelo.clases.tarifario;

import java.util.ArrayList;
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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name="tarifario", indexes= {@Index(name="indice_11028", unique=false, columnList="bajalogica_long"),
@Index(name="indice_11029", unique=false, columnList="bajalogica"),
@Index(name="indice_11030", unique=false, columnList="altalogica_long"),
@Index(name="indice_11031", unique=false, columnList="fechadeultimamodificacion_long"),
@Index(name="indice_11032", unique=false, columnList="iduniversal"),
@Index(name="indice_11034", unique=false, columnList="id"),
@Index(name="indice_11035", unique=false, columnList="iddeservidor"),
@Index(name="indice_11036", unique=false, columnList="id, iddeservidor")})
@Inheritance(strategy = InheritanceType.JOINED)
public class TarifarioDAO extends EntidadPersistenteDAO
{
	public static String CodigoDeTarifarioDeCorreoArgentino = "correo-argentino";
	
	private String nombre=null;
	private String codigo=null;
	
	// Both lists start null; the Inicializado getters turn null into an empty list, and the
	// limpiar methods set them back to null.
	private List<ElementoDeVentaDAO> elementosDeVenta=null;
	private List<CondicionDeTarifarioDAO> condiciones=null;

	public TarifarioDAO()
	{
		super();
	}

	public TarifarioDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public TarifarioDAO(Long id)
	{
		super(id);
	}
	
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// The base check runs first, so its failure returns before either list is read; then each
		// sale item and each condition must report itself persisted in cascade, and the first
		// false ends the method. With both lists empty the result is just the base answer.
		if (!super.estaPersistidoEnCascada()) return false;

		for (EntidadPersistenteDAO subEntidadPersistente: getElementosDeVentaInicializado())
		{
			if (!subEntidadPersistente.estaPersistidoEnCascada()) return false;
		}
		for (EntidadPersistenteDAO subEntidadPersistente: getCondicionesInicializado())
		{
			if (!subEntidadPersistente.estaPersistidoEnCascada()) return false;
		}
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
		TarifarioDAO other = (TarifarioDAO) obj;
		// Once both sides are persisted the id decides alone, so two stored rows with the same
		// nombre but different ids are unequal; hashCode mirrors this by returning only the base
		// hash when persisted.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		// For unsaved instances the base comparison, nombre and codigo must all match; null equals
		// only null, so a null nombre and an empty one differ. The lists never take part.
		if (!super.equals(obj))
			return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		if (codigo == null) {
			if (other.codigo != null)
				return false;
		} else if (!codigo.equals(other.codigo))
			return false;
		
		return true;
	}   

	public boolean tieneNombre()
	{
		return nombre!=null && !nombre.isEmpty();
	}
	// Splits nombre with separador read as a regular expression by String.split, e.g. "Zona-Norte"
	// with "-" gives Zona and Norte; a null or empty nombre yields an empty array rather than
	// null.
	@Transient
	public String[] getNombre(String separador)
	{
		if (tieneNombre()) return nombre.split(separador);
		return new String[0];
	}
	// Truncates to longitud characters when longer: "Tarifa" with 3 gives "Tar", with 10 gives
	// "Tarifa" unchanged. A null nombre returns null; a negative longitud makes substring throw
	// for a non-empty nombre.
	public String getNombre(int longitud) 
	{
		if (tieneNombre() && getNombre().length()>longitud)
		{
			return nombre.substring(0,longitud);
		}

		return getNombre();
	}
	// Takes the slice from posicionInicial to posicionFinal when nombre reaches past
	// posicionFinal, else the tail from posicionInicial if that index is inside the text, else "".
	// With "Tarifa": (1,3) gives "ar", (2,10) gives "rifa", (7,9) gives "". In the first case
	// posicionInicial must not exceed posicionFinal, or substring throws.
	public String getNombre(int posicionInicial, int posicionFinal)
	{
		if (tieneNombre() && getNombre().length()>posicionFinal)
		{
			return nombre.substring(posicionInicial, posicionFinal);
		}

		if (tieneNombre() && getNombre().length()>posicionInicial) return nombre.substring(posicionInicial);
		
		return "";
	}

	// The codigo helpers below follow the same splitting, truncating and slicing rules as the
	// nombre ones above.
	public boolean tieneCodigo()
	{
		return codigo!=null && !codigo.isEmpty();
	}
	@Transient
	public String[] getCodigo(String separador)
	{
		if (tieneCodigo()) return codigo.split(separador);
		return new String[0];
	}
	public String getCodigo(int longitud) 
	{
		if (tieneCodigo() && getCodigo().length()>longitud)
		{
			return codigo.substring(0,longitud);
		}

		return getCodigo();
	}
	public String getCodigo(int posicionInicial, int posicionFinal)
	{
		if (tieneCodigo() && getCodigo().length()>posicionFinal)
		{
			return codigo.substring(posicionInicial, posicionFinal);
		}

		if (tieneCodigo() && getCodigo().length()>posicionInicial) return codigo.substring(posicionInicial);
		
		return "";
	}

	public boolean tieneElementosDeVenta(){
		return !getElementosDeVentaInicializado().isEmpty();
	}
	
	// Matches with igualPorId called on entidadABuscar, so the argument must be non-null whenever
	// the list has entries; an empty list returns false.
	public boolean tieneEnElementosDeVenta(ElementoDeVentaDAO entidadABuscar) 
	{
		for (ElementoDeVentaDAO entidadActual: getElementosDeVentaInicializado())
		{
			if (entidadABuscar.igualPorId(entidadActual)) return true;
		}

		return false;
	}

	public boolean tieneCondiciones(){
		return !getCondicionesInicializado().isEmpty();
	}
	
	public boolean tieneEnCondiciones(CondicionDeTarifarioDAO entidadABuscar) 
	{
		for (CondicionDeTarifarioDAO entidadActual: getCondicionesInicializado())
		{
			if (entidadABuscar.igualPorId(entidadActual)) return true;
		}

		return false;
	}

	// Orders by the texts of toString after CaracteresUtilesDTO.desacentuar; a null argument gives
	// 1, placing this instance after null.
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
		// A persisted instance hashes on the base hash only, in step with equals by id; while
		// unsaved, nombre and codigo are folded in with the multiply-by-31 step, so the hash
		// changes once the entity is persisted.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		
		return result;
	}
	
	@Override
	public TarifarioDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// Builds a fresh entity and fills it through copiarA with COMPLETA.
		TarifarioDAO resultado=new TarifarioDAO();

		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}	

	@Override
	public TarifarioDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	

	// Copies nombre and codigo and gives the copy new lists holding the same elements and conditions.
	public void copiarA(TarifarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// The parent class copies its own fields first with the same modalidadDeCopia, then this
		// class's fields follow.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setCodigo(this.getCodigo());
		//Hago copia de las referencias
		entidadDuplicada.setElementosDeVenta(this.getElementosDeVenta() == null ? null : new ArrayList<ElementoDeVentaDAO>(this.getElementosDeVenta()));
		entidadDuplicada.setCondiciones(this.getCondiciones() == null ? null : new ArrayList<CondicionDeTarifarioDAO>(this.getCondiciones()));
	}	    
	
	public void copiarA(TarifarioDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies the listed base fields plus nombre and codigo into a new entity; the lists are not
	// copied, so the result's lists stay null until an Inicializado getter runs. Unlike clonarDAO
	// it leaves out the creation and last-modification users.
	public TarifarioDAO clonar()
	{
		TarifarioDAO resultado=new TarifarioDAO();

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
		resultado.setCodigo(this.getCodigo());

		return resultado;
	}    

	// Same as clonar but also carries over usuarioDeUltimaModificacion and usuarioDeCreacion.
	public TarifarioDAO clonarDAO()
	{
		TarifarioDAO resultado=new TarifarioDAO();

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
		resultado.setCodigo(this.getCodigo());

		return resultado;
	}

	// Drops the reference only; the next Inicializado call starts again from a fresh empty list.
	public void limpiarElementosDeVenta(){
		elementosDeVenta=null;
	}	
	public void limpiarCondiciones(){
		condiciones=null;
	}	
	
	// Writes "" into nombre when it is null, so the call changes state: afterwards equals compares
	// "" rather than null, while tieneNombre stays false.
	@Transient
	public String getNombreInicializadoOCreado()
	{
		if (nombre==null) nombre="";
		return getNombre();
	}
	@Transient
	public String getCodigoInicializadoOCreado()
	{
		if (codigo==null) codigo="";
		return getCodigo();
	}
	
	// The null check comes first so InicializarEntidadDAO never receives null from here; the field
	// is then replaced by whatever that call returns, and that list is what the loops in this
	// class walk.
	@Transient
	public List<ElementoDeVentaDAO> getElementosDeVentaInicializado()
	{
		if (elementosDeVenta==null) elementosDeVenta=new ArrayList<ElementoDeVentaDAO>();

		elementosDeVenta=InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementosDeVenta());
		
		return elementosDeVenta;
	}
	@Transient
	public List<CondicionDeTarifarioDAO> getCondicionesInicializado()
	{
		if (condiciones==null) condiciones=new ArrayList<CondicionDeTarifarioDAO>();

		condiciones=InicializarEntidadDAO.inicializarCondicionDeTarifarioDAO(getCondiciones());
		
		return condiciones;
	}
	
	// The JPA annotations sit on the getter, so this property is read and written through
	// getNombre and setNombre; the column is NOT NULL and unique, so no two rate tables can share
	// a nombre, and the same holds for codigo below.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique=true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre()
	{
		return nombre;
	}
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique=true, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo()
	{
		return codigo;
	}
	
	// Cascade ALL on both many-to-many lists means persist, merge, remove, refresh and detach on a
	// rate table are passed on to its sale items and conditions.
	@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ElementoDeVentaDAO> getElementosDeVenta()
	{
		return elementosDeVenta;
	}
	@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public List<CondicionDeTarifarioDAO> getCondiciones()
	{
		return condiciones;
	}
	// Overrides only to place the many-to-many mapping on this entity; the value is the inherited
	// one.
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
	public void setCodigo(String codigo)
	{
		this.codigo = codigo;
	}

	public void setElementosDeVenta(List<ElementoDeVentaDAO> elementosDeVenta)
	{
		this.elementosDeVenta = elementosDeVenta;
	}
	public void setCondiciones(List<CondicionDeTarifarioDAO> condiciones)
	{
		this.condiciones = condiciones;
	}
}
