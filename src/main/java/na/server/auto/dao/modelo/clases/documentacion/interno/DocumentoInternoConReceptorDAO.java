/*
 * Persists an internal document that names a receiving person, stored with joined inheritance in
 * its own table next to the parent DocumentoInternoDAO row. The receptor is a lazily fetched
 * PersonaDAO reference. The initialized getters load it and write the loaded object back into the
 * field, and the counterpart accessors route to it. Copying takes three forms. duplicar and
 * copiarA rebuild the receptor through PersonaDAO.duplicar. clonarDAO carries references,
 * including the receptor, as they are. clonar copies a narrower set that leaves out the audit
 * users, the emisor, the accounting and currency references and the receptor.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance a row here shares its id with its documentointerno parent row, and
 * loading one joins both tables. The receptordeldocumento_id index backs the receptor's foreign
 * key. The id and iddeservidor indexes repeat the parent table's set.
 */
@Entity
@Table(name = "documentointernoconreceptor", indexes = {
@Index(columnList = "receptordeldocumento_id", name = "indice_3198"),
@Index(columnList = "id", name = "indice_3199"),
@Index(columnList = "iddeservidor", name = "indice_3200"),
@Index(columnList = "id, iddeservidor", name = "indice_3201")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentoInternoConReceptorDAO extends DocumentoInternoDAO {


	// Null until it is set, copied, or created by getReceptorDelDocumentoInicializadoOCreado. The
	// lazy mapping sits on getReceptorDelDocumento, so this field may hold an unloaded reference
	// until one of the initialized getters replaces it.
	private PersonaDAO receptorDelDocumento = null; 


	public DocumentoInternoConReceptorDAO() {
		super();

	}

	// Both id-taking constructors only forward to DocumentoInternoDAO; the receptor stays null
	// until something assigns it.
	public DocumentoInternoConReceptorDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public DocumentoInternoConReceptorDAO(Long id) {
		super(id);
	}


	// Gives exactly the superclass's answer; the receptor adds no condition of its own here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// True whenever a reference is held, whether or not it has been loaded yet; copiarA relies on
	// this to skip a missing receptor.
	public boolean tieneReceptorDelDocumento() {
		return this.receptorDelDocumento != null;
	}


	// Compares the desacentuar forms of both toString texts with String.compareTo, so only the
	// text matters and an argument of any class is accepted. A null argument returns 1, which
	// orders null before this document.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// Builds a fresh instance and fills it through copiarA. The mode the caller gives is passed
	// on.
	@Override
	public DocumentoInternoConReceptorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DocumentoInternoConReceptorDAO resultado = new DocumentoInternoConReceptorDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Full-mode shortcut; the copy's receptor comes from PersonaDAO.duplicar instead of being this
	// document's own reference.
	@Override
	public DocumentoInternoConReceptorDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

    // Fills the parent-level fields first, then, only when a receptor is held, loads it and stores
    // its duplicate, made with the same mode, in the target. With no receptor the target's current
    // receptor is left as it was, not cleared; for a fresh target from duplicar that means null.
    public void copiarA(DocumentoInternoConReceptorDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    	super.copiarA(entidadDuplicada, modalidadDeCopia);
    	if (tieneReceptorDelDocumento())
    		entidadDuplicada.setReceptorDelDocumento(getReceptorDelDocumentoInicializado().duplicar(modalidadDeCopia));
    }

    // Overload fixed to ModalidadDeCopia.COMPLETA, matching duplicar().
    public void copiarA(DocumentoInternoConReceptorDAO entidadDuplicada) {
    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

	// Field-by-field copy into a new instance, with no id passed in. The receptor is not copied,
	// so the clone's receptor is null. Fields added to this class or its parents are carried over
	// only if they are listed here by hand.
	@Override
	public DocumentoInternoConReceptorDAO clonar() {
		DocumentoInternoConReceptorDAO nuevoDocumentoInternoConReceptor = new DocumentoInternoConReceptorDAO();
		nuevoDocumentoInternoConReceptor.setVersion(getVersion());
		nuevoDocumentoInternoConReceptor.setBajaLogica(getBajaLogica());
		nuevoDocumentoInternoConReceptor.setAltaLogica(getAltaLogica());
		nuevoDocumentoInternoConReceptor.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		nuevoDocumentoInternoConReceptor.setIdUniversal(getIdUniversal());
		nuevoDocumentoInternoConReceptor.setClasePersistida(getClasePersistida());
		nuevoDocumentoInternoConReceptor.setIdDeMigracion(getIdDeMigracion());
		nuevoDocumentoInternoConReceptor.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		nuevoDocumentoInternoConReceptor.setUsoInterno(getUsoInterno());
		nuevoDocumentoInternoConReceptor.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		nuevoDocumentoInternoConReceptor.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		nuevoDocumentoInternoConReceptor.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		nuevoDocumentoInternoConReceptor.setOrdinal(getOrdinal());
		nuevoDocumentoInternoConReceptor.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		nuevoDocumentoInternoConReceptor.setFechaDeEmision(getFechaDeEmision());
		nuevoDocumentoInternoConReceptor.setFechaDeVencimiento(getFechaDeVencimiento());
		nuevoDocumentoInternoConReceptor.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
		nuevoDocumentoInternoConReceptor.setFechaEstimadaDePago(getFechaEstimadaDePago());
		nuevoDocumentoInternoConReceptor.setObservacionesInternas(getObservacionesInternas());
		nuevoDocumentoInternoConReceptor.setObservacionesParaImpresion(getObservacionesParaImpresion());
		nuevoDocumentoInternoConReceptor.setIdentificacion(getIdentificacion());
		nuevoDocumentoInternoConReceptor.setIdentificacionCorta(getIdentificacionCorta());
		nuevoDocumentoInternoConReceptor.setInterpretacion(getInterpretacion());
		nuevoDocumentoInternoConReceptor.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
		nuevoDocumentoInternoConReceptor.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
		nuevoDocumentoInternoConReceptor.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
		nuevoDocumentoInternoConReceptor.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
		nuevoDocumentoInternoConReceptor.setProporcionDeIntercambio(getProporcionDeIntercambio());
		nuevoDocumentoInternoConReceptor.setAccionOrigen(getAccionOrigen());
		nuevoDocumentoInternoConReceptor.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
		nuevoDocumentoInternoConReceptor.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
		nuevoDocumentoInternoConReceptor.setCodigoEstatal(getCodigoEstatal());
		
		return nuevoDocumentoInternoConReceptor;
	}

	// Wider than clonar: it also carries the audit users and the reference fields. The receptor is
	// assigned as the same PersonaDAO reference, not a duplicate, so changes made through the
	// clone's receptor reach the object the original points at.
	@Override
	public DocumentoInternoConReceptorDAO clonarDAO() {
		DocumentoInternoConReceptorDAO nuevoDocumentoInternoConReceptor = new DocumentoInternoConReceptorDAO();
		nuevoDocumentoInternoConReceptor.setVersion(getVersion());
		nuevoDocumentoInternoConReceptor.setBajaLogica(getBajaLogica());
		nuevoDocumentoInternoConReceptor.setAltaLogica(getAltaLogica());
		nuevoDocumentoInternoConReceptor.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		nuevoDocumentoInternoConReceptor.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		nuevoDocumentoInternoConReceptor.setUsuarioDeCreacion(getUsuarioDeCreacion());
		nuevoDocumentoInternoConReceptor.setIdUniversal(getIdUniversal());
		nuevoDocumentoInternoConReceptor.setClasePersistida(getClasePersistida());
		nuevoDocumentoInternoConReceptor.setIdDeMigracion(getIdDeMigracion());
		nuevoDocumentoInternoConReceptor.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		nuevoDocumentoInternoConReceptor.setUsoInterno(getUsoInterno());
		nuevoDocumentoInternoConReceptor.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		nuevoDocumentoInternoConReceptor.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		nuevoDocumentoInternoConReceptor.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		nuevoDocumentoInternoConReceptor.setOrdinal(getOrdinal());
		nuevoDocumentoInternoConReceptor.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		nuevoDocumentoInternoConReceptor.setFechaDeEmision(getFechaDeEmision());
		nuevoDocumentoInternoConReceptor.setFechaDeVencimiento(getFechaDeVencimiento());
		nuevoDocumentoInternoConReceptor.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
		nuevoDocumentoInternoConReceptor.setFechaEstimadaDePago(getFechaEstimadaDePago());
		nuevoDocumentoInternoConReceptor.setEmisorDelDocumento(getEmisorDelDocumento());
		nuevoDocumentoInternoConReceptor.setPeriodoContable(getPeriodoContable());
		nuevoDocumentoInternoConReceptor.setCuentaDeCosto(getCuentaDeCosto());
		nuevoDocumentoInternoConReceptor.setPuntoDeVentaSugerido(getPuntoDeVentaSugerido());
		nuevoDocumentoInternoConReceptor.setCircuitoComercial(getCircuitoComercial());
		nuevoDocumentoInternoConReceptor.setComprobanteFisico(getComprobanteFisico());
		nuevoDocumentoInternoConReceptor.setTipoDeDocumento(getTipoDeDocumento());
		nuevoDocumentoInternoConReceptor.setObservacionesInternas(getObservacionesInternas());
		nuevoDocumentoInternoConReceptor.setObservacionesParaImpresion(getObservacionesParaImpresion());
		nuevoDocumentoInternoConReceptor.setMoneda(getMoneda());
		nuevoDocumentoInternoConReceptor.setConversionDeValorMonetario(getConversionDeValorMonetario());
		nuevoDocumentoInternoConReceptor.setUnidadDeNegocio(getUnidadDeNegocio());
		nuevoDocumentoInternoConReceptor.setIdentificacion(getIdentificacion());
		nuevoDocumentoInternoConReceptor.setIdentificacionCorta(getIdentificacionCorta());
		nuevoDocumentoInternoConReceptor.setInterpretacion(getInterpretacion());
		nuevoDocumentoInternoConReceptor.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
		nuevoDocumentoInternoConReceptor.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
		nuevoDocumentoInternoConReceptor.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
		nuevoDocumentoInternoConReceptor.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
		nuevoDocumentoInternoConReceptor.setProporcionDeIntercambio(getProporcionDeIntercambio());
		nuevoDocumentoInternoConReceptor.setAccionOrigen(getAccionOrigen());
		nuevoDocumentoInternoConReceptor.setMonedaDeImpresion(getMonedaDeImpresion());
		nuevoDocumentoInternoConReceptor.setConversionDeValorMonetarioDeImpresion(getConversionDeValorMonetarioDeImpresion());
		nuevoDocumentoInternoConReceptor.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
		nuevoDocumentoInternoConReceptor.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
		nuevoDocumentoInternoConReceptor.setRegimenEstatal(getRegimenEstatal());
		nuevoDocumentoInternoConReceptor.setCodigoEstatal(getCodigoEstatal());
		nuevoDocumentoInternoConReceptor.setReceptorDelDocumento(getReceptorDelDocumento());
		
		return nuevoDocumentoInternoConReceptor;
	}

	// Appends the receptor's text after " con ". As a side effect, calling it loads the receptor
	// and stores the loaded object in the field.
	@Override
	@Transient
	public String toStringCompleto() {
		return toString() + " con " + getReceptorDelDocumentoInicializado().toString(); 
	}

	// Reports a counterpart even when no receptor is set; getContraparteInicializado then answers
	// with whatever the receptor initializer returns.
	@Override
	@Transient
	public boolean tieneContraparte() {
		return true;
	}

	@Override
	@Transient
	public PersonaDAO getContraparteInicializado() {
		return getReceptorDelDocumentoInicializado();
	}

	
	// Replaces the parent version, which answers with the managed company, so for this type the
	// receptor is the stored person. The initializer's result is written back into the field, so
	// later getReceptorDelDocumento calls return that object rather than the lazy reference.
	@Override
	@Transient
	public PersonaDAO getReceptorDelDocumentoInicializado() {
		this.receptorDelDocumento = InicializarEntidadDAO.inicializarPersonaDAO(getReceptorDelDocumento());
		return this.receptorDelDocumento;
	}

	// When no receptor is held, creates an empty PersonaDAO and keeps it. After this call
	// tieneReceptorDelDocumento is true, and a later copiarA duplicates that new person.
	@Transient
	public PersonaDAO getReceptorDelDocumentoInicializadoOCreado() {
		if (this.receptorDelDocumento == null) {
			this.receptorDelDocumento = new PersonaDAO();
		}
		return getReceptorDelDocumentoInicializado();
	}

	// Lazy ManyToOne declared on the getter, like the other mappings in these classes; its foreign
	// key is the indexed receptordeldocumento_id column.
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getReceptorDelDocumento() {
		return this.receptorDelDocumento;
	}

	// Plain assignment with no copy, and null removes the receptor. copiarA and clonarDAO both
	// store the receptor through here.
	public void setReceptorDelDocumento(PersonaDAO receptorDelDocumento) {
		this.receptorDelDocumento = receptorDelDocumento;
	}

}
