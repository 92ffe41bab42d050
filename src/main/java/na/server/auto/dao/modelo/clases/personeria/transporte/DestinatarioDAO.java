/*
 * JPA entity for a recipient, a natural person whose rows live in the "destinatario" table, joined
 * to the parent entity's table and indexed on id, iddeservidor and both together. It declares no
 * columns of its own; its methods copy instances and load name, document and address data.
 * duplicar builds an empty instance and hands it to copiarA, which delegates to the parent. clonar
 * and clonarDAO instead copy attributes one setter at a time. The cargar helpers write into the
 * document and address objects returned by parent getters, so their effects depend on call order.
 */
package na.server.auto.dao.modelo.clases.personeria.transporte;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.geografia.LocalidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaFisicaDAO;
import na.server.auto.dao.modelo.clases.personeria.TipoDeDocumentoDeIdentidadDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionDeRemitoExtendido;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * DestinatarioDAO es una persona fisica que actua como destinatario.
 */
@Entity
@Table(name = "destinatario", indexes = { @Index(name="indice_5897", columnList="id")
        , @Index(name="indice_5898", columnList="iddeservidor")
        , @Index(name="indice_5899", columnList="id, iddeservidor")
        })

@Inheritance(strategy = InheritanceType.JOINED)
public class DestinatarioDAO extends PersonaFisicaDAO
{


    // No-argument constructor; duplicar, clonar and clonarDAO start from it, and JPA needs it to
    // instantiate the entity.
    public DestinatarioDAO()
    {
    }


    // Passes the composite id straight to the parent constructor.
    public DestinatarioDAO( IDCompuestoDAO supraId )
    {
        super( supraId );
    }

    // Passes the plain Long id straight to the parent constructor.
    public DestinatarioDAO( Long id )
    {
        super( id );
    }

    // Returns exactly the parent's answer, since this subclass adds no related objects to check.
    @Override
    public boolean estaPersistidoEnCascada()
    {
        if( !super.estaPersistidoEnCascada() )
            return false;
        return true;
    }

    // Compares the toString text of both objects after CaracteresUtilesDTO.desacentuar, using
    // case-sensitive String.compareTo; the argument may be any type, because only its toString is
    // used. A null argument returns 1, so this object sorts after null.
    @Override
    public int compareTo( Object o )
    {
        if( o != null )
            return CaracteresUtilesDTO.desacentuar( toString() ).compareTo( CaracteresUtilesDTO.desacentuar( o.toString() ) );
        else
            return 1;
    }

    // Creates a fresh instance and fills it through copiarA with the given mode; which attributes
    // travel depends on the parent's copiarA.
    @Override
    public DestinatarioDAO duplicar( ModalidadDeCopia modalidadDeCopia )
    {
        DestinatarioDAO copiaDelObjeto = new DestinatarioDAO();
        copiarA( copiaDelObjeto, modalidadDeCopia );
        return copiaDelObjeto;
    }

    // Shortcut for duplicar with ModalidadDeCopia.COMPLETA.
    @Override
    public DestinatarioDAO duplicar()
    {
        return duplicar( ModalidadDeCopia.COMPLETA );
    }

    // This class has no fields of its own, so copying is the parent's work; the overload only
    // fixes the target type to DestinatarioDAO.
    public void copiarA( DestinatarioDAO copiaDelObjeto, ModalidadDeCopia modalidadDeCopia )
    {
        super.copiarA( copiaDelObjeto, modalidadDeCopia );
    }

    // Shortcut for copiarA with ModalidadDeCopia.COMPLETA.
    public void copiarA( DestinatarioDAO copiaDelObjeto )
    {
        copiarA( copiaDelObjeto, ModalidadDeCopia.COMPLETA );
    }


