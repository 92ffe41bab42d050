/*
 * Maps table "conciliaciondetransaccionbancaria" as a joined-inheritance entity whose own value is
 * fecha; a field initializer sets it to the moment of construction. Duplication builds a new
 * instance and then overwrites its fresh fecha: the copiarA call binds to the overload declared
 * here, which copies base state first and then the source's date. The accounting-configuration
 * getter re-declares the base list with a lazy, fully cascading many-to-many mapping.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.Date;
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
@Table(name = "conciliaciondetransaccionbancaria", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91108"),
		@Index(columnList = "bajalogica", name = "indice_91109"),
		@Index(columnList = "altalogica_long", name = "indice_91110"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91111"),
		@Index(columnList = "iduniversal", name = "indice_91112"),
		@Index(columnList = "id", name = "indice_91113"),
		@Index(columnList = "iddeservidor", name = "indice_91114"),
		@Index(columnList = "id, iddeservidor", name = "indice_91115") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConciliacionDeTransaccionBancariaDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private Date fecha = new Date();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConciliacionDeTransaccionBancariaDAO() {
	}

	// The fecha initializer runs in this constructor as in the others, so every instance starts
	// out holding the current time.
	public ConciliacionDeTransaccionBancariaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConciliacionDeTransaccionBancariaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ConciliacionDeTransaccionBancariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConciliacionDeTransaccionBancariaDAO resultado = new ConciliacionDeTransaccionBancariaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConciliacionDeTransaccionBancariaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Overloads rather than overrides the base copiarA, so it runs only when the argument's static
	// type is this class or a subtype; duplicar meets that condition.
	public void copiarA(ConciliacionDeTransaccionBancariaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Passes the same Date object, not a copy, so calling setTime on either entity's date
		// changes both.
		entidadDuplicada.setFecha(getFecha());
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Returns the stored Date itself, so a caller can change this entity's date in place.
	public Date getFecha() {
		return fecha;
	}

	// Accepts null; nothing here checks the argument.
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
}
