/*
 * Maps the vendedor table as a JOINED-inheritance entity over EntidadPersistenteDAO and declares
 * no fields. Identity goes to the superclass through the constructors. duplicar copies through the
 * inherited copiarA, and the getter override exists only to add the account-configuration
 * many-to-many mapping.
 */
package na.server.auto.dao.modelo.clases.personeria.interna;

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
 * Seller of the company.
 */
@Entity
@Table(name = "vendedor", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97056"),
		@Index(columnList = "bajalogica", name = "indice_97057"),
		@Index(columnList = "altalogica_long", name = "indice_97058"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97059"),
		@Index(columnList = "iduniversal", name = "indice_97060"),
		@Index(columnList = "id", name = "indice_97061"),
		@Index(columnList = "iddeservidor", name = "indice_97062"),
		@Index(columnList = "id, iddeservidor", name = "indice_97063") })
@Inheritance(strategy = InheritanceType.JOINED)
public class VendedorDAO extends EntidadPersistenteDAO {

	// Also the constructor duplicar uses to create the empty copy target.
	public VendedorDAO() {
		super();
	}

	public VendedorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public VendedorDAO(Long id) {
		super(id);
	}

	@Override
	public VendedorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		VendedorDAO resultado = new VendedorDAO();
		// With no copiarA declared here, the inherited one performs the whole copy for the given
		// mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public VendedorDAO duplicar() {
		// Fixed to ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only adds the lazy, cascade-ALL mapping. Persist, merge and remove on a vendedor
		// propagate to its linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