    /**
     * Crea el objeto clon de solo persistencia
     */
    @Override
    public DestinatarioDAO clonar()
    {
        // Persistence-only clone: it copies state, audit and profile values but leaves out what
        // clonarDAO adds, namely the creation and modification users, condicionArancelaria,
        // actividad, tipoDePersona, the mail box, domicilio, estadoCivil, sexo and
        // paisDeNacimiento. Neither clone sets an id. Values are passed on as the getters return
        // them, and this method makes no copies of its own.
        DestinatarioDAO copiaDelObjeto = new DestinatarioDAO();
        {
            copiaDelObjeto.setVersion( getVersion() );
            copiaDelObjeto.setBajaLogica( getBajaLogica() );
            copiaDelObjeto.setAltaLogica( getAltaLogica() );
            copiaDelObjeto.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
            copiaDelObjeto.setIdUniversal( getIdUniversal() );
            copiaDelObjeto.setClasePersistida( getClasePersistida() );
            copiaDelObjeto.setIdDeMigracion( getIdDeMigracion() );
            copiaDelObjeto.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
            copiaDelObjeto.setUsoInterno( getUsoInterno() );
            copiaDelObjeto.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
            copiaDelObjeto.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
            copiaDelObjeto.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
            copiaDelObjeto.setOrdinal( getOrdinal() );
            copiaDelObjeto.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
            copiaDelObjeto.setFechaAlta( getFechaAlta() );
            copiaDelObjeto.setProhibirFacturacion( getProhibirFacturacion() );
            copiaDelObjeto.setObservaciones( getObservaciones() );
            copiaDelObjeto.setObservacionesParaImpresion( getObservacionesParaImpresion() );
            copiaDelObjeto.setFechaDeUltimaDeuda( getFechaDeUltimaDeuda() );
            copiaDelObjeto.setFechaDeUltimaActividadDeVenta( getFechaDeUltimaActividadDeVenta() );
            copiaDelObjeto.setFechaDeUltimaActividadDeCompra( getFechaDeUltimaActividadDeCompra() );
            copiaDelObjeto.setFechaDePrimeraActividadDeVenta( getFechaDePrimeraActividadDeVenta() );
            copiaDelObjeto.setFechaDePrimeraActividadDeCompra( getFechaDePrimeraActividadDeCompra() );
            copiaDelObjeto.setFechaDeUltimaActividadDePago( getFechaDeUltimaActividadDePago() );
            copiaDelObjeto.setFechaDeUltimaActividadDeCobro( getFechaDeUltimaActividadDeCobro() );
            copiaDelObjeto.setPuedeComprar( getPuedeComprar() );
            copiaDelObjeto.setPuedeVender( getPuedeVender() );
            copiaDelObjeto.setEsDeudorIncobrable( getEsDeudorIncobrable() );
            copiaDelObjeto.setPorcentajeDeDescuentoPorDefecto( getPorcentajeDeDescuentoPorDefecto() );
            copiaDelObjeto.setPorcentajeDeDescuentoMaximo( getPorcentajeDeDescuentoMaximo() );
            copiaDelObjeto.setPorcentajeDeRecargoPorDefecto( getPorcentajeDeRecargoPorDefecto() );
            copiaDelObjeto.setDiasDeVencimientoDeLaFactura( getDiasDeVencimientoDeLaFactura() );
            copiaDelObjeto.setParametrosDeLiquidacion( getParametrosDeLiquidacion() );
            copiaDelObjeto.setCodigosDeIdentificacionDePagoElectronico( getCodigosDeIdentificacionDePagoElectronico() );
            copiaDelObjeto.setDisponibilidadHoraria( getDisponibilidadHoraria() );
            copiaDelObjeto.setCodigosDeBusquedaExternos( getCodigosDeBusquedaExternos() );
            copiaDelObjeto.setColorRGB( getColorRGB() );
            copiaDelObjeto.setApellido( getApellido() );
            copiaDelObjeto.setNombre( getNombre() );
            copiaDelObjeto.setApellidoDeCasado( getApellidoDeCasado() );
            copiaDelObjeto.setTelefonoFijo( getTelefonoFijo() );
            copiaDelObjeto.setTelefonoMovil( getTelefonoMovil() );
            copiaDelObjeto.setCorreoElectronico( getCorreoElectronico() );
            copiaDelObjeto.setMensajeriaInstantanea( getMensajeriaInstantanea() );
            copiaDelObjeto.setFechaDeNacimiento( getFechaDeNacimiento() );
        }
        return copiaDelObjeto;
    }


