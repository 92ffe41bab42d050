/*
 * Maps a persisted period record, stored in its own table under JOINED inheritance, that links an
 * EntidadConValoresDAO and a ValorDAO to a start date and an end date. Each date is kept twice: as
 * a Date, and as a Long count of minutes shifted by the default time zone's raw offset. The date
 * setters keep the two forms in step, and the _long columns are indexed. The copy methods differ
 * in depth: copiarA initializes the two related entities and duplicates them, clonar copies base
 * fields and dates only, and clonarDAO hands over the related references as they stand.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Under JOINED inheritance, a subclass entity stores its extra fields in its own table, joined to
 * this one by key.
 */
@SuppressWarnings({ "serial" })
@Entity
@Table(name = "periododevalorencartera", indexes = { 
	@Index(columnList = "entidadconvalores_id", name = "indice_887"),
	@Index(columnList = "fechadesde_long", name = "indice_888"),
	@Index(columnList = "fechahasta_long", name = "indice_889"),
	@Index(columnList = "bajalogica_long", name = "indice_890"),
	@Index(columnList = "bajalogica", name = "indice_891"),
	@Index(columnList = "altalogica_long", name = "indice_892"),
	@Index(columnList = "fechadeultimamodificacion_long", name = "indice_893"),
	@Index(columnList = "iduniversal", name = "indice_894"),
	@Index(columnList = "id", name = "indice_896"),
	@Index(columnList = "iddeservidor", name = "indice_897"),
	@Index(columnList = "id, iddeservidor", name = "indice_898") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PeriodoDeValorEnCarteraDAO extends EntidadPersistenteDAO {

	public PeriodoDeValorEnCarteraDAO() {
		super();
	}

	public PeriodoDeValorEnCarteraDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PeriodoDeValorEnCarteraDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The result is exactly the superclass's; no association declared in this class is checked
		// here.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneEntidadConValores() {
		return entidadConValores != null;
	}

	public boolean tieneFechaDesde() {
		return fechaDesde != null;
	}

	public boolean tieneFechaHasta() {
		return fechaHasta != null;
	}

	public boolean tieneValor() {
		return valor != null;
	}

	@Override
	public int compareTo(Object obj) {
		// Both sides go through toString and then CaracteresUtilesDTO.desacentuar before the
		// string comparison; a null argument returns 1, which places this object after it.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	@Override
	public PeriodoDeValorEnCarteraDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from a fresh, unsaved instance, so only what copiarA writes carries over, using
		// the given copy mode.
		PeriodoDeValorEnCarteraDAO resultado = new PeriodoDeValorEnCarteraDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PeriodoDeValorEnCarteraDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PeriodoDeValorEnCarteraDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited fields are copied first. Each related entity is then initialized before it is
		// duplicated, and that initialization also replaces this object's own field with the
		// initialized instance.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.tieneEntidadConValores()) {
			entidadDuplicada.setEntidadConValores(this.getEntidadConValoresInicializado().duplicar(modalidadDeCopia));
		}
		// The Date instances are shared, not copied. Going through the setters recomputes the
		// copy's _Long values from those dates instead of copying this object's stored minute
		// counts.
		entidadDuplicada.setFechaDesde(this.getFechaDesde());
		entidadDuplicada.setFechaHasta(this.getFechaHasta());
		if (this.tieneValor()) {
			entidadDuplicada.setValor(this.getValorInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(PeriodoDeValorEnCarteraDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public PeriodoDeValorEnCarteraDAO clonar() {
		// Copies base metadata and both dates only. entidadConValores and valor stay null, and the
		// creation and last-modification users are not set, unlike in clonarDAO.
		PeriodoDeValorEnCarteraDAO resultado = new PeriodoDeValorEnCarteraDAO();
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
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
		return resultado;
	}

	public PeriodoDeValorEnCarteraDAO clonarDAO() {
		// Copies the same metadata as clonar plus the users and both related references. The
		// references are neither initialized nor duplicated, so a lazy proxy ends up shared by
		// both objects.
		PeriodoDeValorEnCarteraDAO resultado = new PeriodoDeValorEnCarteraDAO();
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
		resultado.setEntidadConValores(this.getEntidadConValores());
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
		resultado.setValor(this.getValor());
		return resultado;
	}

	// inicializables

	@Transient
	public EntidadConValoresDAO getEntidadConValoresInicializado() {
		// The current reference is passed through InicializarEntidadDAO and the result is stored
		// back, so later getEntidadConValores calls return the initialized object.
		entidadConValores = InicializarEntidadDAO.inicializarEntidadConValoresDAO(this.getEntidadConValores());
		return entidadConValores;
	}

	@Transient
	public EntidadConValoresDAO getEntidadConValoresInicializadoOCreado() {
		// When the field is null, it is first set to an empty, unsaved entity, which then goes
		// through the same initialization.
		if (entidadConValores == null)
			entidadConValores = new EntidadConValoresDAO();
		return getEntidadConValoresInicializado();
	}

	@Transient
	public ValorDAO getValorInicializado() {
		valor = InicializarEntidadDAO.inicializarValorDAO(this.getValor());
		return valor;
	}

	@Transient
	public ValorDAO getValorInicializadoOCreado() {
		if (valor == null)
			valor = new ValorDAO();
		return getValorInicializado();
	}

	// set y get

	private EntidadConValoresDAO entidadConValores = null;

	// A new instance starts with its start date set to the moment of construction and with no end
	// date.
	private Date fechaDesde = new java.util.Date();

	// This value is taken from the current clock, not from fechaDesde, so it can differ from the
	// Date by the time between the two initializers. For example, 7,200,000 ms with a raw offset
	// of 3,600,000 gives 10,800,000 / 1000 / 60 = 180 minutes. The raw offset ignores daylight
	// saving.
	private Long fechaDesde_Long = (fechaDesde != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null);

	private Date fechaHasta = null;

	// fechaHasta is still null at this point, so this field starts as null.
	private Long fechaHasta_Long = (fechaHasta != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null);

	private ValorDAO valor = null;

	// constructor de acceso

	@ManyToOne(fetch = FetchType.LAZY)
	public EntidadConValoresDAO getEntidadConValores() {
		// With a LAZY mapping this may be an uninitialized proxy; call
		// getEntidadConValoresInicializado when its fields are needed.
		return entidadConValores;
	}

	public Date getFechaDesde() {
		return fechaDesde;
	}

	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}

	public Date getFechaHasta() {
		return fechaHasta;
	}

	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ValorDAO getValor() {
		return valor;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach a lazy many-to-many mapping with CascadeType.ALL, so persist,
		// merge and remove on this period cascade to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// constructor de modificación

	public void setEntidadConValores(EntidadConValoresDAO entidadConValores) {
		this.entidadConValores = entidadConValores;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if (tieneFechaDesde()) {
			// For example, getTime() of 86,400,000 with a raw offset of -10,800,000 gives
			// 75,600,000 / 1000 / 60 = 1260. Integer division drops any leftover seconds.
			setFechaDesde_Long(((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60);
		} else {
			// Clearing the minute count along with the date keeps a stale value out of the indexed
			// column.
			setFechaDesde_Long(null);
		}
	}

	public void setFechaDesde_Long(Long fechaDesde_Long) {
		// Nothing here checks the value against fechaDesde, and a later setFechaDesde call
		// overwrites it.
		this.fechaDesde_Long = fechaDesde_Long;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if (tieneFechaHasta()) {
			// Same formula as for the start date. A null end date clears the minute count in the
			// else branch.
			setFechaHasta_Long(((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60);
		} else {
			setFechaHasta_Long(null);
		}
	}

	public void setFechaHasta_Long(Long fechaHasta_Long) {
		this.fechaHasta_Long = fechaHasta_Long;
	}

	public void setValor(ValorDAO valor) {
		this.valor = valor;
	}
}
