/*
 * Maps a printer cartridge, with a model text, a used flag and a supplier text, onto the cartucho
 * table, on top of the shared persistence fields of EntidadPersistenteDAO. The two text fields
 * share one pattern: a tiene check for null or empty, then helpers that split or cut the text and
 * fall back to an empty array or string. duplicar creates a fresh instance and fills it through
 * copiarA, which lets the parent copy its part first. clonar and clonarDAO instead set every field
 * by hand.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.impresoras;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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

/**
 * With JOINED inheritance the cartridge's own columns live in the cartucho table and are joined on
 * the key to the parent's rows.
 */
@Entity
@Table (name = "cartucho", indexes = { @Index(columnList = "bajalogica_long", name = "indice_6941"), 
		@Index(columnList = "bajalogica", name = "indice_6942"), 
		@Index(columnList = "altalogica_long", name = "indice_6943"), 
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_6944"), 
		@Index(columnList = "iduniversal", name = "indice_6945"), 
		@Index(columnList = "id", name = "indice_6947"), 
		@Index(columnList = "iddeservidor", name = "indice_6948"), 
		@Index(columnList = "id, iddeservidor", name = "indice_6949") })
@Inheritance (strategy = InheritanceType.JOINED)
public class CartuchoDAO extends EntidadPersistenteDAO {

	// Atributos
	private String modelo = null;

	// Starts as false, matching the column default, but a setter can still store null, which
	// esUsado treats as not used.
	private Boolean usado = false;

	private String proveedor = null;

	// Constructores
	public CartuchoDAO() {
		// vacío
	}

	public CartuchoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CartuchoDAO(Long id) {
		super(id);
	}

	// Métodos
	// Persitencia / Clonación / Duplicación
	@Override
	public boolean estaPersistidoEnCascada() {
		// No condition of its own is added, so the result is the parent's; a check for this
		// class's relations would go after this one.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	public boolean tieneModelo() {
		return (modelo != null) && !modelo.isEmpty();
	}

	// String.split reads the separator as a regular expression, so "." or "|" must be escaped;
	// with no model an empty array comes back rather than null.
	@Transient
	public String[] getModelo(String separador) {
		if (tieneModelo()) {
			return modelo.split(separador);
		} else {
			return new String[0];
		}
	}

	// Cuts only when the text is longer than longitud: for "LX-300", 3 gives "LX-" and 10 gives
	// the whole text, while no model returns the raw value, which may be null or empty.
	public String getModelo(int longitud) {
		if (tieneModelo() && (getModelo().length() > longitud)) {
			return modelo.substring(0, longitud);
		} else {
			return getModelo();
		}
	}

	// Never returns null: for "LX-300", (1, 4) gives "X-3", (4, 10) falls to the second branch and
	// gives "00", and (7, 9) or no model gives "". posicionInicial must not exceed posicionFinal,
	// or substring throws.
	public String getModelo(int posicionInicial, int posicionFinal) {
		if (tieneModelo() && (getModelo().length() > posicionFinal)) {
			return modelo.substring(posicionInicial, posicionFinal);
		} else if (tieneModelo() && (getModelo().length() > posicionInicial)) {
			return modelo.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneUsado() {
		return usado != null;
	}

	// A null flag counts as false, which also avoids unboxing a null Boolean.
	public boolean esUsado() {
		return tieneUsado() && getUsado();
	}

	public boolean tieneProveedor() {
		return (proveedor != null) && !proveedor.isEmpty();
	}

	@Transient
	public String[] getProveedor(String separador) {
		if (tieneProveedor()) {
			return proveedor.split(separador);
		} else {
			return new String[0];
		}
	}

	public String getProveedor(int longitud) {
		if (tieneProveedor() && (getProveedor().length() > longitud)) {
			return proveedor.substring(0, longitud);
		} else {
			return getProveedor();
		}
	}

	public String getProveedor(int posicionInicial, int posicionFinal) {
		if (tieneProveedor() && (getProveedor().length() > posicionFinal)) {
			return proveedor.substring(posicionInicial, posicionFinal);
		} else if (tieneProveedor() && (getProveedor().length() > posicionInicial)) {
			return proveedor.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// Compares the text forms of both objects after CaracteresUtilesDTO.desacentuar; a null
	// argument returns 1, placing this object after it.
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
	public CartuchoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CartuchoDAO resultado = new CartuchoDAO();

		copiarA(resultado, modalidadDeCopia);

		return resultado;
	}

	@Override
	public CartuchoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent copies its fields first; the mode is only passed up, since these three plain
	// values are copied the same way in every mode.
	public void copiarA(CartuchoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setModelo(getModelo());
		entidadDuplicada.setUsado(getUsado());
		entidadDuplicada.setProveedor(getProveedor());
	}

	public void copiarA(CartuchoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets no id and does not go through copiarA, so a field added to this class or its parent
	// must be added here by hand.
	public CartuchoDAO clonar() {
		CartuchoDAO resultado = new CartuchoDAO();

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
		resultado.setModelo(getModelo());
		resultado.setUsado(getUsado());
		resultado.setProveedor(getProveedor());

		return resultado;
	}

	// Same as clonar plus the creating and last-modifying users.
	public CartuchoDAO clonarDAO() {
		CartuchoDAO resultado = new CartuchoDAO();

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
		resultado.setModelo(getModelo());
		resultado.setUsado(getUsado());
		resultado.setProveedor(getProveedor());

		return resultado;
	}

	// Getters transient / Inicializ.&Creación de Rel.
	@Transient
	public String getModeloInicializadoOCreado() {
		// Stores the empty string in the entity itself, so getModelo returns "" from then on while
		// tieneModelo stays false.
		if (this.modelo == null) {
			this.modelo = "";
		}

		return getModelo();
	}

	@Transient
	public String getProveedorInicializadoOCreado() {
		if (this.proveedor == null) {
			this.proveedor = "";
		}

		return getProveedor();
	}

	// Getters & Setters
	@Column (columnDefinition = "character varying(255)")
	public String getModelo() {
		return modelo;
	}

	@Column (columnDefinition = "boolean DEFAULT false")
	public Boolean getUsado() {
		return usado;
	}

	@Column (columnDefinition = "character varying(255)")
	public String getProveedor() {
		return proveedor;
	}

	// Re-declared only to map the parent's list here: lazily loaded, with cascade ALL, so
	// persisting, merging or removing a cartridge does the same to its account configurations.
	@Override
	@ManyToMany (fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public void setUsado(Boolean usado) {
		this.usado = usado;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

}
