package na.server.auto.dao.modelo.clases.productos.netCalendar;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * ATENCION: NO MODIFICAR ESTE FICHERO. ES UN FICHERO GENERADO AUTOMATICAMENTE.
 *
 * Evento de calendario puntual de documento interno.
 */
@Entity
@Table(name="eventodecalendariopuntualdedocumentointerno",
       indexes={@Index(name="indice_6423",columnList="id",unique=false),
                @Index(name="indice_6424",columnList="iddeservidor",unique=false),
                @Index(name="indice_6425",columnList="id, iddeservidor",unique=false)})
@Inheritance(strategy=InheritanceType.JOINED)
public class EventoDeCalendarioPuntualDeDocumentoInternoDAO extends EventoDeCalendarioPuntualDAO
{
	/**
	 * Documento interno a calendarizar.
	 */
	private DocumentoInternoDAO documentoInterno = null;

	/**
	 * Constructor vacio.
	 */
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO()
	{
		super();
	}

	/**
	 * Constructor para crear un bean con una referencia persistente con id.
	 * @param id Identificador de la entidad persistente.
	 */
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO(IDCompuestoDAO id)
	{
		super(id);
	}

	/**
	 * Constructor para crear un bean con una referencia persistente con id.
	 * @param id Identificador de la entidad persistente.
	 */
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO(Long id)
	{
		super(id);
	}

