/*
 * Persists a printer's names, print code, driver, maker, model, IP, port, purchase and last-use
 * dates, state and paused flag in the impresora table. Each date is held twice: as a Date, and as
 * a Long companion that the date setter derives with aMinutos; only the Long companions carry
 * indexes. There are three copy paths: duplicar runs copiarA, which copies the superclass state
 * and then the printer fields. clonar and clonarDAO skip the superclass copy and set inherited and
 * printer values one by one, and clonarDAO also carries the creating and last-modifying users.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.impresoras;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the impresora table: a printer known to the system, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "impresora", indexes = { @Index(columnList = "fechadecompra_long", name = "indice_94187"), @Index(columnList = "fechadeultimouso_long", name = "indice_94188"), @Index(columnList = "bajalogica_long", name = "indice_94189"), @Index(columnList = "bajalogica", name = "indice_94190"), @Index(columnList = "altalogica_long", name = "indice_94191"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94192"), @Index(columnList = "iduniversal", name = "indice_94193"), @Index(columnList = "id", name = "indice_94194"), @Index(columnList = "iddeservidor", name = "indice_94195"), @Index(columnList = "id, iddeservidor", name = "indice_94196") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImpresoraDAO extends EntidadPersistenteDAO {

	// All printer state starts null, so a printer whose fields were never set reports null rather
	// than empty text or false.
	private String nombre = null;
	private String nombreEnElSistemaOperativo = null;
	private String nombreDeRecursoCompartido = null;
	private String codigoDeImpresion = null;
	private String controlador = null;
	private String fabricante = null;
	private String modelo = null;
	private String ip = null;
	private String puerto = null;
	// fechaDeCompra and its _Long companion stay in step only when written through
	// setFechaDeCompra; the same holds for fechaDeUltimoUso.
	private Date fechaDeCompra = null;
	private Long fechaDeCompra_Long = null;
	private Date fechaDeUltimoUso = null;
	private Long fechaDeUltimoUso_Long = null;
	private String estado = null;
	// Boolean wrapper, so the paused state can be null (unknown) as well as true or false.
	private Boolean pausada = null;

	// No-argument constructor; duplicar, clonar and clonarDAO all start their copies from it, and
	// the provider uses it to build loaded rows.
	public ImpresoraDAO() {
		super();
	}

	// Binds the instance to an existing composite key; the Long overload does the same from a
	// plain id.
	public ImpresoraDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImpresoraDAO(Long id) {
		super(id);
	}

	// Same result as the superclass check; printer fields add no condition.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Creates a keyless instance and fills it via copiarA, so the mode affects only the superclass
	// part; every printer field is copied in any mode.
	@Override
	public ImpresoraDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImpresoraDAO resultado = new ImpresoraDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ImpresoraDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The superclass copy runs first under the mode, then all thirteen printer values are copied.
	// Dates go through their Date setters, so the copy's _Long values are recomputed by aMinutos
	// rather than read from the source. A value put on the source only through
	// setFechaDeCompra_Long or setFechaDeUltimoUso_Long therefore does not reach the copy. The
	// copy holds the same Date instances as the source, not clones. A new printer field must be
	// added here and in clonar and clonarDAO, which list the fields separately.
	public void copiarA(ImpresoraDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setNombreEnElSistemaOperativo(getNombreEnElSistemaOperativo());
		entidadDuplicada.setNombreDeRecursoCompartido(getNombreDeRecursoCompartido());
		entidadDuplicada.setCodigoDeImpresion(getCodigoDeImpresion());
		entidadDuplicada.setControlador(getControlador());
		entidadDuplicada.setFabricante(getFabricante());
		entidadDuplicada.setModelo(getModelo());
		entidadDuplicada.setIp(getIp());
		entidadDuplicada.setPuerto(getPuerto());
		entidadDuplicada.setFechaDeCompra(getFechaDeCompra());
		entidadDuplicada.setFechaDeUltimoUso(getFechaDeUltimoUso());
		entidadDuplicada.setEstado(getEstado());
		entidadDuplicada.setPausada(getPausada());
	}

	public void copiarA(ImpresoraDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Builds the copy by hand instead of through copiarA. It sets fourteen inherited values, from
	// version through textoDeBusquedaDeEntidadPersistente, and then the thirteen printer values.
	// No id or composite key is set, and unlike clonarDAO it leaves usuarioDeCreacion and
	// usuarioDeUltimaModificacion unset.
	public ImpresoraDAO clonar() {
		ImpresoraDAO resultado = new ImpresoraDAO();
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
		resultado.setNombre(getNombre());
		resultado.setNombreEnElSistemaOperativo(getNombreEnElSistemaOperativo());
		resultado.setNombreDeRecursoCompartido(getNombreDeRecursoCompartido());
		resultado.setCodigoDeImpresion(getCodigoDeImpresion());
		resultado.setControlador(getControlador());
		resultado.setFabricante(getFabricante());
		resultado.setModelo(getModelo());
		resultado.setIp(getIp());
		resultado.setPuerto(getPuerto());
		resultado.setFechaDeCompra(getFechaDeCompra());
		resultado.setFechaDeUltimoUso(getFechaDeUltimoUso());
		resultado.setEstado(getEstado());
		resultado.setPausada(getPausada());
		return resultado;
	}

	// Identical to clonar except that it also copies usuarioDeUltimaModificacion and
	// usuarioDeCreacion, so sixteen inherited values in all; it still sets no id or composite key.
	public ImpresoraDAO clonarDAO() {
		ImpresoraDAO resultado = new ImpresoraDAO();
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
		resultado.setNombre(getNombre());
		resultado.setNombreEnElSistemaOperativo(getNombreEnElSistemaOperativo());
		resultado.setNombreDeRecursoCompartido(getNombreDeRecursoCompartido());
		resultado.setCodigoDeImpresion(getCodigoDeImpresion());
		resultado.setControlador(getControlador());
		resultado.setFabricante(getFabricante());
		resultado.setModelo(getModelo());
		resultado.setIp(getIp());
		resultado.setPuerto(getPuerto());
		resultado.setFechaDeCompra(getFechaDeCompra());
		resultado.setFechaDeUltimoUso(getFechaDeUltimoUso());
		resultado.setEstado(getEstado());
		resultado.setPausada(getPausada());
		return resultado;
	}

	public String getNombre() {
		return nombre;
	}

	public String getNombreEnElSistemaOperativo() {
		return nombreEnElSistemaOperativo;
	}

	public String getNombreDeRecursoCompartido() {
		return nombreDeRecursoCompartido;
	}

	public String getCodigoDeImpresion() {
		return codigoDeImpresion;
	}

	public String getControlador() {
		return controlador;
	}

	public String getFabricante() {
		return fabricante;
	}

	public String getModelo() {
		return modelo;
	}

	public String getIp() {
		return ip;
	}

	public String getPuerto() {
		return puerto;
	}

	public Date getFechaDeCompra() {
		return fechaDeCompra;
	}

	// This companion, not the Date, is the purchase-date column that the table indexes
	// (fechadecompra_long).
	public Long getFechaDeCompra_Long() {
		return fechaDeCompra_Long;
	}

	public Date getFechaDeUltimoUso() {
		return fechaDeUltimoUso;
	}

	// Indexed companion of fechaDeUltimoUso (fechadeultimouso_long); setFechaDeUltimoUso
	// recomputes it whenever the date changes.
	public Long getFechaDeUltimoUso_Long() {
		return fechaDeUltimoUso_Long;
	}

	public String getEstado() {
		return estado;
	}

	// May return null, so unboxing it straight into a boolean throws NullPointerException.
	public Boolean getPausada() {
		return pausada;
	}

	// Places the many-to-many mapping on this entity: the list loads lazily, and every cascade
	// type flows from the printer to its accounting configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setNombreEnElSistemaOperativo(String nombreEnElSistemaOperativo) {
		this.nombreEnElSistemaOperativo = nombreEnElSistemaOperativo;
	}

	public void setNombreDeRecursoCompartido(String nombreDeRecursoCompartido) {
		this.nombreDeRecursoCompartido = nombreDeRecursoCompartido;
	}

	public void setCodigoDeImpresion(String codigoDeImpresion) {
		this.codigoDeImpresion = codigoDeImpresion;
	}

	public void setControlador(String controlador) {
		this.controlador = controlador;
	}

	public void setFabricante(String fabricante) {
		this.fabricante = fabricante;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setPuerto(String puerto) {
		this.puerto = puerto;
	}

	// Writes both forms together, deriving the Long with aMinutos from the same argument, so
	// callers should set the date here rather than through the _Long setter.
	public void setFechaDeCompra(Date fechaDeCompra) {
		this.fechaDeCompra = fechaDeCompra;
		this.fechaDeCompra_Long = aMinutos(fechaDeCompra);
	}

	// Changes only the companion; fechaDeCompra keeps its old value, so the two can disagree until
	// setFechaDeCompra runs again.
	public void setFechaDeCompra_Long(Long fechaDeCompra_Long) {
		this.fechaDeCompra_Long = fechaDeCompra_Long;
	}

	// Keeps fechaDeUltimoUso and its indexed Long companion consistent by deriving the latter with
	// aMinutos.
	public void setFechaDeUltimoUso(Date fechaDeUltimoUso) {
		this.fechaDeUltimoUso = fechaDeUltimoUso;
		this.fechaDeUltimoUso_Long = aMinutos(fechaDeUltimoUso);
	}

	// Writes the companion alone, leaving fechaDeUltimoUso untouched.
	public void setFechaDeUltimoUso_Long(Long fechaDeUltimoUso_Long) {
		this.fechaDeUltimoUso_Long = fechaDeUltimoUso_Long;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setPausada(Boolean pausada) {
		this.pausada = pausada;
	}
}
