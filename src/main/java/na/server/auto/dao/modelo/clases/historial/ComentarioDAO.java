/*
 * Holds one persisted comment and its reply as two text columns, with read helpers for presence
 * checks, splitting, prefix and range cuts, and getters that store an empty string in place of
 * null. tieneComentario and tieneRespuesta guard each cut, so null or empty text gives an empty
 * array, the raw field or "" depending on the helper. Copies come in two forms: duplicar and
 * copiarA go through the parent's copy and then carry both texts, while clonar and clonarDAO set a
 * fixed list of inherited fields by hand.
 */
package na.server.auto.dao.modelo.clases.historial;

import java.util.List;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "comentario", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3993"),
		@Index(columnList = "bajalogica", name = "indice_3994"), @Index(columnList = "altalogica_long", name = "indice_3995"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_3996"), @Index(columnList = "iduniversal", name = "indice_3997"),
		@Index(columnList = "id", name = "indice_3999"), @Index(columnList = "iddeservidor", name = "indice_4000"),
		@Index(columnList = "id, iddeservidor", name = "indice_4001") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ComentarioDAO extends EntidadPersistenteDAO {
	// Both start as null; the mapping annotations sit on the getters below, so the persistence
	// provider reads and writes these through the getters and setters.
	private String comentario = null;
	private String respuesta = null;

	public ComentarioDAO() {

	}

	// Sets only the comment and leaves the reply null;
	// HistorialComentarioDeUnContactoDAO.agregarAComentarios uses it to wrap raw text.
	public ComentarioDAO(String comentario) {
		this.comentario = comentario;
	}

	public ComentarioDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public ComentarioDAO(Long id) {
		super(id);
	}

	/**
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#estaPersistidoEnCascada()
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no check of its own, so the result is always the parent's.
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	// True only for non-null, non-empty text; a comment of just spaces still counts as present.
	public boolean tieneComentario() {
		return ((comentario != null) && !comentario.isEmpty());
	}

	// String.split treats separador as a regular expression and drops trailing empty pieces:
	// "a;b;;" with ";" gives ["a","b"]; a null or empty comment gives an empty array, never null.
	@Transient
	public String[] getComentario(String separador) {
		if (tieneComentario())
			return comentario.split(separador);

		return new String[0];
	}

	// Cuts to at most longitud characters: "abcdef" with 3 gives "abc", with 10 gives the whole
	// text; with no comment it returns the raw field, so null stays null and "" stays "".
	public String getComentario(int longitud) {
		if (tieneComentario() && (getComentario().length() > longitud))
			return comentario.substring(0, longitud);

		return getComentario();
	}

	// Returns the slice from posicionInicial up to posicionFinal when the text is longer than
	// posicionFinal, else the tail from posicionInicial when the text reaches past it, else "".
	// With "abcdef": (2,4) gives "cd", (2,8) gives "cdef", (7,9) gives "".
	public String getComentario(int posicionInicial, int posicionFinal) {
		if (tieneComentario() && (getComentario().length() > posicionFinal))
			return comentario.substring(posicionInicial, posicionFinal);

		if (tieneComentario() && (getComentario().length() > posicionInicial))
			return comentario.substring(posicionInicial);

		return "";
	}

	public boolean tieneRespuesta() {
		return ((respuesta != null) && !respuesta.isEmpty());
	}

	@Transient
	public String[] getRespuesta(String separador) {
		if (tieneRespuesta())
			return respuesta.split(separador);

		return new String[0];
	}

	// Same rules as the comment helpers above, applied to respuesta; with no reply this returns
	// the raw field, which may be null.
	public String getRespuesta(int longitud) {
		if (tieneRespuesta() && (getRespuesta().length() > longitud))
			return respuesta.substring(0, longitud);

		return getRespuesta();
	}

	public String getRespuesta(int posicionInicial, int posicionFinal) {
		if (tieneRespuesta() && (getRespuesta().length() > posicionFinal))
			return respuesta.substring(posicionInicial, posicionFinal);

		if (tieneRespuesta() && (getRespuesta().length() > posicionInicial))
			return respuesta.substring(posicionInicial);

		return "";
	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object obj) {
		// Orders by the string forms (this + "" calls toString) after both pass through
		// CaracteresUtilesDTO.desacentuar, so the order follows whatever toString produces; a null
		// argument makes this instance compare as greater.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this + "").compareTo(CaracteresUtilesDTO.desacentuar(obj + ""));

		return 1;
	}

	/**
	 * @param modalidadDeCopia
	 * @return
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	@Override
	public ComentarioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// Builds a fresh instance and fills it through copiarA in COMPLETA mode, whatever
		// modalidadDeCopia is given.
		ComentarioDAO resultado = new ComentarioDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	/**
	 * @return
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar()
	 */
	@Override
	public ComentarioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO,
	 *      na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	public void copiarA(ComentarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Parent fields are copied first, then both texts are assigned by reference; Strings are
		// immutable, so the copy cannot change the source's text through them.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setComentario(getComentario());
		entidadDuplicada.setRespuesta(getRespuesta());

	}

	/**
	 * @param entidadDuplicada
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO)
	 */
	public void copiarA(ComentarioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona la entidad, generando una "nueva copia"
	 * 
	 * @return la entidad clonada
	 */
	public ComentarioDAO clonar() {
		// Sets a fixed list of inherited fields and both texts; no id or composite id setter is
		// called here, and the user fields are left out.
		ComentarioDAO resultado = new ComentarioDAO();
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
		resultado.setComentario(getComentario());
		resultado.setRespuesta(getRespuesta());
		return resultado;
	}

	/**
	 * Clona la entidad, generando una "nueva copia" cargando los valores de los lazy
	 * 
	 * @return la entidad clonada con los DAO lazy
	 */
	public ComentarioDAO clonarDAO() {
		// Same fields as clonar plus getUsuarioDeUltimaModificacion and getUsuarioDeCreacion.
		ComentarioDAO resultado = new ComentarioDAO();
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
		resultado.setComentario(getComentario());
		resultado.setRespuesta(getRespuesta());
		return resultado;
	}

	/**
	 * @param comentario the comentario to set
	 */
	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	/**
	 * @param respuesta the respuesta to set
	 */
	public void setRespuesta(String respuesta) {
		this.respuesta = respuesta;
	}

	/**
	 * @return the comentario
	 */
	@Column(columnDefinition = "text")
	public String getComentario() {
		return comentario;
	}

	/**
	 * @return the respuesta
	 */
	@Column(columnDefinition = "text")
	public String getRespuesta() {
		return respuesta;
	}

	@Transient
	public String getComentarioInicializadoOCreado() {
		// Writes "" into the field, not only into the return value, so getComentario no longer
		// returns null and a later save stores "" instead of null, while tieneComentario stays
		// false.
		if (comentario == null)
			comentario = "";

		return getComentario();
	}

	@Transient
	public String getRespuestaInicializadoOCreado() {
		if (respuesta == null)
			respuesta = "";

		return getRespuesta();
	}

	/**
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#getConfiguracionesDeCuentasContables()
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only re-declares the parent's list so this entity carries the lazy, cascade-all
		// many-to-many mapping.
		return super.getConfiguracionesDeCuentasContables();
	}

}
