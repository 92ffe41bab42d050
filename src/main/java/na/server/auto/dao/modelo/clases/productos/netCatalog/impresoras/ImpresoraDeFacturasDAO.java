/*
 * Maps an invoice printer onto the impresoradefacturas table, extending ImpresoraDAO with a lazily
 * loaded point of sale, a fiscal configuration text, a fiscal flag and a driver code. The text
 * fields use the same tiene, split and cut helpers, and the fiscal configuration also serves as
 * the text form that compareTo sorts by. Copies come in three forms that treat the point of sale
 * differently. copiarA duplicates it, clonarDAO shares the same reference, and clonar leaves it
 * out. Reads of the point of sale go through getPuntoDeVentaInicializado, which writes the
 * initialized object back into the field.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.impresoras;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.documentacion.PuntoDeVentaDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance only the fields declared here are stored in this table, joined on the
 * key to the rows of the parent printer tables.
 */
@Entity
@Table (name = "impresoradefacturas", indexes = { @Index(columnList = "id", name = "indice_6977"), 
		@Index(columnList = "iddeservidor", name = "indice_6978"), 
		@Index(columnList = "id, iddeservidor", name = "indice_6979") })
@Inheritance (strategy = InheritanceType.JOINED)
public class ImpresoraDeFacturasDAO extends ImpresoraDAO {

	// Atributos
	private PuntoDeVentaDAO puntoDeVenta = null;

	// When not null this text is what toString returns, so it also decides the order given by
	// compareTo.
	private String configuracionDeImpresoraFiscal = null;

	// Starts as false like the column default; a stored null is read as not fiscal by esEsFiscal.
	private Boolean esFiscal = new Boolean(false);

	private String codigoDeControlador = null;

	// Constructores
	public ImpresoraDeFacturasDAO() {
		// vacío
	}

	public ImpresoraDeFacturasDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImpresoraDeFacturasDAO(Long id) {
		super(id);
	}

