package na.shared.core.etc.herramientas.constantes.enumerados;

/**
 * How deep duplicar and copiarA copy an entity; COMPLETA copies every attribute.
 */
public enum ModalidadDeCopia {
	COMPLETA
}
