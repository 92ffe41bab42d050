/*
 * Maps a JPA entity for a mass-mailing campaign that holds only inherited state. It is stored in
 * its own table with eight indexes and joined-table inheritance. duplicar creates an empty
 * campaign and copies into it through the inherited copiarA. The no-argument form asks for a full
 * copy. The accounting-configuration list is redeclared with lazy many-to-many mapping and cascade
 * ALL.
 */
package na.server.auto.dao.modelo.clases.productos.netMailing;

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
 * Each of the eight indexes names a column this class does not declare, so those columns must come
 * from the inherited mapping.
 */
@Entity
@Table(name = "campaniadeenviomasivo", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95100"),
		@Index(columnList = "bajalogica", name = "indice_95101"),
		@Index(columnList = "altalogica_long", name = "indice_95102"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95103"),
		@Index(columnList = "iduniversal", name = "indice_95104"),
		@Index(columnList = "id", name = "indice_95105"),
		@Index(columnList = "iddeservidor", name = "indice_95106"),
		@Index(columnList = "id, iddeservidor", name = "indice_95107") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CampaniaDeEnvioMasivoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CampaniaDeEnvioMasivoDAO() {
	}

	public CampaniaDeEnvioMasivoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CampaniaDeEnvioMasivoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CampaniaDeEnvioMasivoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The target comes from the no-argument constructor, so its state comes only from the copy
		// that follows.
		CampaniaDeEnvioMasivoDAO resultado = new CampaniaDeEnvioMasivoDAO();
		// This class declares no copiarA, so the call resolves to the inherited one and copies
		// only base state.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CampaniaDeEnvioMasivoDAO duplicar() {
		// Uses ModalidadDeCopia.COMPLETA as the default mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list unchanged. The override only attaches the lazy, cascade-ALL
		// many-to-many mapping to this entity.
		return super.getConfiguracionesDeCuentasContables();
	}
}
