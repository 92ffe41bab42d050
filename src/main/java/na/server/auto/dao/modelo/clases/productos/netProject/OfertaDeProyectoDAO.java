package na.server.auto.dao.modelo.clases.productos.netProject;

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
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OfertaDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentacionTecnicaDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Una Oferta de Proyecto agrupa el presupuesto de oferta, el presupuesto de lanzamiento
 * y la oferta técnica de un proyecto
 */
@Entity
@Table(
	name = "ofertadeproyecto",
	indexes = {
		@Index(columnList="presupuestodeoferta_id", name="indice_8839"),
		@Index(columnList="presupuestodelanzamiento_id", name="indice_8840"),
		@Index(columnList="bajalogica_long", name="indice_8841"),
		@Index(columnList="bajalogica", name="indice_8842"),
		@Index(columnList="altalogica_long", name="indice_8843"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_8844"),
		@Index(columnList = "iduniversal", name = "indice_8845"),
		@Index(columnList = "id", name = "indice_8847"),
		@Index(columnList = "iddeservidor", name = "indice_8848"),
		@Index(columnList = "id, iddeservidor", name = "indice_8849")
	}
)
@Inheritance(strategy = InheritanceType.JOINED)
public class OfertaDeProyectoDAO extends EntidadPersistenteDAO {

	/**
	 * Presupuesto de oferta del proyecto
	 */
	private OfertaDAO presupuestoDeOferta = null;
	/**
	 * Presupuesto formalizado del lanzamiento del proyecto
	 */
	private OfertaDAO presupuestoDeLanzamiento = null;
	/**
	 * Descripción técnica de la oferta
	 */
	private DocumentacionTecnicaDAO ofertaTecnica = null;

	/**
	 * Constructor vacío
	 */
	public OfertaDeProyectoDAO() {
		// All three relations start null, so every tiene method reports false until a setter or an
		// OCreado getter fills it.
		super();
	}

	/**
	 * Constructor a partir de un identificador compuesto
	 * 
	 * @param iDCompuesto ID compuesto
	 */
	public OfertaDeProyectoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor a partir de ID
	 * 
	 * @param id Id
	 */
	public OfertaDeProyectoDAO(Long id) {
		super(id);
	}

	/**
	 * Devuelve true si la entidad está persistida en cascada
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// The result always equals the superclass check; this type adds no condition for its own
		// relations.
		if(!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	
	/**
	 * Retorna true si se definió un presupuesto de oferta
	 */
	public boolean tienePresupuestoDeOferta() {
		return presupuestoDeOferta != null;
	}
	
	/**
	 * Retorna true si se definió una documentación de oferta técnica
	 */
	public boolean tieneOfertaTecnica() {
		return ofertaTecnica != null;
	}

	/**
	 * Compara la oferta de proyecto actual con otra
	 * 
	 * @param obj Objeto contra el cual comparar
	 */
	@Override
	public int compareTo(Object obj) {
		// Orders by the accent-stripped toString text, so an offer with neither budget ("") sorts
		// before the others; a null argument returns 1, placing null first.
		if(obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		return 1;
	}

	/**
	 * Crea una copia de la oferta de proyecto
	 * 
	 * @param modalidadDeCopia Modalidad de copia
	 * @return Copia de la entidad
	 */
	@Override
	public OfertaDeProyectoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		OfertaDeProyectoDAO resultado = new OfertaDeProyectoDAO();
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}
	
	/**
	 * Crea una copia de la oferta de proyecto
	 * 
	 * @return Copia de la entidad
	 */
	@Override
	public OfertaDeProyectoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	/**
	 * Copia los atributos de la oferta de proyecto en la entidad duplicada 
	 * 
	 * @param entidadDuplicada Entidad en la cual se copian los datos
	 * @param modalidadDeCopia Modalidad de copia
	 */
	public void copiarA(OfertaDeProyectoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// Each present relation is loaded through its Inicializado getter and then replaced in the
		// target by the result of its own duplicar. A null relation leaves the target's field as
		// it was.
		if (tienePresupuestoDeOferta())
			entidadDuplicada.setPresupuestoDeOferta(getPresupuestoDeOfertaInicializado().duplicar(modalidadDeCopia));	
		if (tienePresupuestoDeLanzamiento())
			entidadDuplicada.setPresupuestoDeLanzamiento(getPresupuestoDeLanzamientoInicializado().duplicar(modalidadDeCopia));	
		if (tieneOfertaTecnica())
			entidadDuplicada.setOfertaTecnica(getOfertaTecnicaInicializado().duplicar(modalidadDeCopia));	
	}
	/**
	 * Copia los atributos de la oferta de proyecto en la entidad duplicada 
	 * 
	 * @param entidadDuplicada Entidad en la cual se copian los datos
	 */
	public void copiarA(OfertaDeProyectoDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}	
	
	/**
	 * Devuelve una nueva instancia con los mismos valores que los atributos actuales
	 */
	public OfertaDeProyectoDAO clonar() {
		// Copies only the base bookkeeping fields. The creation and last-modification users and
		// all three relations stay unset in the result, unlike clonarDAO.
		OfertaDeProyectoDAO resultado = new OfertaDeProyectoDAO();
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		resultado.setIdUniversal( getIdUniversal() );
		resultado.setClasePersistida( getClasePersistida() );
		resultado.setIdDeMigracion( getIdDeMigracion() );
		resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
		resultado.setUsoInterno( getUsoInterno() );
		resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
		resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
		resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
		resultado.setOrdinal( getOrdinal() );
		resultado.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
		return resultado;
	}

	/**
	 * Devuelve una nueva instancia con los mismos valores que los atributos actuales
	 */
	public OfertaDeProyectoDAO clonarDAO() {
		// Same fields as clonar, plus the two user fields. The three relations are shared by
		// reference: the clone points to the same OfertaDAO and DocumentacionTecnicaDAO instances,
		// not to copies.
		OfertaDeProyectoDAO resultado = new OfertaDeProyectoDAO();
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		resultado.setUsuarioDeUltimaModificacion( getUsuarioDeUltimaModificacion() );
		resultado.setUsuarioDeCreacion( getUsuarioDeCreacion() );
		resultado.setIdUniversal( getIdUniversal() );
		resultado.setClasePersistida( getClasePersistida() );
		resultado.setIdDeMigracion( getIdDeMigracion() );
		resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
		resultado.setUsoInterno( getUsoInterno() );
		resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
		resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
		resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
		resultado.setOrdinal( getOrdinal() );
		resultado.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
		resultado.setPresupuestoDeOferta(getPresupuestoDeOferta());
		resultado.setPresupuestoDeLanzamiento(getPresupuestoDeLanzamiento());
		resultado.setOfertaTecnica(getOfertaTecnica());
		return resultado;
	}
	

	/**
	 * Devuelve los textos cortos de los presupuestos de oferta y de lanzamiento
	 */
	@Override
	@Transient
	public String toString() {
		// Short texts of both budgets joined with " | ". The separator appears only when both
		// exist, so the result is "A | B", "A", "B", or "" when neither is set.
		String texto = "";
		if(presupuestoDeOferta != null)
			texto += presupuestoDeOferta.toStringCorto();
		if(presupuestoDeLanzamiento != null) {
			if(!texto.isEmpty())
				texto += " | ";
			texto += presupuestoDeLanzamiento.toStringCorto();
		}
		return texto;
	}

	/**
	 * Retorna true si se definió un presupuesto de lanzamiento
	 */
	@Transient
	public boolean tienePresupuestoDeLanzamiento() {
		return presupuestoDeLanzamiento != null;
	}

	/**
	 * Retorna true si alguna oferta tiene fondos de reparo
	 */
	@Transient
	public boolean tieneFondosDeReparo() {
		// Reads the fields directly, without the initialising getters; an unset budget counts as
		// having no fondos de reparo.
		if (presupuestoDeOferta != null && presupuestoDeOferta.tieneFondosDeReparo())
			return true;
		if (presupuestoDeLanzamiento != null && presupuestoDeLanzamiento.tieneFondosDeReparo())
			return true;
		return false;
	}

	/**
	 * Presupuesto de oferta del proyecto
	 */
	@Transient
	public OfertaDAO getPresupuestoDeOfertaInicializado() {
		// The field is overwritten with whatever the helper returns, so later reads of the field
		// see that same instance.
		presupuestoDeOferta = InicializarEntidadDAO.inicializarOfertaDAO(getPresupuestoDeOferta());
		return presupuestoDeOferta;
	}
	/**
	 * Presupuesto de oferta del proyecto
	 */
	@Transient
	public OfertaDAO getPresupuestoDeOfertaInicializadoOCreado() {
		// A missing budget is replaced with a new, unsaved OfertaDAO that stays on this offer, so
		// tienePresupuestoDeOferta returns true afterwards.
		if(presupuestoDeOferta == null)
			presupuestoDeOferta = new OfertaDAO();
		return getPresupuestoDeOfertaInicializado();
	}

	/**
	 * Presupuesto formalizado del lanzamiento del proyecto
	 */
	@Transient
	public OfertaDAO getPresupuestoDeLanzamientoInicializado() {
		presupuestoDeLanzamiento = InicializarEntidadDAO.inicializarOfertaDAO(getPresupuestoDeLanzamiento());
		return presupuestoDeLanzamiento;
	}
	/**
	 * Presupuesto formalizado del lanzamiento del proyecto
	 */
	@Transient
	public OfertaDAO getPresupuestoDeLanzamientoInicializadoOCreado() {
		// A missing launch budget becomes a new, unsaved OfertaDAO kept on this offer.
		if(presupuestoDeLanzamiento == null)
			presupuestoDeLanzamiento = new OfertaDAO();
		return getPresupuestoDeLanzamientoInicializado();
	}


	/**
	 * Descripción técnica de la oferta
	 */
	@Transient
	public DocumentacionTecnicaDAO getOfertaTecnicaInicializado() {
		ofertaTecnica = InicializarEntidadDAO.inicializarDocumentacionTecnicaDAO(getOfertaTecnica());
		return ofertaTecnica;
	}
	/**
	 * Descripción técnica de la oferta
	 */
	@Transient
	public DocumentacionTecnicaDAO getOfertaTecnicaInicializadoOCreado() {
		// A missing technical document becomes a new, unsaved DocumentacionTecnicaDAO kept on this
		// offer.
		if(ofertaTecnica == null)
			ofertaTecnica = new DocumentacionTecnicaDAO();
		return getOfertaTecnicaInicializado();
	}

	/**
	 * Presupuesto de oferta del proyecto
	 */
	@ManyToOne(fetch = FetchType.LAZY )
	public OfertaDAO getPresupuestoDeOferta() {
		// Lazy many-to-one: the returned object may not be loaded yet;
		// getPresupuestoDeOfertaInicializado passes it through the loading helper first.
		return presupuestoDeOferta;
	}

	/**
	 * Presupuesto formalizado del lanzamiento del proyecto
	 */
	@ManyToOne(fetch = FetchType.LAZY )
	public OfertaDAO getPresupuestoDeLanzamiento() {
		return presupuestoDeLanzamiento;
	}

	/**
	 * Descripción técnica de la oferta
	 */
	@ManyToOne(fetch = FetchType.LAZY )
	public DocumentacionTecnicaDAO getOfertaTecnica() {
		return ofertaTecnica;
	}

	/**
	 * Cuentas contables asociadas a la entidad
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL )
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to carry the mapping; with CascadeType.ALL, persist, merge and remove
		// operations on this offer propagate to its account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}	

	/**
	 * Presupuesto de oferta del proyecto
	 */
	public void setPresupuestoDeOferta(OfertaDAO presupuestoDeOferta) {
		this.presupuestoDeOferta = presupuestoDeOferta;
	}

	/**
	 * Presupuesto formalizado del lanzamiento del proyecto
	 */
	public void setPresupuestoDeLanzamiento(OfertaDAO presupuestoDeLanzamiento) {
		this.presupuestoDeLanzamiento = presupuestoDeLanzamiento;
	}

	/**
	 * Descripción técnica de la oferta
	 */
	public void setOfertaTecnica(DocumentacionTecnicaDAO ofertaTecnica) {
		this.ofertaTecnica = ofertaTecnica;
	}

}
