/*
 * JPA entity for a cash-period contribution of values, stored in its own table under joined
 * inheritance and extending PlantillaDeValoresConUsuarioDAO. It declares no fields of its own. It
 * only re-maps the inherited list of rendered values and supplies copy and ordering behaviour.
 * duplicar builds an empty instance and hands all field copying to the parent's copiarA. clonar
 * and clonarDAO instead copy a fixed set of inherited properties through getters and setters.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexed columns, such as tesorero_id, belong to this table; with JOINED inheritance any
 * subclass gets its own table joined to this one.
 */
@Entity
@Table(name = "aportedevaloresdeperiododecaja", indexes = {
		@Index(columnList = "tesorero_id",name = "indice_763"),
		@Index(columnList = "bajalogica_long",name = "indice_764"),
		@Index(columnList = "bajalogica",name = "indice_765"),
		@Index(columnList = "altalogica_long",name = "indice_766"),
		@Index(columnList = "fechadeultimamodificacion_long",name = "indice_767"),
		@Index(columnList = "iduniversal",name = "indice_768"),
		@Index(columnList = "id",name = "indice_770"),
		@Index(columnList = "iddeservidor",name = "indice_771"),
		@Index(columnList = "id, iddeservidor",name = "indice_772") })
@Inheritance(strategy=InheritanceType.JOINED)
public class AporteDeValoresDePeriodoDeCajaDAO 
	extends PlantillaDeValoresConUsuarioDAO {


	public AporteDeValoresDePeriodoDeCajaDAO() {
		super();
	}

	// Each constructor only delegates, so what the composite id or the Long id sets up is decided
	// by the parent constructor.
	public AporteDeValoresDePeriodoDeCajaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	
	public AporteDeValoresDePeriodoDeCajaDAO(Long id) {
		super(id);
	}

	
	
	@Override
	public boolean estaPersistidoEnCascada() {
		// No check is added here: the result is false only when the parent check fails and true
		// otherwise, so it always equals the parent's result.
		if(super.estaPersistidoEnCascada()==false) return false;
		return true;
	}

 	/**
	 * Comparador de objetos - compara la representaci?n en string del objeto con la del objeto recibido luego de quitarse acentos
	 * @param obj objeto a comparar
	 * @return 1 si el objeto es null o el resultado de "toString().compareTo(object.toString())"; este ?ltimo negativo si el objeto es menor, positivo en caso que sea mayor y 0 si son iguales
	 */
	@Override
	public int compareTo(Object obj) {
		// Ordering follows toString after accents are stripped, using case-sensitive
		// String.compareTo; a null argument yields 1, placing this object after null.
		if (obj!=null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));    
		}
		return 1;
	} 
	
	 
	@Override
	public AporteDeValoresDePeriodoDeCajaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The fresh instance starts empty, so anything copiarA skips for the given modality keeps
		// its default value in the copy.
		AporteDeValoresDePeriodoDeCajaDAO resultado = new AporteDeValoresDePeriodoDeCajaDAO();
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}

	@Override
	public AporteDeValoresDePeriodoDeCajaDAO duplicar() {
		// With no modality given, COMPLETA is used, the same default as the one-argument copiarA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	/**
	 * Copia los campos de la instancia a la instancia pasada como par?metro
	 * @param entidadDuplicada Instancia donde se duplicar?n los datos
	 * @param modalidadDeCopia parametro para indicar el alcance de la copia
	 */
	public void copiarA(AporteDeValoresDePeriodoDeCajaDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// With no fields of its own, the copy depends entirely on what the parent copies for this
		// modality.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
}
		/**
	 * Copia los campos de la instancia a la instancia pasada como par?metro - usa COMPLETA COMO MODALIDAD DE COPIA
	 * @param entidadDuplicada Instancia donde se duplicar?n los datos
	 */
	public void copiarA(AporteDeValoresDePeriodoDeCajaDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
}
		@Override
	public AporteDeValoresDePeriodoDeCajaDAO clonar() {
		// Only the properties set below are carried over; the tesorero, the creating and
		// last-modifying users and the rendered values list stay unset, unlike clonarDAO.
		AporteDeValoresDePeriodoDeCajaDAO resultado = new AporteDeValoresDePeriodoDeCajaDAO();
		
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
		resultado.setObservaciones(this.getObservaciones());
			return resultado;
	}

	@Override
	public AporteDeValoresDePeriodoDeCajaDAO clonarDAO() {
		// Copies the same properties as clonar plus both users and the tesorero, sharing those
		// references with the original; the rendered values list is still not copied.
		AporteDeValoresDePeriodoDeCajaDAO resultado = new AporteDeValoresDePeriodoDeCajaDAO();	
		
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
	    resultado.setTesorero(this.getTesorero());
	    resultado.setObservaciones(this.getObservaciones());
		return resultado; 
	}
	
	
	


    // The override exists only to carry this mapping: the list loads lazily on first access, and
    // CascadeType.ALL makes persist, merge, remove and refresh on this entity apply to each
    // ValorDAO in it.
    @ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
	@Override
	public List<ValorDAO> getValoresRendidos() {
		return super.getValoresRendidos();
	}
	
}
