/*
 * Maps an attendance row in the presentismo table, holding an entry date, a minute count derived
 * from it, and a lazily loaded link to one employee. JPA reads the mapping from the getters, so
 * the annotations sit on them, and getters marked @Transient stay out of the schema. In the code
 * shown, setFechaDeEntrada is the only path that keeps the date and its minute count in step.
 * Copies come in three depths: duplicar and copiarA duplicate the employee, clonarDAO shares the
 * same employee reference, and clonar leaves the employee out.
 */
package na.server.auto.dao.modelo.clases.transporte.rrhh;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table (

	name  = "presentismo" ,
	
	indexes = {
	
		@Index(name = "indice_11404" , columnList = "fechadeentrada_long"),
		@Index(name = "indice_11405" , columnList = "bajalogica_long"),
		@Index(name = "indice_11406" , columnList = "bajalogica"),
		@Index(name = "indice_11407" , columnList = "altalogica_long"),
		@Index(name = "indice_11408" , columnList = "fechadeultimamodificacion_long"),
		@Index(name = "indice_11409" , columnList = "iduniversal"),
		@Index(name = "indice_11411" , columnList = "id"),
		@Index(name = "indice_11412" , columnList = "iddeservidor"),
		@Index(name = "indice_11413" , columnList = "id, iddeservidor")
	}
)


@Inheritance(strategy=InheritanceType.JOINED)

public class PresentismoDAO extends  EntidadPersistenteDAO{

	private Date fechaDeEntrada= null;
	
	// Fields initialize in textual order, so fechaDeEntrada is still null here and this always
	// starts as null; a value only appears once setFechaDeEntrada runs.
	private Long fechaDeEntrada_Long =  fechaDeEntrada != null ?  ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset())/1000)/60:null;
	
	private EmpleadoDAO  empleado= null;

	public  PresentismoDAO() {
		super();
	}
	

	public PresentismoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}
	
	public PresentismoDAO(java.lang.Long id) {
			super(id);
	}
	


	// Returns exactly the inherited answer; the employee link is not consulted here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) return false;
		
		return true;
	}

	public boolean tieneFechaDeEntrada()
	{
		return fechaDeEntrada!=null;
	}
	
	public boolean tieneEmpleado()
	{
		return empleado!=null;
	}
	


	// Orders by the accent-stripped toString, which is the employee's text, so two records whose
	// employees print the same text compare as 0 whatever their dates; a null argument returns 1,
	// which places this record after it.
	@Override
	public int compareTo(Object obj) {
		if(obj!=null)  {
			return   CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else return 1;

	}


	// Builds an empty instance and fills it through copiarA with a full copy, which also
	// duplicates the employee.
	@Override
	public PresentismoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		PresentismoDAO resultado= new PresentismoDAO();
		copiarA(resultado,ModalidadDeCopia.COMPLETA);
		return resultado;
	}



	@Override
	public PresentismoDAO duplicar()
	 {
		return duplicar(ModalidadDeCopia.COMPLETA);
	 }


	// Copies the inherited state first, then sets the date through its setter so the copy's minute
	// count is recomputed; the employee is duplicated from the initialized instance rather than
	// shared, and it stays unset on the copy when this record has none.
	public   void copiarA(PresentismoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		 super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setFechaDeEntrada(getFechaDeEntrada());

		if (tieneEmpleado()) {
			entidadDuplicada.setEmpleado(getEmpleadoInicializado().duplicar(modalidadDeCopia));
		}
	 }



	public   void copiarA(PresentismoDAO entidadDuplicada) {
		 copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	 }


	// Carries the inherited bookkeeping fields and the date, but not the employee or the creation
	// and last-modification users that clonarDAO adds.
	public PresentismoDAO  clonar() {
		PresentismoDAO resultado= new PresentismoDAO();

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
	 resultado.setFechaDeEntrada(getFechaDeEntrada());

		return resultado;
	}


// Same as clonar plus both users, and the employee is passed on as the same reference, so changes
// to it show through both records.
public PresentismoDAO  clonarDAO() {

	PresentismoDAO resultado= new PresentismoDAO();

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
	resultado.setFechaDeEntrada(getFechaDeEntrada());
	resultado.setEmpleado(getEmpleado());

	return resultado;
}

    @Transient
	@Override
	public String toString() {
	
		return empleado != null ? empleado.toString() : "";
	}
	
	// Stores back whatever inicializarEmpleadoDAO returns for the current employee, so later reads
	// of the field see that result too.
	@Transient
	public EmpleadoDAO  getEmpleadoInicializado()
	{
		empleado=InicializarEntidadDAO.inicializarEmpleadoDAO(getEmpleado());
		return empleado;
	}
	
	// With no employee it first stores a new empty EmpleadoDAO, so the initialization step always
	// receives an instance.
	@Transient
	public EmpleadoDAO  getEmpleadoInicializadoOCreado () {
		if (empleado==null) {
			empleado= new EmpleadoDAO ()  ; 
		}
		return getEmpleadoInicializado() ; 
	}
	
	public  Date getFechaDeEntrada() {
		return fechaDeEntrada;
	}
	


	
	public  java.lang.Long getFechaDeEntrada_Long() {
		return fechaDeEntrada_Long;
	}
	

		
    @ManyToOne( fetch = FetchType.LAZY)
	public  EmpleadoDAO getEmpleado() {
		return empleado;
	}
	
	// Overridden only to attach a lazy many-to-many mapping with full cascade to the inherited
	// list.
	@Override
	@ManyToMany( fetch = FetchType.LAZY , cascade = CascadeType.ALL)
 	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}




	public void setFechaDeEntrada(Date _fechadeentrada ) {
		fechaDeEntrada=_fechadeentrada;
		// fecha en minutos desde la epoca, ajustada a la zona horaria local
		if(tieneFechaDeEntrada()){
		// Example: a getTime() of 7,200,000 ms with a raw offset of 3,600,000 ms gives 10,800,000
		// ms, then 10,800 s, then 180 minutes. getRawOffset ignores daylight saving, and the
		// integer divisions truncate toward zero.
		setFechaDeEntrada_Long(((getFechaDeEntrada().getTime() + TimeZone.getDefault().getRawOffset())/1000)/60);
		}else{
		setFechaDeEntrada_Long(null);
		}
		}


	
	// A value written here directly is replaced on the next setFechaDeEntrada call.
	public void setFechaDeEntrada_Long(java.lang.Long _fechadeentrada) {		fechaDeEntrada_Long=_fechadeentrada;  }

	
	public void setEmpleado(  EmpleadoDAO empleado ) {
		this.empleado=empleado;
	}



	
	
}