    /**
     * Crea el objeto clon completo, incluyendo usuarios, domicilio y datos personales
     */
    @Override
    public DestinatarioDAO clonarDAO()
    {
        // Full clone: everything clonar copies plus user references, tariff condition, activity,
        // person type, mail box, address, marital status, sex and birth country. The id is still
        // not set, so the result counts as a new entity.
        DestinatarioDAO clon = new DestinatarioDAO();
        {
            clon.setVersion( this.getVersion() );
            clon.setBajaLogica( this.getBajaLogica() );
            clon.setAltaLogica( this.getAltaLogica() );
            clon.setFechaDeUltimaModificacion( this.getFechaDeUltimaModificacion() );
            clon.setUsuarioDeUltimaModificacion( this.getUsuarioDeUltimaModificacion() );
            clon.setUsuarioDeCreacion( this.getUsuarioDeCreacion() );
            clon.setIdUniversal( this.getIdUniversal() );
            clon.setClasePersistida( this.getClasePersistida() );
            clon.setIdDeMigracion( this.getIdDeMigracion() );
            clon.setIdDeMigracionComoTexto( this.getIdDeMigracionComoTexto() );
            clon.setUsoInterno( this.getUsoInterno() );
            clon.setNivelDeSeguridadDeLectura( this.getNivelDeSeguridadDeLectura() );
            clon.setNivelDeSeguridadDeEscritura( this.getNivelDeSeguridadDeEscritura() );
            clon.setIdDeEmpresaGestionada( this.getIdDeEmpresaGestionada() );
            clon.setOrdinal( this.getOrdinal() );
            clon.setTextoDeBusquedaDeEntidadPersistente( this.getTextoDeBusquedaDeEntidadPersistente() );
            clon.setFechaAlta( this.getFechaAlta() );
            clon.setProhibirFacturacion( this.getProhibirFacturacion() );
            clon.setObservaciones( this.getObservaciones() );
            clon.setObservacionesParaImpresion( this.getObservacionesParaImpresion() );
            clon.setFechaDeUltimaDeuda( this.getFechaDeUltimaDeuda() );
            clon.setFechaDeUltimaActividadDeVenta( this.getFechaDeUltimaActividadDeVenta() );
            clon.setFechaDeUltimaActividadDeCompra( this.getFechaDeUltimaActividadDeCompra() );
            clon.setFechaDePrimeraActividadDeVenta( this.getFechaDePrimeraActividadDeVenta() );
            clon.setFechaDePrimeraActividadDeCompra( this.getFechaDePrimeraActividadDeCompra() );
            clon.setFechaDeUltimaActividadDePago( this.getFechaDeUltimaActividadDePago() );
            clon.setFechaDeUltimaActividadDeCobro( this.getFechaDeUltimaActividadDeCobro() );
            clon.setPuedeComprar( this.getPuedeComprar() );
            clon.setPuedeVender( this.getPuedeVender() );
            clon.setEsDeudorIncobrable( this.getEsDeudorIncobrable() );
            clon.setCondicionArancelaria( this.getCondicionArancelaria() );
            clon.setPorcentajeDeDescuentoPorDefecto( this.getPorcentajeDeDescuentoPorDefecto() );
            clon.setPorcentajeDeDescuentoMaximo( this.getPorcentajeDeDescuentoMaximo() );
            clon.setPorcentajeDeRecargoPorDefecto( this.getPorcentajeDeRecargoPorDefecto() );
            clon.setDiasDeVencimientoDeLaFactura( this.getDiasDeVencimientoDeLaFactura() );
            clon.setActividad( this.getActividad() );
            clon.setTipoDePersona( this.getTipoDePersona() );
            clon.setParametrosDeLiquidacion( this.getParametrosDeLiquidacion() );
            clon.setCodigosDeIdentificacionDePagoElectronico( this.getCodigosDeIdentificacionDePagoElectronico() );
            clon.setCasillaDeCorreoElectronico( this.getCasillaDeCorreoElectronico() );
            clon.setDisponibilidadHoraria( this.getDisponibilidadHoraria() );
            clon.setCodigosDeBusquedaExternos( this.getCodigosDeBusquedaExternos() );
            clon.setColorRGB( this.getColorRGB() );
            clon.setApellido( this.getApellido() );
            clon.setNombre( this.getNombre() );
            clon.setApellidoDeCasado( this.getApellidoDeCasado() );
            clon.setTelefonoFijo( this.getTelefonoFijo() );
            clon.setTelefonoMovil( this.getTelefonoMovil() );
            clon.setCorreoElectronico( this.getCorreoElectronico() );
            clon.setMensajeriaInstantanea( this.getMensajeriaInstantanea() );
            // The address is assigned as the getter returns it; this method builds no new address,
            // so the clone and the original may refer to the same address object.
            clon.setDomicilio( this.getDomicilio() );
            clon.setEstadoCivil( this.getEstadoCivil() );
            clon.setSexo( this.getSexo() );
            clon.setFechaDeNacimiento( this.getFechaDeNacimiento() );
            clon.setPaisDeNacimiento( this.getPaisDeNacimiento() );
        }
        return clon;
    }


