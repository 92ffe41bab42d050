/*
 * Maps the areasdepagina table as a JPA entity carrying only the state of EntidadPersistenteDAO.
 * Duplication flows from duplicar() through duplicar(modalidad) into a blank instance. It then
 * passes through the copiarA overload for this class, which forwards to the superclass. The getter
 * override supplies the account-configuration mapping for this table.
 */
package na.server.auto.dao.modelo.clases.documentacionOnline;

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
@Table(name = "areasdepagina", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92135"),
		@Index(columnList = "bajalogica", name = "indice_92136"),
		@Index(columnList = "altalogica_long", name = "indice_92137"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92138"),
		@Index(columnList = "iduniversal", name = "indice_92139"),
		@Index(columnList = "id", name = "indice_92140"),
		@Index(columnList = "iddeservidor", name = "indice_92141"),
		@Index(columnList = "id, iddeservidor", name = "indice_92142") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AreasDePaginaDAO extends EntidadPersistenteDAO {

	// The value is kept fixed so the serialization identity does not shift when members are added
	// or removed.
	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public AreasDePaginaDAO() {
	}

	public AreasDePaginaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AreasDePaginaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public AreasDePaginaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Calling copiarA with a variable of this static type binds to the overload declared
		// below.
		AreasDePaginaDAO resultado = new AreasDePaginaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AreasDePaginaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// An overload keyed on this class. Code that passes the duplicate as a base type skips it and
	// calls the inherited copiarA directly, with the same result, since this one only forwards.
	public void copiarA(AreasDePaginaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Fetched lazily, so the configurations load on first access within an open persistence
		// context.
		return super.getConfiguracionesDeCuentasContables();
	}
}
