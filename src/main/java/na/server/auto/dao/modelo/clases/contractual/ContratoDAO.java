/*
 * Maps a contract entity whose own state is one lazily loaded many-to-one reference to a
 * TipoDeContratoDAO, added to what EntidadPersistenteDAO holds. duplicar builds a blank
 * ContratoDAO and fills it through copiarA, which lets the superclass copy first and then hands
 * the same contract-type reference to the copy. getTipoDeContratoInicializado passes the current
 * reference through InicializarEntidadDAO and keeps the result in the field, so later plain getter
 * calls return that object. The accounting-configuration getter is overridden only to attach a
 * cascading many-to-many mapping.
 */
package na.server.auto.dao.modelo.clases.contractual;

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
 * Indexes bajalogica_long, bajalogica, altalogica_long, fechadeultimamodificacion_long,
 * iduniversal, id and iddeservidor one by one, plus the id and iddeservidor pair together.
 */
@Entity
@Table(name = "contrato", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93095"),
		@Index(columnList = "bajalogica", name = "indice_93096"),
		@Index(columnList = "altalogica_long", name = "indice_93097"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93098"),
		@Index(columnList = "iduniversal", name = "indice_93099"),
		@Index(columnList = "id", name = "indice_93100"),
		@Index(columnList = "iddeservidor", name = "indice_93101"),
		@Index(columnList = "id, iddeservidor", name = "indice_93102") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ContratoDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private TipoDeContratoDAO tipoDeContrato = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ContratoDAO() {
	}

	public ContratoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ContratoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ContratoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ContratoDAO resultado = new ContratoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ContratoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ContratoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The copy points at the same TipoDeContratoDAO instance; the type itself is not
		// duplicated.
		entidadDuplicada.setTipoDeContrato(getTipoDeContrato());
	}

	public void copiarA(ContratoDAO entidadDuplicada) {
		// Convenience overload that always copies in COMPLETA mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// ********************************
	// **** INICIALIZACION DE OBJETOS ****
	// ********************************
	@Transient
	public TipoDeContratoDAO getTipoDeContratoInicializado() {
		// Overwrites the field with the helper's result for the current value, so the returned
		// object and later getTipoDeContrato() calls agree. @Transient keeps this extra getter out
		// of the persistent mapping.
		tipoDeContrato = InicializarEntidadDAO.inicializarTipoDeContratoDAO(getTipoDeContrato());
		return tipoDeContrato;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeContratoDAO getTipoDeContrato() {
		return tipoDeContrato;
	}

	// Overridden only to add the mapping. With CascadeType.ALL, persisting, merging, removing,
	// refreshing or detaching a contract is applied to every linked
	// ConfiguracionDeCuentaContableDAO as well, and the list is fetched lazily.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTipoDeContrato(TipoDeContratoDAO tipoDeContrato) {
		this.tipoDeContrato = tipoDeContrato;
	}
}
