/*
 * Holds, as an embeddable entity, eleven nullable Boolean flags saying which tabs of a "my
 * account" section are shown, with copying, text and ordering built on them. Each flag starts
 * false, and the tiene methods report only whether a flag is non-null. duplicar builds a fresh
 * instance and fills it through copiarA, which lets the parent copy its own state before the
 * flags. toString lists the enabled tabs among the first five flags, and compareTo orders
 * instances by that text.
 */
package na.shared.auto.dto.modelo.clases.vista.configuracion;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadEmbebidaDTO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

public class ConfiguracionDeSeccionMiCuentaDTO extends EntidadEmbebidaDTO{

	/**
	 * Every flag defaults to false rather than null, so a new instance answers true to each tiene
	 * method until a setter stores null.
	 */
	private Boolean				verSolapaMisDatosDeEmpresa                       = new Boolean(false);
	private Boolean				verSolapaMisDatosDePersonaFisica                 = new Boolean(false);
	private Boolean				verSolapaMisListasDePrecio                       = new Boolean(false);
	private Boolean				verSolapaMisPedidos                              = new Boolean(false);
	private Boolean				verSolapaMisExpensas                             = new Boolean(false);
	private Boolean				verSolapaUltimosPagos                            = new Boolean(false);
	private Boolean				verSolapaEstadoDeCuenta                          = new Boolean(false);
	private Boolean				verSolapaMisFavoritos                            = new Boolean(false);
	private Boolean				verSolapaMiHistorial                             = new Boolean(false);
	private Boolean				verSolapaGestionDeDomicilios                     = new Boolean(false);
	private Boolean				verSolapaNewsLetters                             = new Boolean(false);
	
	/**
	 * True whenever the flag is set at all, even to false; the value itself must be read through
	 * the getter.
	 */
	public boolean tieneVerSolapaMisDatosDeEmpresa() {
		return verSolapaMisDatosDeEmpresa!=null;
	}
	
	public boolean tieneVerSolapaMisDatosDePersonaFisica() {
		return verSolapaMisDatosDePersonaFisica!=null;
	}
	
	public boolean tieneVerSolapaMisListasDePrecio() {
		return verSolapaMisListasDePrecio!=null;
	}
	
	public boolean tieneVerSolapaMisPedidos() {
		return verSolapaMisPedidos!=null;
	}
	
	public boolean tieneVerSolapaMisExpensas() {
		return verSolapaMisExpensas!=null;
	}
	
	public boolean tieneVerSolapaUltimosPagos() {
		return verSolapaUltimosPagos!=null;
	}
	
	public boolean tieneVerSolapaEstadoDeCuenta() {
		return verSolapaEstadoDeCuenta!=null;
	}
	
	public boolean tieneVerSolapaMisFavoritos() {
		return verSolapaMisFavoritos!=null;
	}
	
	public boolean tieneVerSolapaMiHistorial() {
		return verSolapaMiHistorial!=null;
	}
	
	public boolean tieneVerSolapaGestionDeDomicilios() {
		return verSolapaGestionDeDomicilios!=null;
	}
	
	public boolean tieneVerSolapaNewsLetters() {
		return verSolapaNewsLetters!=null;
	}
	
	@Override
	public int compareTo(Object obj) {
		if (obj!=null) {
			// Both sides go through toString and CaracteresUtilesDTO.desacentuar, so two
			// configurations with the same enabled tabs among the first five compare equal; for
			// example, one with only pedidos on and one with only expensas on share the prefix and
			// then compare "Solapa Expensas" against "Solapa Pedidos | ", putting expensas first.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));	
		} else {
			// A null argument makes this instance the greater one, so nulls come first in
			// ascending order.
			return 1;
		}
		
	}
	@Override
	public ConfiguracionDeSeccionMiCuentaDTO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts with every flag false and is then overwritten by copiarA, so its flags
		// end up equal to this object's.
		ConfiguracionDeSeccionMiCuentaDTO resultado = new ConfiguracionDeSeccionMiCuentaDTO(); 
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	@Override
	public ConfiguracionDeSeccionMiCuentaDTO duplicar() {
		// The no-argument form always asks for a complete copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(ConfiguracionDeSeccionMiCuentaDTO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copies its inherited state first and is the only step that receives the mode;
		// every flag below is copied the same way whatever mode is given.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// Flags are copied as the same Boolean references, including null, so a null flag stays
		// null in the copy and its tiene method returns false there too.
		entidadDuplicada.setVerSolapaMisDatosDeEmpresa(getVerSolapaMisDatosDeEmpresa());
		entidadDuplicada.setVerSolapaMisDatosDePersonaFisica(getVerSolapaMisDatosDePersonaFisica());
		entidadDuplicada.setVerSolapaMisListasDePrecio(getVerSolapaMisListasDePrecio());
		entidadDuplicada.setVerSolapaMisPedidos(getVerSolapaMisPedidos());
		entidadDuplicada.setVerSolapaMisExpensas(getVerSolapaMisExpensas());
		entidadDuplicada.setVerSolapaUltimosPagos(getVerSolapaUltimosPagos());
		entidadDuplicada.setVerSolapaEstadoDeCuenta(getVerSolapaEstadoDeCuenta());
		entidadDuplicada.setVerSolapaMisFavoritos(getVerSolapaMisFavoritos());
		entidadDuplicada.setVerSolapaMiHistorial(getVerSolapaMiHistorial());
		entidadDuplicada.setVerSolapaGestionDeDomicilios(getVerSolapaGestionDeDomicilios());
		entidadDuplicada.setVerSolapaNewsLetters(getVerSolapaNewsLetters());
	}
	
