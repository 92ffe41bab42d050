/*
 * Maps a document proforma as a database entity that records the user who generates it, the user
 * who approves it and a free-text observations field. It is stored in its own table, joined to the
 * EntidadPersistenteDAO hierarchy. Both users are lazy many-to-one links, so the ...Inicializado
 * getters pass them through InicializarEntidadDAO and store the returned object back in the field.
 * The observation helpers split, truncate or slice the text. Copying differs by route: copiarA
 * duplicates each present user, clonarDAO reuses the same user objects, and clonar leaves the
 * users out.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "proformadedocumento", indexes = { @Index(columnList = "bajalogica_long", name = "indice_2279"),
		@Index(columnList = "bajalogica", name = "indice_2280"),
		@Index(columnList = "altalogica_long", name = "indice_2281"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_2282"),
		@Index(columnList = "iduniversal", name = "indice_2283"), @Index(columnList = "id", name = "indice_2285"),
		@Index(columnList = "iddeservidor", name = "indice_2286"),
		@Index(columnList = "id, iddeservidor", name = "indice_2287") })
@Inheritance(strategy = InheritanceType.JOINED) // patron persistencia joined
public class ProformaDeDocumentoDAO extends EntidadPersistenteDAO
{
	/* campos */
	private UsuarioDAO usuarioQueGenera = null;
	private UsuarioDAO usuarioQueAprueba = null;
	// Observation text; the column holds up to 255 characters and allows null.
	private String obervaciones = null;
	/* fin campos */

	/* contructores */
	public ProformaDeDocumentoDAO() { }

	public ProformaDeDocumentoDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public ProformaDeDocumentoDAO(Long id)
	{
		super(id);
	}
	/* fin contructores */

	/* comportamiento propio de dao */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Adds no check of its own, so callers get exactly the superclass result.
		if(!super.estaPersistidoEnCascada()) return false;

		return true;
	}
	
	/* comportamiento propio de la clase */
	
	public boolean tieneUsuarioQueGenera()
	{
		return usuarioQueGenera!=null;
	}

	public boolean tieneUsuarioQueAprueba()
	{
		return usuarioQueAprueba!=null;
	}

	public boolean tieneObervaciones()
	{
		// Empty text counts as absent, so "" and null behave alike in the helpers below.
		return obervaciones!=null && !obervaciones.isEmpty();
	}

	/* obervaciones */
	@Transient
	public String[] getObervaciones(String separador)
	{
		// split takes a regular expression; with no text the result is an empty array, not null.
		if(tieneObervaciones()) return obervaciones.split(separador);
		else return new String[0];
	}
	
	public String getObervaciones(int longitud)
	 {
	   // Truncates only when the text is longer: "Pendiente de firma" with 9 gives "Pendiente",
	   // while null text comes back as null.
	   if(tieneObervaciones() && getObervaciones().length()>longitud)
	   {
	     return  obervaciones.substring(0,longitud);
	   }
	   else
	       return getObervaciones();
	 }

	public String getObervaciones(int posicionInicial, int posicionFinal)
	 {
	   // For "Revisado" (8 characters), (0,3) gives "Rev", (3,20) gives "isado" and (9,12) gives
	   // "". Null text also yields "".
	   if(tieneObervaciones() && getObervaciones().length()> posicionFinal)
	   {
	     return obervaciones.substring(posicionInicial, posicionFinal);
	   }
	   else if(tieneObervaciones() && getObervaciones().length()> posicionInicial)
	   {
	       return obervaciones.substring(posicionInicial);
	   }
	   else
	         return "";
	 }
	/* fin obervaciones */
	
	/* compareTo */
	@Override
	public int compareTo(Object obj)
	{
		int diff = 0;

		if(obj!=null)
		{
			// Orders by the toString text of both objects after CaracteresUtilesDTO.desacentuar. A
			// null argument returns 1, placing this instance after it.
			diff = CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else diff = 1;

		return diff;
	}
	/* fin compareTo */

	/* duplicacion */
	@Override
	public ProformaDeDocumentoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// The copy goes into a new instance; see copiarA for how the users are handled.
		ProformaDeDocumentoDAO resultado = new ProformaDeDocumentoDAO();

		copiarA(resultado,ModalidadDeCopia.COMPLETA);

		return resultado;
	}

	@Override
	public ProformaDeDocumentoDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	/* propios */
	public void copiarA(ProformaDeDocumentoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia)
	{
		super.copiarA(entidadDuplicada,modalidadDeCopia);

		// Each present user is fetched through its initializing getter, which also replaces this
		// instance's field with the returned object, and is then duplicated in the same mode. An
		// absent user leaves the target's field as it was.
		if(tieneUsuarioQueGenera()) entidadDuplicada.setUsuarioQueGenera(getUsuarioQueGeneraInicializado().duplicar(modalidadDeCopia));
		if(tieneUsuarioQueAprueba()) entidadDuplicada.setUsuarioQueAprueba(getUsuarioQueApruebaInicializado().duplicar(modalidadDeCopia));
		entidadDuplicada.setObervaciones(getObervaciones());
	}

	public void copiarA(ProformaDeDocumentoDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}

	/* clonacion */
	public ProformaDeDocumentoDAO clonar()
	{
		// Copies the base fields by hand plus the observations only. The id, the audit users and
		// the generating and approving users are not set on the result.
		ProformaDeDocumentoDAO resultado = new ProformaDeDocumentoDAO();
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

		resultado.setObervaciones(getObervaciones());

		return resultado;
	}

	/* clona tambien los usuarios de creacion, de ultima modificacion, que genera y que aprueba */
	public ProformaDeDocumentoDAO clonarDAO()
	{
		ProformaDeDocumentoDAO resultado = new ProformaDeDocumentoDAO();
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

		// These are the same UsuarioDAO objects, not duplicates, so the clone and the source point
		// at identical users.
		resultado.setUsuarioQueGenera(getUsuarioQueGenera());
		resultado.setUsuarioQueAprueba(getUsuarioQueAprueba());
		resultado.setObervaciones(getObervaciones());

		return resultado;
	}

	@Transient
	public UsuarioDAO getUsuarioQueGeneraInicializado()
	{
		// Whatever inicializarUsuarioDAO returns replaces the field, so later reads through
		// getUsuarioQueGenera see that object.
		usuarioQueGenera = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioQueGenera());
		return usuarioQueGenera;
	}
	
	@Transient
	public UsuarioDAO getUsuarioQueGeneraInicializadoOCreado()
	{
		// Creating an empty UsuarioDAO first means the initializer never receives null here, and
		// the new user stays in the field.
		if(usuarioQueGenera == null)
		{
			usuarioQueGenera = new UsuarioDAO();
		}

		return getUsuarioQueGeneraInicializado();
	}

	@Transient
	public UsuarioDAO getUsuarioQueApruebaInicializado()
	{
		// Same pattern as the generating user: the returned object is written back to the field.
		usuarioQueAprueba = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioQueAprueba());
		return usuarioQueAprueba;
	}
	
	@Transient
	public UsuarioDAO getUsuarioQueApruebaInicializadoOCreado()
	{
		// Ensures a user exists before initialization by keeping a new empty one in the field.
		if(usuarioQueAprueba == null)
		{
			usuarioQueAprueba = new UsuarioDAO();
		}

		return getUsuarioQueApruebaInicializado();
	}

	@Transient
	public String getObervacionesInicializadoOCreado()
	{
		// Writes "" into the field, so this call changes the instance; tieneObervaciones still
		// reports false afterwards.
		if(obervaciones==null) 
			{obervaciones = "";}
		
		return getObervaciones();
	}

	/* getter */
	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueGenera()
	{
		return usuarioQueGenera;
	}
	
	// Loaded lazily, so until it is initialized the returned object may be a Hibernate proxy.
	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueAprueba()
	{
		return usuarioQueAprueba;
	}
	
	@Column(columnDefinition = "character varying(255)")
	public String getObervaciones()
	{
		return obervaciones;
	}

	// Overridden to attach the mapping. The link is loaded lazily, and persist, merge, remove,
	// refresh and detach on this entity cascade to the configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}

	/* setter */
	public void setUsuarioQueGenera(UsuarioDAO usuarioQueGenera)
	{
		this.usuarioQueGenera = usuarioQueGenera;
	}
	
	public void setUsuarioQueAprueba(UsuarioDAO usuarioQueAprueba)
	{
		this.usuarioQueAprueba = usuarioQueAprueba;
	}
	
	
	public void setObervaciones(String obervaciones)
	{
		this.obervaciones = obervaciones;
	}

}
