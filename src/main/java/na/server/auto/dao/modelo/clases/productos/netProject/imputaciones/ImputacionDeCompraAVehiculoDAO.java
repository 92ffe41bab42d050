package na.server.auto.dao.modelo.clases.productos.netProject.imputaciones;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;
import na.server.auto.dao.modelo.clases.transporte.externos.ResumenDeArchivoExternoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/** 
 * Imputación que identifica una compra a un vehículo determinado. 
 * 
 */
@Entity
@Table(name="imputaciondecompraavehiculo",indexes={
		@Index(name="indice_8724", columnList="vehiculo_id"),
		@Index(name="indice_8725", columnList="remito_id"),
		@Index(name="indice_8726", columnList="factura_id"),
		@Index(name="indice_8727", columnList="tique_id"),
		@Index(name="indice_8728", columnList="notadecredito_id"),
		@Index(name="indice_8729", columnList="comprobanteequivalente_id"),
		@Index(name="indice_8730", columnList="fechadereferencia_long"),
		@Index(name="indice_8731", columnList="periodocontableimputado_id"),
		@Index(name="indice_8732", columnList="bajalogica_long"),
		@Index(name="indice_8733", columnList="bajalogica"),
		@Index(name="indice_8734", columnList="altalogica_long"),
		@Index(name="indice_8735", columnList="fechadeultimamodificacion_long"),
		@Index(name="indice_8736", columnList="iduniversal"),
		@Index(name="indice_8738", columnList="id"),
		@Index(name="indice_8739", columnList="iddeservidor"),
		@Index(name="indice_8740", columnList="id, iddeservidor"),
		})
@Inheritance(strategy=InheritanceType.JOINED)
public class ImputacionDeCompraAVehiculoDAO extends ImputacionDeCompraDAO {

	private VehiculoDAO vehiculo = null;
	private ChoferDAO chofer = null;
	private ResumenDeArchivoExternoDAO resumenDeArchivoExterno = null;

	// The vehicle, driver and external file summary all start unset.
	public ImputacionDeCompraAVehiculoDAO() {
	}
	
	/**
	* Constructor de <code>ImputacionDeCompraAVehiculoDAO</code>.
	* @param iDCompuesto IDCompuestoDAO Identificador del entidad remota de la cual se debe cargar la instancia.
	*/		
	public ImputacionDeCompraAVehiculoDAO(IDCompuestoDAO iDCompuesto) {
		// All loading by composite id happens in the base class.
		super(iDCompuesto);
	}

	/**
	* Constructor de <code>ImputacionDeCompraAVehiculoDAO</code>.
	* @param id Long Identificador del entidad remota de la cual se debe cargar la instancia.
	*/		
	public ImputacionDeCompraAVehiculoDAO(Long id) {
		// All loading by numeric id happens in the base class.
		super(id);
	}
	
	/**
	 * Indica si la instancia está persistida en cascada.
	 * @return boolean
	 */
	@Override
	public boolean estaPersistidoEnCascada() {

		// Adds no condition of its own, so the result depends only on the base class. The vehicle,
		// driver and summary are not checked here.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	/**
	 * Indica si tiene o no establecido el dato vehiculo.
	 * @return boolean
	 */
	public boolean tieneVehiculo() {
		return (vehiculo != null);
	}

	/**
	 * Indica si tiene o no establecido el dato chofer.
	 * @return boolean
	 */
	public boolean tieneChofer() {
		return (chofer != null);
	}

	/**
	 * Indica si tiene o no establecido el dato resumenDeArchivoExterno.
	 * @return boolean
	 */
	public boolean tieneResumenDeArchivoExterno() {
		return (resumenDeArchivoExterno != null);
	}
	/**
	* Compara dos instancias, mediante este método se pueden ordenar
	* los elementos de las listas.
	* @param objeto Object
	* @return int Orden
	*/
	@Override
	public int compareTo(Object objeto) {
		if (objeto != null) {
			// Orders by the accent-stripped text of both objects, so two entries that differ only
			// in accents compare as equal.
			return (CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(objeto.toString())));
		} else {
			// A null argument always ranks below this instance, so nulls sort first.
			return 1;
		}
	}

