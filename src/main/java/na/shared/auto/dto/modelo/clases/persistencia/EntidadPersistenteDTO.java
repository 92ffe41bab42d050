/*
 * Base for entity DTOs. It keeps the id inside a lazily created IDCompuestoDTO, holds the
 * attributes common to every entity, and returns itself as its Dato. Equality and hashing go by
 * exact class and id, while compareTo goes by display text. Sorted order therefore follows the
 * subclass labels, not the ids.
 */
package na.shared.auto.dto.modelo.clases.persistencia;

import java.util.ArrayList;
import java.util.Date;

import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;

/**
 * Base of the entity DTOs the client and the server exchange: the attributes every entity has. As a Dato it
 * stands for itself, so a screen can receive an entity as a parameter. Two DTOs with an id are equal when they
 * are of the same class and have the same id.
 */
public abstract class EntidadPersistenteDTO extends Dato<EntidadPersistenteDTO> implements Comparable<Object> {

	private static final long serialVersionUID = 1L;

	private IDCompuestoDTO idCompuesto = null;
	private Date bajaLogica = null;
	private Long idUniversal = null;
	private Long idDeMigracion = null;
	private String idDeMigracionComoTexto = null;
	private Boolean usoInterno = null;
	private Long idDeEmpresaGestionada = null;
	private Long ordinal = null;
	private String textoDeBusquedaDeEntidadPersistente = null;
	private ArrayList<ConfiguracionDeCuentaContableDTO> configuracionesDeCuentasContables = null;

	public EntidadPersistenteDTO() {
	}

	public EntidadPersistenteDTO(Long id) {
		// Even a null id creates the composite holder, which then holds null.
		getIdCompuestoInicializado().setId(id);
	}

	@Override
	public EntidadPersistenteDTO getDato() {
		return this;
	}

	public void mostrarEnConsola() {
		System.out.println(this);
	}

	@Override
	public int compareTo(Object obj) {
		// A null argument makes this entity sort after it. Otherwise both sides are compared by
		// String.valueOf, so a DTO showing "Acme" sorts before one showing "Beta" whatever their
		// ids.
		if (obj == null)
			return 1;
		return String.valueOf(this).compareTo(String.valueOf(obj));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The class must match exactly. A RevendedorDTO and a RevendedorPotencialDTO both with id
		// 7 are not equal.
		if (obj == null || obj.getClass() != getClass())
			return false;
		// Two distinct DTOs without ids are never equal, even of the same class; only the identity
		// check above makes an unsaved DTO equal to anything.
		Long id = getId();
		return id != null && id.equals(((EntidadPersistenteDTO) obj).getId());
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals: id-less instances hash by identity and saved ones by id.
		// The hash therefore changes when an id is first assigned.
		return getId() == null ? System.identityHashCode(this) : getId().hashCode();
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	public Long getId() {
		// Reads through the holder without creating it, so getId never allocates and returns null
		// while there is no holder.
		return idCompuesto == null ? null : idCompuesto.getId();
	}

	@Override
	public void setId(Long id) {
		getIdCompuestoInicializado().setId(id);
	}

	public IDCompuestoDTO getIdCompuesto() {
		return idCompuesto;
	}

	public IDCompuestoDTO getIdCompuestoInicializado() {
		if (idCompuesto == null)
			idCompuesto = new IDCompuestoDTO();
		return idCompuesto;
	}

	public void setIdCompuesto(IDCompuestoDTO idCompuesto) {
		this.idCompuesto = idCompuesto;
	}

	public Date getBajaLogica() {
		return bajaLogica;
	}

	public void setBajaLogica(Date bajaLogica) {
		this.bajaLogica = bajaLogica;
	}

	public Long getIdUniversal() {
		return idUniversal;
	}

	public void setIdUniversal(Long idUniversal) {
		this.idUniversal = idUniversal;
	}

	public Long getIdDeMigracion() {
		return idDeMigracion;
	}

	public void setIdDeMigracion(Long idDeMigracion) {
		this.idDeMigracion = idDeMigracion;
	}

	public String getIdDeMigracionComoTexto() {
		return idDeMigracionComoTexto;
	}

	public void setIdDeMigracionComoTexto(String idDeMigracionComoTexto) {
		this.idDeMigracionComoTexto = idDeMigracionComoTexto;
	}

	public Boolean getUsoInterno() {
		return usoInterno;
	}

	public void setUsoInterno(Boolean usoInterno) {
		this.usoInterno = usoInterno;
	}

	public Long getIdDeEmpresaGestionada() {
		return idDeEmpresaGestionada;
	}

	public void setIdDeEmpresaGestionada(Long idDeEmpresaGestionada) {
		this.idDeEmpresaGestionada = idDeEmpresaGestionada;
	}

	public Long getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(Long ordinal) {
		this.ordinal = ordinal;
	}

	public String getTextoDeBusquedaDeEntidadPersistente() {
		return textoDeBusquedaDeEntidadPersistente;
	}

	public void setTextoDeBusquedaDeEntidadPersistente(String textoDeBusquedaDeEntidadPersistente) {
		this.textoDeBusquedaDeEntidadPersistente = textoDeBusquedaDeEntidadPersistente;
	}

	public ArrayList<ConfiguracionDeCuentaContableDTO> getConfiguracionesDeCuentasContables() {
		return configuracionesDeCuentasContables;
	}

	/**
	 * Creates and keeps an empty list on the first call. Later calls, and the plain getter, then
	 * return that same list.
	 */
	public ArrayList<ConfiguracionDeCuentaContableDTO> getConfiguracionesDeCuentasContablesInicializado() {
		if (configuracionesDeCuentasContables == null)
			configuracionesDeCuentasContables = new ArrayList<ConfiguracionDeCuentaContableDTO>();
		return configuracionesDeCuentasContables;
	}

	public void setConfiguracionesDeCuentasContables(ArrayList<ConfiguracionDeCuentaContableDTO> configuracionesDeCuentasContables) {
		this.configuracionesDeCuentasContables = configuracionesDeCuentasContables;
	}
}
