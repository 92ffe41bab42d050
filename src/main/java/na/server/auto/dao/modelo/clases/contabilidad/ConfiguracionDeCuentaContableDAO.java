/*
 * Maps table "configuraciondecuentacontable" as a joined-inheritance entity linking a
 * CuentaContableDAO to a TipoDeCircuitoComercialDAO. The other entities here collect its rows
 * through their many-to-many configuration lists. Besides the common indexes, it indexes
 * cuentacontable_id and tipodecircuitocomercial_id. These match JPA's default join column names
 * for its two lazy many-to-one properties when the referenced key column is id. Duplication goes
 * through the copiarA declared here, which copies base state and then both references.
 */
package na.server.auto.dao.modelo.clases.contabilidad;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "configuraciondecuentacontable", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_90011"),
		@Index(columnList = "bajalogica", name = "indice_90012"),
		@Index(columnList = "altalogica_long", name = "indice_90013"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_90014"),
		@Index(columnList = "iduniversal", name = "indice_90015"),
		@Index(columnList = "id", name = "indice_90016"),
		@Index(columnList = "iddeservidor", name = "indice_90017"),
		@Index(columnList = "id, iddeservidor", name = "indice_90018"),
		@Index(columnList = "cuentacontable_id", name = "indice_101000"),
		@Index(columnList = "tipodecircuitocomercial_id", name = "indice_101001") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeCuentaContableDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private CuentaContableDAO cuentaContable = null;
	// Both references start null, and @ManyToOne is optional by default, so either foreign key may
	// be stored as null.
	private TipoDeCircuitoComercialDAO tipoDeCircuitoComercial = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConfiguracionDeCuentaContableDAO() {
	}

	public ConfiguracionDeCuentaContableDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeCuentaContableDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ConfiguracionDeCuentaContableDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionDeCuentaContableDAO resultado = new ConfiguracionDeCuentaContableDAO();
		// resultado's static type selects the copiarA below, so both references are copied along
		// with the base state.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeCuentaContableDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Overload of the base copiarA, picked only for arguments whose static type is this class or a
	// subtype.
	public void copiarA(ConfiguracionDeCuentaContableDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The duplicate points to the same CuentaContableDAO object, and so to the same referenced
		// row; nothing new is created.
		entidadDuplicada.setCuentaContable(getCuentaContable());
		entidadDuplicada.setTipoDeCircuitoComercial(getTipoDeCircuitoComercial());
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaContableDAO getCuentaContable() {
		return cuentaContable;
	}

	// Passing null clears the link; the foreign key becomes null when the change is flushed.
	public void setCuentaContable(CuentaContableDAO cuentaContable) {
		this.cuentaContable = cuentaContable;
	}

	// Loaded on first access when the provider honours the lazy hint, and otherwise together with
	// this row.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeCircuitoComercialDAO getTipoDeCircuitoComercial() {
		return tipoDeCircuitoComercial;
	}

	public void setTipoDeCircuitoComercial(TipoDeCircuitoComercialDAO tipoDeCircuitoComercial) {
		this.tipoDeCircuitoComercial = tipoDeCircuitoComercial;
	}
}
