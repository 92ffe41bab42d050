/*
 * Persists a default commission choice that ties together a seller, a customer and a commission
 * type. All three are required lazy many-to-one links, stored in this class's own joined table on
 * top of the shared persistent-entity base. Reads of the links go through the Inicializado
 * accessors, which pass the stored reference to InicializarEntidadDAO and keep what it returns, so
 * equals, toString and copiarA work on initialized objects. Equality and hashing fall back to the
 * base id once instances are saved, while unsaved instances are compared by their three links.
 * duplicar/copiarA duplicate each linked entity, whereas clonarDAO reuses the same linked
 * references.
 */
package na.server.auto.dao.modelo.clases.ventas;

import java.util.List;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.auxiliares.TipoDeComisionDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.ClienteDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.VendedorDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name="comisionpordefectoporclienteyvendedor", indexes={
	@Index(columnList = "vendedor_id", name="indice_11874")  , @Index(columnList = "tipodecomision_id", name="indice_11875")  , @Index(columnList = "cliente_id", name="indice_11876")  , @Index(columnList = "bajalogica_long", name="indice_11877")  , @Index(columnList = "bajalogica", name="indice_11878")  , @Index(columnList = "altalogica_long", name="indice_11879")  , @Index(columnList = "fechadeultimamodificacion_long", name="indice_11880")  , @Index(columnList = "iduniversal", name="indice_11881")  , @Index(columnList = "id", name="indice_11883")  , @Index(columnList = "iddeservidor", name="indice_11884")  , @Index(columnList = "id, iddeservidor", name="indice_11885"), 
})
@Inheritance(strategy=InheritanceType.JOINED)
public class ComisionPorDefectoPorClienteYVendedorDAO extends EntidadPersistenteDAO {

// Atributos de relaciones
	private VendedorDAO vendedor = null;
	private TipoDeComisionDAO tipoDeComision = null;
	private ClienteDAO cliente = null;


// Constructores
	public ComisionPorDefectoPorClienteYVendedorDAO() {
		super();
	}
	
	public ComisionPorDefectoPorClienteYVendedorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ComisionPorDefectoPorClienteYVendedorDAO(Long id) {
		super(id);
	}


// Persitencia
	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no condition of its own: the result is whatever the base check returns, and none of
		// the three links is inspected here.
		if(!super.estaPersistidoEnCascada()) return false;
		return true;
	}


// Propiedades para uso interno
	public boolean tieneVendedor() {
		return vendedor != null;
	} 

	public boolean tieneTipoDeComision() {
		return tipoDeComision != null;
	} 

	public boolean tieneCliente() {
		return cliente != null;
	} 


