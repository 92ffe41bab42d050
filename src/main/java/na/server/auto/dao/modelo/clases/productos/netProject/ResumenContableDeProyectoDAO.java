/*
 * JPA entity that links one accounting summary to at most one anticipo, one desacopio and one
 * fondo de reparo, on top of the shared fields inherited from EntidadPersistenteDAO. The mapping
 * annotations sit on the getters, and the private fields only hold the current links. Each
 * *Inicializado getter passes its link through InicializarEntidadDAO and stores the returned
 * object back in the field; each *OCreado variant first puts a new empty object in place of a null
 * link. duplicar and copiarA give the copy its own duplicated linked objects, while clonarDAO
 * makes the copy share the same linked objects.
 */
package na.server.auto.dao.modelo.clases.productos.netProject;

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
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Each entity gets its own table with JOINED inheritance, and indexes on the inherited columns
 * used for lookups, such as logical deletion, modification date and composite id.
 */
@Entity
@Table (name = "resumencontabledeproyecto", indexes = {@Index (columnList = "bajalogica_long", name = "indice_8867"), @Index (columnList = "bajalogica", name = "indice_8868"), @Index (columnList = "altalogica_long", name = "indice_8869"), @Index (columnList = "fechadeultimamodificacion_long", name = "indice_8870"), @Index (columnList = "iduniversal", name = "indice_8871"), @Index (columnList = "id", name = "indice_8873"), @Index (columnList = "iddeservidor", name = "indice_8874"), @Index (columnList = "id, iddeservidor", name = "indice_8875")})
@Inheritance (strategy = InheritanceType.JOINED)
/*
 *  Resumen contable coleccion de anticipo, desacopio y fondo de reparo
 * */
public  class ResumenContableDeProyectoDAO  extends EntidadPersistenteDAO {

	// Null means no anticipo is linked; tieneAnticipo and copiarA test exactly this field.
	private AnticipoDAO anticipo = null;

	private DesacopioDAO desacopio = null;

	private FondoDeReparoDAO fondoDeReparo = null;


	// JPA needs a public no-argument constructor to build instances when loading rows; duplicar
	// and clonar also use it.
	public ResumenContableDeProyectoDAO ( ) {
	}

