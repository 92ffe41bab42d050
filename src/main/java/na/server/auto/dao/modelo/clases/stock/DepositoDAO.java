/*
 * Maps deposito as a JOINED entity with no columns of its own; its state is what
 * EntidadPersistenteDAO holds. duplicar creates an empty instance and hands it to the inherited
 * copiarA with the requested mode, or with ModalidadDeCopia.COMPLETA when none is given.
 * ArticuloEnDepositoDAO and HistoricoDeStockDeElementoDeVentaDAO point at a deposit through lazy
 * many-to-one links.
 */
package na.server.auto.dao.modelo.clases.stock;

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
@Table(name = "deposito", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96303"),
		@Index(columnList = "bajalogica", name = "indice_96304"),
		@Index(columnList = "altalogica_long", name = "indice_96305"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96306"),
		@Index(columnList = "iduniversal", name = "indice_96307"),
		@Index(columnList = "id", name = "indice_96308"),
		@Index(columnList = "iddeservidor", name = "indice_96309"),
		@Index(columnList = "id, iddeservidor", name = "indice_96310") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DepositoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DepositoDAO() {
	}

	public DepositoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DepositoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public DepositoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// No copiarA overload is declared here, so the inherited one decides what the copy
		// receives.
		DepositoDAO resultado = new DepositoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DepositoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The list comes from the base class, and the annotations here map it lazily with every
		// cascade. Persisting or removing a deposit therefore also applies to the linked
		// ConfiguracionDeCuentaContableDAO rows.
		return super.getConfiguracionesDeCuentasContables();
	}
}
