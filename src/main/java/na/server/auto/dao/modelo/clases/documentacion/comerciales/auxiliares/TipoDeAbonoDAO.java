package na.server.auto.dao.modelo.clases.documentacion.comerciales.auxiliares;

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
import na.server.core.servicios.netSuite.DirectoriosDelSistema;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Entidad de hibernate que configura la tabla <code><b>tipodeabono</b></code> de la base de datos.
 */
@Entity
@Table(name = "tipodeabono", indexes = { @Index(columnList = "bajalogica_long", name = "indice_2445"), @Index(columnList = "bajalogica", name = "indice_2446"),
		@Index(columnList = "altalogica_long", name = "indice_2447"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2448"),
		@Index(columnList = "iduniversal", name = "indice_2449"), @Index(columnList = "id", name = "indice_2451"),
		@Index(columnList = "iddeservidor", name = "indice_2452"), @Index(columnList = "id, iddeservidor", name = "indice_2453") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeAbonoDAO extends EntidadPersistenteDAO {

	private String nombre = null;
	// The default of true matches the column's DEFAULT true, so new rows agree with the database
	// whether or not the value is set in Java.
	private Boolean facturacionPorProforma = new Boolean(true);
	// The default of false matches the column's DEFAULT false.
	private Boolean facturacionPorCalculo = new Boolean(false);
	private String implementacionDelMetodoCalcular = null;
	private String nombreDeLaClaseCompilada = null;

	public TipoDeAbonoDAO() {
		super();
	}

	public TipoDeAbonoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeAbonoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	/**
	 * Indica si la propiedad <code>nombre</code> tiene el valor seteado.
	 * 
	 * @return True si la propiedad <code>nombre</code> tiene el valor seteado.
	 */
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}

	/**
	 * Separa la propiedad <b>nombre</b> en un <code>String []</code> considerando el <code>separador</code> como s&iacute;mbolo
	 * de separaci&oacute;n (similar a cuando para un <code>String</code> se llama a la funci&oacute;n <code>split</code>).
	 * 
	 * @param separador El separador para usar en la funci&oacute;n <code>split</code>.
	 * @return El <code>String []</code> resultado de separar la propiedad <b>nombre</b>, o un <code>String []</code> vac&iacute;o en
	 *         caso de que la propiedad <b>nombre</b> no tenga el valor seteado.
	 */
	@Transient
	public String[] getNombre(String separador) {
		// String.split treats separador as a regular expression, so "." or "|" must be escaped.
		// Trailing empty pieces are dropped. A null or empty nombre gives an empty array rather
		// than a one-element array.
		if (tieneNombre()) return nombre.split(separador);
		else return new String[] {};
	}

	/**
	 * Obtiene una subcadena de la propiedad <b>nombre</b> desde el primer car&aacute;cter hasta el caracter
	 * <code>longitud-1</code>.
	 * 
	 * @param longitud El tama&ntilde;o de la subcadena a obtener.
	 * @return El <code>String</code> resultado de obtener la subcadena, o la propiedad <b>nombre</b> completa en caso de que el
	 *         tama&ntilde;o de la misma sea menor o igual a <code>longitud</code>, o en caso de que la propiedad <b>nombre</b> no
	 *         tenga valor seteado.
	 */
	public String getNombre(int longitud) {
		// An example with nombre "Mensual": longitud 3 gives "Men", and longitud 7 or more gives
		// "Mensual" unchanged. A null nombre returns null, and an empty one returns "". A negative
		// longitud on a long enough name makes substring throw.
		if (tieneNombre() && getNombre().length() > longitud) return nombre.substring(0, longitud);
		else return getNombre();
	}

	/**
	 * Obtiene una subcadena de la propiedad <b>nombre</b> desde el caracter <code>posicionInicial</code> hasta el caracter
	 * <code>posicionFinal-1</code>.
	 * 
	 * @param posicionInicial La posici&oacute;n del caracter con el cual inicia la subcadena.
	 * @param posicionFinal La posici&oacute;n del caracter con el cual finaliza la subcadena.
	 * @return El <code>String</code> resultado de obtener la subcadena, o desde el caracter <code>posicionInicial</code> hasta el
	 *         final si <code>posicionFinal</code> es mayor o igual al tama&ntilde;o de la propiedad <b>nombre</b>, o un
	 *         <code>String</code> vac&iacute;o si <code>posicionInicial</code> es mayor o igual que el tama&ntilde;o de
	 *         <b>nombre</b>, o un <code>String</code> vac&iacute;o si <b>nombre</b> no tiene el valor seteado.
	 */
	public String getNombre(int posicionInicial, int posicionFinal) {
		// Examples with nombre "Mensual" (length 7): (2, 4) gives "ns", (2, 7) gives "nsual"
		// through the second branch, and (7, 9) gives "". If posicionInicial is greater than
		// posicionFinal on the first branch, substring throws.
		if (tieneNombre() && getNombre().length() > posicionFinal) return nombre.substring(posicionInicial, posicionFinal);
		else if (tieneNombre() && getNombre().length() > posicionInicial) return nombre.substring(posicionInicial);
		else return "";
	}

	/**
	 * Indica si la propiedad <code>facturacionPorProforma</code> tiene el valor seteado.
	 * 
	 * @return True si la propiedad <code>facturacionPorProforma</code> tiene el valor seteado.
	 */
	public boolean tieneFacturacionPorProforma() {
		return facturacionPorProforma != null;
	}

	/**
	 * Indica si la propiedad <b>facturacionPorProforma</b> tiene el valor seteado y es true.
	 * 
	 * @return True si la propiedad <b>facturacionPorProforma</b> tiene el valor seteado y es true.
	 */
	public boolean esFacturacionPorProforma() {
		// The null check comes first because unboxing a null Boolean throws NullPointerException,
		// so null counts as false.
		return tieneFacturacionPorProforma() && getFacturacionPorProforma();
	}

	/**
	 * Indica si la propiedad <code>facturacionPorCalculo</code> tiene el valor seteado.
	 * 
	 * @return True si la propiedad <code>facturacionPorCalculo</code> tiene el valor seteado.
	 */
	public boolean tieneFacturacionPorCalculo() {
		return facturacionPorCalculo != null;
	}

	/**
	 * Indica si la propiedad <b>facturacionPorCalculo</b> tiene el valor seteado y es true.
	 * 
	 * @return True si la propiedad <b>facturacionPorCalculo</b> tiene el valor seteado y es true.
	 */
	public boolean esFacturacionPorCalculo() {
		// Null counts as false here for the same reason: unboxing null would throw.
		return tieneFacturacionPorCalculo() && getFacturacionPorCalculo();
	}

	/**
	 * Indica si la propiedad <code>implementacionDelMetodoCalcular</code> tiene el valor seteado.
	 * 
	 * @return True si la propiedad <code>implementacionDelMetodoCalcular</code> tiene el valor seteado.
	 */
	public boolean tieneImplementacionDelMetodoCalcular() {
		return implementacionDelMetodoCalcular != null && !implementacionDelMetodoCalcular.isEmpty();
	}

	/**
	 * Separa la propiedad <b>implementacionDelMetodoCalcular</b> en un <code>String []</code> considerando el
	 * <code>separador</code> como s&iacute;mbolo de separaci&oacute;n (similar a cuando para un <code>String</code> se llama a la
	 * funci&oacute;n <code>split</code>).
	 * 
	 * @param separador El separador para usar en la funci&oacute;n <code>split</code>.
	 * @return El <code>String []</code> resultado de separar la propiedad <b>implementacionDelMetodoCalcular</b>, o un
	 *         <code>String []</code> vac&iacute;o en caso de que la propiedad <b>implementacionDelMetodoCalcular</b> no tenga el
	 *         valor seteado.
	 */
	@Transient
	public String[] getImplementacionDelMetodoCalcular(String separador) {
		if (tieneImplementacionDelMetodoCalcular()) return implementacionDelMetodoCalcular.split(separador);
		else return new String[] {};
	}

	/**
	 * Obtiene una subcadena de la propiedad <b>implementacionDelMetodoCalcular</b> desde el primer car&aacute;cter hasta el caracter
	 * <code>longitud-1</code>.
	 * 
	 * @param longitud El tama&ntilde;o de la subcadena a obtener.
	 * @return El <code>String</code> resultado de obtener la subcadena, o la propiedad <b>implementacionDelMetodoCalcular</b>
	 *         completa en caso de que el tama&ntilde;o de la misma sea menor o igual a <code>longitud</code>, o en caso de que la
	 *         propiedad <b>implementacionDelMetodoCalcular</b> no tenga valor seteado.
	 */
	public String getImplementacionDelMetodoCalcular(int longitud) {
		// This follows the same rules as getNombre(int). A null value returns null, and an empty
		// one returns "".
		if (tieneImplementacionDelMetodoCalcular() && getImplementacionDelMetodoCalcular().length() > longitud)
			return implementacionDelMetodoCalcular.substring(0, longitud);
		else return getImplementacionDelMetodoCalcular();
	}

	/**
	 * Obtiene una subcadena de la propiedad <b>implementacionDelMetodoCalcular</b> desde el caracter <code>posicionInicial</code>
	 * hasta el caracter <code>posicionFinal-1</code>.
	 * 
	 * @param posicionInicial La posici&oacute;n del caracter con el cual inicia la subcadena.
	 * @param posicionFinal La posici&oacute;n del caracter con el cual finaliza la subcadena.
	 * @return El <code>String</code> resultado de obtener la subcadena, o desde el caracter <code>posicionInicial</code> hasta el
	 *         final si <code>posicionFinal</code> es mayor o igual al tama&ntilde;o de la propiedad <b>implementacionDelMetodoCalcular
	 *         </b>, o un <code>String</code> vac&iacute;o si <code>posicionInicial</code> es mayor o igual que el tama&ntilde;o de
	 *         <b>implementacionDelMetodoCalcular</b>, o un <code>String</code> vac&iacute;o si <b>implementacionDelMetodoCalcular</b>
	 *         no tiene el valor seteado.
	 */
	public String getImplementacionDelMetodoCalcular(int posicionInicial, int posicionFinal) {
		// This follows the same rules as getNombre(int, int).
		if (tieneImplementacionDelMetodoCalcular() && getImplementacionDelMetodoCalcular().length() > posicionFinal)
			return implementacionDelMetodoCalcular.substring(posicionInicial, posicionFinal);
		else if (tieneImplementacionDelMetodoCalcular() && getImplementacionDelMetodoCalcular().length() > posicionInicial)
			return implementacionDelMetodoCalcular.substring(posicionInicial);
		else return "";
	}

	/**
	 * Indica si la propiedad <code>nombreDeLaClaseCompilada</code> tiene el valor seteado.
	 * 
	 * @return True si la propiedad <code>nombreDeLaClaseCompilada</code> tiene el valor seteado.
	 */
	public boolean tieneNombreDeLaClaseCompilada() {
		return nombreDeLaClaseCompilada != null && !nombreDeLaClaseCompilada.isEmpty();
	}

	/**
	 * Separa la propiedad <b>nombreDeLaClaseCompilada</b> en un <code>String []</code> considerando el <code>separador</code> como
	 * s&iacute;mbolo de separaci&oacute;n (similar a cuando para un <code>String</code> se llama a la funci&oacute;n
	 * <code>split</code>).
	 * 
	 * @param separador El separador para usar en la funci&oacute;n <code>split</code>.
	 * @return El <code>String []</code> resultado de separar la propiedad <b>nombreDeLaClaseCompilada</b>, o un <code>String []
	 *         </code>vac&iacute;o en caso de que la propiedad <b>nombreDeLaClaseCompilada</b> no tenga el valor seteado.
	 */
	@Transient
	public String[] getNombreDeLaClaseCompilada(String separador) {
		if (tieneNombreDeLaClaseCompilada()) return nombreDeLaClaseCompilada.split(separador);
		else return new String[] {};
	}

	/**
	 * Obtiene una subcadena de la propiedad <b>nombreDeLaClaseCompilada</b> desde el primer car&aacute;cter hasta el caracter
	 * <code>longitud-1</code>.
	 * 
	 * @param longitud El tama&ntilde;o de la subcadena a obtener.
	 * @return El <code>String</code> resultado de obtener la subcadena, o la propiedad <b>nombreDeLaClaseCompilada</b> completa en
	 *         caso de que el tama&ntilde;o de la misma sea menor o igual a <code>longitud</code>, o en caso de que la propiedad
	 *         <b>nombreDeLaClaseCompilada</b> no tenga valor seteado.
	 */
	public String getNombreDeLaClaseCompilada(int longitud) {
		// This follows the same rules as getNombre(int). A null value returns null, and an empty
		// one returns "".
		if (tieneNombreDeLaClaseCompilada() && getNombreDeLaClaseCompilada().length() > longitud)
			return nombreDeLaClaseCompilada.substring(0, longitud);
		else return getNombreDeLaClaseCompilada();
	}

	/**
	 * Obtiene una subcadena de la propiedad <b>nombreDeLaClaseCompilada</b> desde el caracter <code>posicionInicial</code> hasta el
	 * caracter <code>posicionFinal-1</code>.
	 * 
	 * @param posicionInicial La posici&oacute;n del caracter con el cual inicia la subcadena.
	 * @param posicionFinal La posici&oacute;n del caracter con el cual finaliza la subcadena.
	 * @return El <code>String</code> resultado de obtener la subcadena, o desde el caracter <code>posicionInicial</code> hasta el
	 *         final si <code>posicionFinal</code> es mayor o igual al tama&ntilde;o de la propiedad <b>nombreDeLaClaseCompilada
	 *         </b>, o un <code>String</code> vac&iacute;o si <code>posicionInicial</code> es mayor o igual que el tama&ntilde;o de
	 *         <b>nombreDeLaClaseCompilada</b>, o un <code>String</code> vac&iacute;o si <b>nombreDeLaClaseCompilada</b> no tiene el
	 *         valor seteado.
	 */
	public String getNombreDeLaClaseCompilada(int posicionInicial, int posicionFinal) {
		// This follows the same rules as getNombre(int, int).
		if (tieneNombreDeLaClaseCompilada() && getNombreDeLaClaseCompilada().length() > posicionFinal)
			return nombreDeLaClaseCompilada.substring(posicionInicial, posicionFinal);
		else if (tieneNombreDeLaClaseCompilada() && getNombreDeLaClaseCompilada().length() > posicionInicial)
			return nombreDeLaClaseCompilada.substring(posicionInicial);
		else return "";
	}

	@Override
	public int compareTo(Object obj) {
		// Ordering is by the desacentuar form of each toString(), which here is the nombre. A null
		// argument returns 1, so this instance sorts after null.
		if (obj != null) return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else return 1;
	}

	// This uses only nombre and the two billing flags plus the parent's hash. The code and
	// class-name fields are left out, matching the fields equals compares.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + ((facturacionPorProforma == null) ? 0 : facturacionPorProforma.hashCode());
		result = prime * result + ((facturacionPorCalculo == null) ? 0 : facturacionPorCalculo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!equalsPorClass(obj)) return false;
		// This cast is reached only after equalsPorClass accepted obj.
		TipoDeAbonoDAO other = (TipoDeAbonoDAO) obj;
		// When both sides are persisted, only the ids are compared. Two stored rows with the same
		// id are equal even if their names or flags differ in memory.
		if (estaPersistido() && other.estaPersistido()) return igualPorId(other);
		// For objects that are not both persisted, the parent's fields are compared first, then
		// nombre and the two flags.
		if (!super.equals(obj)) return false;
		if (nombre == null) {
			if (other.nombre != null) return false;
		} else {
			if (!nombre.equals(other.nombre)) return false;
		}
		if (facturacionPorProforma == null) {
			if (other.facturacionPorProforma != null) return false;
		} else {
			if (!facturacionPorProforma.equals(other.facturacionPorProforma)) return false;
		}
		if (facturacionPorCalculo == null) {
			if (other.facturacionPorCalculo != null) return false;
		} else {
			if (!facturacionPorCalculo.equals(other.facturacionPorCalculo)) return false;
		}
		return true;
	}

	@Override
	public TipoDeAbonoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy is made with the given modalidadDeCopia.
		TipoDeAbonoDAO resultado = new TipoDeAbonoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeAbonoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia el estado actual de este objeto a uno pasado por parámetros.
	 * 
	 * @param entidadDuplicada El objeto que se duplicará.
	 * @param modalidadDeCopia El modo de copia a utilizar.
	 */
	public void copiarA(TipoDeAbonoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent state is copied first, then this class's five fields. Strings and Booleans
		// are immutable, so sharing references gives an independent copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setFacturacionPorProforma(getFacturacionPorProforma());
		entidadDuplicada.setFacturacionPorCalculo(getFacturacionPorCalculo());
		entidadDuplicada.setImplementacionDelMetodoCalcular(getImplementacionDelMetodoCalcular());
		entidadDuplicada.setNombreDeLaClaseCompilada(getNombreDeLaClaseCompilada());
	}

	/**
	 * Copia el estado actual de este objeto a uno pasado por parámetros.
	 * 
	 * @param entidadDuplicada El objeto que se duplicará (en modo completo).
	 */
	public void copiarA(TipoDeAbonoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona este objeto, con una nueva instancia.<br>
	 * Los punteros de la instancia de origen están propagados en la instancia clon.<br>
	 * Los datos que representan al objeto se generan físicamente en la instancia clon.
	 * 
	 * @return Un nuevo objeto, que a todos sus efectos es igual al original.
	 */
	public TipoDeAbonoDAO clonar() {
		// Neither the id nor the creation and last-modification user fields are copied here.
		// clonarDAO differs from this method only in also copying those two user fields.
		TipoDeAbonoDAO resultado = new TipoDeAbonoDAO();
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
		resultado.setFacturacionPorProforma(getFacturacionPorProforma());
		resultado.setFacturacionPorCalculo(getFacturacionPorCalculo());
		resultado.setImplementacionDelMetodoCalcular(getImplementacionDelMetodoCalcular());
		resultado.setNombreDeLaClaseCompilada(getNombreDeLaClaseCompilada());
		return resultado;
	}

	/**
	 * Clona este objeto, con una nueva instancia de tipo DAO.<br>
	 * Los punteros de la instancia de origen están propagados en la instancia clon.<br>
	 * Los datos que representan al objeto se generan físicamente en la instancia clon.
	 * 
	 * @return Un nuevo objeto, que a todos sus efectos es igual al original.
	 */
	public TipoDeAbonoDAO clonarDAO() {
		TipoDeAbonoDAO resultado = new TipoDeAbonoDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// These two user fields are what separate clonarDAO from clonar.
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
		resultado.setFacturacionPorProforma(getFacturacionPorProforma());
		resultado.setFacturacionPorCalculo(getFacturacionPorCalculo());
		resultado.setImplementacionDelMetodoCalcular(getImplementacionDelMetodoCalcular());
		resultado.setNombreDeLaClaseCompilada(getNombreDeLaClaseCompilada());
		return resultado;
	}

	/**
	 * Retorna una representaci&oacute;n de esta instancia en forma de <code>String</code>.
	 * 
	 * @return Una representaci&oacute;n de esta instancia en forma de <code>String</code>.
	 */
	@Transient
	@Override
	public String toString() {
		// This returns the raw nombre, so it may be null. compareTo and any display of this object
		// depend on it.
		return nombre;
	}

	/**
	 * Contiene el paquete de la clase cuyo nombre est&aacute; almacanado en el campo {@link #getNombreDeLaClaseCompilada()} de esta
	 * instancia.
	 * 
	 * @return Paquete de la clase especificado por el nombre almacenado en el campo <code>nombreDeLaClaseCompilada</code>.
	 */
	@Transient
	public String getNombreDeClaseConPaqueteCompilada() {
		// An example: nombreDeLaClaseCompilada "Calc1" gives
		// "na.server.auto.dao.comportamiento.dinamico.Calc1". The package must match the directory
		// used by getRutaDeLaClaseCompilada and getRutaDelCodigo. A null name yields a name ending
		// in "null".
		return "na.server.auto.dao.comportamiento.dinamico." + nombreDeLaClaseCompilada;
	}

	/**
	 * Contiene la ruta de la clase cuyo nombre est&aacute; almacanado en el campo {@link #getNombreDeLaClaseCompilada()} de esta
	 * instancia.
	 * 
	 * @return Ruta de la clase especificada por el nombre almacenado en el campo <code>nombreDeLaClaseCompilada</code>.
	 */
	@Transient
	public String getRutaDeLaClaseCompilada() {
		// No separator is added before "classes/", so the web-app base path must already end with
		// one. An example: "Calc1" gives base +
		// "classes/na/server/auto/dao/comportamiento/dinamico/Calc1.class".
		return DirectoriosDelSistema.getRutaDelDirectorioDelWebInfDelWebApp() + "classes/na/server/auto/dao/comportamiento/dinamico/" + nombreDeLaClaseCompilada
				+ ".class";
	}

	/**
	 * Contiene la ruta del c&oacute;digo fuente de la clase cuyo nombre est&aacute; almacanado en el campo
	 * {@link #getNombreDeLaClaseCompilada()} de esta instancia.
	 * 
	 * @return Ruta del c&oacute;digo fuente de la clase especificada por el nombre almacenado en el campo <code>
	 *           nombreDeLaClaseCompilada</code>.
	 */
	@Transient
	public String getRutaDelCodigo() {
		// This is the same directory as getRutaDeLaClaseCompilada, with ".java" instead of
		// ".class", so source and compiled class sit side by side.
		return DirectoriosDelSistema.getRutaDelDirectorioDelWebInfDelWebApp() + "classes/na/server/auto/dao/comportamiento/dinamico/" + nombreDeLaClaseCompilada
				+ ".java";
	}

	/**
	 * Obtiene el valor de la propiedad {@link #getNombre() nombre} da esta instancia. En caso de que dicho campo sea nulo, lo crea y
	 * lo inicializa como vac&iacute;o antes de retornar su valor.
	 * 
	 * @return El valor del campo {@link #getNombre() nombre} de esta instancia, o un string vac&iacute;o en caso de no tener valor.
	 */
	@Transient
	public String getNombreInicializadoOCreado() {
		// The field keeps "" afterwards, so later toString() returns "" instead of null.
		// tieneNombre() stays false. Because the column is unique, only one saved row could hold
		// "".
		if (nombre == null) nombre = "";
		return getNombre();
	}

	/**
	 * Obtiene el valor de la propiedad {@link #getImplementacionDelMetodoCalcular() implementacionDelMetodoCalcular} da esta
	 * instancia. En caso de que dicho campo sea nulo, lo crea y lo inicializa como vac&iacute;o antes de retornar su valor.
	 * 
	 * @return El valor del campo {@link #getImplementacionDelMetodoCalcular() implementacionDelMetodoCalcular} de esta instancia, o
	 *         un string vac&iacute;o en caso de no tener valor.
	 */
	@Transient
	public String getImplementacionDelMetodoCalcularInicializadoOCreado() {
		// The field keeps "" afterwards. tieneImplementacionDelMetodoCalcular() stays false.
		if (implementacionDelMetodoCalcular == null) implementacionDelMetodoCalcular = "";
		return getImplementacionDelMetodoCalcular();
	}

	/**
	 * Obtiene el valor de la propiedad {@link #getNombreDeLaClaseCompilada() nombreDeLaClaseCompilada} da esta instancia. En caso de
	 * que dicho campo sea nulo, lo crea y lo inicializa como vac&iacute;o antes de retornar su valor.
	 * 
	 * @return El valor del campo {@link #getNombreDeLaClaseCompilada() nombreDeLaClaseCompilada} de esta instancia, o un string
	 *         vac&iacute;o en caso de no tener valor.
	 */
	@Transient
	public String getNombreDeLaClaseCompiladaInicializadoOCreado() {
		// The field keeps "" afterwards. tieneNombreDeLaClaseCompilada() stays false, and the
		// derived paths end in "/.class" and "/.java".
		if (nombreDeLaClaseCompilada == null) nombreDeLaClaseCompilada = "";
		return getNombreDeLaClaseCompilada();
	}

	// The name is required and unique across the table. Saving two types with the same nombre
	// violates the constraint.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}

	// The column cannot be null. Setting null in Java fails validation before saving.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT true")
	public Boolean getFacturacionPorProforma() {
		return facturacionPorProforma;
	}

	// The column cannot be null. Setting null in Java fails validation before saving.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
	public Boolean getFacturacionPorCalculo() {
		return facturacionPorCalculo;
	}

	// The text column places no length limit on the stored method body.
	@Column(columnDefinition = "text")
	public String getImplementacionDelMetodoCalcular() {
		return implementacionDelMetodoCalcular;
	}

	// This column is optional. When it is null, the derived package name and paths contain "null".
	@Column(columnDefinition = "character varying(255)")
	public String getNombreDeLaClaseCompilada() {
		return nombreDeLaClaseCompilada;
	}

	// This is redeclared so this entity maps the association itself. CascadeType.ALL makes
	// persist, merge and remove of a type propagate to its configurations. LAZY loading means the
	// list is read on first access, which needs an open session.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setFacturacionPorProforma(Boolean facturacionPorProforma) {
		this.facturacionPorProforma = facturacionPorProforma;
	}

	public void setFacturacionPorCalculo(Boolean facturacionPorCalculo) {
		this.facturacionPorCalculo = facturacionPorCalculo;
	}

	public void setImplementacionDelMetodoCalcular(String implementacionDelMetodoCalcular) {
		this.implementacionDelMetodoCalcular = implementacionDelMetodoCalcular;
	}

	public void setNombreDeLaClaseCompilada(String nombreDeLaClaseCompilada) {
		this.nombreDeLaClaseCompilada = nombreDeLaClaseCompilada;
	}
}
