/*
 * Maps the impuesto table as a JPA entity with no columns beyond those inherited from
 * EntidadPersistenteDAO, plus the same eight indexes on audit and identity columns that its
 * sibling entities declare. duplicar with a ModalidadDeCopia creates a blank ImpuestoDAO and
 * passes it to copiarA, which delegates to the superclass. The no-argument duplicar and copiarA
 * use ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.impositivo;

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
 * Impuesto aplicado a un elemento de venta valorizado.
 */
@Entity
@Table(name = "impuesto", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_100016"),
		@Index(columnList = "bajalogica", name = "indice_100017"),
		@Index(columnList = "altalogica_long", name = "indice_100018"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_100019"),
		@Index(columnList = "iduniversal", name = "indice_100020"),
		@Index(columnList = "id", name = "indice_100021"),
		@Index(columnList = "iddeservidor", name = "indice_100022"),
		@Index(columnList = "id, iddeservidor", name = "indice_100023") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImpuestoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ImpuestoDAO() {
	}

	public ImpuestoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImpuestoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ImpuestoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts from a freshly built instance. Which inherited state copiarA then
		// carries over depends on how EntidadPersistenteDAO treats modalidadDeCopia.
		ImpuestoDAO resultado = new ImpuestoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ImpuestoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ImpuestoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ImpuestoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The getter is redeclared only to carry the mapping. The link is loaded lazily, on first
		// access inside an open persistence context. CascadeType.ALL passes persist, merge,
		// remove, refresh and detach of an ImpuestoDAO on to every configuration in the list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
