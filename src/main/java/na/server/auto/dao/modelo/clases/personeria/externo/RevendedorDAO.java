/*
 * Maps the revendedor table, which is joined to revendedorpotencial, and adds two lazy many-to-one
 * links: a preferred PuntoDeDistribucionDAO and a gerente of this same type. duplicar creates a
 * new instance and calls the copiarA overload declared here. That overload first runs the
 * superclass copy and then copies both links as plain references.
 */
package na.server.auto.dao.modelo.clases.personeria.externo;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Revendedor: un revendedor potencial que revende, con su punto de distribución preferencial y su gerente.
 */
@Entity
@Table(name = "revendedor", indexes = {
		@Index(columnList = "id", name = "indice_101030"),
		@Index(columnList = "iddeservidor", name = "indice_101031"),
		@Index(columnList = "id, iddeservidor", name = "indice_101032"),
		@Index(columnList = "puntodedistribucionpreferencial_id", name = "indice_101033"),
		@Index(columnList = "gerente_id", name = "indice_101034") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RevendedorDAO extends RevendedorPotencialDAO {

	// Fixed at 1, so serialized instances stay compatible across recompiles until this value is
	// changed.
	private static final long serialVersionUID = 1L;

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private PuntoDeDistribucionDAO puntoDeDistribucionPreferencial = null;
	// Self-reference typed as RevendedorDAO, which is narrower than the inherited
	// gerenteRelacionado; null means no gerente is set.
	private RevendedorDAO gerente = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RevendedorDAO() {
	}

	public RevendedorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RevendedorDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RevendedorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		RevendedorDAO resultado = new RevendedorDAO();
		// The argument's static type is RevendedorDAO, so overload resolution picks the copiarA
		// below rather than a superclass version.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RevendedorDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies both links as shared references for every mode, so the duplicate points at the same
	// PuntoDeDistribucionDAO and gerente entities, not at copies. The superclass copy must run
	// first so that the parent-level fields are set before these two.
	public void copiarA(RevendedorDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPuntoDeDistribucionPreferencial(getPuntoDeDistribucionPreferencial());
		entidadDuplicada.setGerente(getGerente());
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@ManyToOne(fetch = FetchType.LAZY)
	public PuntoDeDistribucionDAO getPuntoDeDistribucionPreferencial() {
		// LAZY makes this a proxy or a deferred load, and reading its data needs an open
		// persistence context. The join column puntodedistribucionpreferencial_id is the one
		// indexed in the table definition.
		return puntoDeDistribucionPreferencial;
	}

	public void setPuntoDeDistribucionPreferencial(PuntoDeDistribucionDAO puntoDeDistribucionPreferencial) {
		this.puntoDeDistribucionPreferencial = puntoDeDistribucionPreferencial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public RevendedorDAO getGerente() {
		// Mapped to gerente_id, which is indexed. Since the type is the same entity, chains of
		// gerentes are loaded one lazy step at a time.
		return gerente;
	}

	public void setGerente(RevendedorDAO gerente) {
		this.gerente = gerente;
	}
}
