/*
 * Persists an event monitor as a JPA entity in the monitordeevento table, with a text class, a
 * text parameter list and three nullable Boolean flags for persisting, printing and deleting.
 * Because the mapping annotations sit on the getters, JPA reads and writes state through the
 * getter and setter pairs. The parametrised getters split or cut the stored text, and the
 * "tiene"/"es" pairs read the flags with null treated as false. Copies come from duplicar, which
 * delegates to copiarA, or from clonar and clonarDAO, which set each inherited field by hand.
 */
package na.server.auto.dao.modelo.clases.sistema.eventos;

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

/**
 * With JOINED inheritance, each subclass keeps its own columns in a separate table joined to this
 * one by key, so the indexes listed here apply only to monitordeevento.
 */
@Entity
@Table(name = "monitordeevento", indexes = { @Index(columnList = "bajalogica_long", name = "indice_10649"),
		@Index(columnList = "bajalogica", name = "indice_10650"),
		@Index(columnList = "altalogica_long", name = "indice_10651"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_10652"),
		@Index(columnList = "iduniversal", name = "indice_10653"), @Index(columnList = "id", name = "indice_10655"),
		@Index(columnList = "iddeservidor", name = "indice_10656"),
		@Index(columnList = "id, iddeservidor", name = "indice_10657") })
@Inheritance(strategy = InheritanceType.JOINED)
public class MonitorDeEventoDAO extends EntidadPersistenteDAO {
	/* Atributos */
	private String clase = null; // clase de mensajes que se espera sea vigilada por ese monitor como documento, info, etc.
	// Starts empty to match the column default of '', unlike clase, which starts null.
	private String parametros = "";
	// The flags may be set to null later through the setters, and the "es" methods read that as
	// false.
	private Boolean alPersistir = new Boolean(false);
	private Boolean alImprimir = new Boolean(false);
	private Boolean alBorrar = new Boolean(false);

	/** Constructores */
	public MonitorDeEventoDAO() {
	}

	public MonitorDeEventoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public MonitorDeEventoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The result is always the same as the superclass result, because this class adds no
		// cascade checks of its own.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/** Los getters atributos calculados */
	public boolean tieneClase() {
		return clase != null && !clase.isEmpty();
	}

	// The argument is treated as a regular expression by String.split, so "documento,info" with
	// "," gives two elements, while "." or "|" need escaping. Null or empty text gives an empty
	// array.
	@Transient
	public String[] getClase(String separador) {
		if (tieneClase()) {
			return clase.split(separador);
		} else {
			return new String[0];
		}
	}

	// Cuts the text to at most longitud characters, so "documento" with 4 gives "docu". Null text
	// comes back as null. A negative longitud makes substring throw whenever there is text.
	public String getClase(int longitud) {
		if (tieneClase() && getClase().length() > longitud) {
			return clase.substring(0, longitud);
		} else {
			return getClase();
		}
	}

	// For "documento" (9 characters), the arguments 2 and 5 give "cum", and 2 and 20 fall through
	// to the second branch and give "cumento". If the start position is greater than the end
	// position while the end is below the length, substring throws.
	public String getClase(int posicionInicial, int posicionFinal) {
		if (tieneClase() && getClase().length() > posicionFinal) {
			return clase.substring(posicionInicial, posicionFinal);
		} else if (tieneClase() && getClase().length() > posicionInicial) {
			return clase.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneParametros() {
		return parametros != null && !parametros.isEmpty();
	}

	// Same rules as getClase(String), applied to the parametros text.
	@Transient
	public String[] getParametros(String separador) {
		if (tieneParametros()) {
			return parametros.split(separador);
		} else {
			return new String[0];
		}
	}

	// Same truncation rules as getClase(int), applied to parametros.
	public String getParametros(int longitud) {
		if (tieneParametros() && getParametros().length() > longitud) {
			return parametros.substring(0, longitud);
		} else {
			return getParametros();
		}
	}

	// Same range rules as getClase(int, int), applied to parametros.
	public String getParametros(int posicionInicial, int posicionFinal) {
		if (tieneParametros() && getParametros().length() > posicionFinal) {
			return parametros.substring(posicionInicial, posicionFinal);
		} else if (tieneParametros() && getParametros().length() > posicionInicial) {
			return parametros.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneAlPersistir() {
		return alPersistir != null;
	}

	// Checking for null first stops the unboxing of a null Boolean from throwing a
	// NullPointerException.
	public boolean esAlPersistir() {
		return tieneAlPersistir() && getAlPersistir();
	}

	public boolean tieneAlImprimir() {
		return alImprimir != null;
	}

	public boolean esAlImprimir() {
		return tieneAlImprimir() && getAlImprimir();
	}

	public boolean tieneAlBorrar() {
		return alBorrar != null;
	}

	public boolean esAlBorrar() {
		return tieneAlBorrar() && getAlBorrar();
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// se compara el texto sin acentos
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			// si es nulo va al final de las listas
			return 1;
		}
	}

	@Override
	public MonitorDeEventoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The new instance comes from the no-argument constructor, and copiarA then fills in the
		// inherited state and this class's own state.
		MonitorDeEventoDAO resultado = new MonitorDeEventoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public MonitorDeEventoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(MonitorDeEventoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// duplicar getters de su padre
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		// los propios campos de Monitor de eventos
		entidadDuplicada.setClase(getClase());
		entidadDuplicada.setParametros(getParametros());
		entidadDuplicada.setAlPersistir(getAlPersistir());
		entidadDuplicada.setAlImprimir(getAlImprimir());
		entidadDuplicada.setAlBorrar(getAlBorrar());

	}

	public void copiarA(MonitorDeEventoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public MonitorDeEventoDAO clonar() {
		// Unlike duplicar, this does not call the superclass copy: it sets each inherited field
		// one by one and leaves out the creation and last-modification users and the account
		// configuration list.
		MonitorDeEventoDAO resultado = new MonitorDeEventoDAO();
		// duplicar getters de su padre
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());

		// sus propios campos
		resultado.setClase(getClase());
		resultado.setParametros(getParametros());
		resultado.setAlPersistir(getAlPersistir());
		resultado.setAlImprimir(getAlImprimir());
		resultado.setAlBorrar(getAlBorrar());

		return resultado;
	}

	public MonitorDeEventoDAO clonarDAO() {
		// como clonar, pero incluye ademas los usuarios de creacion y de ultima
		// modificacion
		MonitorDeEventoDAO resultado = new MonitorDeEventoDAO();

		// duplicar getters de su padre
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());

		// sus propios campos
		resultado.setClase(getClase());
		resultado.setParametros(getParametros());
		resultado.setAlPersistir(getAlPersistir());
		resultado.setAlImprimir(getAlImprimir());
		resultado.setAlBorrar(getAlBorrar());

		// The user references are assigned as-is, so the copy and the source point to the same
		// user objects.
		return resultado;
	}

	/* Getters Columnas con Javabean */
	@Transient
	public String getClaseInicializadoOCreado() {
		// Writes "" into the field itself, so the entity keeps the empty string after this call,
		// including on its next save.
		if (clase == null) {
			clase = "";
		}
		return getClase();
	}

	@Transient
	public String getParametrosInicializadoOCreado() {
		// Like getClaseInicializadoOCreado, this replaces a null parametros with "" in the entity.
		if (parametros == null) {
			parametros = "";
		}
		return getParametros();
	}

	@Column(columnDefinition = "character varying(255)")
	public String getClase() {
		return clase;
	}

	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getParametros() {
		return parametros;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlPersistir() {
		return alPersistir;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlImprimir() {
		return alImprimir;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlBorrar() {
		return alBorrar;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/* Setters solo atributos de cadena y duplicados getters excepto listas y objetos */
	public void setClase(String clase) {
		this.clase = clase;
	}

	public void setParametros(String parametros) {
		this.parametros = parametros;
	}

	public void setAlPersistir(Boolean alPersistir) {
		this.alPersistir = alPersistir;
	}

	public void setAlImprimir(Boolean alImprimir) {
		this.alImprimir = alImprimir;
	}

	public void setAlBorrar(Boolean alBorrar) {
		this.alBorrar = alBorrar;
	}
}
