/*
 * Maps revendedorpotencial as a JOINED subclass of PersonaFisicaDAO, adding three lazy many-to-one
 * links: a distribution point, a related gerente of this same type, and a TipoDeRevendedorDAO.
 * duplicar fills a new instance through this class's copiarA overload. That overload runs the
 * parent copy first and then copies the three links by reference. RevendedorDAO extends this class
 * and chains its own copy onto this one.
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
import na.server.auto.dao.modelo.clases.personeria.PersonaFisicaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Persona que puede llegar a ser revendedor: el punto de distribución donde se la contactó, el gerente con el que se
 * relaciona y el tipo de revendedor que sería.
 */
@Entity
@Table(name = "revendedorpotencial", indexes = {
		@Index(columnList = "id", name = "indice_101020"),
		@Index(columnList = "iddeservidor", name = "indice_101021"),
		@Index(columnList = "id, iddeservidor", name = "indice_101022"),
		@Index(columnList = "puntodedistribucion_id", name = "indice_101023"),
		@Index(columnList = "gerenterelacionado_id", name = "indice_101024"),
		@Index(columnList = "tipoderevendedor_id", name = "indice_101025") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RevendedorPotencialDAO extends PersonaFisicaDAO {

	// Constant at 1; changing it breaks reading of instances serialized with the current value.
	private static final long serialVersionUID = 1L;

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private PuntoDeDistribucionDAO puntoDeDistribucion = null;
	// Self-referencing link stored in gerenterelacionado_id; it can point to any
	// RevendedorPotencialDAO, including a RevendedorDAO row.
	private RevendedorPotencialDAO gerenteRelacionado = null;
	// Stored in tipoderevendedor_id and left null until set.
	private TipoDeRevendedorDAO tipoDeRevendedor = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RevendedorPotencialDAO() {
	}

	public RevendedorPotencialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// With JOINED inheritance, the id given here keys this row and the matching rows in the parent
	// tables.
	public RevendedorPotencialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RevendedorPotencialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		RevendedorPotencialDAO resultado = new RevendedorPotencialDAO();
		// Because resultado is typed RevendedorPotencialDAO, the call binds to the copiarA
		// overload declared in this class.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RevendedorPotencialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Called directly by duplicar, and by RevendedorDAO through super.copiarA. The mode is passed
	// only to the superclass; the three links below are always copied as the same entity
	// references, never as cloned objects.
	public void copiarA(RevendedorPotencialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPuntoDeDistribucion(getPuntoDeDistribucion());
		entidadDuplicada.setGerenteRelacionado(getGerenteRelacionado());
		entidadDuplicada.setTipoDeRevendedor(getTipoDeRevendedor());
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@ManyToOne(fetch = FetchType.LAZY)
	public PuntoDeDistribucionDAO getPuntoDeDistribucion() {
		// Loaded lazily through the puntodedistribucion_id join column, which has its own index.
		return puntoDeDistribucion;
	}

	public void setPuntoDeDistribucion(PuntoDeDistribucionDAO puntoDeDistribucion) {
		this.puntoDeDistribucion = puntoDeDistribucion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public RevendedorPotencialDAO getGerenteRelacionado() {
		// LAZY, so walking this link outside a persistence context may fail to initialize.
		return gerenteRelacionado;
	}

	public void setGerenteRelacionado(RevendedorPotencialDAO gerenteRelacionado) {
		this.gerenteRelacionado = gerenteRelacionado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeRevendedorDAO getTipoDeRevendedor() {
		// Lazy many-to-one to the type catalogue; many potential resellers can share one
		// TipoDeRevendedorDAO row.
		return tipoDeRevendedor;
	}

	public void setTipoDeRevendedor(TipoDeRevendedorDAO tipoDeRevendedor) {
		this.tipoDeRevendedor = tipoDeRevendedor;
	}
}
