/*
 * Base persistent entity for internal documents, stored with JOINED inheritance in the
 * documentointerno table and extended by DocumentoInternoConReceptorDAO. It holds no receptor
 * field. Receptor questions get the initialized managed company and emitter questions get the
 * emitter. Every document reports as issued and is valued at zero in whatever currency is asked.
 * duplicar builds a new instance and fills it through copiarA, which only delegates to
 * DocumentoDAO. clonar and clonarDAO copy hand-picked field lists, and clonarDAO also carries the
 * audit users and reference fields.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.documentacion.DocumentoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;


/**
 * Besides the id indexes, the table indexes the *_long date columns, each foreign key column, both
 * logical-state columns, and the numero_prefijo/numero_numero pair. That composite index serves
 * lookups that filter on both parts of the number together.
 */
@Entity
@Table(name = "documentointerno", indexes = {
		@Index(columnList = "numero_prefijo", name = "indice_3160"),
		@Index(columnList = "numero_numero", name = "indice_3161"),
		@Index(columnList = "numero_numeroalfanumerico", name = "indice_3162"),
		@Index(columnList = "fechadeemision_long", name = "indice_3163"),
		@Index(columnList = "fechadevencimiento_long", name = "indice_3164"),
		@Index(columnList = "fechadesegundovencimiento_long", name = "indice_3165"),
		@Index(columnList = "fechaestimadadepago_long", name = "indice_3166"),
		@Index(columnList = "emisordeldocumento_id", name = "indice_3167"),
		@Index(columnList = "periodocontable_id", name = "indice_3168"),
		@Index(columnList = "cuentadecosto_id", name = "indice_3169"),
		@Index(columnList = "puntodeventasugerido_id", name = "indice_3170"),
		@Index(columnList = "circuitocomercial_id", name = "indice_3171"),
		@Index(columnList = "comprobantefisico_id", name = "indice_3172"),
		@Index(columnList = "tipodedocumento_id", name = "indice_3173"),
		@Index(columnList = "moneda_id", name = "indice_3174"),
		@Index(columnList = "conversiondevalormonetario_id", name = "indice_3175"),
		@Index(columnList = "unidaddenegocio_id", name = "indice_3176"),
		@Index(columnList = "fechadevencimientodecodigodeautorizacion_long", name = "indice_3177"),
		@Index(columnList = "monedadeimpresion_id", name = "indice_3178"),
		@Index(columnList = "conversiondevalormonetariodeimpresion_id", name = "indice_3179"),
		@Index(columnList = "bajalogica_long", name = "indice_3180"),
		@Index(columnList = "bajalogica", name = "indice_3181"),
		@Index(columnList = "altalogica_long", name = "indice_3182"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_3183"),
		@Index(columnList = "iduniversal", name = "indice_3184"),
		@Index(columnList = "id", name = "indice_3186"),
		@Index(columnList = "iddeservidor", name = "indice_3187"),
		@Index(columnList = "id, iddeservidor", name = "indice_3188"),
		@Index(columnList = "numero_prefijo, numero_numero", name = "indice_3189")
	})
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentoInternoDAO extends DocumentoDAO {


	public DocumentoInternoDAO() {
		super();
	}

	// Runs the no-arg parent constructor and then sets the managed company through
	// setEmpresaGestionadaInstanciada; nothing else is filled in.
	public DocumentoInternoDAO(EmpresaGestionadaDAO empresaGestionada) {
		super();
		setEmpresaGestionadaInstanciada(empresaGestionada);
	}

	// The id-based constructors only forward to DocumentoDAO; the subclass's matching constructors
	// arrive here.
	public DocumentoInternoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public DocumentoInternoDAO(Long id) {
		super(id);
	}


	// Adds no condition to DocumentoDAO's answer. The subclass override only defers to this one,
	// so the result is the same all the way down.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}


	// Orders by the desacentuar form of both toString texts, compared as Strings, so objects of
	// any class can be compared without a cast. A null argument returns 1, which places null
	// first.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}
	
	// Returns a new DocumentoInternoDAO filled through copiarA. DocumentoInternoConReceptorDAO
	// overrides this, so its copies keep their own type and receptor.
	@Override
	public DocumentoInternoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DocumentoInternoDAO resultado = new DocumentoInternoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	// Dispatches virtually, so on a subclass instance it reaches that subclass's
	// duplicar(ModalidadDeCopia).
	@Override
	public DocumentoInternoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

    // No fields are declared at this level, so all copying is left to DocumentoDAO.copiarA. The
    // subclass calls this first and then adds its receptor.
    public void copiarA(DocumentoInternoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    	super.copiarA(entidadDuplicada, modalidadDeCopia);
    }

    // Overload fixed to ModalidadDeCopia.COMPLETA.
    public void copiarA(DocumentoInternoDAO entidadDuplicada) {
    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

	// Copies a hand-picked list into a fresh instance, with no id passed in. Unlike clonarDAO it
	// leaves out the audit users, the emisor and the accounting, currency, business-unit and
	// regime references. The subclass repeats this list, so a field added here is carried there
	// only if it is added there as well.
	public DocumentoInternoDAO clonar() {
		DocumentoInternoDAO nuevoDocumentoInterno = new DocumentoInternoDAO();
		nuevoDocumentoInterno.setVersion(getVersion());
		nuevoDocumentoInterno.setBajaLogica(getBajaLogica());
		nuevoDocumentoInterno.setAltaLogica(getAltaLogica());
		nuevoDocumentoInterno.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		nuevoDocumentoInterno.setIdUniversal(getIdUniversal());
		nuevoDocumentoInterno.setClasePersistida(getClasePersistida());
		nuevoDocumentoInterno.setIdDeMigracion(getIdDeMigracion());
		nuevoDocumentoInterno.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		nuevoDocumentoInterno.setUsoInterno(getUsoInterno());
		nuevoDocumentoInterno.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		nuevoDocumentoInterno.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		nuevoDocumentoInterno.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		nuevoDocumentoInterno.setOrdinal(getOrdinal());
		nuevoDocumentoInterno.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		nuevoDocumentoInterno.setFechaDeEmision(getFechaDeEmision());
		nuevoDocumentoInterno.setFechaDeVencimiento(getFechaDeVencimiento());
		nuevoDocumentoInterno.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
		nuevoDocumentoInterno.setFechaEstimadaDePago(getFechaEstimadaDePago());
		nuevoDocumentoInterno.setObservacionesInternas(getObservacionesInternas());
		nuevoDocumentoInterno.setObservacionesParaImpresion(getObservacionesParaImpresion());
		nuevoDocumentoInterno.setIdentificacion(getIdentificacion());
		nuevoDocumentoInterno.setIdentificacionCorta(getIdentificacionCorta());
		nuevoDocumentoInterno.setInterpretacion(getInterpretacion());
		nuevoDocumentoInterno.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
		nuevoDocumentoInterno.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
		nuevoDocumentoInterno.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
		nuevoDocumentoInterno.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
		nuevoDocumentoInterno.setProporcionDeIntercambio(getProporcionDeIntercambio());
		nuevoDocumentoInterno.setAccionOrigen(getAccionOrigen());
		nuevoDocumentoInterno.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
		nuevoDocumentoInterno.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
		nuevoDocumentoInterno.setCodigoEstatal(getCodigoEstatal());
		
		return nuevoDocumentoInterno;
	}

	// Same list as clonar plus the audit users and the reference fields, such as emisor, periodo
	// contable, moneda and both conversions. References are assigned as they are, so the clone and
	// the original point at the same related objects.
	public DocumentoInternoDAO clonarDAO() {
		DocumentoInternoDAO nuevoDocumentoInterno = new DocumentoInternoDAO();
		nuevoDocumentoInterno.setVersion(getVersion());
		nuevoDocumentoInterno.setBajaLogica(getBajaLogica());
		nuevoDocumentoInterno.setAltaLogica(getAltaLogica());
		nuevoDocumentoInterno.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		nuevoDocumentoInterno.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		nuevoDocumentoInterno.setUsuarioDeCreacion(getUsuarioDeCreacion());
		nuevoDocumentoInterno.setIdUniversal(getIdUniversal());
		nuevoDocumentoInterno.setClasePersistida(getClasePersistida());
		nuevoDocumentoInterno.setIdDeMigracion(getIdDeMigracion());
		nuevoDocumentoInterno.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		nuevoDocumentoInterno.setUsoInterno(getUsoInterno());
		nuevoDocumentoInterno.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		nuevoDocumentoInterno.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		nuevoDocumentoInterno.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		nuevoDocumentoInterno.setOrdinal(getOrdinal());
		nuevoDocumentoInterno.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		nuevoDocumentoInterno.setFechaDeEmision(getFechaDeEmision());
		nuevoDocumentoInterno.setFechaDeVencimiento(getFechaDeVencimiento());
		nuevoDocumentoInterno.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
		nuevoDocumentoInterno.setFechaEstimadaDePago(getFechaEstimadaDePago());
		nuevoDocumentoInterno.setEmisorDelDocumento(getEmisorDelDocumento());
		nuevoDocumentoInterno.setPeriodoContable(getPeriodoContable());
		nuevoDocumentoInterno.setCuentaDeCosto(getCuentaDeCosto());
		nuevoDocumentoInterno.setPuntoDeVentaSugerido(getPuntoDeVentaSugerido());
		nuevoDocumentoInterno.setCircuitoComercial(getCircuitoComercial());
		nuevoDocumentoInterno.setComprobanteFisico(getComprobanteFisico());
		nuevoDocumentoInterno.setTipoDeDocumento(getTipoDeDocumento());
		nuevoDocumentoInterno.setObservacionesInternas(getObservacionesInternas());
		nuevoDocumentoInterno.setObservacionesParaImpresion(getObservacionesParaImpresion());
		nuevoDocumentoInterno.setMoneda(getMoneda());
		nuevoDocumentoInterno.setConversionDeValorMonetario(getConversionDeValorMonetario());
		nuevoDocumentoInterno.setUnidadDeNegocio(getUnidadDeNegocio());
		nuevoDocumentoInterno.setIdentificacion(getIdentificacion());
		nuevoDocumentoInterno.setIdentificacionCorta(getIdentificacionCorta());
		nuevoDocumentoInterno.setInterpretacion(getInterpretacion());
		nuevoDocumentoInterno.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
		nuevoDocumentoInterno.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
		nuevoDocumentoInterno.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
		nuevoDocumentoInterno.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
		nuevoDocumentoInterno.setProporcionDeIntercambio(getProporcionDeIntercambio());
		nuevoDocumentoInterno.setAccionOrigen(getAccionOrigen());
		nuevoDocumentoInterno.setMonedaDeImpresion(getMonedaDeImpresion());
		nuevoDocumentoInterno.setConversionDeValorMonetarioDeImpresion(getConversionDeValorMonetarioDeImpresion());
		nuevoDocumentoInterno.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
		nuevoDocumentoInterno.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
		nuevoDocumentoInterno.setRegimenEstatal(getRegimenEstatal());
		nuevoDocumentoInterno.setCodigoEstatal(getCodigoEstatal());
		
		return nuevoDocumentoInterno;
	}

	// Calls equals on this document's own code, so that code must be non-null. A null argument
	// gives false, since equals returns false for null.
	@Transient
	public boolean igualPorCodigoDeBarra(String codigoDeBarra) {
		return getCodigoDeBarra().equals(codigoDeBarra);
	}

	// For printing, the emitter is just the initialized emitter; no separate print-only value is
	// kept.
	@Transient
	public PersonaDAO getEmisorDelDocumentoParaImpresionInicializado() {
		return getEmisorDelDocumentoInicializado();
	}

	// With no receptor of its own, an internal document names the initialized managed company; the
	// return type shows that value is a PersonaDAO. DocumentoInternoConReceptorDAO overrides this
	// to return its stored person.
	@Transient
	public PersonaDAO getReceptorDelDocumentoInicializado() {
		return getEmpresaGestionadaInstanciadaInicializado();
	}

	// Goes through getReceptorDelDocumentoInicializado dynamically, so on the receptor subclass it
	// prints the stored person instead of the managed company.
	@Transient
	public PersonaDAO getReceptorDelDocumentoParaImpresionInicializado() {
		return getReceptorDelDocumentoInicializado();
	}

	// Builds a new zero ValorMonetarioDAO in the requested currency on every call, so callers can
	// add to totals of internal documents without affecting any stored amount.
	@Override
	@Transient
	public ValorMonetarioDAO getTotal(MonedaDAO moneda) throws ExcepcionGeneral {
		return new ValorMonetarioDAO(0.0, moneda);
	}

	// Delegates to getTotal, so a subclass that overrides getTotal changes both values at once.
	@Override
	@Transient
	public ValorMonetarioDAO getSubTotal(MonedaDAO moneda) throws ExcepcionGeneral {
		return getTotal(moneda);
	}

	// Every internal document counts as issued, with no field consulted.
	@Override
	@Transient
	public boolean esDocumentoEmitido() {
		return true;
	}

	// Redeclared only to carry the lazy ManyToMany mapping on this entity; the list itself comes
	// from DocumentoDAO.
	@Override
	@ManyToMany(fetch = FetchType.LAZY)
	public List<DocumentoComercialDAO> getDocumentosReferenciados() {
		return super.getDocumentosReferenciados();
	}
	
	// Same as above for the referenced internal documents: the mapping is declared here and the
	// list is kept by DocumentoDAO.
	@Override
	@ManyToMany(fetch = FetchType.LAZY)
	public List<DocumentoInternoDAO> getDocumentosInternosReferenciados() {
		return super.getDocumentosInternosReferenciados();
	}
	
}
