/*
 * JPA entity for an accounting transaction that holds both a debe and a haber amount, stored in
 * its own table under joined inheritance, with indexes on id, iddeservidor and both together.
 * Unlike TransaccionDeHaberDAO, its main constructor takes the two amounts and the current account
 * directly and links no commercial document. duplicar and copiarA hand copying to the parent
 * class. clonar and clonarDAO copy a fixed property list, and compareTo sorts by the
 * accent-stripped toString text.
 */
package na.server.auto.dao.modelo.clases.contable.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity  @Table(name="transacciondemovimientoshistoricos", indexes = {
@Index(columnList = "id", name = "indice_1345"),  
@Index(columnList = "iddeservidor", name = "indice_1346"),  
@Index(columnList = "id, iddeservidor", name = "indice_1347")})
@Inheritance(strategy=InheritanceType.JOINED)
public class TransaccionDeMovimientosHistoricosDAO extends TransaccionContableDAO

{

	// Constructores
	public TransaccionDeMovimientosHistoricosDAO (){
	
	}
	
	
	// Calls the no-argument parent constructor, so no document or account is linked through super.
	// The account and both amounts are set here exactly as given, and null arguments reach the
	// setters unchecked.
	public TransaccionDeMovimientosHistoricosDAO (CuentaCorrienteDAO cuentaCorriente,ValorMonetarioDAO debe,ValorMonetarioDAO haber){
		super ();
		this.setValorMonetarioDeDebe(debe);
		this.setValorMonetarioDeHaber(haber);
		this.setCuentaCorriente(cuentaCorriente);
	}
	
	
	
	public TransaccionDeMovimientosHistoricosDAO (IDCompuestoDAO iDCompuesto) {
		super (iDCompuesto);
		
	}

public TransaccionDeMovimientosHistoricosDAO (Long id) {
		super (id);
		
	}
	
	
	
	
	// Persistencia en cascada
	
	@Override
	public boolean estaPersistidoEnCascada() {
		
		// Adds no checks of its own, so the result is exactly the parent's answer; checks for any
		// new cascaded relations would go after this guard.
		if (! super.estaPersistidoEnCascada() ) {
			return false;
		}
				
		return true;
	}

// Comparacion
	
	@Override
	public int compareTo(Object obj){
			
	  	// No toString is declared here, so the text compared is whatever the inherited toString
	  	// returns. A null argument returns 1, placing this instance after it.
	  	if(obj!=null)
	  	
	  		return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	  	
	  	return 1;
	  	
	}
	

	
	// Duplicar
	
	@Override
	public TransaccionDeMovimientosHistoricosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		
		// The modalidadDeCopia argument is not passed on, so every duplicate is made with
		// ModalidadDeCopia.COMPLETA.
		TransaccionDeMovimientosHistoricosDAO resultado  =  new   TransaccionDeMovimientosHistoricosDAO();
		this.copiarA(resultado,ModalidadDeCopia.COMPLETA);
		
		return resultado;
	}


	@Override
	public TransaccionDeMovimientosHistoricosDAO duplicar() {

		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	
	// This class declares no fields of its own, so the parent's copiarA does all the copying for
	// the given mode.
	public void copiarA(TransaccionDeMovimientosHistoricosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
	}
	public void copiarA(TransaccionDeMovimientosHistoricosDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	
	@Override
	public TransaccionDeMovimientosHistoricosDAO clonar() {
		// Copies only the properties listed. It leaves out the users and the cuentaCorriente that
		// clonarDAO includes, and it does not set the debe or haber amount that the main
		// constructor sets.
		TransaccionDeMovimientosHistoricosDAO resultado = new TransaccionDeMovimientosHistoricosDAO();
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
		resultado.setFecha(this.getFecha());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setCodigo(this.getCodigo());
		return resultado;
	}

	@Override
	public TransaccionDeMovimientosHistoricosDAO clonarDAO() {
		// Same as clonar, plus the two user properties and the cuentaCorriente. The debe and haber
		// amounts are still not set here.
		TransaccionDeMovimientosHistoricosDAO resultado = new TransaccionDeMovimientosHistoricosDAO();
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
		resultado.setFecha(this.getFecha());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setCuentaCorriente(this.getCuentaCorriente());
		resultado.setCodigo(this.getCodigo());
		return resultado;
	}

}