// Metodos de comparacion
	@Override
	public int compareTo(Object obj) {
		// Orders by the accent-stripped toString text, so ordering follows "seller | customer:
		// type" and reads all three links; a null argument returns 1, placing this instance after
		// it.
		if(obj!=null) return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted instance hashes only by the base value and ignores the links. An unsaved one
		// folds in each link with the 31 multiplier, e.g. base 7 and link hashes 1, 2, 3 give
		// ((7*31+1)*31+2)*31+3 = 209563.
		if (estaPersistido()) return result;
		result = prime * result + ((vendedor == null) ? 0 : vendedor.hashCode());
		result = prime * result + ((tipoDeComision == null) ? 0 : tipoDeComision.hashCode());
		result = prime * result + ((cliente == null) ? 0 : cliente.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// The cast on the next line depends on equalsPorClass having accepted obj.
		if (!equalsPorClass(obj)) return false;
		ComisionPorDefectoPorClienteYVendedorDAO other = (ComisionPorDefectoPorClienteYVendedorDAO) obj;
		// When both sides are saved, the ids alone decide and the links are never read; any other
		// pair must also pass the base equals and then the link-by-link comparison.
		if(estaPersistido() && other.estaPersistido()) return igualPorId(other);
		if (!super.equals(obj)) return false;
		// Each link is compared through the initialized objects on both sides, so comparing can
		// initialize lazy references on this and the other instance; a null link matches only a
		// null link.
		if (vendedor == null) {
			if (other.vendedor != null) return false;
		} else if (!getVendedorInicializado().equals(other.getVendedorInicializado())) return false;
		if (tipoDeComision == null) {
			if (other.tipoDeComision != null) return false;
		} else if (!getTipoDeComisionInicializado().equals(other.getTipoDeComisionInicializado())) return false;
		if (cliente == null) {
			if (other.cliente != null) return false;
		} else if (!getClienteInicializado().equals(other.getClienteInicializado())) return false;
		return true;
	}


// Metodos de copia
	@Override
	public ComisionPorDefectoPorClienteYVendedorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ComisionPorDefectoPorClienteYVendedorDAO resultado = new ComisionPorDefectoPorClienteYVendedorDAO();
		this.copiarA(resultado,modalidadDeCopia);
		return resultado;
	}
	
	@Override
	public ComisionPorDefectoPorClienteYVendedorDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ComisionPorDefectoPorClienteYVendedorDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// Each present link receives the result of that entity's own duplicar with the same copy
		// mode rather than the original reference; absent links stay null in the target.
		if(tieneVendedor()) entidadDuplicada.setVendedor(getVendedorInicializado().duplicar(modalidadDeCopia));
		if(tieneTipoDeComision()) entidadDuplicada.setTipoDeComision(getTipoDeComisionInicializado().duplicar(modalidadDeCopia));
		if(tieneCliente()) entidadDuplicada.setCliente(getClienteInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(ComisionPorDefectoPorClienteYVendedorDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}

	// Copies only base metadata. The three links stay null, and the creation and last-modification
	// users that clonarDAO carries over are skipped.
	public ComisionPorDefectoPorClienteYVendedorDAO clonar() {
		ComisionPorDefectoPorClienteYVendedorDAO resultado = new ComisionPorDefectoPorClienteYVendedorDAO();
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

	// Same metadata as clonar plus both user fields. The three links are set to the very same
	// references, not duplicates, so changes to a linked entity are seen through both instances.
	public ComisionPorDefectoPorClienteYVendedorDAO clonarDAO() {
		ComisionPorDefectoPorClienteYVendedorDAO resultado = new ComisionPorDefectoPorClienteYVendedorDAO();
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
		resultado.setVendedor(this.getVendedor());
		resultado.setTipoDeComision(this.getTipoDeComision());
		resultado.setCliente(this.getCliente());
		return resultado;
	}


// Metodos basicos
	@Override @Transient
	public String toString() {
		// Builds "seller | customer: type" from the initialized links, e.g. seller text "A",
		// customer "B" and type "C" give "A | B: C".
		return getVendedorInicializado().toString() + " | " + getClienteInicializado().toString() + ": " + getTipoDeComisionInicializado().toString();
	}

	
// Inicializadores y creadores




	@Transient
	public  VendedorDAO getVendedorInicializado() {
		// The initializer's result is written back into the field, so later direct reads of
		// vendedor also see the initialized object.
		vendedor = InicializarEntidadDAO.inicializarVendedorDAO(getVendedor()); 
		return vendedor;
	}

	@Transient
	public VendedorDAO getVendedorInicializadoOCreado(){
		// When the link is empty, a new unsaved VendedorDAO is stored first and then initialized,
		// giving the caller an object to fill in; the tipoDeComision and cliente variants below
		// follow the same pattern.
		if(vendedor==null) vendedor=new VendedorDAO();
		return getVendedorInicializado();
	}



	@Transient
	public  TipoDeComisionDAO getTipoDeComisionInicializado() {
		tipoDeComision = InicializarEntidadDAO.inicializarTipoDeComisionDAO(getTipoDeComision()); 
		return tipoDeComision;
	}

	@Transient
	public TipoDeComisionDAO getTipoDeComisionInicializadoOCreado(){
		if(tipoDeComision==null) tipoDeComision=new TipoDeComisionDAO();
		return getTipoDeComisionInicializado();
	}



	@Transient
	public  ClienteDAO getClienteInicializado() {
		cliente = InicializarEntidadDAO.inicializarClienteDAO(getCliente()); 
		return cliente;
	}

	@Transient
	public ClienteDAO getClienteInicializadoOCreado(){
		if(cliente==null) cliente=new ClienteDAO();
		return getClienteInicializado();
	}


// Getters de la relacion 
	@NotNull @Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY, optional=false)
	public VendedorDAO getVendedor() {
		// Returns the raw field, which under lazy loading may not be initialized yet;
		// getVendedorInicializado is the accessor for when its data is needed.
		return this.vendedor;
	}

	@NotNull @Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY, optional=false)
	public TipoDeComisionDAO getTipoDeComision() {
		return this.tipoDeComision;
	}

	@NotNull @Basic(optional=false)
	@ManyToOne(fetch=FetchType.LAZY, optional=false)
	public ClienteDAO getCliente() {
		return this.cliente;
	}

	// Overridden only to attach the mapping: a lazy many-to-many whose persistence operations
	// cascade to the configurations, with the list itself kept by the base class.
	@Override
	@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() { 
		return super.getConfiguracionesDeCuentasContables();
	} 


// Setters de relacion


	public void setVendedor(VendedorDAO vendedor) {
		// Setters store the reference as given with no null check, even though the getters are
		// mapped as required, so a null link is rejected only when validation or the database
		// constraint runs.
		this.vendedor = vendedor;
	}
	public void setTipoDeComision(TipoDeComisionDAO tipoDeComision) {
		this.tipoDeComision = tipoDeComision;
	}
	public void setCliente(ClienteDAO cliente) {
		this.cliente = cliente;
	}


}
