package na.server.auto.dao.modelo.clases.productos.netCollege.academico;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

//----------------------------------------------------------------------------------------------------

/**
 * <Nombre de la Clase> (<b> CicloLectivoAcademicoDAO </b>) (EN): <Descripción> (ES): Entidad que agrupa ciclos universitarios de clases.
 */
//----------------------------------------------------------------------------------------------------
@Entity
@Table(name = "ciclolectivoacademico", indexes = { @Index(columnList = "fechadesde_long", name = "indice_7262"),
        @Index(columnList = "fechahasta_long", name = "indice_7263"), @Index(columnList = "bajalogica_long", name = "indice_7264"),
        @Index(columnList = "bajalogica", name = "indice_7265"), @Index(columnList = "altalogica_long", name = "indice_7266"),
        @Index(columnList = "fechadeultimamodificacion_long", name = "indice_7267"), @Index(columnList = "iduniversal", name = "indice_7268"),
        @Index(columnList = "id", name = "indice_7270"), @Index(columnList = "iddeservidor", name = "indice_7271"),
        @Index(columnList = "id, iddeservidor", name = "indice_7272") })//
@Inheritance(strategy = InheritanceType.JOINED)
public class CicloLectivoAcademicoDAO extends EntidadPersistenteDAO

{
    // @formatter:off
    // ////////////////////////////////////////////////
    // Definición de Atributos atributos básicos
    // ////////////////////////////////////////////////

    /**
     * nombre - caracteristica que identifica una cosa frente a las demás
     */
    private String      nombre        = null;

    /**
     * fechaDesde - Momento temporal de inicio del ciclo lectivo
     */
    private Date        fechaDesde    = null;
    // Field initializers run in declaration order and fechaDesde is still null here, so this field
    // always starts as null. setFechaDesde is what fills it.
    private Long        fechaDesde_Long = ( fechaDesde != null ) ? ( System.currentTimeMillis()+TimeZone.getDefault().getRawOffset() )/1000L/60L : null;

    /**
     * fechaHasta - Momento temporal de fin del ciclo lectivo
     */
    private Date        fechaHasta    = null;
    // Same rule as fechaDesde_Long: it starts null because fechaHasta is null at this point, and
    // only setFechaHasta keeps it in step.
    private Long        fechaHasta_Long = ( fechaHasta != null ) ? ( System.currentTimeMillis()+TimeZone.getDefault().getRawOffset() )/1000L/60L : null;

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
    public CicloLectivoAcademicoDAO()
    {
        // JPA needs this no-argument constructor. The copies made by duplicar, clonar and
        // clonarDAO start from it, so they carry no identifier.
        super();

    }

    //@formatter:off
    /**
     * Constructor por Identificador Compuesto: Este Constructor es el derivado por ser una Entidad Persistente, con el objetivo de construir un objeto a partir de una clave
     * compuesta desde cualquier login y elemento remoto.
     */
    //@formatter:on
    public CicloLectivoAcademicoDAO( IDCompuestoDAO iDCompuesto )
    {
        super( iDCompuesto );

    }

