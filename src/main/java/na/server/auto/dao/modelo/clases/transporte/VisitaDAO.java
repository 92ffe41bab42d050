package na.server.auto.dao.modelo.clases.transporte;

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
@Table(name = "visita", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96038"),
		@Index(columnList = "bajalogica", name = "indice_96039"),
		@Index(columnList = "altalogica_long", name = "indice_96040"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96041"),
		@Index(columnList = "iduniversal", name = "indice_96042"),
		@Index(columnList = "id", name = "indice_96043"),
		@Index(columnList = "iddeservidor", name = "indice_96044"),
		@Index(columnList = "id, iddeservidor", name = "indice_96045") })
@Inheritance(strategy = InheritanceType.JOINED)
public class VisitaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public VisitaDAO() {
	}

	public VisitaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public VisitaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public VisitaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		VisitaDAO resultado = new VisitaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public VisitaDAO duplicar() {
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
