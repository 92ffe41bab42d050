/*
 * Persists a notification linked to one social conversation, in its own table joined to the parent
 * notification table. The constructor that takes a conversation fills the inherited title,
 * description and pop-up flag from the conversation's initial question. The other constructors
 * only forward to the parent. Copies come in three strengths: duplicar and copiarA deep-copy the
 * conversation in the chosen mode, clonarDAO shares the same conversation object, and clonar
 * leaves it out. Code that reads the conversation's contents goes through the Inicializado
 * getters, which replace the field with what InicializarEntidadDAO returns.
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
import na.server.auto.dao.modelo.clases.historial.conversaciones.ConversacionSocialSimpleDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance stores only this subclass's column here, keyed to the parent row. The indexes
 * cover id, iddeservidor and the pair of them.
 */
@Entity
@Table(name = "notificaciondeconversacionsocial", indexes = {
		@Index(columnList = "id", name = "indice_10751"),
		@Index(columnList = "iddeservidor", name = "indice_10752"),
		@Index(columnList = "id, iddeservidor", name = "indice_10753") })
@Inheritance(strategy = InheritanceType.JOINED)
public class NotificacionDeConversacionSocialDAO extends NotificacionDAO {
	// Null until a conversation is set; toString, compareTo and copiarA all branch on it.
	private ConversacionSocialSimpleDAO conversacionSocialSimple = null;

	// Leaves the conversation null, so duplicar and the clone methods can fill the fields
	// afterwards.
	public NotificacionDeConversacionSocialDAO() {
		super();
	}

	// The argument must be non-null, because its question and sender are read at once. For
	// example, a question text Q from sender S gives the description "S pregunta: Q" under the
	// title "Nueva Pregunta".
	public NotificacionDeConversacionSocialDAO(ConversacionSocialSimpleDAO conversacionSocialSimple) {
		super();
		this.conversacionSocialSimple = conversacionSocialSimple;
		this.setTitulo("Nueva Pregunta");
		this.setDescripcion(conversacionSocialSimple.getPreguntaInicializado().getEmisorInicializado() + " pregunta: "
				+ conversacionSocialSimple.getPreguntaInicializado().toString());
		this.setEmergente(true);
	}

	public NotificacionDeConversacionSocialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public NotificacionDeConversacionSocialDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The result is always the parent's answer; nothing is checked for the linked
		// conversation.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneConversacionSocialSimple() {
		return conversacionSocialSimple != null;
	}

	// Orders by toString with accents removed, so two notifications compare by conversation text,
	// and any without one compare as "sin datos". A null argument returns 1, which places this
	// object after null.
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
	public NotificacionDeConversacionSocialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		NotificacionDeConversacionSocialDAO entidadDuplicada = new NotificacionDeConversacionSocialDAO();
		copiarA(entidadDuplicada, modalidadDeCopia);
		return entidadDuplicada;
	}

	@Override
	public NotificacionDeConversacionSocialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(NotificacionDeConversacionSocialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copies the inherited fields first. The conversation is then duplicated in the
		// same mode, so the copy does not share it with the original.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// With no conversation, the target keeps whatever it already had, which is null for a
		// fresh instance.
		if (tieneConversacionSocialSimple()) {
			entidadDuplicada.setConversacionSocialSimple(
			        this.getConversacionSocialSimpleInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(NotificacionDeConversacionSocialDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// ----------------------- Clonar -----------------------

	@Override
	public NotificacionDeConversacionSocialDAO clonar() {
		NotificacionDeConversacionSocialDAO resultado = new NotificacionDeConversacionSocialDAO();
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
	public NotificacionDeConversacionSocialDAO clonarDAO() {
		NotificacionDeConversacionSocialDAO resultado = new NotificacionDeConversacionSocialDAO();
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
		resultado.setConversacionSocialSimple(getConversacionSocialSimple());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		if (this.conversacionSocialSimple == null)
			return "sin datos";
		return this.conversacionSocialSimple.toString();
	}

	@Transient
	public ConversacionSocialSimpleDAO getConversacionSocialSimpleInicializado() {
		// Passes the current value, which may be a lazy proxy, to InicializarEntidadDAO and stores
		// the result in the field, so later reads see the returned object.
		conversacionSocialSimple = InicializarEntidadDAO
		        .inicializarConversacionSocialSimpleDAO(getConversacionSocialSimple());
		return conversacionSocialSimple;
	}

	@Transient
	public ConversacionSocialSimpleDAO getConversacionSocialSimpleInicializadoOCreado() {
		// Creates an empty conversation only when none is set, then goes through the same
		// initialisation as the plain getter.
		if (conversacionSocialSimple == null) {
			conversacionSocialSimple = new ConversacionSocialSimpleDAO();
		}
		return getConversacionSocialSimpleInicializado();
	}

	// The mapping sits on the getter, so the persistence provider uses property access, and the
	// lazy fetch may return an unloaded proxy here.
	@OneToOne(fetch = FetchType.LAZY)
	public ConversacionSocialSimpleDAO getConversacionSocialSimple() {
		return conversacionSocialSimple;
	}

	public void setConversacionSocialSimple(ConversacionSocialSimpleDAO conversacionSocialSimple) {
		this.conversacionSocialSimple = conversacionSocialSimple;
	}

}
