/*
 * Maps a persisted entity that extends ImputacionDeRecursosHumanosDAO with three required links,
 * to a ConsorcioDePropietariosDAO, a PeriodoContableDAO and a TipoDeProrrateoDAO, and two optional
 * links, to a LiquidacionDeExpensasDAO and a ReciboDeSueldoDAO. The links load lazily, and each
 * getter ending in Inicializado passes its link through InicializarEntidadDAO and stores the
 * result back in the field, so later reads see that instance. equals and hashCode work in two
 * modes: a saved entity is compared by its id, and an unsaved one by parent state plus the three
 * required links. duplicar and copiarA duplicate each link, clonarDAO shares the same link
 * objects, and clonar copies only metadata and plain values.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding.imputaciones;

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
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.ReciboDeSueldoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.ConsorcioDePropietariosDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.LiquidacionDeExpensasDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.TipoDeProrrateoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.imputaciones.ImputacionDeRecursosHumanosDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Each foreign-key column gets its own index, and id and iddeservidor are indexed alone and
 * together. With JOINED inheritance, any subclass keeps its own columns in a separate table joined
 * to this one by key.
 */
@Entity
@Table(name = "imputacionderecursoshumanosaconsorcio", indexes = { @Index (name="indice_6269", columnList = "consorciodepropietarios_id"), @Index (name="indice_6270", columnList = "periodocontable_id"), @Index (name="indice_6271", columnList = "tipodeprorrateo_id"), @Index (name="indice_6272", columnList = "liquidaciondeexpensas_id"), @Index (name="indice_6273", columnList = "recibodesueldo_id"), @Index (name="indice_6274", columnList = "id"), @Index (name="indice_6275", columnList = "iddeservidor"), @Index (name="indice_6276", columnList = "id, iddeservidor") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImputacionDeRecursosHumanosAConsorcioDAO extends ImputacionDeRecursosHumanosDAO {

	
	// This link and the other four start as null until a setter, a getter ending in OCreado, or
	// the persistence provider fills them.
	private ConsorcioDePropietariosDAO consorcioDePropietarios = null;

	private PeriodoContableDAO periodoContable = null;

	private TipoDeProrrateoDAO tipoDeProrrateo = null;

	private LiquidacionDeExpensasDAO liquidacionDeExpensas = null;

	private ReciboDeSueldoDAO reciboDeSueldo = null;


	// The persistence provider needs this no-argument constructor to build instances when it loads
	// rows. duplicar, clonar and clonarDAO also use it.
	public ImputacionDeRecursosHumanosAConsorcioDAO() {
	}


	// Both keyed constructors only pass the identifier to the parent. All five links stay null.
	public ImputacionDeRecursosHumanosAConsorcioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeRecursosHumanosAConsorcioDAO(Long id) {
		super(id);
	}

	
	// Adds no check for the five links, so the result always equals the parent's answer.
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada())
			return false;
		
		return true;
	}
	
	
	public boolean tieneConsorcioDePropietarios() {
		return consorcioDePropietarios != null;
	}

	public boolean tienePeriodoContable() {
		return periodoContable != null;
	}

	public boolean tieneTipoDeProrrateo() {
		return tipoDeProrrateo != null;
	}

	public boolean tieneLiquidacionDeExpensas() {
		return liquidacionDeExpensas != null;
	}

	public boolean tieneReciboDeSueldo() {
		return reciboDeSueldo != null;
	}

	
	// Orders by the accent-stripped toString of each side, so "Álvarez" and "Alvarez" compare as
	// equal text. A null argument returns 1, which places this object after null.
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else
			return 1;
	}

	
	// Must agree with equals. A saved entity returns only the parent hash, matching equals, which
	// compares saved pairs by id. Otherwise, with parent hash h and link hashes c, p and t (0 for
	// null), the result is 31*(31*(31*h+c)+p)+t. The two optional links never enter the hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime
				* result
				+ ((consorcioDePropietarios == null) ? 0 : consorcioDePropietarios.hashCode());
		result = prime * result
				+ ((periodoContable == null) ? 0 : periodoContable.hashCode());
		result = prime * result
				+ ((tipoDeProrrateo == null) ? 0 : tipoDeProrrateo.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The class check comes before the cast below, so an object of another class returns false
		// here instead of throwing ClassCastException.
		if (!equalsPorClass(obj))
			return false;
		final ImputacionDeRecursosHumanosAConsorcioDAO other = (ImputacionDeRecursosHumanosAConsorcioDAO) obj;
		// If both sides are saved, the id alone decides, and the links are not read. If only one
		// side is saved, comparison goes on by content.
		if(estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}		
		// Only the three required links are compared after the parent, matching hashCode. Two
		// unsaved objects that differ only in the expense settlement or pay slip are equal.
		if (!super.equals(obj))
			return false;
		// The getters ending in Inicializado replace each field on both objects with the
		// initialized instance, so equals can change the state it reads.
		if (consorcioDePropietarios == null) {
			if (other.consorcioDePropietarios != null)
				return false;
		} else if (!getConsorcioDePropietariosInicializado().equals(other.getConsorcioDePropietariosInicializado()))
			return false;
		if (periodoContable == null) {
			if (other.periodoContable != null)
				return false;
		} else if (!getPeriodoContableInicializado()
				.equals(other.getPeriodoContableInicializado()))
			return false;
		if (tipoDeProrrateo == null) {
			if (other.tipoDeProrrateo != null)
				return false;
		} else if (!getTipoDeProrrateoInicializado().equals(other.getTipoDeProrrateoInicializado()))
			return false;
		return true;
	}


	
	// Builds a new object and fills it through copiarA, so any link that copiarA does not copy
	// stays null in the copy.
	public ImputacionDeRecursosHumanosAConsorcioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImputacionDeRecursosHumanosAConsorcioDAO resultado = new ImputacionDeRecursosHumanosAConsorcioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
		
		
	public ImputacionDeRecursosHumanosAConsorcioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
		
		
	// The parent copies its own state first, then each link that is present is duplicated with the
	// same copy mode, so the copy gets new link objects rather than shared ones. Links that are
	// null here stay null in the target. Reading each link through its Inicializado getter also
	// overwrites the link field in the source.
	public void copiarA(ImputacionDeRecursosHumanosAConsorcioDAO entidadDuplicada,	ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		if(tieneConsorcioDePropietarios())
			entidadDuplicada.setConsorcioDePropietarios(getConsorcioDePropietariosInicializado().duplicar(modalidadDeCopia));
		
		if(tienePeriodoContable())
			entidadDuplicada.setPeriodoContable(getPeriodoContableInicializado().duplicar(modalidadDeCopia));
		
		if(tieneTipoDeProrrateo())
			entidadDuplicada.setTipoDeProrrateo(getTipoDeProrrateoInicializado().duplicar(modalidadDeCopia));
		
		if(tieneLiquidacionDeExpensas())
			entidadDuplicada.setLiquidacionDeExpensas(getLiquidacionDeExpensasInicializado().duplicar(modalidadDeCopia));
		
		if(tieneReciboDeSueldo())
			entidadDuplicada.setReciboDeSueldo(getReciboDeSueldoInicializado().duplicar(modalidadDeCopia));
		}
		
		
	public void copiarA(ImputacionDeRecursosHumanosAConsorcioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
		
	

	
	// Copies the bookkeeping values (version, logical-deletion flags, ids, security levels and so
	// on) and three plain values: reference date, unit count and observation. The creating and
	// last-modifying user, the employee, the labour event and all five links are not copied, so
	// those stay null in the result.
	public ImputacionDeRecursosHumanosAConsorcioDAO clonar() {
		ImputacionDeRecursosHumanosAConsorcioDAO resultado = new ImputacionDeRecursosHumanosAConsorcioDAO();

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
            
            resultado.setFechaDeReferencia(getFechaDeReferencia());
            resultado.setCantidadDeUnidades(getCantidadDeUnidades());
            resultado.setObservacion(getObservacion());

		return resultado;
	}

	
	// A shallow copy. It sets everything clonar sets, plus the two user fields, employee, labour
	// event and all five links. The links are the same object references, not duplicates, so
	// changing a linked entity through the clone also changes it for the source.
	public ImputacionDeRecursosHumanosAConsorcioDAO clonarDAO() {
		ImputacionDeRecursosHumanosAConsorcioDAO resultado = new ImputacionDeRecursosHumanosAConsorcioDAO();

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
            resultado.setEmpleado(getEmpleado());
            resultado.setFechaDeReferencia(getFechaDeReferencia());
            resultado.setCantidadDeUnidades(getCantidadDeUnidades());
            resultado.setNovedadLaboral(getNovedadLaboral());
            resultado.setObservacion(getObservacion());
            resultado.setConsorcioDePropietarios(getConsorcioDePropietarios());
            resultado.setPeriodoContable(getPeriodoContable());
            resultado.setTipoDeProrrateo(getTipoDeProrrateo());
            resultado.setLiquidacionDeExpensas(getLiquidacionDeExpensas());
            resultado.setReciboDeSueldo(getReciboDeSueldo());

		return resultado;
	}

	
	
	// Returns the initialized accounting period, so the stored field is replaced as in
	// getPeriodoContableInicializado.
	@Transient
	public PeriodoContableDAO getPeriodoContableImputado() throws ExcepcionErrorDeValidacionDeDocumento {
		return getPeriodoContableInicializado();
	}


	
	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializado() {
		// Reads through the getter rather than the field and writes the result back, so later
		// reads of the field get the initialized instance instead of a lazy placeholder.
		consorcioDePropietarios = InicializarEntidadDAO.inicializarConsorcioDePropietariosDAO(getConsorcioDePropietarios());
		return consorcioDePropietarios;
	}

	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializadoOCreado() {
		// If the link is null, a new empty ConsorcioDePropietariosDAO is stored in the field
		// first. It is then initialized like a loaded one, so the caller and the entity hold the
		// same object. The other four OCreado getters follow the same pattern.
		if(consorcioDePropietarios == null)
			consorcioDePropietarios = new ConsorcioDePropietariosDAO();
	return getConsorcioDePropietariosInicializado();
	}


	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
		return periodoContable;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		if(periodoContable == null)
			periodoContable = new PeriodoContableDAO();
	return getPeriodoContableInicializado();
	}


	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializado() {
		tipoDeProrrateo = InicializarEntidadDAO.inicializarTipoDeProrrateoDAO(getTipoDeProrrateo());
		return tipoDeProrrateo;
	}

	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializadoOCreado() {
		if(tipoDeProrrateo == null)
			tipoDeProrrateo = new TipoDeProrrateoDAO();
	return getTipoDeProrrateoInicializado();
	}


	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializado() {
		liquidacionDeExpensas = InicializarEntidadDAO.inicializarLiquidacionDeExpensasDAO(getLiquidacionDeExpensas());
		return liquidacionDeExpensas;
	}

	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializadoOCreado() {
		if(liquidacionDeExpensas == null)
			liquidacionDeExpensas = new LiquidacionDeExpensasDAO();
	return getLiquidacionDeExpensasInicializado();
	}


	@Transient
	public ReciboDeSueldoDAO getReciboDeSueldoInicializado() {
		reciboDeSueldo = InicializarEntidadDAO.inicializarReciboDeSueldoDAO(getReciboDeSueldo());
		return reciboDeSueldo;
	}

	@Transient
	public ReciboDeSueldoDAO getReciboDeSueldoInicializadoOCreado() {
		if(reciboDeSueldo == null)
			reciboDeSueldo = new ReciboDeSueldoDAO();
	return getReciboDeSueldoInicializado();
	}

	
		// The mapping annotations are on the getters. The three required links are marked NotNull
		// and non-optional, so validation or the database rejects a save while any of them is
		// null.
		@NotNull
		@Basic(optional=false)
		@ManyToOne(fetch = FetchType.LAZY, optional = false)
		public ConsorcioDePropietariosDAO getConsorcioDePropietarios() {
		   return this.consorcioDePropietarios;
	    }

		@NotNull
		@Basic(optional=false)
		@ManyToOne(fetch = FetchType.LAZY, optional = false)
		public PeriodoContableDAO getPeriodoContable() {
		   return this.periodoContable;
	    }

		@NotNull
		@Basic(optional=false)
		@ManyToOne(fetch = FetchType.LAZY, optional = false)
		public TipoDeProrrateoDAO getTipoDeProrrateo() {
		   return this.tipoDeProrrateo;
	    }

		// The expense settlement and the pay slip are optional lazy links and may stay null when
		// saved.
		@ManyToOne(fetch = FetchType.LAZY)
		public LiquidacionDeExpensasDAO getLiquidacionDeExpensas() {
		   return this.liquidacionDeExpensas;
	    }

		@ManyToOne(fetch = FetchType.LAZY)
		public ReciboDeSueldoDAO getReciboDeSueldo() {
		   return this.reciboDeSueldo;
	    }


	
	    // The setters assign the link directly without initializing or checking it. A null passed
	    // for a required link is caught only when the entity is validated or saved.
	    public void setConsorcioDePropietarios(ConsorcioDePropietariosDAO consorcioDePropietarios) {
		  this.consorcioDePropietarios = consorcioDePropietarios;
	    }

	    public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		  this.periodoContable = periodoContable;
	    }

	    public void setTipoDeProrrateo(TipoDeProrrateoDAO tipoDeProrrateo) {
		  this.tipoDeProrrateo = tipoDeProrrateo;
	    }

	    public void setLiquidacionDeExpensas(LiquidacionDeExpensasDAO liquidacionDeExpensas) {
		  this.liquidacionDeExpensas = liquidacionDeExpensas;
	    }

	    public void setReciboDeSueldo(ReciboDeSueldoDAO reciboDeSueldo) {
		  this.reciboDeSueldo = reciboDeSueldo;
	    }

}
