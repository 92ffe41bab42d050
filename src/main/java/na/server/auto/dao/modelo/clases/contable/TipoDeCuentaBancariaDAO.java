package na.server.auto.dao.modelo.clases.contable;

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

/** 
 * <b>Descripcion: </b>
 * Data Access Object del objeto de negocio
 * TipoDeCuentaBancaria
 *
**/
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "tipodecuentabancaria", indexes = { 
		@Index(columnList = "bajalogica_long", name = "indice_1605"), @Index(columnList = "bajalogica", name = "indice_1606"), @Index(columnList = "altalogica_long", name = "indice_1607"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_1608"), @Index(columnList = "iduniversal", name = "indice_1609"), 
		@Index(columnList = "id", name = "indice_1611"), @Index(columnList = "iddeservidor", name = "indice_1612"), @Index(columnList = "id, iddeservidor", name = "indice_1613")})

public class TipoDeCuentaBancariaDAO extends EntidadPersistenteDAO {

	/*ATRIBUTOS*/

	/**
	* descripcion.
	**/
	private String descripcion = null;
	
	/**
	* cuentaCorriente.
	**/
	private Boolean cuentaCorriente = new Boolean(false);
	
	/**
	* cajaDeAhorro.
	**/
	private Boolean cajaDeAhorro = new Boolean(false);
	
	/*CONSTRUCTORES*/

	/**
	 * Crea una instancia de TipoDeCuentaBancariaDAO
	 *
	**/
	public TipoDeCuentaBancariaDAO() {
		super();
	}

	/**
	* Método Constructor de la Clase.
	* Crea una instancia con el parámetro sugerido
	*
	**/
	public TipoDeCuentaBancariaDAO(String descripcion) {
		// Only descripcion is set here; both flags keep their false defaults.
		super();
		this.descripcion = descripcion;
	}

	/**
	* Crea una instancia con el identificador compuesto indicado.
	*
	**/
	public TipoDeCuentaBancariaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	* Constructor por id.
	* Crea una instancia vacia con el correspondiente id.
	*
	**/
	public TipoDeCuentaBancariaDAO(Long id) {
		super(id);
	}

	/*METODOS*/

	/**
	 * Retorna true el objeto ha sido persistito con sus valores en cascada.
	 *
	 * @return
		true si el objeto fue persistido en cascada, false en caso contrario.
	**/
	@Override
	public boolean estaPersistidoEnCascada() {

		// Nothing of this type's own needs a cascade check, so the result is exactly the parent's.
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/**
	 * Retorna true si ha sido definida TipoDeCuentaBancaria.descripcion por código.
	 *
	 * @return
		true si ha sido definida TipoDeCuentaBancaria.descripcion por codigo.
	**/
	public boolean tieneDescripcion() {
		return descripcion != null && !descripcion.isEmpty();
	}
	
	/**
	 * Parte la descripcion por el separador indicado.
	 * @param separador El string separador.
	 * @return la descripcion partida.
	 */
	@Transient
	public String[] getDescripcion(String separador) {
		if(tieneDescripcion()) {
			// String.split takes a regular expression, so separators such as "." or "|" must be
			// escaped to split on the literal character. A null or empty descripcion gives an
			// empty array, never null.
			return descripcion.split(separador);
		}
		return new String[] {};
	}
	
	/**
	 * Trunca descripcion en el caracter indicado.
	 * 
	 * @param longitud
	 *            Existente en el string original.
	 * @return el valor truncado.
	 */
	public String getDescripcion(int longitud) {
		// A null or empty descripcion skips truncation and is returned as is, null included.
		if(tieneDescripcion() && getDescripcion().length() > longitud) {
			return descripcion.substring(0, longitud);
		}
		return getDescripcion();
	}

	/**
	 * Retorna una porcion de descripcion en el caracter indicado.
	 * 
	 * @param posicionInicial
	 *            Inicial.
	 * @param posicionFinal
	 *            Final.
	 * @return el valor truncado.
	 */	
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		// Precondition: 0 <= posicionInicial <= posicionFinal. With "cuenta" (length 6): (2,4)
		// gives "en", (2,10) gives "enta", (7,10) gives "". A null or empty descripcion always
		// gives "".
		if(tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		} 
		if(tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		} 
		return "";
	}

