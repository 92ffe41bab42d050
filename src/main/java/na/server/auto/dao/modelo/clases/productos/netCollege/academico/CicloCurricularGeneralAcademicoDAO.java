package na.server.auto.dao.modelo.clases.productos.netCollege.academico;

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

//----------------------------------------------------------------------------------------------------

/**
 * <Nombre de la Clase> (<b> CicloCurricularGeneralAcademicoDAO </b>) (EN): <Descripción> (ES):
 * Entidad que Otorga habilidades específicas fundamentales de orden teórico y experimental para implicar a los estudiantes en el método investigativo, acercarlos a la
 * necesidad de sustentar con evidencias las fuentes y la búsqueda de la verdad, estimular las fases y procesos de la investigación, cultivar la responsabilidad profesional, y
 * conocer y poner en práctica las normas de su profesión.
 */
//----------------------------------------------------------------------------------------------------
@Entity
@Table(name = "ciclocurriculargeneralacademico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_7249"),
        @Index(columnList = "bajalogica", name = "indice_7250"), @Index(columnList = "altalogica_long", name = "indice_7251"),
        @Index(columnList = "fechadeultimamodificacion_long", name = "indice_7252"), @Index(columnList = "iduniversal", name = "indice_7253"),
        @Index(columnList = "id", name = "indice_7255"), @Index(columnList = "iddeservidor", name = "indice_7256"),
        @Index(columnList = "id, iddeservidor", name = "indice_7257") })//
@Inheritance(strategy = InheritanceType.JOINED)
public class CicloCurricularGeneralAcademicoDAO extends EntidadPersistenteDAO

{
    // @formatter:off
    // ////////////////////////////////////////////////
    // Definición de Atributos atributos básicos
    // ////////////////////////////////////////////

    /**
     * nombre - caracteristica que identifica una cosa frente a las demás
     */
    private String      nombre     = null;

    // @formatter:on

    // ////////////////////////////////////////////////
    // ////////////////// Constructores ///////////////
    // ////////////////////////////////////////////////

    //@formatter:off
    /**
     * Constructor Base de la Clase: Este Constructor es el minimo requerido para cada una de las clases de entidad Persistente.<p> Marca los valores iniciales para todos los
     * atributos que lo requieren. ATENCION: Evite al maximo el uso de referencias de Persistencia en estos atributos, ya que podran generar cargas a la Base de Datos que son
     * terriblemente lentas.</p>
     */
    //@formatter:on
    public CicloCurricularGeneralAcademicoDAO()
    {
        // JPA needs this no-argument constructor to instantiate the entity when loading rows.
        // duplicar and clonar also build their copies through it, so those copies start with no
        // identifier.
        super();

    }

    //@formatter:off
    /**
     * Constructor por Identificador Compuesto: Este Constructor es el derivado por ser una Entidad Persistente, con el objetivo de construir un objeto a partir de una clave
     * compuesta desde cualquier login y elemento remoto.
     */
    //@formatter:on
    public CicloCurricularGeneralAcademicoDAO( IDCompuestoDAO iDCompuesto )
    {
        // Builds the entity from a composite key. All key handling is left to the superclass.
        super( iDCompuesto );

    }

    //@formatter:off
    /**
     * Constructor por Identificador: Este Constructor es el derivado por ser una Entidad Persistente, con el objetivo de construir un objeto a partir de una clave local.
     */
    //@formatter:on
    public CicloCurricularGeneralAcademicoDAO( Long iD )
    {
        // Builds the entity from a local key. Like the composite form, it only passes the value up
        // to the superclass.
        super( iD );

    }

    // ////////////////////////////////////////////////
    // ////////////////// Metodos Persistencia ////////
    // ////////////////////////////////////////////////

    //@formatter:off
    /**
     * @return true si la entidad y sus dependencias en cascada están persistidas.
     -**/
    //@formatter:on
    @Override
    public boolean estaPersistidoEnCascada()
    {
        // Adds no condition of its own, so the result is always exactly the superclass's answer.
        if ( !super.estaPersistidoEnCascada() )
        {
            return false;
        }
        return true;
    }

    // ////////////////////////////////////////////////
    // ////////////////// Metodos Get //////////////
    // ////////////////////////////////////////////////

