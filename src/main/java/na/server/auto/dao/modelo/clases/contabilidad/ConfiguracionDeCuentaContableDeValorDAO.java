/*
 * Maps a JPA entity to table configuraciondecuentacontabledevalor that adds no state of its own:
 * it declares table indexes, repeats the parent's constructors and gives copies a concrete type.
 * duplicar builds an empty instance and hands it, with the copy mode, to the inherited copiarA.
 * The no-argument duplicar always asks for ModalidadDeCopia.COMPLETA. The override of
 * getConfiguracionesDeCuentasContables changes only the mapping of the inherited list for this
 * entity.
 */
package na.server.auto.dao.modelo.clases.contabilidad;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Indexes each listed column, and id with iddeservidor also as a pair. JOINED inheritance gives
 * any subclass entity its own table, joined to this one by key.
 */
@Entity
@Table(name = "configuraciondecuentacontabledevalor", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91044"),
		@Index(columnList = "bajalogica", name = "indice_91045"),
		@Index(columnList = "altalogica_long", name = "indice_91046"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91047"),
		@Index(columnList = "iduniversal", name = "indice_91048"),
		@Index(columnList = "id", name = "indice_91049"),
		@Index(columnList = "iddeservidor", name = "indice_91050"),
		@Index(columnList = "id, iddeservidor", name = "indice_91051") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeCuentaContableDeValorDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConfiguracionDeCuentaContableDeValorDAO() {
	}

	public ConfiguracionDeCuentaContableDeValorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeCuentaContableDeValorDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ConfiguracionDeCuentaContableDeValorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts empty and gets its state only from the inherited copiarA, since this
		// class declares no fields of its own.
		ConfiguracionDeCuentaContableDeValorDAO resultado = new ConfiguracionDeCuentaContableDeValorDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeCuentaContableDeValorDAO duplicar() {
		// ModalidadDeCopia.COMPLETA is the mode used when none is given.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The override only adds mapping: the list loads lazily on first access, and every cascade
		// type applies, so persisting, merging or removing this entity does the same to the linked
		// configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
