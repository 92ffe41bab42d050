/*
 * Maps the certificado table as a JPA entity that declares JOINED inheritance and carries only the
 * state of EntidadPersistenteDAO. duplicar makes an empty CertificadoDAO and passes it to copiarA.
 * Because this class declares no copiarA of its own, an inherited one fills the copy. The
 * no-argument duplicar fixes the mode to ModalidadDeCopia.COMPLETA. The inherited accounting
 * configurations are mapped here as a lazy many-to-many with every operation cascaded.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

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
@Table(name = "certificado", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95116"),
		@Index(columnList = "bajalogica", name = "indice_95117"),
		@Index(columnList = "altalogica_long", name = "indice_95118"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95119"),
		@Index(columnList = "iduniversal", name = "indice_95120"),
		@Index(columnList = "id", name = "indice_95121"),
		@Index(columnList = "iddeservidor", name = "indice_95122"),
		@Index(columnList = "id, iddeservidor", name = "indice_95123") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CertificadoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CertificadoDAO() {
	}

	public CertificadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CertificadoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CertificadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The covariant return keeps the CertificadoDAO type for callers. The content comes from
		// the inherited copiarA.
		CertificadoDAO resultado = new CertificadoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CertificadoDAO duplicar() {
		// Fixes the mode to ModalidadDeCopia.COMPLETA, so both duplicar forms end in the same copy
		// call.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the parent's list unchanged. The override attaches the lazy many-to-many mapping
		// with CascadeType.ALL to this entity, so persist, merge, remove, refresh and detach also
		// reach the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
