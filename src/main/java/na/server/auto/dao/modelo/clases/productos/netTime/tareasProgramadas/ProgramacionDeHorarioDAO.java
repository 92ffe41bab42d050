/*
 * Persistent entity for the schedule of a programmed task: the last and next run dates, whether to
 * run at startup and after how many seconds, and whether to run only on business days. Each Date
 * is mirrored in a Long column that counts minutes since the epoch, shifted by the default time
 * zone's raw offset. The Date setters keep each pair in step, so dates should be set through
 * setUltimaEjecucion/setProximaEjecucion rather than the _Long setters. The schedule queries
 * (enHorario, getFechaDesde, getFechaHasta, getPeriodosDeTiempo) give neutral answers or throw
 * here, and subclasses mapped with joined-table inheritance override them. Copies come either from
 * duplicar/copiarA, which go through the parent's copy, or from clonar/clonarDAO, which set each
 * field one by one.
 */
package na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas;

import java.math.BigInteger;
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
import na.server.core.herramientas.fechas.PeriodoDeTiempo;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.excepciones.ExcepcionPorErrorDeValidacionDeEntidadPersistente;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexes on the two minute columns let schedules be searched by last or next run. JOINED
 * inheritance keeps each subclass's own fields in a separate table keyed to this one.
 */
@SuppressWarnings("serial") @Entity @Table(name="programaciondehorario", indexes={
@Index(columnList="ultimaejecucion_long",name="indice_9184"),
@Index(columnList="proximaejecucion_long",name="indice_9185"),
@Index(columnList="bajalogica_long",name="indice_9186"),
@Index(columnList="bajalogica",name="indice_9187"),
@Index(columnList="altalogica_long",name="indice_9188"),
@Index(columnList="fechadeultimamodificacion_long",name="indice_9189"),
@Index(columnList="iduniversal",name="indice_9190"),
@Index(columnList="id",name="indice_9192"),
@Index(columnList="iddeservidor",name="indice_9193"),
@Index(columnList="id, iddeservidor",name="indice_9194")})
@Inheritance(strategy=InheritanceType.JOINED)
public class ProgramacionDeHorarioDAO extends EntidadPersistenteDAO{

     private Date ultimaEjecucion_=null;
     // This is null at construction because ultimaEjecucion_ is still null when this initializer
     // runs; a real value only arrives through setUltimaEjecucion.
     private Long ultimaEjecucion_Long_= ultimaEjecucion_!=null ? ((System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60) : null;
     private Date proximaEjecucion_=null;
     // This is null at construction for the same reason; setProximaEjecucion fills it.
     private Long proximaEjecucion_Long_= proximaEjecucion_!=null ? ((System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60) : null;
     // A Boolean, so it may be null; esEjecutarAlInicio reads null as false.
     private Boolean ejecutarAlInicio_= new Boolean(false);
     // A primitive int, mapped to a NOT NULL column that defaults to 0.
     private int segundosDeEsperaParaEjecucionAlInicio_= 0;
     private Boolean ejecutarSoloEnDiasHabiles_= new Boolean(false);

    public ProgramacionDeHorarioDAO(){
        super();
    }

    // Sets only the startup flag; every other field keeps its initial value.
    public ProgramacionDeHorarioDAO(Boolean ejecutarAlInicio){
        super();
        this.ejecutarAlInicio_= ejecutarAlInicio;
    }

    public ProgramacionDeHorarioDAO(IDCompuestoDAO iDCompuesto){
        super(iDCompuesto);
    }
    public ProgramacionDeHorarioDAO(Long id){
        super(id);
    }
    
    @Override
	public boolean estaPersistidoEnCascada(){
		// Adds no checks of its own, so the result is exactly the parent's.
		if(!super.estaPersistidoEnCascada()) return false;
		return true;
	}

     public boolean tieneUltimaEjecucion(){
        return ultimaEjecucion_!=null;
     }

     public boolean tieneProximaEjecucion(){
        return proximaEjecucion_!=null;
     }

     public boolean tieneEjecutarAlInicio(){
        return ejecutarAlInicio_!=null;
    }

     public boolean esEjecutarAlInicio(){
        // Null-aware: a null flag gives false instead of failing on unboxing.
        return tieneEjecutarAlInicio() && getEjecutarAlInicio().booleanValue();
     }

     // @Transient keeps this BigInteger view out of the mapping; the stored column is the int
     // getter.
     @Transient
    public BigInteger getSegundosDeEsperaParaEjecucionAlInicioComoBigInteger(){
        return BigInteger.valueOf(segundosDeEsperaParaEjecucionAlInicio_);
     }

     public boolean tieneEjecutarSoloEnDiasHabiles(){
        return ejecutarSoloEnDiasHabiles_!=null;
    }

     public boolean esEjecutarSoloEnDiasHabiles() {
        return tieneEjecutarSoloEnDiasHabiles() && getEjecutarSoloEnDiasHabiles().booleanValue();
    }
    @Override
    public int compareTo(Object obj) {
        // Orders by toString with accents removed. Every base instance prints "Sin Horario", so
        // any two of them compare as 0. A null argument returns 1, which puts this object after
        // it.
        if(obj!=null) {return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));}
        else {return 1;}
    }
    
