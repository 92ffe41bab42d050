package na.server.auto.dao.modelo.clases.impositivo.padron;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.impositivo.TipoDeImpuestoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Persisted tax register. With JOINED inheritance each subclass keeps its own table, joined to
 * this one by id. The nombre column is unique, so no two registers can be saved with the same
 * name.
 */
@Entity
@Table(name="padronimpositivo"
	, indexes={
		@Index(name="indice_4269", columnList="tipodeimpuesto_id")
		, @Index(name="indice_4270", columnList="bajalogica_long")
		, @Index(name="indice_4271", columnList="bajalogica")
		, @Index(name="indice_4272", columnList="altalogica_long")
		, @Index(name="indice_4273", columnList="fechadeultimamodificacion_long")
		, @Index(name="indice_4274", columnList="iduniversal")
		, @Index(name="indice_4276", columnList="id")
		, @Index(name="indice_4277", columnList="iddeservidor")
		, @Index(name="indice_4278", columnList="id, iddeservidor")
	}
)
@Inheritance(strategy=InheritanceType.JOINED)
public class PadronImpositivoDAO extends EntidadPersistenteDAO{


	//-----------------------------------------------------------//


	//--------------//
	//---Atributos---//
	//--------------//

	//Propios
	private String nombre = null;

	//Referencias
	private TipoDeImpuestoDAO tipoDeImpuesto = null; //Mapeo del atributo: tipoDeImpuesto

	//Caches de Long -> Date
	//---NINGUNO---

	//Backward
	//---NINGUNO---			
	//-------------//
	//---Métodos---//
	//-------------//

	/**
	 * Constructor por defecto.
	 */
	public PadronImpositivoDAO(){
		super();
	}

	/**
	 * Constructor de clonación utilizado para el mecanismo de obtención de clases persistidas en cascada.
	 * @param idCompuesto El ID compuesto de la entidad persistente.
	 */	
	public PadronImpositivoDAO(IDCompuestoDAO idCompuesto){
		super(idCompuesto);
	}

	/**
	 * Constructor de clonación utilizado para el mecanismo de obtención de clases persistidas en cascada.
	 * @param id El ID de la entidad persistente.
	 */
	public PadronImpositivoDAO(Long id){
		super(id);
	}

