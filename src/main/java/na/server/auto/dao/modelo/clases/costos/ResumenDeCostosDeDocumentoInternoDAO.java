/*
 * Persists a cost summary tied to one internal document, in its own table joined to the parent
 * cost-summary table. Identity has two regimes: when both sides are persisted, equals compares ids
 * through igualPorId and hashCode keeps only the superclass value. Before that, the document
 * reference also takes part in both. duplicar and copiarA run the superclass copy and then replace
 * the document with the result of its own duplicar. clonar and clonarDAO fill a fresh instance
 * field by field. The lazy document is passed through getDocumentoInternoInicializado before it is
 * compared or duplicated.
 */
package na.server.auto.dao.modelo.clases.costos;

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
 * The indexes cover the bookkeeping columns (logical deletion, creation, last change, universal
 * id) and the id/server-id pair, alone and combined.
 */
@Entity
@Table(name = "resumendecostosdedocumentointerno", indexes =
{ @Index(columnList = "bajalogica_long", name = "indice_2085") //
		, @Index(columnList = "bajalogica", name = "indice_2086") //
		, @Index(columnList = "altalogica_long", name = "indice_2087") //
		, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2088") //
		, @Index(columnList = "iduniversal", name = "indice_2089") //
		, @Index(columnList = "id", name = "indice_2091") //
		, @Index(columnList = "iddeservidor", name = "indice_2092") //
		, @Index(columnList = "id, iddeservidor", name = "indice_2093") //
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ResumenDeCostosDeDocumentoInternoDAO extends ResumenDeCostosDeDocumentoDAO

{
// Atributos:

	private DocumentoInternoDAO documentoInterno = null;
// Constructores:

	public ResumenDeCostosDeDocumentoInternoDAO()
	{
		//vacío:
	}

	public ResumenDeCostosDeDocumentoInternoDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public ResumenDeCostosDeDocumentoInternoDAO(final Long id)
	{
		super(id);
	}

	// Adds no check of its own, so the result is exactly the superclass result; the document
	// reference is not tested here.
	@Override
	public boolean estaPersistidoEnCascada()
	{
		if (!super.estaPersistidoEnCascada())
		{
			return false;
		}
		return true;
	}

	// Tests only the in-memory reference and does not load the lazy document.
	public boolean tieneDocumentoInterno()
	{
		return this.documentoInterno != null;
	}

	// Orders by the unaccented toString text of both objects, so ordering follows whatever
	// toString yields; a null argument returns 1, placing this instance after it.
	@Override
	public int compareTo(Object obj)
	{
		if (obj != null)
		{
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, the hash is the superclass value alone, in step with equals comparing
		// ids; before that the document's hash is mixed in, e.g. super hash h and document hash d
		// give 31*h + d.
		if (estaPersistido()) return result;
		result = prime * result + ((this.documentoInterno == null) ? 0 : this.documentoInterno.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// The cast below relies on this check having passed.
		if (!equalsPorClass(obj))
		{
			return false;
		}
		final ResumenDeCostosDeDocumentoInternoDAO other = (ResumenDeCostosDeDocumentoInternoDAO) obj;
		// Two persisted entities are equal exactly when igualPorId says so, and their documents
		// are not compared.
		if (estaPersistido() && other.estaPersistido())
		{
			return igualPorId(other);
		}
		if (!super.equals(obj))
		{
			return false;
		}
		// A null document matches only a null document on the other side; otherwise both are
		// loaded through the initializing getter before they are compared.
		if (this.documentoInterno == null)
		{
			if (other.documentoInterno != null)
			{
				return false;
			}
		}
		else if (!this.getDocumentoInternoInicializado().equals(other.getDocumentoInternoInicializado()))
		{
			return false;
		}
		return true;
	}

	@Override
	public ResumenDeCostosDeDocumentoInternoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// Starts from an empty instance, so every copied value comes from copiarA.
		final ResumenDeCostosDeDocumentoInternoDAO resultado = new ResumenDeCostosDeDocumentoInternoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ResumenDeCostosDeDocumentoInternoDAO duplicar()
	{
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ResumenDeCostosDeDocumentoInternoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia)
	{
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The document is set to the result of its own duplicar with the same mode; without a
		// document the copy keeps the null left by the default constructor.
		if (tieneDocumentoInterno())
		{
			entidadDuplicada.setDocumentoInterno(getDocumentoInternoInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(final ResumenDeCostosDeDocumentoInternoDAO entidadDuplicada)
	{
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public ResumenDeCostosDeDocumentoInternoDAO clonar()
	{
		// Differs from clonarDAO by leaving out the user fields, currency, conversion and
		// document.
		final ResumenDeCostosDeDocumentoInternoDAO resultado = new ResumenDeCostosDeDocumentoInternoDAO();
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
		resultado.setCodigoDeDocumento(this.getCodigoDeDocumento());
		resultado.setInterpretacion(this.getInterpretacion());
		return resultado;
	}

	@Override
	public ResumenDeCostosDeDocumentoInternoDAO clonarDAO()
	{
		// Copies the same fields as clonar plus the creating and last-modifying users, currency,
		// conversion and the document reference, which is shared rather than duplicated.
		final ResumenDeCostosDeDocumentoInternoDAO resultado = new ResumenDeCostosDeDocumentoInternoDAO();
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
		resultado.setCodigoDeDocumento(this.getCodigoDeDocumento());
		resultado.setMoneda(this.getMoneda());
		resultado.setConversionDeValorMonetario(this.getConversionDeValorMonetario());
		resultado.setInterpretacion(this.getInterpretacion());
		resultado.setDocumentoInterno(this.getDocumentoInterno());
		return resultado;
	}
// Columnas de la clase correspondiente:

	@Transient
	public DocumentoInternoDAO getDocumentoInternoInicializado()
	{
		// Replaces the field with whatever InicializarEntidadDAO returns for the current
		// reference, so later reads see that entity; this getter therefore writes state.
		this.documentoInterno = InicializarEntidadDAO.inicializarDocumentoInternoDAO(this.getDocumentoInterno());
		return this.documentoInterno;
	}

	@Transient
	public DocumentoInternoDAO getDocumentoInternoInicializadoOCreado()
	{
		// Creates an empty document only when none is set, and then still passes it through the
		// initializer.
		if (this.documentoInterno == null)
		{
			this.documentoInterno = new DocumentoInternoDAO();
		}
		return getDocumentoInternoInicializado();
	}

	// Declared as a required lazy many-to-one: @NotNull and optional=false mark the document as
	// mandatory for bean validation and for the mapping.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public DocumentoInternoDAO getDocumentoInterno()
	{
		return this.documentoInterno;
	}

	public void setDocumentoInterno(DocumentoInternoDAO documentoInterno)
	{
		this.documentoInterno = documentoInterno;
	}
}
