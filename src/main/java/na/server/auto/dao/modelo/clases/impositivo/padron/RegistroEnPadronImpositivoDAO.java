package na.server.auto.dao.modelo.clases.impositivo.padron;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaJuridicaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Entry of a legal person in a tax register, bounded by fechaDesde and fechaHasta. Each date is
 * also stored as a minute count in a _Long column, so queries can filter on it through an index.
 */
@Entity
@Table(name="registroenpadronimpositivo"
	, indexes={
		@Index(name="indice_4283", columnList="personajuridica_id")
		, @Index(name="indice_4284", columnList="padronimpositivo_id")
		, @Index(name="indice_4285", columnList="fechadesde_long")
		, @Index(name="indice_4286", columnList="fechahasta_long")
		, @Index(name="indice_4287", columnList="bajalogica_long")
		, @Index(name="indice_4288", columnList="bajalogica")
		, @Index(name="indice_4289", columnList="altalogica_long")
		, @Index(name="indice_4290", columnList="fechadeultimamodificacion_long")
		, @Index(name="indice_4291", columnList="iduniversal")
		, @Index(name="indice_4293", columnList="id")
		, @Index(name="indice_4294", columnList="iddeservidor")
		, @Index(name="indice_4295", columnList="id, iddeservidor")
	}
)
@Inheritance(strategy=InheritanceType.JOINED)
public class RegistroEnPadronImpositivoDAO extends EntidadPersistenteDAO{


	//-----------------------------------------------------------//


	//--------------//
	//---Atributos---//
	//--------------//

	//Propios
	//---NINGUNO---

	//Referencias
	private PersonaJuridicaDAO personaJuridica = null; //Mapeo del atributo: personaJuridica
	private PadronImpositivoDAO padronImpositivo = null; //Mapeo del atributo: padronImpositivo

	//Caches de Long -> Date
	/**
	 * La fechaDesde y su valor long para realizar consultas.
	 */
	private Date fechaDesde = null;
	// fechaDesde is still null when this initializer runs, so the field starts as null. Only
	// setFechaDesde fills it.
	private Long fechaDesde_Long = fechaDesde != null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null;

	/**
	 * La fechaHasta y su valor long para realizar consultas.
	 */
	private Date fechaHasta = null;
	// Like fechaDesde_Long, this starts as null and is filled only by setFechaHasta.
	private Long fechaHasta_Long = fechaHasta != null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null;

	//Backward
	//---NINGUNO---			
	//-------------//
	//---Métodos---//
	//-------------//

	/**
	 * Constructor por defecto.
	 */
	public RegistroEnPadronImpositivoDAO(){
		super();
	}

	/**
	 * Constructor de clonación utilizado para el mecanismo de obtención de clases persistidas en cascada.
	 * @param idCompuesto El ID compuesto de la entidad persistente.
	 */	
	public RegistroEnPadronImpositivoDAO(IDCompuestoDAO idCompuesto){
		super(idCompuesto);
	}

	/**
	 * Constructor de clonación utilizado para el mecanismo de obtención de clases persistidas en cascada.
	 * @param id El ID de la entidad persistente.
	 */
	public RegistroEnPadronImpositivoDAO(Long id){
		super(id);
	}