    //@formatter:off
    /**
     * Constructor por Identificador: Este Constructor es el derivado por ser una Entidad Persistente, con el objetivo de construir un objeto a partir de una clave local.
     */
    //@formatter:on
    public CicloLectivoAcademicoDAO( Long iD )
    {
        // Only passes the local key to the superclass.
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
        // An empty string counts as no name, the same as null.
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
        if ( this.tieneNombre() )
        {
            // The separator is a regular expression: "." or "|" must be escaped, and trailing
            // empty parts are dropped.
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
        // A null name returns null and an empty name returns "". Only a non-empty name longer than
        // longitud is cut.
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
        // Worked example with nombre "2024A" (length 5): (0, 4) gives "2024", (2, 8) gives "24A",
        // and (6, 8) gives "". A start greater than the end makes substring throw.
        if ( this.tieneNombre() && this.getNombre().length() > posicionFinal )
        {
            return this.nombre.substring( posicionInicial, posicionFinal );
        }
        if ( this.tieneNombre() && this.getNombre().length() > posicionInicial )
        {
            return this.nombre.substring( posicionInicial );
        }
        return "";
    }

    //@formatter:off
    /**
     * @return true si la fecha de inicio no es nula.
     -**/
    //@formatter:on
    public boolean tieneFechaDesde()
    {
        // Checks only the Date field. fechaDesde_Long can differ if it was set through its own
        // setter.
        return fechaDesde != null;
    }

    //@formatter:off
    /**
     * @return true si la fecha de fin no es nula.
     -**/
    //@formatter:on
    public boolean tieneFechaHasta()
    {
        return fechaHasta != null;
    }

    // ////////////////////////////////////////////////
    // ////////////////// Accesify Métodos ////////////
    // ////////////////////////////////////////////////
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        if (estaPersistido()) return result;
        // nombre and both dates are added to the inherited hash in a fixed order; a null
        // contributes 0.
        result = prime * result + ( ( nombre == null ) ? 0 : nombre.hashCode() );
        result = prime * result + ( ( fechaDesde == null ) ? 0 : fechaDesde.hashCode() );
        result = prime * result + ( ( fechaHasta == null ) ? 0 : fechaHasta.hashCode() );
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
        if ( !this.equalsPorClass( obj ) )
        {
            return false;
        }
        CicloLectivoAcademicoDAO other = (CicloLectivoAcademicoDAO) obj;
        // When both sides are persisted, only the identifier decides equality. Name and dates
        // matter only for unsaved entities.
        if ( this.estaPersistido() && other.estaPersistido() )
        {
            return this.igualPorId( other );

        }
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
        // Date.equals compares millisecond values, so two dates that differ by one millisecond
        // make the ciclos unequal.
        if ( fechaDesde == null )
        {
            if ( other.fechaDesde != null )
            {
                return false;
            }
        }
        else if ( !fechaDesde.equals( other.fechaDesde ) )
        {
            return false;
        }
        if ( fechaHasta == null )
        {
            if ( other.fechaHasta != null )
            {
                return false;
            }
        }
        else if ( !fechaHasta.equals( other.fechaHasta ) )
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
    public CicloLectivoAcademicoDAO duplicar( ModalidadDeCopia modalidadDeCopia )
    {

        CicloLectivoAcademicoDAO resultado = new CicloLectivoAcademicoDAO();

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
    public CicloLectivoAcademicoDAO duplicar()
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
    public void copiarA( CicloLectivoAcademicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia )
    {

        // Inherited state is copied first. The dates then go through their setters, which
        // recompute the minute values on the copy. The Date objects are shared, not copied, so
        // mutating one through setTime also changes the other.
        super.copiarA( entidadDuplicada, modalidadDeCopia );

        entidadDuplicada.setNombre( this.getNombre() );
        entidadDuplicada.setFechaDesde( this.getFechaDesde() );
        entidadDuplicada.setFechaHasta( this.getFechaHasta() );
    }

    //@formatter:off
    /**
     * Copiador llana de la entidad (método antiguo). Usa el método {@link #copiarA(CicloLectivoAcademicoDAO,ModalidadDeCopia)} con la modalidad por defecto
     * {@link na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia#COMPLETA}.
     * @param entidadDuplicada @see {@link #copiarA(CicloLectivoAcademicoDAO,ModalidadDeCopia)}
     -**/
    //@formatter:on
    public void copiarA( CicloLectivoAcademicoDAO entidadDuplicada )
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
    public CicloLectivoAcademicoDAO clonar()
    {
        // No identifier and no users are copied. Setting the dates also recomputes fechaDesde_Long
        // and fechaHasta_Long on the clone.
        CicloLectivoAcademicoDAO resultado = new CicloLectivoAcademicoDAO();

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
        resultado.setFechaDesde( this.getFechaDesde() );
        resultado.setFechaHasta( this.getFechaHasta() );

        return resultado;
    }

    //@formatter:off
    /**
     * Generador de copia llana del objeto, incluyendo los usuarios de creación y de última modificación.
     * 
     * @return Objeto resultante con las propiedades locales copiadas al mismo.
     -**/
    //@formatter:on
    public CicloLectivoAcademicoDAO clonarDAO()
    {
        // Same as clonar, plus the creation and last-modification users.
        CicloLectivoAcademicoDAO resultado = new CicloLectivoAcademicoDAO();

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
        resultado.setFechaDesde( this.getFechaDesde() );
        resultado.setFechaHasta( this.getFechaHasta() );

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
    // ////////////////// Métodos de la Clase Época //
    // ////////////////////////////////////////////////

    //@formatter:off
    /**
     * getAnio - Obtiene el Año de la fecha de inicio del ciclo lectivo.
     * 
     * @return (EN): El Año de la fecha de inicio
     -**/
    //@formatter:on
    @Transient
    public int getAnio()
    {
        // Year and month come from fechaDesde only; fechaHasta plays no part.
        return FechasDAO.getNumeroDeAnio( this.getFechaDesde() );
    }

    //@formatter:off
    /**
     * getMes - Obtiene el Mes de la fecha de inicio del ciclo lectivo.
     * 
     * @return (EN): El Mes de la fecha de inicio
     -**/
    //@formatter:on
    @Transient
    public int getMes()
    {
        return FechasDAO.getNumeroDeMes( this.getFechaDesde() );
    }

    // ////////////////////////////////////////////////
    // ////////////////// Compare To /////////
    // ////////////////////////////////////////////////

    //@formatter:off
    /**
     * Compara esta entidad con otra por fecha de inicio, en orden descendente (los ciclos más recientes primero).
     * 
     * @param o
     *            (ES): Entidad CicloLectivoAcademicoDAO a comparar.
     -**/
    //@formatter:on
    @Override
    @Transient
    public int compareTo( Object o )
    {
        // Multiplying by -1 reverses the natural Date order, so later start dates sort first. It
        // throws ClassCastException for other types and NullPointerException when either
        // fechaDesde is null.
        return ( -1 * this.getFechaDesde().compareTo( ( (CicloLectivoAcademicoDAO) o ).getFechaDesde() ) );
    }

    //@formatter:off
    /**
     * esVigente - si la fecha de hoy está entre las fechas de inicio y fin del ciclo lectivo.
     * 
     * @return (EN): True si la entidad está en vigencia.
     -**/
    //@formatter:on
    @Transient
    public boolean esVigente()
    {
        // Compares today against both bounds. The result depends on how FechasDAO treats the
        // bounds.
        return FechasDAO.estaEntreFechas( FechasDAO.hoy(), this.getFechaDesde(), this.getFechaHasta() );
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
        // This permanently stores "" in place of a null name, and a later save writes it.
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
    @Column( nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL" )
    public String getNombre()
    {
        // Unique here: two ciclos lectivos cannot be saved with the same nombre. Saving a
        // duplicate fails at the database.
        return this.nombre;
    }

    /**
     * fechaDesde - Momento temporal de inicio del ciclo lectivo
     * 
     * @return (EN):
    -**/
    //@formatter:on
    @NotNull
    @Basic( optional = false )
    @Column( nullable = false )
    public Date getFechaDesde()
    {
        // Required column. A null start date fails validation or the NOT NULL constraint at save
        // time.
        return this.fechaDesde;
    }

    /**
     * fechaDesde - Momento temporal de inicio del ciclo lectivo
     * 
     * @return (EN): Fecha de inicio en minutos desde la época, ajustada a la zona horaria local.
    -**/
    //@formatter:on
    public Long getFechaDesde_Long()
    {
        // The value is in minutes, not milliseconds. It is stored in its own column so it can be
        // indexed and compared as a number.
        return this.fechaDesde_Long;
    }

    /**
     * fechaHasta - Momento temporal de fin del ciclo lectivo
     * 
     * @return (EN):
    -**/
    //@formatter:on
    @NotNull
    @Basic( optional = false )
    @Column( nullable = false )
    public Date getFechaHasta()
    {
        return this.fechaHasta;
    }

    /**
     * fechaHasta - Momento temporal de fin del ciclo lectivo
     * 
     * @return (EN): Fecha de fin en minutos desde la época, ajustada a la zona horaria local.
    -**/
    //@formatter:on
    public Long getFechaHasta_Long()
    {
        return this.fechaHasta_Long;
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
        // Declares the mapping for this entity: LAZY loading plus CascadeType.ALL. Operations on
        // the ciclo therefore reach every linked configuration.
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
        this.nombre = nombre;
    }

    /**
     * fechaDesde - Momento temporal de inicio del ciclo lectivo; actualiza también su valor en minutos.
     * 
     * @param fechaDesde (EN):
    -**/
    //@formatter:on
    public void setFechaDesde( Date fechaDesde )
    {
        this.fechaDesde = fechaDesde;
        if( this.tieneFechaDesde() )
        {
            // Minutes since the epoch, shifted by the JVM default zone's raw offset, which ignores
            // daylight saving. Worked example: getTime 3,600,000 with an offset of -10,800,000
            // gives -7,200,000 ms, divided by 1000 and 60 gives -120. Long division truncates
            // toward zero.
            this.setFechaDesde_Long( ( this.getFechaDesde().getTime()+TimeZone.getDefault().getRawOffset() )/1000L/60L );
        }
        else
        {
            // Clearing the date also clears its minute value, which keeps the two fields
            // consistent.
            this.setFechaDesde_Long( null );
        }
    }

    /**
     * fechaDesde - Fecha de inicio del ciclo lectivo en minutos.
     * 
     * @param fechaDesde Valor en minutos
     -**/
    //@formatter:on
    public void setFechaDesde_Long( Long fechaDesde )
    {
        // Sets only the minute value. fechaDesde is left untouched, so direct calls can leave the
        // two out of step.
        this.fechaDesde_Long = fechaDesde;
    }

    /**
     * fechaHasta - Momento temporal de fin del ciclo lectivo; actualiza también su valor en minutos.
     * 
     * @param fechaHasta (EN):
    -**/
    //@formatter:on
    public void setFechaHasta( Date fechaHasta )
    {
        this.fechaHasta = fechaHasta;
        if( this.tieneFechaHasta() )
        {
            // Same conversion as fechaDesde, using the default zone current at call time. Changing
            // that zone later does not update values already stored.
            this.setFechaHasta_Long( ( this.getFechaHasta().getTime()+TimeZone.getDefault().getRawOffset() )/1000L/60L );
        }
        else
        {
            this.setFechaHasta_Long( null );
        }
    }

    /**
     * fechaHasta - Fecha de fin del ciclo lectivo en minutos.
     * 
     * @param fechaHasta Valor en minutos
     -**/
    //@formatter:on
    public void setFechaHasta_Long( Long fechaHasta )
    {
        // Sets only the minute value. fechaHasta is not changed here.
        this.fechaHasta_Long = fechaHasta;
    }
}