    /**
     * a partir de un apellido y nombre, lo almacena como apellido y separado nombre para su persistencia.
     */
    @Transient
    public void cargarApellidoYNombre( String apellidoYNombre )
    {
        // The try also covers a null argument and a name with neither comma nor space. In that
        // case indexOf returns -1, substring(0, -1) throws, and the catch runs.
        try
        {
            // A comma counts only after the first character; a leading comma sends the text to the
            // space branch. "Perez, Juan" gives apellido "Perez" and nombre "Juan".
            // "Perez,Juan,Jr" keeps only the first two parts, so "Jr" is dropped.
            if( apellidoYNombre.indexOf( "," ) > 0 )
            {
                // split drops trailing empty strings, so "Perez," yields a single element.
                // separacion[1] then throws, and the catch replaces the already-set apellido
                // "Perez" with the whole text "Perez," and sets nombre to "NoEspecificado".
                String[] separacion = apellidoYNombre.split( "," );
                setApellido( separacion[0].trim() );
                setNombre( separacion[1].trim() );
            }
            else
            {
                // Splits at the first space: "Perez Juan Carlos" gives apellido "Perez" and nombre
                // "Juan Carlos". With a leading space, " Juan" gives apellido "" and nombre
                // "Juan".
                setApellido( apellidoYNombre.substring( 0, apellidoYNombre.indexOf( " " ) ).trim() );
                setNombre( apellidoYNombre.substring( apellidoYNombre.indexOf( " " ) + 1 ).trim() );
            }
        }
        catch (Exception e)
        {
            // Any exception stores the whole input as apellido, untrimmed, and a null input leaves
            // apellido null. The document number below is set to "0" on both paths.
            setApellido( apellidoYNombre );
            setNombre( "NoEspecificado" );
        }
        // numero de documento por defecto
        getDocumentoInicializadoOCreado().setNumeroDeDocumento( "0" );
    }

    /**
     * a partir de un nombre, lo almacena como  nombre para su persistencia.
     */
    @Transient
    public void cargarNombre( String nombre )
    {
        // Plain setter call with no trimming, splitting or null check.
        setNombre( nombre );
    }

    /**
     * a partir de un apellido, lo almacena como  apellido para su persistencia.
     */
    @Transient
    public void cargarApellido( String apellido )
    {
        // Plain setter call with no trimming, splitting or null check.
        setApellido( apellido );
    }




    /**
     * a partir de un tipo de documento y un numero, cargar los datos en la entidad
     */
    @Transient
    public void cargarDocumento( TipoDeDocumentoDeIdentidadDAO tipoDeDocumento, String numeroDeDocumento )
    {
        // Both values go to the document object returned by the getter. Calling
        // cargarApellidoYNombre after this method resets the number to "0", so load the document
        // last.
        getDocumentoInicializadoOCreado().setTipoDeDocumento( tipoDeDocumento );
        getDocumentoInicializadoOCreado().setNumeroDeDocumento( numeroDeDocumento );
    }




    /**
     * a partir de una calle y una localidad, cargar el domicilio de la entidad
     * @throws na.shared.core.excepciones.ExcepcionDeRemitoExtendido si el domicilio queda sin localidad
     */
    @Transient
    public void cargarDomicilio( String calle, LocalidadDAO localidad ) throws ExcepcionDeRemitoExtendido
    {
        // Altura is forced to 0 and the postal code to an empty string, overwriting whatever the
        // address already held; the localidad is stored as passed.
        getDomicilioInicializado().setCalle( calle );
        getDomicilioInicializado().setAltura( (double) 0 );
        getDomicilioInicializado().setCodigoPostal( "" );
        getDomicilioInicializado().setLocalidad( localidad );
        // The check runs after all the setters, so when it throws, the address keeps the calle,
        // altura, codigo postal and localidad just written.
        if( !getDomicilioInicializado().tieneLocalidad() )
        {
            throw new ExcepcionDeRemitoExtendido( "No existe la Localidad" );
        }
    }

    // Same as cargarDomicilio but without touching the localidad or checking it, so the address
    // keeps whatever localidad it already had.
    @Transient
    public void cargarDomicilioPorDefecto( String calle ) throws ExcepcionDeRemitoExtendido
    {
        getDomicilioInicializado().setCalle( calle );
        getDomicilioInicializado().setAltura( (double) 0 );
        getDomicilioInicializado().setCodigoPostal( "" );
    }

}
