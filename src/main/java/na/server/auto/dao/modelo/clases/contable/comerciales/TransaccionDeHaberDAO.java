/*
 * JPA entity for a haber-side accounting transaction, stored in its own table under joined
 * inheritance, with indexes on id, iddeservidor and both together. The main constructor links a
 * current account and a commercial document, then sets the haber amount to the document total in
 * the account's currency; actualizarValorMonetario can later replace that amount. duplicar and
 * copiarA hand all field copying to the parent class, while clonar and clonarDAO copy a fixed list
 * of properties by hand. compareTo sorts by the accent-stripped toString text, which lists any
 * linked documents.
 */
package na.server.auto.dao.modelo.clases.contable.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity  @Table(name="transacciondehaber", indexes = {
@Index(columnList = "id", name = "indice_1342"), 
@Index(columnList = "iddeservidor", name = "indice_1343"), 
@Index(columnList = "id, iddeservidor", name = "indice_1344")})
@Inheritance(strategy=InheritanceType.JOINED)
public class TransaccionDeHaberDAO extends TransaccionContableDAO

{

	// Constructores
	public TransaccionDeHaberDAO (){
	
	}
	
	
	// Both arguments must be non-null, since each is dereferenced after the super call. The
	// account's initialized currency chooses which total the document returns, so the haber amount
	// is always in the account's currency.
	public TransaccionDeHaberDAO (CuentaCorrienteDAO cuentaCorriente,DocumentoComercialDAO documentoComercial) throws ExcepcionGeneral{
	super (cuentaCorriente,documentoComercial);
	this.setValorMonetarioDeHaber(documentoComercial.getTotal(cuentaCorriente.getMonedaInicializado()));	
	}
	
	
	
	public TransaccionDeHaberDAO (IDCompuestoDAO iDCompuesto) {
		super (iDCompuesto);
		
	}

public TransaccionDeHaberDAO (Long id) {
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
			
	  	// A null argument returns 1, placing this instance after it. Otherwise both toString texts
	  	// lose their accents and are compared lexicographically, so two transactions with equal
	  	// text compare as 0.
	  	if(obj!=null)
	  	
	  		return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	  	
	  	return 1;
	  	
	}
	

	
	// Duplicar
	
	@Override
	public TransaccionDeHaberDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		
		// The modalidadDeCopia argument is not passed on, so every duplicate is made with
		// ModalidadDeCopia.COMPLETA.
		TransaccionDeHaberDAO resultado  =  new   TransaccionDeHaberDAO();
		this.copiarA(resultado,ModalidadDeCopia.COMPLETA);
		
		return resultado;
	}


	@Override
	public TransaccionDeHaberDAO duplicar() {

		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	
	// This class declares no fields of its own, so the parent's copiarA does all the copying for
	// the given mode.
	public void copiarA(TransaccionDeHaberDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
	}
	public void copiarA(TransaccionDeHaberDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	
	@Override
	public TransaccionDeHaberDAO clonar() {
		// Copies only the properties listed. Unlike clonarDAO, it leaves out the creation and
		// last-modification users and the cuentaCorriente. Neither method sets the haber amount or
		// the documents.
		TransaccionDeHaberDAO resultado = new TransaccionDeHaberDAO();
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
	public TransaccionDeHaberDAO clonarDAO() {
		// Same as clonar, plus the two user properties and the cuentaCorriente.
		TransaccionDeHaberDAO resultado = new TransaccionDeHaberDAO();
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


	// Utilidades
	
	@Transient
	@Override
	public String toString(){
		// With linked documents, the text is the label followed by the collection's own toString
		// in parentheses; with none, it is the bare label. compareTo uses this text as its sort
		// key.
		String descripcion=null;
		if(this.getDocumentosInicializado().isEmpty() == false) {
			descripcion = "Transaccion de Haber"+" ("+ this.getDocumentosInicializado().toString() +")";
		}
		else
		{
			descripcion = "Transaccion de Haber";
		}
		return descripcion;
	}
	
	@Transient
	@Override
	public void actualizarValorMonetario(ValorMonetarioDAO valorMonetario) {
		
		// Routes every monetary update from the parent to the haber side only.
		this.setValorMonetarioDeHaber(valorMonetario);
				
	}
	

}
