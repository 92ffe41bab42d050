/*
 * Persists a numbered period of a project calendar with start and end dates, an optional
 * accounting period and an owned list of point projections of detailed rows, mapped through getter
 * annotations to a joined-inheritance table. Each date setter also stores a minute count in local
 * standard time in a companion _Long field, which keeps the indexed fechadeinicio_long and
 * fechadefin_long columns in step with the dates. Equality and hashing use the database id once
 * persisted, and the number and dates before that. duplicar and copiarA deep-copy the projections
 * and the accounting period, while clonar and clonarDAO copy scalar fields only, with clonarDAO
 * also sharing the accounting period reference.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.calendario;

import java.math.BigInteger;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "periododecalendariodeproyecto", indexes = { @Index(columnList = "fechadeinicio_long", name = "indice_8531"), @Index(columnList = "fechadefin_long", name = "indice_8532"), @Index(columnList = "periodocontable_id", name = "indice_8533"), @Index(columnList = "bajalogica_long", name = "indice_8534"), @Index(columnList = "bajalogica", name = "indice_8535"), @Index(columnList = "altalogica_long", name = "indice_8536"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8537"), @Index(columnList = "iduniversal", name = "indice_8538"), @Index(columnList = "id", name = "indice_8540"), @Index(columnList = "iddeservidor", name = "indice_8541"), @Index(columnList = "id, iddeservidor", name = "indice_8542") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PeriodoDeCalendarioDeProyectoDAO extends EntidadPersistenteDAO {
	// Sequence number of the period; compareTo sorts on it first, and esAnterior and esPosterior
	// use it instead of the dates.
	private int numero = 0;
	private Date fechaDeInicio = null;
	// fechaDeInicio is still null when this initializer runs, so this field starts as null;
	// setFechaDeInicio is what fills it.
	private Long fechaDeInicio_Long = (fechaDeInicio != null)?(System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60:null;
	private Date fechaDeFin = null;
	// As with the start field, this starts as null and is filled by setFechaDeFin.
	private Long fechaDeFin_Long = (fechaDeFin != null)?(System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60:null;
	// Owned collection, mapped one-to-many with full cascade; it stays null until setProyecciones
	// or getProyeccionesInicializado sets it.
	private List<na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO> proyecciones=null;
	// Referenced rather than owned: the many-to-one mapping has no cascade, yet copiarA duplicates
	// it while clonarDAO shares the same object.
	private PeriodoContableDAO periodoContable=null;

	public PeriodoDeCalendarioDeProyectoDAO() {
		super();
	}

	// Builds the period that follows the given one: a predecessor numbered 4 gives 5, and a null
	// predecessor gives 1. Nothing else, not even the dates, is taken from the predecessor.
	public PeriodoDeCalendarioDeProyectoDAO(na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto) {
		super();
		if (periodoDeCalendarioDeProyecto!=null) {
			this.setNumero(periodoDeCalendarioDeProyecto.getNumero()+1);
		} else {
			this.setNumero(1);
		}
	}
	
	public PeriodoDeCalendarioDeProyectoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PeriodoDeCalendarioDeProyectoDAO(Long id) {
		super(id);
	}
	
	// True only when the base entity and every projection report themselves persisted in cascade;
	// an empty list adds no condition. The list is read through getProyeccionesInicializado, which
	// may replace the field.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		for (na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO subEntidadPersistente: this.getProyeccionesInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) return false;
		}
		return true;
	}

	@Transient
	public BigInteger getNumeroComoBigInteger() {
		return BigInteger.valueOf(this.getNumero());
	}

	public boolean tieneFechaDeInicio() {
		return (fechaDeInicio!=null);
	}

	public boolean tieneFechaDeFin() {
		return (fechaDeFin!=null);
	}

	// Reading through getProyeccionesInicializado leaves the field non-null as a side effect.
	public boolean tieneProyecciones() {
		return !(this.getProyeccionesInicializado().isEmpty());
	}
	
	// Linear search that stops at the first projection igualPorId reports as equal; entidadABuscar
	// must not be null.
	public boolean tieneEnProyecciones(ProyeccionPuntualDeRenglonDetalladoDAO entidadABuscar) {
		for (ProyeccionPuntualDeRenglonDetalladoDAO entidadActual : this.getProyeccionesInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) return true;
		}

		return false;
	}
	
	public boolean tienePeriodoContable() {
		return (periodoContable!=null);
	}
	
	// Orders by the number and then by the accent-stripped toString text, so the order follows the
	// number and then the accounting period or start date. A null argument sorts before this one.
	@Override
	public int compareTo(Object obj) {
	  if (obj!=null) {
		if (obj instanceof PeriodoDeCalendarioDeProyectoDAO) {
			int otroNumero = ((PeriodoDeCalendarioDeProyectoDAO) obj).getNumero();
			if (this.getNumero()!=otroNumero) return Integer.compare(this.getNumero(), otroNumero);
		}
		// Objects of other classes also reach this line, and they are then ordered by text alone.
		return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	  } else {
		return 1;
	  }
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes like the base class only, which matches equals comparing two
		// persisted entities by id alone. An unpersisted one mixes in the number and dates, e.g.
		// 31 * base + numero, then the same step for each date, with 0 for a null date.
		if (estaPersistido()) return result;
		result = prime * result + ((Integer) numero).hashCode();
		result = prime * result + ((fechaDeInicio == null) ? 0 : fechaDeInicio.hashCode());
		result = prime * result + ((fechaDeFin == null) ? 0 : fechaDeFin.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!this.equalsPorClass(obj)) return false;
		PeriodoDeCalendarioDeProyectoDAO other = (PeriodoDeCalendarioDeProyectoDAO) obj;
		// Two persisted entities are equal exactly when their ids match, whatever their numbers or
		// dates; otherwise the base equality and then the number, start date and end date must all
		// agree.
		if ((this.estaPersistido()) && (other.estaPersistido())) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) return false;

		if (numero != other.numero) return false;
		if (fechaDeInicio == null) {
			if (other.fechaDeInicio != null) return false;
		} else if (!fechaDeInicio.equals(other.fechaDeInicio)) return false;
		if (fechaDeFin == null) {
			if (other.fechaDeFin != null) return false;
		} else if (!fechaDeFin.equals(other.fechaDeFin)) return false;
		return true;
	}

	@Override
	public PeriodoDeCalendarioDeProyectoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO resultado=new na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO();
		this.copiarA(resultado,modalidadDeCopia);
		return resultado;
	}

	@Override
	public PeriodoDeCalendarioDeProyectoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada,modalidadDeCopia);
        entidadDuplicada.setNumero(this.getNumero());
        entidadDuplicada.setFechaDeInicio(this.getFechaDeInicio());
        entidadDuplicada.setFechaDeFin(this.getFechaDeFin());

		// The copy gets its own list of duplicates of the projections, which this period owns, so
		// adding to or removing from one side's projections does not change the other's.
		if (this.getProyecciones() != null) {
			List<ProyeccionPuntualDeRenglonDetalladoDAO> proyecciones = new ArrayList<ProyeccionPuntualDeRenglonDetalladoDAO>();
			for (ProyeccionPuntualDeRenglonDetalladoDAO proyeccion : this.getProyecciones()) {
				proyecciones.add(proyeccion.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setProyecciones(proyecciones);
		}
		// The accounting period is duplicated too, so the copy points to a new accounting-period
		// object instead of sharing this one; it is initialized through
		// getPeriodoContableInicializado before being copied.
		if (this.tienePeriodoContable()) entidadDuplicada.setPeriodoContable(this.getPeriodoContableInicializado().duplicar((modalidadDeCopia)));
	}

	public void copiarA(na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}

	// Copies base metadata, the number and the dates, but not the creation and modification users,
	// the projections or the accounting period.
	public na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO clonar() {
		na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO resultado=new na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO();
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
		resultado.setFechaDeInicio(this.getFechaDeInicio());
		resultado.setFechaDeFin(this.getFechaDeFin());
        
		return resultado;
	}

	// Like clonar, but also copies the two user fields and the accounting period, which is shared
	// by reference rather than duplicated; projections are still left out.
	public na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO clonarDAO() {
		na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO resultado=new na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO();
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
		resultado.setFechaDeInicio(this.getFechaDeInicio());
		resultado.setFechaDeFin(this.getFechaDeFin());
		resultado.setPeriodoContable(this.getPeriodoContable());
        
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// With an accounting period, the text is the bracketed number plus that period's text.
		// Otherwise it is the number plus the start date formatted as month and year, or nothing
		// after the bracket when there is no start date: number 3 with no start date gives "(3) ".
		if (periodoContable!=null) return "(" + this.getNumero() + ") " + this.getPeriodoContable().toString();
		return "(" + this.getNumero() + ") " + ((this.getFechaDeInicio()!=null)?FechasDAO.formatearConMesYAnio(this.getFechaDeInicio()):"");
	}

	@Transient
	public String toStringDetallado() {
		// Unlike toString, this shows both dates in full and ignores the accounting period.
		return "(" + this.getNumero() + ") " + FechasDAO.formatear(this.getFechaDeInicio()) + " - " + FechasDAO.formatear(this.getFechaDeFin());
	}
	
	// Compares numbers only, so the dates play no part; a null argument throws
	// NullPointerException.
	@Transient
	public boolean esAnterior(PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto) {
		return (this.getNumero()<periodoDeCalendarioDeProyecto.getNumero());
	}

	// Both bounds are inclusive and compared as full instants: with start Jan 1 00:00 and end Jan
	// 31 00:00, Jan 31 00:00 is contained but Jan 31 12:00 is not. A null fecha throws
	// NullPointerException.
	@Transient
	public boolean contiene(Date fecha) {
		if ((!fecha.before(this.getFechaDeInicio())) && (!fecha.after(this.getFechaDeFin()))) {
			return true;
		}
		return false;
	}

	// Like esAnterior, this looks only at the numbers.
	@Transient
	public boolean esPosterior(PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto) {
		return (this.getNumero()>periodoDeCalendarioDeProyecto.getNumero());
	}

	// After this, getProyeccionesInicializado starts from a new empty list, and copiarA leaves a
	// target's projections untouched because the source list is null.
	public void limpiarProyecciones() {
		proyecciones=null;
	}

	@Transient
	public List<na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO> getProyeccionesInicializado() {
		// Makes sure getProyecciones returns a non-null list before it is handed to
		// InicializarEntidadDAO, whose result then replaces the field and is returned.
		if (proyecciones==null) proyecciones=new ArrayList<na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO>();
		proyecciones=InicializarEntidadDAO.inicializarProyeccionPuntualDeRenglonDetalladoDAO(this.getProyecciones());
		return proyecciones;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		// The result of InicializarEntidadDAO replaces the field, so later direct reads see the
		// initialized reference.
		periodoContable=InicializarEntidadDAO.inicializarPeriodoContableDAO(this.getPeriodoContable());
		return periodoContable;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		// When none is set, a new unpersisted accounting period becomes this period's reference,
		// so callers always get an object to fill in.
		if (periodoContable==null) {
			periodoContable= new PeriodoContableDAO();
		}
		return getPeriodoContableInicializado();
	}

    // The not-null column defaults to 0, the same value the field starts with.
    @NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition="integer NOT NULL DEFAULT 0")
	public int getNumero() {
		return this.numero;
	}

    @NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeInicio() {
		return this.fechaDeInicio;
	}

	// Minute count written by setFechaDeInicio and kept for the indexed fechadeinicio_long column.
	public Long getFechaDeInicio_Long() {
		return this.fechaDeInicio_Long;
	}

    @NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeFin() {
		return this.fechaDeFin;
	}

	public Long getFechaDeFin_Long() {
		return this.fechaDeFin_Long;
	}

	// With cascade ALL, persisting, merging or removing this period does the same to its
	// projections.
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO> getProyecciones() {
		return this.proyecciones;
	}
	
	// Without cascade, the accounting period has to be persisted on its own.
	@ManyToOne(fetch = FetchType.LAZY)
	public PeriodoContableDAO getPeriodoContable() {
		return this.periodoContable;
	}

	// Overridden only to declare the many-to-many mapping with cascade on this entity; it returns
	// the base class's list unchanged.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

    public void setNumero(int numero) {
		this.numero=numero;
	}

	// intValue keeps only the low 32 bits, so a value above Integer.MAX_VALUE wraps around; a null
	// valor throws NullPointerException.
	public void setNumeroComoBigInteger(BigInteger valor) {
		this.numero=valor.intValue();
	}

    public void setFechaDeInicio(Date fechaDeInicio) {
		this.fechaDeInicio=fechaDeInicio;
		// Se guarda también en minutos desde la época, en hora local
		if (this.tieneFechaDeInicio()) {
			// With a default zone at raw offset +1 hour, a date 1 hour after the epoch gives
			// (3,600,000 + 3,600,000) / 1000 / 60 = 120. The raw offset ignores daylight saving.
			this.setFechaDeInicio_Long((this.getFechaDeInicio().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			this.setFechaDeInicio_Long(null);
		}
	}

	// Sets only the minute count; calling this alone leaves it out of step with fechaDeInicio.
	public void setFechaDeInicio_Long(Long fechaDeInicio) {
		this.fechaDeInicio_Long=fechaDeInicio;
	}

    public void setFechaDeFin(Date fechaDeFin) {
		this.fechaDeFin=fechaDeFin;
		if (this.tieneFechaDeFin()) {
			// Same conversion as the start date: a zone at raw offset -3 hours and a date at the
			// epoch give -10,800,000 / 60,000 = -180.
			this.setFechaDeFin_Long((this.getFechaDeFin().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			this.setFechaDeFin_Long(null);
		}
	}

	public void setFechaDeFin_Long(Long fechaDeFin) {
		this.fechaDeFin_Long=fechaDeFin;
	}

	// Stores the list as given; a later getProyeccionesInicializado call may replace it with the
	// initializer's result.
	public void setProyecciones(List<na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO> proyecciones) {
		this.proyecciones = proyecciones;
	}

	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		this.periodoContable = periodoContable;
	}



}
