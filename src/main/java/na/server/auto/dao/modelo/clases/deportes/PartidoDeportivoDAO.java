/*
 * Persists a sports match that embeds two team-in-match values, one local and one visitante, in
 * its own table on top of the inherited persistent-entity fields. duplicar copies the inherited
 * data through copiarA and duplicates whichever team values are present, while clonar and
 * clonarDAO copy only inherited fields. The Inicializado getters create an empty team value on
 * demand. The mapped getters override each team's score column so that JPA never writes it.
 */
package na.server.auto.dao.modelo.clases.deportes;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@SuppressWarnings("serial")
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name="partidodeportivo", indexes= {
		@Index(name="indice_2122", columnList="bajalogica_long"),
		@Index(name="indice_2123", columnList="bajalogica"),
		@Index(name="indice_2124", columnList="altalogica_long"),
		@Index(name="indice_2125", columnList="fechadeultimamodificacion_long"),
		@Index(name="indice_2126", columnList="iduniversal"),
		@Index(name="indice_2128", columnList="id"),
		@Index(name="indice_2129", columnList="iddeservidor"),
		@Index(name="indice_2130", columnList="id, iddeservidor"),
		})
public class PartidoDeportivoDAO extends EntidadPersistenteDAO {
	
	// caracteristicas: ------------------------------------------
	private EquipoDeportivoEnPartidoDAO equipoDeportivoEnPartidoLocal = null;
	private EquipoDeportivoEnPartidoDAO equipoDeportivoEnPartidoVisitante = null;

	// constructores: --------------------------------------------
	public PartidoDeportivoDAO() {
		super();
	}

	public PartidoDeportivoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

    public PartidoDeportivoDAO(Long id) {
    	super(id);
    }
    
	// Gives the same answer as the superclass; neither embedded team is checked.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// persistencia: --------------------------------------------------
	public boolean tieneEquipoDeportivoEnPartidoLocal() {
		return equipoDeportivoEnPartidoLocal != null;
	}

	public boolean tieneEquipoDeportivoEnPartidoVisitante() {
		return equipoDeportivoEnPartidoVisitante != null;
	}


    // Comparabilidad e Identidad de Objetos: --------------------------------------------
	@Override
	public int compareTo(Object object) {
		// Orders by toString text after CaracteresUtilesDTO.desacentuar on both sides, not by
		// teams or scores. A null argument yields 1, so this object sorts after null.
		final int AFTER = 1;
		if (object != null) {
			return (CaracteresUtilesDTO.desacentuar(toString())).compareTo(CaracteresUtilesDTO.desacentuar(object.toString()));
		}
		return AFTER;
	}