	/**
	 * Fills an existing target with a complete copy.
	 */
	public void copiarA(ConfiguracionDeSeccionMiCuentaDTO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Metodos de la clase
	@Override
	public String toString() {

		// Only the first five flags add text, and only when exactly TRUE; null and false both
		// leave their tab out.
		String texto = "Configuración de sección mi cuenta: ";

		if (Boolean.TRUE.equals(verSolapaMisDatosDeEmpresa)) {
			texto = texto + "Solapa Datos De EmpresaDTO | ";
		}
		if (Boolean.TRUE.equals(verSolapaMisDatosDePersonaFisica)) {
			texto = texto + "Solapa Datos De PersonaFisicaDTO | ";
		}
		if (Boolean.TRUE.equals(verSolapaMisListasDePrecio)) {
			texto = texto + "Solapa Listas De Precio | ";
		}
		if (Boolean.TRUE.equals(verSolapaMisPedidos)) {
			texto = texto + "Solapa Pedidos | ";
		}
		if (Boolean.TRUE.equals(verSolapaMisExpensas)) {
			// This entry has no trailing separator, so when expensas is on the text ends right
			// after it.
			texto = texto + "Solapa Expensas";
		}

		// With none of the five listed flags on, the result is just the prefix, which is then all
		// that compareTo compares.
		return texto;
	}

	// Getters
	
	public Boolean getVerSolapaMisDatosDeEmpresa() {
		return verSolapaMisDatosDeEmpresa;
	}

	public Boolean getVerSolapaMisDatosDePersonaFisica() {
		return verSolapaMisDatosDePersonaFisica;
	}

	public Boolean getVerSolapaMisListasDePrecio() {
		return verSolapaMisListasDePrecio;
	}

	public Boolean getVerSolapaMisPedidos() {
		return verSolapaMisPedidos;
	}

	public Boolean getVerSolapaMisExpensas() {
		return verSolapaMisExpensas;
	}
	

	public Boolean getVerSolapaUltimosPagos() {
		return verSolapaUltimosPagos;
	}

	public Boolean getVerSolapaEstadoDeCuenta() {
		return verSolapaEstadoDeCuenta;
	}

	public Boolean getVerSolapaMisFavoritos() {
		return verSolapaMisFavoritos;
	}

	public Boolean getVerSolapaMiHistorial() {
		return verSolapaMiHistorial;
	}

	public Boolean getVerSolapaGestionDeDomicilios() {
		return verSolapaGestionDeDomicilios;
	}

	public Boolean getVerSolapaNewsLetters() {
		return verSolapaNewsLetters;
	}

	
	// Setters
	
	public void setVerSolapaMisDatosDeEmpresa(Boolean verSolapaMisDatosDeEmpresa) {
		// Setters accept null, which turns the matching tiene method false.
		this.verSolapaMisDatosDeEmpresa = verSolapaMisDatosDeEmpresa;
	}

	public void setVerSolapaMisDatosDePersonaFisica(Boolean verSolapaMisDatosDePersonaFisica) {
		this.verSolapaMisDatosDePersonaFisica = verSolapaMisDatosDePersonaFisica;
	}

	public void setVerSolapaMisListasDePrecio(Boolean verSolapaMisListasDePrecio) {
		this.verSolapaMisListasDePrecio = verSolapaMisListasDePrecio;
	}

	public void setVerSolapaMisPedidos(Boolean verSolapaMisPedidos) {
		this.verSolapaMisPedidos = verSolapaMisPedidos;
	}

	public void setVerSolapaMisExpensas(Boolean verSolapaMisExpensas) {
		this.verSolapaMisExpensas = verSolapaMisExpensas;
	}

	public void setVerSolapaUltimosPagos(Boolean verSolapaUltimosPagos) {
		this.verSolapaUltimosPagos = verSolapaUltimosPagos;
	}

	public void setVerSolapaEstadoDeCuenta(Boolean verSolapaEstadoDeCuenta) {
		this.verSolapaEstadoDeCuenta = verSolapaEstadoDeCuenta;
	}

	public void setVerSolapaMisFavoritos(Boolean verSolapaMisFavoritos) {
		this.verSolapaMisFavoritos = verSolapaMisFavoritos;
	}

	public void setVerSolapaMiHistorial(Boolean verSolapaMiHistorial) {
		this.verSolapaMiHistorial = verSolapaMiHistorial;
	}

	public void setVerSolapaGestionDeDomicilios(Boolean verSolapaGestionDeDomicilios) {
		this.verSolapaGestionDeDomicilios = verSolapaGestionDeDomicilios;
	}

	public void setVerSolapaNewsLetters(Boolean verSolapaNewsLetters) {
		this.verSolapaNewsLetters = verSolapaNewsLetters;
	}

	

}
