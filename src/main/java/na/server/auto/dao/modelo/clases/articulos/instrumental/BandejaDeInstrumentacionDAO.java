/*
 * Maps table "bandejadeinstrumentacion" as an entity with joined inheritance; it declares no
 * persistent fields, and all eight indexes cover columns defined outside it. Identity is left to
 * the base constructors. A copy comes from a blank instance that an inherited copiarA fills in,
 * COMPLETA mode unless the caller names another. The accounting-configuration list is exposed with
 * a lazy, fully cascading many-to-many mapping.
 */
package na.server.auto.dao.modelo.clases.articulos.instrumental;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "bandejadeinstrumentacion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91068"),
		@Index(columnList = "bajalogica", name = "indice_91069"),
		@Index(columnList = "altalogica_long", name = "indice_91070"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91071"),
		@Index(columnList = "iduniversal", name = "indice_91072"),
		@Index(columnList = "id", name = "indice_91073"),
		@Index(columnList = "iddeservidor", name = "indice_91074"),
		@Index(columnList = "id, iddeservidor", name = "indice_91075") })
@Inheritance(strategy = InheritanceType.JOINED)
public class BandejaDeInstrumentacionDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public BandejaDeInstrumentacionDAO() {
	}

	// Forwards the composite identifier to the base constructor.
	public BandejaDeInstrumentacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public BandejaDeInstrumentacionDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public BandejaDeInstrumentacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// copiarA receives the target it writes into, so the target has to be created first.
		BandejaDeInstrumentacionDAO resultado = new BandejaDeInstrumentacionDAO();
		// Binds to an inherited copiarA, since this class declares none for its own type.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public BandejaDeInstrumentacionDAO duplicar() {
		// A caller who names no mode gets a COMPLETA copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the base list object; with CascadeType.ALL, persisting or merging this entity
		// also persists or merges each configuration in the list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
