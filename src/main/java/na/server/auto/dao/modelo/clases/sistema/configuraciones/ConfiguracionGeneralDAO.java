/*
 * Maps configuraciongeneral as a JOINED entity whose own state is two strings, codigo and xml,
 * kept beside the fields of EntidadPersistenteDAO. Every copy path (duplicar, clonar, clonarDAO)
 * creates an empty instance and passes it to the typed copiarA, which runs the inherited copy and
 * then sets codigo and xml. The paths without a mode use ModalidadDeCopia.COMPLETA, so clonar,
 * clonarDAO and duplicar() give the same result. The class extends EntidadPersistenteDAO directly,
 * so it declares its own mapping for the accounting-configuration list.
 */
package na.server.auto.dao.modelo.clases.sistema.configuraciones;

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
 * Root of the general configurations, kept as a code and its XML, under JOINED inheritance.
 */
@Entity
@Table(name = "configuraciongeneral", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92119"),
		@Index(columnList = "bajalogica", name = "indice_92120"),
		@Index(columnList = "altalogica_long", name = "indice_92121"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92122"),
		@Index(columnList = "iduniversal", name = "indice_92123"),
		@Index(columnList = "id", name = "indice_92124"),
		@Index(columnList = "iddeservidor", name = "indice_92125"),
		@Index(columnList = "id, iddeservidor", name = "indice_92126") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionGeneralDAO extends EntidadPersistenteDAO {

	// Fixes the serialization version id, so a serialized instance keeps deserializing as long as
	// this value stays unchanged.
	private static final long serialVersionUID = 1L;

	// Both fields start null and carry no @Column, so they take the provider's default mapping,
	// which allows null.
	private String codigo = null;
	private String xml = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConfiguracionGeneralDAO() {
	}

	public ConfiguracionGeneralDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionGeneralDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ConfiguracionGeneralDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionGeneralDAO resultado = new ConfiguracionGeneralDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionGeneralDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionGeneralDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Strings are immutable, so handing the same references to the copy is enough. codigo and
		// xml are copied whatever mode was passed.
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setXml(getXml());
	}

	// Takes the same steps as clonarDAO and duplicar(): an empty instance filled through copiarA
	// with COMPLETA.
	public ConfiguracionGeneralDAO clonar() {
		ConfiguracionGeneralDAO nuevaInstancia = new ConfiguracionGeneralDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	public ConfiguracionGeneralDAO clonarDAO() {
		ConfiguracionGeneralDAO nuevaInstancia = new ConfiguracionGeneralDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
