/*
 * A JPA entity that links a class name (clase) to a lazily loaded, cascade-ALL many-to-many list
 * of ComportamientoDeImpresionDeClaseDAO print behaviours. Most reads go through
 * getComportamientosDeImpresionInicializado, which replaces a null list with an empty one and
 * passes it through InicializarEntidadDAO before returning it. The cascaded persisted check, the
 * membership test and the "precede" and "follow" filters all build on that getter. Helpers cut or
 * split clase. copiarA gives a copy its own list, while clonar and clonarDAO copy clase and the
 * base fields but leave the behaviour list unset.
 */
package na.server.auto.dao.modelo.clases.sistema.configuraciones;

@javax.persistence.Entity
@javax.persistence.Table(name = "configuraciondecomportamientodeimpresion", indexes = {
	@javax.persistence.Index(columnList = "bajalogica_long", name = "indice_10463"),
	@javax.persistence.Index(columnList = "bajalogica", name = "indice_10464"),
	@javax.persistence.Index(columnList = "altalogica_long", name = "indice_10465"),
	@javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_10466"),
	@javax.persistence.Index(columnList = "iduniversal", name = "indice_10467"),
	@javax.persistence.Index(columnList = "id", name = "indice_10469"),
	@javax.persistence.Index(columnList = "iddeservidor", name = "indice_10470"),
	@javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_10471")
})
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class ConfiguracionDeComportamientoDeImpresionDAO extends na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO  {

    private String clase = null;
    // Stays null until it is set or replaced through the initialising getter; the raw getter can
    // still return null.
    private java.util.List<ComportamientoDeImpresionDeClaseDAO> comportamientosDeImpresion = null;

    public ConfiguracionDeComportamientoDeImpresionDAO() {
    }

    public ConfiguracionDeComportamientoDeImpresionDAO(final na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
    }

    public ConfiguracionDeComportamientoDeImpresionDAO(final Long id) {
		super(id);
    }

    @Override
    public boolean estaPersistidoEnCascada() {
    	// The entity counts as persisted in cascade only if the base check and every behaviour in
    	// the list pass, and the loop stops at the first one that fails. Reading the list through
    	// the initialising getter can replace a null field with a list as a side effect.
    	boolean resultado = super.estaPersistidoEnCascada(); if (!resultado) return false;
    	
    	for (ComportamientoDeImpresionDeClaseDAO subEntidadPersistente : getComportamientosDeImpresionInicializado()) {
			resultado = subEntidadPersistente.estaPersistidoEnCascada(); if (!resultado) return false;
		}

    	return true;
    }
    
    
    // Returns false for both null and "".
    public boolean tieneClase() { return ((clase != null) && (!clase.isEmpty())); }

 
    @javax.persistence.Transient
	public String[] getClase(final String separador) {
		if (this.tieneClase()) {
		    // String.split treats separador as a regular expression, so "," on "A,B" gives
		    // ["A","B"], but a literal "." must be escaped.
		    return this.clase.split(separador);
		} else {
		    return new String[0];
		}
    }
    
    // Cuts to longitud characters, so "Factura" with 4 gives "Fact". When clase is longer,
    // longitud must not be negative. A null clase is returned as null.
    public String getClase(final int longitud) {
		if (tieneClase() && getClase().length() > longitud) {
		    return this.clase.substring(0, longitud);
		} else {
		    return getClase();
		}
    }
    
    // Worked examples with "Factura": (2,5) gives "ctu", (2,10) gives "ctura" because the text is
    // shorter than 10, and (8,10) gives "". Unlike getClase(int), a null or empty clase gives ""
    // rather than null. When clase is longer than posicionFinal, posicionInicial must not exceed
    // it.
    public String getClase(final int posicionInicial, final int posicionFinal) {
		if (tieneClase() && getClase().length() > posicionFinal) {
		    return this.clase.substring(posicionInicial, posicionFinal);
		} else if (tieneClase() && getClase().length() > posicionInicial) {
		    return this.clase.substring(posicionInicial);
		} else {
		    return "";
		}
    }
    
	public boolean tieneComportamientosDeImpresion() { return (!getComportamientosDeImpresionInicializado().isEmpty()); }
	// Matches by id through igualPorId, not through equals. entidadABuscar is dereferenced for
	// each element, so it must not be null when the list has entries.
	public boolean tieneEnComportamientosDeImpresion(final ComportamientoDeImpresionDeClaseDAO entidadABuscar) {
		for (ComportamientoDeImpresionDeClaseDAO entidadActual : getComportamientosDeImpresionInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) return true;
		}
		return false;
	}
    
    @Override
    public int compareTo(final Object obj) {
		if (obj != null) {
		    // Same text-based ordering as the other configuration entity: both sides are compared
		    // without accents, and a null argument sorts first.
		    return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString())); 
		} else {
		    return 1;
		}
    }
	
	@Override
	public ConfiguracionDeComportamientoDeImpresionDAO duplicar(final na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia) {
		final ConfiguracionDeComportamientoDeImpresionDAO resultado = new ConfiguracionDeComportamientoDeImpresionDAO();
	
		copiarA(resultado, modalidadDeCopia);
		
		return resultado;
	}
	
	@Override
	public ConfiguracionDeComportamientoDeImpresionDAO duplicar() {
		// The no-argument form always duplicates in COMPLETA mode.
		return duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	}
	
	// The copy gets its own list holding the same behaviours, so a change to one entity's list does
	// not show in the other.
	public void copiarA(final ConfiguracionDeComportamientoDeImpresionDAO entidadDuplicada, final na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia) {
		// The base fields are copied first, then clase as the same reference.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		entidadDuplicada.setClase(this.getClase());
		
		// A null list stays null in the copy rather than becoming an empty list.
		entidadDuplicada.setComportamientosDeImpresion(this.getComportamientosDeImpresion() == null ? null : new java.util.ArrayList<ComportamientoDeImpresionDeClaseDAO>(this.getComportamientosDeImpresion()));
	}
	
	public void copiarA(final ConfiguracionDeComportamientoDeImpresionDAO entidadDuplicada) {
		copiarA(entidadDuplicada, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	}
	
	// The behaviour list is not copied, so the clone's list starts as null; the creation and
	// last-modification users are also skipped.
	public ConfiguracionDeComportamientoDeImpresionDAO clonar() {
		final ConfiguracionDeComportamientoDeImpresionDAO resultado = new ConfiguracionDeComportamientoDeImpresionDAO();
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
		resultado.setClase(getClase());
		return resultado;
	}
	
	// Adds the two user fields that clonar skips, but still leaves the behaviour list null.
	public ConfiguracionDeComportamientoDeImpresionDAO clonarDAO() {
		final ConfiguracionDeComportamientoDeImpresionDAO resultado = new ConfiguracionDeComportamientoDeImpresionDAO();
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
		resultado.setClase(getClase());
		
		return resultado;
	}
    
	@javax.persistence.Transient
	public java.util.List<ComportamientoDeImpresionDeClaseDAO> getDocumentosRelacionadosParaAntecederEnLaImpresion() {
		java.util.List<ComportamientoDeImpresionDeClaseDAO> resultado = new java.util.ArrayList<ComportamientoDeImpresionDeClaseDAO> ();
		for (ComportamientoDeImpresionDeClaseDAO comportamientoDeImpresionDeClase : getComportamientosDeImpresionInicializado()) {
			if (comportamientoDeImpresionDeClase.getAntecederEnLaImpresion()) {
				resultado.add(comportamientoDeImpresionDeClase);
			}
		}
		return resultado;
	}

	@javax.persistence.Transient
	public java.util.List<ComportamientoDeImpresionDeClaseDAO> getDocumentosRelacionadosParaSucederEnLaImpresion() {
		java.util.List<ComportamientoDeImpresionDeClaseDAO> resultado = new java.util.ArrayList<ComportamientoDeImpresionDeClaseDAO> ();
		for (ComportamientoDeImpresionDeClaseDAO comportamientoDeImpresionDeClase : getComportamientosDeImpresionInicializado()) {
			if (comportamientoDeImpresionDeClase.getSucederEnLaImpresion()) {
				resultado.add(comportamientoDeImpresionDeClase);
			}
		}
		return resultado;
	}

	// Sets the list to null rather than clearing it; the next initialising read starts again from
	// a new empty list.
	public void limpiarComportamientosDeImpresion() { this.comportamientosDeImpresion = null; }


	@javax.persistence.Transient
	public String getClaseInicializadoOCreado() {
        // Side effect: a null clase is stored as "", so later reads of getClase, and so the mapped
        // value, become "" instead of null.
        if (this.clase == null) { this.clase = ""; }
		return getClase();
	}

    @javax.persistence.Transient
    public java.util.List<ComportamientoDeImpresionDeClaseDAO> getComportamientosDeImpresionInicializado() {
        // The null list is swapped for an empty one first so InicializarEntidadDAO gets a list.
        // The field is then reassigned to whatever that call returns, so callers should keep the
        // returned reference.
        if (this.comportamientosDeImpresion == null) { this.comportamientosDeImpresion = new java.util.ArrayList<ComportamientoDeImpresionDeClaseDAO>(); }

        this.comportamientosDeImpresion = na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO.inicializarComportamientoDeImpresionDeClaseDAO(getComportamientosDeImpresion());

        return this.comportamientosDeImpresion;
    }

    // Mapped as character varying(255) and nullable, unlike the NOT NULL columns of the desktop
    // configuration.
    @javax.persistence.Column(columnDefinition = "character varying(255)")
	public String getClase() { return clase; }
 	
	@javax.persistence.ManyToMany( fetch = javax.persistence.FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL )
	public java.util.List<ComportamientoDeImpresionDeClaseDAO> getComportamientosDeImpresion() { return comportamientosDeImpresion; }

	@Override
	@javax.persistence.ManyToMany( fetch = javax.persistence.FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL )
	public java.util.List<na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the lazy, cascade-ALL mapping on this entity; the value comes
		// from the superclass.
		return super.getConfiguracionesDeCuentasContables();
	}
	 	
	
	public void setClase(final String clase) { this.clase = clase; }

	// Stores the given reference itself, with no copy, so changes the caller makes to that list
	// show here.
	public void setComportamientosDeImpresion(final java.util.List<ComportamientoDeImpresionDeClaseDAO> comportamientosDeImpresion) { this.comportamientosDeImpresion = comportamientosDeImpresion; }

}
