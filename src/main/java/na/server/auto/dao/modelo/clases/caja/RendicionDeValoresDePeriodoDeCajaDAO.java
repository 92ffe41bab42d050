/*
 * Persists a record in its own joined table that extends PlantillaDeValoresConUsuarioDAO and adds
 * a lazily mapped usuarioQueRinde user. It re-declares the inherited valoresRendidos list with a
 * lazy many-to-many, cascade-all mapping on this entity. The copy methods follow the same pattern
 * as the other entities: copiarA initializes usuarioQueRinde and duplicates it. clonar copies base
 * fields and observaciones, and clonarDAO also carries tesorero and usuarioQueRinde over as shared
 * references.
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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The usuarioquerinde_id and tesorero_id foreign keys are indexed alongside the common persistence
 * columns.
 */
@SuppressWarnings({ "serial" })
@Entity
@Table(name = "rendiciondevaloresdeperiododecaja", indexes = { 
	@Index(columnList = "usuarioquerinde_id", name = "indice_910"),
	@Index(columnList = "tesorero_id", name = "indice_911"),
	@Index(columnList = "bajalogica_long", name = "indice_912"),
	@Index(columnList = "bajalogica", name = "indice_913"),
	@Index(columnList = "altalogica_long", name = "indice_914"),
	@Index(columnList = "fechadeultimamodificacion_long", name = "indice_915"),
	@Index(columnList = "iduniversal", name = "indice_916"),
	@Index(columnList = "id", name = "indice_918"),
	@Index(columnList = "iddeservidor", name = "indice_919"),
	@Index(columnList = "id, iddeservidor", name = "indice_920") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RendicionDeValoresDePeriodoDeCajaDAO extends PlantillaDeValoresConUsuarioDAO {

	public RendicionDeValoresDePeriodoDeCajaDAO() {
		super();
	}

	public RendicionDeValoresDePeriodoDeCajaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RendicionDeValoresDePeriodoDeCajaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The result is exactly the superclass's; usuarioQueRinde is not checked here.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneUsuarioQueRinde() {
		return usuarioQueRinde != null;
	}

	@Override
	public int compareTo(Object obj) {
		// Both sides go through toString and CaracteresUtilesDTO.desacentuar before the string
		// comparison; a null argument returns 1, which places this object after it.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	@Override
	public RendicionDeValoresDePeriodoDeCajaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Fills a new, unsaved instance through copiarA, so inherited fields and usuarioQueRinde
		// are copied as that method does.
		RendicionDeValoresDePeriodoDeCajaDAO resultado = new RendicionDeValoresDePeriodoDeCajaDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public RendicionDeValoresDePeriodoDeCajaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(RendicionDeValoresDePeriodoDeCajaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copies the inherited fields first. The user is then initialized before
		// duplication, which also swaps this object's lazy reference for the initialized instance.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.tieneUsuarioQueRinde()) {
			entidadDuplicada.setUsuarioQueRinde(this.getUsuarioQueRindeInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(RendicionDeValoresDePeriodoDeCajaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public RendicionDeValoresDePeriodoDeCajaDAO clonar() {
		// Copies base metadata and observaciones only. tesorero, usuarioQueRinde, the creation and
		// modification users, and valoresRendidos are left at their defaults in the result.
		RendicionDeValoresDePeriodoDeCajaDAO resultado = new RendicionDeValoresDePeriodoDeCajaDAO();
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
	public RendicionDeValoresDePeriodoDeCajaDAO clonarDAO() {
		// Beyond clonar, this also sets the users, tesorero and usuarioQueRinde by reference,
		// without initializing them. valoresRendidos is still not copied.
		RendicionDeValoresDePeriodoDeCajaDAO resultado = new RendicionDeValoresDePeriodoDeCajaDAO();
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
		resultado.setUsuarioQueRinde(this.getUsuarioQueRinde());
		return resultado;
	}

	// inicializables

	@Transient
	public UsuarioDAO getUsuarioQueRindeInicializado() {
		// The reference passes through InicializarEntidadDAO and is stored back, so later
		// getUsuarioQueRinde calls see the initialized user.
		usuarioQueRinde = InicializarEntidadDAO.inicializarUsuarioDAO(this.getUsuarioQueRinde());
		return usuarioQueRinde;
	}

	@Transient
	public UsuarioDAO getUsuarioQueRindeInicializadoOCreado() {
		// A null field is first replaced by an empty, unsaved UsuarioDAO, which then goes through
		// the same initialization.
		if (usuarioQueRinde == null)
			usuarioQueRinde = new UsuarioDAO();
		return getUsuarioQueRindeInicializado();
	}

	// set y get

	private UsuarioDAO usuarioQueRinde = null;

	// constructor de acceso

	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueRinde() {
		// With a LAZY mapping this may be an uninitialized proxy; use
		// getUsuarioQueRindeInicializado before reading its fields.
		return usuarioQueRinde;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ValorDAO> getValoresRendidos() {
		// Overridden only to attach the mapping on this entity. CascadeType.ALL makes persist,
		// merge and remove on this record cascade to the listed ValorDAO rows.
		return super.getValoresRendidos();
	}

	// constructor de modificación

	public void setUsuarioQueRinde(UsuarioDAO usuarioQueRinde) {
		// Stores the reference as given, with no initialization; callers that need its fields go
		// through getUsuarioQueRindeInicializado.
		this.usuarioQueRinde = usuarioQueRinde;
	}
}
