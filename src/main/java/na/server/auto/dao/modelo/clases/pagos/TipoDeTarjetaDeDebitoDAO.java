/*
 * Persists, as a JPA entity, a TipoDeTarjetaDAO subtype with no fields of its own, so every stored
 * value belongs to the parent and its table. duplicar() asks duplicar(mode) for a complete copy,
 * duplicar(mode) fills a blank instance through copiarA with the given mode, and copiarA hands the
 * work to the parent. clonar and clonarDAO instead set a fixed list of bookkeeping fields plus
 * nombre and codigo directly. compareTo orders instances by their processed toString text.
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
 * JOINED inheritance stores only this subtype's part here, keyed to the parent table's row; the
 * indexes cover bajalogica, altalogica_long, fechadeultimamodificacion_long, iduniversal, and id
 * and iddeservidor separately and together.
 */
@Entity 
@Table(name="tipodetarjetadedebito",
       indexes = { @Index(columnList = "bajalogica_long", name = "indice_4964"),
 @Index(columnList = "bajalogica", name = "indice_4965"),
 @Index(columnList = "altalogica_long", name = "indice_4966"),
 @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4967"),
 @Index(columnList = "iduniversal", name = "indice_4968"),
 @Index(columnList = "id", name = "indice_4970"),
 @Index(columnList = "iddeservidor", name = "indice_4971"),
 @Index(columnList = "id, iddeservidor", name = "indice_4972") })
@Inheritance(strategy=InheritanceType.JOINED)
public class TipoDeTarjetaDeDebitoDAO extends TipoDeTarjetaDAO{
	// Required by JPA to rebuild instances from rows, and the starting point of duplicar and both
	// clone methods.
	public TipoDeTarjetaDeDebitoDAO(){
		super();
	}
	// Both id constructors defer entirely to the parent, taking either the composite id object or
	// a plain Long.
	public TipoDeTarjetaDeDebitoDAO(IDCompuestoDAO idPersistente){
		super(idPersistente);
	}
	public TipoDeTarjetaDeDebitoDAO(Long idPersistente){
		super(idPersistente);		
	}
	@Override
	public boolean estaPersistidoEnCascada(){
		// No subtype-specific check is added; the parent's answer is returned as is.
		if (!super.estaPersistidoEnCascada())
			return false;	
		return true;
	}
	@Override
	public int compareTo(Object obj) {
		// Both sides pass through toString and CaracteresUtilesDTO.desacentuar before the String
		// comparison; compareTo(null) returns 1, ordering this instance after null.
		if (obj!=null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else 
			return 1;
	}
    
	 @Override
		public TipoDeTarjetaDeDebitoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
			// The requested mode passes straight to copiarA and from there to TipoDeTarjetaDAO,
			// which decides what each mode copies.
			TipoDeTarjetaDeDebitoDAO tipoDeTarjetaDeDebitoDuplicado = new TipoDeTarjetaDeDebitoDAO();
			copiarA(tipoDeTarjetaDeDebitoDuplicado,modalidadDeCopia);
			return tipoDeTarjetaDeDebitoDuplicado;
		}
		@Override
		public TipoDeTarjetaDeDebitoDAO duplicar() {
			return duplicar(ModalidadDeCopia.COMPLETA);
		}
		// Only the parent's copy runs, since this class adds no fields.
		public void copiarA(TipoDeTarjetaDeDebitoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
			super.copiarA(entidadDuplicada,modalidadDeCopia);
		}
	    public void copiarA(TipoDeTarjetaDeDebitoDAO entidadDuplicada) {
	    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
		}
	    @Override
		public TipoDeTarjetaDeDebitoDAO clonar() {
				// Copies a fixed set of fields by setter rather than through copiarA; the creating
				// user, the last modifying user and the referente are not among them and keep the
				// blank instance's values.
				TipoDeTarjetaDeDebitoDAO TipoDeTarjetaDeDebitoClon = new TipoDeTarjetaDeDebitoDAO();
				TipoDeTarjetaDeDebitoClon.setVersion(this.getVersion());
				TipoDeTarjetaDeDebitoClon.setBajaLogica(this.getBajaLogica());
				TipoDeTarjetaDeDebitoClon.setAltaLogica(this.getAltaLogica());
				TipoDeTarjetaDeDebitoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
			    TipoDeTarjetaDeDebitoClon.setIdUniversal(this.getIdUniversal());
			    TipoDeTarjetaDeDebitoClon.setClasePersistida(this.getClasePersistida());
			    TipoDeTarjetaDeDebitoClon.setIdDeMigracion(this.getIdDeMigracion());	
			    TipoDeTarjetaDeDebitoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
			    TipoDeTarjetaDeDebitoClon.setUsoInterno(this.getUsoInterno());
			    TipoDeTarjetaDeDebitoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
			    TipoDeTarjetaDeDebitoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
			    TipoDeTarjetaDeDebitoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());	
			    TipoDeTarjetaDeDebitoClon.setOrdinal(this.getOrdinal());		    
			    TipoDeTarjetaDeDebitoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
			    //no completar con datos las collection de objetos, se completan solamente clonando!! 
			    //no completar con datos los objetos complejos DAO, se completan solamente clonando!! 	    
			    TipoDeTarjetaDeDebitoClon.setNombre(this.getNombre());
		        TipoDeTarjetaDeDebitoClon.setCodigo(this.getCodigo());
				return TipoDeTarjetaDeDebitoClon;
		}	    
	    @Override
		public TipoDeTarjetaDeDebitoDAO clonarDAO() {
	    	// Same field list as clonar with three additions: the creating user, the last
	    	// modifying user and the referente.
	    	TipoDeTarjetaDeDebitoDAO TipoDeTarjetaDeDebitoClon = new TipoDeTarjetaDeDebitoDAO();
				TipoDeTarjetaDeDebitoClon.setVersion(this.getVersion());
				TipoDeTarjetaDeDebitoClon.setBajaLogica(this.getBajaLogica());
				TipoDeTarjetaDeDebitoClon.setAltaLogica(this.getAltaLogica());
				TipoDeTarjetaDeDebitoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
				TipoDeTarjetaDeDebitoClon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());	
				TipoDeTarjetaDeDebitoClon.setUsuarioDeCreacion(getUsuarioDeCreacion());
			    TipoDeTarjetaDeDebitoClon.setIdUniversal(this.getIdUniversal());
			    TipoDeTarjetaDeDebitoClon.setClasePersistida(this.getClasePersistida());
			    TipoDeTarjetaDeDebitoClon.setIdDeMigracion(this.getIdDeMigracion());	
			    TipoDeTarjetaDeDebitoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
			    TipoDeTarjetaDeDebitoClon.setUsoInterno(this.getUsoInterno());
			    TipoDeTarjetaDeDebitoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
			    TipoDeTarjetaDeDebitoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
			    TipoDeTarjetaDeDebitoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());	
			    TipoDeTarjetaDeDebitoClon.setOrdinal(this.getOrdinal());		    
			    TipoDeTarjetaDeDebitoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
			    TipoDeTarjetaDeDebitoClon.setReferente(getReferente());
			    //no completar con datos los objetos complejos DAO! 	    
			    TipoDeTarjetaDeDebitoClon.setNombre(this.getNombre());
		        TipoDeTarjetaDeDebitoClon.setCodigo(this.getCodigo());		        				
				return TipoDeTarjetaDeDebitoClon;			
		}
}
