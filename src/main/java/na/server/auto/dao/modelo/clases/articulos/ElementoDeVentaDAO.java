package na.server.auto.dao.modelo.clases.articulos;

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
@Table(name = "elementodeventa", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95022"),
		@Index(columnList = "bajalogica", name = "indice_95023"),
		@Index(columnList = "altalogica_long", name = "indice_95024"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95025"),
		@Index(columnList = "iduniversal", name = "indice_95026"),
		@Index(columnList = "id", name = "indice_95027"),
		@Index(columnList = "iddeservidor", name = "indice_95028"),
		@Index(columnList = "id, iddeservidor", name = "indice_95029") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ElementoDeVentaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ElementoDeVentaDAO() {
	}

	public ElementoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ElementoDeVentaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ElementoDeVentaDAO resultado = new ElementoDeVentaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ElementoDeVentaDAO duplicar() {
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
