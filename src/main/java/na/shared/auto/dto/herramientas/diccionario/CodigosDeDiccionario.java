/*
 * Holds the general dictionary keys as string constants, so callers name a message by constant
 * instead of repeating its key text.
 */
package na.shared.auto.dto.herramientas.diccionario;

/**
 * Keys of the general entries of the dictionary (the file diccionario/diccionario.txt served with the client).
 */
public class CodigosDeDiccionario {

	/**
	 * The values, not the constant names, are the dictionary keys. Changing a value means its
	 * dictionary entry must carry the same new key, and the key text does not always match the
	 * constant name, as in this first one.
	 */
	public static final String CGDD_Abm_ConParametro = "CGDD.Abm.Con.Parametro";
	public static final String CGDD_Eliminar_Con_Parametro = "CGDD.Eliminar.Con.Parametro";
	public static final String CGDD_Eliminado_Con_Parametro = "CGDD.Eliminado.Con.Parametro";
	public static final String CGDD_PreguntaDeEliminar_Con_Parametro = "CGDD.PreguntaDeEliminar.Con.Parametro";
	public static final String CGDD_Alta_Con_Parametro = "CGDD.Alta.Con.Parametro";
	public static final String CGDD_Guardado_Exitoso_Con_Parametros = "CGDD.Guardado.Exitoso.Con.Parametros";
	public static final String CGDD_Guardando_Con_Parametro = "CGDD.Guardando.Con.Parametro";
	public static final String CGDD_Editando_Con_Parametro = "CGDD.Editando.Con.Parametro";
	public static final String CGDD_Datos_Actualizados = "CGDD.Datos.Actualizados";
	public static final String CGDD_Actualizando_Con_Parametro = "CGDD.Actualizando.Con.Parametro";
}
