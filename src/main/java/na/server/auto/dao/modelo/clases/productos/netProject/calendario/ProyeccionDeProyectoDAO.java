/*
 * Persists a project-level projection that owns a list of detailed-row projections, mapped
 * one-to-many with full cascade on a joined-inheritance table. Lookups by detailed row walk that
 * list through getProyeccionesInicializado and match on the row's id. duplicar and copiarA give
 * the copy its own duplicated projections, while clonar and clonarDAO copy base metadata only,
 * with clonarDAO adding the creation and modification users. Ordering compares accent-stripped
 * toString text, and a null argument sorts before this entity.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.renglones.RenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "proyecciondeproyecto", indexes = { @Index(columnList = "bajalogica_long", name = "indice_8551"), @Index(columnList = "bajalogica", name = "indice_8552"), @Index(columnList = "altalogica_long", name = "indice_8553"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8554"), @Index(columnList = "iduniversal", name = "indice_8555"), @Index(columnList = "id", name = "indice_8557"), @Index(columnList = "iddeservidor", name = "indice_8558"), @Index(columnList = "id, iddeservidor", name = "indice_8559") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProyeccionDeProyectoDAO extends EntidadPersistenteDAO {
	// Owned collection; it stays null until setProyecciones or getProyeccionesInicializado sets
	// it.
	private List<ProyeccionDeRenglonDetalladoDAO> proyecciones=null;

	public ProyeccionDeProyectoDAO() {
		super();
	}

	public ProyeccionDeProyectoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ProyeccionDeProyectoDAO(Long id) {
		super(id);
	}
	
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		for (ProyeccionDeRenglonDetalladoDAO subEntidadPersistente: this.getProyeccionesInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) return false;
		}
		return true;
	}

	public boolean tieneProyecciones() {
		// Reading through getProyeccionesInicializado leaves the field non-null as a side effect.
		return !(this.getProyeccionesInicializado().isEmpty());
	}
	
	// Stops at the first projection igualPorId reports as equal; entidadABuscar must not be null.
	public boolean tieneEnProyecciones(ProyeccionDeRenglonDetalladoDAO entidadABuscar) {
		for (ProyeccionDeRenglonDetalladoDAO entidadActual : this.getProyeccionesInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) return true;
		}

		return false;
	}
	
	@Override
	public int compareTo(Object obj) {
	  // The same text comparison applies to arguments of any class, since nothing here checks the
	  // type.
	  if (obj!=null) {
		return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	  } else {
		return 1;
	  }
	}

	@Override
	public ProyeccionDeProyectoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ProyeccionDeProyectoDAO resultado=new ProyeccionDeProyectoDAO();
		this.copiarA(resultado,modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProyeccionDeProyectoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The duplicate gets its own list of projections, each duplicated with the same mode.
	public void copiarA(ProyeccionDeProyectoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
       super.copiarA(entidadDuplicada,modalidadDeCopia);
       		// A null source list leaves the target's projections as they were instead of replacing
       		// them with an empty list.
       		if (this.getProyecciones() != null) {
       			List<ProyeccionDeRenglonDetalladoDAO> proyecciones = new ArrayList<ProyeccionDeRenglonDetalladoDAO>();
       			for (ProyeccionDeRenglonDetalladoDAO elemento : this.getProyecciones()) {
       				proyecciones.add(elemento.duplicar(modalidadDeCopia));
       			}
       			entidadDuplicada.setProyecciones(proyecciones);
       		}
	}

	public void copiarA(ProyeccionDeProyectoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}

	// Copies base metadata only; the projections and the creation and modification users stay
	// unset.
	public ProyeccionDeProyectoDAO clonar() {
		ProyeccionDeProyectoDAO resultado=new ProyeccionDeProyectoDAO();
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

	// Same as clonar plus the creation and last-modification users; projections are still not
	// copied.
	public ProyeccionDeProyectoDAO clonarDAO() {
		ProyeccionDeProyectoDAO resultado=new ProyeccionDeProyectoDAO();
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

	// Returns the first projection whose detailed row igualPorId reports equal to renglon, or null
	// when none matches. Each row is initialized through getRenglonDetalladoInicializado before
	// the comparison.
	@Transient
	public ProyeccionDeRenglonDetalladoDAO getProyeccionPuntualDeRenglon(RenglonDetalladoDAO renglon) {
		for (ProyeccionDeRenglonDetalladoDAO proyeccionDeRenglonDetallado: this.getProyeccionesInicializado()) {
			if (proyeccionDeRenglonDetallado.getRenglonDetalladoInicializado().igualPorId(renglon)) return proyeccionDeRenglonDetallado;
		}
		return null;
	}

	// Same search as getProyeccionPuntualDeRenglon, but reports only whether a match exists.
	@Transient
	public boolean tieneProyeccionPuntualDeRenglon(RenglonDetalladoDAO renglon) {
		for (ProyeccionDeRenglonDetalladoDAO proyeccionDeRenglonDetallado: this.getProyeccionesInicializado()) {
			if (proyeccionDeRenglonDetallado.getRenglonDetalladoInicializado().igualPorId(renglon)) return true;
		}
		return false;
	}

	// Afterwards getProyeccionesInicializado starts from a new empty list.
	public void limpiarProyecciones() {
		proyecciones=null;
	}

	@Transient
	public List<ProyeccionDeRenglonDetalladoDAO> getProyeccionesInicializado() {
		// Makes sure the list is non-null before it goes to InicializarEntidadDAO, whose result
		// replaces the field.
		if (proyecciones==null) proyecciones=new ArrayList<ProyeccionDeRenglonDetalladoDAO>();
		proyecciones=InicializarEntidadDAO.inicializarProyeccionDeRenglonDetalladoDAO(this.getProyecciones());
		return proyecciones;
	}

	// With cascade ALL, persist, merge and remove on this projection carry on to its row
	// projections.
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ProyeccionDeRenglonDetalladoDAO> getProyecciones() {
		return this.proyecciones;
	}

	// Overridden only to declare the many-to-many mapping with cascade on this entity; it returns
	// the base list unchanged.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Stores the list as given, without copying it.
	public void setProyecciones(List<ProyeccionDeRenglonDetalladoDAO> proyecciones) {
		this.proyecciones = proyecciones;
	}



}
