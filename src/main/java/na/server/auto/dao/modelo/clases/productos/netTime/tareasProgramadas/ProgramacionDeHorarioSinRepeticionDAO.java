/*
 * Schedule for a task that does not repeat. It inherits all schedule state and its columns from
 * ProgramacionDeHorarioDAO and adds only its own joined table keyed by id. Its schedule queries
 * give fixed answers: never inside a window, reference dates returned unchanged, and an empty list
 * of periods instead of the parent's exception, so a caller walking the periods finds nothing to
 * run. duplicar and copiarA delegate upward, while clonar and clonarDAO rebuild the object field
 * by field so the copy keeps this subclass type.
 */
package na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.herramientas.fechas.PeriodoDeTiempo;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * This table holds only the key columns; the schedule data sits in the parent table under JOINED
 * inheritance.
 */
@SuppressWarnings("serial") @Entity
@Table(name="programaciondehorariosinrepeticion", indexes={
@Index(columnList="id",name="indice_9242"),
@Index(columnList="iddeservidor",name="indice_9243"),
@Index(columnList="id, iddeservidor",name="indice_9244")})
@Inheritance(strategy=InheritanceType.JOINED)
public class ProgramacionDeHorarioSinRepeticionDAO extends ProgramacionDeHorarioDAO{

    public ProgramacionDeHorarioSinRepeticionDAO(){
        super();
    }

    public ProgramacionDeHorarioSinRepeticionDAO(IDCompuestoDAO iDCompuesto){
        super(iDCompuesto);
    }
    public ProgramacionDeHorarioSinRepeticionDAO(Long id){
        super(id);
    }
    
    @Override
	public boolean estaPersistidoEnCascada(){
		// No extra checks; the result is the parent's.
		if(!super.estaPersistidoEnCascada()) return false;
		return true;
	}

    @Override
    public int compareTo(Object obj) {
        // Orders by toString with accents removed. Every instance prints "Sin Repeticion", so two
        // of them compare as 0. It sorts after a base schedule's "Sin Horario", because 'R' is
        // greater than 'H' at the fifth character. A null argument returns 1.
        if(obj!=null) {return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));}
        else {return 1;}
    }
    

@Override
    public ProgramacionDeHorarioSinRepeticionDAO duplicar(ModalidadDeCopia modalidadDeCopia){
         // A new instance of this subclass, so the duplicate keeps the non-repeating type.
         ProgramacionDeHorarioSinRepeticionDAO resultado=new ProgramacionDeHorarioSinRepeticionDAO();
         copiarA(resultado,ModalidadDeCopia.COMPLETA);
         return  resultado;
    }

    @Override
    public ProgramacionDeHorarioSinRepeticionDAO duplicar(){
         return  duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(ProgramacionDeHorarioSinRepeticionDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia){
        // Adds no fields of its own, so all copying is done by the parent.
        super.copiarA(entidadDuplicada,modalidadDeCopia);
    }
    public void copiarA(ProgramacionDeHorarioSinRepeticionDAO entidadDuplicada){
         copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
    }

   @Override
    public ProgramacionDeHorarioSinRepeticionDAO clonar(){
         // Repeats the parent's field list instead of calling super.clonar, which would build a
         // base-class instance. clonarDAO also copies the two user fields.
         ProgramacionDeHorarioSinRepeticionDAO resultado=new ProgramacionDeHorarioSinRepeticionDAO();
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
         // The Date setters recompute the minute columns on the clone.
         resultado.setUltimaEjecucion(getUltimaEjecucion());
         resultado.setProximaEjecucion(getProximaEjecucion());
         resultado.setEjecutarAlInicio(getEjecutarAlInicio());
         resultado.setSegundosDeEsperaParaEjecucionAlInicio(getSegundosDeEsperaParaEjecucionAlInicio());
         resultado.setEjecutarSoloEnDiasHabiles(getEjecutarSoloEnDiasHabiles());
         return  resultado;
    }

    @Override
    public ProgramacionDeHorarioSinRepeticionDAO clonarDAO(){
         // Same as clonar, plus the creation and last-modification users.
         ProgramacionDeHorarioSinRepeticionDAO resultado=new ProgramacionDeHorarioSinRepeticionDAO();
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
        // A fixed label, used by compareTo.
        return "Sin Repeticion";
    }

    

    @Override
    @Transient
    public boolean enHorario(Date fechaDesde, Date fechaHasta) {
         // A one-off schedule never reports being inside a window.
         return false;
    }

    @Override
    @Transient
    public Date getFechaDesde(Date fechaDeReferencia)throws ExcepcionGeneral{
        // Returns the reference date unchanged.
        return fechaDeReferencia;
    }

    @Override
    @Transient
    public Date getFechaHasta(Date cFechaBase)throws ExcepcionGeneral{
        // Returns the base date unchanged.
        return cFechaBase;
    }

    @Override
    @Transient
    public List<PeriodoDeTiempo> getPeriodosDeTiempo(Date fechaDesde, Date fechaHasta)throws ExcepcionGeneral{
        // Returns a new, empty, mutable list instead of throwing, so callers get no periods and no
        // exception.
        return new ArrayList<PeriodoDeTiempo>();
    }

}