	/**
	 * Indica si una instancia de la clase esta persistida en cascada en la base de datos.
	 * @return Si la instancia de la clases esta persistida en la base de datos.
	 */
	@Override
	public boolean estaPersistidoEnCascada(){
		// Adds no check of its own. Neither reference is inspected, so the answer is exactly the
		// base class answer.
		if(!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	/**
	 * Indica si una Referencia tiene algun valor.
	 * @return Si la Referencia tiene algun valor.
	 */
	public boolean tienePersonaJuridica(){
		return personaJuridica != null;
	}

	/**
	 * Indica si una Referencia tiene algun valor.
	 * @return Si la Referencia tiene algun valor.
	 */
	public boolean tienePadronImpositivo(){
		return padronImpositivo != null;
	}

	/**
	 * Indica si una Date tiene algun valor.
	 * @return Si la Date tiene algun valor.
	 */
	public boolean tieneFechaDesde(){
		return fechaDesde != null;
	}

	/**
	 * Indica si una Date tiene algun valor.
	 * @return Si la Date tiene algun valor.
	 */
	public boolean tieneFechaHasta(){
		return fechaHasta != null;
	}

	/**
	 * Compara explicitamente con la clase base @see {@link EntidadPersistenteDAO#compareTo(Object)}
	 */
	@Override
	public int compareTo(Object o){
		if(o!= null){
			// Ordering follows the register's nombre, with accents ignored. Because it calls
			// toString, padronImpositivo must be set. A null argument sorts first.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode(){
		final int prime = 31;
		// Only the two references enter the hash. The dates are left out, matching equals.
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result
				+ ((personaJuridica == null) ? 0 : personaJuridica.hashCode());
		result = prime * result
				+ ((padronImpositivo == null) ? 0 : padronImpositivo.hashCode());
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
		RegistroEnPadronImpositivoDAO other = (RegistroEnPadronImpositivoDAO) obj;
		// When both sides are persisted, only the ids decide. The fields below are compared only
		// when at least one side is unsaved.
		if(this.estaPersistido() && other.estaPersistido()){
			return this.igualPorId(other);
		}		
		if(!super.equals(obj) ){
			return false;
		}
		if (personaJuridica == null) {
			if (other.personaJuridica != null){
				return false;
			}
		} else if (!this.getPersonaJuridicaInicializado().equals(other.getPersonaJuridicaInicializado())){
			return false;
		}
		if (padronImpositivo == null) {
			if (other.padronImpositivo != null){
				return false;
			}
		} else if (!this.getPadronImpositivoInicializado().equals(other.getPadronImpositivoInicializado())){
			return false;
		}
		// fechaDesde and fechaHasta are not compared. Two unsaved entries for the same person and
		// register are therefore equal, whatever their dates.
		return true;
	}

	@Override
	public RegistroEnPadronImpositivoDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		RegistroEnPadronImpositivoDAO resultado = new RegistroEnPadronImpositivoDAO();
		this.copiarA(resultado,modalidadDeCopia);
		return resultado;
	}

	@Override
	public RegistroEnPadronImpositivoDAO duplicar(){
		return  duplicar(ModalidadDeCopia.COMPLETA);
	}	
	public void copiarA(RegistroEnPadronImpositivoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		// Base fields first, then both references duplicated, not shared. The duplicated register
		// keeps its nombre, which is unique in its own table.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		if(this.tienePersonaJuridica()){
			entidadDuplicada.setPersonaJuridica(this.getPersonaJuridicaInicializado().duplicar(modalidadDeCopia));
		}

		if(this.tienePadronImpositivo()){
			entidadDuplicada.setPadronImpositivo(this.getPadronImpositivoInicializado().duplicar(modalidadDeCopia));
		}

		// Passing the dates through the setters recomputes the _Long minute counts on the copy.
		entidadDuplicada.setFechaDesde(this.getFechaDesde());
		entidadDuplicada.setFechaHasta(this.getFechaHasta());
	}

	public void copiarA(RegistroEnPadronImpositivoDAO entidadDuplicada){
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public RegistroEnPadronImpositivoDAO clonar(){
		// Copies the base fields and the dates only. Both references stay null, so toString on the
		// result throws until padronImpositivo is set.
		RegistroEnPadronImpositivoDAO resultado = new RegistroEnPadronImpositivoDAO();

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

		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
		return resultado;
	}

	public RegistroEnPadronImpositivoDAO clonarDAO(){
		// Also carries both users and both references. The references are shared with this
		// instance, not duplicated.
		RegistroEnPadronImpositivoDAO resultado = new RegistroEnPadronImpositivoDAO();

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

		resultado.setPersonaJuridica(this.getPersonaJuridica());
		resultado.setPadronImpositivo(this.getPadronImpositivo());
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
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
		// Throws NullPointerException when padronImpositivo is null. The entry's text is the
		// register's nombre, which may itself be null.
		return padronImpositivo.toString();
	}

	/**
	 * Getter del atributo personaJuridica para subentidades.
	 * @return PersonaJuridicaDAO
	 */
	@Transient
	public PersonaJuridicaDAO getPersonaJuridicaInicializado(){
		// Stores the initializer's result back into the field, so later reads see it.
		personaJuridica = InicializarEntidadDAO.inicializarPersonaJuridicaDAO(getPersonaJuridica());
		return this.personaJuridica;
	}

	/**
	 * Getter del atributo personaJuridica para subentidades que contiene una instancia creada.
	 * @return PersonaJuridicaDAO
	 */
	@Transient
	public PersonaJuridicaDAO getPersonaJuridicaInicializadoOCreado(){
		// A missing reference is filled with a new, unsaved PersonaJuridicaDAO.
		if(personaJuridica == null){
			personaJuridica = new PersonaJuridicaDAO();
		}
		return this.getPersonaJuridicaInicializado();
	}

	/**
	 * Getter del atributo padronImpositivo para subentidades.
	 * @return PadronImpositivoDAO
	 */
	@Transient
	public PadronImpositivoDAO getPadronImpositivoInicializado(){
		padronImpositivo = InicializarEntidadDAO.inicializarPadronImpositivoDAO(getPadronImpositivo());
		return this.padronImpositivo;
	}

	/**
	 * Getter del atributo padronImpositivo para subentidades que contiene una instancia creada.
	 * @return PadronImpositivoDAO
	 */
	@Transient
	public PadronImpositivoDAO getPadronImpositivoInicializadoOCreado(){
		// A missing reference is filled with a new, unsaved PadronImpositivoDAO whose nombre is
		// null.
		if(padronImpositivo == null){
			padronImpositivo = new PadronImpositivoDAO();
		}
		return this.getPadronImpositivoInicializado();
	}

	/**
	 * Getter del atributo personaJuridica.
	 * @return PersonaJuridicaDAO
	 */
	@NotNull
	@Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY,optional=false)
	public PersonaJuridicaDAO getPersonaJuridica(){
		return personaJuridica;
	}

	/**
	 * Getter del atributo padronImpositivo.
	 * @return PadronImpositivoDAO
	 */
	@NotNull
	@Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY,optional=false)
	public PadronImpositivoDAO getPadronImpositivo(){
		return padronImpositivo;
	}

