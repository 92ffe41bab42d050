/*
 * Models a project calendar as a persistent entity: a start date, an end date and an ordered list
 * of calendar periods, each tied to an accounting period. Periods are added with agregar, then
 * actualizarFechas takes the calendar's start from the earliest accounting period and its end from
 * the latest. Every date setter also stores the instant as a count of minutes in a companion _Long
 * field, and the table indexes those columns. All reads of the period list go through
 * getPeriodosInicializado, which replaces a null list and passes it through InicializarEntidadDAO.
 * The lookup methods below scan that list linearly and return the first match.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.calendario;

import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "calendariodeproyecto" , indexes = { @Index(name = "indice_8495", columnList = "fechadeinicio_long"), @Index(name = "indice_8496", columnList = "fechadefin_long"), @Index(name = "indice_8497", columnList = "bajalogica_long"), @Index(name = "indice_8498", columnList = "bajalogica"), @Index(name = "indice_8499", columnList = "altalogica_long"), @Index(name = "indice_8500", columnList = "fechadeultimamodificacion_long"), @Index(name = "indice_8501", columnList = "iduniversal"), @Index(name = "indice_8503", columnList = "id"), @Index(name = "indice_8504", columnList = "iddeservidor"), @Index(name = "indice_8505", columnList = "id, iddeservidor")})
@Inheritance(strategy = InheritanceType.JOINED)
public class CalendarioDeProyectoDAO extends EntidadPersistenteDAO
{
	// Each Date field has a _Long twin; the Date setters below recompute the twin, so changing one
	// without the other leaves them out of step.
	private Date							fechaDeInicio						= null;
	// Evaluates to null, because fechaDeInicio is still null when this initializer runs; the same
	// holds for fechaDeFin_Long.
	private Long							fechaDeInicio_Long					= (fechaDeInicio != null) ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	private Date							fechaDeFin							= null;
	private Long							fechaDeFin_Long						= (fechaDeFin != null) ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	// Mapped one-to-many with cascade through getPeriodos; stays null until it is set or first
	// read through getPeriodosInicializado.
	private List<PeriodoDeCalendarioDeProyectoDAO>	periodos								= null;

	public CalendarioDeProyectoDAO()
	{
	}

	public CalendarioDeProyectoDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public CalendarioDeProyectoDAO(Long id)
	{
		super(id);
	}

	// True only if the base entity and every period report themselves persisted; it stops at the
	// first period that does not, and with no periods it returns the base result.
	public boolean estaPersistidoEnCascada()
	{
		if (!super.estaPersistidoEnCascada())
		{
			return false;
		}
		for (PeriodoDeCalendarioDeProyectoDAO subEntidadPersistente : getPeriodosInicializado())
		{
			if (!subEntidadPersistente.estaPersistidoEnCascada())
			{
				return false;
			}
		}
		return true;
	}

	public boolean tieneFechaDeInicio()
	{
		return (fechaDeInicio != null);
	}

	public boolean tieneFechaDeFin()
	{
		return (fechaDeFin != null);
	}

	// Goes through the initialized getter, so a null field counts as no periods rather than
	// throwing.
	public boolean tienePeriodos()
	{
		return (!getPeriodosInicializado().isEmpty());
	}

	// Matches by igualPorId, called on the argument, so a null argument throws once the list has
	// at least one element.
	public boolean tieneEnPeriodos(PeriodoDeCalendarioDeProyectoDAO entidadABuscar)
	{
		for (PeriodoDeCalendarioDeProyectoDAO entidadActual : getPeriodosInicializado())
		{
			if (entidadABuscar.igualPorId(entidadActual))
			{
				return true;
			}
		}
		return false;
	}

	// Orders by the toString texts after both pass through CaracteresUtilesDTO.desacentuar; a null
	// argument returns 1, so null sorts before this entity.
	public int compareTo(Object obj)
	{
		if (obj != null)
		{
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else
		{
			return 1;
		}
	}

	// Builds a blank instance and fills it through copiarA with ModalidadDeCopia.COMPLETA.
	@Override
	public CalendarioDeProyectoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		CalendarioDeProyectoDAO resultado = new CalendarioDeProyectoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public CalendarioDeProyectoDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CalendarioDeProyectoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// Base fields are copied first; the dates then go through the setters, so the copy's _Long
		// fields are recomputed rather than copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFechaDeInicio(this.getFechaDeInicio());
		entidadDuplicada.setFechaDeFin(this.getFechaDeFin());
		// The duplicate gets its own list of periods, each duplicated with the same mode.
		if (this.getPeriodos() != null) {
			List<PeriodoDeCalendarioDeProyectoDAO> periodos = new ArrayList<PeriodoDeCalendarioDeProyectoDAO>();
			for (PeriodoDeCalendarioDeProyectoDAO elemento : this.getPeriodos()) {
				periodos.add(elemento.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setPeriodos(periodos);
		}
	}

	public void copiarA(CalendarioDeProyectoDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the base bookkeeping fields and both dates onto a new instance, but not the periods,
	// so the clone's period list starts null.
	public CalendarioDeProyectoDAO clonar()
	{
		CalendarioDeProyectoDAO resultado = new CalendarioDeProyectoDAO();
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
		resultado.setFechaDeInicio(this.getFechaDeInicio());
		resultado.setFechaDeFin(this.getFechaDeFin());
		return resultado;
	}

	// Same as clonar, but also copies the creating and last-modifying user.
	public CalendarioDeProyectoDAO clonarDAO()
	{
		CalendarioDeProyectoDAO resultado = new CalendarioDeProyectoDAO();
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
		resultado.setFechaDeInicio(this.getFechaDeInicio());
		resultado.setFechaDeFin(this.getFechaDeFin());
		return resultado;
	}

	// True when any period's contiene accepts the date; an empty list gives false.
	@Transient
	public boolean tienePeriodoDeCalendarioDeProyecto(Date fecha)
	{
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (periodoDeCalendarioDeProyecto.contiene(fecha))
			{
				return true;
			}
		}
		return false;
	}

	// Returns the first period in list order whose contiene accepts the date, so with overlapping
	// periods the earlier list entry wins; null if none matches.
	@Transient
	public PeriodoDeCalendarioDeProyectoDAO getPeriodoDeCalendarioDeProyecto(Date fecha)
	{
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (periodoDeCalendarioDeProyecto.contiene(fecha))
			{
				return periodoDeCalendarioDeProyecto;
			}
		}
		return null;
	}

	// Keeps the period with the highest numero; a tie keeps the first one seen. For numbers 2, 5,
	// 5 the first period numbered 5 is returned, and an empty list gives null.
	@Transient
	public PeriodoDeCalendarioDeProyectoDAO getUltimoPeriodoDeCalendarioDeProyecto()
	{
		PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyectoActual = null;
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (periodoDeCalendarioDeProyectoActual == null)
			{
				periodoDeCalendarioDeProyectoActual = periodoDeCalendarioDeProyecto;
			}
			if (periodoDeCalendarioDeProyectoActual.getNumero() < periodoDeCalendarioDeProyecto.getNumero())
			{
				periodoDeCalendarioDeProyectoActual = periodoDeCalendarioDeProyecto;
			}
		}
		return periodoDeCalendarioDeProyectoActual;
	}

	// Compares each period's accounting period with the argument through the argument's
	// igualPorId.
	@Transient
	public boolean tieneCalendarioDeProyectoDelPeriodo(PeriodoContableDAO periodoContable)
	{
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (periodoContable.igualPorId(periodoDeCalendarioDeProyecto.getPeriodoContableInicializado()))
			{
				return true;
			}
		}
		return false;
	}

	// Seeds with the first period's accounting period and replaces it whenever the current pick
	// esPosterior to the next one, leaving the earliest; ties keep the first seen, and an empty
	// list gives null.
	@Transient
	public PeriodoContableDAO getPrimerPeriodoContable()
	{
		PeriodoContableDAO primerPeriodoContable = null;
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (primerPeriodoContable == null)
			{
				primerPeriodoContable = periodoDeCalendarioDeProyecto.getPeriodoContableInicializado();
			}
			if (primerPeriodoContable.esPosterior(periodoDeCalendarioDeProyecto.getPeriodoContableInicializado()))
			{
				primerPeriodoContable = periodoDeCalendarioDeProyecto.getPeriodoContableInicializado();
			}
		}
		return primerPeriodoContable;
	}

	// Mirror of getPrimerPeriodoContable: it replaces the pick whenever it esAnterior to the next,
	// leaving the latest accounting period despite the local variable's name.
	@Transient
	public PeriodoContableDAO getUltimoPeriodoContable()
	{
		PeriodoContableDAO primerPeriodoContable = null;
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (primerPeriodoContable == null)
			{
				primerPeriodoContable = periodoDeCalendarioDeProyecto.getPeriodoContableInicializado();
			}
			if (primerPeriodoContable.esAnterior(periodoDeCalendarioDeProyecto.getPeriodoContableInicializado()))
			{
				primerPeriodoContable = periodoDeCalendarioDeProyecto.getPeriodoContableInicializado();
			}
		}
		return primerPeriodoContable;
	}

	// Creates a period with the given numero and the accounting period's from and to dates, then
	// appends it; it does not check for an existing entry with the same accounting period and does
	// not update the calendar's own dates.
	@Transient
	public void agregar(PeriodoContableDAO periodoContable, int numero)
	{
		PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto = new PeriodoDeCalendarioDeProyectoDAO();

		periodoDeCalendarioDeProyecto.setNumero(numero);
		periodoDeCalendarioDeProyecto.setFechaDeInicio(periodoContable.getFechaDesde());
		periodoDeCalendarioDeProyecto.setFechaDeFin(periodoContable.getFechaHasta());
		periodoDeCalendarioDeProyecto.setPeriodoContable(periodoContable);
		getPeriodosInicializado().add(periodoDeCalendarioDeProyecto);

	}

	// Spans the calendar from the earliest accounting period's fechaDesde to the latest one's
	// fechaHasta; the setters also refresh both _Long fields.
	@Transient
	public void actualizarFechas()
	{
		// With no periods the getters return null, and this throws NullPointerException.
		this.setFechaDeInicio(this.getPrimerPeriodoContable().getFechaDesde());
		this.setFechaDeFin(this.getUltimoPeriodoContable().getFechaHasta());

	}

	// Returns the first period whose accounting period is igualPorId to the argument, or null; the
	// comparison here is called on the stored period, not on the argument.
	@Transient
	public PeriodoDeCalendarioDeProyectoDAO getPeriodoDeCalendarioDeProyecto(PeriodoContableDAO periodoContable)
	{
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (periodoDeCalendarioDeProyecto.getPeriodoContableInicializado().igualPorId(periodoContable))
			{
				return periodoDeCalendarioDeProyecto;
			}
		}
		return null;
	}

	@Transient
	public boolean tienePeriodoDeCalendarioDeProyecto(PeriodoContableDAO periodoContable)
	{
		for (PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto : getPeriodosInicializado())
		{
			if (periodoDeCalendarioDeProyecto.getPeriodoContableInicializado().igualPorId(periodoContable))
			{
				return true;
			}
		}
		return false;
	}

	// Only drops the reference; the next getPeriodosInicializado call starts again from an empty
	// list.
	public void limpiarPeriodos()
	{
		this.periodos = null;
	}

	// A null field is first replaced by an empty list, so the helper gets a list rather than null;
	// the field then holds whatever InicializarEntidadDAO returns, and that is what callers
	// receive.
	@Transient
    public List<PeriodoDeCalendarioDeProyectoDAO> getPeriodosInicializado()
	{
		if (periodos == null)
		{
			periodos = new ArrayList<PeriodoDeCalendarioDeProyectoDAO>();
		}
		periodos = InicializarEntidadDAO.inicializarPeriodoDeCalendarioDeProyectoDAO(this.getPeriodos());
		return periodos;
	}



	public Date getFechaDeInicio()
	{
		return fechaDeInicio;
	}

	public Long getFechaDeInicio_Long()
	{
		return fechaDeInicio_Long;
	}

	public Date getFechaDeFin()
	{
		return fechaDeFin;
	}

	public Long getFechaDeFin_Long()
	{
		return fechaDeFin_Long;
	}

    // Lazy fetch with CascadeType.ALL, so every persistence operation on the calendar cascades to
    // its periods.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<PeriodoDeCalendarioDeProyectoDAO> getPeriodos()
	{
		return periodos;
	}

    // Re-declares the inherited property only so that this entity can carry its own many-to-many
    // mapping for it.
    @ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// The _Long value is minutes since the epoch after adding the default time zone's raw offset,
	// which ignores daylight saving. For getTime() of 3,600,000 and an offset of -10,800,000, it
	// is -7,200,000 / 1000 / 60 = -120; a null date stores null.
	public void setFechaDeInicio(Date fechaDeInicio)
	{
		this.fechaDeInicio = fechaDeInicio;
		if (tieneFechaDeInicio())
		{
			setFechaDeInicio_Long(((this.getFechaDeInicio().getTime()) + (TimeZone.getDefault().getRawOffset())) / 1000 / 60);
		}
		else
		{
			setFechaDeInicio_Long(null);
		}
	}

	// Sets the twin directly without touching fechaDeInicio, so callers that use it alone can
	// leave the two fields disagreeing.
	public void setFechaDeInicio_Long(Long fechaDeInicio)
	{
		this.fechaDeInicio_Long = fechaDeInicio;
	}

	// Same minute conversion as setFechaDeInicio, applied to the end date.
	public void setFechaDeFin(Date fechaDeFin)
	{
		this.fechaDeFin = fechaDeFin;
		if (tieneFechaDeFin())
		{
			setFechaDeFin_Long(((this.getFechaDeFin().getTime()) + (TimeZone.getDefault().getRawOffset())) / 1000 / 60);
		}
		else
		{
			setFechaDeFin_Long(null);
		}
	}

	public void setFechaDeFin_Long(Long fechaDeFin)
	{
		this.fechaDeFin_Long = fechaDeFin;
	}

	// Stores the given list reference as it is, so later changes to that list show up here.
	public void setPeriodos(List<PeriodoDeCalendarioDeProyectoDAO> periodos)
	{
		this.periodos = periodos;
	}


}
