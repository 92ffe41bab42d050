/*
 * Persists one message of a social conversation: its text, its sender (a lazily loaded UsuarioDAO)
 * and its date, plus a whole-minute copy of the date in fechaDeMensaje_Long for searching and
 * sorting. setFechaDeMensaje is the one place that keeps the date and its minute copy in step, so
 * the date should always be set through it. Copies come in two families. duplicar and copiarA
 * build a new entity and deep-duplicate the sender. clonar and clonarDAO copy fields one by one,
 * and either leave the sender out or share it. Ordering compares the message texts with accents
 * removed.
 */
package na.server.auto.dao.modelo.clases.historial.conversaciones;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "mensajedeconversacionsocial", indexes = {
			@Index(columnList = "fechademensaje_long", name = "indice_4019"),
            @Index(columnList = "bajalogica_long", name = "indice_4020"),
            @Index(columnList = "bajalogica", name = "indice_4021"),
            @Index(columnList = "altalogica_long", name = "indice_4022"),
            @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4023"),
            @Index(columnList = "iduniversal", name = "indice_4024"),
			@Index(columnList = "id", name = "indice_4026"),
			@Index(columnList = "iddeservidor", name = "indice_4027"),
			@Index(columnList = "id, iddeservidor", name = "indice_4028")
		})
@Inheritance(strategy = InheritanceType.JOINED)
public class MensajeDeConversacionSocialDAO extends EntidadPersistenteDAO {

 	/*--------------------------------------------------------------
		Propiedades
	--------------------------------------------------------------*/
	//asociacion->
		private UsuarioDAO emisor = null;

	//atributo->
		private String texto = null;
		// Within this class it is assigned only in setFechaDeMensaje, which also refreshes
		// fechaDeMensaje_Long; copiarA, clonar and clonarDAO all go through that setter.
		private Date fechaDeMensaje = null;

	/*--------------------------------------------------------------
		Atributos de busqueda y ordenamiento
	--------------------------------------------------------------*/
		private Long fechaDeMensaje_Long = fechaDeMensaje != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;

	/*--------------------------------------------------------------
		Metodos constructores
	--------------------------------------------------------------*/
 	public MensajeDeConversacionSocialDAO(){
 		//Constructor por defecto...
 	}

 	// Leaves emisor and both date fields null.
 	public MensajeDeConversacionSocialDAO(String texto){
 		this.texto = texto;
 	}

 	// No date is set here; the message date and its minute value stay null until setFechaDeMensaje
 	// is called.
 	public MensajeDeConversacionSocialDAO(String texto,UsuarioDAO emisor){
 		this.texto = texto;
 		this.emisor = emisor;
 	}

 	public MensajeDeConversacionSocialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public MensajeDeConversacionSocialDAO(Long id) {
		super(id);
	}

 	/*
 		Métodos persistencia en cascada...
 	*/
    public boolean estaPersistidoEnCascada() {
    	// Adds no check of its own, so the answer is exactly the superclass's; the emisor
    	// association is not inspected here.
    	if(!super.estaPersistidoEnCascada()) {
        	return false;
        }
		return true;
    }

	/*--------------------------------------------------------------
		Evaluadores...
	--------------------------------------------------------------*/
	public boolean tieneEmisor(){
 		return emisor != null;
 	}

	public boolean tieneTexto(){
 		// An empty string counts as no text, so the getTexto helpers treat "" and null alike.
 		return texto != null && !texto.isEmpty();
 	}

	@Transient
	public String[] getTexto(String separador){
		// split takes a regular expression, so a separator such as "." or "|" must be escaped.
		// "a,b,," with "," gives ["a","b"] because trailing empty pieces are dropped, and null or
		// empty text gives a zero-length array rather than null.
		return tieneTexto() ? texto.split(separador) : new String[0];
	}

	public String getTexto(int longitud) {
		// Text longer than longitud is cut to longitud characters, so "abcdef" with 4 gives
		// "abcd". Otherwise the text is returned unchanged, null included. longitud must not be
		// negative when there is text.
		return tieneTexto() && getTexto().length() > longitud ? texto.substring(0, longitud) : getTexto();
	}

	public String getTexto(int posicionInicial, int posicionFinal) {
		// Three cases, for text "abcdef" (length 6). (1, 4) gives "bcd". (2, 6) fails the first
		// test because 6 is not greater than 6, so it falls to substring(2), which is "cdef". (6,
		// 9) or null text gives "". In the first case posicionInicial must lie between 0 and
		// posicionFinal, or substring throws.
		return tieneTexto() && getTexto().length() > posicionFinal ? texto.substring(posicionInicial, posicionFinal) : tieneTexto() && getTexto().length() > posicionInicial ? texto.substring(posicionInicial) : "";
	}

 	public boolean tieneFechaDeMensaje(){
 		return fechaDeMensaje != null;
 	}