    //@formatter:off
    /**
     * @return true si el nombre no es nulo ni vacío.
     -**/
    //@formatter:on
    public boolean tieneNombre()
    {
        // An empty string counts as no name. The split and slice getters below therefore treat ""
        // the same as null.
        return nombre != null && !nombre.isEmpty();
    }

    /**
     * 
     * @param separador
     *            (EN): (ES): Separador para extraer una porción del texto deseado.
     *            
     * @return Partes del nombre, o un arreglo vacío si no hay nombre.
     -**/
    //@formatter:on
    @Transient
    public String[] getNombre( String separador )
    {
        // String.split takes a regular expression. For example, "A-B" with "-" gives ["A", "B"],
        // but "." or "|" must be escaped or the result is not a plain split. Trailing empty parts
        // are dropped.
        if ( this.tieneNombre() )
        {
            return nombre.split( separador );
        }
        return new String[0];
    }

    /**
     * 
     * @param longitud
     *            (EN): (ES): Largo máximo del texto deseado.
     *            
     * @return Nombre recortado si supera la longitud indicada.
     -**/
    //@formatter:on
    public String getNombre( int longitud )
    {
        // A null name is returned as null and an empty name as "". Only a non-empty name longer
        // than longitud is cut.
        if ( this.tieneNombre() && this.getNombre().length() > longitud )
        {
            return nombre.substring( 0, longitud );
        }
        return this.getNombre();
    }

    /**
     * 
     * @param posicionInicial
     *            (EN): (ES):
     * @param posicionFinal
     *            (EN): (ES):
     * @return Porción del nombre entre las posiciones indicadas, o texto vacío.
     -**/
    //@formatter:on
    public String getNombre( int posicionInicial, int posicionFinal )
    {
        // Worked example with nombre "Ciclo" (length 5): (1, 3) gives "ic", (2, 9) falls to the
        // next branch and gives "clo", and (7, 9) gives "". A negative start, or a start greater
        // than the end, makes substring throw.
        if ( this.tieneNombre() && this.getNombre().length() > posicionFinal )
        {
            return this.nombre.substring( posicionInicial, posicionFinal );
        }
        // Reached when the name is not longer than posicionFinal. The slice then runs to the end
        // of the name.
        if ( this.tieneNombre() && this.getNombre().length() > posicionInicial )
        {
            return this.nombre.substring( posicionInicial );
        }
        return "";
    }

