/*
 * Maps a form configuration with an optional code and name onto the configuraciondeformulario
 * table, joined to its parent table through JOINED inheritance. Code and name can be read whole
 * through the column getters, or in pieces through the split, prefix and substring overloads,
 * which treat null and empty alike. duplicar and copiarA chain through the parent's copiarA and
 * then add code and name. clonar and clonarDAO instead copy the inherited fields one by one.
 * Ordering compares the accent-stripped "codigo - nombre" text.
 */
package na.server.auto.dao.modelo.clases.formularios;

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
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "configuraciondeformulario", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3827"), @Index(columnList = "bajalogica", name = "indice_3828"),
		@Index(columnList = "altalogica_long", name = "indice_3829"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3830"), @Index(columnList = "iduniversal", name = "indice_3831"),
		@Index(columnList = "id", name = "indice_3833"), @Index(columnList = "iddeservidor", name = "indice_3834"), @Index(columnList = "id, iddeservidor", name = "indice_3835") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeFormularioDAO extends EntidadPersistenteDAO {

	// Null until set; tieneCodigo and every piece-wise getter treat null and "" the same way.
	private String codigo = null;
	private String nombre = null;

	public ConfiguracionDeFormularioDAO() {
	}

	public ConfiguracionDeFormularioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeFormularioDAO(Long id) {
		super(id);
	}

	// The result is exactly the parent's check; no field of this class is inspected.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneCodigo() {
		return codigo != null && !codigo.isEmpty();
	}

	@Transient
	public String[] getCodigo(String separador) {
		if (tieneCodigo()) {
			return codigo.split(separador);
		}
		return new String[0];
	}

	// Cuts the code to at most longitud characters: "ABCDEF" with 3 gives "ABC", and "AB" with 3
	// comes back unchanged. A null code returns null, and a negative longitud throws when the code
	// is non-empty.
	public String getCodigo(int longitud) {
		if (tieneCodigo() && getCodigo().length() > longitud) {
			return codigo.substring(0, longitud);
		}
		return getCodigo();
	}

	// Clamps the end to the code's length: for "ABCDEF", (1,3) gives "BC", (2,10) gives "CDEF" and
	// (8,10) gives "". A null code returns "" here, unlike the single-int overload. A start past
	// the end throws when the code is longer than posicionFinal.
	public String getCodigo(int posicionInicial, int posicionFinal) {
		if (tieneCodigo() && getCodigo().length() > posicionFinal) {
			return codigo.substring(posicionInicial, posicionFinal);
		}
		if (tieneCodigo() && getCodigo().length() > posicionInicial) {
			return codigo.substring(posicionInicial);
		}
		return "";
	}

	// The name helpers below follow the same null, empty, split and clamping rules as the code
	// helpers above.
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre()) {
			return nombre.split(separador);
		}
		return new String[0];
	}

	public String getNombre(int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	/**
	 * Compara dos instancias pasadas como parametro para ordenarlas en las listas de seleccion
	 */
	@Override
	public int compareTo(Object obj) {
		// Since toString puts the code first, entries sort by code and then by name. Other types
		// are compared through their own toString. A null argument always sorts this instance
		// after it.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public ConfiguracionDeFormularioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts from a fresh instance, so only what copiarA sets on it carries over.
		ConfiguracionDeFormularioDAO resultado = new ConfiguracionDeFormularioDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ConfiguracionDeFormularioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeFormularioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Parent state is copied first, then code and name; the strings are immutable, so sharing
		// them needs no copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setNombre(getNombre());
	}

	public void copiarA(ConfiguracionDeFormularioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the inherited fields one by one without the parent copiarA. No id is passed to the
	// copy, and the creation and last-modification users are left out; clonarDAO is the variant
	// that includes them.
	public ConfiguracionDeFormularioDAO clonar() {
		ConfiguracionDeFormularioDAO resultado = new ConfiguracionDeFormularioDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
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
		resultado.setCodigo(this.getCodigo());
		resultado.setNombre(this.getNombre());
		return resultado;
	}

	public ConfiguracionDeFormularioDAO clonarDAO() {
		ConfiguracionDeFormularioDAO resultado = new ConfiguracionDeFormularioDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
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
		resultado.setCodigo(this.getCodigo());
		resultado.setNombre(this.getNombre());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Null fields print literally, so code "01" with no name gives "01 - null", and compareTo
		// sorts on that text.
		return codigo + " - " + nombre;
	}

	@Transient
	public String getCodigoInicializadoOCreado() {
		// This changes the field itself, so a null code is stored as "" from then on. tieneCodigo
		// still reports false afterwards.
		if ((this.codigo == null)) {
			this.codigo = "";
		}
		return getCodigo();
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		if ((this.nombre == null)) {
			this.nombre = "";
		}
		return getNombre();
	}

	// The database enforces the 255-character limit; longer codes fail when written.
	@Column(columnDefinition = "character varying(255)")
	public String getCodigo() {
		return codigo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	// Overridden only to place a lazily fetched many-to-many mapping with every cascade on this
	// entity, while the value is still read through the parent getter.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL )
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
