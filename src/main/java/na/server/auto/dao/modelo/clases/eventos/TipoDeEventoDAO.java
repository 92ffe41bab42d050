package na.server.auto.dao.modelo.clases.eventos;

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
@Table(name = "tipodeevento", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92127"),
		@Index(columnList = "bajalogica", name = "indice_92128"),
		@Index(columnList = "altalogica_long", name = "indice_92129"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92130"),
		@Index(columnList = "iduniversal", name = "indice_92131"),
		@Index(columnList = "id", name = "indice_92132"),
		@Index(columnList = "iddeservidor", name = "indice_92133"),
		@Index(columnList = "id, iddeservidor", name = "indice_92134") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeEventoDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeEventoDAO() {
	}

	public TipoDeEventoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeEventoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeEventoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeEventoDAO resultado = new TipoDeEventoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeEventoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeEventoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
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
