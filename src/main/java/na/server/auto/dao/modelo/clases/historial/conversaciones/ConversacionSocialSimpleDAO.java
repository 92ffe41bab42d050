/*
 * Persists a social conversation whose one own field is a lazily loaded reference to its question
 * message. Access to that message goes through getPreguntaInicializado, which replaces the field
 * with whatever InicializarEntidadDAO returns for it. The cascade-persistence check, the copy and
 * toString all go through that path, but only after tienePregunta has confirmed the reference is
 * set. Unlike a plain reference copy, duplicating a conversation also duplicates its question with
 * the same copy mode.
 */
package na.server.auto.dao.modelo.clases.historial.conversaciones;

import java.util.List;

import javax.persistence.CascadeType;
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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * A conversation opened by a question message.
 */
@Entity
@Table(name = "conversacionsocialsimple", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97016"),
		@Index(columnList = "bajalogica", name = "indice_97017"),
		@Index(columnList = "altalogica_long", name = "indice_97018"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97019"),
		@Index(columnList = "iduniversal", name = "indice_97020"),
		@Index(columnList = "id", name = "indice_97021"),
		@Index(columnList = "iddeservidor", name = "indice_97022"),
		@Index(columnList = "id, iddeservidor", name = "indice_97023") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConversacionSocialSimpleDAO extends EntidadPersistenteDAO {

	// Null means the conversation has no question, and every branch in this class tests for that
	// before touching the message.
	private MensajeDeConversacionSocialDAO pregunta = null;

	public ConversacionSocialSimpleDAO() {
		super();
	}

	public ConversacionSocialSimpleDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConversacionSocialSimpleDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The parent check comes first, so a conversation whose own state is not persisted reports
		// false without initializing the question.
		if (!super.estaPersistidoEnCascada()) return false;
		// A missing question does not block the result; only an existing question that is not
		// itself persisted in cascade turns the answer to false.
		if (tienePregunta() && !getPreguntaInicializado().estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tienePregunta() {
		// This reads the raw field, so it never triggers initialization of a lazy reference.
		return pregunta != null;
	}

	@Override
	public ConversacionSocialSimpleDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConversacionSocialSimpleDAO resultado = new ConversacionSocialSimpleDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConversacionSocialSimpleDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConversacionSocialSimpleDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tienePregunta()) {
			// The question is duplicated rather than shared, so the copy points to its own message
			// built with the same mode. When there is no question, the copy keeps its null.
			entidadDuplicada.setPregunta(getPreguntaInicializado().duplicar(modalidadDeCopia));
		}
	}

	@Override
	@Transient
	public String toString() {
		// Returns an empty string instead of null when there is no question. Otherwise it
		// initializes the message and returns the message's own text.
		return tienePregunta() ? getPreguntaInicializado().toString() : "";
	}

	@Transient
	public MensajeDeConversacionSocialDAO getPreguntaInicializado() {
		// The field is overwritten with the initialized result, so later reads of getPregunta
		// return that object instead of the original lazy reference.
		pregunta = InicializarEntidadDAO.inicializarMensajeDeConversacionSocialDAO(getPregunta());
		return pregunta;
	}

	// Lazy and without cascade. Saving the conversation does not save the message, so the message
	// must be persisted on its own.
	@ManyToOne(fetch = FetchType.LAZY)
	public MensajeDeConversacionSocialDAO getPregunta() {
		return pregunta;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setPregunta(MensajeDeConversacionSocialDAO pregunta) {
		this.pregunta = pregunta;
	}
}
