/*
 * Maps a named holder of valores to the entidadconvalores table with joined inheritance. It holds
 * a unique, required nombre and an optional politicaDeGestionDeValores that defaults to the empty
 * string. Split, prefix and slice helpers read either text field. Equality uses the id when both
 * sides are persisted; otherwise it uses the parent's equals plus nombre, and hashCode follows the
 * same split. toString returns nombre, so compareTo orders these entities by name with accents
 * removed.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "entidadconvalores", indexes = {@Index(columnList = "bajalogica_long", name = "indice_847"), @Index(columnList = "bajalogica", name = "indice_848"), @Index(columnList = "altalogica_long", name = "indice_849"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_850"), @Index(columnList = "iduniversal", name = "indice_851"), @Index(columnList = "id", name = "indice_853"), @Index(columnList = "iddeservidor", name = "indice_854"), @Index(columnList = "id, iddeservidor", name = "indice_855")})
@Inheritance(strategy = InheritanceType.JOINED)
public class EntidadConValoresDAO extends EntidadPersistenteDAO {

	// Stays null until set. The column is non-null and unique, so a value must be given before
	// persisting, and no two rows may share it.
	private String nombre = null;
	// Starts as the empty string, matching the column's DEFAULT '', so a new instance and a
	// freshly inserted row agree.
	private String politicaDeGestionDeValores = "";

	public EntidadConValoresDAO() {
	}

	public EntidadConValoresDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public EntidadConValoresDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (super.estaPersistidoEnCascada() == false) {
			return false;
		}
		return true;
	}

	/* 
	 * Metodos para el mapeo
	 */
	public boolean tieneNombre() {
		// Treats null and "" alike as having no name.
		return (nombre != null && !nombre.isEmpty());
	}

	@Transient
	public String[] getNombre(String separador) {
		// The separator is a regular expression, as String.split requires. For example, "A,B" with
		// "," gives ["A","B"], and a missing name gives an empty array instead of null.
		if (tieneNombre()) {
			return (nombre.split(separador));
		} else {
			return new String[0];
		}
	}

	// Cuts the name to its first longitud characters only when it is longer. "Tesoreria" with 4
	// gives "Teso", while a name that is short or missing comes back as it is, null included.
	public String getNombre(int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			return (nombre.substring(0, longitud));
		}

		return getNombre();
	}

	// Returns the slice from posicionInicial up to posicionFinal if the name reaches past
	// posicionFinal. Otherwise it returns the tail from posicionInicial, or "" if the name is
	// shorter still. With "Tesoreria": (2,5) gives "sor", (2,20) gives "soreria", and (12,20)
	// gives "".
	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return (nombre.substring(posicionInicial, posicionFinal));
		}
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return (nombre.substring(posicionInicial));
		}

		return "";
	}

	// Treats a null or empty policy as absent.
	public boolean tienePoliticaDeGestionDeValores() {
		return (politicaDeGestionDeValores != null && !politicaDeGestionDeValores.isEmpty());
	}

	@Transient
	public String[] getPoliticaDeGestionDeValores(String separador) {
		// Works like getNombre(String): a regex split, with an empty array when no policy is set.
		if (tienePoliticaDeGestionDeValores()) {
			return (politicaDeGestionDeValores.split(separador));
		} else {
			return new String[0];
		}
	}

	// Same prefix rule as getNombre(int): cut to longitud characters only when the text is longer.
	public String getPoliticaDeGestionDeValores(int longitud) {
		if (tienePoliticaDeGestionDeValores() && getPoliticaDeGestionDeValores().length() > longitud) {
			return (politicaDeGestionDeValores.substring(0, longitud));
		}

		return getPoliticaDeGestionDeValores();
	}

	// Same three-way slice rule as getNombre(int, int), applied to the policy text.
	public String getPoliticaDeGestionDeValores(int posicionInicial, int posicionFinal) {
		if (tienePoliticaDeGestionDeValores() && getPoliticaDeGestionDeValores().length() > posicionFinal) {
			return (politicaDeGestionDeValores.substring(posicionInicial, posicionFinal));
		}
		if (tienePoliticaDeGestionDeValores() && getPoliticaDeGestionDeValores().length() > posicionInicial) {
			return (politicaDeGestionDeValores.substring(posicionInicial));
		}

		return "";
	}

	/* 
	*	Metodos generales para todas las clases
	***/
	@Override
	public int compareTo(Object obj) {
		// Because toString returns nombre, this orders entities by accent-stripped name. A null
		// argument sorts this object after it.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}

		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Persisted objects are equal by id, so their hash is the parent's alone.
		if (estaPersistido()) {
			return result;
		}
		// Otherwise adds nombre to the parent's hash with multiplier 31. A null nombre contributes 0.
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The checks run in order: identity, null, class match, then id comparison when both sides
		// are persisted. Only when at least one side is not persisted does it fall back to the
		// parent's equals and a null-safe comparison of nombre.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!equalsPorClass(obj)) {
			return false;
		}

		EntidadConValoresDAO other = (EntidadConValoresDAO) obj;

		// Criterios para detectar igualdad de persistidos
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}

		if (!super.equals(obj)) {
			return false;
		}

		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		} else if (!nombre.equals(other.nombre)) {
			return false;
		}
		return true;
	}

	// Builds a fresh instance and fills it through copiarA.
	@Override
	public EntidadConValoresDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Inicializamos el resultado
		EntidadConValoresDAO resultado = new EntidadConValoresDAO();

		// Se copian todos los atributos
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}

	@Override
	public EntidadConValoresDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Parent attributes are copied first. The two strings are then shared by reference, which
	// needs no deeper copy because Java strings are immutable.
	public void copiarA(EntidadConValoresDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		/* Copiar atributos de las clases padres */
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		/* Copiar atributos de esta clase */

		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setPoliticaDeGestionDeValores(this.getPoliticaDeGestionDeValores());
	}

	public void copiarA(EntidadConValoresDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea una nueva instancia con los atributos basicos de esta entidad,
	 * sin los usuarios de creacion y de ultima modificacion.
	 */
	public EntidadConValoresDAO clonar() {
		EntidadConValoresDAO resultado = new EntidadConValoresDAO();

		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		/* Duplicado de Atributos */
		resultado.setNombre(this.getNombre());
		resultado.setPoliticaDeGestionDeValores(this.getPoliticaDeGestionDeValores());

		return resultado;
	}

	// Matches clonar except that it also copies the creating and last-modifying users.
	public EntidadConValoresDAO clonarDAO() {
		EntidadConValoresDAO resultado = new EntidadConValoresDAO();

		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		/* Duplicado de Atributos */
		resultado.setNombre(this.getNombre());
		resultado.setPoliticaDeGestionDeValores(this.getPoliticaDeGestionDeValores());

		return resultado;
	}

	@Transient
	public EntidadDeTesoroDAO getEntidadDeTesoro() {
		return null;
	}

	@Override
	@Transient
	public String toString() {
		// Can return null while nombre is unset.
		return nombre;
	}

	@Transient
	public void agregarNombre(String nombre) {
		if (this.nombre != null && !this.nombre.isEmpty()) {
			this.nombre = this.nombre + nombre;
		} else {
			this.nombre = nombre;
		}
	}

	@Transient
	public boolean estaCerrada() {
		return false;
	}
	/**
	 * Permite obtener el valor del atributo inicializado y lo inicializa si es necesario...
	 */
	@Transient
	public String getNombreInicializadoOCreado() {
		// Replaces a null name with "" and keeps it, so the result is never null. An empty name
		// still breaks the unique constraint as soon as a second entity also has "".
		if (nombre == null) {
			nombre = "";
		}

		return this.getNombre();
	}

	@Transient
	public String getPoliticaDeGestionDeValoresInicializadoOCreado() {
		// Turns a null policy into "" in place, which matches the column default.
		if (politicaDeGestionDeValores == null) {
			politicaDeGestionDeValores = "";
		}

		return this.getPoliticaDeGestionDeValores();
	}

	/*
	 * Metodos para acceder al valor del mapeo
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}

	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getPoliticaDeGestionDeValores() {
		return politicaDeGestionDeValores;
	}

	// Overrides the getter only to attach a lazy many-to-many mapping with cascade ALL to the
	// inherited configurations of cuentas contables.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	/* 
	 * Metodos para asignar el valor del mapeo 
	 */

	public void setNombre(String nombre) {
		// Assigns the value as given. Nothing here rejects a null or a duplicate name; that check
		// is left to validation and to the database constraint.
		this.nombre = nombre;
	}

	public void setPoliticaDeGestionDeValores(String politicaDeGestionDeValores) {
		this.politicaDeGestionDeValores = politicaDeGestionDeValores;
	}

}
