/*
 * JPA entity for table "fuero" with joined inheritance over EntidadPersistenteDAO and a single own
 * field, descripcion. That one text serves as the required column, the text form, the sort key,
 * and the extra equality and hash input before persistence. Copies are made in three ways:
 * duplicar passes through copiarA, while clonar and clonarDAO set inherited fields by hand, and
 * only clonarDAO carries the two user fields.
 */
package na.server.auto.dao.modelo.clases.legal;

import java.util.List;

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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Declaración del DAO de FueroDAO.<br>
*/
@Entity
@Table(name = "fuero",indexes = { @Index(columnList = "bajalogica_long", name = "indice_4431"),  @Index(columnList = "bajalogica", name = "indice_4432"), @Index(columnList = "altalogica_long", name = "indice_4433"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4434"), @Index(columnList = "iduniversal", name = "indice_4435"), @Index(columnList = "id", name = "indice_4437"), @Index(columnList = "iddeservidor", name = "indice_4438"), @Index(columnList = "id, iddeservidor", name = "indice_4439")})
@Inheritance(strategy=InheritanceType.JOINED)
public class FueroDAO extends EntidadPersistenteDAO {
	
	// Atributos propios de la clase.
	private String descripcion = null;
	
	/**
	 * Constructor vacío.
	 */		
	public FueroDAO()
	{
		super();
	}
	/**
	 * Constructor con valor por defecto.
	 */		
	public FueroDAO(String pDescripcion)
	{
		super();
		// The only constructor that fills descripcion, the single field the column requires to be
		// non-null.
		descripcion = pDescripcion;
	}
	/**
	 * Constructor con IDCompuestoDAO.
	 */		
	public FueroDAO(IDCompuestoDAO pIDCompuesto)
	{
		super(pIDCompuesto);
	}
	/**
	 * Constructor con ID.
	 */		
	public FueroDAO(Long pId)
	{
		super(pId);
	}
		

	// Información heredada desde EntidadPersistenteDAO.
	@Override
	public boolean estaPersistidoEnCascada(){
		// No own checks are added, so the result is the superclass answer.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		// No se incluyen los atributos que pueden ser casteados de tipo.
		return true;
	}
	
	// Métodos propios de la entidad.
	
	public boolean tieneDescripcion() {
		// null and "" are both treated as having no descripcion.
		return (((descripcion != null) && (!descripcion.isEmpty())));
	}
	
	@Transient
	public String[] getDescripcion(String pSeparador) {
		if (tieneDescripcion()) {
			// pSeparador is a regular expression, and trailing empty parts are dropped:
			// "Civil;Penal;" split on ";" gives ["Civil","Penal"].
			return descripcion.split(pSeparador);
		} else {
			return new String[0];
		}		
	}	
	
	public String getDescripcion(int pLongitudMaxima) {
		if ((tieneDescripcion()) && (getDescripcion().length() > pLongitudMaxima)) {
			// With descripcion "Laboral" and limit 3 this gives "Lab". A shorter or null
			// descripcion is returned as is.
			return descripcion.substring(0, pLongitudMaxima);
		} else {			
			return getDescripcion();
		}
	}
	
	public String getDescripcion(int pPosicionInicial, int pPosicionFinal) {
		if ((tieneDescripcion()) && (getDescripcion().length() > pPosicionFinal)) {
			// For "Laboral" (length 7), (2,5) gives "bor", (4,7) takes substring(4) = "ral", and
			// (8,9) gives "". A start greater than the end throws.
			return descripcion.substring(pPosicionInicial, pPosicionFinal);
		} else if ((tieneDescripcion()) && (getDescripcion().length() > pPosicionInicial)) {
			return descripcion.substring(pPosicionInicial);
		} else {			
			return "";
		}
	}
	
	// Métodos de EntidadPersistenteDAO sobreescritos.
	
	@Override
	public int compareTo(Object pObjeto) {
		if (pObjeto != null) {
			// Sorting uses descripcion, through toString, on both sides after
			// CaracteresUtilesDTO.desacentuar. A null argument yields 1.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(pObjeto.toString()));
		} else {
			return 1;
		}
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// After persistence only the superclass hash counts. Before it, descripcion is mixed in,
		// so the hash can differ across the save.
		if (estaPersistido()) return result;
		result = prime * result + ((descripcion == null) ? 0 : descripcion.hashCode());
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
		if (!equalsPorClass(obj)) {
			return false;
		}
		FueroDAO other = (FueroDAO) obj;
		// Persisted pairs compare by id only. Otherwise super.equals and an exact, null-aware
		// descripcion match decide.
		if ((estaPersistido()) && (other.estaPersistido())){
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (descripcion == null) {
			if (other.descripcion != null) {
				return false;
			}
		} else if (!descripcion.equals(other.descripcion)) {
			return false;
		}		
		return true;
	}	
	
	@Override
	public FueroDAO duplicar(ModalidadDeCopia pModalidadDeCopia) {
		FueroDAO resultado = new FueroDAO();
		// The copy mode reaches only the superclass part. descripcion is copied in every mode.
		copiarA(resultado, pModalidadDeCopia);
		return resultado;		
	}
	
	@Override
	public FueroDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	
	
	public void copiarA(FueroDAO pEntidadDuplicada, ModalidadDeCopia pModalidadDeCopia) {
		super.copiarA(pEntidadDuplicada, pModalidadDeCopia);
		// Superclass fields are copied first, then descripcion.
		pEntidadDuplicada.setDescripcion(getDescripcion());		
	}
	
	public void copiarA(FueroDAO pEntidadDuplicada) {
		copiarA(pEntidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	public FueroDAO clonar() {
		FueroDAO resultado = new FueroDAO();
		// clonar copies inherited fields one by one, sets no id and, unlike clonarDAO, leaves out
		// the two user fields.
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
		// No se incluyen los atributos que pueden ser casteados de tipo.
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}
	
	public FueroDAO clonarDAO() {
		FueroDAO resultado = new FueroDAO();
		resultado.setVersion(getVersion());	
		resultado.setBajaLogica(getBajaLogica());		
		resultado.setAltaLogica(getAltaLogica());	
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// These two user fields are the only difference from clonar.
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
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}				
	
	// Representación textual de la entidad.
	@Override
	@Transient
	public String toString() {
		// Goes through the getter, so a null descripcion gives a null text form.
		return getDescripcion();		
	}	
	
	/* Metodos de JPA.  */
	
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (descripcion == null) {
			// Stores "" in the field, so later reads return "" while tieneDescripcion stays false.
			descripcion = "";
		}
		return getDescripcion();
	}	

	// Atributos propios de la clase.
	@NotNull
	@Basic(optional = false)
	@Column(nullable=false, columnDefinition="character varying(255) NOT NULL")
	public String getDescripcion() {
		// Unlike codigo and estadoGeneral in EtapaDAO, this non-null column is not unique, so
		// several fueros may share a descripcion.
		return descripcion;
	}
	
	// Entidades relacionadas.
	@Override
	@ManyToMany(fetch= FetchType.LAZY, cascade={CascadeType.ALL}) 
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to add the lazy many-to-many mapping that cascades all operations to the
		// configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	/* Metodos de asignación.  */
	
	// Atributos propios de la clase.
	public void setDescripcion(String val) {
		// Plain assignment: null passes here and is only stopped by the @NotNull getter or the
		// column.
		descripcion = val;	
	}	
}
