/*
 * Maps the renglondetallado table as a JPA entity that holds no state beyond the
 * EntidadPersistenteDAO base. Constructors forward identity upward. duplicar makes a blank copy
 * and fills it through the inherited copiarA. The getter override maps the related account
 * configurations as a lazy many-to-many with cascade ALL.
 */
package na.server.auto.dao.modelo.clases.documentacion.renglones;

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
 * JOINED inheritance means a subclass instance is read by joining its table to this one on the
 * primary key.
 */
@Entity
@Table(name = "renglondetallado", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95156"),
		@Index(columnList = "bajalogica", name = "indice_95157"),
		@Index(columnList = "altalogica_long", name = "indice_95158"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95159"),
		@Index(columnList = "iduniversal", name = "indice_95160"),
		@Index(columnList = "id", name = "indice_95161"),
		@Index(columnList = "iddeservidor", name = "indice_95162"),
		@Index(columnList = "id, iddeservidor", name = "indice_95163") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RenglonDetalladoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RenglonDetalladoDAO() {
	}

	// The composite identity and the Long id are both handed to the superclass as given; this
	// class adds no checks on them.
	public RenglonDetalladoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RenglonDetalladoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RenglonDetalladoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starting from a blank instance keeps the copy's identity separate from this one, apart
		// from what copiarA copies.
		RenglonDetalladoDAO resultado = new RenglonDetalladoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RenglonDetalladoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only delegates to the superclass getter; what the override adds is the mapping metadata
		// on this property.
		return super.getConfiguracionesDeCuentasContables();
	}
}
