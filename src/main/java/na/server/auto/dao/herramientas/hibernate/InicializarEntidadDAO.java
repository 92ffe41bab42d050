package na.server.auto.dao.herramientas.hibernate;

import java.util.List;

import org.hibernate.Hibernate;

import na.server.auto.dao.modelo.clases.articulos.MarcaDAO;
import na.server.auto.dao.modelo.clases.historial.conversaciones.ConversacionSocialSimpleDAO;
import na.server.auto.dao.modelo.clases.historial.conversaciones.MensajeDeConversacionSocialDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.VendedorDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ComportamientoDeImpresionDeClaseDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ConfiguracionDeAdministradorDeEntidadesDAO;
import na.server.auto.dao.modelo.clases.ventas.online.PublicacionOnlineDAO;
import na.server.auto.dao.modelo.clases.ventas.online.etiquetas.TipoEtiquetaDePublicacionOnlineDAO;
import na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders.ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO;
import na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders.DatoDeComponenteWebSlideDAO;
import na.server.auto.dao.modelo.clases.vista.web.componentes.ComponenteWebHTMLDAO;
import na.server.auto.dao.modelo.clases.web.DatosDeFormularioDAO;

/**
 * Loads lazy associations: an entity comes back unproxied (null stays null), a list comes back loaded.
 */
public class InicializarEntidadDAO {

	@SuppressWarnings("unchecked")
	private static <T> T inicializar(T entidad) {
		return entidad == null ? null : (T) Hibernate.unproxy(entidad);
	}

	private static <T> List<T> inicializar(List<T> entidades) {
		Hibernate.initialize(entidades);
		return entidades;
	}

	// **** persistencia ****
	public static UsuarioDAO inicializarUsuarioDAO(UsuarioDAO entidad) {
		return inicializar(entidad);
	}

	public static List<UsuarioDAO> inicializarUsuarioDAO(List<UsuarioDAO> entidades) {
		return inicializar(entidades);
	}

	// **** chunk A ****

	// **** chunk B ****

	// **** chunk C ****

	// **** chunk D ****

	// **** chunk E ****

	// **** chunk F ****

	// **** chunk G ****
	public static ComponenteWebHTMLDAO inicializarComponenteWebHTMLDAO(ComponenteWebHTMLDAO entidad) {
		return inicializar(entidad);
	}

	public static List<ComportamientoDeImpresionDeClaseDAO> inicializarComportamientoDeImpresionDeClaseDAO(List<ComportamientoDeImpresionDeClaseDAO> entidades) {
		return inicializar(entidades);
	}

	public static ConfiguracionDeAdministradorDeEntidadesDAO inicializarConfiguracionDeAdministradorDeEntidadesDAO(ConfiguracionDeAdministradorDeEntidadesDAO entidad) {
		return inicializar(entidad);
	}

	public static ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO inicializarConfiguracionDeVistaDeComponenteWebSliderPuntualDAO(ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO entidad) {
		return inicializar(entidad);
	}

	public static ConversacionSocialSimpleDAO inicializarConversacionSocialSimpleDAO(ConversacionSocialSimpleDAO entidad) {
		return inicializar(entidad);
	}

	public static DatoDeComponenteWebSlideDAO inicializarDatoDeComponenteWebSlideDAO(DatoDeComponenteWebSlideDAO entidad) {
		return inicializar(entidad);
	}

	public static DatosDeFormularioDAO inicializarDatosDeFormularioDAO(DatosDeFormularioDAO entidad) {
		return inicializar(entidad);
	}

	public static MarcaDAO inicializarMarcaDAO(MarcaDAO entidad) {
		return inicializar(entidad);
	}

	public static MensajeDeConversacionSocialDAO inicializarMensajeDeConversacionSocialDAO(MensajeDeConversacionSocialDAO entidad) {
		return inicializar(entidad);
	}

	public static PublicacionOnlineDAO inicializarPublicacionOnlineDAO(PublicacionOnlineDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoEtiquetaDePublicacionOnlineDAO inicializarTipoEtiquetaDePublicacionOnlineDAO(TipoEtiquetaDePublicacionOnlineDAO entidad) {
		return inicializar(entidad);
	}

	public static VendedorDAO inicializarVendedorDAO(VendedorDAO entidad) {
		return inicializar(entidad);
	}

	// **** services ****
}
