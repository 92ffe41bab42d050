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
 * TipoDeCuentaCorriente
 *
**/
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "tipodecuentacorriente", indexes = { 
		@Index(columnList = "bajalogica_long", name = "indice_1619"), @Index(columnList = "bajalogica", name = "indice_1620"), @Index(columnList = "altalogica_long", name = "indice_1621"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_1622"), @Index(columnList = "iduniversal", name = "indice_1623"), 
		@Index(columnList = "id", name = "indice_1625"), @Index(columnList = "iddeservidor", name = "indice_1626"), @Index(columnList = "id, iddeservidor", name = "indice_1627")})

public class TipoDeCuentaCorrienteDAO extends EntidadPersistenteDAO {

	/*ATRIBUTOS*/

	/**
	* nombre.
	**/
	private String nombre = null;
	
	/**
	* esJudicial.
	**/
	private Boolean esJudicial = new Boolean(false);
	
	/**
	* esAdministrativa.
	**/
	private Boolean esAdministrativa = new Boolean(false);
	
	/*CONSTRUCTORES*/

	/**
	 * Crea una instancia de TipoDeCuentaCorrienteDAO
	 *
	**/
	public TipoDeCuentaCorrienteDAO() {
		super();
	}

	/**
	* Crea una instancia con el identificador compuesto indicado.
	*
	**/
	public TipoDeCuentaCorrienteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	* Constructor por id.
	* Crea una instancia vacia con el correspondiente id.
	*
	**/
	public TipoDeCuentaCorrienteDAO(Long id) {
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
	 * Retorna true si ha sido definida TipoDeCuentaCorriente.nombre por código.
	 *
	 * @return
		true si ha sido definida TipoDeCuentaCorriente.nombre por codigo.
	**/
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}
	
	/**
	 * Parte el nombre por el separador indicado.
	 * @param separador El string separador.
	 * @return el nombre partido.
	 */
	@Transient
	public String[] getNombre(String separador) {
		if(tieneNombre()) {
			// String.split takes a regular expression, so separators such as "." or "|" must be
			// escaped to split on the literal character. A null or empty nombre gives an empty
			// array, never null.
			return nombre.split(separador);
		}
		return new String[] {};
	}
	