    // ////////////////////////////////////////////////
    // ////////////////// Accesify Métodos ////////////
    // ////////////////////////////////////////////////
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Combines the inherited hash with nombre; a null nombre contributes 0. A persisted entity
        // is compared by identity alone, so nombre is left out of its hash.
        int result = super.hashCode();
        if ( !this.estaPersistido() )
        {
            result = prime * result + ( ( nombre == null ) ? 0 : nombre.hashCode() );
        }
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null )
        {
            return false;
        }
        // Fails for any object rejected by equalsPorClass, which keeps the cast on the next line
        // from meeting a foreign type.
        if ( !this.equalsPorClass( obj ) )
        {
            return false;
        }
        CicloCurricularGeneralAcademicoDAO other = (CicloCurricularGeneralAcademicoDAO) obj;
        // When both sides are persisted, identity decides alone and nombre is not consulted.
        if ( this.estaPersistido() && other.estaPersistido() )
        {
            return this.igualPorId( other );

        }
        // For unsaved entities, equality needs the inherited fields and nombre to match; two null
        // names count as equal.
        if ( !super.equals( obj ) )
        {
            return false;
        }
        if ( nombre == null )
        {
            if ( other.nombre != null )
            {
                return false;
            }
        }
        else if ( !nombre.equals( other.nombre ) )
        {
            return false;
        }
        return true;
    }

    //@formatter:off
    /**
     * Metodo para generar una instancia de la Entidad actual con los datos duplicados. La copia se realiza siempre en modalidad completa.
     * 
     * @param modalidadDeCopia
     *            (EN) Establece el tipo de copia o clonado de la Entidad (ES)
     * @return El objeto duplicado-.
     -**/
    //@formatter:on
    @Override
    public CicloCurricularGeneralAcademicoDAO duplicar( ModalidadDeCopia modalidadDeCopia )
    {

        CicloCurricularGeneralAcademicoDAO resultado = new CicloCurricularGeneralAcademicoDAO();

        this.copiarA( resultado, ModalidadDeCopia.COMPLETA );

        return resultado;
    }

    //@formatter:off
    /**
     * Generador de objeto duplicado con modalidad completa del objeto definida como {@link na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia#COMPLETA}.
     * Ver {@link #duplicar(ModalidadDeCopia)}
     * 
     -**/
    //@formatter:on
    @Override
    public CicloCurricularGeneralAcademicoDAO duplicar()
    {
        return this.duplicar( ModalidadDeCopia.COMPLETA );
    }

    //@formatter:off
    /**
     * Copia las propiedades a la entidad duplicada.
     * 
     * @param entidadDuplicada
     *            (EN): Entidad a pasarle los valores internos actuales.
     * @param modalidadDeCopia
     *            (EN): Modo de copia que se le aplica a la entidad.
     -**/
    //@formatter:on
    public void copiarA( CicloCurricularGeneralAcademicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia )
    {

        // Inherited state is copied first, then nombre. The String reference is shared, which is
        // harmless because strings are immutable.
        super.copiarA( entidadDuplicada, modalidadDeCopia );

        entidadDuplicada.setNombre( this.getNombre() );
    }

    //@formatter:off
    /**
     * Copiador llana de la entidad (método antiguo). Usa el método {@link #copiarA(CicloCurricularGeneralAcademicoDAO,ModalidadDeCopia)} con la modalidad por defecto
     * {@link na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia#COMPLETA}.
     * @param entidadDuplicada @see {@link #copiarA(CicloCurricularGeneralAcademicoDAO,ModalidadDeCopia)}
     -**/
    //@formatter:on
    public void copiarA( CicloCurricularGeneralAcademicoDAO entidadDuplicada )
    {
        this.copiarA( entidadDuplicada, ModalidadDeCopia.COMPLETA );
    }

    //@formatter:off
    /**
     * Generador de copia llana del objeto.
     * 
     * @return Objeto resultante con las propiedades locales copiadas al mismo.
     -**/
    //@formatter:on
    public CicloCurricularGeneralAcademicoDAO clonar()
    {
        // Copies base fields one by one. No identifier is copied, and neither are the creation or
        // last-modification users; clonarDAO is the variant that adds those users.
        CicloCurricularGeneralAcademicoDAO resultado = new CicloCurricularGeneralAcademicoDAO();

        resultado.setVersion( this.getVersion() );
        resultado.setBajaLogica( this.getBajaLogica() );
        resultado.setAltaLogica( this.getAltaLogica() );
        resultado.setFechaDeUltimaModificacion( this.getFechaDeUltimaModificacion() );
        resultado.setIdUniversal( this.getIdUniversal() );
        resultado.setClasePersistida( this.getClasePersistida() );
        resultado.setIdDeMigracion( this.getIdDeMigracion() );
        resultado.setIdDeMigracionComoTexto( this.getIdDeMigracionComoTexto() );
        resultado.setUsoInterno( this.getUsoInterno() );
        resultado.setNivelDeSeguridadDeLectura( this.getNivelDeSeguridadDeLectura() );
        resultado.setNivelDeSeguridadDeEscritura( this.getNivelDeSeguridadDeEscritura() );
        resultado.setIdDeEmpresaGestionada( this.getIdDeEmpresaGestionada() );
        resultado.setOrdinal( this.getOrdinal() );
        resultado.setTextoDeBusquedaDeEntidadPersistente( this.getTextoDeBusquedaDeEntidadPersistente() );

        resultado.setNombre( this.getNombre() );

        return resultado;
    }

    //@formatter:off
    /**
     * Generador de copia llana del objeto, incluyendo los usuarios de creación y de última modificación.
     * 
     * @return Objeto resultante con las propiedades locales copiadas al mismo.
     -**/
    //@formatter:on
    public CicloCurricularGeneralAcademicoDAO clonarDAO()
    {
        // Same as clonar, plus the creation and last-modification users.
        CicloCurricularGeneralAcademicoDAO resultado = new CicloCurricularGeneralAcademicoDAO();

        resultado.setVersion( this.getVersion() );
        resultado.setBajaLogica( this.getBajaLogica() );
        resultado.setAltaLogica( this.getAltaLogica() );
        resultado.setFechaDeUltimaModificacion( this.getFechaDeUltimaModificacion() );
        resultado.setUsuarioDeUltimaModificacion( this.getUsuarioDeUltimaModificacion() );
        resultado.setUsuarioDeCreacion( this.getUsuarioDeCreacion() );
        resultado.setIdUniversal( this.getIdUniversal() );
        resultado.setClasePersistida( this.getClasePersistida() );
        resultado.setIdDeMigracion( this.getIdDeMigracion() );
        resultado.setIdDeMigracionComoTexto( this.getIdDeMigracionComoTexto() );
        resultado.setUsoInterno( this.getUsoInterno() );
        resultado.setNivelDeSeguridadDeLectura( this.getNivelDeSeguridadDeLectura() );
        resultado.setNivelDeSeguridadDeEscritura( this.getNivelDeSeguridadDeEscritura() );
        resultado.setIdDeEmpresaGestionada( this.getIdDeEmpresaGestionada() );
        resultado.setOrdinal( this.getOrdinal() );
        resultado.setTextoDeBusquedaDeEntidadPersistente( this.getTextoDeBusquedaDeEntidadPersistente() );

        resultado.setNombre( this.getNombre() );

        return resultado;
    }

    // @formatter:off
    /**
     * Acceso a la entidad en formato String.
     * 
     * @return El nombre de la entidad.
     */
    // @formatter:on
    @Transient
    @Override
    public String toString()
    {
        // Returns null when no name has been set.
        return nombre;

    }

    // ////////////////////////////////////////////////
    // ////////////////// Compare To /////////
    // ////////////////////////////////////////////////

    //@formatter:off
    /**
     * Compara esta entidad con otra por su nombre.
     * 
     * @param o
     *            (ES): Entidad CicloCurricularGeneralAcademicoDAO a comparar.
     -**/
    //@formatter:on
    @Override
    @Transient
    public int compareTo( Object o )
    {
        // Orders ascending by nombre. It throws ClassCastException if o is another type, and
        // NullPointerException if either name is null.
        return ( this.getNombre().compareTo( ( (CicloCurricularGeneralAcademicoDAO) o ).getNombre() ) );
    }

    //@formatter:off
    /**
     * Metodo de inicialización del atributo.
     
     * @return (EN): Texto inicializado en el getter de la propiedad si es null.
     -**/
    //@formatter:on
    @Transient
    public String getNombreInicializadoOCreado()
    {
        // This permanently replaces a null name with "". The entity keeps "" afterwards, and a
        // later save writes it.
        if ( nombre == null )
        {
            this.nombre = "";
        }
        return getNombre();

    }

    // ////////////////////////////////////////////////
    // ////////////////// Accesify Métodos ////////////
    // ////////////////////////////////////////////////
    /**
     * nombre - caracteristica que identifica una cosa frente a las demás
     * 
     * @return (EN):
    -**/
    //@formatter:on
    @NotNull
    @Basic( optional = false )
    @Column( nullable = false, columnDefinition = "character varying(255) NOT NULL" )
    public String getNombre()
    {
        // Property access: JPA reads the mapping from this getter. The column is non-null, both
        // through bean validation and the DDL, but it is not unique here.
        return this.nombre;
    }

    /**
     * configuracionesDeCuentasContables - Configuraciones de cuentas contables asociadas a la entidad.
     * 
     * @return (EN):
    -**/
    //@formatter:on
    @Override
    @ManyToMany( fetch = FetchType.LAZY, cascade = CascadeType.ALL )
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
    {
        // Overridden only to declare the mapping for this entity. CascadeType.ALL propagates
        // persist, merge, remove, refresh and detach to the configurations. LAZY loads the list on
        // first access, which needs an open persistence context.
        return super.getConfiguracionesDeCuentasContables();
    }

    // ////////////////////////////////////////////////
    // ////////////////// Accesify Métodos ////////////
    // ////////////////////////////////////////////////
    /**
     * nombre - caracteristica que identifica una cosa frente a las demás
     * 
     * @param nombre
     *            (EN):
    -**/
    //@formatter:on
    public void setNombre( String nombre )
    {
        // Accepts null and "" unchanged. Only validation or the database will reject a null at
        // save time.
        this.nombre = nombre;
    }
}