	/**
	 * Indica si el objeto y su grafo de entidades persistentes estan persistidos.
	 * @return Devuelve <i>false</i> si el objeto o alguna de las componentes de su grafo de entidades relacionadas no esta persistido, en otro caso devuelve <i>true</i>.
	 */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		if(super.estaPersistidoEnCascada() == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Indica si tiene un documento interno.
	 * @return Devuelve <i>true</i> si tiene un documento interno.
	 */
	public boolean tieneDocumentoInterno()
	{
		return documentoInterno != null;
	}

	/**
	 * Compara dos objetos para determinar su orden.
	 * @param obj Objeto a comparar con este mismo.
	 * @return Devuelve 1 si el objeto es nulo, en otro caso compara los textos desacentuados de ambos objetos.
	 */
	@Override
	public int compareTo(Object obj)
	{
		if(obj != null)
		{
			// Orders by accent-stripped toString text. A null argument returns 1, which places
			// this object after it.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else
		{
			return 1;
		}
	}

	/**
	 * Genera el entero que identifica a este objeto para facilitar el acceso a estructuras de datos dispersas.
	 * @return Entero generado.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// Parent hash combined with the document hash using 31, and a null document adds 0. For
		// example, parent 10 and document 5 give 31 * 10 + 5 = 315.
		result = prime * result + ((documentoInterno == null) ? 0 : documentoInterno.hashCode());
		return result;
	}

	/**
	 * Comprueba si otro objeto es igual a este.
	 * @param obj Objeto a comparar con este mismo.
	 * @return Devuelve <i>true</i> si los objetos son iguales, en otro caso devuelve <i>false</i>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}

		if(obj == null)
		{
			return false;
		}

		if(equalsPorClass(obj) == false)
		{
			return false;
		}

		EventoDeCalendarioPuntualDeDocumentoInternoDAO other = (EventoDeCalendarioPuntualDeDocumentoInternoDAO) obj;
		// Once both sides have been saved, identity is the id alone. The document and parent
		// fields are compared only while at least one side is unsaved.
		if(estaPersistido() == true && other.estaPersistido() == true)
		{
			return igualPorId(other);
		}

		if(super.equals(obj) == false)
		{
			return false;
		}
		// Compares documents through the initializing getter on both sides, which also replaces
		// the other event's stored reference. Two unsaved events are equal only if the parent
		// fields match and both have no document or equal documents.
		if(documentoInterno == null)
		{
			if(other.documentoInterno != null)
			{
				return false;
			}
		}
		else if(getDocumentoInternoInicializado().equals(other.getDocumentoInternoInicializado()) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Crea una duplicado de este mismo objeto con todas sus propiedades y componentes copiadas en modalidad completa y sin trasladarlo a datos persistidos.
	 * @param modalidadDeCopia Modalidad de copia.
	 * @return Objeto duplicado.
	 */
	@Override
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		EventoDeCalendarioPuntualDeDocumentoInternoDAO resultado = new EventoDeCalendarioPuntualDeDocumentoInternoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/**
	 * Crea una duplicado de este mismo objeto con todas sus propiedades y componentes copiadas en modalidad completa y sin trasladarlo a datos persistidos.
	 * @return Objeto duplicado.
	 */
	@Override
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia las propiedades y componentes de este mismo objeto hacia otro objeto duplicado segun el modo de duplicado indicado y sin trasladarlo a datos persistidos.
	 * @param entidadDuplicada Objeto de entidad duplicada.
	 * @param modalidadDeCopia Modalidad de copia.
	 */
	public void copiarA(EventoDeCalendarioPuntualDeDocumentoInternoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if(tieneDocumentoInterno())
		{
			// The copy receives its own duplicate of the document, made with the given mode,
			// rather than sharing this event's instance.
			entidadDuplicada.setDocumentoInterno(getDocumentoInternoInicializado().duplicar(modalidadDeCopia));
		}
	}

	/**
	 * Copia las propiedades de este mismo objeto hacia la entidad duplicada sin trasladarla a datos persistidos.
	 * @param entidadDuplicada Objeto de entidad duplicada.
	 */
	public void copiarA(EventoDeCalendarioPuntualDeDocumentoInternoDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea una entidad DAO con las propiedades simples de este DAO clase.
	 * @return Entidad clonada.
	 */
	@Override
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO clonar()
	{
		EventoDeCalendarioPuntualDeDocumentoInternoDAO resultado = new EventoDeCalendarioPuntualDeDocumentoInternoDAO();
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
		resultado.setComienzo(getComienzo());
		resultado.setFin(getFin());
		resultado.setTodoElDia(getTodoElDia());
		resultado.setCodigoDeIdentificacionExterno(getCodigoDeIdentificacionExterno());
		return resultado;
	}

	/**
	 * Rellena una entidad de DAO clase con todas las propiedades de este DAO clase.
	 * @return Entidad clonada.
	 */
	@Override
	public EventoDeCalendarioPuntualDeDocumentoInternoDAO clonarDAO()
	{
		EventoDeCalendarioPuntualDeDocumentoInternoDAO resultado = new EventoDeCalendarioPuntualDeDocumentoInternoDAO();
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
		resultado.setComienzo(getComienzo());
		resultado.setFin(getFin());
		resultado.setTodoElDia(getTodoElDia());
		resultado.setTipoDeEvento(getTipoDeEvento());
		resultado.setCodigoDeIdentificacionExterno(getCodigoDeIdentificacionExterno());
		// Unlike copiarA, this shares the same document reference instead of duplicating it.
		resultado.setDocumentoInterno(getDocumentoInterno());
		return resultado;
	}

	/**
	 * Obtiene documento interno inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o <i>null</i> si no existe.
	 */
	@Transient
	public DocumentoInternoDAO getDocumentoInternoInicializado()
	{
		// The field is overwritten with the initializer's result, so any later direct read of
		// documentoInterno, including in equals, hashCode and copiarA, sees that instance instead
		// of the lazy reference.
		documentoInterno = InicializarEntidadDAO.inicializarDocumentoInternoDAO(getDocumentoInterno());
		return documentoInterno;
	}

	/**
	 * Obtiene documento interno inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o un valor nuevo vacio pero no nulo si no existe.
	 */
	@Transient
	public DocumentoInternoDAO getDocumentoInternoInicializadoOCreado()
	{
		if(documentoInterno == null)
		{
			// This mapping declares no cascade, so the empty document created here is not saved
			// along with the event.
			documentoInterno = new DocumentoInternoDAO();
		}

		return getDocumentoInternoInicializado();
	}

	 // Required, lazily loaded reference, and several events may point at the same document. Read
	 // it through getDocumentoInternoInicializado when the loaded object is needed rather than a
	 // lazy proxy.
	 @NotNull
	 @Basic(optional = false)
	 @ManyToOne(fetch=FetchType.LAZY, optional = false)
	 public DocumentoInternoDAO getDocumentoInterno()
	 {
	 	return documentoInterno;
	 }

	public void setDocumentoInterno(DocumentoInternoDAO documentoInterno)
	{
		this.documentoInterno = documentoInterno;
	}

}
