package na.server.auto.dao.modelo.clases.documentacion.circuitos;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * DAO (data access object o Objeto de Acceso a Datos) de la entidad persistente de negocio AnotacionDeHistorialDeSuceso.
 * 
 * Esta clase de acceso a datos corresponde a una tabla de la base de datos.
 * Cada objeto instanciado de AnotacionDeHistorialDeSuceso representa una fila de la tabla correspondiente y referencia entidades relacionadas (ManyToOne)
 * 
*/
@Entity
@Inheritance(strategy=InheritanceType.JOINED)
@Table(
name="anotaciondehistorialdesuceso",
indexes={
		@Index(columnList="fecha_long", name="indice_2320"), 
		@Index(columnList="bajalogica_long", name="indice_2321"), 
		@Index(columnList="bajalogica", name="indice_2322"), 
		@Index(columnList="altalogica_long", name="indice_2323"), 
		@Index(columnList="fechadeultimamodificacion_long", name="indice_2324"), 
		@Index(columnList="iduniversal", name="indice_2325"), 
		@Index(columnList="id", name="indice_2327"), 
		@Index(columnList="iddeservidor", name="indice_2328"), 
		@Index(columnList="id, iddeservidor", name="indice_2329")
}
)
public class AnotacionDeHistorialDeSucesoDAO extends EntidadPersistenteDAO {

	/**
	 * Es la fecha de emisión, ejecución, registración o sanción.
Ejemplos: Fecha de Factura, fecha de orden de retiro, fecha de orden de pago, fecha de remito, fecha de recibo
 * Este atributo de tipo Date guarda la fecha y hora (timestamp).
	 */
	private Date fecha = null;
	
	/**
	 * La fecha convertida en minutos desde el primero de enero de 1970, ajustada al huso horario predeterminado.
	 */
	private Long fecha_Long = fecha != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	/**
	 * El usuario logueado cuando se realizó la Anotación de Historial De Suceso.

	 */
	private UsuarioDAO usuarioLogueado = null;
	
	/**
	 * Descripción de la Anotación de Historial De Suceso.

Por ejemplo: “Facturación: modificar y reemitir documento’
	 */
	private String texto = "";
	
	/**
	 * Constructor predeterminado, requerido por JPA.
	 */
	public AnotacionDeHistorialDeSucesoDAO() {
		super();
	}

	/**
	 * Constructor a dejar persistente.
	 * 
	 * @param iDCompuesto
	 */
	public AnotacionDeHistorialDeSucesoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor a dejar persistente.
	 * 
	 * @param id
	 */
	public AnotacionDeHistorialDeSucesoDAO(Long id) {
		super(id);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#estaPersistidoEnCascada()
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// This entity owns no collections to check, so the result is just the base result.
		if (!super.estaPersistidoEnCascada())
			return false;

		return true;
	}
	
	/**
	 * @return boolean si tiene o no Fecha.
	 */
	public boolean tieneFecha() {
		return fecha != null;
	}

	/**
	 * @return boolean si tiene o no usuarioLogueado.
	 */
	public boolean tieneUsuarioLogueado() {
		return usuarioLogueado != null;
	}

	/**
	 * @return boolean si tiene o no texto.
	 */
	public boolean tieneTexto() {
		return texto != null && !texto.isEmpty();
	}
	
	/**
	 * Obtiene el texto separado según un split.
	 * @param separador con el que se separa la cadena.
	 * @return Array String en el que cada coordenada es una línea separada según un split. Devuelve un array vacío en caso de que el texto no exista o esté vacío.
	 */
	@Transient
	public String[] getTexto(String separador) {
		// String.split treats the separator as a regular expression, so "." or "|" must be
		// escaped. An empty or null texto gives an empty array.
		if (tieneTexto())
			return texto.split(separador);
		return new String[]{};
	}
	
	/**
	 * Mediante la ingresión de un límite de caracteres, se arma una cadena de ese tamaño. De superar el largo preestablecido, se recorta. 
	 * @param longitud La cantidad de carácteres en la subcadena a devolver.
	 * @return String con el texto recortado y ajustado al largo requerido. Si está vacío o no existe el texto, se devuelve el texto tal cual.
	 */
	public String getTexto(final int longitud) {
		// A text longer than longitud is cut to its first longitud characters, for example
		// "Facturación" with 4 gives "Fact". Otherwise texto is returned as is, including null or
		// "".
		if (tieneTexto() && getTexto().length() > longitud)
			return texto.substring(0, longitud);
		else
			return getTexto();
	}
	