	public ResumenContableDeProyectoDAO ( IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ResumenContableDeProyectoDAO ( Long id ) {
		super(id);
	}

	// Adds no check of its own: the links are not inspected, so the result is whatever the
	// superclass decides.
	public boolean estaPersistidoEnCascada ( ) {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	public boolean tieneAnticipo ( ) {
		return anticipo != null;
	}

	public boolean tieneDesacopio ( ) {
		return desacopio != null;
	}

	// Compares the toString texts after passing both through CaracteresUtilesDTO.desacentuar; a
	// null argument returns 1, so this entity orders after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null)
			return (CaracteresUtilesDTO.desacentuar(this.toString())).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		return 1;
	}

	public ResumenContableDeProyectoDAO duplicar (ModalidadDeCopia modalidadDeCopia ) {
		ResumenContableDeProyectoDAO resultado = new ResumenContableDeProyectoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public ResumenContableDeProyectoDAO duplicar ( ) {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The superclass copies the base fields first. Each present link is initialized and then
	// duplicated in the same mode, so the copy gets new linked objects rather than shared ones. A
	// link that is absent here is not set on the target, so a target that already had that link
	// keeps it.
	public void copiarA (ResumenContableDeProyectoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia ) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if ( this.tieneAnticipo() )
			entidadDuplicada.setAnticipo(this.getAnticipoInicializado().duplicar(modalidadDeCopia) );
		if ( this.tieneDesacopio() )
			entidadDuplicada.setDesacopio(this.getDesacopioInicializado().duplicar(modalidadDeCopia) );

		if ( this.tieneFondoDeReparo() )
			entidadDuplicada.setFondoDeReparo(this.getFondoDeReparoInicializado().duplicar(modalidadDeCopia) );

	}

	public void copiarA (ResumenContableDeProyectoDAO entidadDuplicada) {
		this.copiarA (entidadDuplicada, ModalidadDeCopia.COMPLETA );
	}
	// Copies only base metadata: the usuario fields and all three links are left unset on the
	// result.
	public ResumenContableDeProyectoDAO clonar ( ) {
		ResumenContableDeProyectoDAO resultado = new ResumenContableDeProyectoDAO();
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

	// Unlike clonar, also copies the usuario fields and the three links. The links are the same
	// object references, neither duplicated nor initialized, so both entities point at the same
	// anticipo, desacopio and fondo de reparo.
	public ResumenContableDeProyectoDAO clonarDAO ( ) {
		ResumenContableDeProyectoDAO resultado = new ResumenContableDeProyectoDAO();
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
		resultado.setAnticipo(this.getAnticipo());
		resultado.setDesacopio(this.getDesacopio());
		resultado.setFondoDeReparo(this.getFondoDeReparo());
		return resultado;
	}

	@Transient
	public boolean tieneFondoDeReparo ( ) {
		return fondoDeReparo != null;
	}

	@Transient
	public AnticipoDAO getAnticipoInicializado ( ) {
		// Reads through getAnticipo and overwrites the field with what the initializer returns, so
		// later reads of the field see the initialized object.
		anticipo = InicializarEntidadDAO.inicializarAnticipoDAO(getAnticipo());
		return anticipo;
	}

	@Transient
	public AnticipoDAO getAnticipoInicializadoOCreado ( ) {
		// A new, unsaved AnticipoDAO is kept in the field, so it becomes this entity's link as a
		// side effect of the call.
		if ( anticipo == null )
			anticipo = new AnticipoDAO();
		return getAnticipoInicializado();
	}

	@Transient
	public DesacopioDAO getDesacopioInicializado ( ) {
		desacopio = InicializarEntidadDAO.inicializarDesacopioDAO(getDesacopio());
		return desacopio;
	}

	@Transient
	public DesacopioDAO getDesacopioInicializadoOCreado ( ) {
		// As with anticipo, a missing desacopio is replaced by a new one kept in the field before
		// initialization.
		if ( desacopio == null )
			desacopio = new DesacopioDAO();
		return getDesacopioInicializado();
	}

	@Transient
	public FondoDeReparoDAO getFondoDeReparoInicializado ( ) {
		fondoDeReparo = InicializarEntidadDAO.inicializarFondoDeReparoDAO(getFondoDeReparo());
		return fondoDeReparo;
	}

	@Transient
	public FondoDeReparoDAO getFondoDeReparoInicializadoOCreado ( ) {
		// As with anticipo, a missing fondo de reparo is replaced by a new one kept in the field
		// before initialization.
		if ( fondoDeReparo == null )
			fondoDeReparo = new FondoDeReparoDAO();
		return getFondoDeReparoInicializado();
	}


	// Lazy many-to-one with no cascade declared, so persisting this entity does not persist a
	// linked anticipo, including one created by getAnticipoInicializadoOCreado.
	@ManyToOne(fetch = FetchType.LAZY)
	public AnticipoDAO getAnticipo ( ) {
		return anticipo;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DesacopioDAO getDesacopio ( ) {
		return desacopio;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public FondoDeReparoDAO getFondoDeReparo ( ) {
		return fondoDeReparo;
	}


	// Overridden only to attach this entity's mapping: all cascade types apply, so persist, merge
	// and remove operations on this entity also reach its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables ( ) {
		return super.getConfiguracionesDeCuentasContables();
	}


	// Stores the reference as given; null removes the link.
	public void setAnticipo (AnticipoDAO anticipo) {
		this.anticipo = anticipo;
	}

	public void setDesacopio (DesacopioDAO desacopio) {
		this.desacopio = desacopio;
	}

	public void setFondoDeReparo (FondoDeReparoDAO fondoDeReparo) {
		this.fondoDeReparo = fondoDeReparo;
	}

}
