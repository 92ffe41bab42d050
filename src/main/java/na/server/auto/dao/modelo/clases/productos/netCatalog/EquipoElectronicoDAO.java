/*
 * Describes an electronic device as a JPA entity with its own table and JOINED inheritance. It
 * holds a display name, an identification code, three MAC strings, an access key, extra names, a
 * device name and an NTP port. It keeps plain values only, with no derived columns, so every
 * setter stores its argument as given. Copies go through duplicar, which builds a blank instance
 * and fills it with copiarA after the superclass copy. They also go through clonar and clonarDAO,
 * which set inherited and own fields directly, with clonarDAO also carrying the creating and
 * last-modifying users.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog;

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
 * The indexes cover only inherited columns such as bajalogica, iduniversal and the id pair; none
 * of the nine columns this class adds is indexed.
 */
@Entity
@Table(name = "equipoelectronico", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95057"),
		@Index(columnList = "bajalogica", name = "indice_95058"),
		@Index(columnList = "altalogica_long", name = "indice_95059"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95060"),
		@Index(columnList = "iduniversal", name = "indice_95061"),
		@Index(columnList = "id", name = "indice_95062"),
		@Index(columnList = "iddeservidor", name = "indice_95063"),
		@Index(columnList = "id, iddeservidor", name = "indice_95064") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EquipoElectronicoDAO extends EntidadPersistenteDAO {

	// Display name, kept apart from nombreDelEquipo; both are plain strings.
	private String nombreDeFantasia = null;
	private String codigoDeIdentificacion = null;
	// The three MAC fields hold strings exactly as given; no format check is applied in this
	// class.
	private String macPrincipal = null;
	private String macSecundaria = null;
	private String macTerciaria = null;
	// Plain string, copied by copiarA, clonar and clonarDAO like every other own field.
	private String claveDeAcceso = null;
	private String nombresAdicionales = null;
	private String nombreDelEquipo = null;
	// Integer object, so null is allowed; any value is stored as given, with no range check here.
	private Integer puertoNTP = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EquipoElectronicoDAO() {
	}

	// Passes an existing composite id to the superclass.
	public EquipoElectronicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Passes a plain id to the superclass.
	public EquipoElectronicoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public EquipoElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The blank target comes from the no-arg constructor, and copiarA fills it. The mode
		// affects only the superclass part, since all nine own fields are copied regardless.
		EquipoElectronicoDAO resultado = new EquipoElectronicoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EquipoElectronicoDAO duplicar() {
		// Shortcut for a COMPLETA copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Runs the superclass copy first, then sets the nine own fields. String and Integer are
	// immutable, so the copy and the source cannot affect each other through these fields.
	public void copiarA(EquipoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombreDeFantasia(getNombreDeFantasia());
		entidadDuplicada.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		entidadDuplicada.setMacPrincipal(getMacPrincipal());
		entidadDuplicada.setMacSecundaria(getMacSecundaria());
		entidadDuplicada.setMacTerciaria(getMacTerciaria());
		entidadDuplicada.setClaveDeAcceso(getClaveDeAcceso());
		entidadDuplicada.setNombresAdicionales(getNombresAdicionales());
		entidadDuplicada.setNombreDelEquipo(getNombreDelEquipo());
		entidadDuplicada.setPuertoNTP(getPuertoNTP());
	}

	// Sets inherited and own fields directly, skipping the superclass copy logic. Identity values,
	// the account configurations and the two user fields are not among those set.
	public EquipoElectronicoDAO clonar() {
		EquipoElectronicoDAO resultado = new EquipoElectronicoDAO();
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
		resultado.setNombreDeFantasia(getNombreDeFantasia());
		resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		resultado.setMacPrincipal(getMacPrincipal());
		resultado.setMacSecundaria(getMacSecundaria());
		resultado.setMacTerciaria(getMacTerciaria());
		resultado.setClaveDeAcceso(getClaveDeAcceso());
		resultado.setNombresAdicionales(getNombresAdicionales());
		resultado.setNombreDelEquipo(getNombreDelEquipo());
		resultado.setPuertoNTP(getPuertoNTP());
		return resultado;
	}

	// As clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public EquipoElectronicoDAO clonarDAO() {
		EquipoElectronicoDAO resultado = new EquipoElectronicoDAO();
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
		resultado.setNombreDeFantasia(getNombreDeFantasia());
		resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		resultado.setMacPrincipal(getMacPrincipal());
		resultado.setMacSecundaria(getMacSecundaria());
		resultado.setMacTerciaria(getMacTerciaria());
		resultado.setClaveDeAcceso(getClaveDeAcceso());
		resultado.setNombresAdicionales(getNombresAdicionales());
		resultado.setNombreDelEquipo(getNombreDelEquipo());
		resultado.setPuertoNTP(getPuertoNTP());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getNombreDeFantasia() {
		return nombreDeFantasia;
	}

	public void setNombreDeFantasia(String nombreDeFantasia) {
		this.nombreDeFantasia = nombreDeFantasia;
	}

	public String getCodigoDeIdentificacion() {
		return codigoDeIdentificacion;
	}

	public void setCodigoDeIdentificacion(String codigoDeIdentificacion) {
		this.codigoDeIdentificacion = codigoDeIdentificacion;
	}

	public String getMacPrincipal() {
		return macPrincipal;
	}

	public void setMacPrincipal(String macPrincipal) {
		this.macPrincipal = macPrincipal;
	}

	public String getMacSecundaria() {
		return macSecundaria;
	}

	public void setMacSecundaria(String macSecundaria) {
		this.macSecundaria = macSecundaria;
	}

	public String getMacTerciaria() {
		return macTerciaria;
	}

	public void setMacTerciaria(String macTerciaria) {
		this.macTerciaria = macTerciaria;
	}

	public String getClaveDeAcceso() {
		return claveDeAcceso;
	}

	public void setClaveDeAcceso(String claveDeAcceso) {
		this.claveDeAcceso = claveDeAcceso;
	}

	public String getNombresAdicionales() {
		return nombresAdicionales;
	}

	public void setNombresAdicionales(String nombresAdicionales) {
		this.nombresAdicionales = nombresAdicionales;
	}

	public String getNombreDelEquipo() {
		return nombreDelEquipo;
	}

	public void setNombreDelEquipo(String nombreDelEquipo) {
		this.nombreDelEquipo = nombreDelEquipo;
	}

	// Returns the port as stored, which may be null.
	public Integer getPuertoNTP() {
		return puertoNTP;
	}

	// Stores the port as given, with no range check.
	public void setPuertoNTP(Integer puertoNTP) {
		this.puertoNTP = puertoNTP;
	}

	// Redeclares the inherited configuration list with a lazy many-to-many mapping for this
	// entity. Every persistence operation cascades to the configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
