/*
 * Persists a notification linked to one form-data record, in its own table joined to the parent
 * notification table. The constructor that takes the form data sets a fixed title, a description
 * built from the record's text and the pop-up flag. The other constructors only forward to the
 * parent. duplicar and copiarA deep-copy the form data in the chosen mode, clonarDAO shares the
 * same object and clonar leaves it out. Code that reads the form data's contents uses the
 * Inicializado getters, which store what InicializarEntidadDAO returns back into the field.
 */
package na.server.auto.dao.modelo.clases.sistema.notificaciones;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.web.DatosDeFormularioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance keeps only this subclass's column here, keyed to the parent row. The indexes
 * cover id, iddeservidor and both together.
 */
@Entity
@Table(name = "notificaciondedatosdeformulario", indexes = {
		@Index(columnList = "id", name = "indice_10754"),
		@Index(columnList = "iddeservidor", name = "indice_10755"),
		@Index(columnList = "id, iddeservidor", name = "indice_10756") })
@Inheritance(strategy = InheritanceType.JOINED)
public class NotificacionDeDatosDeFormularioDAO extends NotificacionDAO {
	// Null until form data is attached; toString, compareTo and copiarA branch on it.
	private DatosDeFormularioDAO datosDeFormulario = null;

	public NotificacionDeDatosDeFormularioDAO() {
		super();
	}

	// The argument must be non-null, because its toString is called at once. A record whose text
	// is F gives the description "De F" under the title "Nuevo Formulario".
	public NotificacionDeDatosDeFormularioDAO(DatosDeFormularioDAO datosDeFormulario) {
		super();
		this.datosDeFormulario = datosDeFormulario;
		this.setTitulo("Nuevo Formulario");
		this.setDescripcion("De " + datosDeFormulario.toString());
		this.setEmergente(true);
	}

	public NotificacionDeDatosDeFormularioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public NotificacionDeDatosDeFormularioDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The result always equals the parent's answer; no check is added for the form data.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneDatosDeFormulario() {
		return datosDeFormulario != null;
	}

	// Compares accent-stripped toString values, so notifications without form data compare as "sin
	// datos". A null argument gives 1, which sorts this object after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return (CaracteresUtilesDTO.desacentuar(this.toString()))
			        .compareTo((CaracteresUtilesDTO.desacentuar(obj.toString())));
		} else {
			return 1;
		}
	}

	// ----------------------- Copiar A -----------------------

	@Override
	public NotificacionDeDatosDeFormularioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		NotificacionDeDatosDeFormularioDAO entidadDuplicada = new NotificacionDeDatosDeFormularioDAO();
		copiarA(entidadDuplicada, modalidadDeCopia);
		return entidadDuplicada;
	}

	@Override
	public NotificacionDeDatosDeFormularioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(NotificacionDeDatosDeFormularioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited fields are copied first, then the form data is duplicated in the same mode
		// rather than shared.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// When no form data is present, the target's link is left untouched.
		if (tieneDatosDeFormulario()) {
			entidadDuplicada.setDatosDeFormulario(this.getDatosDeFormularioInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(NotificacionDeDatosDeFormularioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// ----------------------- Clonar -----------------------

	@Override
	public NotificacionDeDatosDeFormularioDAO clonar() {
		NotificacionDeDatosDeFormularioDAO resultado = new NotificacionDeDatosDeFormularioDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setDescripcion(getDescripcion());
		resultado.setEmergente(getEmergente());
		resultado.setSentenciaDeAceptarNotificacion(getSentenciaDeAceptarNotificacion());
		resultado.setSentenciaDeRechazarNotificacion(getSentenciaDeRechazarNotificacion());
		return resultado;
	}

	@Override
	public NotificacionDeDatosDeFormularioDAO clonarDAO() {
		NotificacionDeDatosDeFormularioDAO resultado = new NotificacionDeDatosDeFormularioDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setDescripcion(getDescripcion());
		resultado.setEmergente(getEmergente());
		resultado.setSentenciaDeAceptarNotificacion(getSentenciaDeAceptarNotificacion());
		resultado.setSentenciaDeRechazarNotificacion(getSentenciaDeRechazarNotificacion());
		resultado.setUsuarioQueFinalizo(getUsuarioQueFinalizo());
		resultado.setDatosDeFormulario(getDatosDeFormulario());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		if (this.datosDeFormulario == null)
			return "sin datos";
		else
			return this.datosDeFormulario.toString();
	}

	@Transient
	public DatosDeFormularioDAO getDatosDeFormularioInicializado() {
		// The current value, possibly a lazy proxy, goes through InicializarEntidadDAO, and the
		// field is overwritten with the result.
		datosDeFormulario = InicializarEntidadDAO.inicializarDatosDeFormularioDAO(getDatosDeFormulario());
		return datosDeFormulario;
	}

	@Transient
	public DatosDeFormularioDAO getDatosDeFormularioInicializadoOCreado() {
		// Only a missing link gets a new empty record. An existing one is kept and then
		// initialised.
		if (datosDeFormulario == null) {
			datosDeFormulario = new DatosDeFormularioDAO();
		}
		return getDatosDeFormularioInicializado();
	}

	// With the mapping on the getter, property access applies, and the lazy fetch can leave an
	// unloaded proxy in the field.
	@OneToOne(fetch = FetchType.LAZY)
	public DatosDeFormularioDAO getDatosDeFormulario() {
		return datosDeFormulario;
	}

	public void setDatosDeFormulario(DatosDeFormularioDAO datosDeFormulario) {
		this.datosDeFormulario = datosDeFormulario;
	}

}
