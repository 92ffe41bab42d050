/*
 * Persists a named kind of technical documentation whose name is a required, unique column of up
 * to 255 characters, and offers helpers that read the name in pieces. Equality and hashing depend
 * on whether the object is persisted. Two persisted objects compare by identifier and hash only
 * through the parent, while unsaved ones also compare the name. Copies are made either through
 * duplicar and copiarA, which reuse the parent's copy logic, or through clonar and clonarDAO,
 * which set each field by hand. The inherited list of accounting-account configurations is
 * re-declared with lazy loading and full cascade.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares;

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

/**
 * TipoDeDocumentacionTecnicaDAO
 * 
 * Bean que representa y persiste a la entidad TipoDeDocumentacionTecnica, y que
 * ofrece funcionalidades relacionadas.
 * 
 */

@Entity
@Table(name = "tipodedocumentaciontecnica", indexes =
{
        @Index(columnList = "bajalogica_long", name = "indice_3051"),
        @Index(columnList = "bajalogica", name = "indice_3052"),
        @Index(columnList = "altalogica_long", name = "indice_3053"),
        @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3054"),
        @Index(columnList = "iduniversal", name = "indice_3055"),
        @Index(columnList = "id", name = "indice_3057"),
        @Index(columnList = "iddeservidor", name = "indice_3058"),
        @Index(columnList = "id, iddeservidor", name = "indice_3059")
})

