package na.server.auto.dao.modelo.clases.ventas;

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
@Table(name = "unidaddenegocio", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95180"),
		@Index(columnList = "bajalogica", name = "indice_95181"),
		@Index(columnList = "altalogica_long", name = "indice_95182"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95183"),
		@Index(columnList = "iduniversal", name = "indice_95184"),
		@Index(columnList = "id", name = "indice_95185"),
		@Index(columnList = "iddeservidor", name = "indice_95186"),
		@Index(columnList = "id, iddeservidor", name = "indice_95187") })
@Inheritance(strategy = InheritanceType.JOINED)
public class UnidadDeNegocioDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public UnidadDeNegocioDAO() {
	}

	public UnidadDeNegocioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public UnidadDeNegocioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public UnidadDeNegocioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		UnidadDeNegocioDAO resultado = new UnidadDeNegocioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public UnidadDeNegocioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
