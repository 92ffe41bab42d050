/*
 * Maps the procesodinamico table as a JPA entity with joined inheritance. It stores a code and
 * name, the source text of a processing method, a compiled class name, and three Boolean flags.
 * duplicar creates an empty instance and calls this class's copiarA, which runs the superclass
 * copy and then copies all seven fields for any mode. Mapping annotations sit on the getters, and
 * the account-configuration getter is overridden only to declare its many-to-many mapping.
 */
package na.server.auto.dao.modelo.clases.procesos;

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
@Table(name = "procesodinamico", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96212"),
		@Index(columnList = "bajalogica", name = "indice_96213"),
		@Index(columnList = "altalogica_long", name = "indice_96214"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96215"),
		@Index(columnList = "iduniversal", name = "indice_96216"),
		@Index(columnList = "id", name = "indice_96217"),
		@Index(columnList = "iddeservidor", name = "indice_96218"),
		@Index(columnList = "id, iddeservidor", name = "indice_96219") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProcesoDinamicoDAO extends EntidadPersistenteDAO {

	// All seven fields start as null, so a new instance reports null rather than false or an empty
	// string until set.
	private String codigo = null;
	private String nombre = null;
	// Stored in a text column, so unlike the 255-character fields its length is not capped by the
	// column type.
	private String implementacionDelMetodoProcesar = null;
	private String nombreDeLaClaseCompilada = null;
	private Boolean mostrarEnFavoritos = null;
	private Boolean alEjecutarTareasProgramadas = null;
	// Like the other two flags, this is a Boolean object and can be null in Java even though the
	// column defaults to false.
	private Boolean ejecutarSincronizado = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ProcesoDinamicoDAO() {
	}

	public ProcesoDinamicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ProcesoDinamicoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ProcesoDinamicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ProcesoDinamicoDAO resultado = new ProcesoDinamicoDAO();
		// resultado is typed ProcesoDinamicoDAO, so this binds to the copiarA overload declared
		// below.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProcesoDinamicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies every field whatever the mode; only the superclass part sees the mode. All values are
	// Strings or Booleans, which are immutable, so sharing them with the duplicate cannot let one
	// instance change the other.
	public void copiarA(ProcesoDinamicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setImplementacionDelMetodoProcesar(getImplementacionDelMetodoProcesar());
		entidadDuplicada.setNombreDeLaClaseCompilada(getNombreDeLaClaseCompilada());
		entidadDuplicada.setMostrarEnFavoritos(getMostrarEnFavoritos());
		entidadDuplicada.setAlEjecutarTareasProgramadas(getAlEjecutarTareasProgramadas());
		entidadDuplicada.setEjecutarSincronizado(getEjecutarSincronizado());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(columnDefinition = "character varying(255)")
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Column(columnDefinition = "text")
	public String getImplementacionDelMetodoProcesar() {
		return implementacionDelMetodoProcesar;
	}

	public void setImplementacionDelMetodoProcesar(String implementacionDelMetodoProcesar) {
		this.implementacionDelMetodoProcesar = implementacionDelMetodoProcesar;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombreDeLaClaseCompilada() {
		return nombreDeLaClaseCompilada;
	}

	public void setNombreDeLaClaseCompilada(String nombreDeLaClaseCompilada) {
		this.nombreDeLaClaseCompilada = nombreDeLaClaseCompilada;
	}

	// DEFAULT false applies only to inserts that omit the column; an explicit null written from
	// this field stays null.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getMostrarEnFavoritos() {
		return mostrarEnFavoritos;
	}

	public void setMostrarEnFavoritos(Boolean mostrarEnFavoritos) {
		this.mostrarEnFavoritos = mostrarEnFavoritos;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlEjecutarTareasProgramadas() {
		return alEjecutarTareasProgramadas;
	}

	public void setAlEjecutarTareasProgramadas(Boolean alEjecutarTareasProgramadas) {
		this.alEjecutarTareasProgramadas = alEjecutarTareasProgramadas;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEjecutarSincronizado() {
		return ejecutarSincronizado;
	}

	public void setEjecutarSincronizado(Boolean ejecutarSincronizado) {
		this.ejecutarSincronizado = ejecutarSincronizado;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Mapping-only override returning the inherited list: it loads lazily, and cascade ALL
		// makes persist, merge and remove on a process also act on its linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
