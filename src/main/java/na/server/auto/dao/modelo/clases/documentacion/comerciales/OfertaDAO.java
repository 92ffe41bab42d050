/*
 * Maps the oferta table as a JPA entity that declares JOINED inheritance and owns a list of
 * FondoDeReparoDAO through a lazy one-to-many with every operation cascaded. The list field may be
 * null. getFondosDeReparoInicializado replaces null with an empty ArrayList, and both
 * tieneFondosDeReparo and duplicar rely on it. duplicar copies the inherited state through
 * copiarA, then adds to the new offer's list a duplicate of each fund made with the same mode. The
 * inherited accounting configurations are mapped as a lazy many-to-many with every operation
 * cascaded.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.FondoDeReparoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "oferta", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95124"),
		@Index(columnList = "bajalogica", name = "indice_95125"),
		@Index(columnList = "altalogica_long", name = "indice_95126"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95127"),
		@Index(columnList = "iduniversal", name = "indice_95128"),
		@Index(columnList = "id", name = "indice_95129"),
		@Index(columnList = "iddeservidor", name = "indice_95130"),
		@Index(columnList = "id, iddeservidor", name = "indice_95131") })
@Inheritance(strategy = InheritanceType.JOINED)
public class OfertaDAO extends EntidadPersistenteDAO {

	// Null until it is set or first read through getFondosDeReparoInicializado. The mapped getter
	// returns it as is, so callers of getFondosDeReparo must handle null.
	private List<FondoDeReparoDAO> fondosDeReparo = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public OfertaDAO() {
	}

	public OfertaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public OfertaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public OfertaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		OfertaDAO resultado = new OfertaDAO();
		copiarA(resultado, modalidadDeCopia);
		// Reads the field rather than the initializing getter, so an offer with no list leaves the
		// duplicate's list as copiarA left it instead of creating an empty one. Each fund is
		// duplicated with the same mode rather than adding these same instances to the copy.
		if (fondosDeReparo != null) {
			for (FondoDeReparoDAO fondoDeReparo : fondosDeReparo) {
				resultado.getFondosDeReparoInicializado().add(fondoDeReparo.duplicar(modalidadDeCopia));
			}
		}
		return resultado;
	}

	@Override
	public OfertaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * True when the offer holds any repair fund.
	 */
	public boolean tieneFondosDeReparo() {
		// Has a side effect: when the list is null, it is first set to a new empty list and then
		// reported as empty, so the result is false.
		return !getFondosDeReparoInicializado().isEmpty();
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Transient
	public List<FondoDeReparoDAO> getFondosDeReparoInicializado() {
		// Creates the list only once. Repeated calls return the same list, and additions made
		// through it stay on the entity.
		if (fondosDeReparo == null) {
			fondosDeReparo = new ArrayList<FondoDeReparoDAO>();
		}
		return fondosDeReparo;
	}

	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<FondoDeReparoDAO> getFondosDeReparo() {
		return fondosDeReparo;
	}

	public void setFondosDeReparo(List<FondoDeReparoDAO> fondosDeReparo) {
		this.fondosDeReparo = fondosDeReparo;
	}

	// Returns the parent's list unchanged. The override attaches the lazy many-to-many mapping
	// with CascadeType.ALL to this entity.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