	// Duplicabilidad: -------------------------------------------------------------------
	@Override
	public PartidoDeportivoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts from the no-argument constructor, so it has no id, and is then filled by
		// copiarA below.
		PartidoDeportivoDAO partidoDeportivoDuplicado = new PartidoDeportivoDAO();
		copiarA(partidoDeportivoDuplicado, ModalidadDeCopia.COMPLETA);
		return partidoDeportivoDuplicado;
	}
	
	@Override
	public PartidoDeportivoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PartidoDeportivoDAO partidoDeportivoDuplicado, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(partidoDeportivoDuplicado, modalidadDeCopia);
		// Each team is duplicated only if present, so a missing team stays null on a fresh copy
		// instead of becoming an empty value. Since the team is known to be present here, the
		// Inicializado getter just returns the existing object without creating one. Each team is
		// duplicated with the same mode that copiarA received.
		if (tieneEquipoDeportivoEnPartidoLocal()) {
			partidoDeportivoDuplicado.setEquipoDeportivoEnPartidoLocal(getEquipoDeportivoEnPartidoLocalInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneEquipoDeportivoEnPartidoVisitante()) {
			partidoDeportivoDuplicado.setEquipoDeportivoEnPartidoVisitante(getEquipoDeportivoEnPartidoVisitanteInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(PartidoDeportivoDAO partidoDeportivoDuplicado) {
		copiarA(partidoDeportivoDuplicado, ModalidadDeCopia.COMPLETA);
	}

	// Copies a fixed list of inherited fields one by one and sets no id and neither team, so both
	// teams are null on the clone, unlike with duplicar. clonarDAO below also copies the creating
	// user and the last-modifying user.
	public PartidoDeportivoDAO clonar() {
		PartidoDeportivoDAO partidoDeportivoClonado = new PartidoDeportivoDAO();
		partidoDeportivoClonado.setVersion(getVersion());
		partidoDeportivoClonado.setBajaLogica(getBajaLogica());
		partidoDeportivoClonado.setAltaLogica(getAltaLogica());
		partidoDeportivoClonado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		partidoDeportivoClonado.setIdUniversal(getIdUniversal());
		partidoDeportivoClonado.setClasePersistida(getClasePersistida());
		partidoDeportivoClonado.setIdDeMigracion(getIdDeMigracion());
		partidoDeportivoClonado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		partidoDeportivoClonado.setUsoInterno(getUsoInterno());
		partidoDeportivoClonado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		partidoDeportivoClonado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		partidoDeportivoClonado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		partidoDeportivoClonado.setOrdinal(getOrdinal());
		partidoDeportivoClonado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return partidoDeportivoClonado;
	}

	public PartidoDeportivoDAO clonarDAO() {
		PartidoDeportivoDAO clonacion = new PartidoDeportivoDAO();
		clonacion.setVersion(getVersion());
		clonacion.setBajaLogica(getBajaLogica());
		clonacion.setAltaLogica(getAltaLogica());
		clonacion.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		clonacion.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		clonacion.setUsuarioDeCreacion(getUsuarioDeCreacion());
		clonacion.setIdUniversal(getIdUniversal());
		clonacion.setClasePersistida(getClasePersistida());
		clonacion.setIdDeMigracion(getIdDeMigracion());
		clonacion.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		clonacion.setUsoInterno(getUsoInterno());
		clonacion.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		clonacion.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		clonacion.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		clonacion.setOrdinal(getOrdinal());
		clonacion.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return clonacion;
	}

	// Getters & Setters: ----------------------------------------------------
	@Transient
	public EquipoDeportivoEnPartidoDAO getEquipoDeportivoEnPartidoLocalInicializado() {
		// Creates and stores an empty team value when none exists, so after this call
		// tieneEquipoDeportivoEnPartidoLocal returns true even if nothing was filled in.
		if (equipoDeportivoEnPartidoLocal == null) {
			equipoDeportivoEnPartidoLocal = new EquipoDeportivoEnPartidoDAO();
		}
		return equipoDeportivoEnPartidoLocal;
	}

	// Same lazy creation as the local getter, for the visiting team. @Transient keeps both helpers
	// out of the mapping, so they do not become extra properties.
	@Transient
	public EquipoDeportivoEnPartidoDAO getEquipoDeportivoEnPartidoVisitanteInicializado() {
		if (equipoDeportivoEnPartidoVisitante == null) {
			equipoDeportivoEnPartidoVisitante = new EquipoDeportivoEnPartidoDAO();
		}
		return equipoDeportivoEnPartidoVisitante;
	}

	// The local team's score maps to its own column with insertable and updatable set to false, so
	// JPA leaves it out of INSERT and UPDATE statements. The database default of 0.0 fills it on
	// insert, and the stored value is only read back.
	@Embedded
	@AttributeOverrides(
			value = { 
					@AttributeOverride(
							name = "puntajeDelEquipoDeportivo",
							column = @Column(name="equipodeportivoenpartidolocal_puntajeDelEquipoDeportivo", insertable=false , updatable=false,  columnDefinition="double precision DEFAULT '0.0'::double precision")
							)
			})
	public EquipoDeportivoEnPartidoDAO getEquipoDeportivoEnPartidoLocal() {
		return equipoDeportivoEnPartidoLocal;
	}

	// Same override for the visiting team under a different column name, so the two embedded
	// scores do not collide on the default column name.
	@Embedded
	@AttributeOverrides(
			value = { 
					@AttributeOverride(
							name = "puntajeDelEquipoDeportivo",
							column = @Column(name="equipodeportivoenpartidovisitante_puntajeDelEquipoDeportivo", insertable=false , updatable=false, columnDefinition="double precision DEFAULT '0.0'::double precision")
							)
			})
	public EquipoDeportivoEnPartidoDAO getEquipoDeportivoEnPartidoVisitante() {
		return equipoDeportivoEnPartidoVisitante;
	}

	// Overridden only to attach the many-to-many mapping, which cascades every operation to the
	// linked configurations and loads them lazily.
	@Override
	@ManyToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Stores the given object as is. Passing null makes tieneEquipoDeportivoEnPartidoLocal false
	// and makes copiarA skip this team.
	public void setEquipoDeportivoEnPartidoLocal(EquipoDeportivoEnPartidoDAO equipoDeportivoEnPartidoLocal) {
		this.equipoDeportivoEnPartidoLocal = equipoDeportivoEnPartidoLocal;
	}

	public void setEquipoDeportivoEnPartidoVisitante(EquipoDeportivoEnPartidoDAO equipoDeportivoEnPartidoVisitante) {
		this.equipoDeportivoEnPartidoVisitante = equipoDeportivoEnPartidoVisitante;
	}

}
