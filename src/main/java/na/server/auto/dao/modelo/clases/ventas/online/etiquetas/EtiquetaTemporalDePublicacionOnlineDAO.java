/*
 * Extends the publication label with a required validity window, mapped in its own table joined to
 * the parent's. Each date setter also stores a derived Long: the date in whole minutes since the
 * epoch, shifted by the default time zone's raw offset. The table's date indexes are on these
 * _Long columns. For unsaved instances the two dates join the label in equality and hashing. Both
 * dates are carried through every copy path, which otherwise follow the parent's rules.
 */
package na.server.auto.dao.modelo.clases.ventas.online.etiquetas;

import java.util.Date;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "etiquetatemporaldepublicaciononline", indexes = {
		@Index(columnList = "fechadesde_long",  name = "indice_12106"),
		@Index(columnList = "fechahasta_long",  name = "indice_12107"),
		@Index(columnList = "id",  name = "indice_12108"),
		@Index(columnList = "iddeservidor",  name = "indice_12109"),
		@Index(columnList = "id, iddeservidor",  name = "indice_12110")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class EtiquetaTemporalDePublicacionOnlineDAO extends EtiquetaDePublicacionOnlineDAO {
	
	
	private Date fechaDesde = null;
	// fechaDesde is still null when this initializer runs, so this field starts as null. Only
	// setFechaDesde or setFechaDesde_Long gives it a value.
	private Long fechaDesde_Long = ( fechaDesde !=null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null);
	
	private Date fechaHasta = null;
	private Long fechaHasta_Long = ( fechaHasta !=null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null);
	
	
    // Constructores
	public EtiquetaTemporalDePublicacionOnlineDAO() {
		super();
	} 
	public EtiquetaTemporalDePublicacionOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EtiquetaTemporalDePublicacionOnlineDAO(Long id) {
		super(id);
	}
    
    //Otros Métodos
	@Override
	public boolean estaPersistidoEnCascada() {
		// This class adds no association, so the result is the parent's cascade check.
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}	
		return true;
	}

	public boolean tieneFechaDesde() {
		return fechaDesde != null;
	}
	
	public boolean tieneFechaHasta() {
		return fechaHasta != null;
	}
	
	@Override
	public int compareTo(Object obj) {
		// Same ordering as the parent: by accent-stripped toString, with null sorting first.
		if(obj != null){
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else{
			return 1;
		}
	}
	
	// *************************** equals  ***************************

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Persisted instances hash as the parent's persisted value. Unsaved ones fold both dates
		// into the parent's label-based hash.
		if (estaPersistido()) return result;
		result = prime * result + ((fechaDesde == null) ? 0 : fechaDesde.hashCode());
		result = prime * result + ((fechaHasta == null) ? 0 : fechaHasta.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if( !equalsPorClass(obj)) {
			return false;
		}	
		EtiquetaTemporalDePublicacionOnlineDAO other = (EtiquetaTemporalDePublicacionOnlineDAO) obj;
		// Persisted pairs are decided by id, as in the parent. Otherwise the parent's equals,
		// which compares the label, must pass before the dates are compared.
		if(this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		
		// Dates compare with Date.equals, to the millisecond. Two windows that map to the same
		// _Long minute can therefore still be unequal.
		if (fechaDesde == null) {
			if (other.fechaDesde != null)
				return false;
		}else if (!fechaDesde.equals(other.fechaDesde)) {
			return false;
		}
		
		if (fechaHasta == null) {
			if (other.fechaHasta != null)
				return false;
		}else if (!fechaHasta.equals(other.fechaHasta)) {
			return false;
		}
		return true;
	}	
	

	// duplicar
	@Override
	public EtiquetaTemporalDePublicacionOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EtiquetaTemporalDePublicacionOnlineDAO resultado = new EtiquetaTemporalDePublicacionOnlineDAO();
		// copiarA runs the parent chain first, so the type and image are duplicated before the
		// dates are set.
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}
	
	@Override
	public EtiquetaTemporalDePublicacionOnlineDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	
	
	// copiar A
	public void copiarA(EtiquetaTemporalDePublicacionOnlineDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// The same Date objects are passed on, so the copy shares them with the source. The
		// setters also recompute the copy's _Long fields.
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
	}

	public void copiarA(EtiquetaTemporalDePublicacionOnlineDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	
	// Clonar
	// Clonado de entidad persistente, este método puede ser sobreescrito 
	@Override
	public EtiquetaTemporalDePublicacionOnlineDAO clonar(){
		EtiquetaTemporalDePublicacionOnlineDAO resultado = new EtiquetaTemporalDePublicacionOnlineDAO();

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
		
		//Atributos propios
		resultado.setEtiqueta(getEtiqueta());
		// The dates go through their setters, so the clone's _Long fields are recomputed from them
		// rather than copied.
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());

		return resultado;
	}
	
	// Como clonar, pero copia también los usuarios y las entidades asociadas
	@Override
	public EtiquetaTemporalDePublicacionOnlineDAO clonarDAO(){
		EtiquetaTemporalDePublicacionOnlineDAO resultado = new EtiquetaTemporalDePublicacionOnlineDAO();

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
		
		//Atributos propios
		resultado.setEtiqueta(getEtiqueta());
		// The type and image are shared by reference, as in the parent's clonarDAO.
		resultado.setTipoEtiquetaDePublicacionOnline(getTipoEtiquetaDePublicacionOnline());
		resultado.setImagen(getImagen());
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());

		return resultado;
	}


	// Both ends of the window are required by validation and by the column, so both dates must be
	// set before saving.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDesde() {
		return fechaDesde;
	}
	// This getter has no annotation, so property access maps it as its own column by default.
	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaHasta() {
		return fechaHasta;
	}
	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}
	
	// Guarda además la fecha en minutos desde la época, en hora local
	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if(tieneFechaDesde()) {
			// Example: with an offset of +1 hour and a date 3,600,000 ms after the epoch,
			// (3,600,000 + 3,600,000)/1000/60 gives 120. The raw offset leaves out daylight
			// saving. Integer division drops partial minutes, truncating toward zero for dates
			// before the epoch.
			setFechaDesde_Long((getFechaDesde().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
	    } else {
	    	// Clearing the date also clears its minute value, which keeps the pair in step.
	    	setFechaDesde_Long(null);
	    }
	}
	
	public void setFechaDesde_Long(Long fechaDesde) {
		// Sets only the minute value and leaves fechaDesde as it is, so a direct call can leave
		// the two out of step.
		this.fechaDesde_Long = fechaDesde;
	}
 
	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if(tieneFechaHasta()) {
			// Same minute conversion as for fechaDesde, using the same offset.
			setFechaHasta_Long((getFechaHasta().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
	    } else {
	    	setFechaHasta_Long(null);
	    }
	}
	
	public void setFechaHasta_Long(Long fechaHasta) {
		// As with fechaDesde_Long, this leaves fechaHasta untouched.
		this.fechaHasta_Long = fechaHasta;
	}

}
