/*
 * Distribution point DTO with a code, a name and an optional owning managed company. It displays
 * as code and name. The company reference follows the same tiene and Inicializado pattern as the
 * other nested DTOs.
 */
package na.shared.auto.dto.modelo.clases.personeria.externo;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;

/**
 * Punto de distribución identificado por código y nombre, propiedad de una empresa gestionada.
 */
public class PuntoDeDistribucionDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String codigo = null;
	private String nombre = null;
	private EmpresaGestionadaDTO empresaGestionada = null;

	public PuntoDeDistribucionDTO() {
	}

	public PuntoDeDistribucionDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// Each missing part becomes empty text while the space stays. Code "D01" alone gives "D01
		// ".
		return (codigo != null ? codigo : "") + " " + (nombre != null ? nombre : "");
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public EmpresaGestionadaDTO getEmpresaGestionada() {
		return empresaGestionada;
	}

	public void setEmpresaGestionada(EmpresaGestionadaDTO empresaGestionada) {
		this.empresaGestionada = empresaGestionada;
	}

	public boolean tieneEmpresaGestionada() {
		return empresaGestionada != null;
	}

	/**
	 * Stores a new empty company on the first call. tieneEmpresaGestionada is then true, and the
	 * company shows "Empresa gestionada null" until it gets a name or an id.
	 */
	public EmpresaGestionadaDTO getEmpresaGestionadaInicializado() {
		if (empresaGestionada == null)
			empresaGestionada = new EmpresaGestionadaDTO();
		return empresaGestionada;
	}
}
