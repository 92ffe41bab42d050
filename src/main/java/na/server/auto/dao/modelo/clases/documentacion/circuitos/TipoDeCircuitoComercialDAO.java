/*
 * Maps the tipodecircuitocomercial table as a JPA entity that declares JOINED inheritance. Its
 * only persistent field of its own is nombre, stored as character varying(255). duplicar creates
 * an empty instance and passes it to copiarA. copiarA first runs the parent's copy and then sets
 * nombre, so the duplicate carries the inherited state plus the name.
 */
package na.server.auto.dao.modelo.clases.documentacion.circuitos;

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

@Entity
@Table(name = "tipodecircuitocomercial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_101002"),
		@Index(columnList = "bajalogica", name = "indice_101003"),
		@Index(columnList = "altalogica_long", name = "indice_101004"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_101005"),
		@Index(columnList = "iduniversal", name = "indice_101006"),
		@Index(columnList = "id", name = "indice_101007"),
		@Index(columnList = "iddeservidor", name = "indice_101008"),
		@Index(columnList = "id, iddeservidor", name = "indice_101009") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeCircuitoComercialDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String nombre = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeCircuitoComercialDAO() {
	}

	public TipoDeCircuitoComercialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeCircuitoComercialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeCircuitoComercialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A new, empty instance is the target, so the returned object has the subclass type and
		// holds only what copiarA writes.
		TipoDeCircuitoComercialDAO resultado = new TipoDeCircuitoComercialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeCircuitoComercialDAO duplicar() {
		// Fixes the mode to ModalidadDeCopia.COMPLETA, so both duplicar forms share one copy path.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Runs the parent's copy first, then copies nombre. The name is an immutable String, so
	// sharing the reference is enough to give the duplicate an independent value.
	public void copiarA(TipoDeCircuitoComercialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the parent's list unchanged. The override puts the lazy many-to-many mapping
		// with CascadeType.ALL on this entity, so every entity operation also reaches the linked
		// configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// Declares the column with an explicit SQL type. A name longer than 255 characters does not
	// fit that column type.
	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
