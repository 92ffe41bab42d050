/*
 * A JPA entity for submitted form data with no fields beyond the persistent base entity; rows go
 * to table datosdeformulario, joined to the parent's table on the primary key. duplicar makes a
 * blank instance and fills it through the inherited copiarA, and the accounting configurations get
 * their own mapping here.
 */
package na.server.auto.dao.modelo.clases.web;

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
 * Data sent through a web form.
 */
@Entity
@Table(name = "datosdeformulario", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97024"),
		@Index(columnList = "bajalogica", name = "indice_97025"),
		@Index(columnList = "altalogica_long", name = "indice_97026"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97027"),
		@Index(columnList = "iduniversal", name = "indice_97028"),
		@Index(columnList = "id", name = "indice_97029"),
		@Index(columnList = "iddeservidor", name = "indice_97030"),
		@Index(columnList = "id, iddeservidor", name = "indice_97031") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DatosDeFormularioDAO extends EntidadPersistenteDAO {

	public DatosDeFormularioDAO() {
		super();
	}

	public DatosDeFormularioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DatosDeFormularioDAO(Long id) {
		super(id);
	}

	@Override
	public DatosDeFormularioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Copies through the inherited copiarA in the complete mode into a new instance.
		DatosDeFormularioDAO resultado = new DatosDeFormularioDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public DatosDeFormularioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