	/**
	 * Getter del atributo fechaDesde.
	 * @return Date
	 */
	public Date getFechaDesde(){
		return fechaDesde;
	}

	/**
	 * Getter del atributo fechaDesde_Long. Usado para realizar consultas, no utilizar como campo desde la UI u otros
	 * @return Long
	 */
	public Long getFechaDesde_Long(){
		// Minutes since the epoch, shifted by the default zone's standard offset. The conversion
		// is shown in setFechaDesde.
		return fechaDesde_Long;
	}

	/**
	 * Getter del atributo fechaHasta.
	 * @return Date
	 */
	public Date getFechaHasta(){
		return fechaHasta;
	}

	/**
	 * Getter del atributo fechaHasta_Long. Usado para realizar consultas, no utilizar como campo desde la UI u otros
	 * @return Long
	 */
	public Long getFechaHasta_Long(){
		return fechaHasta_Long;
	}

	/**
	 * Getter del atributo configuracionesDeCuentasContables.
	 * @return List<ConfiguracionDeCuentaContableDAO>
	 */
	@Override
	@ManyToMany(fetch=FetchType.LAZY,cascade={CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables(){
		// Overridden to declare the many-to-many mapping on this entity. CascadeType.ALL applies
		// every persistence operation to the account configurations as well.
		return super.getConfiguracionesDeCuentasContables();
	}

	//Setters propios y referencias.

	/**
	 * Setter del atributo personaJuridica.
	 * @param PersonaJuridicaDAO
	 */
	public void setPersonaJuridica(PersonaJuridicaDAO personaJuridica){
		this.personaJuridica = personaJuridica;
	}

	/**
	 * Setter del atributo padronImpositivo.
	 * @param PadronImpositivoDAO
	 */
	public void setPadronImpositivo(PadronImpositivoDAO padronImpositivo){
		this.padronImpositivo = padronImpositivo;
	}

	/**
	 * Setter del atributo fechaDesde.
	 * @param Date
	 */
	public void setFechaDesde(Date fechaDesde){
		this.fechaDesde = fechaDesde;
		if(this.tieneFechaDesde()){
			// Whole minutes, with the default zone's raw offset added and daylight saving not
			// included. For example, getTime() 120000 ms with an offset of +3600000 ms gives
			// (120000 + 3600000) / 1000 / 60 = 62.
			setFechaDesde_Long((this.getFechaDesde().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
		}else{
			// A null date clears the minute count too, so queries on the column find no value.
			setFechaDesde_Long(null);
		}
	}

	/**
	 * Setter del fechaDesde_Long. Usado para realizar consultas, no utilizar como campo desde la UI u otros
	 * @param Long
	 */
	public void setFechaDesde_Long(Long fechaDesde_Long){
		// Setting this directly leaves fechaDesde untouched. Use setFechaDesde so the two stay in
		// step.
		this.fechaDesde_Long = fechaDesde_Long;
	}

	/**
	 * Setter del atributo fechaHasta.
	 * @param Date
	 */
	public void setFechaHasta(Date fechaHasta){
		this.fechaHasta = fechaHasta;
		if(this.tieneFechaHasta()){
			// Same conversion as fechaDesde. A null date clears the count.
			setFechaHasta_Long((this.getFechaHasta().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
		}else{
			setFechaHasta_Long(null);
		}
	}

	/**
	 * Setter del fechaHasta_Long. Usado para realizar consultas, no utilizar como campo desde la UI u otros
	 * @param Long
	 */
	public void setFechaHasta_Long(Long fechaHasta_Long){
		// Setting this directly leaves fechaHasta untouched. Use setFechaHasta so the two stay in
		// step.
		this.fechaHasta_Long = fechaHasta_Long;
	}

}