	// Métodos
	// Persitencia / Clonación / Duplicación
	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no condition, so the result is the parent's; a check for this class's relations
		// would follow this one.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	public boolean tienePuntoDeVenta() {
		return puntoDeVenta != null;
	}

	public boolean tieneConfiguracionDeImpresoraFiscal() {
		return (configuracionDeImpresoraFiscal != null) && !configuracionDeImpresoraFiscal.isEmpty();
	}

	@Transient
	public String[] getConfiguracionDeImpresoraFiscal(String separador) {
		if (tieneConfiguracionDeImpresoraFiscal()) {
			return configuracionDeImpresoraFiscal.split(separador);
		} else {
			return new String[0];
		}
	}

	// Cuts only when the text is longer than longitud: for "EPSON-TM" 5 gives "EPSON", 20 gives
	// the whole text, and an absent configuration returns the raw value, null included.
	public String getConfiguracionDeImpresoraFiscal(int longitud) {
		if (tieneConfiguracionDeImpresoraFiscal()
				&& (getConfiguracionDeImpresoraFiscal().length() > longitud)) {
			return configuracionDeImpresoraFiscal.substring(0, longitud);
		} else {
			return getConfiguracionDeImpresoraFiscal();
		}
	}

	// For "EPSON-TM", (6, 7) gives "T", (6, 20) falls to the second branch and gives "TM", and (9,
	// 12) or no text gives "". posicionInicial must not exceed posicionFinal, or substring throws.
	public String getConfiguracionDeImpresoraFiscal(int posicionInicial, int posicionFinal) {
		if (tieneConfiguracionDeImpresoraFiscal()
				&& (getConfiguracionDeImpresoraFiscal().length() > posicionFinal)) {
			return configuracionDeImpresoraFiscal.substring(posicionInicial, posicionFinal);
		} else if (tieneConfiguracionDeImpresoraFiscal()
				&& (getConfiguracionDeImpresoraFiscal().length() > posicionInicial)) {
			return configuracionDeImpresoraFiscal.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneEsFiscal() {
		return esFiscal != null;
	}

	// A null flag counts as false and is never unboxed.
	public boolean esEsFiscal() {
		return tieneEsFiscal() && getEsFiscal();
	}

	public boolean tieneCodigoDeControlador() {
		return (codigoDeControlador != null) && !codigoDeControlador.isEmpty();
	}

	@Transient
	public String[] getCodigoDeControlador(String separador) {
		if (tieneCodigoDeControlador()) {
			return codigoDeControlador.split(separador);
		} else {
			return new String[0];
		}
	}

	// Same cutting rules as the configuration text: null comes back as is when there is no code.
	public String getCodigoDeControlador(int longitud) {
		if (tieneCodigoDeControlador() && (getCodigoDeControlador().length() > longitud)) {
			return codigoDeControlador.substring(0, longitud);
		} else {
			return getCodigoDeControlador();
		}
	}

	public String getCodigoDeControlador(int posicionInicial, int posicionFinal) {
		if (tieneCodigoDeControlador() && (getCodigoDeControlador().length() > posicionFinal)) {
			return codigoDeControlador.substring(posicionInicial, posicionFinal);
		} else if (tieneCodigoDeControlador() && (getCodigoDeControlador().length() > posicionInicial)) {
			return codigoDeControlador.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// Because toString is overridden below, printers with a fiscal configuration compare by that
	// text and the others by the parent's text form, both after desacentuar; null sorts first.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public ImpresoraDeFacturasDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImpresoraDeFacturasDAO resultado = new ImpresoraDeFacturasDAO();

		copiarA(resultado, modalidadDeCopia);

		return resultado;
	}

	@Override
	public ImpresoraDeFacturasDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent copies its fields first. The point of sale is loaded through
	// getPuntoDeVentaInicializado and then duplicated with the same mode, so the target gets its
	// own copy instead of a shared reference. Without a point of sale the target's value is left
	// untouched.
	public void copiarA(ImpresoraDeFacturasDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		if (tienePuntoDeVenta()) {
			entidadDuplicada.setPuntoDeVenta(getPuntoDeVentaInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setConfiguracionDeImpresoraFiscal(getConfiguracionDeImpresoraFiscal());
		entidadDuplicada.setEsFiscal(getEsFiscal());
		entidadDuplicada.setCodigoDeControlador(getCodigoDeControlador());
	}

	public void copiarA(ImpresoraDeFacturasDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public ImpresoraDeFacturasDAO clonar() {
		ImpresoraDeFacturasDAO resultado = new ImpresoraDeFacturasDAO();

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
		resultado.setFabricante(getFabricante());
		resultado.setModelo(getModelo());
		resultado.setPuerto(getPuerto());
		resultado.setIp(getIp());
		resultado.setFechaDeCompra(getFechaDeCompra());
		resultado.setNombre(getNombre());
		resultado.setNombreEnElSistemaOperativo(getNombreEnElSistemaOperativo());
		resultado.setNombreDeRecursoCompartido(getNombreDeRecursoCompartido());
		resultado.setControlador(getControlador());
		resultado.setEstado(getEstado());
		resultado.setCodigoDeImpresion(getCodigoDeImpresion());
		resultado.setPausada(getPausada());
		resultado.setFechaDeUltimoUso(getFechaDeUltimoUso());
		resultado.setConfiguracionDeImpresoraFiscal(getConfiguracionDeImpresoraFiscal());
		resultado.setEsFiscal(getEsFiscal());
		resultado.setCodigoDeControlador(getCodigoDeControlador());

		return resultado;
	}

	@Override
	public ImpresoraDeFacturasDAO clonarDAO() {
		ImpresoraDeFacturasDAO resultado = new ImpresoraDeFacturasDAO();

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
		resultado.setFabricante(getFabricante());
		resultado.setModelo(getModelo());
		resultado.setPuerto(getPuerto());
		resultado.setIp(getIp());
		resultado.setFechaDeCompra(getFechaDeCompra());
		resultado.setNombre(getNombre());
		resultado.setNombreEnElSistemaOperativo(getNombreEnElSistemaOperativo());
		resultado.setNombreDeRecursoCompartido(getNombreDeRecursoCompartido());
		resultado.setControlador(getControlador());
		resultado.setEstado(getEstado());
		resultado.setCodigoDeImpresion(getCodigoDeImpresion());
		resultado.setPausada(getPausada());
		resultado.setFechaDeUltimoUso(getFechaDeUltimoUso());
		resultado.setPuntoDeVenta(getPuntoDeVenta());
		resultado.setConfiguracionDeImpresoraFiscal(getConfiguracionDeImpresoraFiscal());
		resultado.setEsFiscal(getEsFiscal());
		resultado.setCodigoDeControlador(getCodigoDeControlador());

		return resultado;
	}

	// Getters transient / Inicializ.&Creación de Rel.
	@Override
	@Transient
	public String toString() {
		// Only null falls back to the parent: an empty configuration yields "", so such printers
		// all share the same empty text in compareTo.
		if (this.configuracionDeImpresoraFiscal == null) {
			return super.toString();
		} else {
			return this.configuracionDeImpresoraFiscal;
		}
	}

	@Transient
	public PuntoDeVentaDAO getPuntoDeVentaInicializado() {
		// Whatever InicializarEntidadDAO returns replaces the field, so later reads of
		// puntoDeVenta see the initialized object rather than the lazy value.
		puntoDeVenta = InicializarEntidadDAO.inicializarPuntoDeVentaDAO(getPuntoDeVenta());

		return puntoDeVenta;
	}

	@Transient
	public PuntoDeVentaDAO getPuntoDeVentaInicializadoOCreado() {
		// Creates a new, unsaved point of sale when none is set, then initializes it through the
		// same path as an existing one.
		if (this.puntoDeVenta == null) {
			this.puntoDeVenta = new PuntoDeVentaDAO();
		}

		return getPuntoDeVentaInicializado();
	}

	@Transient
	public String getConfiguracionDeImpresoraFiscalInicializadoOCreado() {
		// Writes "" into the entity when null, so later getters return "" while
		// tieneConfiguracionDeImpresoraFiscal still reports false.
		if (this.configuracionDeImpresoraFiscal == null) {
			this.configuracionDeImpresoraFiscal = "";
		}

		return getConfiguracionDeImpresoraFiscal();
	}

	@Transient
	public String getCodigoDeControladorInicializadoOCreado() {
		if (this.codigoDeControlador == null) {
			this.codigoDeControlador = "";
		}

		return getCodigoDeControlador();
	}

	// Getters & Setters
	@OneToOne (fetch = FetchType.LAZY)
	public PuntoDeVentaDAO getPuntoDeVenta() {
		// Mapped lazy one-to-one, so the value may not be loaded yet; the copy and initialize
		// methods read it through getPuntoDeVentaInicializado.
		return puntoDeVenta;
	}

	@Column (columnDefinition = "character varying(255)")
	public String getConfiguracionDeImpresoraFiscal() {
		return configuracionDeImpresoraFiscal;
	}

	@Column (columnDefinition = "boolean DEFAULT false")
	public Boolean getEsFiscal() {
		return esFiscal;
	}

	@Column (columnDefinition = "character varying(255)")
	public String getCodigoDeControlador() {
		return codigoDeControlador;
	}

	public void setPuntoDeVenta(PuntoDeVentaDAO puntoDeVenta) {
		this.puntoDeVenta = puntoDeVenta;
	}

	public void setConfiguracionDeImpresoraFiscal(String configuracionDeImpresoraFiscal) {
		this.configuracionDeImpresoraFiscal = configuracionDeImpresoraFiscal;
	}

	public void setEsFiscal(Boolean esFiscal) {
		this.esFiscal = esFiscal;
	}

	public void setCodigoDeControlador(String codigoDeControlador) {
		this.codigoDeControlador = codigoDeControlador;
	}

}
