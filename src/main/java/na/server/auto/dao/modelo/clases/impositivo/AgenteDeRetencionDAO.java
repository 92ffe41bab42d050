/*
 * Maps a retention-type tax agent onto its own table, joined to the AgenteImpositivoDAO rows
 * through JOINED inheritance, with no fields of its own. Building copies is the main work of this
 * class. duplicar starts from an empty instance and fills it through copiarA, which delegates
 * entirely to the parent. clonar and clonarDAO copy each inherited property by hand through
 * getters and setters, and clonarDAO copies three more. compareTo orders instances by their text
 * form.
 */
package na.server.auto.dao.modelo.clases.impositivo;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * There are three indexes, on id, on iddeservidor and on the pair of both, so queries filtering on
 * either column or on both can use one.
 */
@Entity
@Table(name = "agentederetencion", indexes = {
	   @javax.persistence.Index(name = "indice_4136", columnList = "id"),
	   @javax.persistence.Index(name = "indice_4137", columnList = "iddeservidor"),
	   @javax.persistence.Index(name = "indice_4138", columnList = "id, iddeservidor")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class AgenteDeRetencionDAO extends AgenteImpositivoDAO {

	// JPA needs this no-argument constructor to create instances when loading rows. The copy
	// methods below also start from it, so every copy starts without an id.
	public AgenteDeRetencionDAO(){}

	// Both identifier constructors just forward to AgenteImpositivoDAO.
	public AgenteDeRetencionDAO(IDCompuestoDAO id) {
		super(id);
	}

	public AgenteDeRetencionDAO(Long id) {
		super(id);
	}





	// Returns whatever the parent returns. Checks for this class's own relations would go before
	// the final true.
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}




	// Compares the desacentuar forms of both toString values with String.compareTo, so the result
	// is case-sensitive and ordered by UTF-16 code unit.
	@Override
	public int compareTo(Object obj) {
		if(obj!=null){
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
						CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// Null always counts as smaller: compareTo(null) gives 1 and calls no toString.
		return 1;
	}


	// The parent's copiarA applies the given ModalidadDeCopia. The copy gets an id only if that
	// call sets one.
	@Override
	public AgenteDeRetencionDAO duplicar(ModalidadDeCopia modalidad){
		AgenteDeRetencionDAO resultado=new AgenteDeRetencionDAO();
		this.copiarA(resultado, modalidad);
		return resultado;
	}


	// Uses the full copy mode, ModalidadDeCopia.COMPLETA.
	@Override
	public AgenteDeRetencionDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}


	
	// Only forwards to the parent. Any field later added to this class must be copied here after
	// the super call, or duplicar will silently leave it out.
	public void copiarA(AgenteDeRetencionDAO entidadDuplicada, ModalidadDeCopia modalidad){
		super.copiarA(entidadDuplicada, modalidad);
	}



	// Copies with ModalidadDeCopia.COMPLETA, the same mode the no-argument duplicar uses.
	public void copiarA(AgenteDeRetencionDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}


	
	// Copies field by field, bypassing copiarA. It leaves the creation user, the last-modification
	// user and the tax type unset, which clonarDAO does copy.
	@Override
	public AgenteDeRetencionDAO clonar() {
		AgenteDeRetencionDAO resultado = new AgenteDeRetencionDAO();
		
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica( this.getBajaLogica() );
		resultado.setAltaLogica( this.getAltaLogica() );
        resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        resultado.setIdUniversal(this.getIdUniversal());
        resultado.setClasePersistida(this.getClasePersistida());
        resultado.setIdDeMigracion(this.getIdDeMigracion());
            resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        resultado.setUsoInterno(this.getUsoInterno());
        resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        
        // Ordinal is carried over, so the clone sorts into the same position as its source
        // wherever ordinal decides the order.
        resultado.setOrdinal(this.getOrdinal());
		
        // These are the tax-agent properties: title, description, regime, retention percentages,
        // exempt and minimum amounts, and flags that govern padron use, negative values and
        // accumulating amounts per accounting period.
        resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
	    resultado.setTitulo	(this.getTitulo());
	    resultado.setDescripcion(this.getDescripcion());
	    resultado.setRegimen(this.getRegimen());
	    resultado.setPorcentajeDeRetencion(this.getPorcentajeDeRetencion());
	    resultado.setPorcentajeDeRetencionParaPorDefecoParaNoInscriptos(this.getPorcentajeDeRetencionParaPorDefecoParaNoInscriptos());
	    resultado.setMontoBaseExento(this.getMontoBaseExento());
	    resultado.setMontoDeRetencionMinimo(this.getMontoDeRetencionMinimo());
	    resultado.setClaseDeEjecucionDeRegimen(this.getClaseDeEjecucionDeRegimen());
	    resultado.setUsarMascaraDeNumeracionConAnio(this.getUsarMascaraDeNumeracionConAnio());
	    resultado.setUtilizarClasificacionEstatal(this.getUtilizarClasificacionEstatal());
	    resultado.setUtilizarPadronDeRiesgo(this.getUtilizarPadronDeRiesgo());
	    resultado.setUtilizarPadron(this.getUtilizarPadron());
	    resultado.setAprobarValoresNegativos(this.getAprobarValoresNegativos());
	    resultado.setAprobarValoresNegativosParciales(this.getAprobarValoresNegativosParciales());
	    resultado.setAcumularMontosPorPeriodoContable(this.getAcumularMontosPorPeriodoContable());
	    
    	return resultado;
    }

	// Same as clonar, plus the two user references and the tax type. Keep both lists in step when
	// a property is added.
	@Override
	public AgenteDeRetencionDAO clonarDAO() {
		AgenteDeRetencionDAO resultado = new AgenteDeRetencionDAO();
		
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica( this.getBajaLogica() );
		resultado.setAltaLogica( this.getAltaLogica() );
        resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        // The creation user and the last-modification user are copied only in this method.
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
	    resultado.setTitulo	(this.getTitulo());
	    resultado.setDescripcion(this.getDescripcion());
	    resultado.setRegimen(this.getRegimen());
	    // The tax type is copied only here, not in clonar.
	    resultado.setTipoDeImpuesto(this.getTipoDeImpuesto());
	    resultado.setPorcentajeDeRetencion(this.getPorcentajeDeRetencion());
	    resultado.setPorcentajeDeRetencionParaPorDefecoParaNoInscriptos(this.getPorcentajeDeRetencionParaPorDefecoParaNoInscriptos());
	    resultado.setMontoBaseExento(this.getMontoBaseExento());
	    resultado.setMontoDeRetencionMinimo(this.getMontoDeRetencionMinimo());
	    resultado.setClaseDeEjecucionDeRegimen(this.getClaseDeEjecucionDeRegimen());
	    resultado.setUsarMascaraDeNumeracionConAnio(this.getUsarMascaraDeNumeracionConAnio());
	    resultado.setUtilizarClasificacionEstatal(this.getUtilizarClasificacionEstatal());
	    resultado.setUtilizarPadronDeRiesgo(this.getUtilizarPadronDeRiesgo());
	    resultado.setUtilizarPadron(this.getUtilizarPadron());
	    resultado.setAprobarValoresNegativos(this.getAprobarValoresNegativos());
	    resultado.setAprobarValoresNegativosParciales(this.getAprobarValoresNegativosParciales());
	    resultado.setAcumularMontosPorPeriodoContable(this.getAcumularMontosPorPeriodoContable());
	    
    	return resultado;
    }

}