    @Override
    public int hashCode(){
        final int prime = 31;
        int result= super.hashCode();
        // Once the entity is persisted, only the parent hash is used and the wait seconds no
        // longer affect it. An unpersisted entity also mixes in the wait seconds.
        if (estaPersistido()) return result;
            result= prime*result + Integer.valueOf(segundosDeEsperaParaEjecucionAlInicio_).hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj)return true;
        if(obj == null)return false;
        if(!equalsPorClass(obj)) return false;
        ProgramacionDeHorarioDAO other= (ProgramacionDeHorarioDAO) obj;
        // Two persisted entities are equal by id alone. In any other case, both parent equality
        // and the same wait seconds are required, which matches the split in hashCode.
        if(estaPersistido() && other.estaPersistido()) return igualPorId(other);
        if (!super.equals(obj))return false;
            if(segundosDeEsperaParaEjecucionAlInicio_!=other.segundosDeEsperaParaEjecucionAlInicio_)return false;
        return true;
    }

    
@Override
    public ProgramacionDeHorarioDAO duplicar(ModalidadDeCopia modalidadDeCopia){
         ProgramacionDeHorarioDAO resultado=new ProgramacionDeHorarioDAO();
         // Builds a new base instance and fills it through copiarA with COMPLETA.
         copiarA(resultado,ModalidadDeCopia.COMPLETA);
         return  resultado;
    }

    @Override
    public ProgramacionDeHorarioDAO duplicar(){
         return  duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(ProgramacionDeHorarioDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia){
        // The parent copies the base persistent fields first. The five schedule fields are then
        // set through setters, so the _Long columns are recomputed from the dates and not copied.
        super.copiarA(entidadDuplicada,modalidadDeCopia);
        entidadDuplicada.setUltimaEjecucion(this.getUltimaEjecucion());
        entidadDuplicada.setProximaEjecucion(this.getProximaEjecucion());
        entidadDuplicada.setEjecutarAlInicio(this.getEjecutarAlInicio());
        entidadDuplicada.setSegundosDeEsperaParaEjecucionAlInicio(this.getSegundosDeEsperaParaEjecucionAlInicio());
        entidadDuplicada.setEjecutarSoloEnDiasHabiles(this.getEjecutarSoloEnDiasHabiles());
    }
    public void copiarA(ProgramacionDeHorarioDAO entidadDuplicada){
         copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
    }

    // Copies the base attributes and the schedule fields one setter at a time, without copiarA.
    // Unlike clonarDAO, it leaves out the creation and last-modification users. Neither of them
    // copies the id.
    public ProgramacionDeHorarioDAO clonar(){
         ProgramacionDeHorarioDAO resultado=new ProgramacionDeHorarioDAO();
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
         resultado.setUltimaEjecucion(getUltimaEjecucion());
         resultado.setProximaEjecucion(getProximaEjecucion());
         resultado.setEjecutarAlInicio(getEjecutarAlInicio());
         resultado.setSegundosDeEsperaParaEjecucionAlInicio(getSegundosDeEsperaParaEjecucionAlInicio());
         resultado.setEjecutarSoloEnDiasHabiles(getEjecutarSoloEnDiasHabiles());
         return  resultado;
    }

    public ProgramacionDeHorarioDAO clonarDAO(){
         ProgramacionDeHorarioDAO resultado=new ProgramacionDeHorarioDAO();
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
         resultado.setUltimaEjecucion(getUltimaEjecucion());
         resultado.setProximaEjecucion(getProximaEjecucion());
         resultado.setEjecutarAlInicio(getEjecutarAlInicio());
         resultado.setSegundosDeEsperaParaEjecucionAlInicio(getSegundosDeEsperaParaEjecucionAlInicio());
         resultado.setEjecutarSoloEnDiasHabiles(getEjecutarSoloEnDiasHabiles());
         return  resultado;
    }

    @Override
    @Transient
    public String toString(){
        // A fixed label; compareTo sorts on this text.
        return "Sin Horario";
    }

    

    @Transient
    public boolean enHorario(Date fechaDesde, Date fechaHasta) {
         // The base schedule never reports being inside a time window.
         return false;
    }

    @Transient
    public void actualizarEstadoDeEjecucion(){
         // Goes through the setter so the minute column is updated together with the date.
         setUltimaEjecucion(FechasDAO.ahora());
    }

    @Transient
    public Date getFechaDesde(Date fechaDeReferencia)throws ExcepcionGeneral{
        // Returns the reference date unchanged.
        return fechaDeReferencia;
    }

    @Transient
    public Date getFechaHasta(Date cFechaBase)throws ExcepcionGeneral{
        // Returns the base date unchanged.
        return cFechaBase;
    }

    @Transient
    public List<PeriodoDeTiempo> getPeriodosDeTiempo(Date fechaDesde, Date fechaHasta)throws ExcepcionGeneral{
        // Always throws a validation exception; only subclasses supply periods.
        throw new ExcepcionPorErrorDeValidacionDeEntidadPersistente("Metodo no implementado ProgramacionDeHorarioDAO.getPeriodosDeTiempo");
    }

    public Date getUltimaEjecucion(){
        return this.ultimaEjecucion_;
    }
    public Long getUltimaEjecucion_Long(){
        return this.ultimaEjecucion_Long_;
    }

    public Date getProximaEjecucion(){
        return this.proximaEjecucion_;
    }
    public Long getProximaEjecucion_Long(){
        return this.proximaEjecucion_Long_;
    }

    // The column defaults to false, although the Java field can still hold null.
    @Column(columnDefinition="boolean DEFAULT false")
    public Boolean getEjecutarAlInicio(){
        return this.ejecutarAlInicio_;
    }

    @NotNull
    @Basic(optional=false)
    @Column(nullable=false,columnDefinition="integer NOT NULL DEFAULT 0")
    public int getSegundosDeEsperaParaEjecucionAlInicio(){
        return this.segundosDeEsperaParaEjecucionAlInicio_;
    }

    @Column(columnDefinition="boolean DEFAULT false")
    public Boolean getEjecutarSoloEnDiasHabiles(){
        return this.ejecutarSoloEnDiasHabiles_;
    }
	
    // Redeclared only to attach a lazy many-to-many mapping with all cascades; the list itself
    // comes from the parent.
    @Override
    @ManyToMany(fetch=FetchType.LAZY,cascade=CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables(){
        return super.getConfiguracionesDeCuentasContables();
    }
    
    public void setUltimaEjecucion(Date ultimaEjecucion_){
        this.ultimaEjecucion_= ultimaEjecucion_;
        // Gives minutes since the epoch in local standard time: getTime plus the raw offset, which
        // ignores daylight saving, divided by 1000 and then by 60 with truncation. For example,
        // getTime 120000 with an offset of 3600000 gives 3720000/1000/60 = 62. A null date stores
        // null.
        if(tieneUltimaEjecucion()) {setUltimaEjecucion_Long(((getUltimaEjecucion().getTime()+TimeZone.getDefault().getRawOffset())/1000/60));}
        else {setUltimaEjecucion_Long(null);}
    }
    // Sets only the minute column and leaves the Date as it is, so calling this directly can make
    // the two disagree.
    public void setUltimaEjecucion_Long(Long ultimaEjecucion_){
       this.ultimaEjecucion_Long_= ultimaEjecucion_;
     }

    public void setProximaEjecucion(Date proximaEjecucion_){
        this.proximaEjecucion_= proximaEjecucion_;
        // Same minute conversion as setUltimaEjecucion, applied to the next run.
        if(tieneProximaEjecucion()) {setProximaEjecucion_Long(((getProximaEjecucion().getTime()+TimeZone.getDefault().getRawOffset())/1000/60));}
        else {setProximaEjecucion_Long(null);}
    }
    public void setProximaEjecucion_Long(Long proximaEjecucion_){
       this.proximaEjecucion_Long_= proximaEjecucion_;
     }

    public void setEjecutarAlInicio(Boolean ejecutarAlInicio_){
        this.ejecutarAlInicio_= ejecutarAlInicio_;
    }

    public void setSegundosDeEsperaParaEjecucionAlInicio(int segundosDeEsperaParaEjecucionAlInicio_){
        this.segundosDeEsperaParaEjecucionAlInicio_= segundosDeEsperaParaEjecucionAlInicio_;
    }
    public void setSegundosDeEsperaParaEjecucionAlInicioComoBigInteger(BigInteger segundosDeEsperaParaEjecucionAlInicioComoBigInteger_){
        // intValue keeps only the low 32 bits of larger values, and a null argument throws
        // NullPointerException.
        this.segundosDeEsperaParaEjecucionAlInicio_= segundosDeEsperaParaEjecucionAlInicioComoBigInteger_.intValue();
     }

    public void setEjecutarSoloEnDiasHabiles(Boolean ejecutarSoloEnDiasHabiles_){
        this.ejecutarSoloEnDiasHabiles_= ejecutarSoloEnDiasHabiles_;
    }

}
