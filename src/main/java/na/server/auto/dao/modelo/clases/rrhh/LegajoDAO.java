/*
 * Maps one row of the "legajo" table as a JPA entity built on EntidadPersistenteDAO. It holds a
 * record number, several dates, two numeric work values and lazily loaded links to a cost account,
 * employee grouping, unions, branch, payment data, classification and similar entities. Each Date
 * field has a companion Long field that its setter refills with a minute count in local standard
 * time, and those minute columns are indexed for querying. Reference getters come in three forms:
 * the plain mapped getter, an "Inicializado" getter that passes the value through
 * InicializarEntidadDAO and stores the result back, and an "InicializadoOCreado" getter that first
 * creates an empty entity when the field is null. Equality and hashing use the id once persisted
 * and a few attributes before that, while duplicar/copiarA, clonar and clonarDAO give three
 * different depths of copy.
 */
package na.server.auto.dao.modelo.clases.rrhh;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.InformacionParaPagoDAO;
import na.server.auto.dao.modelo.clases.costos.CuentaDeCostoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.AgrupacionDeEmpleadosDAO;
import na.server.auto.dao.modelo.clases.personeria.SucursalDAO;
import na.server.auto.dao.modelo.clases.personeria.rrhh.SindicatoDAO;
import na.server.auto.dao.modelo.clases.rrhh.entidades.AseguradoraDeRiesgoDeTrabajoDAO;
import na.server.auto.dao.modelo.clases.tiempo.CalendarioLaboralDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "legajo", 
	indexes = {
		@Index(name = "indice_9795", columnList = "fechadeiniciodeactividades_long"), 
		@Index(name = "indice_9796", columnList = "fechadefindeactividades_long"), 
		@Index(name = "indice_9797", columnList = "cuentadecosto_id"), 
		@Index(name = "indice_9798", columnList = "agrupaciondeempleados_id"), 
		@Index(name = "indice_9799", columnList = "afiliacionaobrasocial_id"), 
		@Index(name = "indice_9800", columnList = "sindicato_id"), 
		@Index(name = "indice_9801", columnList = "sucursal_id"), 
		@Index(name = "indice_9802", columnList = "informacionparapago_id"), 
		@Index(name = "indice_9803", columnList = "zonasindical_id"), 
		@Index(name = "indice_9804", columnList = "clasificacionprofesional_id"), 
		@Index(name = "indice_9805", columnList = "fechadejubilacion_long"), 
		@Index(name = "indice_9806", columnList = "tareasindical_id"), 
		@Index(name = "indice_9807", columnList = "regimenjubilatorio_id"), 
		@Index(name = "indice_9808", columnList = "modalidaddecontratacion_id"), 
		@Index(name = "indice_9809", columnList = "fechadereferenciadeantiguedad_long"), 
		@Index(name = "indice_9810", columnList = "aseguradoraderiesgodetrabajo_id"), 
		@Index(name = "indice_9811", columnList = "bajalogica_long"), 
		@Index(name = "indice_9812", columnList = "bajalogica"), 
		@Index(name = "indice_9813", columnList = "altalogica_long"), 
		@Index(name = "indice_9814", columnList = "fechadeultimamodificacion_long"), 
		@Index(name = "indice_9815", columnList = "iduniversal"), 
		@Index(name = "indice_9817", columnList = "id"), 
		@Index(name = "indice_9818", columnList = "iddeservidor"), 
		@Index(name = "indice_9819", columnList = "id, iddeservidor")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class LegajoDAO 
	extends EntidadPersistenteDAO 
{
	//Atributos de la clase:
	private String numero = ""; 
	// Defaults to the moment of construction, which satisfies the NOT NULL column declared on its
	// getter.
	private Date fechaDeInicioDeActividades = new Date(); 
	// Counts minutes since the epoch in local standard time: current milliseconds plus the default
	// zone's raw offset, divided by 1000 and then by 60 with integer truncation. The value comes
	// from a fresh clock read, and the Date above only decides whether it is computed. For
	// example, a raw offset of -10,800,000 ms and a clock of 1,000,000,000,000 ms give
	// 999,989,200,000 / 60,000 = 16,666,486.
	private Long fechaDeInicioDeActividades_Long = (fechaDeInicioDeActividades != null) ? (((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60) : null; 
	private Date fechaDeFinDeActividades = null; 
	// Starts null because the end date starts null; setFechaDeFinDeActividades keeps the two in
	// step afterwards.
	private Long fechaDeFinDeActividades_Long = (fechaDeFinDeActividades != null) ? (((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60) : null; 
	private CuentaDeCostoDAO cuentaDeCosto = null; 
	private AgrupacionDeEmpleadosDAO agrupacionDeEmpleados = null; 
	private AfiliacionAObraSocialDAO afiliacionAObraSocial = null; 
	private SindicatoDAO sindicato = null; 
	private SindicatoDAO sindicatoSecundario = null; 
	private SucursalDAO sucursal = null; 
	private InformacionParaPagoDAO informacionParaPago = null; 
	private ZonaSindicalDAO zonaSindical = null; 
	// The default of 8.0 matches the column default declared on its getter, so new objects and
	// rows inserted without this column agree.
	private double cantidadDeHorasPorJornadaLaboral = 8.0; 
	private ClasificacionProfesionalDAO clasificacionProfesional = null; 
	private Date fechaDeJubilacion = null; 
	// Null at construction, like the end date, and refilled by setFechaDeJubilacion.
	private Long fechaDeJubilacion_Long = (fechaDeJubilacion != null) ? (((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60) : null; 
	private TareaSindicalDAO tareaSindical = null; 
	private RegimenJubilatorioDAO regimenJubilatorio = null; 
	private ModalidadDeContratacionDAO modalidadDeContratacion = null; 
	// Null means not yet set or cleared by limpiarCalendariosLaborales;
	// getCalendariosLaboralesInicializado swaps it for an empty list.
	private List<CalendarioLaboralDAO> calendariosLaborales = null; 
	private double porcentajeAdicionalSobreEscalaSalarial = 0.0; 
	// Defaults to now, like the start date, but the seniority methods below read the start date,
	// not this one.
	private Date fechaDeReferenciaDeAntiguedad = new Date(); 
	// Same formula as the start-date minute field, filled at construction because this date also
	// starts non-null.
	private Long fechaDeReferenciaDeAntiguedad_Long = (fechaDeReferenciaDeAntiguedad != null) ? (((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60) : null; 
	private AseguradoraDeRiesgoDeTrabajoDAO aseguradoraDeRiesgoDeTrabajo = null; 

	/**
	 * Constructor default.
	 */
	public LegajoDAO() 
	{
		//No Operation.
	}

	/**
	 * Construye un LegajoDAO con un IDCompuestoDAO proporcionado.
	 * @param iDCompuesto IDCompuestoDAO par id / idDeServidor.
	 */
	public LegajoDAO(IDCompuestoDAO iDCompuesto) 
	{
		super(iDCompuesto);
	}

	/**
	 * Construye un LegajoDAO con un Id proporcionado.
	 * @param id
	 */
	public LegajoDAO(Long id) 
	{
		//Llamada al constructor padre.
		super(id);		
	}

	// Adds no cascade check of its own: estaPersistido stays true, so the result is always the
	// superclass result.
	public boolean estaPersistidoEnCascada() 
	{
		boolean estaPersistido = true;

		//Verifica si 'super' esta persistido en cascada.
		if(!super.estaPersistidoEnCascada())
		{
			return(false);
		}
		
		return(estaPersistido);
	}

	public boolean tieneNumero()
	{
		// A null number and an empty number count the same here, and every number-slicing getter
		// below relies on this test.
		return( (this.numero != null) && (!this.numero.isEmpty()) );
	}
	
	// The separator is a regular expression for String.split, so characters such as "." or "|"
	// must be escaped. An empty or null number yields an empty array rather than null. Example:
	// "12-34" with "-" gives ["12", "34"].
	@Transient
	public String[] getNumero(String separador)
	{
		if(tieneNumero())
		{
			return(numero.split(separador));
		}
		return(new String[0]);
	}

	// Returns the first longitud characters only when the number is longer; otherwise it returns
	// the number itself, which can still be null or empty. "12345" with 3 gives "123", and with 7
	// gives "12345". longitud must not be negative, since a negative value passes the length test
	// and reaches substring.
	public String getNumero(int longitud)
	{
		if(tieneNumero() && (this.getNumero().length() > (longitud)))
		{
			return(numero.substring(0, longitud));
		}
		return(this.getNumero());
	}

	// Picks one of three cases. When the number is longer than posicionFinal, it returns the
	// characters from posicionInicial up to posicionFinal; when it only reaches past
	// posicionInicial, it returns the tail; otherwise it returns "". For "12345": (1, 3) gives
	// "23", (1, 5) gives "2345" through the tail branch, and (5, 9) gives "". posicionInicial must
	// not exceed posicionFinal, and neither may be negative.
	public String getNumero(int posicionInicial, int posicionFinal)
	{
		if(tieneNumero() && (this.getNumero().length() > (posicionFinal)))
		{
			return(numero.substring(posicionInicial, posicionFinal));
		}
		else if(tieneNumero() && (this.getNumero().length() > (posicionInicial)))
		{
			return(numero.substring(posicionInicial));
		}
		return("");
	}

	public boolean tieneFechaDeInicioDeActividades()
	{
		return(fechaDeInicioDeActividades != null);
	}

	public boolean tieneFechaDeFinDeActividades()
	{
		return(fechaDeFinDeActividades != null);
	}

	public boolean tieneCuentaDeCosto()
	{
		return(cuentaDeCosto != null);
	}

	public boolean tieneAgrupacionDeEmpleados()
	{
		return(agrupacionDeEmpleados != null);
	}

	public boolean tieneAfiliacionAObraSocial()
	{
		return(afiliacionAObraSocial != null);
	}

	public boolean tieneSindicato()
	{
		return(sindicato != null);
	}

	public boolean tieneSindicatoSecundario()
	{
		return(sindicatoSecundario != null);
	}

	public boolean tieneSucursal()
	{
		return(sucursal != null);
	}

	public boolean tieneInformacionParaPago()
	{
		return(informacionParaPago != null);
	}

	public boolean tieneZonaSindical()
	{
		return(zonaSindical != null);
	}

	// new BigDecimal(double) keeps the exact binary value, so 8.0 becomes 8, but a value such as
	// 7.3 shows its full binary expansion. A new object is built on every call.
	@Transient
	public BigDecimal getCantidadDeHorasPorJornadaLaboralComoBigDecimal()
	{
		return(new BigDecimal(cantidadDeHorasPorJornadaLaboral));
	}

	public boolean tieneClasificacionProfesional()
	{
		return(clasificacionProfesional != null);
	}

	public boolean tieneFechaDeJubilacion()
	{
		return(fechaDeJubilacion != null);
	}

	public boolean tieneTareaSindical()
	{
		return(tareaSindical != null);
	}

	public boolean tieneRegimenJubilatorio()
	{
		return(regimenJubilatorio != null);
	}

	public boolean tieneModalidadDeContratacion()
	{
		return(modalidadDeContratacion != null);
	}

	// Goes through the initializing getter, so a null list is replaced by an empty one as a side
	// effect before the emptiness test.
	public boolean tieneCalendariosLaborales()
	{
		return(!this.getCalendariosLaboralesInicializado().isEmpty());
	}

	// Matches by id through igualPorId called on the argument, not through equals. The argument
	// must be non-null whenever the list has entries, and a null or empty list gives false.
	public boolean tieneEnCalendariosLaborales(CalendarioLaboralDAO entidadABuscar)
	{
		for(CalendarioLaboralDAO entidadActual : this.getCalendariosLaboralesInicializado())
		{
			if(entidadABuscar.igualPorId(entidadActual))
			{
				return(true);
			}
		}
		return(false);
	}

	// Same exact-binary conversion as the hours getter; the default 0.0 gives 0.
	@Transient
	public BigDecimal getPorcentajeAdicionalSobreEscalaSalarialComoBigDecimal()
	{
		return(new BigDecimal(porcentajeAdicionalSobreEscalaSalarial));
	}

	public boolean tieneFechaDeReferenciaDeAntiguedad()
	{
		return(fechaDeReferenciaDeAntiguedad != null);
	}

	public boolean tieneAseguradoraDeRiesgoDeTrabajo()
	{
		return(aseguradoraDeRiesgoDeTrabajo != null);
	}

	// Orders by the text from toString, which is the number, after both sides pass through
	// CaracteresUtilesDTO.desacentuar, so the order is String.compareTo on those results. A null
	// argument returns 1, placing this object after it. The argument may be of any type, since
	// only its toString is used.
	@Override
	public int compareTo(Object obj) 
	{
		if (obj != null)
		{
			return(CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())));
		}
		return(1);
	}

	// Once persisted, only the superclass hash is used, so the hash stays fixed when attributes
	// change after saving. Before that, it folds in the number, start date, union zone and the two
	// doubles with multiplier 31, which are the same attributes equals compares for unsaved
	// entities.
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		result = prime * result + ((fechaDeInicioDeActividades == null) ? 0 : fechaDeInicioDeActividades.hashCode());
		result = prime * result + ((zonaSindical == null) ? 0 : zonaSindical.hashCode());
		result = prime * result + Double.valueOf(cantidadDeHorasPorJornadaLaboral).hashCode();
		result = prime * result + Double.valueOf(porcentajeAdicionalSobreEscalaSalarial).hashCode();
		return( result );
	}

	// Checks identity, null and class first. When both sides are persisted, it decides by id
	// alone; otherwise the superclass comparison and five attributes must all match.
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if(!equalsPorClass(obj))
		{
			return(false);
		}
		LegajoDAO other = (LegajoDAO) obj;
		
		//Si las entidades estan persistidas pueden compararse directamente por id e idDeServidor, y no por los atributos.
		if(this.estaPersistido() && other.estaPersistido())
		{
			return(igualPorId(other));
		}

		// When at least one side is unsaved, the superclass comparison must also pass before the
		// attributes are compared.
		if (!super.equals(obj))
		{
			return false;
		}

		if (numero == null) 
		{
			if (other.numero != null)
				return false;
		} 
		else if(!numero.equals(other.numero))
		{
			return false;
		}
		if (fechaDeInicioDeActividades == null) 
		{
			if (other.fechaDeInicioDeActividades != null)
				return false;
		} 
		else if(!fechaDeInicioDeActividades.equals(other.fechaDeInicioDeActividades))
		{
			return false;
		}
		// The union zone is compared through the initializing getter on both sides, so a lazily
		// loaded zone is initialized before its equals runs.
		if (zonaSindical == null) 
		{
			if (other.zonaSindical != null)
				return false;
		} 
		else if(!getZonaSindicalInicializado().equals(other.getZonaSindicalInicializado()))
		{
			return false;
		}
		// Boxing makes this Double.equals, which counts NaN equal to NaN and keeps 0.0 and -0.0
		// apart, unlike ==.
		if(!Double.valueOf(cantidadDeHorasPorJornadaLaboral).equals(other.cantidadDeHorasPorJornadaLaboral))
		{
			return false;
		}
		if(!Double.valueOf(porcentajeAdicionalSobreEscalaSalarial).equals(other.porcentajeAdicionalSobreEscalaSalarial))
		{
			return false;
		}

		return true;
	}

	/**
	 * Duplica la entidad a memoria; la copia se hace siempre en modalidad completa.
	 * @param modalidadDeCopia ModalidadDeCopia.
	 * @return LegajoDAO Referencia de la entidad creada.
	 */
	public LegajoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// The copy starts from the no-argument constructor, so any reference the source lacks
		// stays at its null default. Nested entities are duplicated in COMPLETA mode as well.
		LegajoDAO resultado = new LegajoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return(resultado);
	}

	/**
	 * Duplica la entidad a memoria en su totalidad.
	 * @return LegajoDAO Referencia de la entidad creada.
	 */
	public LegajoDAO duplicar()
	{
		return(duplicar(ModalidadDeCopia.COMPLETA));
	}

	/**
	 * Copia los atributos de la entidad actual en otra proporcionada.
	 * @param entidadDuplicada LegajoDAO.
	 * @param modalidadDeCopia ModalidadDeCopia.
	 */
	public void copiarA(LegajoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// Superclass fields are copied first. The Date setters used below also recompute the
		// minute fields in the target, and the Date objects themselves are shared, not copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNumero(this.getNumero());
		entidadDuplicada.setFechaDeInicioDeActividades(this.getFechaDeInicioDeActividades());
		entidadDuplicada.setFechaDeFinDeActividades(this.getFechaDeFinDeActividades());
		// Each reference is duplicated only when present, and through its initializing getter so a
		// lazy proxy is loaded first. When the source lacks a reference, the target's existing
		// value is left as it was rather than cleared.
		if(this.tieneCuentaDeCosto())
		{
			entidadDuplicada.setCuentaDeCosto(this.getCuentaDeCostoInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneAgrupacionDeEmpleados())
		{
			entidadDuplicada.setAgrupacionDeEmpleados(this.getAgrupacionDeEmpleadosInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneAfiliacionAObraSocial())
		{
			entidadDuplicada.setAfiliacionAObraSocial(this.getAfiliacionAObraSocialInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneSindicato())
		{
			entidadDuplicada.setSindicato(this.getSindicatoInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneSindicatoSecundario())
		{
			entidadDuplicada.setSindicatoSecundario(this.getSindicatoSecundarioInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneSucursal())
		{
			entidadDuplicada.setSucursal(this.getSucursalInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneInformacionParaPago())
		{
			entidadDuplicada.setInformacionParaPago(this.getInformacionParaPagoInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneZonaSindical())
		{
			entidadDuplicada.setZonaSindical(this.getZonaSindicalInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setCantidadDeHorasPorJornadaLaboral(this.getCantidadDeHorasPorJornadaLaboral());
		if(this.tieneClasificacionProfesional())
		{
			entidadDuplicada.setClasificacionProfesional(this.getClasificacionProfesionalInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setFechaDeJubilacion(this.getFechaDeJubilacion());
		if(this.tieneTareaSindical())
		{
			entidadDuplicada.setTareaSindical(this.getTareaSindicalInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneRegimenJubilatorio())
		{
			entidadDuplicada.setRegimenJubilatorio(this.getRegimenJubilatorioInicializado().duplicar(modalidadDeCopia));
		}
		if(this.tieneModalidadDeContratacion())
		{
			entidadDuplicada.setModalidadDeContratacion(this.getModalidadDeContratacionInicializado().duplicar(modalidadDeCopia));
		}
		// The copy gets its own calendar list holding the same calendars, so a change through one entity
		// does not show in the other.
		entidadDuplicada.setCalendariosLaborales(this.getCalendariosLaborales() == null ? null : new ArrayList<CalendarioLaboralDAO>(this.getCalendariosLaborales()));
		entidadDuplicada.setPorcentajeAdicionalSobreEscalaSalarial(this.getPorcentajeAdicionalSobreEscalaSalarial());
		entidadDuplicada.setFechaDeReferenciaDeAntiguedad(this.getFechaDeReferenciaDeAntiguedad());
		if(this.tieneAseguradoraDeRiesgoDeTrabajo())
		{
			entidadDuplicada.setAseguradoraDeRiesgoDeTrabajo(this.getAseguradoraDeRiesgoDeTrabajoInicializado().duplicar(modalidadDeCopia));
		}
	}

	/**
	 * Copia la entidad actual (modalidad totalidad) en otra proporcionada.
	 * @param entidadDuplicada LegajoDAO.
	 */
	public void copiarA(LegajoDAO entidadDuplicada)
	{
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona la entidad actual con sus atributos 'simples' a una nueva instancia.
	 * @return LegajoDAO entidad clonada, desconectada y manejable.
	 */
	public LegajoDAO clonar()
	{
		// Copies the superclass bookkeeping values and the simple attributes only. It sets no id,
		// no referenced entity, no calendar list and, unlike clonarDAO, neither user field.
		LegajoDAO resultado = new LegajoDAO();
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
		resultado.setNumero(this.getNumero());
		resultado.setFechaDeInicioDeActividades(this.getFechaDeInicioDeActividades());
		resultado.setFechaDeFinDeActividades(this.getFechaDeFinDeActividades());
		resultado.setCantidadDeHorasPorJornadaLaboral(this.getCantidadDeHorasPorJornadaLaboral());
		resultado.setFechaDeJubilacion(this.getFechaDeJubilacion());
		resultado.setPorcentajeAdicionalSobreEscalaSalarial(this.getPorcentajeAdicionalSobreEscalaSalarial());
		resultado.setFechaDeReferenciaDeAntiguedad(this.getFechaDeReferenciaDeAntiguedad());
		return(resultado);
	}

	/**
	 * Clona la entidad actual (sus atributos y referencias directas) a una nueva instancia.
	 * @return LegajoDAO entidad clonada, desconectada y manejable.
	 */
	public LegajoDAO clonarDAO()
	{
		// Like clonar, plus both user fields and the direct references. Those references are the
		// same objects as in the source, not duplicates, and the calendar list is still not
		// copied.
		LegajoDAO resultado = new LegajoDAO();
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
		resultado.setNumero(this.getNumero());
		resultado.setFechaDeInicioDeActividades(this.getFechaDeInicioDeActividades());
		resultado.setFechaDeFinDeActividades(this.getFechaDeFinDeActividades());
		// References are handed over through the plain getters, so an uninitialized lazy proxy
		// stays uninitialized in the clone.
		resultado.setCuentaDeCosto(this.getCuentaDeCosto());
		resultado.setAgrupacionDeEmpleados(this.getAgrupacionDeEmpleados());
		resultado.setAfiliacionAObraSocial(this.getAfiliacionAObraSocial());
		resultado.setSindicato(this.getSindicato());
		resultado.setSindicatoSecundario(this.getSindicatoSecundario());
		resultado.setSucursal(this.getSucursal());
		resultado.setInformacionParaPago(this.getInformacionParaPago());
		resultado.setZonaSindical(this.getZonaSindical());
		resultado.setCantidadDeHorasPorJornadaLaboral(this.getCantidadDeHorasPorJornadaLaboral());
		resultado.setClasificacionProfesional(this.getClasificacionProfesional());
		resultado.setFechaDeJubilacion(this.getFechaDeJubilacion());
		resultado.setTareaSindical(this.getTareaSindical());
		resultado.setRegimenJubilatorio(this.getRegimenJubilatorio());
		resultado.setModalidadDeContratacion(this.getModalidadDeContratacion());
		resultado.setPorcentajeAdicionalSobreEscalaSalarial(this.getPorcentajeAdicionalSobreEscalaSalarial());
		resultado.setFechaDeReferenciaDeAntiguedad(this.getFechaDeReferenciaDeAntiguedad());
		resultado.setAseguradoraDeRiesgoDeTrabajo(this.getAseguradoraDeRiesgoDeTrabajo());
		return(resultado);
	}

	@Override
	@Transient
	public String toString() 
	{
		// Returns the raw number, so the result can be null or empty; compareTo depends on this
		// text.
		return(numero);
	}

	// Uses new Date() at call time as the end of the span.
	@Transient
	public int getAntiguedadAlDiaDeHoy()
	{
		return(getAntiguedad(new Date()));
	}

	// Counts whole years from the activity start date through FechasDAO. A negative count, for a
	// start date after fechaHasta, becomes 0.
	@Transient
	public int getAntiguedad(Date fechaHasta)
	{
		int antiguedad = FechasDAO.getDiferenciaEnAnios(this.getFechaDeInicioDeActividades(), fechaHasta);
		if(antiguedad < 0)
		{
			antiguedad = 0;
		}
		return(antiguedad);
	}

	// Unlike getAntiguedad, the value from FechasDAO.getDiferenciaEnAniosTecho is returned without
	// clamping at 0.
	@Transient
	public int getAntiguedadTecho(Date fechaHasta)
	{
		return(FechasDAO.getDiferenciaEnAniosTecho(this.getFechaDeInicioDeActividades(), fechaHasta));
	}

	@Transient
	public int getAntiguedadTechoAlDiaDeHoy()
	{
		return(getAntiguedadTecho(new Date()));
	}

	// After this, the next call to getCalendariosLaboralesInicializado starts from a new empty
	// list.
	public void limpiarCalendariosLaborales()
	{
		this.calendariosLaborales = null;
	}

	// Writes "" into the field itself when the number is null, so later calls to the plain getter
	// also return "".
	@Transient
	public String getNumeroInicializadoOCreado()
	{
		if(this.numero == null)
		{
			this.numero = "";
		}
		return(getNumero());
	}

	// The value returned by InicializarEntidadDAO replaces the field, so later plain
	// getCuentaDeCosto calls see the initialized object. Every other "Inicializado" getter below
	// follows this pattern.
	@Transient
	public CuentaDeCostoDAO getCuentaDeCostoInicializado()
	{
		cuentaDeCosto = InicializarEntidadDAO.inicializarCuentaDeCostoDAO(this.getCuentaDeCosto());
		return(this.cuentaDeCosto);
	}

	// A new, empty CuentaDeCostoDAO is created and attached only when the field is null, then
	// passed through the initializing getter. Each "InicializadoOCreado" getter below has this
	// shape.
	@Transient
	public CuentaDeCostoDAO getCuentaDeCostoInicializadoOCreado()
	{
		if(this.cuentaDeCosto == null)
		{
			this.cuentaDeCosto = new CuentaDeCostoDAO();
		}
		return(this.getCuentaDeCostoInicializado());
	}

	@Transient
	public AgrupacionDeEmpleadosDAO getAgrupacionDeEmpleadosInicializado()
	{
		agrupacionDeEmpleados = InicializarEntidadDAO.inicializarAgrupacionDeEmpleadosDAO(this.getAgrupacionDeEmpleados());
		return(this.agrupacionDeEmpleados);
	}

	@Transient
	public AgrupacionDeEmpleadosDAO getAgrupacionDeEmpleadosInicializadoOCreado()
	{
		if(this.agrupacionDeEmpleados == null)
		{
			this.agrupacionDeEmpleados = new AgrupacionDeEmpleadosDAO();
		}
		return(this.getAgrupacionDeEmpleadosInicializado());
	}

	@Transient
	public AfiliacionAObraSocialDAO getAfiliacionAObraSocialInicializado()
	{
		afiliacionAObraSocial = InicializarEntidadDAO.inicializarAfiliacionAObraSocialDAO(this.getAfiliacionAObraSocial());
		return(this.afiliacionAObraSocial);
	}

	@Transient
	public AfiliacionAObraSocialDAO getAfiliacionAObraSocialInicializadoOCreado()
	{
		if(this.afiliacionAObraSocial == null)
		{
			this.afiliacionAObraSocial = new AfiliacionAObraSocialDAO();
		}
		return(this.getAfiliacionAObraSocialInicializado());
	}

	@Transient
	public SindicatoDAO getSindicatoInicializado()
	{
		sindicato = InicializarEntidadDAO.inicializarSindicatoDAO(this.getSindicato());
		return(this.sindicato);
	}

	@Transient
	public SindicatoDAO getSindicatoInicializadoOCreado()
	{
		if(this.sindicato == null)
		{
			this.sindicato = new SindicatoDAO();
		}
		return(this.getSindicatoInicializado());
	}

	@Transient
	public SindicatoDAO getSindicatoSecundarioInicializado()
	{
		sindicatoSecundario = InicializarEntidadDAO.inicializarSindicatoDAO(this.getSindicatoSecundario());
		return(this.sindicatoSecundario);
	}

	@Transient
	public SindicatoDAO getSindicatoSecundarioInicializadoOCreado()
	{
		if(this.sindicatoSecundario == null)
		{
			this.sindicatoSecundario = new SindicatoDAO();
		}
		return(this.getSindicatoSecundarioInicializado());
	}

	@Transient
	public SucursalDAO getSucursalInicializado()
	{
		sucursal = InicializarEntidadDAO.inicializarSucursalDAO(this.getSucursal());
		return(this.sucursal);
	}

	@Transient
	public SucursalDAO getSucursalInicializadoOCreado()
	{
		if(this.sucursal == null)
		{
			this.sucursal = new SucursalDAO();
		}
		return(this.getSucursalInicializado());
	}

	@Transient
	public InformacionParaPagoDAO getInformacionParaPagoInicializado()
	{
		informacionParaPago = InicializarEntidadDAO.inicializarInformacionParaPagoDAO(this.getInformacionParaPago());
		return(this.informacionParaPago);
	}

	@Transient
	public InformacionParaPagoDAO getInformacionParaPagoInicializadoOCreado()
	{
		if(this.informacionParaPago == null)
		{
			this.informacionParaPago = new InformacionParaPagoDAO();
		}
		return(this.getInformacionParaPagoInicializado());
	}

	@Transient
	public ZonaSindicalDAO getZonaSindicalInicializado()
	{
		zonaSindical = InicializarEntidadDAO.inicializarZonaSindicalDAO(this.getZonaSindical());
		return(this.zonaSindical);
	}

	@Transient
	public ZonaSindicalDAO getZonaSindicalInicializadoOCreado()
	{
		if(this.zonaSindical == null)
		{
			this.zonaSindical = new ZonaSindicalDAO();
		}
		return(this.getZonaSindicalInicializado());
	}

	@Transient
	public ClasificacionProfesionalDAO getClasificacionProfesionalInicializado()
	{
		clasificacionProfesional = InicializarEntidadDAO.inicializarClasificacionProfesionalDAO(this.getClasificacionProfesional());
		return(this.clasificacionProfesional);
	}

	@Transient
	public ClasificacionProfesionalDAO getClasificacionProfesionalInicializadoOCreado()
	{
		if(this.clasificacionProfesional == null)
		{
			this.clasificacionProfesional = new ClasificacionProfesionalDAO();
		}
		return(this.getClasificacionProfesionalInicializado());
	}

	@Transient
	public TareaSindicalDAO getTareaSindicalInicializado()
	{
		tareaSindical = InicializarEntidadDAO.inicializarTareaSindicalDAO(this.getTareaSindical());
		return(this.tareaSindical);
	}

	@Transient
	public TareaSindicalDAO getTareaSindicalInicializadoOCreado()
	{
		if(this.tareaSindical == null)
		{
			this.tareaSindical = new TareaSindicalDAO();
		}
		return(this.getTareaSindicalInicializado());
	}

	@Transient
	public RegimenJubilatorioDAO getRegimenJubilatorioInicializado()
	{
		regimenJubilatorio = InicializarEntidadDAO.inicializarRegimenJubilatorioDAO(this.getRegimenJubilatorio());
		return(this.regimenJubilatorio);
	}

	@Transient
	public RegimenJubilatorioDAO getRegimenJubilatorioInicializadoOCreado()
	{
		if(this.regimenJubilatorio == null)
		{
			this.regimenJubilatorio = new RegimenJubilatorioDAO();
		}
		return(this.getRegimenJubilatorioInicializado());
	}

	@Transient
	public ModalidadDeContratacionDAO getModalidadDeContratacionInicializado()
	{
		modalidadDeContratacion = InicializarEntidadDAO.inicializarModalidadDeContratacionDAO(this.getModalidadDeContratacion());
		return(this.modalidadDeContratacion);
	}

	@Transient
	public ModalidadDeContratacionDAO getModalidadDeContratacionInicializadoOCreado()
	{
		if(this.modalidadDeContratacion == null)
		{
			this.modalidadDeContratacion = new ModalidadDeContratacionDAO();
		}
		return(this.getModalidadDeContratacionInicializado());
	}

	// A null field is first replaced by an empty ArrayList, so InicializarEntidadDAO always
	// receives a list here, and its result is stored back into the field.
	@Transient
	public List<CalendarioLaboralDAO> getCalendariosLaboralesInicializado()
	{
		if(this.calendariosLaborales == null)
		{
			this.calendariosLaborales = new ArrayList<CalendarioLaboralDAO>();
		}
		calendariosLaborales = InicializarEntidadDAO.inicializarCalendarioLaboralDAO(this.getCalendariosLaborales());
		return(this.calendariosLaborales);
	}

	@Transient
	public AseguradoraDeRiesgoDeTrabajoDAO getAseguradoraDeRiesgoDeTrabajoInicializado()
	{
		aseguradoraDeRiesgoDeTrabajo = InicializarEntidadDAO.inicializarAseguradoraDeRiesgoDeTrabajoDAO(this.getAseguradoraDeRiesgoDeTrabajo());
		return(this.aseguradoraDeRiesgoDeTrabajo);
	}

	@Transient
	public AseguradoraDeRiesgoDeTrabajoDAO getAseguradoraDeRiesgoDeTrabajoInicializadoOCreado()
	{
		if(this.aseguradoraDeRiesgoDeTrabajo == null)
		{
			this.aseguradoraDeRiesgoDeTrabajo = new AseguradoraDeRiesgoDeTrabajoDAO();
		}
		return(this.getAseguradoraDeRiesgoDeTrabajoInicializado());
	}

	// The column is unique and NOT NULL with an empty-string default, and @NotNull rejects null in
	// validation. Two records both left at the default "" collide on the unique constraint.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL DEFAULT ''::character varying")
	public String getNumero()
	{
		return numero;
	}

	// NOT NULL; the construction-time default satisfies this unless a caller sets null.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeInicioDeActividades()
	{
		return fechaDeInicioDeActividades;
	}

	// Has no annotation, so it maps to its own indexed column. It is filled by
	// setFechaDeInicioDeActividades.
	public Long getFechaDeInicioDeActividades_Long()
	{
		return fechaDeInicioDeActividades_Long;
	}

	public Date getFechaDeFinDeActividades()
	{
		return fechaDeFinDeActividades;
	}

	public Long getFechaDeFinDeActividades_Long()
	{
		return fechaDeFinDeActividades_Long;
	}

	// Lazy many-to-one, so this may return an uninitialized proxy; callers that need its fields
	// use getCuentaDeCostoInicializado.
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaDeCostoDAO getCuentaDeCosto()
	{
		return cuentaDeCosto;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public AgrupacionDeEmpleadosDAO getAgrupacionDeEmpleados()
	{
		return agrupacionDeEmpleados;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public AfiliacionAObraSocialDAO getAfiliacionAObraSocial()
	{
		return afiliacionAObraSocial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public SindicatoDAO getSindicato()
	{
		return sindicato;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public SindicatoDAO getSindicatoSecundario()
	{
		return sindicatoSecundario;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public SucursalDAO getSucursal()
	{
		return sucursal;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public InformacionParaPagoDAO getInformacionParaPago()
	{
		return informacionParaPago;
	}

	// The only reference mapped as required (optional = false plus @NotNull). setZonaSindical does
	// no null check of its own.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public ZonaSindicalDAO getZonaSindical()
	{
		return zonaSindical;
	}

	// The database default of 8.0 mirrors the field default.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '8.0'::double precision")
	public double getCantidadDeHorasPorJornadaLaboral()
	{
		return cantidadDeHorasPorJornadaLaboral;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ClasificacionProfesionalDAO getClasificacionProfesional()
	{
		return clasificacionProfesional;
	}

	public Date getFechaDeJubilacion()
	{
		return fechaDeJubilacion;
	}

	public Long getFechaDeJubilacion_Long()
	{
		return fechaDeJubilacion_Long;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TareaSindicalDAO getTareaSindical()
	{
		return tareaSindical;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public RegimenJubilatorioDAO getRegimenJubilatorio()
	{
		return regimenJubilatorio;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ModalidadDeContratacionDAO getModalidadDeContratacion()
	{
		return modalidadDeContratacion;
	}

	// Many-to-many with no @JoinTable, so the provider's default join table naming applies; it is
	// loaded lazily like the single references.
	@ManyToMany(fetch = FetchType.LAZY)
	public List<CalendarioLaboralDAO> getCalendariosLaborales()
	{
		return calendariosLaborales;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentajeAdicionalSobreEscalaSalarial()
	{
		return porcentajeAdicionalSobreEscalaSalarial;
	}

	public Date getFechaDeReferenciaDeAntiguedad()
	{
		return fechaDeReferenciaDeAntiguedad;
	}

	public Long getFechaDeReferenciaDeAntiguedad_Long()
	{
		return fechaDeReferenciaDeAntiguedad_Long;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public AseguradoraDeRiesgoDeTrabajoDAO getAseguradoraDeRiesgoDeTrabajo()
	{
		return aseguradoraDeRiesgoDeTrabajo;
	}

	// Redeclares the inherited property to give it this mapping: many-to-many, lazy, with
	// CascadeType.ALL. Persisting, merging, removing, refreshing or detaching a legajo therefore
	// also applies to its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return(super.getConfiguracionesDeCuentasContables());
	}

	public void setNumero(String numero)
	{
		this.numero = numero;
	}

	// Keeps the Date and its minute field in step. A non-null date stores (getTime() + raw offset)
	// / 1000 / 60 with truncation, which ignores daylight saving because getRawOffset does, and
	// null clears the minute field. At offset 0, 120,000 ms gives 2, and -30,000 ms before 1970
	// gives 0, because division truncates toward zero.
	public void setFechaDeInicioDeActividades(Date fechaDeInicioDeActividades)
	{
		this.fechaDeInicioDeActividades = fechaDeInicioDeActividades;
		if(tieneFechaDeInicioDeActividades())
		{
			setFechaDeInicioDeActividades_Long((getFechaDeInicioDeActividades().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}
		else
		{
			setFechaDeInicioDeActividades_Long(null);
		}
	}

	// Sets only the minute value and leaves the Date untouched, so a direct call can leave the two
	// describing different instants until the Date setter runs again.
	public void setFechaDeInicioDeActividades_Long(Long fechaDeInicioDeActividades)
	{
		this.fechaDeInicioDeActividades_Long = fechaDeInicioDeActividades;
	}

	// Same conversion and null handling as setFechaDeInicioDeActividades.
	public void setFechaDeFinDeActividades(Date fechaDeFinDeActividades)
	{
		this.fechaDeFinDeActividades = fechaDeFinDeActividades;
		if(tieneFechaDeFinDeActividades())
		{
			setFechaDeFinDeActividades_Long((getFechaDeFinDeActividades().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}
		else
		{
			setFechaDeFinDeActividades_Long(null);
		}
	}

	public void setFechaDeFinDeActividades_Long(Long fechaDeFinDeActividades)
	{
		this.fechaDeFinDeActividades_Long = fechaDeFinDeActividades;
	}

	public void setCuentaDeCosto(CuentaDeCostoDAO cuentaDeCosto)
	{
		this.cuentaDeCosto = cuentaDeCosto;
	}

	public void setAgrupacionDeEmpleados(AgrupacionDeEmpleadosDAO agrupacionDeEmpleados)
	{
		this.agrupacionDeEmpleados = agrupacionDeEmpleados;
	}

	public void setAfiliacionAObraSocial(AfiliacionAObraSocialDAO afiliacionAObraSocial)
	{
		this.afiliacionAObraSocial = afiliacionAObraSocial;
	}

	public void setSindicato(SindicatoDAO sindicato)
	{
		this.sindicato = sindicato;
	}

	public void setSindicatoSecundario(SindicatoDAO sindicatoSecundario)
	{
		this.sindicatoSecundario = sindicatoSecundario;
	}

	public void setSucursal(SucursalDAO sucursal)
	{
		this.sucursal = sucursal;
	}

	public void setInformacionParaPago(InformacionParaPagoDAO informacionParaPago)
	{
		this.informacionParaPago = informacionParaPago;
	}

	public void setZonaSindical(ZonaSindicalDAO zonaSindical)
	{
		this.zonaSindical = zonaSindical;
	}

	public void setCantidadDeHorasPorJornadaLaboral(double cantidadDeHorasPorJornadaLaboral)
	{
		this.cantidadDeHorasPorJornadaLaboral = cantidadDeHorasPorJornadaLaboral;
	}

	// Converts through doubleValue, so precision beyond a double is lost, and a null argument
	// throws NullPointerException.
	public void setCantidadDeHorasPorJornadaLaboralComoBigDecimal(BigDecimal valor)
	{
		this.cantidadDeHorasPorJornadaLaboral = valor.doubleValue();
	}

	public void setClasificacionProfesional(ClasificacionProfesionalDAO clasificacionProfesional)
	{
		this.clasificacionProfesional = clasificacionProfesional;
	}

	// Same conversion and null handling as setFechaDeInicioDeActividades.
	public void setFechaDeJubilacion(Date fechaDeJubilacion)
	{
		this.fechaDeJubilacion = fechaDeJubilacion;
		if(tieneFechaDeJubilacion())
		{
			setFechaDeJubilacion_Long((getFechaDeJubilacion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}
		else
		{
			setFechaDeJubilacion_Long(null);
		}
	}

	public void setFechaDeJubilacion_Long(Long fechaDeJubilacion)
	{
		this.fechaDeJubilacion_Long = fechaDeJubilacion;
	}

	public void setTareaSindical(TareaSindicalDAO tareaSindical)
	{
		this.tareaSindical = tareaSindical;
	}

	public void setRegimenJubilatorio(RegimenJubilatorioDAO regimenJubilatorio)
	{
		this.regimenJubilatorio = regimenJubilatorio;
	}

	public void setModalidadDeContratacion(ModalidadDeContratacionDAO modalidadDeContratacion)
	{
		this.modalidadDeContratacion = modalidadDeContratacion;
	}

	// Stores the caller's list itself, not a copy, so later changes to that list show up in this
	// entity.
	public void setCalendariosLaborales(List<CalendarioLaboralDAO> calendariosLaborales)
	{
		this.calendariosLaborales = calendariosLaborales;
	}

	public void setPorcentajeAdicionalSobreEscalaSalarial(double porcentajeAdicionalSobreEscalaSalarial)
	{
		this.porcentajeAdicionalSobreEscalaSalarial = porcentajeAdicionalSobreEscalaSalarial;
	}

	// Same doubleValue conversion as the hours setter: extra precision is lost, and null throws
	// NullPointerException.
	public void setPorcentajeAdicionalSobreEscalaSalarialComoBigDecimal(BigDecimal valor)
	{
		this.porcentajeAdicionalSobreEscalaSalarial = valor.doubleValue();
	}

	// Same conversion and null handling as setFechaDeInicioDeActividades; passing null also clears
	// the minute field set at construction.
	public void setFechaDeReferenciaDeAntiguedad(Date fechaDeReferenciaDeAntiguedad)
	{
		this.fechaDeReferenciaDeAntiguedad = fechaDeReferenciaDeAntiguedad;
		if(tieneFechaDeReferenciaDeAntiguedad())
		{
			setFechaDeReferenciaDeAntiguedad_Long((getFechaDeReferenciaDeAntiguedad().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}
		else
		{
			setFechaDeReferenciaDeAntiguedad_Long(null);
		}
	}

	public void setFechaDeReferenciaDeAntiguedad_Long(Long fechaDeReferenciaDeAntiguedad)
	{
		this.fechaDeReferenciaDeAntiguedad_Long = fechaDeReferenciaDeAntiguedad;
	}

	public void setAseguradoraDeRiesgoDeTrabajo(AseguradoraDeRiesgoDeTrabajoDAO aseguradoraDeRiesgoDeTrabajo)
	{
		this.aseguradoraDeRiesgoDeTrabajo = aseguradoraDeRiesgoDeTrabajo;
	}

}
