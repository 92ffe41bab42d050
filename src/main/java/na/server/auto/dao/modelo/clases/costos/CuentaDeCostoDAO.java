/*
 * Maps the CuentaDeCostoDAO entity, which declares no fields of its own beyond
 * EntidadPersistenteDAO. duplicar creates a blank instance and fills it through an inherited
 * copiarA, because this class declares no copiarA overload. The inherited accounting
 * configurations are remapped as a lazy, fully cascading many-to-many.
 */
package na.server.auto.dao.modelo.clases.costos;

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
 * Index set on the inherited columns and the id and iddeservidor pair, under the cuentadecosto
 * table's own index names.
 */
@Entity
@Table(name = "cuentadecosto", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96054"),
		@Index(columnList = "bajalogica", name = "indice_96055"),
		@Index(columnList = "altalogica_long", name = "indice_96056"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96057"),
		@Index(columnList = "iduniversal", name = "indice_96058"),
		@Index(columnList = "id", name = "indice_96059"),
		@Index(columnList = "iddeservidor", name = "indice_96060"),
		@Index(columnList = "id, iddeservidor", name = "indice_96061") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaDeCostoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CuentaDeCostoDAO() {
	}

	public CuentaDeCostoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CuentaDeCostoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CuentaDeCostoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CuentaDeCostoDAO resultado = new CuentaDeCostoDAO();
		// No copiarA is declared in this class, so this call goes to an inherited overload, and
		// the result holds exactly what that inherited copy sets.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CuentaDeCostoDAO duplicar() {
		// Defaults the copy mode to COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only for the mapping: the list is fetched lazily, and every entity operation
		// on the cost account cascades to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