 	/*
 		Método para ordenamiento...
 	*/
 	@Override
 	public int compareTo(Object obj){
		// toString is the text, so messages sort alphabetically by text ignoring accents; a null
		// argument yields 1, placing this message after it.
		return obj != null ? CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())) : 1;
	}

 	/*
 		Métodos clonación...
 	 */
	@Override
 	public MensajeDeConversacionSocialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
 		// The new instance starts empty, so only what copiarA fills reaches it.
 		MensajeDeConversacionSocialDAO resultado = new MensajeDeConversacionSocialDAO();
		// Copies in the requested modalidadDeCopia.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
 	}

	@Override
 	public MensajeDeConversacionSocialDAO duplicar() {
 		// COMPLETA is the modality the no-argument forms fall back to.
 		return duplicar(ModalidadDeCopia.COMPLETA);
 	}

 	public void copiarA(MensajeDeConversacionSocialDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
 		// Superclass fields are copied first, so this method only adds the fields of this class.
 		super.copiarA(entidadDuplicada, modalidadDeCopia);

		//asociacion->
 		if (tieneEmisor()) {
 			// The sender is duplicated, not shared, using the same modality. getEmisorInicializado
 			// also replaces this entity's own emisor with the initialized instance as a side
 			// effect.
 			entidadDuplicada.setEmisor(getEmisorInicializado().duplicar(modalidadDeCopia));
 		}

		//atributo->
		entidadDuplicada.setTexto(getTexto());
		// Going through the setter recomputes fechaDeMensaje_Long on the copy. The Date object
		// itself is shared between both entities, so changing it in place affects both.
		entidadDuplicada.setFechaDeMensaje(getFechaDeMensaje());
 	}

 	public void copiarA(MensajeDeConversacionSocialDAO entidadDuplicada) {
 		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
 	}

 	/*
 		Método clonación para la interfaz...
 	*/
	public MensajeDeConversacionSocialDAO clonar() {
		// Unlike clonarDAO, this copy leaves out the creation and last-modification users and the
		// emisor, so it carries only plain values.
		MensajeDeConversacionSocialDAO resultado = new MensajeDeConversacionSocialDAO();

 		//de clase padre->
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

 		//de clase->
 		resultado.setTexto(getTexto());
 		resultado.setFechaDeMensaje(getFechaDeMensaje());

		return resultado;
 	}

 	public MensajeDeConversacionSocialDAO clonarDAO() {
		// Copies the same fields as clonar, plus the two audit users and the emisor; the emisor
		// reference is shared with this entity, not duplicated.
		MensajeDeConversacionSocialDAO resultado = new MensajeDeConversacionSocialDAO();

 		//de clase padre->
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

 		//de clase->
		resultado.setEmisor(getEmisor());
 		resultado.setTexto(getTexto());
 		resultado.setFechaDeMensaje(getFechaDeMensaje());

		return resultado;
 	}

	@Override
	@Transient
	public String toString() {
		// Returns null when there is no text; compareTo passes this value on to desacentuar.
		return texto;
	}

	@Transient
	public UsuarioDAO getEmisorInicializado() {
		// Whatever inicializarUsuarioDAO returns is written back into emisor, so later calls and
		// copiarA reuse the initialized instance.
		emisor = InicializarEntidadDAO.inicializarUsuarioDAO(getEmisor());
		return emisor;
	}
	
	@Transient
	public UsuarioDAO getEmisorInicializadoOCreado() {
		// A missing sender is replaced by a new empty UsuarioDAO that stays attached to this
		// message, so tieneEmisor is true afterwards.
		if(emisor == null) {
			emisor = new UsuarioDAO();
		}
		return getEmisorInicializado();
	}

	@Transient
	public String getTextoInicializadoOCreado() {
		// Changes the entity: afterwards texto is "" rather than null, yet tieneTexto still
		// reports false.
		if(texto == null) {
			texto = "";
		}
		return getTexto();
	}

	/*--------------------------------------------------------------
		Métodos anotados...
	--------------------------------------------------------------*/
	@ManyToOne(fetch=FetchType.LAZY)
	public UsuarioDAO getEmisor() {
		return emisor;
	}

	// Declared with the SQL type text, so no column length is given here.
	@Column(columnDefinition = "text")
	public String getTexto() {
		return texto;
	}

	public Date getFechaDeMensaje() {
		return fechaDeMensaje;
	}

	// Whole minutes derived by setFechaDeMensaje; compare it only against values computed the same
	// way.
	public Long getFechaDeMensaje_Long() {
		return fechaDeMensaje_Long;
	}
	
	@ManyToMany(fetch=FetchType.LAZY,cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/*--------------------------------------------------------------
		Setters...
	--------------------------------------------------------------*/
	public void setEmisor(UsuarioDAO emisor) {
		this.emisor = emisor;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public void setFechaDeMensaje(Date fecha){
 		this.fechaDeMensaje = fecha;
		if (tieneFechaDeMensaje()){
 			// The milliseconds plus the zone's raw offset (daylight saving is not included) are
 			// divided down to whole minutes, dropping any remainder. For example, getTime()
 			// 7,200,000 with an offset of 3,600,000 gives 10,800,000 / 1000 / 60 = 180.
 			setFechaDeMensaje_Long((getFechaDeMensaje().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}  else {
 			// A null date clears the minute value too, so after this setter the two never
 			// disagree.
 			setFechaDeMensaje_Long(null);
		}

 	}

	public void setFechaDeMensaje_Long(Long fecha) {
		// Sets only the minute value; calling it on its own can leave it out of step with
		// fechaDeMensaje.
		fechaDeMensaje_Long = fecha;
	}
}
