/*
 * Adds nombre and abreviatura strings to the inherited persistent-entity state, stored in the
 * tipodeperiodoacademico table. duplicar copies an instance by creating a blank one with the
 * no-argument constructor and handing it to copiarA, which runs the superclass copy under the
 * chosen ModalidadDeCopia and then sets both strings. The only association mapped here is the
 * lazily loaded, fully cascading link to accounting configurations.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.academico;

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
 * Entity for the tipodeperiodoacademico table: a kind of academic period (term, semester...) with its name and abbreviation.
 */
@Entity
@Table(name = "tipodeperiodoacademico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94040"), @Index(columnList = "bajalogica", name = "indice_94041"), @Index(columnList = "altalogica_long", name = "indice_94042"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94043"), @Index(columnList = "iduniversal", name = "indice_94044"), @Index(columnList = "id", name = "indice_94045"), @Index(columnList = "iddeservidor", name = "indice_94046"), @Index(columnList = "id, iddeservidor", name = "indice_94047") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDePeriodoAcademicoDAO extends EntidadPersistenteDAO {

	// Both start null, and their setters store any value as given, with no check for empty text.
	private String nombre = null;
	private String abreviatura = null;

	// Used by duplicar for the copy target and by the provider to instantiate rows.
	public TipoDePeriodoAcademicoDAO() {
		super();
	}

	// Binds a composite key at creation; the Long overload does the same from a plain id.
	public TipoDePeriodoAcademicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDePeriodoAcademicoDAO(Long id) {
		super(id);
	}

	// The result is the superclass check alone; the two strings add no condition.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// The keyless copy is filled by copiarA, so nombre and abreviatura always arrive, whatever the
	// mode.
	@Override
	public TipoDePeriodoAcademicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDePeriodoAcademicoDAO resultado = new TipoDePeriodoAcademicoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDePeriodoAcademicoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The superclass copy runs first, then both strings, whatever the mode. Strings are immutable,
	// so sharing them with the source is harmless. A field added to this class must also be copied
	// here, or duplicar will leave it null.
	public void copiarA(TipoDePeriodoAcademicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setAbreviatura(getAbreviatura());
	}

	public void copiarA(TipoDePeriodoAcademicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public String getNombre() {
		return nombre;
	}

	public String getAbreviatura() {
		return abreviatura;
	}

	// Declares the lazily loaded, all-cascade many-to-many mapping for this entity on the
	// inherited getter.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
}
