/*
 * Models a redetermination calendar as a persistent entity that only holds a many-to-many list of
 * redeterminations, mapped without cascade. Reads go through getRedeterminacionesInicializado,
 * which replaces a null list before passing it through InicializarEntidadDAO. Copying through
 * copiarA gives the duplicate its own list that holds the same redetermination objects, while
 * clonar and clonarDAO copy only the base bookkeeping fields.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.calendario;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.RedeterminacionDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "calendarioderedeterminacion" , indexes = { @Index(name = "indice_8514", columnList = "bajalogica_long"), @Index(name = "indice_8515", columnList = "bajalogica"), @Index(name = "indice_8516", columnList = "altalogica_long"), @Index(name = "indice_8517", columnList = "fechadeultimamodificacion_long"), @Index(name = "indice_8518", columnList = "iduniversal"), @Index(name = "indice_8520", columnList = "id"), @Index(name = "indice_8521", columnList = "iddeservidor"), @Index(name = "indice_8522", columnList = "id, iddeservidor")})
@Inheritance(strategy = InheritanceType.JOINED)
public class CalendarioDeRedeterminacionDAO extends EntidadPersistenteDAO
{
	// Stays null until it is set or first read through getRedeterminacionesInicializado.
	private List<RedeterminacionDAO>	redeterminaciones						= null;

	public CalendarioDeRedeterminacionDAO()
	{
	}

	public CalendarioDeRedeterminacionDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public CalendarioDeRedeterminacionDAO(Long id)
	{
		super(id);
	}

	// Defers entirely to the base check; the redeterminations are not inspected.
	public boolean estaPersistidoEnCascada()
	{
		if (!super.estaPersistidoEnCascada())
		{
			return false;
		}
		return true;
	}

	// Goes through the initialized getter, so a null field counts as empty instead of throwing.
	public boolean tieneRedeterminaciones()
	{
		return (!getRedeterminacionesInicializado().isEmpty());
	}

	// Matches by igualPorId, called on the argument, and returns on the first hit.
	public boolean tieneEnRedeterminaciones(RedeterminacionDAO entidadABuscar)
	{
		for (RedeterminacionDAO entidadActual : getRedeterminacionesInicializado())
		{
			if (entidadABuscar.igualPorId(entidadActual))
			{
				return true;
			}
		}
		return false;
	}

	// Same ordering as the project calendar: it compares the texts after
	// CaracteresUtilesDTO.desacentuar, and null sorts first.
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
	public CalendarioDeRedeterminacionDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		CalendarioDeRedeterminacionDAO resultado = new CalendarioDeRedeterminacionDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public CalendarioDeRedeterminacionDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CalendarioDeRedeterminacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// Base fields are copied first and then the list; a null list stays null on the copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The copy gets its own list holding the same redeterminations.
		entidadDuplicada.setRedeterminaciones(this.getRedeterminaciones() == null ? null : new ArrayList<RedeterminacionDAO>(this.getRedeterminaciones()));
	}

	public void copiarA(CalendarioDeRedeterminacionDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies only the base bookkeeping fields, so the clone's redetermination list starts null.
	public CalendarioDeRedeterminacionDAO clonar()
	{
		CalendarioDeRedeterminacionDAO resultado = new CalendarioDeRedeterminacionDAO();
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
		return resultado;
	}

	// Like clonar, plus the creating and last-modifying user.
	public CalendarioDeRedeterminacionDAO clonarDAO()
	{
		CalendarioDeRedeterminacionDAO resultado = new CalendarioDeRedeterminacionDAO();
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
		return resultado;
	}

	// Only drops the reference; the next initialized read starts from an empty list.
	public void limpiarRedeterminaciones()
	{
		this.redeterminaciones = null;
	}

	// A null field becomes an empty list first, so InicializarEntidadDAO never receives null; the
	// field then holds the helper's result.
	@Transient
    public List<RedeterminacionDAO> getRedeterminacionesInicializado()
	{
		if (redeterminaciones == null)
		{
			redeterminaciones = new ArrayList<RedeterminacionDAO>();
		}
		redeterminaciones = InicializarEntidadDAO.inicializarRedeterminacionDAO(this.getRedeterminaciones());
		return redeterminaciones;
	}



    // Lazy many-to-many with no cascade, so saving or deleting the calendar does not propagate to
    // the redeterminations.
    @ManyToMany(fetch = FetchType.LAZY)
		public List<RedeterminacionDAO> getRedeterminaciones()
	{
		return redeterminaciones;
	}

    // Re-declares the inherited property to attach this entity's own cascading many-to-many
    // mapping.
    @ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Stores the caller's list reference without copying it.
	public void setRedeterminaciones(List<RedeterminacionDAO> redeterminaciones)
	{
		this.redeterminaciones = redeterminaciones;
	}


}
