/*
 * Describes a search for potential resellers as optional conditions: a Long condition on
 * idUniversal, String conditions on apellido, nombre, telefonoMovil, correoElectronico and the
 * document number, and nested criteria for the point of distribution, the related manager and the
 * kind of reseller. Every condition follows the same pattern: a tiene... test, a plain getter that
 * may return null, and an ...Inicializado getter that creates the condition on first call and then
 * reuses it. The criterion for resellers extends this class and inherits all of these conditions.
 */
package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the potential resellers, on the client: by universal id, surname, name, mobile phone, e-mail,
 * number of the identity document, point of distribution, related manager and kind of reseller.
 */
public class CriterioDeBusquedaDeRevendedorPotencialDTO extends CriterioDeBusquedaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field is null, meaning no condition on that attribute, until its ...Inicializado getter
	 * creates it; there are no setters, so a condition, once created, is never set back to null by
	 * this class.
	 */
	private CriterioPuntualDeBusqueda idUniversal = null;
	private CriterioPuntualDeBusqueda apellido = null;
	private CriterioPuntualDeBusqueda nombre = null;
	private CriterioPuntualDeBusqueda telefonoMovil = null;
	private CriterioPuntualDeBusqueda correoElectronico = null;
	private CriterioPuntualDeBusqueda numeroDeDocumento = null;
	private CriterioDeBusquedaDePuntoDeDistribucionDTO puntoDeDistribucion = null;
	private CriterioDeBusquedaDeRevendedorPotencialDTO gerenteRelacionado = null;
	private CriterioDeBusquedaDeTipoDeRevendedorDTO tipoDeRevendedor = null;

	/**
	 * A criterion of an attribute of another search: no page and no logical-removal condition of its own.
	 */
	public CriterioDeBusquedaDeRevendedorPotencialDTO() {
	}

	public CriterioDeBusquedaDeRevendedorPotencialDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		super(estadoDePaginador, iniciarBajaLogica);
	}

	/**
	 * Up to cantidadMaxima entities not logically removed.
	 */
	public static CriterioDeBusquedaDeRevendedorPotencialDTO buscarTodos(int cantidadMaxima) {
		// buscarTodos() reaches this with 10000, so the result has a paging state built from
		// (10000, 1) and a bajaLogica condition matching NULL.
		return new CriterioDeBusquedaDeRevendedorPotencialDTO(new EstadoDePaginador(cantidadMaxima, 1), true);
	}

	public static CriterioDeBusquedaDeRevendedorPotencialDTO buscarTodos() {
		return buscarTodos(10000);
	}

	public boolean tieneIdUniversal() {
		return idUniversal != null;
	}

	public CriterioPuntualDeBusqueda getIdUniversal() {
		return idUniversal;
	}

	public CriterioPuntualDeBusqueda getIdUniversalInicializado() {
		if (idUniversal == null)
			idUniversal = new CriterioPuntualDeBusquedaDeLong("idUniversal");
		return idUniversal;
	}

	public boolean tieneApellido() {
		return apellido != null;
	}

	public CriterioPuntualDeBusqueda getApellido() {
		return apellido;
	}

	public CriterioPuntualDeBusqueda getApellidoInicializado() {
		if (apellido == null)
			apellido = new CriterioPuntualDeBusquedaDeString("apellido");
		return apellido;
	}

	public boolean tieneNombre() {
		return nombre != null;
	}

	public CriterioPuntualDeBusqueda getNombre() {
		return nombre;
	}

	public CriterioPuntualDeBusqueda getNombreInicializado() {
		if (nombre == null)
			nombre = new CriterioPuntualDeBusquedaDeString("nombre");
		return nombre;
	}

	public boolean tieneTelefonoMovil() {
		return telefonoMovil != null;
	}

	public CriterioPuntualDeBusqueda getTelefonoMovil() {
		return telefonoMovil;
	}

	public CriterioPuntualDeBusqueda getTelefonoMovilInicializado() {
		if (telefonoMovil == null)
			telefonoMovil = new CriterioPuntualDeBusquedaDeString("telefonoMovil");
		return telefonoMovil;
	}

	public boolean tieneCorreoElectronico() {
		return correoElectronico != null;
	}

	public CriterioPuntualDeBusqueda getCorreoElectronico() {
		return correoElectronico;
	}

	public CriterioPuntualDeBusqueda getCorreoElectronicoInicializado() {
		if (correoElectronico == null)
			correoElectronico = new CriterioPuntualDeBusquedaDeString("correoElectronico");
		return correoElectronico;
	}

	/**
	 * The number of the identity document (attribute documento.numeroDeDocumento).
	 */
	public boolean tieneNumeroDeDocumento() {
		return numeroDeDocumento != null;
	}

	public CriterioPuntualDeBusqueda getNumeroDeDocumento() {
		return numeroDeDocumento;
	}

	public CriterioPuntualDeBusqueda getNumeroDeDocumentoInicializado() {
		// Unlike the other String conditions, this one names a path through the documento
		// relation, documento.numeroDeDocumento, rather than an attribute of the reseller itself.
		if (numeroDeDocumento == null)
			numeroDeDocumento = new CriterioPuntualDeBusquedaDeString("documento.numeroDeDocumento");
		return numeroDeDocumento;
	}

	public boolean tienePuntoDeDistribucion() {
		return puntoDeDistribucion != null;
	}

	public CriterioDeBusquedaDePuntoDeDistribucionDTO getPuntoDeDistribucion() {
		return puntoDeDistribucion;
	}

	/**
	 * Nested criteria are built with the no-argument constructor, so they carry neither a paging
	 * state nor a bajaLogica condition; the outer criterion alone holds the page.
	 */
	public CriterioDeBusquedaDePuntoDeDistribucionDTO getPuntoDeDistribucionInicializado() {
		if (puntoDeDistribucion == null)
			puntoDeDistribucion = new CriterioDeBusquedaDePuntoDeDistribucionDTO();
		return puntoDeDistribucion;
	}

	public boolean tieneGerenteRelacionado() {
		return gerenteRelacionado != null;
	}

	public CriterioDeBusquedaDeRevendedorPotencialDTO getGerenteRelacionado() {
		return gerenteRelacionado;
	}

	/**
	 * The manager criterion has this same type, so it can itself hold a gerenteRelacionado. Each
	 * level is created only when its getter is called, so the chain is exactly as deep as callers
	 * make it.
	 */
	public CriterioDeBusquedaDeRevendedorPotencialDTO getGerenteRelacionadoInicializado() {
		if (gerenteRelacionado == null)
			gerenteRelacionado = new CriterioDeBusquedaDeRevendedorPotencialDTO();
		return gerenteRelacionado;
	}

	public boolean tieneTipoDeRevendedor() {
		return tipoDeRevendedor != null;
	}

	public CriterioDeBusquedaDeTipoDeRevendedorDTO getTipoDeRevendedor() {
		return tipoDeRevendedor;
	}

	/**
	 * The kind-of-reseller criterion has no conditions of its own beyond those of the base class,
	 * such as the composite id reached through getIdCompuestoInicializado.
	 */
	public CriterioDeBusquedaDeTipoDeRevendedorDTO getTipoDeRevendedorInicializado() {
		if (tipoDeRevendedor == null)
			tipoDeRevendedor = new CriterioDeBusquedaDeTipoDeRevendedorDTO();
		return tipoDeRevendedor;
	}
}
