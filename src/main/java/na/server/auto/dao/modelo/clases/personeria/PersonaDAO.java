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

@Entity
@Table(name = "persona", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95000"),
		@Index(columnList = "bajalogica", name = "indice_95001"),
		@Index(columnList = "altalogica_long", name = "indice_95002"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95003"),
		@Index(columnList = "iduniversal", name = "indice_95004"),
		@Index(columnList = "id", name = "indice_95005"),
		@Index(columnList = "iddeservidor", name = "indice_95006"),
		@Index(columnList = "id, iddeservidor", name = "indice_95007") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PersonaDAO() {
	}

	public PersonaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PersonaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PersonaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PersonaDAO resultado = new PersonaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PersonaDAO duplicar() {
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
