package na.server.auto.dao.modelo.clases.legal;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The causa_id index backs lookups of liquidaciones by their causa.
 */
@Entity
@Table(name="liquidaciondecausa", indexes={
	@Index(columnList="causa_id", name="indice_4461"),
	@Index(columnList="bajalogica_long", name="indice_4462"),
	@Index(columnList="bajalogica", name="indice_4463"),
	@Index(columnList="altalogica_long", name="indice_4464"),
	@Index(columnList="fechadeultimamodificacion_long", name="indice_4465"),
	@Index(columnList="iduniversal", name="indice_4466"),
	@Index(columnList="id", name="indice_4468"),
	@Index(columnList="iddeservidor", name="indice_4469"),
	@Index(columnList="id, iddeservidor", name="indice_4470")
})
@Inheritance(strategy= InheritanceType.JOINED)
 public class LiquidacionDeCausaDAO extends EntidadPersistenteDAO {

	// Both fields start null. The mapping on getCausa makes causa mandatory once saved, while
	// liquidacionFinal is an embedded value that may stay null.
	private CausaDAO causa = null;
	private ValorMonetarioDAO liquidacionFinal = null;

	public LiquidacionDeCausaDAO() {
		super();
	}

	public LiquidacionDeCausaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public LiquidacionDeCausaDAO(Long id) {
		super(id);
	}

	/**
	 * Este método otorga información global si la instancia no es nula y si
	 * todos las colecciones anidadas están inicialiadas
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// Only the inherited check applies. causa is a referenced entity with no cascade, and
		// liquidacionFinal is embedded in this row, so neither is walked here.
		if(!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	/**
	 * @return true si tiene una instancia de CausaDAO
	 */
	public boolean tieneCausa(){
		return causa != null;
	}

	/**
	 * @return true si tiene una instancia de ValorMonetarioDAO
	 */
	public boolean tieneLiquidacionFinal(){
		return liquidacionFinal != null;
	}

	// Orders by the accent-stripped text of toString, which here is liquidacionFinal's text. A
	// null argument sorts before this instance.
	@Override
	public int compareTo(Object obj) {
		if(obj!=null) {
			// Sin acentos
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}else {
			// este es mayor
			return 1;
		}

	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// Only causa is added to the inherited hash, matching what equals compares for unsaved
		// instances.
		result = prime * result + ((causa == null) ? 0 : causa.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if(!equalsPorClass(obj))
			return false;
		LiquidacionDeCausaDAO other = (LiquidacionDeCausaDAO) obj;
		// Once both sides have been saved, identity alone decides and causa is ignored.
		if(estaPersistido() && other.estaPersistido()){
			return igualPorId(other);
		}

		if(!super.equals(obj))
			return false;

		// Comparing causas goes through getCausaInicializado on both sides, so each causa field is
		// replaced with what InicializarEntidadDAO returns.
		if (causa == null) {
			if (other.causa != null)
				return false;
		} else if (!this.getCausaInicializado().equals(other.getCausaInicializado()))
			return false;
		return true;
	}

	/**
	 * Duplica la liquidación de causa; la copia se hace siempre en modalidad completa
	 * @param modalidadDeCopia
	 */
	@Override
	public LiquidacionDeCausaDAO duplicar(ModalidadDeCopia modalidadDeCopia){

		// Crea la instancia
		LiquidacionDeCausaDAO resultado = new LiquidacionDeCausaDAO();

		// Copia todos los atributos propios a la nueva instancia
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}

	/**
	 * Duplica completa o parcialmente el objeto según la modalidad de copia por defecto
	 */
	@Override
	public LiquidacionDeCausaDAO duplicar(){
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia según modalidadDeCopia al objeto destino.
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 */
	public void copiarA(LiquidacionDeCausaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		// Inherited fields are copied first. The nested values are then duplicated with the given
		// mode rather than assigned, unlike clonarDAO.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if(this.tieneCausa())
			entidadDuplicada.setCausa( this.getCausaInicializado().duplicar(modalidadDeCopia) );
		if(this.tieneLiquidacionFinal())
			entidadDuplicada.setLiquidacionFinal( this.getLiquidacionFinalInicializado().duplicar(modalidadDeCopia) );
	}

	/**
	 * Copia completa al objeto destino
	 * @param entidadDuplicada
	 */
	public void copiarA(LiquidacionDeCausaDAO entidadDuplicada){
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Devuelve una LiquidacionDeCausaDAO solo con atributos sin anidados con otras clases
	 */
	public LiquidacionDeCausaDAO clonar(){
		// Leaves out the creation and last-modification users and both nested values. clonarDAO
		// copies the users and causa.
		LiquidacionDeCausaDAO resultado = new LiquidacionDeCausaDAO();

		//EntidadPersistenteDAO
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

		return resultado;
	}

	/**
	 * Devuelve una LiquidacionDeCausa sin filtros de baja/altaLogica y superior
	 */
	public LiquidacionDeCausaDAO clonarDAO(){
		// Also copies the users and assigns the same causa instance, not a duplicate.
		// liquidacionFinal is left null.
		LiquidacionDeCausaDAO resultado = new LiquidacionDeCausaDAO();

		//EntidadPersistenteDAO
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

		//LiquidacionDeCausaDAO
		resultado.setCausa(this.getCausa());

		return resultado;
	}

	/**
	 * Define la impresión en pantalla (String) de la liquidación de causa.
	 */
	@Override @Transient
	public String toString() {
		// An unset liquidacionFinal gives an empty text; compareTo builds on this text.
		return this.liquidacionFinal == null ? "" : this.liquidacionFinal.toString();
	}

	/**
	 * Inicializar getCausa con InicializarEntidadDAO
	 * @return CausaDAO
	 */
	@Transient
	public CausaDAO getCausaInicializado() {
		// Declared @Transient because the mappings sit on the getters; without it this method
		// would be read as a persistent property. The result replaces the stored field.
		this.causa = InicializarEntidadDAO.inicializarCausaDAO(this.getCausa());
		return this.causa;
	}
	/**
	 * Crea causa si es nula y la inicializa con InicializarEntidadDAO
	 * @return CausaDAO
	 */
	@Transient
	public CausaDAO getCausaInicializadoOCreado(){
		// Creates an empty, unsaved CausaDAO so the initializer always receives an instance.
		if (this.causa == null) this.causa = new CausaDAO();
		return this.getCausaInicializado();
	}
	/**
	 * Devuelve liquidacionFinal, creándola si es nula
	 * @return ValorMonetarioDAO
	 */
	@Transient
	public ValorMonetarioDAO getLiquidacionFinalInicializado() {
		// Unlike getCausaInicializado, this changes the entity: after the call
		// tieneLiquidacionFinal is true even if no amount was ever set.
		if(this.liquidacionFinal==null)
			this.liquidacionFinal = new ValorMonetarioDAO();
		return this.liquidacionFinal;
	}

	// GETTERS GRUPO 1

	/**
	 * Devuelve la instancia (no inicializada) de CausaDAO.
	 * @return CausaDAO
	 */
	@NotNull
	@Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY, optional = false)
	public CausaDAO getCausa() {
		// @NotNull together with optional=false means both validation and the mapping reject a
		// liquidación without causa.
		return causa;
	}

	/**
	 * Devuelve la instancia (no inicializada) de ValorMonetarioDAO.
	 * @return ValorMonetarioDAO
	 */
	@Embedded
	@AttributeOverrides(
	{
		// Only monto is remapped. Its column is liquidacionfinal_monto, and the database fills in
		// 0.0 when an insert omits it. Other ValorMonetarioDAO fields keep their default column
		// names.
		@AttributeOverride(name="monto", column=@Column(columnDefinition="double precision DEFAULT '0.0'::double precision", name="liquidacionfinal_monto"))
	})
	public ValorMonetarioDAO getLiquidacionFinal() {
		return liquidacionFinal;
	}

	/**
	 * Devuelve una lista de entidades contables (purs)
	 * asociadas a esta instancia de EntidadDAO
	 */
	@Override @ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden to attach the mapping to this entity. With cascade ALL, saving or deleting
		// the liquidación is propagated to these configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	//SETTERS
	/**
	 * Define la instancia de CausaDAO (no inicializada)
	 * @param causa
	 */
	public void setCausa(CausaDAO causa) {
		this.causa = causa;
	}

	/**
	 * Define la instancia de ValorMonetarioDAO
	 * @param liquidacionFinal
	 */
	public void setLiquidacionFinal(ValorMonetarioDAO liquidacionFinal) {
		this.liquidacionFinal = liquidacionFinal;
	}



} // final de la clase
