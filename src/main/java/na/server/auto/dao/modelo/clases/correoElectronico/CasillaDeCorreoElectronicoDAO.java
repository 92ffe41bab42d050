/*
 * Maps the CasillaDeCorreoElectronicoDAO entity, which holds no fields beyond those inherited from
 * EntidadPersistenteDAO. duplicar makes a blank instance and passes it to copiarA, which defers
 * wholly to the superclass copy. The inherited accounting-configuration list is remapped as a
 * lazily fetched many-to-many whose entity operations cascade to its members.
 */
package na.server.auto.dao.modelo.clases.correoElectronico;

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

/**
 * Indexes the inherited columns one by one, plus the id and iddeservidor pair, so queries
 * filtering on either or both columns of the composite identity use an index.
 */
@Entity
@Table(name = "casilladecorreoelectronico", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93008"),
		@Index(columnList = "bajalogica", name = "indice_93009"),
		@Index(columnList = "altalogica_long", name = "indice_93010"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93011"),
		@Index(columnList = "iduniversal", name = "indice_93012"),
		@Index(columnList = "id", name = "indice_93013"),
		@Index(columnList = "iddeservidor", name = "indice_93014"),
		@Index(columnList = "id, iddeservidor", name = "indice_93015") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CasillaDeCorreoElectronicoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CasillaDeCorreoElectronicoDAO() {
	}

	public CasillaDeCorreoElectronicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CasillaDeCorreoElectronicoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CasillaDeCorreoElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CasillaDeCorreoElectronicoDAO resultado = new CasillaDeCorreoElectronicoDAO();
		// Goes to the overload below, whose only step is the superclass copy.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CasillaDeCorreoElectronicoDAO duplicar() {
		// With no argument, the copy mode is COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CasillaDeCorreoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// There are no fields to add after the superclass copy; a field introduced here would need
		// its own set call, as in ContratoDAO.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(CasillaDeCorreoElectronicoDAO entidadDuplicada) {
		// Shortcut for a COMPLETA copy into an existing instance.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Exists only to carry the mapping: lazy fetch, and CascadeType.ALL, so persist, merge,
		// remove, refresh and detach on the mailbox reach each linked
		// ConfiguracionDeCuentaContableDAO.
		return super.getConfiguracionesDeCuentasContables();
	}
}
