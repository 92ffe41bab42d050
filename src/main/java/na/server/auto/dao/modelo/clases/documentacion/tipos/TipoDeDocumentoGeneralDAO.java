/*
 * Maps the tipodedocumentogeneral table as a JPA entity with no fields beyond the
 * EntidadPersistenteDAO base. duplicar() defaults to COMPLETA. duplicar(modalidad) builds a blank
 * instance and calls the copiarA overload declared here, which forwards to the inherited copy. The
 * getter override maps the linked account configurations lazily with cascade ALL.
 */
package na.server.auto.dao.modelo.clases.documentacion.tipos;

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
@Table(name = "tipodedocumentogeneral", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92016"),
		@Index(columnList = "bajalogica", name = "indice_92017"),
		@Index(columnList = "altalogica_long", name = "indice_92018"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92019"),
		@Index(columnList = "iduniversal", name = "indice_92020"),
		@Index(columnList = "id", name = "indice_92021"),
		@Index(columnList = "iddeservidor", name = "indice_92022"),
		@Index(columnList = "id, iddeservidor", name = "indice_92023") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeDocumentoGeneralDAO extends EntidadPersistenteDAO {

	// Declares the serialization version explicitly instead of letting the JVM compute one from
	// the class structure, so adding members does not by itself change it.
	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeDocumentoGeneralDAO() {
	}

	public TipoDeDocumentoGeneralDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeDocumentoGeneralDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeDocumentoGeneralDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeDocumentoGeneralDAO resultado = new TipoDeDocumentoGeneralDAO();
		// resultado is typed TipoDeDocumentoGeneralDAO, so overload resolution selects the copiarA
		// below, not the inherited signature.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeDocumentoGeneralDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// This overloads rather than overrides the inherited copiarA, because the first parameter is
	// this class. It adds nothing and forwards to super with the same mode.
	public void copiarA(TipoDeDocumentoGeneralDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// With cascade ALL on a many-to-many, removing a document type also cascades removal to
		// the configurations in this list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