	/**
	 * Obtiene una subcadena del texto.
	 * @param posicionInicial	desde donde empieza a armar la subcadena.
	 * @param posicionFinal		hasta dónde debe llegar.
	 * @return Un String con la subcadena armada según los indices [Inicial, Final].
	 */
	public String getTexto(final int posicionInicial, final int posicionFinal) {
		// With texto "abcdef": (1, 3) gives "bc", (2, 10) gives "cdef" and (7, 10) gives "".
		// posicionInicial must not exceed posicionFinal in the first branch.
		if (tieneTexto() && getTexto().length() > posicionFinal)
			return texto.substring(posicionInicial, posicionFinal);
		else if (tieneTexto() && getTexto().length() > posicionInicial)
			return texto.substring(posicionInicial);
		else
			return "";
	}

	@Override
	public int compareTo(Object obj) {
		// Both sides are compared through toString with accents removed. Order follows the text of
		// Date.toString and then texto, not the time value. A null argument always sorts this
		// object after it.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

/**
 * Calcula el código hash del objeto.
 * @return int hash code.
 */
@Override
public int hashCode() {
// A persisted object uses only the base hash, as equals compares persisted objects by id.
// Otherwise the hash mixes the base hash with fecha, usuarioLogueado and texto, so changing any
// of them after the object is put in a hash set or map leaves it under the old bucket.
if (estaPersistido())
return super.hashCode();
final int prime = 31;
int result = super.hashCode();
result = prime * result + ((fecha == null) ? 0 : fecha.hashCode());
result = prime * result + ((usuarioLogueado == null) ? 0 : usuarioLogueado.hashCode());
result = prime * result + ((texto == null) ? 0 : texto.hashCode());
return result;
}

/**
* Valida si el objeto pasado como parámetro es igual al actual. 
* @param obj objeto con el cual se compara la igualdad Este objeto puede ser un proxy. 
* @return boolean si son o no iguales por sus atributos.
*/
@Override
public boolean equals(Object obj) {
if (this == obj)
return true;
if (obj == null)
return false;
if (!equalsPorClass(obj))
return false;
AnotacionDeHistorialDeSucesoDAO other = (AnotacionDeHistorialDeSucesoDAO) obj;
// When both sides are persisted, equality depends only on the id. Fecha, usuario and texto are
// compared only when at least one side is not yet persisted.
if (estaPersistido() && other.estaPersistido())
return igualPorId(other);
if (!super.equals(obj))
return false;
if (fecha == null) {
if (other.fecha != null)
return false;
} else if (!fecha.equals(other.fecha))
return false;
if (usuarioLogueado == null) {
if (other.usuarioLogueado != null)
return false;
} else if (!getUsuarioLogueadoInicializado().equals(other.getUsuarioLogueadoInicializado()))
return false;
if (texto == null) {
if (other.texto != null)
return false;
} else if (!texto.equals(other.texto))
return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	@Override
	public AnotacionDeHistorialDeSucesoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AnotacionDeHistorialDeSucesoDAO resultado = new AnotacionDeHistorialDeSucesoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar()
	 */
	@Override
	public AnotacionDeHistorialDeSucesoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	public void copiarA(AnotacionDeHistorialDeSucesoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base fields are copied first. The user is duplicated rather than shared. When there is
		// no user, the target keeps whatever user it already had.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFecha(getFecha());
		if (tieneUsuarioLogueado())
			entidadDuplicada.setUsuarioLogueado(
				getUsuarioLogueadoInicializado()
					.duplicar(modalidadDeCopia)
				);
		entidadDuplicada.setTexto(getTexto());
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO)
	 */
	public void copiarA(AnotacionDeHistorialDeSucesoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia el objeto actual creando un nuevo DAO.
	 * @return AnotacionDeHistorialDeSucesoDAO con los datos actuales pero sin datos de relaciones, 
	 * únicamente con los campos propios de la clase sin ninguna relación con objetos persistidos.
	 */
	public AnotacionDeHistorialDeSucesoDAO clonar() {
	
		// Copies base and own scalar fields only. usuarioLogueado and the creation and
		// modification users stay null. Going through setFecha recomputes fecha_Long on the copy.
		AnotacionDeHistorialDeSucesoDAO resultado = new AnotacionDeHistorialDeSucesoDAO();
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
		resultado.setFecha(getFecha());
		resultado.setTexto(getTexto());
		return resultado;
	}

	/**
	 * Copia el objeto actual creando un nuevo DAO.
	 * @return AnotacionDeHistorialDeSucesoDAO con los datos actuales de esta entidad pero con los datos de las relaciones.
	 */
	public AnotacionDeHistorialDeSucesoDAO clonarDAO() {
	
		AnotacionDeHistorialDeSucesoDAO resultado = new AnotacionDeHistorialDeSucesoDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// Unlike clonar, the creation and modification users are copied here.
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
		resultado.setFecha(getFecha());
		// The same UsuarioDAO reference is shared with the copy, unlike copiarA, which duplicates
		// it.
		resultado.setUsuarioLogueado(getUsuarioLogueado());
		resultado.setTexto(getTexto());
		return resultado;
	}

	/**
	 * @return String concatena la fecha y el texto
	 */
	@Override
	@Transient
	public String toString() {
		return getFecha() + " - " + getTexto();
	}

	/**
	* @return UsuarioDAO inicializado.
	*/
	@Transient
	public UsuarioDAO getUsuarioLogueadoInicializado() {
		// The field is overwritten with what inicializarUsuarioDAO returns, so later getters see
		// that instance.
		this.usuarioLogueado = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioLogueado());
		return this.usuarioLogueado;
	}

	/**
	* @return UsuarioDAO inicializado.
	*/
	@Transient
	public UsuarioDAO getUsuarioLogueadoInicializadoOCreado() {
		if (this.usuarioLogueado == null) {
			// A fresh empty UsuarioDAO stands in for a missing user before it goes through
			// initialization.
			this.usuarioLogueado = new UsuarioDAO();
		}
		return getUsuarioLogueadoInicializado();
	}

	/**
	* @return String inicializado.
	*/
	@Transient
	public String getTextoInicializadoOCreado() {
		if (this.texto == null) {
			// Replaces a null text with "", so callers never receive null from this method.
			this.texto = "";
		}
		return getTexto();
	}

	/**
	 * Atributo persistente.
	Es la fecha de emisión, ejecución, registración o sanción.
Ejemplos: Fecha de Factura, fecha de orden de retiro, fecha de orden de pago, fecha de remito, fecha de recibo
	 * @return Date
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFecha() {
		return fecha;
	}

	/**
	 * La fecha convertida en minutos.
	 * @return Long
	 */
	public Long getFecha_Long() {
		return fecha_Long;
	}

	/**
	 * Atributo persistente.
El usuario logueado cuando se realizó la Anotación de Historial De Suceso.

	 * @return UsuarioDAO
	 */
	@NotNull
	@Basic(optional = false)
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioLogueado() {
		return usuarioLogueado;
	}

	/**
	 * Atributo persistente.
Descripción de la Anotación de Historial De Suceso.

Por ejemplo: “Facturación: modificar y reemitir documento’
	 * @return String
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL DEFAULT ''::character varying")
	public String getTexto() {
		// The column is varchar(255) NOT NULL with '' as its default, so texto must be non-null
		// and fit in 255 characters to be stored.
		return texto;
	}

	/**
	 * ManyToMany persistente.
	 * @return List&lt;ConfiguracionDeCuentaContableDAO&gt;
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Setter para el atributo Fecha.
	 * @param fecha Date a establecer
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
		// Keeps fecha_Long in step with fecha as whole minutes, shifted by the raw zone offset
		// (daylight saving is not applied). For example, 0 ms at offset -10,800,000 ms gives -180.
		// 90,000 ms at offset 0 gives 1, because integer division truncates.
		if (tieneFecha())
			setFecha_Long((getFecha().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		else
			setFecha_Long(null);
	}
	
	/**
	 * Setter para el atributo Fecha_Long.
	 * 
	 * @param fecha Long a establecer.
	 */
	public void setFecha_Long(Long fecha) {
		// This sets only the minutes value. Calling it directly can leave it out of step with
		// fecha, which only setFecha updates.
		this.fecha_Long = fecha;
	}
	/**
	 * Setter para el atributo UsuarioLogueado.
	 * @param usuarioLogueado UsuarioDAO a establecer
	 */
	public void setUsuarioLogueado(UsuarioDAO usuarioLogueado) {
		this.usuarioLogueado = usuarioLogueado;
	}

	/**
	 * Setter para el atributo Texto.
	 * @param texto String a establecer
	 */
	public void setTexto(String texto) {
		this.texto = texto;
	}
}
