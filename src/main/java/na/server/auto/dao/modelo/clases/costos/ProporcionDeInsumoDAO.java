/*
 * Maps ProporcionDeInsumoDAO: a lazily loaded many-to-one link to an ElementoDeVentaDAO named
 * insumo, paired with a double proporcion. getInsumoInicializado replaces the stored reference
 * with whatever InicializarEntidadDAO returns for it. duplicar creates a blank instance and fills
 * it through copiarA, which copies the superclass part first, then the insumo reference and the
 * proporcion value. The inherited accounting configurations are remapped as a cascading, lazily
 * fetched many-to-many.
 */
package na.server.auto.dao.modelo.clases.costos;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Besides the usual set, insumo_id, the default join column name JPA derives for the insumo
 * relation, is indexed so rows can be found by their ElementoDeVentaDAO.
 */
@Entity
@Table(name = "proporciondeinsumo", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_99020"),
		@Index(columnList = "bajalogica", name = "indice_99021"),
		@Index(columnList = "altalogica_long", name = "indice_99022"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_99023"),
		@Index(columnList = "iduniversal", name = "indice_99024"),
		@Index(columnList = "id", name = "indice_99025"),
		@Index(columnList = "iddeservidor", name = "indice_99026"),
		@Index(columnList = "id, iddeservidor", name = "indice_99027"),
		@Index(columnList = "insumo_id", name = "indice_99028") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProporcionDeInsumoDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private ElementoDeVentaDAO insumo = null;
	// Starts at 0, the same value the column's database DEFAULT supplies. Being a primitive, it is
	// never null in memory.
	private double proporcion = 0d;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ProporcionDeInsumoDAO() {
	}

	public ProporcionDeInsumoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ProporcionDeInsumoDAO(Long id) {
		super(id);
	}

	// *******************************
	// **** METODOS DE NEGOCIO/BD ****
	// *******************************
	@Transient
	public ElementoDeVentaDAO getInsumoInicializado() {
		// Stores the helper's result back in the field, so the returned object and later
		// getInsumo() calls match. @Transient keeps this getter out of the mapping.
		insumo = InicializarEntidadDAO.inicializarElementoDeVentaDAO(getInsumo());
		return insumo;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ProporcionDeInsumoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ProporcionDeInsumoDAO resultado = new ProporcionDeInsumoDAO();
		// Resolves to the overload below, which copies insumo and proporcion after the superclass
		// part.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProporcionDeInsumoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ProporcionDeInsumoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The duplicate shares the same ElementoDeVentaDAO instance. Only the proporcion number is
		// copied by value: 0.25 here gives 0.25 in the duplicate, and later changes to either
		// value stay separate.
		entidadDuplicada.setInsumo(getInsumo());
		entidadDuplicada.setProporcion(getProporcion());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaDAO getInsumo() {
		return insumo;
	}

	public void setInsumo(ElementoDeVentaDAO insumo) {
		this.insumo = insumo;
	}

	// The DEFAULT clause uses PostgreSQL cast syntax and matches the field's initial 0, so rows
	// inserted by SQL that omits this column also read 0.0.
	@Column(columnDefinition = "double precision DEFAULT '0.0'::double precision")
	public double getProporcion() {
		return proporcion;
	}

	public void setProporcion(double proporcion) {
		this.proporcion = proporcion;
	}

	// Only the mapping is added: lazy fetch, and CascadeType.ALL, so entity operations on this row
	// reach each linked configuration.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
