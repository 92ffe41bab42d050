package na.server.auto.dao.modelo.clases.personeria;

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
 * Entity for the empresagestionada table: a company managed by this installation, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "empresagestionada", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94008"), @Index(columnList = "bajalogica", name = "indice_94009"), @Index(columnList = "altalogica_long", name = "indice_94010"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94011"), @Index(columnList = "iduniversal", name = "indice_94012"), @Index(columnList = "id", name = "indice_94013"), @Index(columnList = "iddeservidor", name = "indice_94014"), @Index(columnList = "id, iddeservidor", name = "indice_94015") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EmpresaGestionadaDAO extends EntidadPersistenteDAO {


	public EmpresaGestionadaDAO() {
		super();
	}

	public EmpresaGestionadaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EmpresaGestionadaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public EmpresaGestionadaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EmpresaGestionadaDAO resultado = new EmpresaGestionadaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EmpresaGestionadaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EmpresaGestionadaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(EmpresaGestionadaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
