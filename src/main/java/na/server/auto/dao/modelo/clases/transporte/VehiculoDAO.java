/*
 * Persists a vehiculo entity as a JOINED subclass of EntidadPersistenteDAO, and adds one string
 * field, patente. duplicar builds an empty VehiculoDAO, lets the inherited copiarA fill the
 * parent's state, and then sets patente directly on the copy. Because no copiarA overload exists
 * for this type, patente is carried over by duplicar only. A separate call to copiarA on a
 * VehiculoDAO leaves patente untouched. The no-argument duplicar uses ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.transporte;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
 * The index list covers only inherited columns. The patente column is not indexed.
 */
@Entity
@Table(name = "vehiculo", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95014"),
		@Index(columnList = "bajalogica", name = "indice_95015"),
		@Index(columnList = "altalogica_long", name = "indice_95016"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95017"),
		@Index(columnList = "iduniversal", name = "indice_95018"),
		@Index(columnList = "id", name = "indice_95019"),
		@Index(columnList = "iddeservidor", name = "indice_95020"),
		@Index(columnList = "id, iddeservidor", name = "indice_95021") })
@Inheritance(strategy = InheritanceType.JOINED)
public class VehiculoDAO extends EntidadPersistenteDAO {

	// Starts as null. The mapping sits on the getter, so JPA reads and writes it through
	// getPatente and setPatente.
	private String patente = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public VehiculoDAO() {
	}

	// Sets only the parent's identifier.
	public VehiculoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Sets only the parent's identifier, from a plain number.
	public VehiculoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public VehiculoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh VehiculoDAO, so the result keeps this subclass type.
		VehiculoDAO resultado = new VehiculoDAO();
		// The parent's copy runs first. It knows nothing of patente.
		copiarA(resultado, modalidadDeCopia);
		// The string reference is shared, and a null patente stays null in the copy.
		resultado.setPatente(getPatente());
		return resultado;
	}

	@Override
	public VehiculoDAO duplicar() {
		// Full copy by default.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Lazy many-to-many with CascadeType.ALL: persistence operations on the vehicle reach its
		// configurations too.
		return super.getConfiguracionesDeCuentasContables();
	}

	// A nullable column, since @Column does not set nullable to false.
	@Column(name = "patente")
	public String getPatente() {
		return patente;
	}

	// No validation is done, so any value, including null, is accepted.
	public void setPatente(String patente) {
		this.patente = patente;
	}
}
