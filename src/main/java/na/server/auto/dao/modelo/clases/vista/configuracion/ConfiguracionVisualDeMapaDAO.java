package na.server.auto.dao.modelo.clases.vista.configuracion;

import java.math.BigInteger;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netRoute.GeoCodificacionDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Entidades persistentes en la vista atributos de configuración visual del mapa. DAO (Data Access Object), JPA (Java Persistence API).
 */
@Entity
@Table(name = "configuracionvisualdemapa", indexes = { @Index(columnList = "bajalogica_long", name = "indice_12737"), @Index(columnList = "bajalogica", name = "indice_12738"), @Index(columnList = "altalogica_long", name = "indice_12739"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_12740"), @Index(columnList = "iduniversal", name = "indice_12741"), @Index(columnList = "id", name = "indice_12743"), @Index(columnList = "iddeservidor", name = "indice_12744"), @Index(columnList = "id, iddeservidor", name = "indice_12745") } )
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionVisualDeMapaDAO extends EntidadPersistenteDAO {
	/** Configuración gráfica del mapa. */
	private String configuracionGrafica = null;
	/** Ubicación por defecto en el mapa. */
	private GeoCodificacionDAO ubicacionPorDefectoEnELMapa = null;
	/** Icono del marcador del mapa. */
	private FotoDAO iconoDelMarcador = null;
	/** Variable de @Column con su definición DEFAULT 4 el cual almacena el nivel de zoom del mapa cuando se muestre el mismo por defecto. */
	private int nivelDeZoom = 4;
	/** Html que se muestra en la ventana de información. */
	private String htmlDeVentanaDeInformacion = null;
	/** Variable Boolean definida con valor por defecto true, la misma indica si debe mostrarse la ventana de información automáticamente al abrir el mapa. */
	private Boolean mostrarVentanaDeInformacionAlInicio = new Boolean(true);
	/** Variable Boolean definida con valor por defecto true, la misma indica si sera habilitada la rueda del mouse para el zoom en el mapa. */
	private Boolean habilitarRuedaDelMouseParaZoom = new Boolean(true);
	/** Nombre de la librería. */
	private String libreria = null;

	/** Constructor por defecto. */
	public ConfiguracionVisualDeMapaDAO(){
		super();
	}

	/** Constructor que inicializa el iDCompuesto indicado. */
	public ConfiguracionVisualDeMapaDAO(IDCompuestoDAO iDCompuesto){
		super(iDCompuesto);
	}

	/** Constructor que inicializa la entidad por el id indicado. */
	public ConfiguracionVisualDeMapaDAO(Long id){
		super(id);
	}

	/** Método que verifica si el objeto y sus relaciones estan persistidos en la base de datos.
	 * @return true si el objeto, la ubicación por defecto y el icono del marcador (si existen) estan persistidos; false en caso contrario. */
	@Override
	public boolean estaPersistidoEnCascada(){
		boolean seEncontroElObjeto = true;
		// The entity itself is checked first. Related entities are only examined when it is
		// persisted, and the first one that is not persisted ends the check with false.
		seEncontroElObjeto = super.estaPersistidoEnCascada();
		if (!seEncontroElObjeto){
			return false;
		}
		// The Inicializado getter replaces the field with what InicializarEntidadDAO returns
		// before the nested check runs.
		if (tieneUbicacionPorDefectoEnELMapa() && !getUbicacionPorDefectoEnELMapaInicializado().estaPersistidoEnCascada()){
			return false;
		}
		if (tieneIconoDelMarcador() && !getIconoDelMarcadorInicializado().estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	/** Método público que valida que la cadena de caracteres no este vacia. Es utilizada para la generación de plantillas HTML_JS.
	 * @return retorna false si la configuraciónGráfica es Null o si esta Empty o true si la configuraciónGráfica no es vacia. */
	public boolean tieneConfiguracionGrafica(){
		// An empty string counts as having no graphic configuration, the same as null.
		return (configuracionGrafica != null && !configuracionGrafica.isEmpty());
	}

	/** Método público que separa la configuración gráfica según el separador indicado.
	 * @param separador separador es un string/carácter
	 * @return las partes de la configuración gráfica, o un arreglo vacío si no tiene configuración gráfica. */
	@Transient
	public String[] getConfiguracionGrafica(String separador){
		if (tieneConfiguracionGrafica()){
			// The separator is a regular expression for String.split, so characters such as "." or
			// "|" need escaping. Trailing empty parts are dropped.
			return configuracionGrafica.split(separador);
		}
		// Callers get an empty array rather than null when there is nothing to split.
		return new String[0];
	}

	/** Método que retorna la variable configuracionGrafica que obtiene los caracteres también es utilizada para la generación de plantillas HTML.
	 * @param longitud control de caracteres según la longitud configurada.
	 * @return tenerConfiguracionGrafica retorna getConfiguracionGrafica si tieneConfiguracionGrafica es true y si su longitud es mayor la configuraciónGráfica posee un substring de acuerdo al rango configuración delimitando la variable configuracionGrafica. */
	public String getConfiguracionGrafica(int longitud) {
		// Null or empty text is returned unchanged. So is text no longer than longitud.
		if (tieneConfiguracionGrafica() && (getConfiguracionGrafica().length() > longitud)){
			return configuracionGrafica.substring(0, longitud);
		} else {
			return this.getConfiguracionGrafica();
		}
	}

	/** Método que retorna la variable configuracionGrafica que obtiene los caracteres también es utilizada para la generación de plantillas HTML.
	 * @param posicionInicial cantidad de caracteres que toma la variable para trabajar en posicionInicial.
	 * @param posicionFinal cantidad de caracteres que toma la variable para trabajar en posicionFinal.
	 * @return tenerConfiguracionGrafica retorna getConfiguracionGrafica si tieneConfiguracionGrafica es true y si su longitud es mayor la configuraciónGráfica posee un substring de acuerdo al rango configuración delimitando la variable configuracionGrafica. Caso contrario retornara getConfiguracionGrafica y posterior un substring de acuerdo a la cantidad de caracteres posicionInicial y posicionFinal en la longitud de la variable configuracionGrafica, si no tiene configuraciónGrafica retorna el vacio string. */
	public String getConfiguracionGrafica(int posicionInicial, int posicionFinal) {
		// Worked example with "abcdef": (2, 4) gives "cd". (2, 10) gives "cdef", because the end
		// lies past the text. (8, 10) gives "", because the start lies past it too.
		if (tieneConfiguracionGrafica() && (getConfiguracionGrafica().length() > posicionFinal)){
			return configuracionGrafica.substring(posicionInicial, posicionFinal);
		} else {
			// Reached when the end is at or beyond the text length, so everything from
			// posicionInicial on is returned. Null or empty text gives "".
			if (tieneConfiguracionGrafica() && (getConfiguracionGrafica().length() > posicionInicial)) {
				return configuracionGrafica.substring(posicionInicial);
			} else {
				return "";
			}
		}
	}

	/** Método público que verifica que ubicacionPorDefectoEnELMapa no tenga valores null.
	 * @return true si tiene ubicación por defecto en el mapa, false si es null. */
	public boolean tieneUbicacionPorDefectoEnELMapa(){
		return (ubicacionPorDefectoEnELMapa != null);
	}

	/** Método público que verifica que iconoDelMarcador no tenga valores null.
	 * @return true si tiene icono del marcador, false si es null. */
	public boolean tieneIconoDelMarcador(){
		return (iconoDelMarcador != null);
	}

	/** Método público con su respectivo tipo de dato BigInteger que obtiene el nivelDeZoom del mapa.
	 * @return nivelDeZoom su operación hace la conversión de int a BigInteger. */
	@Transient
	public BigInteger getNivelDeZoomComoBigInteger(){
		// Marked transient so this BigInteger view, together with its setter, is not mapped as a
		// column of its own.
		return BigInteger.valueOf(nivelDeZoom);
	}

	/** Método público que verifica que la cadena de caracteres no este vacia. Es utilizada para la generación de plantillas HTML_JS.
	 * @return retorna false si la HtmlDeVentanaDeInformación es Null o si esta Empty o true si la HtmlDeVentanaDeInformación no es vacia. */
	public boolean tieneHtmlDeVentanaDeInformacion(){
		return (htmlDeVentanaDeInformacion != null && !htmlDeVentanaDeInformacion.isEmpty());
	}

	/** Método público que separa el html de la ventana de información según el separador indicado.
	 * @param separador separador es un string/carácter
	 * @return las partes del html, o un arreglo vacío si no tiene html de ventana de información. */
	@Transient
	public String[] getHtmlDeVentanaDeInformacion(String separador){
		if (tieneHtmlDeVentanaDeInformacion()){
			// Regular expression separator with trailing empty parts dropped, as in the graphic
			// configuration split.
			return htmlDeVentanaDeInformacion.split(separador);
		}
		return new String[0];
	}

	/** Método que retorna la variable htmlDeVentanaDeInformacion que obtiene los caracteres también es utilizada para la generación de plantillas HTML.
	 * @param longitud control de caracteres según la longitud configurada.
	 * @return tenerHtmlDeVentanaDeInformacion retorna getHtmlDeVentanaDeInformacion si tieneHtmlDeVentanaDeInformacion es true y si su longitud es mayor la HtmlDeVentanaDeInformación posee un substring de acuerdo al rango configuración delimitando la variable htmlDeVentanaDeInformacion. */
	public String getHtmlDeVentanaDeInformacion(int longitud) {
		if (tieneHtmlDeVentanaDeInformacion() && (getHtmlDeVentanaDeInformacion().length() > longitud)){
			return htmlDeVentanaDeInformacion.substring(0, longitud);
		} else {
			return this.getHtmlDeVentanaDeInformacion();
		}
	}

	/** Método que retorna la variable htmlDeVentanaDeInformacion que obtiene los caracteres también es utilizada para la generación de plantillas HTML.
	 * @param posicionInicial cantidad de caracteres que toma la variable para trabajar en posicionInicial.
	 * @param posicionFinal cantidad de caracteres que toma la variable para trabajar en posicionFinal.
	 * @return tenerHtmlDeVentanaDeInformacion retorna getHtmlDeVentanaDeInformacion si tieneHtmlDeVentanaDeInformacion es true y si su longitud es mayor la HtmlDeVentanaDeInformación posee un substring de acuerdo al rango configuración delimitando la variable htmlDeVentanaDeInformacion. Caso contrario retornara getHtmlDeVentanaDeInformacion y posterior un substring de acuerdo a la cantidad de caracteres posicionInicial y posicionFinal en la longitud de la variable htmlDeVentanaDeInformacion, si no tiene html Datos retorna el vacio string. */
	public String getHtmlDeVentanaDeInformacion(int posicionInicial, int posicionFinal) {
		// Same range rules as the graphic configuration overload. For example, "abcdef" with (2,
		// 10) gives "cdef".
		if (tieneHtmlDeVentanaDeInformacion() && (getHtmlDeVentanaDeInformacion().length() > posicionFinal)){
			return htmlDeVentanaDeInformacion.substring(posicionInicial, posicionFinal);
		} else {
			if (tieneHtmlDeVentanaDeInformacion() && (getHtmlDeVentanaDeInformacion().length() > posicionInicial)) {
				return htmlDeVentanaDeInformacion.substring(posicionInicial);
			} else {
				return "";
			}
		}
	}

	/** Método público que verifica que mostrarVentanaDeInformacionAlInicio no tenga valores null.
	 * @return true si tiene valor, false si es null. */
	public boolean tieneMostrarVentanaDeInformacionAlInicio(){
		return (mostrarVentanaDeInformacionAlInicio != null);
	}

	/** Método público que indica si debe mostrarse la ventana de información al inicio.
	 * @return true si tiene valor y el mismo es true; false en caso contrario. */
	public boolean esMostrarVentanaDeInformacionAlInicio(){
		// A null value reads as false here, even though the field and the column both default to
		// true. The null check runs first, so the Boolean is never unboxed while null.
		return tieneMostrarVentanaDeInformacionAlInicio() && getMostrarVentanaDeInformacionAlInicio();
	}

	/** Método público que verifica que habilitarRuedaDelMouseParaZoom no tenga valores null.
	 * @return true si tiene valor, false si es null. */
	public boolean tieneHabilitarRuedaDelMouseParaZoom(){
		return (habilitarRuedaDelMouseParaZoom != null);
	}

	/** Método público que indica si esta habilitada la rueda del mouse para el zoom.
	 * @return true si tiene valor y el mismo es true; false en caso contrario. */
	public boolean esHabilitarRuedaDelMouseParaZoom(){
		// A null value reads as false, as with the information window flag, and the null check
		// guards the unboxing.
		return tieneHabilitarRuedaDelMouseParaZoom() && getHabilitarRuedaDelMouseParaZoom();
	}

	/** Método público que valida que la cadena de caracteres no este vacia. Es utilizada para la generación de plantillas HTML_JS.
	 * @return retorna false si la librería es Null o si la librería esta Empty o true si la librería no es vacia. */
	public boolean tieneLibreria(){
		return (libreria != null && !libreria.isEmpty());
	}

	/** Método público que separa la librería según el separador indicado.
	 * @param separador separador es un string/carácter
	 * @return las partes de la librería, o un arreglo vacío si no tiene librería. */
	@Transient
	public String[] getLibreria(String separador){
		if (tieneLibreria()){
			// Regular expression separator with trailing empty parts dropped, as in the graphic
			// configuration split.
			return libreria.split(separador);
		}
		return new String[0];
	}

	/** Método que retorna la variable librería que obtiene los caracteres también es utilizada para la generación de plantillas HTML.
	 * @param longitud control de caracteres según la longitud configurada.
	 * @return tenerLibrería retorna getLibrería si tieneLibrería es true y si su longitud es mayor la librería posee un substring de acuerdo al rango configuración delimitando la variable librería. */
	public String getLibreria(int longitud) {
		if (tieneLibreria() && (getLibreria().length() > longitud)){
			return libreria.substring(0, longitud);
		} else {
			return this.getLibreria();
		}
	}

	/** Método que retorna la variable librería que obtiene los caracteres también es utilizada para la generación de plantillas HTML.
	 * @param posicionInicial cantidad de caracteres que toma la variable para trabajar en posicionInicial.
	 * @param posicionFinal cantidad de caracteres que toma la variable para trabajar en posicionFinal.
	 * @return tenerLibrería retorna getLibrería si tieneLibrería es true y si su longitud es mayor la librería posee un substring de acuerdo al rango configuración delimitando la variable librería. Caso contrario retornara getLibrería y posterior un substring de acuerdo a la cantidad de caracteres posicionInicial y posicionFinal en la longitud de la variable librería, si no tiene librería retorna el vacio string. */
	public String getLibreria(int posicionInicial, int posicionFinal) {
		// Same range rules as the graphic configuration overload. Null or empty text gives "".
		if (tieneLibreria() && (getLibreria().length() > posicionFinal)){
			return libreria.substring(posicionInicial, posicionFinal);
		} else {
			if (tieneLibreria() && (getLibreria().length() > posicionInicial)) {
				return libreria.substring(posicionInicial);
			} else {
				return "";
			}
		}
	}

	/** Compara la representación textual sin acentos de este objeto con la del objeto indicado.
	 * @param obj objeto a comparar.
	 * @return el resultado de la comparación, o 1 si obj es null. */
	@Override
	public int compareTo(Object obj){
		if (obj != null) {
			// Ordering is by the accent-stripped toString text, so it follows the label and
			// composite id that toString produces, not the stored settings.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			// A null argument always sorts before this object.
			return 1;
		}
	}

	/** Calcula el hashCode a partir del de la clase padre y del nivel de zoom.
	 * @return el hashCode para el objeto actual. */
	@Override
	public int hashCode(){
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// Integer.valueOf(n).hashCode() is n itself. With a parent hash of 7 and zoom 4, the
		// result is 31 * 7 + 4 = 221.
		result = prime * result + Integer.valueOf(nivelDeZoom).hashCode();
		return result;
	}

	/** Metodo con el @Override para puede verificar un objecto si este es el mismo que el objecto comparable.
	 * @param obj objeto a comparar.
	 * @return true si el objeto es igual al objeto comparable, false en caso contrario. */
	@Override
	public boolean equals(Object obj){
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!this.equalsPorClass(obj)){
			return false;
		}
		ConfiguracionVisualDeMapaDAO other = (ConfiguracionVisualDeMapaDAO) obj;
		if (this.estaPersistido() && other.estaPersistido()){
			// When both sides are persisted, equality comes from igualPorId alone, and the zoom
			// level and all other fields are ignored.
			return this.igualPorId(other);
		}
		// For objects that are not both persisted, equality needs the parent's equals plus the
		// same zoom level; text fields, flags and related entities take no part.
		if (!super.equals(obj)) {
			return false;
		}
		if (nivelDeZoom != other.nivelDeZoom) {
			return false;
		}
		return true;
	}

	/** Permite duplicar la instancia del objeto actual.
	 * @param modalidadDeCopia Indica el algoritmo para duplicar el objeto actual.
	 * @return Retorna la entidad duplicada. */
	@Override
	public ConfiguracionVisualDeMapaDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		// The result starts from the default constructor, so field defaults are in place until
		// copiarA overwrites them.
		ConfiguracionVisualDeMapaDAO resultado = new ConfiguracionVisualDeMapaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/** Permite duplicar la instancia del objeto actual.
	 * @return Retorna el objeto duplicado. */
	@Override
	public ConfiguracionVisualDeMapaDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/** Permite duplicar el objeto y lo retorna en un parámetro.
	 * @param entidadDuplicada Parametro en el cual se almacena en objeto que se duplica y se obtiene como resultado otra entidad.
	 * @param modalidadDeCopia Indica el algoritmo para duplicar el objeto actual. */
	public void copiarA(ConfiguracionVisualDeMapaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		// Parent fields are copied first, then this class's own fields.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Strings and Boolean wrappers are immutable, so the copy can share the same instances.
		entidadDuplicada.setConfiguracionGrafica(getConfiguracionGrafica());
		// Related entities are duplicated with the same copy mode, not shared. When the source has
		// none, the destination keeps whatever it already holds.
		if (tieneUbicacionPorDefectoEnELMapa()){
			entidadDuplicada.setUbicacionPorDefectoEnELMapa(getUbicacionPorDefectoEnELMapaInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneIconoDelMarcador()){
			entidadDuplicada.setIconoDelMarcador(getIconoDelMarcadorInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setNivelDeZoom(getNivelDeZoom());
		entidadDuplicada.setHtmlDeVentanaDeInformacion(getHtmlDeVentanaDeInformacion());
		entidadDuplicada.setMostrarVentanaDeInformacionAlInicio(getMostrarVentanaDeInformacionAlInicio());
		entidadDuplicada.setHabilitarRuedaDelMouseParaZoom(getHabilitarRuedaDelMouseParaZoom());
		entidadDuplicada.setLibreria(getLibreria());
	}

	/** Permite duplicar el objeto y lo retorna en un parámetro.
	 * @param entidadDuplicada Parametro en el cual se almacena en objeto que se duplica y se obtiene como resultado otra entidad. */
	public void copiarA(ConfiguracionVisualDeMapaDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/** Clona la entidad actual y la copia en un objeto nuevo.
	 * @return Retorna una copia de la instancia del objeto actual. */
	public ConfiguracionVisualDeMapaDAO clonar(){
		// clonar copies the parent's bookkeeping fields and this class's scalar fields. It leaves
		// the default location and marker icon unset, skips the creation and last-modification
		// users, and sets no identifier.
		ConfiguracionVisualDeMapaDAO resultado = new ConfiguracionVisualDeMapaDAO();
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
		resultado.setConfiguracionGrafica(this.getConfiguracionGrafica());
		resultado.setNivelDeZoom(this.getNivelDeZoom());
		resultado.setHtmlDeVentanaDeInformacion(this.getHtmlDeVentanaDeInformacion());
		resultado.setMostrarVentanaDeInformacionAlInicio(this.getMostrarVentanaDeInformacionAlInicio());
		resultado.setHabilitarRuedaDelMouseParaZoom(this.getHabilitarRuedaDelMouseParaZoom());
		resultado.setLibreria(this.getLibreria());
		return resultado;
	}

	/** Clona la entidad actual DAO y la copia en un objeto nuevo DAO.
	 * @return Retorna una copia de la instancia del objeto actual de tipo DAO. */
	public ConfiguracionVisualDeMapaDAO clonarDAO(){
		// Unlike clonar, this also copies the creation and modification users. It carries the
		// location and icon over by reference, so both objects point at the same related entities.
		ConfiguracionVisualDeMapaDAO resultado = new ConfiguracionVisualDeMapaDAO();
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
		resultado.setConfiguracionGrafica(this.getConfiguracionGrafica());
		resultado.setUbicacionPorDefectoEnELMapa(this.getUbicacionPorDefectoEnELMapa());
		resultado.setIconoDelMarcador(this.getIconoDelMarcador());
		resultado.setNivelDeZoom(this.getNivelDeZoom());
		resultado.setHtmlDeVentanaDeInformacion(this.getHtmlDeVentanaDeInformacion());
		resultado.setMostrarVentanaDeInformacionAlInicio(this.getMostrarVentanaDeInformacionAlInicio());
		resultado.setHabilitarRuedaDelMouseParaZoom(this.getHabilitarRuedaDelMouseParaZoom());
		resultado.setLibreria(this.getLibreria());
		return resultado;
	}

	/** Representación textual de la entidad.
	 * @return el texto "Configuración visual de mapa: " seguido del id compuesto. */
	@Transient
	@Override
	public String toString(){
		// compareTo sorts by this text, so changing it changes the ordering of these entities.
		return "Configuración visual de mapa" + ": " + getIdCompuesto();
	}

	/** Método público getConfiguraciónGráficaInicializadoOCreado.
	* @return getConfiguraciónGráfica, asignando el string vacío si la configuraciónGrafica es null. */
	@Transient
	public String getConfiguracionGraficaInicializadoOCreado(){
		// Null is replaced by "" in the field itself, so the entity now stores an empty string.
		// tieneConfiguracionGrafica still answers false afterwards.
		if (configuracionGrafica == null){
			this.configuracionGrafica = "";
		}
		return getConfiguracionGrafica();
	}

	/** Método público getUbicaciónPorDefectoEnELMapaInicializado se inicializa la GeoCodificacionDAO del mapa por defecto.
	 * @return InicializarGeoCodificacionDAO. */
	@Transient
	public GeoCodificacionDAO getUbicacionPorDefectoEnELMapaInicializado(){
		// The field is overwritten with the result, so later direct reads of the field see the
		// object InicializarEntidadDAO returned.
		this.ubicacionPorDefectoEnELMapa = InicializarEntidadDAO.inicializarGeoCodificacionDAO(getUbicacionPorDefectoEnELMapa());
		return this.ubicacionPorDefectoEnELMapa;
	}

	/** Método público getUbicaciónPorDefectoEnELMapaInicializadoOCreado se inicializa la GeoCodificacionDAO, creándola si es null.
	 * @return getUbicaciónPorDefectoEnELMapaInicializado. */
	@Transient
	public GeoCodificacionDAO getUbicacionPorDefectoEnELMapaInicializadoOCreado(){
		// The location created here is new and unsaved. The ALL cascade on its mapping persists it
		// together with this entity.
		if (this.ubicacionPorDefectoEnELMapa == null){
			this.ubicacionPorDefectoEnELMapa = new GeoCodificacionDAO();
		}
		return getUbicacionPorDefectoEnELMapaInicializado();
	}

	/** Método público getIconoDelMarcadorInicializado se inicializa la FotoDAO.
	 * @return InicializarFotoDAO. */
	@Transient
	public FotoDAO getIconoDelMarcadorInicializado(){
		// The field is overwritten with the result, so later direct reads see the object
		// InicializarEntidadDAO returned.
		this.iconoDelMarcador = InicializarEntidadDAO.inicializarFotoDAO(getIconoDelMarcador());
		return this.iconoDelMarcador;
	}

	/** Método público con su respectivo tipos de dato FotoDAO iconoDelMarcadorInicializadoOCreado, creándolo si es null.
	 * @return getIconoDelMarcadorInicializado. */
	@Transient
	public FotoDAO getIconoDelMarcadorInicializadoOCreado(){
		// The icon created here is new and unsaved. The ALL cascade on its mapping persists it
		// together with this entity.
		if (this.iconoDelMarcador == null){
			this.iconoDelMarcador = new FotoDAO();
		}
		return getIconoDelMarcadorInicializado();
	}

	/** Método público getHtmlDeVentanaDeInformaciónInicializadoOCreado.
	 * @return getHtmlDeVentanaDeInformación, asignando el string vacío si la htmlDeVentanaDeInformación es null. */
	@Transient
	public String getHtmlDeVentanaDeInformacionInicializadoOCreado(){
		// Null becomes "" in the stored field, and tieneHtmlDeVentanaDeInformacion still answers
		// false afterwards.
		if (this.htmlDeVentanaDeInformacion == null){
			this.htmlDeVentanaDeInformacion = "";
		}
		return getHtmlDeVentanaDeInformacion();
	}

	/** Método público getLibreríaInicializadoOCreado.
	 * @return getLibrería, asignando el string vacío si la librería es null. */
	@Transient
	public String getLibreriaInicializadoOCreado(){
		// Null becomes "" in the stored field, and tieneLibreria still answers false afterwards.
		if (this.libreria == null){
			this.libreria = "";
		}
		return getLibreria();
	}
	
	/** Obtiene un string donde se almacena la configuración gráfica del Mapa */
	@javax.persistence.Column(columnDefinition = "text")
	public String getConfiguracionGrafica(){
		return configuracionGrafica;
	}
	
	/** Obtiene la ubicación en el mapa por defecto */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL )
	public GeoCodificacionDAO getUbicacionPorDefectoEnELMapa(){
		// With lazy fetching this may return a proxy. The Inicializado getters pass it through
		// InicializarEntidadDAO first.
		return ubicacionPorDefectoEnELMapa;
	}
	
	/** Representa el icono o imagen por defecto relacionado al marcador del mapa */
	@javax.persistence.OneToOne(fetch = javax.persistence.FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL)
	public FotoDAO getIconoDelMarcador(){
		return iconoDelMarcador;
	}
	
	/** Obtiene una variable de tipo int donde indica la configuración del nivel de zoom del Mapa */
	@NotNull
 	@Basic(optional = false)
	@javax.persistence.Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 4")
	public int getNivelDeZoom(){
		// The field's initial value of 4 matches DEFAULT 4 in the column definition, so new
		// objects and rows inserted without this column start at the same zoom.
		return nivelDeZoom;
	}
	
	/** Obtiene un string donde se almacena el html que debe mostrarse en la ventana de información. */
	@javax.persistence.Column(columnDefinition = "text")
	public String getHtmlDeVentanaDeInformacion(){
		return htmlDeVentanaDeInformacion;
	}
	
	/** Obtiene un boolean donde se indica si debe mostrarse la ventana de información al inicio del mapa */
	@javax.persistence.Column(columnDefinition = "boolean DEFAULT true")
	public Boolean getMostrarVentanaDeInformacionAlInicio(){
		// DEFAULT true mirrors the field's initial value. The column definition has no NOT NULL,
		// so stored rows may still hold null.
		return mostrarVentanaDeInformacionAlInicio;
	}
	
	/** Obtiene un boolean donde indica si el zoom puede maximizarse mediante la rueda del mouse */
	@javax.persistence.Column(columnDefinition = "boolean DEFAULT true")
	public Boolean getHabilitarRuedaDelMouseParaZoom(){
		// DEFAULT true mirrors the field's initial value, and null stays possible because the
		// column allows it.
		return habilitarRuedaDelMouseParaZoom;
	}
	
    /** Obtiene un string con el nombre de la librería */
 	@javax.persistence.Column(columnDefinition = "character varying(255)")
	public String getLibreria(){
		return libreria;
	}

	/** Obtiene la lista ConfiguracionesDeCuentaContableDAO().
	 * @return retorna configuraciones de cuentas contables asociadas a la entidad. */
	@Override
	@javax.persistence.ManyToMany(fetch = javax.persistence.FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables(){
		// Overridden only to place the ManyToMany mapping with cascade ALL on this entity. The
		// list itself comes from the parent.
		return super.getConfiguracionesDeCuentasContables();
	}

	/** Asigna valor al string que contiene la configuración gráfica del Mapa
	 * @param configuracionGrafica Variable a asignar */
	public void setConfiguracionGrafica(String configuracionGrafica){
		this.configuracionGrafica = configuracionGrafica;
	}
	
	/** Asigna el objeto GeoCodificacionDAO del mapa por defecto
	 * @param ubicacionPorDefectoEnELMapa Variable a asignar */
	public void setUbicacionPorDefectoEnELMapa(GeoCodificacionDAO ubicacionPorDefectoEnELMapa){
		this.ubicacionPorDefectoEnELMapa = ubicacionPorDefectoEnELMapa;
	}
	
	/** Asigna el objeto FotoDAO del icono del marcador
	 * @param iconoDelMarcador Variable a asignar */
	public void setIconoDelMarcador(FotoDAO iconoDelMarcador){
		this.iconoDelMarcador = iconoDelMarcador;
	}
	
	/** Asigna el valor de la variable del nivel de zoom del Mapa
	 * @param nivelDeZoom Variable a asignar */
	public void setNivelDeZoom(int nivelDeZoom){
		this.nivelDeZoom = nivelDeZoom;
	}
	
	/** Asigna un tipo BigInteger el valor del nivel de zoom del Mapa
	 * @param valor Variable a asignar */
	public void setNivelDeZoomComoBigInteger(BigInteger valor){
		// intValue keeps only the low 32 bits, so values outside the int range wrap around. A null
		// argument throws NullPointerException.
		this.nivelDeZoom = valor.intValue();
	}
	
	/** Asigna el valor de la variable del string donde se almacena el html que debe mostrarse en la ventana de información.
	 * @param htmlDeVentanaDeInformacion Variable a asignar */
	public void setHtmlDeVentanaDeInformacion(String htmlDeVentanaDeInformacion){
		this.htmlDeVentanaDeInformacion = htmlDeVentanaDeInformacion;
	}
	
	/** Asigna el valor a la variable del booleano donde se indica si debe mostrarse la ventana de información al inicio del mapa
	 * @param mostrarVentanaDeInformacionAlInicio Variable a asignar */
	public void setMostrarVentanaDeInformacionAlInicio(Boolean mostrarVentanaDeInformacionAlInicio){
		this.mostrarVentanaDeInformacionAlInicio = mostrarVentanaDeInformacionAlInicio;
	}
	
	/** Asigna el valor de la variable un booleano donde indica si el zoom puede maximizarse mediante la rueda del mouse.
	 * @param habilitarRuedaDelMouseParaZoom Variable a asignar */
	public void setHabilitarRuedaDelMouseParaZoom(Boolean habilitarRuedaDelMouseParaZoom){
		this.habilitarRuedaDelMouseParaZoom = habilitarRuedaDelMouseParaZoom;
	}
	
	/** Asigna el valor a la variable string con el nombre de la librería
	 * @param libreria Variable a asignar */
	public void setLibreria(String libreria){
		this.libreria = libreria;
	}
}
