package na.server.auto.dao.modelo.clases.legal;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Oficina Legal
 *
 */
@Entity
@Table(name="oficinalegal", indexes={
	@Index(columnList="bajalogica_long", name="indice_4476"),
	@Index(columnList="bajalogica", name="indice_4477"),
	@Index(columnList="altalogica_long", name="indice_4478"),
	@Index(columnList="fechadeultimamodificacion_long", name="indice_4479"),
	@Index(columnList="iduniversal", name="indice_4480"),
	@Index(columnList="id", name="indice_4482"),
	@Index(columnList="iddeservidor", name="indice_4483"),
	@Index(columnList="id, iddeservidor", name="indice_4484")
})
@Inheritance(strategy=InheritanceType.JOINED)
 public class OficinaLegalDAO extends EntidadPersistenteDAO {



	private String nombre = null;
	private FueroDAO fuero = null;
	private DomicilioDAO domicilio = null;

	public OficinaLegalDAO() {
		super();
	}
	public OficinaLegalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	public OficinaLegalDAO(Long id) {
		super(id);
	}

	/**
	 * Este método otorga información global si la instancia no es nula y si
	 * todos las colecciones anidadas están inicialiadas
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()){
			return false;
		}
		// domicilio is owned through a cascading one-to-one, so it must be saved as well. fuero is
		// only a reference and is not checked.
		if(this.tieneDomicilio() && !this.getDomicilioInicializado().estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	/**
	 * @return Verdadero si tiene nombre
	 */
	public boolean tieneNombre(){
		// An empty string counts as no name, even though it satisfies the NOT NULL column.
		return nombre!=null && !nombre.isEmpty();
	}
	// separador is a regular expression, as in String.split, so "." or "|" need escaping. An unset
	// name yields an empty array.
	@Transient
	public String[] getNombre(String separador) {
		if(tieneNombre())
			return nombre.split(separador);
		else
			return (new String[0]);
	}

	// Returns nombre unchanged, null included, when it is unset or not longer than longitud.
	public String getNombre(int longitud){
		if(tieneNombre() && this.getNombre().length() > longitud){
			return nombre.substring(0, longitud);
		}
			return this.getNombre();
	}
	// Clamps the end to the name length. For "Fuero Civil" (11 chars), (6, 20) gives "Civil" and
	// (0, 5) gives "Fuero". A start at or past the end gives "". posicionInicial must be
	// non-negative and not above posicionFinal.
	public String getNombre(int posicionInicial, int posicionFinal){
		if(tieneNombre() && this.getNombre().length() > posicionFinal){
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if(tieneNombre() && this.getNombre().length() > posicionInicial){
			return nombre.substring(posicionInicial);
		}
		return "";
	}
	/**
	 * @return true si fuero contiene un FueroDAO
	 */
	public boolean tieneFuero(){
		return fuero != null;
	}

	/**
	 * @return true si domicilio contiene un DomicilioDAO
	 */
	public boolean tieneDomicilio(){
		return domicilio != null;
	}

	// Orders by nombre through toString, ignoring accents. A null argument sorts first.
	@Override
	public int compareTo(Object obj) {
		if(obj!=null) {
			// Sin acentos
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}else {
			// este es mayor
			return 1;
		}
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A saved instance uses the inherited hash alone, as equals compares saved instances by id.
		if(estaPersistido())
			return result;
		// Otherwise only nombre is added to the inherited hash, matching the unsaved branch of equals.
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if(!equalsPorClass(obj))
			return false;
		OficinaLegalDAO other = (OficinaLegalDAO) obj;
		// Two saved instances are equal by id alone, whatever their names.
		if(estaPersistido() && other.estaPersistido()){
			return igualPorId(other);
		}
		if(!super.equals(obj)) return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		return true;
	}

	/**
	 * Duplica la oficina legal; la copia se hace siempre en modalidad completa
	 * @param modalidadDeCopia
	 * @return
	 */
	@Override
	public OficinaLegalDAO duplicar(ModalidadDeCopia modalidadDeCopia){

		// Crea la instancia
		OficinaLegalDAO resultado = new OficinaLegalDAO();

		// Copia todos los atributos propios a la nueva instancia
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}

	@Override
	public OficinaLegalDAO duplicar(){
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia según modalidadDeCopia al objeto destino.
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 */
	public void copiarA(OficinaLegalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		// Inherited fields are copied first. nombre is copied even when null, while fuero and
		// domicilio are duplicated with the given mode instead of shared as in clonarDAO.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(this.getNombre());
		if(this.tieneFuero())
			entidadDuplicada.setFuero( this.getFueroInicializado().duplicar(modalidadDeCopia) );
		if(this.tieneDomicilio())
			entidadDuplicada.setDomicilio( this.getDomicilioInicializado().duplicar(modalidadDeCopia) );
	}

	/**
	 * Copia completa al objeto destino
	 */
	public void copiarA(OficinaLegalDAO entidadDuplicada){
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Devuelve una copia de la presente entidad
	 * solo con los atributos propios (sin nada anidado)
	 */
	public OficinaLegalDAO clonar(){
		// Copies nombre, but not the users, fuero or domicilio. clonarDAO includes those.
		OficinaLegalDAO resultado = new OficinaLegalDAO();

		//EntidadPersistenteDAO
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());

		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());

		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		//OficinaLegalDAO
		resultado.setNombre(this.getNombre());

		return resultado;
	}
	/**
	 * Devuelve una Oficina Legal sin filtros de baja/altaLogica y superior
	 */
	public OficinaLegalDAO clonarDAO(){
		// fuero and domicilio are assigned by reference, so the clone and the original point at
		// the same instances.
		OficinaLegalDAO resultado = new OficinaLegalDAO();

		//EntidadPersistenteDAO
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());


		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());

		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());


		//OficinaLegalDAO
		resultado.setNombre(this.getNombre());
		resultado.setFuero(this.getFuero());
		resultado.setDomicilio(this.getDomicilio());

		return resultado;
	}

	/**
	 * Define la impresión en pantalla (String) de la oficina legal.
	 */
	@Override @Transient
	public String toString() {
		// Returns null while nombre is unset.
		return this.getNombre();
	}



	/**
	 * Inicializar Nombre
	 * @return Nombre
	 */
	@Transient
	public String getNombreInicializadoOCreado(){
		// Sets the field itself. An empty name passes the NOT NULL column, but tieneNombre still
		// reports false.
		if(this.nombre==null)
			this.nombre="";
		return this.getNombre();
	}

	/**
	 * Inicializar el Fuero
	 */
	@Transient
	public FueroDAO getFueroInicializado() {
		// @Transient keeps this out of the mapping, since persistence reads properties from the
		// getters. The field is replaced by the initializer's result.
		this.fuero = InicializarEntidadDAO.inicializarFueroDAO(this.getFuero());
		return this.fuero;
	}
	/**
	 * Crea el Fuero si es nulo y lo inicializa
	 */
	@Transient
	public FueroDAO getFueroInicializadoOCreado() {
		if(this.fuero==null)
			this.fuero = new FueroDAO();
		return this.getFueroInicializado();
	}
	/**
	 * Inicializar Domicilio
	 * @return DomicilioDAO
	 */
	@Transient
	public DomicilioDAO getDomicilioInicializado() {
		this.domicilio = InicializarEntidadDAO.inicializarDomicilioDAO(this.getDomicilio());
		return this.domicilio;
	}

	@Transient
	public DomicilioDAO getDomicilioInicializadoOCreado() {
		if(this.domicilio==null)
			this.domicilio = new DomicilioDAO();
		return this.getDomicilioInicializado();
	}

	// GETTERS GRUPO 1

	@NotNull
	@Basic(optional=false)
	@Column(nullable=false, columnDefinition="character varying(255) NOT NULL")
	public String getNombre() {
		// Backed by a NOT NULL varchar(255) column and @NotNull, so a name is required before
		// saving.
		return nombre;
	}

	// No cascade, so fuero is not saved along with the office.
	@ManyToOne(fetch=FetchType.LAZY)
	public FueroDAO getFuero() {
		return fuero;
	}

	// With cascade ALL, domicilio is saved and removed together with the office, which is why
	// estaPersistidoEnCascada checks it.
	@OneToOne(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public DomicilioDAO getDomicilio() {
		return domicilio;
	}

	/**
	 * Devuelve una lista de entidades purs asociadas a esta instancia
	 * de OficinaLegalDAO
	 */
	@Override @ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden to attach the mapping to this entity. With cascade ALL, saving or deleting
		// the office is propagated to these configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// SETTERS


	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setFuero(FueroDAO fuero) {
		this.fuero = fuero;
	}

	public void setDomicilio(DomicilioDAO domicilio) {
		this.domicilio = domicilio;
	}

} // final de la clase
