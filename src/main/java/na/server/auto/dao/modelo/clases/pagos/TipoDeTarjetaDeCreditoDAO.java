/*
 * Persists, as a JPA entity, a subtype of TipoDeTarjetaDAO that declares no fields, so all its
 * values live in the parent class and its table. Duplication runs from duplicar() to
 * duplicar(mode), which makes a blank instance and hands it to copiarA, which in turn forwards to
 * the parent's copiarA. clonar and clonarDAO skip that chain and set a fixed list of bookkeeping
 * fields plus nombre and codigo directly. Sorting goes through compareTo on the processed toString
 * text.
 */
package na.server.auto.dao.modelo.clases.pagos;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance this table keeps only this subtype's row, tied by key to the parent's
 * row, so reads join the tables; indexes cover the bajalogica, altalogica and
 * fechadeultimamodificacion columns, iduniversal, and id and iddeservidor alone and as a pair.
 */
@Entity 
@Table(name="tipodetarjetadecredito",
       indexes = { @Index(columnList = "bajalogica_long", name = "indice_4955"),
 @Index(columnList = "bajalogica", name = "indice_4956"),
 @Index(columnList = "altalogica_long", name = "indice_4957"),
 @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4958"),
 @Index(columnList = "iduniversal", name = "indice_4959"),
 @Index(columnList = "id", name = "indice_4961"),
 @Index(columnList = "iddeservidor", name = "indice_4962"),
 @Index(columnList = "id, iddeservidor", name = "indice_4963") })
@Inheritance(strategy=InheritanceType.JOINED)
public class TipoDeTarjetaDeCreditoDAO extends TipoDeTarjetaDAO{
	// JPA needs this no-argument constructor to build instances from rows; duplicar and both clone
	// methods also start from it and then fill the fields.
	public TipoDeTarjetaDeCreditoDAO(){
		super();
	}
	// The id constructors only forward to the parent, one taking the composite id object and one a
	// plain Long.
	public TipoDeTarjetaDeCreditoDAO(IDCompuestoDAO idPersistente){
		super(idPersistente);
	}
	public TipoDeTarjetaDeCreditoDAO(Long idPersistente){
		super(idPersistente);		
	}
	@Override
	public boolean estaPersistidoEnCascada(){
		// Adds no check of its own, so the result always equals the parent's.
		if (!super.estaPersistidoEnCascada())
			return false;	
		return true;
	}
	@Override
	public int compareTo(Object obj) {
		// Compares the results of CaracteresUtilesDTO.desacentuar applied to both toString values;
		// a null argument gives 1, so this instance sorts after null.
		if (obj!=null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else 
			return 1;
	}
    
	 @Override
		public TipoDeTarjetaDeCreditoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
			// A blank instance receives a complete copy from copiarA; because copiarA only
			// forwards to TipoDeTarjetaDAO, the parent decides which fields carry over.
			TipoDeTarjetaDeCreditoDAO tipoDeTarjetaDeCreditoDuplicado = new TipoDeTarjetaDeCreditoDAO();
			copiarA(tipoDeTarjetaDeCreditoDuplicado,ModalidadDeCopia.COMPLETA);
			return tipoDeTarjetaDeCreditoDuplicado;
		}
		@Override
		public TipoDeTarjetaDeCreditoDAO duplicar() {
			return duplicar(ModalidadDeCopia.COMPLETA);
		}
		// Forwards to the parent unchanged, as this class has no fields of its own to add to the
		// copy.
		public void copiarA(TipoDeTarjetaDeCreditoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
			super.copiarA(entidadDuplicada,modalidadDeCopia);
		}
	    public void copiarA(TipoDeTarjetaDeCreditoDAO entidadDuplicada) {
	    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
		}
	    @Override
		public TipoDeTarjetaDeCreditoDAO clonar() {
				// Sets the listed fields one by one instead of going through copiarA, so anything
				// not set below stays at the blank instance's default, including the creating and
				// modifying users and the referente.
				TipoDeTarjetaDeCreditoDAO TipoDeTarjetaDeCreditoClon = new TipoDeTarjetaDeCreditoDAO();
				TipoDeTarjetaDeCreditoClon.setVersion(this.getVersion());
				TipoDeTarjetaDeCreditoClon.setBajaLogica(this.getBajaLogica());
				TipoDeTarjetaDeCreditoClon.setAltaLogica(this.getAltaLogica());
				TipoDeTarjetaDeCreditoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
			    TipoDeTarjetaDeCreditoClon.setIdUniversal(this.getIdUniversal());
			    TipoDeTarjetaDeCreditoClon.setClasePersistida(this.getClasePersistida());
			    TipoDeTarjetaDeCreditoClon.setIdDeMigracion(this.getIdDeMigracion());	
			    TipoDeTarjetaDeCreditoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
			    TipoDeTarjetaDeCreditoClon.setUsoInterno(this.getUsoInterno());
			    TipoDeTarjetaDeCreditoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
			    TipoDeTarjetaDeCreditoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
			    TipoDeTarjetaDeCreditoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());	
			    TipoDeTarjetaDeCreditoClon.setOrdinal(this.getOrdinal());		    
			    TipoDeTarjetaDeCreditoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
			    //no completar con datos las collection de objetos, se completan solamente clonando!! 
			    //no completar con datos los objetos complejos DAO, se completan solamente clonando!! 	    
			    TipoDeTarjetaDeCreditoClon.setNombre(this.getNombre());
		        TipoDeTarjetaDeCreditoClon.setCodigo(this.getCodigo());
				return TipoDeTarjetaDeCreditoClon;
		}	    
	    @Override
		public TipoDeTarjetaDeCreditoDAO clonarDAO() {
	    	// Repeats the field list of clonar and adds the creating user, the last modifying user
	    	// and the referente, which clonar leaves unset.
	    	TipoDeTarjetaDeCreditoDAO TipoDeTarjetaDeCreditoClon = new TipoDeTarjetaDeCreditoDAO();
				TipoDeTarjetaDeCreditoClon.setVersion(this.getVersion());
				TipoDeTarjetaDeCreditoClon.setBajaLogica(this.getBajaLogica());
				TipoDeTarjetaDeCreditoClon.setAltaLogica(this.getAltaLogica());
				TipoDeTarjetaDeCreditoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
				TipoDeTarjetaDeCreditoClon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());	
				TipoDeTarjetaDeCreditoClon.setUsuarioDeCreacion(getUsuarioDeCreacion());
			    TipoDeTarjetaDeCreditoClon.setIdUniversal(this.getIdUniversal());
			    TipoDeTarjetaDeCreditoClon.setClasePersistida(this.getClasePersistida());
			    TipoDeTarjetaDeCreditoClon.setIdDeMigracion(this.getIdDeMigracion());	
			    TipoDeTarjetaDeCreditoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
			    TipoDeTarjetaDeCreditoClon.setUsoInterno(this.getUsoInterno());
			    TipoDeTarjetaDeCreditoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
			    TipoDeTarjetaDeCreditoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
			    TipoDeTarjetaDeCreditoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());	
			    TipoDeTarjetaDeCreditoClon.setOrdinal(this.getOrdinal());		    
			    TipoDeTarjetaDeCreditoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
			    TipoDeTarjetaDeCreditoClon.setReferente(getReferente());
			    //no completar con datos los objetos complejos DAO! 	    
			    TipoDeTarjetaDeCreditoClon.setNombre(this.getNombre());
		        TipoDeTarjetaDeCreditoClon.setCodigo(this.getCodigo());		        				
				return TipoDeTarjetaDeCreditoClon;			
		}
}