	/**
	 * Trunca nombre en el caracter indicado.
	 * 
	 * @param longitud
	 *            Existente en el string original.
	 * @return el valor truncado.
	 */
	public String getNombre(int longitud) {
		// A null or empty nombre skips truncation and is returned as is, null included.
		if(tieneNombre() && getNombre().length() > longitud) {
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	/**
	 * Retorna una porcion de nombre en el caracter indicado.
	 * 
	 * @param posicionInicial
	 *            Inicial.
	 * @param posicionFinal
	 *            Final.
	 * @return el valor truncado.
	 */	
	public String getNombre(int posicionInicial, int posicionFinal) {
		// Precondition: 0 <= posicionInicial <= posicionFinal. With "cuenta" (length 6): (2,4)
		// gives "en", (2,10) gives "enta", (7,10) gives "". A null or empty nombre always gives
		// "".
		if(tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		} 
		if(tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		} 
		return "";
	}

	/**
	 * Retorna true si ha sido definida TipoDeCuentaCorriente.esJudicial por código.
	 *
	 * @return
		true si ha sido definida TipoDeCuentaCorriente.esJudicial por codigo.
	**/
	public boolean tieneEsJudicial() {
		// The field starts as false, not null, so this is true unless a caller stored null. The
		// column itself is NOT NULL.
		return esJudicial != null;
	}

	/**
	* Devuelve el valor de TipoDeCuentaCorriente.esJudicial si fue definida por código,
	* sino devuelve false.
	*
	* @return
		TipoDeCuentaCorriente.esJudicial.
	**/
	public boolean esEsJudicial() {
		// A null flag reads as false; checking it first avoids a NullPointerException from
		// unboxing.
		return tieneEsJudicial() && getEsJudicial();
	}

	/**
	 * Retorna true si ha sido definida TipoDeCuentaCorriente.esAdministrativa por código.
	 *
	 * @return
		true si ha sido definida TipoDeCuentaCorriente.esAdministrativa por codigo.
	**/
	public boolean tieneEsAdministrativa() {
		return esAdministrativa != null;
	}

	/**
	* Devuelve el valor de TipoDeCuentaCorriente.esAdministrativa si fue definida por código,
	* sino devuelve false.
	*
	* @return
		TipoDeCuentaCorriente.esAdministrativa.
	**/
	public boolean esEsAdministrativa() {
		// A null flag reads as false; checking it first avoids a NullPointerException from
		// unboxing.
		return tieneEsAdministrativa() && getEsAdministrativa();
	}
	
	// Orders by the texts of toString after CaracteresUtilesDTO.desacentuar, that is, by nombre. A
	// null argument makes this instance sort after it.
	@Override
	public int compareTo(Object obj) {
		if(obj != null) {
		return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
		return 1;
		}
	}

	// Unlike the bank account type, both flags are mixed in along with nombre, matching the fields
	// compared in equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + ((esJudicial == null) ? 0 : esJudicial.hashCode());
		result = prime * result + ((esAdministrativa == null) ? 0 : esAdministrativa.hashCode());
		return result;
	}

	// Two persisted instances are equal by id alone, whatever their field values. Otherwise the
	// parent's equality, nombre and both flags must all match.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		TipoDeCuentaCorrienteDAO other = (TipoDeCuentaCorrienteDAO) obj;
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj))
			return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		if (esJudicial == null) {
			if (other.esJudicial != null)
				return false;
		} else if (!esJudicial.equals(other.esJudicial))
			return false;
		if (esAdministrativa == null) {
			if (other.esAdministrativa != null)
				return false;
		} else if (!esAdministrativa.equals(other.esAdministrativa))
			return false;
		return true;
	}

	/**
	 * Crea una copia de la instancia de TipoDeCuentaCorrienteDAO.
	 * La copia se hace siempre en modalidad COMPLETA.
	 *
	 * @return
	   Objeto de tipo TipoDeCuentaCorrienteDAO.
	**/
	@Override
	public TipoDeCuentaCorrienteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The modalidadDeCopia argument is ignored; the copy always starts from a new instance
		// with no id.
		TipoDeCuentaCorrienteDAO resultado = new TipoDeCuentaCorrienteDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	/**
	 * Crea una copia completa de la instancia de TipoDeCuentaCorrienteDAO.
	 *
	 * @return
	   Objeto de tipo TipoDeCuentaCorrienteDAO.
	 * @see
	   TipoDeCuentaCorrienteDAO
	**/
	@Override
	public TipoDeCuentaCorrienteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Utilizado para clonar esta entidad persistente dentro de otra entidad persistente.
	 *
	 * @param entidadDuplicada
	   entidad duplicada
	**/
	public void copiarA(TipoDeCuentaCorrienteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent's fields are copied first, then nombre and both flags. String and Boolean are
		// immutable, so sharing the references is harmless.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setEsJudicial(this.getEsJudicial());
		entidadDuplicada.setEsAdministrativa(this.getEsAdministrativa());
	}
	/**
	 * Utilizado para clonar esta entidad persistente dentro de otra entidad persistente.
	 *
	 * @param entidadDuplicada
	   entidad duplicada
	**/
	public void copiarA(TipoDeCuentaCorrienteDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed base fields and the own fields, but neither the id nor the creation and
	// last-modification users. For those users, use clonarDAO.
	public TipoDeCuentaCorrienteDAO clonar() {
		  TipoDeCuentaCorrienteDAO resultado = new TipoDeCuentaCorrienteDAO();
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
		  resultado.setEsJudicial(this.getEsJudicial());
		  resultado.setEsAdministrativa(this.getEsAdministrativa());
		  return resultado;
	}

	/**
	 * Crea un clon completo de la instancia DAO de TipoDeCuentaCorriente.
	 *
	 * @return
	 * Un objeto de tipo TipoDeCuentaCorrienteDAO.
	 */
	public TipoDeCuentaCorrienteDAO clonarDAO() {
		// Differs from clonar only in also copying the creation and last-modification users; the
		// id is still not copied.
		TipoDeCuentaCorrienteDAO resultado = new TipoDeCuentaCorrienteDAO();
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
		resultado.setEsJudicial(this.getEsJudicial());
		resultado.setEsAdministrativa(this.getEsAdministrativa());
		return resultado;
	}

	/**
	 * Devuelve el nombre para ser mostrado por pantalla.
	 *
	 * @return
		Valor tipo String.
	**/
	@Override
	@Transient
	public String toString() {
	 // Reads the field directly, so this returns null while nombre is unset.
	 return nombre;
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Side effect: a null nombre is replaced by "" on the instance itself. That satisfies the
		// NOT NULL column, but tieneNombre stays false.
		if (nombre == null)
			nombre = "";
		return getNombre();
	}

	/**
	 * Retorna TipoDeCuentaCorriente.nombre.
	 *
	 * @return
		TipoDeCuentaCorriente.nombre.
	**/
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		// The column is unique, so two instances with the same nombre cannot both be stored. A
		// copy from duplicar or clonar needs a new nombre before it is persisted.
		return nombre;
	}

	/**
	 * Retorna TipoDeCuentaCorriente.esJudicial.
	 *
	 * @return
		TipoDeCuentaCorriente.esJudicial.
	**/
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
	public Boolean getEsJudicial() {
		return esJudicial;
	}

	/**
	 * Retorna TipoDeCuentaCorriente.esAdministrativa.
	 *
	 * @return
		TipoDeCuentaCorriente.esAdministrativa.
	**/
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
	public Boolean getEsAdministrativa() {
		return esAdministrativa;
	}

	/**
	 * Retorna TipoDeCuentaCorriente.configuracionesDeCuentasContables.
	 *
	 * @return
	   TipoDeCuentaCorriente.configuracionesDeCuentasContables.
	**/
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
	// The override exists to carry the mapping for this entity. With CascadeType.ALL, persisting
	// or removing this type does the same to its configurations, and the list loads lazily.
	return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * setea TipoDeCuentaCorriente.nombre.
	 *
	 * @param nombre
	   TipoDeCuentaCorriente.nombre.
	**/
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * setea TipoDeCuentaCorriente.esJudicial.
	 *
	 * @param esJudicial
	   TipoDeCuentaCorriente.esJudicial.
	**/
	public void setEsJudicial(Boolean esJudicial) {
		this.esJudicial = esJudicial;
	}

	/**
	 * setea TipoDeCuentaCorriente.esAdministrativa.
	 *
	 * @param esAdministrativa
	   TipoDeCuentaCorriente.esAdministrativa.
	**/
	public void setEsAdministrativa(Boolean esAdministrativa) {
		this.esAdministrativa = esAdministrativa;
	}
}
