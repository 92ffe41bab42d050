/*
 * JPA entity for one affiliation, linking a required ObraSocialDAO and PlanDeObraSocialDAO and an
 * optional PersonaDAO stored as prepaga, on top of the persistence bookkeeping inherited from
 * EntidadPersistenteDAO. The mapping is read from the getters, and all three associations load
 * lazily. The Inicializado getters pass each association through InicializarEntidadDAO and store
 * the result back in the field before equals and copiarA use it. Identity has two modes: once
 * persisted, equality and hashing defer to the superclass, and before that they compare obra
 * social and plan. duplicar deep-copies the associations, clonarDAO shares them, and clonar copies
 * only inherited fields.
 */
package na.server.auto.dao.modelo.clases.rrhh;

import java.util.List;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.personeria.rrhh.ObraSocialDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance each subclass keeps its own table joined to this one by key, and the
 * indexes cover inherited columns such as logical deletion, last modification, universal id and
 * the id/server-id pair.
 */
@Entity
@Table(name = "afiliacionaobrasocial", indexes = { @Index(columnList = "bajalogica_long", name = "indice_9596"),
		@Index(columnList = "bajalogica", name = "indice_9597"),
		@Index(columnList = "altalogica_long", name = "indice_9598"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_9599"),
		@Index(columnList = "iduniversal", name = "indice_9600"),
		@Index(columnList = "id", name = "indice_9602"), @Index(columnList = "iddeservidor", name = "indice_9603"),
		@Index(columnList = "id, iddeservidor", name = "indice_9604") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AfiliacionAObraSocialDAO extends EntidadPersistenteDAO {
	// ----------------------------------------------------------------------------------------------------------------
	// atributos directos
	private ObraSocialDAO obraSocial = null;
	// Its getter carries no optional=false or NotNull, so unlike the other two associations this
	// one may stay null when saved.
	private PersonaDAO prepaga = null;
	private PlanDeObraSocialDAO planDeObraSocial = null;

	// ----------------------------------------------------------------------------------------------------------------
	// constructores
	public AfiliacionAObraSocialDAO() {
		super();
	}

	public AfiliacionAObraSocialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AfiliacionAObraSocialDAO(Long id) {
		super(id);
	}

	// ----------------------------------------------------------------------------------------------------------------
	// cascadas
	@Override
	public boolean estaPersistidoEnCascada() {
		// Delegates wholly to the superclass, so none of the three associations adds a condition
		// to the cascade check.
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// tiene
	public boolean tieneObraSocial() {
		return obraSocial != null;
	}

	public boolean tienePrepaga() {
		return prepaga != null;
	}

	public boolean tienePlanDeObraSocial() {
		return planDeObraSocial != null;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// comparacion
	@Override
	public int compareTo(Object obj) {
		// Orders by the desacentuar form of both toString texts, so the ordering follows display
		// text rather than ids. A null argument returns 1, which places this entity after it.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// For a persisted entity the associations play no part, so loading or replacing them later
		// does not change its hash.
		if (estaPersistido()) return result;
		// Prepaga is left out here, matching equals, which also ignores it. With both associations
		// null the result is 31 * (31 * h + 0) + 0 = 961 * h, where h is the superclass hash.
		result = prime * result + ((obraSocial == null) ? 0 : obraSocial.hashCode());
		result = prime * result + ((planDeObraSocial == null) ? 0 : planDeObraSocial.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		AfiliacionAObraSocialDAO other = (AfiliacionAObraSocialDAO) obj;
		// Only when both sides are persisted is the id comparison final; if just one is, the code
		// falls through to the superclass and field checks below.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		if (!super.equals(obj))
			return false;
		// The Inicializado getters used in these comparisons overwrite the association fields of
		// both this and other with the initialized objects as a side effect.
		if (obraSocial == null) {
			if (other.obraSocial != null)
				return false;
		} else if (!getObraSocialInicializado().equals(other.getObraSocialInicializado()))
			return false;
		if (planDeObraSocial == null) {
			if (other.planDeObraSocial != null)
				return false;
		} else if (!getPlanDeObraSocialInicializado().equals(other.getPlanDeObraSocialInicializado()))
			return false;
		return true;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// copy

	@Override
	public AfiliacionAObraSocialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		final AfiliacionAObraSocialDAO resultado = new AfiliacionAObraSocialDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public AfiliacionAObraSocialDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AfiliacionAObraSocialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The inherited state is copied first, then each present association is replaced by its
		// own duplicar result, so the copy never shares those objects; absent ones stay null in
		// the fresh target.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneObraSocial())
			entidadDuplicada.setObraSocial(getObraSocialInicializado().duplicar(modalidadDeCopia));
		if (tienePrepaga())
			entidadDuplicada.setPrepaga(getPrepagaInicializado().duplicar(modalidadDeCopia));
		if (tienePlanDeObraSocial())
			entidadDuplicada.setPlanDeObraSocial(getPlanDeObraSocialInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(AfiliacionAObraSocialDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// ----------------------------------------------------------------------------------------------------------------
	// clone
	public AfiliacionAObraSocialDAO clonar() {
		// Copies only the inherited bookkeeping fields; the associations, plus the creation and
		// modification users, are left unset on the result.
		final AfiliacionAObraSocialDAO resultado = new AfiliacionAObraSocialDAO();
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
		return resultado;
	}

	// Differs from clonar by also copying the creation and modification users and the three
	// associations.
	public AfiliacionAObraSocialDAO clonarDAO() {
		final AfiliacionAObraSocialDAO resultado = new AfiliacionAObraSocialDAO();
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
		// These are the same instances, not duplicates, so a change made through either entity is
		// seen by both.
		resultado.setObraSocial(getObraSocial());
		resultado.setPrepaga(getPrepaga());
		resultado.setPlanDeObraSocial(getPlanDeObraSocial());
		return resultado;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// toString
	@Override
	@Transient
	public String toString() {
		// Builds the text from the raw fields, not the initialized ones: obra social "A" with plan
		// "B" gives "A B", and without a plan just "A".
		String texto = obraSocial.toString();
		if (planDeObraSocial != null)
			texto += " " + planDeObraSocial.toString();
		return texto;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// getInicializado y getInicializadoOCreado
	@Transient
	public ObraSocialDAO getObraSocialInicializado() {
		// The field is reassigned, so later direct reads of obraSocial see whatever
		// InicializarEntidadDAO returned.
		obraSocial = InicializarEntidadDAO.inicializarObraSocialDAO(getObraSocial());
		return obraSocial;
	}

	@Transient
	public ObraSocialDAO getObraSocialInicializadoOCreado() {
		// A missing association is replaced by a new empty ObraSocialDAO, which then goes through
		// the same initialization path and stays attached to this entity.
		if (obraSocial == null)
			obraSocial = new ObraSocialDAO();
		return getObraSocialInicializado();
	}

	@Transient
	public PersonaDAO getPrepagaInicializado() {
		// Same write-back pattern as the obra social getter, here for the optional prepaga.
		prepaga = InicializarEntidadDAO.inicializarPersonaDAO(getPrepaga());
		return prepaga;
	}

	@Transient
	public PersonaDAO getPrepagaInicializadoOCreado() {
		if (prepaga == null)
			prepaga = new PersonaDAO();
		return getPrepagaInicializado();
	}

	@Transient
	public PlanDeObraSocialDAO getPlanDeObraSocialInicializado() {
		// Same write-back pattern, used by equals and copiarA for the plan.
		planDeObraSocial = InicializarEntidadDAO.inicializarPlanDeObraSocialDAO(getPlanDeObraSocial());
		return planDeObraSocial;
	}

	@Transient
	public PlanDeObraSocialDAO getPlanDeObraSocialInicializadoOCreado() {
		if (planDeObraSocial == null)
			planDeObraSocial = new PlanDeObraSocialDAO();
		return getPlanDeObraSocialInicializado();
	}

	// ----------------------------------------------------------------------------------------------------------------
	// getters
	@NotNull
	@Basic(optional = false)
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public ObraSocialDAO getObraSocial() {
		// Mapped as a required lazy many-to-one and validated NotNull, so an affiliation cannot be
		// stored without an obra social.
		return obraSocial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getPrepaga() {
		// Lazy many-to-one with no required flag, the only association allowed to be null in
		// storage.
		return prepaga;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public PlanDeObraSocialDAO getPlanDeObraSocial() {
		// Required like the obra social, so persisting without a plan fails validation.
		return planDeObraSocial;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach a ManyToMany mapping with CascadeType.ALL, so every
		// persistence operation on this entity also applies to its accounting configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// ----------------------------------------------------------------------------------------------------------------
	// setters
	public void setObraSocial(ObraSocialDAO obraSocial) {
		// Setters just assign and never validate, so null is accepted here and the NotNull rules
		// apply only when the entity is validated.
		this.obraSocial = obraSocial;
	}

	public void setPrepaga(PersonaDAO prepaga) {
		this.prepaga = prepaga;
	}

	public void setPlanDeObraSocial(PlanDeObraSocialDAO planDeObraSocial) {
		this.planDeObraSocial = planDeObraSocial;
	}

}