@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeDocumentacionTecnicaDAO extends EntidadPersistenteDAO {

    // Backs both the mapped getNombre() property and toString, so a null name makes toString
    // return null.
    private String nombre = null;

    /** Constructor por defecto */
    public TipoDeDocumentacionTecnicaDAO() {
    }

    public TipoDeDocumentacionTecnicaDAO(String nombre) {
	// Sets only the name; the identifier keeps the parent's defaults.
	this.nombre = nombre;
    }

    /** Constructor con parámetros */
    public TipoDeDocumentacionTecnicaDAO(final IDCompuestoDAO iDCompuesto) {
	super(iDCompuesto);
    }

    /** Constructor con parámetros */
    public TipoDeDocumentacionTecnicaDAO(final Long id) {
	super(id);
    }

    /**
     * Controla todos los objetos de la clase que estén asociados a objetos que
     * aún no fueron persistidos. De esta manera, nos ahorramos los problemas que
     * genera el mecanismo cascade de Hibernate. Además, tenemos una herramienta
     * muy útil para ir depurando el código y detectar problemas de asociaciones
     * no sincronizadas, porque podemos enviar una traza a la consola del servidor
     * y detectar el objeto asociado no persistido. Esto facilita mucho el debug.
     */
    @Override
    public boolean estaPersistidoEnCascada() {
	// Adds no checks of its own, so the result is exactly the parent's; the name is plain text,
	// not an association.
	if (!super.estaPersistidoEnCascada()) {
	    return false;
	}
	return true;
    }

    public boolean tieneNombre() {
	// An empty string counts as having no name, the same as null.
	return this.nombre != null && !nombre.isEmpty();
    };

    /**
     * Divide el nombre según el separador indicado.
     * 
     * @param separador
     * @return las partes del nombre, o un arreglo vacío si no hay nombre
     */
    @Transient
    public String[] getNombre(String separador) {
	if (tieneNombre()) {
	    // separador is handed to String.split, so it is read as a regular expression and a "." or
	    // "|" must be escaped to split on that character literally. Example: "a-b-c" with "-"
	    // gives three parts.
	    return this.nombre.split(separador);
	}
	return new String[0];
    };

    /**
     * Permite limitar el tamaño del campo nombre al tamaño indicado (si es menor).
     * 
     * @param longitud
     * @return
     */
    public String getNombre(int longitud) {
	// Returns the name unchanged, possibly null, when it is missing or already fits. Example:
	// "Planos" with longitud 3 gives "Pla".
	if (tieneNombre() && getNombre().length() > longitud) {
	    return this.nombre.substring(0, longitud);
	} else {
	    return this.getNombre();
	}
    };

    public String getNombre(int posicionInicial, int posicionFinal) {
	// Example with "abcdef": (1, 3) gives "bc". (2, 10) runs past the end, so it falls to the next
	// branch and gives "cdef". (7, 10) starts past the end and gives "".
	if (tieneNombre() && getNombre().length() > posicionFinal) {
	    return this.nombre.substring(posicionInicial, posicionFinal);
	} else {
	    if (tieneNombre() && getNombre().length() > posicionInicial) {
		return this.nombre.substring(posicionInicial);
	    } else {
		// Unlike the single-argument form, a missing name yields an empty string rather than null.
		return "";
	    }
	}
    }

    @Override
    public int compareTo(Object obj) {
	if (obj != null) {
	    // Compares the toString texts, which here are the names, after passing both through
	    // CaracteresUtilesDTO.desacentuar; a null argument yields 1.
	    return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	}
	return 1;
    }

    @Override
    public int hashCode() {
	final int prime = 31;
	int result = super.hashCode();
	// Once persisted, the hash keeps only the parent's value, so later edits to the name no longer
	// change it; this matches equals, which then compares by identifier alone.
	if (estaPersistido()) return result;
	result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
	return result;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (!equalsPorClass(obj))
	    return false;
	TipoDeDocumentacionTecnicaDAO other = (TipoDeDocumentacionTecnicaDAO) obj;
	// Two persisted objects are equal exactly when igualPorId says so; the name is not consulted.
	if ((estaPersistido()) && (other.estaPersistido())) {
	    return igualPorId(other);
	}
	// If either side is unsaved, the parent's equality must hold and the names must match, with
	// two null names counting as equal.
	if (!super.equals(obj))
	    return false;
	if (nombre == null) {
	    if (other.nombre != null)
		return false;
	} else if (!nombre.equals(other.nombre))
	    return false;

	return true;
    }

    @Override
    public TipoDeDocumentacionTecnicaDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
	TipoDeDocumentacionTecnicaDAO resultado = new TipoDeDocumentacionTecnicaDAO();
	// The name is copied whatever the mode; only the parent's share of copiarA can depend on
	// modalidadDeCopia.
	this.copiarA(resultado, modalidadDeCopia);
	return resultado;
    }

    @Override
    public TipoDeDocumentacionTecnicaDAO duplicar() {
	return this.duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(TipoDeDocumentacionTecnicaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
	super.copiarA(entidadDuplicada, modalidadDeCopia);

	// En todos los casos se copia...
	entidadDuplicada.setNombre(this.getNombre());

    }

    public void copiarA(TipoDeDocumentacionTecnicaDAO entidadDuplicada) {
	this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

	public TipoDeDocumentacionTecnicaDAO clonar() {
		// Sets the shared fields one by one, leaving out the creation and last-modification users
		// that clonarDAO also copies.
		TipoDeDocumentacionTecnicaDAO resultado = new TipoDeDocumentacionTecnicaDAO();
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
		resultado.setNombre(getNombre());
		return resultado;
    }

    public TipoDeDocumentacionTecnicaDAO clonarDAO() {
	TipoDeDocumentacionTecnicaDAO resultado = new TipoDeDocumentacionTecnicaDAO();
	resultado.setVersion(getVersion());
	resultado.setBajaLogica(getBajaLogica());
	resultado.setAltaLogica(getAltaLogica());
	resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
	// Unlike clonar, the two user fields are carried over as well.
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
	resultado.setNombre(getNombre());
	return resultado;
    }

    /**
     * Genera nombre de representación individual objeto de la entidad
     * TipoDeDocumentacionTecnica.
     * 
     * @return String
     */
    @Override
    @Transient
    public String toString() {
	// Returns the raw name, so it can return null or an empty string.
	return nombre;
    }

    @Transient
    public String getNombreInicializadoOCreado() {
	if (this.nombre == null) {
	    // Replaces a null name with "" on this object itself. tieneNombre still reports false
	    // afterwards, but getNombre no longer returns null.
	    this.nombre = "";
	}
	return getNombre();
    }

    // The annotations on this getter define the column as not null and unique, so two stored rows
    // cannot share a name.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
    public String getNombre() {
	return nombre;
    }

    // Adds a mapping to the inherited list: it loads lazily, and every persistence operation on
    // this object cascades to the configurations in it.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
	return super.getConfiguracionesDeCuentasContables();
    }

    public void setNombre(String nombre) {
	// No trimming or checks are applied; an empty name is stored as given, even though tieneNombre
	// treats it as absent.
	this.nombre = nombre;
    }

}
