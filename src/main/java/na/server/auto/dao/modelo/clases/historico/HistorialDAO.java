/*
 * Persists one history entry. It adds an embedded state (EstadoDeHistorialDAO) to the title,
 * description, observation, user and dates that come from PlantillaDeHistorialDAO. The content
 * constructors go through the private inicializar, which hands the template fields to the
 * inherited initializer and then attaches the state. duplicar and copiarA let the superclass copy
 * its fields and then duplicate the state. clonar and clonarDAO copy chosen fields one at a time
 * and leave the state out. Entries sort by their text form with accents removed.
 */
package na.server.auto.dao.modelo.clases.historico;

import java.util.Date;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.historico.auxiliares.EstadoDeHistorialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/*Mapeo hibernate con anotaciones java...*/
@Entity
@Table(name = "historial", indexes = {
    @Index(columnList = "fecha_long", name = "indice_4064"),
    @Index(columnList = "fechadereferencia_long", name = "indice_4065"),
    @Index(columnList = "bajalogica_long", name = "indice_4066"),
    @Index(columnList = "bajalogica", name = "indice_4067"),
    @Index(columnList = "altalogica_long", name = "indice_4068"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4069"),
    @Index(columnList = "iduniversal", name = "indice_4070"),
		@Index(columnList = "id", name = "indice_4072"),
		@Index(columnList = "iddeservidor", name = "indice_4073"),
		@Index(columnList = "id, iddeservidor", name = "indice_4074"),
})
@Inheritance(strategy = InheritanceType.JOINED)
public class HistorialDAO extends PlantillaDeHistorialDAO {

 	/*--------------------------------------------------------------
		Propiedades
	--------------------------------------------------------------*/
		/*Asociacion->*/
		private EstadoDeHistorialDAO estado = null;
	/*--------------------------------------------------------------
		Constantes...
	--------------------------------------------------------------*/
		public final static String CambioDeFechaDeVisita = "Se cambio la fecha de la visita";

	/*--------------------------------------------------------------
		Metodos constructores
	--------------------------------------------------------------*/
 	public HistorialDAO(){
 		/*Constructor por defecto...*/
 	}

	public HistorialDAO(EstadoDeHistorialDAO estado,String titulo,String descripcion,String observacion,String descripcionDeEstado,UsuarioDAO usuario){
 		// Each of the two new Date() calls captures the moment of construction, so both dates are
 		// effectively the same instant.
 		inicializar(estado, titulo, descripcion, observacion, descripcionDeEstado, usuario, new Date() ,new Date());
 	}

 	public HistorialDAO(EstadoDeHistorialDAO estado,String titulo,String descripcion,String observacion,String descripcionDeEstado,UsuarioDAO usuario,Date fecha){
 		// The same Date instance is passed for both date arguments, so the two dates share one
 		// object.
 		inicializar(estado, titulo, descripcion, observacion, descripcionDeEstado, usuario, fecha, fecha);
 	}

 	public HistorialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public HistorialDAO(Long id) {
		super(id);
	}

	/*--------------------------------------------------------------
		Métodos críticos...
	--------------------------------------------------------------*/
 	/*
 		Métodos persistencia en cascada...
 	*/
    @Override
    public boolean estaPersistidoEnCascada() {
    	// Adds no check of its own, so the answer is the superclass's; estado is embedded, so it
    	// has no separate persistence state to check.
    	if(!super.estaPersistidoEnCascada()) {
        	return false;
        }
		return true;
    }

	/*--------------------------------------------------------------
		Evaluadores...
	--------------------------------------------------------------*/
 	public boolean tieneEstado(){
 		// Only a null reference counts as missing; an estado whose fields are all empty still
 		// counts as present.
 		return estado != null;
 	}

 	/*
 		Método para ordenamiento...
 	*/
 	@Override
 	public int compareTo(Object obj){
		// A null argument yields 1, placing this entry after it; the text compared is whatever the
		// inherited toString produces.
		return obj != null ? CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())) : 1;
	}

 	/*
 		Métodos clonación...
 	 */
	@Override
 	public HistorialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
 		// The new entry starts empty, so only what copiarA fills reaches it.
 		HistorialDAO resultado = new HistorialDAO();
		// Copies in the modalidadDeCopia that is passed.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
 	}

	@Override
 	public HistorialDAO duplicar() {
 		// COMPLETA is the modality the no-argument forms fall back to.
 		return duplicar(ModalidadDeCopia.COMPLETA);
 	}

 	public void copiarA(HistorialDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
 		// The superclass copies the template fields first; this method adds only estado.
 		super.copiarA(entidadDuplicada, modalidadDeCopia);

		//asociacion->
 		if (tieneEstado()) {
 			// Because of the tieneEstado guard, getEstadoInicializado never creates a state here.
 			// When there is no state, the copy's estado is left untouched, which for a fresh
 			// instance from duplicar means null.
 			entidadDuplicada.setEstado(getEstadoInicializado().duplicar(modalidadDeCopia));
 		}
 	}

 	public void copiarA(HistorialDAO entidadDuplicada) {
 		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
 	}

 	/*
 		Método clonación para la interfaz...
 	*/
 	@Override
	public HistorialDAO clonar() {
		// Copies the listed parent fields and the title, dates, description and observation only.
		// usuario, the audit users, the template type, the external file summary and estado are
		// not carried over.
		HistorialDAO resultado = new HistorialDAO();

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
 		resultado.setTitulo(getTitulo());
 		resultado.setFecha(getFecha());
 		resultado.setFechaDeReferencia(getFechaDeReferencia());
 		resultado.setDescripcion(getDescripcion());
 		resultado.setObservacion(getObservacion());

		return resultado;
 	}

 	public HistorialDAO clonarDAO() {
		// Adds to what clonar copies the two audit users, usuario, the template type and the
		// external file summary, all as shared references. estado is still not copied, so use
		// duplicar when the state must be carried over.
		HistorialDAO resultado = new HistorialDAO();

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
 		resultado.setTitulo(getTitulo());
 		resultado.setFecha(getFecha());
 		resultado.setFechaDeReferencia(getFechaDeReferencia());
 		resultado.setDescripcion(getDescripcion());
		resultado.setUsuario(getUsuario());
 		resultado.setObservacion(getObservacion());
		resultado.setTipoDePlantillaDeHistorial(getTipoDePlantillaDeHistorial());
		resultado.setResumenDeArchivoExterno(getResumenDeArchivoExterno());

		return resultado;
 	}

	/*--------------------------------------------------------------
		Inicializadores...
	--------------------------------------------------------------*/
	@Transient
 	private void inicializar(EstadoDeHistorialDAO estado,String titulo,String descripcion,String observacion,String descripcionDeEstado,UsuarioDAO usuario,Date fecha, Date fechaDeReferencia){
 		// The inherited seven-argument initializer sets the template fields. estado belongs to
 		// this class, so it is assigned separately afterwards.
 		inicializar(titulo , descripcion, observacion, descripcionDeEstado, usuario, fecha, fecha);
 		this.estado = estado;
 	}

	/*--------------------------------------------------------------
		Getters...
	--------------------------------------------------------------*/
	@Transient
	public EstadoDeHistorialDAO getEstadoInicializado() {
		// Creates and stores an empty state when none exists, so after this call tieneEstado is
		// true and the empty state becomes part of what is stored with the entry.
		if(estado == null) {
			estado = new EstadoDeHistorialDAO();
		}
		return estado;
	}

	// As an embedded value, the state's fields are stored as columns of the historial table rather
	// than in a table of their own, so it has no identity apart from this entry.
	@Embedded
	public EstadoDeHistorialDAO getEstado() {
		return estado;
	}

	/*--------------------------------------------------------------
		Setters...
	--------------------------------------------------------------*/
	public void setEstado(EstadoDeHistorialDAO estado) {
		// Replaces the reference only; nothing is duplicated.
		this.estado = estado;
	}
}