	/**
	 * Permite que dos instancias con los mismos datos principales sean
	 * consideradas iguales.
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// Combines the base hash with the vehicle's hash, using 0 when there is no vehicle. For
		// example, a base hash of 7 and a vehicle hash of 5 give 31 * 7 + 5 = 222.
		result = prime * result + ((vehiculo == null) ? 0 : vehiculo.hashCode());
		return result;
	}

	/**
	 * Compara dos instancias. Se consideran iguales si la instancia a 
	 * evaluar es igual a la ya existente o si ambas poseen iguales valores
	 * en sus campos identificadores
	 * @param obj
	 * @return boolean
	 */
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
		ImputacionDeCompraAVehiculoDAO other = (ImputacionDeCompraAVehiculoDAO) obj;

		// Two stored instances are compared by id alone, so differing vehicles or base data do not
		// matter once both are persisted. Only when at least one is unsaved does the field
		// comparison below apply.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}

		if (!super.equals(obj)) {
			return false;
		}
		
		
		if (vehiculo == null) {
			if (other.vehiculo != null) {
				return false;
			}
		} else if (!getVehiculoInicializado().equals(other.getVehiculoInicializado()))
			return false;
		
		return true;
	}

	/**
	* Genera y devuelve un duplicado del objeto pasado.
	* En caso de que existan clases contenidas como atributos las busca y 
	* las duplica en cada instancia.
	* De esta manera se rompen las posibles referencias 
	* (por error del programador o modificaciones posteriores) 
	* desde alguna clase contenida a la original principal 
	* en lugar de apuntar hacia el duplicado.
	* @param modalidadDeCopia ModalidadDeCopia modalidad de copia
	* @return ImputacionDeCompraAVehiculoDAO
	*/
	@Override
	public ImputacionDeCompraAVehiculoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImputacionDeCompraAVehiculoDAO resultado = new ImputacionDeCompraAVehiculoDAO();
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}	

	/**
	* Genera y devuelve un duplicado del objeto principal.
	* El valor por defecto del parametro 'modalidadDeCopia' 
	* es el valor ModalidadDeCopia.COMPLETA.
	* Si se quiere una modalidad diferente utilizar el método correspondiente.
	* En caso de que existan clases contenidas como atributos las busca y 
	* las duplica en cada instancia.
	* De esta manera se rompen las posibles referencias 
	* (por error del programador o modificaciones posteriores) 
	* desde alguna clase contenida a la original principal 
	* en lugar de apuntar hacia el duplicado 
	* @return ImputacionDeCompraAVehiculoDAO
	*/
	@Override
	public ImputacionDeCompraAVehiculoDAO duplicar() {
		// Delegates with the complete copy mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	

	/**
	* Copia en entidadDuplicada los datos de la instancia actual y 
	* también genera y copia los duplicados de los datos contenidos en ella.
	* @param entidadDuplicada ImputacionDeCompraAVehiculoDAO donde se copiarán los datos.
	* @param modalidadDeCopia ModalidadDeCopia modalidad de copia
	*/
	public void copiarA(ImputacionDeCompraAVehiculoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// The base data is copied first. Each related entity that is set is then duplicated with
		// the same copy mode, and any that are absent stay unset on the copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneVehiculo()) {
			entidadDuplicada.setVehiculo(getVehiculoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneChofer()) {
			entidadDuplicada.setChofer(getChoferInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneResumenDeArchivoExterno()) {
			entidadDuplicada.setResumenDeArchivoExterno(getResumenDeArchivoExternoInicializado().duplicar(modalidadDeCopia));
		}
	}	
	
	/**
	 * Copia en entidadDuplicada los datos de la instancia actual
	 * con la modalidad de copia completa.
	 * @param entidadDuplicada ImputacionDeCompraAVehiculoDAO
	 */
	public void copiarA(ImputacionDeCompraAVehiculoDAO entidadDuplicada) {
		// Shorthand for a complete copy.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	/**
	 * Duplica la instancia sólo con sus datos básicos.
	 * No relaciona ninguna otra entidad, sólo duplica sus valores.
	 * @return ImputacionDeCompraAVehiculoDAO
	 */
	public ImputacionDeCompraAVehiculoDAO clonar() {
		// No related entity is set on the result, including the vehicle, which the mapping
		// requires. The result cannot be persisted until a vehicle is assigned.
		ImputacionDeCompraAVehiculoDAO resultado = new ImputacionDeCompraAVehiculoDAO();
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
		resultado.setIdentificacion(getIdentificacion());
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		return resultado;			
	}	
	
	/**
	 * Duplica los datos de la presente entidad de utilidad para hacer backup.
	 * Las relaciones 1 a 1 se mantienen	 
	 * @return ImputacionDeCompraAVehiculoDAO
	 */
	public ImputacionDeCompraAVehiculoDAO clonarDAO() {
		// Copies the audit users and all document and period references as well as the basic
		// values. clonar copies only the basic values and no relations.
		ImputacionDeCompraAVehiculoDAO resultado = new ImputacionDeCompraAVehiculoDAO();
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
		resultado.setIdentificacion(getIdentificacion());
		resultado.setRemito(getRemito());
		resultado.setFactura(getFactura());
		resultado.setTique(getTique());
		resultado.setNotaDeCredito(getNotaDeCredito());
		resultado.setComprobanteEquivalente(getComprobanteEquivalente());
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setClasificacionDeImputacionDeCompra(getClasificacionDeImputacionDeCompra());
		resultado.setPeriodoContableImputado(getPeriodoContableImputado());
		// Unlike copiarA, the vehicle, driver and external file summary are shared by reference
		// rather than duplicated, so changes to them show through both instances.
		resultado.setVehiculo(getVehiculo());
		resultado.setChofer(getChofer());
		resultado.setResumenDeArchivoExterno(getResumenDeArchivoExterno());
		return resultado;
	}	
	
	/**
	 * Devuelve el período contable de imputación de la imputación.
	 * @return PeriodoContableDAO
	 * @throws ExcepcionErrorDeValidacionDeDocumento
	 */
	@Override
	@Transient
	public PeriodoContableDAO getPeriodoContableDeImputacion() throws ExcepcionErrorDeValidacionDeDocumento {
		// The accounting period used for this entry is the assigned period, after initialization.
		return getPeriodoContableImputadoInicializado();
	}
	
	/**
	 * Establece los datos necesarios para constituir el identificador  de la instancia.
	 */
	@Transient
	@Override
	public void identificar() {
		// The base identification must be built first, because the vehicle text is appended to it.
		super.identificar();
		setIdentificacion(getIdentificacion() + " a " + getVehiculoInicializado());
	}	

	/**
	 * Devuelve la referencia al atributo vehiculo inicializado.
	 * @return  VehiculoDAO
	 */
	@Transient
	public VehiculoDAO getVehiculoInicializado() {
		// Replaces the field with whatever the initializer returns, so calling this getter also
		// changes the stored reference. equals, copiarA and identificar all go through it and
		// share that side effect.
		vehiculo = InicializarEntidadDAO.inicializarVehiculoDAO(this.getVehiculo());
		return vehiculo;
	}

	/**
	 * Devuelve la referencia al atributo vehiculo inicializado y creado si fuese nulo.
	 * con todas las colecciones complejas cargadas y los tipos básicos con
	 * valores válidos
	 * @return VehiculoDAO
	 */
	@Transient
	public VehiculoDAO getVehiculoInicializadoOCreado() {
		// Creates an empty, unsaved vehicle only when none is set, then passes it through the
		// normal initializer.
		if (this.vehiculo == null) {
			this.vehiculo = new VehiculoDAO();
		}
		return getVehiculoInicializado();
	}
	
	/**
	 * Devuelve la referencia al atributo chofer inicializado.
	 * @return  ChoferDAO
	 */
	@Transient
	public ChoferDAO getChoferInicializado() {
		chofer = InicializarEntidadDAO.inicializarChoferDAO(this.getChofer());
		return chofer;
	}

	/**
	 * Devuelve la referencia al atributo chofer inicializado y creado si fuese nulo.
	 * con todas las colecciones complejas cargadas y los tipos básicos con
	 * valores válidos
	 * @return ChoferDAO
	 */
	@Transient
	public ChoferDAO getChoferInicializadoOCreado() {
		// Creates an empty, unsaved driver only when none is set, then passes it through the
		// normal initializer.
		if (this.chofer == null) {
			this.chofer = new ChoferDAO();
		}
		return getChoferInicializado();
	}
	
	/**
	 * Devuelve la referencia al atributo resumenDeArchivoExterno inicializado.
	 * @return  ResumenDeArchivoExternoDAO
	 */
	@Transient
	public ResumenDeArchivoExternoDAO getResumenDeArchivoExternoInicializado() {
		resumenDeArchivoExterno = InicializarEntidadDAO.inicializarResumenDeArchivoExternoDAO(this.getResumenDeArchivoExterno());
		return resumenDeArchivoExterno;
	}

	/**
	 * Devuelve la referencia al atributo resumenDeArchivoExterno inicializado y creado si fuese nulo.
	 * con todas las colecciones complejas cargadas y los tipos básicos con
	 * valores válidos
	 * @return ResumenDeArchivoExternoDAO
	 */
	@Transient
	public ResumenDeArchivoExternoDAO getResumenDeArchivoExternoInicializadoOCreado() {
		// Creates an empty, unsaved summary only when none is set, then passes it through the
		// normal initializer.
		if (this.resumenDeArchivoExterno == null) {
			this.resumenDeArchivoExterno = new ResumenDeArchivoExternoDAO();
		}
		return getResumenDeArchivoExternoInicializado();
	}
	
	/**
	 * get de referencia a vehiculo.
	 * @return referencia a vehiculo.
	 * @uml.property  name="vehiculo"
	 */
	@NotNull
	@Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY,optional=false)
	public VehiculoDAO getVehiculo() {
		// The vehicle is a mandatory, lazily loaded many-to-one reference. The database rejects a
		// row without it, and validation rejects a null value.
		return vehiculo;
	}

	/**
	 * get de referencia a chofer.
	 * @return referencia a chofer.
	 * @uml.property  name="chofer"
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	public ChoferDAO getChofer() {
		// The driver is optional and lazily loaded, so a null value is stored as no driver.
		return chofer;
	}

	/**
	 * get de referencia a resumenDeArchivoExterno.
	 * @return referencia a resumenDeArchivoExterno.
	 * @uml.property  name="resumenDeArchivoExterno"
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	public ResumenDeArchivoExternoDAO getResumenDeArchivoExterno() {
		// The external file summary is optional and lazily loaded, so a null value is stored as no
		// summary.
		return resumenDeArchivoExterno;
	}
	/**
	 * set de referencia a vehiculo.
	 * @param vehiculo referencia a vehiculo.
	 * @uml.property  name="vehiculo"
	 */
	public void setVehiculo(VehiculoDAO vehiculo) {
		this.vehiculo=vehiculo;
	}

	/**
	 * set de referencia a chofer.
	 * @param chofer referencia a chofer.
	 * @uml.property  name="chofer"
	 */
	public void setChofer(ChoferDAO chofer) {
		this.chofer=chofer;
	}

	/**
	 * set de referencia a resumenDeArchivoExterno.
	 * @param resumenDeArchivoExterno referencia a resumenDeArchivoExterno.
	 * @uml.property  name="resumenDeArchivoExterno"
	 */
	public void setResumenDeArchivoExterno(ResumenDeArchivoExternoDAO resumenDeArchivoExterno) {
		this.resumenDeArchivoExterno=resumenDeArchivoExterno;
	}
}