	/**
	 * Retorna true si ha sido definida TipoDeCuentaBancaria.cuentaCorriente por código.
	 *
	 * @return
		true si ha sido definida TipoDeCuentaBancaria.cuentaCorriente por codigo.
	**/
	public boolean tieneCuentaCorriente() {
		// The field starts as false, not null, so this is true unless a caller stored null.
		return cuentaCorriente != null;
	}

	/**
	* Devuelve el valor de TipoDeCuentaBancaria.cuentaCorriente si fue definida por código,
	* sino devuelve false.
	*
	* @return
		TipoDeCuentaBancaria.cuentaCorriente.
	**/
	public boolean esCuentaCorriente() {
		// A null flag reads as false; checking it first avoids a NullPointerException from
		// unboxing.
		return tieneCuentaCorriente() && getCuentaCorriente();
	}

	/**
	 * Retorna true si ha sido definida TipoDeCuentaBancaria.cajaDeAhorro por código.
	 *
	 * @return
		true si ha sido definida TipoDeCuentaBancaria.cajaDeAhorro por codigo.
	**/
	public boolean tieneCajaDeAhorro() {
		return cajaDeAhorro != null;
	}

	/**
	* Devuelve el valor de TipoDeCuentaBancaria.cajaDeAhorro si fue definida por código,
	* sino devuelve false.
	*
	* @return
		TipoDeCuentaBancaria.cajaDeAhorro.
	**/
	public boolean esCajaDeAhorro() {
		return tieneCajaDeAhorro() && getCajaDeAhorro();
	}
	
	// Orders by the texts of toString after CaracteresUtilesDTO.desacentuar. A null argument makes
	// this instance sort after it.
	@Override
	public int compareTo(Object obj) {
		if(obj != null) {
		return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
		return 1;
		}
	}

