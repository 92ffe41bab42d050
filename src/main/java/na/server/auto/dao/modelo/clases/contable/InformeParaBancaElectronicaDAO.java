/*
 * Maps a persisted report that ties one bank account to a list of associated payment-order
 * entries, with its JPA mapping declared on the getters. Both relations load lazily. The getters
 * ending in Inicializado pass the field through InicializarEntidadDAO and store the result back in
 * the field, so code that walks the account or the orders goes through them rather than the raw
 * getters. duplicar creates an empty instance and fills it through copiarA, which runs the
 * superclass copy first and then duplicates the account and every order with the same copy mode.
 * clonar and clonarDAO instead set the base fields one at a time and never duplicate the
 * relations.
 */
package na.server.auto.dao.modelo.clases.contable;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name="informeparabancaelectronica",
indexes = {
		@Index(columnList="bajalogica_long", name="indice_1453"),
		@Index(columnList="bajalogica", name="indice_1454"),
		@Index(columnList="altalogica_long", name="indice_1455"),
		@Index(columnList="fechadeultimamodificacion_long", name="indice_1456"),
		@Index(columnList="iduniversal", name="indice_1457"),
		@Index(columnList="id", name="indice_1459"),
		@Index(columnList="iddeservidor", name="indice_1460"),
		@Index(columnList="id, iddeservidor", name="indice_1461")
})
@Inheritance(strategy=InheritanceType.JOINED)
public class InformeParaBancaElectronicaDAO extends EntidadPersistenteDAO{ 
	// Null means the report has no account; tieneCuentaBancaria tests this field directly, without
	// initializing it.
	private CuentaBancariaDAO cuentaBancaria = null;
	// Stays null until getOrdenesDePagoInicializado replaces it with a list; limpiarOrdenesDePago
	// sets it back to null.
	private List<OrdenDePagoAsociadaDAO> ordenesDePago = null;
	
	public InformeParaBancaElectronicaDAO() {
		super();
	}
	public InformeParaBancaElectronicaDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	public InformeParaBancaElectronicaDAO(final Long id) {
		super(id);
	}
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()){
			return false;
		}
		for (final OrdenDePagoAsociadaDAO subEntidadPersistente : getOrdenesDePagoInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}
	public boolean tieneCuentaBancaria(){
		return cuentaBancaria != null;
	}
	public boolean tieneOrdenesDePago(){
		return !getOrdenesDePagoInicializado().isEmpty();
	}
	// Matching uses igualPorId, not equals. An empty list returns false without touching
	// entidadABuscar, while a null argument with a non-empty list throws.
	public boolean tieneEnOrdenesDePago(final OrdenDePagoAsociadaDAO entidadABuscar){
		for (final OrdenDePagoAsociadaDAO entidadActual : getOrdenesDePagoInicializado()){
			if (entidadABuscar.igualPorId(entidadActual)){
				return true;
			}
		}
		return false;
	}
	@Override
	public int compareTo(final Object toCompare){
		if (toCompare != null){
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(toCompare.toString()));
		}else {
			return 1;
		}
	}
	@Override
	public InformeParaBancaElectronicaDAO duplicar(final ModalidadDeCopia modalidadDeCopia){
		final InformeParaBancaElectronicaDAO resultado = new InformeParaBancaElectronicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	@Override
	public InformeParaBancaElectronicaDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	// The account is duplicated, not shared. When this report has no account or no orders, the
	// matching field on entidadDuplicada is left as it was.
	public void copiarA(final InformeParaBancaElectronicaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneCuentaBancaria()){
			entidadDuplicada.setCuentaBancaria(getCuentaBancariaInicializado().duplicar(modalidadDeCopia));
		}
		// The orders are duplicated into a new list, using the same copy mode, so the copy does
		// not share the list or its orders.
		if (tieneOrdenesDePago()){
			final List<OrdenDePagoAsociadaDAO> ordenesDuplicadas = new ArrayList<>();
			for (final OrdenDePagoAsociadaDAO orden : getOrdenesDePagoInicializado()){
				ordenesDuplicadas.add(orden.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setOrdenesDePago(ordenesDuplicadas);
		}
	}
	public void copiarA(final InformeParaBancaElectronicaDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	// Copies only base scalar fields, with no account, orders or creation and modification users;
	// no id setter is called, so the result keeps whatever id the no-argument constructor gives.
	public InformeParaBancaElectronicaDAO clonar(){
		final InformeParaBancaElectronicaDAO resultado = new InformeParaBancaElectronicaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}
	// Unlike clonar, also copies both user fields and puts the same account object on the copy
	// instead of duplicating it; the orders are still left out.
	public InformeParaBancaElectronicaDAO clonarDAO(){
		final InformeParaBancaElectronicaDAO resultado = new InformeParaBancaElectronicaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setCuentaBancaria(getCuentaBancaria());
		return resultado;
	}
	public void limpiarOrdenesDePago(){
		ordenesDePago = null;
	}
	@Transient
	public CuentaBancariaDAO getCuentaBancariaInicializado(){
		cuentaBancaria = InicializarEntidadDAO.inicializarCuentaBancariaDAO(getCuentaBancaria());
		return cuentaBancaria;
	}
	@Transient
	public CuentaBancariaDAO getCuentaBancariaInicializadoOCreado(){
		if (cuentaBancaria == null){
			cuentaBancaria = new CuentaBancariaDAO();
		}
		return getCuentaBancariaInicializado();
	}
	@Transient
	public List<OrdenDePagoAsociadaDAO> getOrdenesDePagoInicializado(){
		// Null is replaced first so the initializer gets a list rather than null.
		if (ordenesDePago == null){
			ordenesDePago = new ArrayList<>();
		}
		ordenesDePago = InicializarEntidadDAO.inicializarOrdenDePagoAsociadaDAO(getOrdenesDePago());
		return ordenesDePago;
	}
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaBancariaDAO getCuentaBancaria(){
		return cuentaBancaria;
	}
	// CascadeType.ALL carries persist, merge and remove from the report to its orders.
	@OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<OrdenDePagoAsociadaDAO> getOrdenesDePago(){
		return ordenesDePago;
	}
	// Overridden only to declare the many-to-many mapping with full cascade for this entity; the
	// list itself comes from the superclass.
	@Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }
	
	public void setCuentaBancaria(final CuentaBancariaDAO cuentaBancaria){
		this.cuentaBancaria = cuentaBancaria;
	}
	// Stores the caller's list as it is, so later changes to that list show up here.
	public void setOrdenesDePago(final List<OrdenDePagoAsociadaDAO> ordenesDePago){
		this.ordenesDePago = ordenesDePago;
	}	
}
