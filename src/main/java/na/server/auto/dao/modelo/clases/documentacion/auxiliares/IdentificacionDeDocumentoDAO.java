/*
 * Stores a document identification record as a JPA entity in its own joined-inheritance table: a
 * Class object for a DocumentoComercialDAO subtype, one required EmpresaDAO, and a free-text
 * description. The description is also the display and sort text, because toString returns it and
 * compareTo orders by the accent-stripped toString. Before persistence, equals and hashCode look
 * only at inherited state and the company; once both sides are persisted, only ids count. As a
 * result clase and descripcion never affect identity. duplicar and copiarA duplicate the company,
 * clonar leaves it out, and clonarDAO shares the same company object.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexes cover only the inherited bookkeeping columns; there is none on the company link or
 * the description.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "identificaciondedocumento", indexes = {@Index(columnList = "bajalogica_long", name = "indice_2252"), //$NON-NLS-1$
        @Index(columnList = "bajalogica", name = "indice_2253"), //$NON-NLS-1$
        @Index(columnList = "altalogica_long", name = "indice_2254"), //$NON-NLS-1$ 
        @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2255"), //$NON-NLS-1$ 
        @Index(columnList = "iduniversal", name = "indice_2256"), //$NON-NLS-1$
        @Index(columnList = "id", name = "indice_2258"), //$NON-NLS-1$
        @Index(columnList = "iddeservidor", name = "indice_2259"), //$NON-NLS-1$
        @Index(columnList = "id, iddeservidor", name = "indice_2260")}) //$NON-NLS-1$
public class IdentificacionDeDocumentoDAO extends EntidadPersistenteDAO {
    // This holds the Class object itself, not a document instance, so copies share it.
    private Class<? extends DocumentoComercialDAO> clase = null;
    private EmpresaDAO empresa = null;
    private String descripcion = null;

    public IdentificacionDeDocumentoDAO() {
    }

    // Unlike the id constructors, this one leaves the inherited state at its defaults. It fills
    // the description with a fixed text assembled around the character from acentoO.
    public IdentificacionDeDocumentoDAO(Class<? extends DocumentoComercialDAO> clase, EmpresaDAO empresa) {
        this.empresa = empresa;
        this.clase = clase;
        this.descripcion = "Numeraci"+ CaracteresUtilesDTO.acentoO()+"n por Script";
    }

    public IdentificacionDeDocumentoDAO(IDCompuestoDAO considerarTotalmenteEstoIDCompuesto) {
        super(considerarTotalmenteEstoIDCompuesto);
    }

    public IdentificacionDeDocumentoDAO(Long considerarTotalmenteEstoIDCompuesto) {
        super(considerarTotalmenteEstoIDCompuesto);
    }

    @Override
    public boolean estaPersistidoEnCascada() {
        // No association of its own is checked here, so the result is exactly the inherited one.
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unused")
    public boolean tieneEmpresa() {
        return empresa != null;
    }

    @SuppressWarnings("unused")
    public boolean tieneDescripcion() {
        // An empty string counts as no description, the same as null.
        return this.descripcion != null && !this.descripcion.isEmpty();
    }

    @Transient
    public String[] getDescripcion(String expresionRegularParaElSeparador) {
        if (this.tieneDescripcion()) {
            // split takes a regular expression and drops trailing empty strings. For example,
            // "a;b;" with ";" gives ["a","b"], and a literal "." separator must be escaped as
            // "\\.".
            return this.descripcion.split(expresionRegularParaElSeparador);
        } else {
            // A missing or empty description yields an empty array, never null.
            return new String[0];
        }
    }

    // A description longer than longitudMaxima is cut to longitudMaxima characters, so
    // "abcdef" with 4 gives "abcd". Otherwise it is returned as is, including null. longitudMaxima
    // must not be negative.
    public String getDescripcion(int longitudMaxima) {
        if (this.tieneDescripcion() && this.getDescripcion().length() > longitudMaxima) {
            return this.descripcion.substring(0, longitudMaxima);
        } else {
            return this.getDescripcion();
        }
    }

    // For "abcdef", (2,4) gives "cd" because the length 6 exceeds 4. (2,10) gives "cdef" because 6
    // only exceeds 2. (7,10) gives "". Callers must pass non-negative indices with the start not
    // after the end, or substring throws.
    public String getDescripcion(int desdeDondeEmpiezaLaSubcadena, int hastaDondeChequeaParaTomarUnaSubcadena) {
        if (this.tieneDescripcion() && this.getDescripcion().length() > hastaDondeChequeaParaTomarUnaSubcadena) {
            return this.descripcion.substring(desdeDondeEmpiezaLaSubcadena, hastaDondeChequeaParaTomarUnaSubcadena);
        } else if (this.tieneDescripcion() && this.getDescripcion().length() > desdeDondeEmpiezaLaSubcadena) {
            return this.descripcion.substring(desdeDondeEmpiezaLaSubcadena);
        } else {
            // A null or empty description, or one no longer than the start index, returns ""
            // rather than null.
            return "";
        }
    }

    @Override
    public int compareTo(Object o) {
        // toString is the description, so records sort by their accent-stripped description. A
        // null argument returns 1.
        if (o != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString())
                    .compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
        } else {
            return 1;
        }
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        // Persisted objects hash by inherited state only, matching equals, which compares
        // persisted objects by id.
        if (estaPersistido()) return result;
        // Only the company is added here; clase and descripcion are left out, as they are in
        // equals.
        result = prime * result + ((empresa == null) ? 0 : empresa.hashCode());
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
        IdentificacionDeDocumentoDAO other = (IdentificacionDeDocumentoDAO) obj;
        // Ids decide equality only when both sides are persisted. Otherwise the inherited equality
        // and the company must both match.
        if (this.estaPersistido() && other.estaPersistido()) {
            return igualPorId(other);
        } else {
            if (!super.equals(obj)) {
                return false;
            }

            // Both companies are initialized before comparing, and each getter writes the result
            // back into its owner's field.
            if (empresa == null) {
                if (other.empresa != null)
                    return false;
            } else if (!this.getEmpresaInicializado().equals(other.getEmpresaInicializado()))
                return false;
        }
        return true;
    }

    @Override
    public IdentificacionDeDocumentoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        IdentificacionDeDocumentoDAO nuevaInstancia = new IdentificacionDeDocumentoDAO();
        // The new instance is filled entirely by copiarA, so its company is a duplicate and not
        // the original.
        this.copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
        return nuevaInstancia;
    }

    @Override
    public IdentificacionDeDocumentoDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(IdentificacionDeDocumentoDAO copia, ModalidadDeCopia modalidadDeCopia) {
        // Inherited fields are copied before this class's own.
        super.copiarA(copia, modalidadDeCopia);
        copia.setClase(this.getClase());
        // Without a company, setEmpresa is not called, so a reused target keeps its previous
        // company.
        if (this.tieneEmpresa()) {
            copia.setEmpresa(this.getEmpresaInicializado().duplicar(modalidadDeCopia));
        }
        copia.setDescripcion(this.getDescripcion());
    }

    public void copiarA(IdentificacionDeDocumentoDAO copia) {
        this.copiarA(copia, ModalidadDeCopia.COMPLETA);
    }

    public IdentificacionDeDocumentoDAO clonar() {
        // Copies inherited fields, clase and descripcion through setters. The creation and
        // modification users and the company are not copied.
        IdentificacionDeDocumentoDAO nuevaInstancia = new IdentificacionDeDocumentoDAO();
        nuevaInstancia.setVersion(this.getVersion());
        nuevaInstancia.setBajaLogica(this.getBajaLogica());
        nuevaInstancia.setAltaLogica(this.getAltaLogica());
        nuevaInstancia.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        nuevaInstancia.setIdUniversal(this.getIdUniversal());
        nuevaInstancia.setClasePersistida(this.getClasePersistida());
        nuevaInstancia.setIdDeMigracion(this.getIdDeMigracion());
        nuevaInstancia.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        nuevaInstancia.setUsoInterno(this.getUsoInterno());
        nuevaInstancia.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        nuevaInstancia.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        nuevaInstancia.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        nuevaInstancia.setOrdinal(this.getOrdinal());
        nuevaInstancia.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
        nuevaInstancia.setClase(this.getClase());
        nuevaInstancia.setDescripcion(this.getDescripcion());
        return nuevaInstancia;
    }

    public IdentificacionDeDocumentoDAO clonarDAO() {
        IdentificacionDeDocumentoDAO nuevaInstancia = new IdentificacionDeDocumentoDAO();
        nuevaInstancia.setVersion(this.getVersion());
        nuevaInstancia.setBajaLogica(this.getBajaLogica());
        nuevaInstancia.setAltaLogica(this.getAltaLogica());
        nuevaInstancia.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        nuevaInstancia.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
        nuevaInstancia.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
        nuevaInstancia.setIdUniversal(this.getIdUniversal());
        nuevaInstancia.setClasePersistida(this.getClasePersistida());
        nuevaInstancia.setIdDeMigracion(this.getIdDeMigracion());
        nuevaInstancia.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        nuevaInstancia.setUsoInterno(this.getUsoInterno());
        nuevaInstancia.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        nuevaInstancia.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        nuevaInstancia.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        nuevaInstancia.setOrdinal(this.getOrdinal());
        nuevaInstancia.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
        nuevaInstancia.setClase(this.getClase());
        // The same EmpresaDAO object is assigned, so the original and the clone share it.
        nuevaInstancia.setEmpresa(this.getEmpresa());
        nuevaInstancia.setDescripcion(this.getDescripcion());
        return nuevaInstancia;
    }

    @Override
    @Transient
    public String toString() {
        // This returns null when no description is set, and that null reaches compareTo through
        // toString.
        return this.descripcion;
    }

    @Transient
    public EmpresaDAO getEmpresaInicializado() {
        // The initialized result replaces the field, so later getEmpresa calls return it.
        this.empresa = InicializarEntidadDAO.inicializarEmpresaDAO(this.getEmpresa());
        return empresa;
    }

    @Transient
    public EmpresaDAO getEmpresaInicializadoOCreado() {
        if (this.empresa == null) {
            // An empty EmpresaDAO is created only when none is set, then initialized like an
            // existing one.
            this.empresa = new EmpresaDAO();
        }
        return getEmpresaInicializado();
    }

    @Transient
    public String getDescripcionInicializadoOCreado() {
        if (this.descripcion == null) {
            // After this, getDescripcion returns "", but tieneDescripcion still reports false for
            // it.
            this.descripcion = "";
        }
        return getDescripcion();
    }


    public Class<? extends DocumentoComercialDAO> getClase() {
        return clase;
    }

    // The company foreign key is mandatory and loaded lazily on first access.
    @NotNull
    @Basic(optional = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    public EmpresaDAO getEmpresa() {
        return empresa;
    }

    // The column holds at most 255 characters; getDescripcion(255) returns text that fits.
    @Column(columnDefinition = "character varying(255)")
    public String getDescripcion() {
        return descripcion;
    }


    // This is redeclared to attach the mapping. CascadeType.ALL carries persist, merge and remove
    // through to the configurations.
    @Override
    @ManyToMany(fetch = FetchType.LAZY,
            cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }


    public void setClase(Class<? extends DocumentoComercialDAO> clase) {
        this.clase = clase;
    }

    public void setEmpresa(EmpresaDAO empresa) {
        this.empresa = empresa;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