	// Only descripcion is mixed in; the two flags are left out of both this and equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((descripcion == null) ? 0 : descripcion.hashCode());
		return result;
	}

	// Two persisted instances are equal by id alone, whatever their field values. Otherwise the
	// parent's equality and descripcion decide; cuentaCorriente and cajaDeAhorro never take part.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		TipoDeCuentaBancariaDAO other = (TipoDeCuentaBancariaDAO) obj;
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj))
			return false;
		if (descripcion == null) {
			if (other.descripcion != null)
				return false;
		} else if (!descripcion.equals(other.descripcion))
			return false;
		return true;
	}

	/**
	 * Crea una copia de la instancia de TipoDeCuentaBancariaDAO.
	 * La copia se hace siempre en modalidad COMPLETA.
	 *
	 * @return
	   Objeto de tipo TipoDeCuentaBancariaDAO.
	**/
	@Override
	public TipoDeCuentaBancariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The modalidadDeCopia argument is ignored; the copy always starts from a new instance
		// with no id.
		TipoDeCuentaBancariaDAO resultado = new TipoDeCuentaBancariaDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	/**
	 * Crea una copia completa de la instancia de TipoDeCuentaBancariaDAO.
	 *
	 * @return
	   Objeto de tipo TipoDeCuentaBancariaDAO.
	 * @see
	   TipoDeCuentaBancariaDAO
	**/
	@Override
	public TipoDeCuentaBancariaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Utilizado para clonar esta entidad persistente dentro de otra entidad persistente.
	 *
	 * @param entidadDuplicada
	   entidad duplicada
	**/
	public void copiarA(TipoDeCuentaBancariaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent's fields are copied first, then the three own fields. String and Boolean are
		// immutable, so sharing the references is harmless.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDescripcion(this.getDescripcion());
		entidadDuplicada.setCuentaCorriente(this.getCuentaCorriente());
		entidadDuplicada.setCajaDeAhorro(this.getCajaDeAhorro());
	}
	/**
	 * Utilizado para clonar esta entidad persistente dentro de otra entidad persistente.
	 *
	 * @param entidadDuplicada
	   entidad duplicada
	**/
	public void copiarA(TipoDeCuentaBancariaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed base fields and the own fields, but neither the id nor the creation and
	// last-modification users. For those users, use clonarDAO.
	public TipoDeCuentaBancariaDAO clonar() {
		  TipoDeCuentaBancariaDAO resultado = new TipoDeCuentaBancariaDAO();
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
		  resultado.setDescripcion(this.getDescripcion());
		  resultado.setCuentaCorriente(this.getCuentaCorriente());
		  resultado.setCajaDeAhorro(this.getCajaDeAhorro());
		  return resultado;
	}

	/**
	 * Crea un clon completo de la instancia DAO de TipoDeCuentaBancaria.
	 *
	 * @return
	 * Un objeto de tipo TipoDeCuentaBancariaDAO.
	 */
	public TipoDeCuentaBancariaDAO clonarDAO() {
		// Differs from clonar only in also copying the creation and last-modification users; the
		// id is still not copied.
		TipoDeCuentaBancariaDAO resultado = new TipoDeCuentaBancariaDAO();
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
		resultado.setDescripcion(this.getDescripcion());
		resultado.setCuentaCorriente(this.getCuentaCorriente());
		resultado.setCajaDeAhorro(this.getCajaDeAhorro());
		return resultado;
	}

	/**
	 * Devuelve la descripcion para ser mostrada por pantalla.
	 *
	 * @return
		Valor tipo String.
	**/
	@Override
	@Transient
	public String toString() {
	 // Display text and compareTo both rest on descripcion, so this returns null while descripcion
	 // is unset.
	 return getDescripcion();
	}

	@Transient
	public String getDescripcionInicializadoOCreado() {
		// Side effect: a null descripcion is replaced by "" on the instance itself. That satisfies
		// the NOT NULL column, but tieneDescripcion stays false.
		if (descripcion == null)
			descripcion = "";
		return getDescripcion();
	}

	/**
	 * Retorna TipoDeCuentaBancaria.descripcion.
	 *
	 * @return
		TipoDeCuentaBancaria.descripcion.
	**/
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * Retorna TipoDeCuentaBancaria.cuentaCorriente.
	 *
	 * @return
		TipoDeCuentaBancaria.cuentaCorriente.
	**/
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getCuentaCorriente() {
		return cuentaCorriente;
	}

	/**
	 * Retorna TipoDeCuentaBancaria.cajaDeAhorro.
	 *
	 * @return
		TipoDeCuentaBancaria.cajaDeAhorro.
	**/
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getCajaDeAhorro() {
		return cajaDeAhorro;
	}

	/**
	 * Retorna TipoDeCuentaBancaria.configuracionesDeCuentasContables.
	 *
	 * @return
	   TipoDeCuentaBancaria.configuracionesDeCuentasContables.
	**/
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
	// The override exists to carry the mapping for this entity. With CascadeType.ALL, persisting
	// or removing this type does the same to its configurations, and the list loads lazily.
	return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * setea TipoDeCuentaBancaria.descripcion.
	 *
	 * @param descripcion
	   TipoDeCuentaBancaria.descripcion.
	**/
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * setea TipoDeCuentaBancaria.cuentaCorriente.
	 *
	 * @param cuentaCorriente
	   TipoDeCuentaBancaria.cuentaCorriente.
	**/
	public void setCuentaCorriente(Boolean cuentaCorriente) {
		this.cuentaCorriente = cuentaCorriente;
	}

	/**
	 * setea TipoDeCuentaBancaria.cajaDeAhorro.
	 *
	 * @param cajaDeAhorro
	   TipoDeCuentaBancaria.cajaDeAhorro.
	**/
	public void setCajaDeAhorro(Boolean cajaDeAhorro) {
		this.cajaDeAhorro = cajaDeAhorro;
	}
}