	/**
	 * Indica si una instancia de la clase esta persistida en cascada en la base de datos.
	 * @return Si la instancia de la clases esta persistida en la base de datos.
	 */
	@Override
	public boolean estaPersistidoEnCascada(){
		// Adds no check of its own. The answer is exactly the base class answer, and
		// tipoDeImpuesto is not inspected.
		if(!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	/**
	 * Indica si una String tiene algun valor.
	 * @return Si la String tiene algun valor.
	 */
	public boolean tieneNombre(){
		// An empty string counts as no name, the same as null.
		return nombre != null && !nombre.isEmpty();
	}

	/**
	 * Divide el atributo nombre usando el separador indicado.
	 * @param separador Expresión regular usada para dividir.
	 * @return Las partes del nombre, o un arreglo vacío si no tiene valor.
	 */
	@Transient
	public String[] getNombre(String separador){
		// separador is a regular expression, so characters such as "." or "|" must be escaped.
		// String.split also drops trailing empty parts.
		if(this.tieneNombre()){
			return nombre.split(separador);
		}
		return new String[0];
	}

	/**
	 * Devuelve el nombre recortado si supera la longitud indicada.
	 * @param longitud Longitud máxima.
	 * @return String
	 */
	public String getNombre(int longitud){
		// Returns null when nombre is null, and names no longer than longitud come back unchanged.
		// With nombre "abcdef" and longitud 4 the result is "abc", three characters.
		if(this.tieneNombre() && this.getNombre().length() > longitud){
			return nombre.substring(0, longitud);
		}
		return this.getNombre();
	}

	/**
	 * Devuelve la porción del nombre entre las posiciones indicadas.
	 * @param posicionInicial Posición inicial.
	 * @param posicionFinal Posición final.
	 * @return String
	 */
	public String getNombre(int posicionInicial, int posicionFinal){
		// With nombre "abcdef", (1, 4) gives "bcd", (2, 10) falls through to "cdef", and (7, 10)
		// gives "". A null name gives "". posicionInicial must not be negative or greater than
		// posicionFinal, or substring throws.
		if(this.tieneNombre() && this.getNombre().length() > posicionFinal){
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if(this.tieneNombre() && this.getNombre().length() > posicionInicial){
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	/**
	 * Indica si una Referencia tiene algun valor.
	 * @return Si la Referencia tiene algun valor.
	 */
	public boolean tieneTipoDeImpuesto(){
		return tipoDeImpuesto != null;
	}

	/**
	 * Compara explicitamente con la clase base @see {@link EntidadPersistenteDAO#compareTo(Object)}
	 */
	@Override
	public int compareTo(Object o){
		// Ordering follows toString, that is nombre, with accents ignored. A null argument sorts
		// before this instance.
		if(o!= null){
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode(){
		final int prime = 31;
		// Adds nombre and tipoDeImpuesto to the base hash. tipoDeImpuesto is hashed as it stands,
		// without being initialized.
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result
				+ ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result
				+ ((tipoDeImpuesto == null) ? 0 : tipoDeImpuesto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj){
		if (this == obj){
			return true;
		}
		if (obj == null){
			return false;
		}
		if (!equalsPorClass(obj)){
			return false;
		}
		PadronImpositivoDAO other = (PadronImpositivoDAO) obj;
		// When both sides are persisted, only the ids decide. The field comparison below applies
		// only when at least one side is unsaved.
		if(this.estaPersistido() && other.estaPersistido()){
			return this.igualPorId(other);
		}		
		if(!super.equals(obj) ){
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null){
				return false;
			}
		} else if (!nombre.equals(other.nombre)){
			return false;
		}
		if (tipoDeImpuesto == null) {
			if (other.tipoDeImpuesto != null){
				return false;
			}
		} else if (!this.getTipoDeImpuestoInicializado().equals(other.getTipoDeImpuestoInicializado())){
			return false;
		}
		return true;
	}

	@Override
	public PadronImpositivoDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		PadronImpositivoDAO resultado = new PadronImpositivoDAO();
		this.copiarA(resultado,modalidadDeCopia);
		return resultado;
	}

	@Override
	public PadronImpositivoDAO duplicar(){
		// The no-argument form asks for a complete copy.
		return  duplicar(ModalidadDeCopia.COMPLETA);
	}	
	public void copiarA(PadronImpositivoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		// Base fields are copied first, then this class's own. The copy keeps the same nombre, so
		// it has to be renamed before it can be saved under the unique constraint. tipoDeImpuesto
		// is duplicated, not shared.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(this.getNombre());

		if(this.tieneTipoDeImpuesto()){
			entidadDuplicada.setTipoDeImpuesto(this.getTipoDeImpuestoInicializado().duplicar(modalidadDeCopia));
		}	
	}

	public void copiarA(PadronImpositivoDAO entidadDuplicada){
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public PadronImpositivoDAO clonar(){
		// Copies the base fields and nombre only. tipoDeImpuesto and the creation and modification
		// users stay empty, and no id is set.
		PadronImpositivoDAO resultado = new PadronImpositivoDAO();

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

	public PadronImpositivoDAO clonarDAO(){
		// Unlike clonar, this also carries both users and tipoDeImpuesto. The reference is shared
		// with this instance, not duplicated.
		PadronImpositivoDAO resultado = new PadronImpositivoDAO();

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
		resultado.setTipoDeImpuesto(this.getTipoDeImpuesto());
		return resultado;
	}

	//getters propios y referencias.(uso para UI) para atributos
	/**
	 * Metodo toString().
	 * @return String
	 */
	@Transient
	@Override
	public String toString(){
		// Returns null while nombre is unset.
		return nombre;
	}

	/**
	 * Getter del atributo nombre para subentidades.
	 * @return String
	 */
	@Transient
	public String getNombreInicializadoOCreado(){
		// Side effect: a null nombre is replaced by "" on this instance.
		if(nombre == null){
			nombre = "";
		}
		return this.getNombre();
	}

	/**
	 * Getter del atributo tipoDeImpuesto para subentidades.
	 * @return TipoDeImpuestoDAO
	 */
	@Transient
	public TipoDeImpuestoDAO getTipoDeImpuestoInicializado(){
		// Stores whatever the initializer returns back into the field, so later reads see the
		// initialized reference.
		tipoDeImpuesto = InicializarEntidadDAO.inicializarTipoDeImpuestoDAO(getTipoDeImpuesto());
		return this.tipoDeImpuesto;
	}

	/**
	 * Getter del atributo tipoDeImpuesto para subentidades que contiene una instancia creada.
	 * @return TipoDeImpuestoDAO
	 */
	@Transient
	public TipoDeImpuestoDAO getTipoDeImpuestoInicializadoOCreado(){
		// A missing reference is filled with a new, unsaved TipoDeImpuestoDAO owned by this
		// instance.
		if(tipoDeImpuesto == null){
			tipoDeImpuesto = new TipoDeImpuestoDAO();
		}
		return this.getTipoDeImpuestoInicializado();
	}

	/**
	 * Getter del atributo nombre.
	 * @return String
	 */
	@NotNull
	@Basic(optional=false)
	@Column(nullable=false,unique=true ,columnDefinition="character varying(255) NOT NULL")
	public String getNombre(){
		return nombre;
	}

	/**
	 * Getter del atributo tipoDeImpuesto.
	 * @return TipoDeImpuestoDAO
	 */
	@NotNull
	@Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY,optional=false)
	public TipoDeImpuestoDAO getTipoDeImpuesto(){
		return tipoDeImpuesto;
	}

	/**
	 * Getter del atributo configuracionesDeCuentasContables.
	 * @return List<ConfiguracionDeCuentaContableDAO>
	 */
	@Override
	@ManyToMany(fetch=FetchType.LAZY,cascade={CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables(){
		// Overridden so this entity can declare the many-to-many mapping. With CascadeType.ALL,
		// every persistence operation on this entity also applies to its account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	//Setters propios y referencias.

	/**
	 * Setter del atributo nombre.
	 * @param String
	 */
	public void setNombre(String nombre){
		this.nombre = nombre;
	}

	/**
	 * Setter del atributo tipoDeImpuesto.
	 * @param TipoDeImpuestoDAO
	 */
	public void setTipoDeImpuesto(TipoDeImpuestoDAO tipoDeImpuesto){
		this.tipoDeImpuesto = tipoDeImpuesto;
	}

}
