/*
 * Maps one proportion as a JPA entity on the proporcionportipodeelementodeventa table: a double
 * that defaults to 1.0, plus an optional lazy many-to-one link to a TipoDeElementoDeVentaDAO. The
 * JPA annotations sit on the getters, so the mapping uses property access, and helper getters are
 * marked @Transient to stay out of the schema. Equality and hashing depend on estaPersistido():
 * two persisted objects compare by id, while unsaved ones compare by inherited state plus the
 * proportion. The three copy paths differ in depth: duplicar/copiarA duplicate the linked type,
 * clonarDAO shares its reference, and clonar leaves it out.
 */
package na.server.auto.dao.modelo.clases.articulos;

import java.math.BigDecimal;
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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance gives any subclass entity its own table, joined to this one by primary key,
 * instead of adding its columns here.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "proporcionportipodeelementodeventa", indexes = { @Index(columnList = "tipodeelementodeventa_id", name = "indice_509"), @Index(columnList = "bajalogica_long", name = "indice_510"), @Index(columnList = "bajalogica", name = "indice_511"), @Index(columnList = "altalogica_long", name = "indice_512"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_513"), @Index(columnList = "iduniversal", name = "indice_514"), @Index(columnList = "id", name = "indice_516"), @Index(columnList = "iddeservidor", name = "indice_517"), @Index(columnList = "id, iddeservidor", name = "indice_518") })
public class ProporcionPorTipoDeElementoDeVentaDAO extends EntidadPersistenteDAO {

	// Null means no type is linked; tieneTipoDeElementoDeVenta tests exactly this, and copiarA and
	// estaPersistidoEnCascada skip the link when it is null.
	private TipoDeElementoDeVentaDAO tipoDeElementoDeVenta = null;
	// Starts at 1.0 so that a new object matches the database default declared on its getter's
	// column.
	private double proporcionPuntualPorProyecto = 1.0d;

	public ProporcionPorTipoDeElementoDeVentaDAO() {
	}

	public ProporcionPorTipoDeElementoDeVentaDAO(IDCompuestoDAO iDCompuesto){
		super(iDCompuesto);
	}

	public ProporcionPorTipoDeElementoDeVentaDAO(Long id){
		super(id);
	}

	/**
	* Devuelve true si el objeto y todos los atributos que no son tipos java basicos y formen parte de un campo persistente estan persistidos
	* @return boolean
	*/
	@Override
	public boolean estaPersistidoEnCascada() {
		// Returns false as soon as the inherited state is not persisted. Only after that is the
		// linked type checked, and then with estaPersistido, one level deep, not with a cascading
		// check of its own links.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		if (tieneTipoDeElementoDeVenta() && !tipoDeElementoDeVenta.estaPersistido()) {
			return false;
		}
		return true;
	}

	public boolean tieneTipoDeElementoDeVenta() {
		return tipoDeElementoDeVenta != null;
	}

	// Marked @Transient because, with property access, a get-prefixed method would otherwise be
	// mapped as a column. new BigDecimal(double) keeps the exact binary value: 1.0 becomes 1,
	// while 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625.
	@Transient
	public BigDecimal getProporcionPuntualPorProyectoComoBigDecimal() {
		return new BigDecimal(proporcionPuntualPorProyecto);
	}


	/**
	* Comparar con otro ProporcionPorTipoDeElementoDeVenta
	* @param o {@link Object}
	* @return devuelve int
	*/
	@Override
	public int compareTo(Object o) {
		// Both toString texts pass through CaracteresUtilesDTO.desacentuar and are then compared
		// as strings, not as numbers. So "Proporcion: 10.0" sorts before "Proporcion: 2.0",
		// because '1' < '2'. A null argument returns 1, which places this object after null.
		if (o != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		}
		return 1;
	}

	/**
	 * Cálculo de Hash Code
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
    	int result = super.hashCode();
		// Unsaved objects mix in the proportion. Once estaPersistido() is true, only the inherited
		// hash counts, so the value can differ before and after the entity is saved.
		if (!estaPersistido()) {
			result = prime * result + Double.valueOf(proporcionPuntualPorProyecto).hashCode();
		}
		return result;
	}

	/**
	 * Comprobar que los equals se toman solamente por la propia clase
	 * @param obj {@link Object}
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj)) {
			return false;
		}
		ProporcionPorTipoDeElementoDeVentaDAO other = (ProporcionPorTipoDeElementoDeVentaDAO)obj;
		// Two persisted objects are equal exactly when igualPorId says so, and the proportion is
		// ignored. In every other case the inherited equals must hold and the proportions must
		// match.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 are not equal.
		if (!Double.valueOf(proporcionPuntualPorProyecto).equals(other.proporcionPuntualPorProyecto)) {
			return false;
		}
		return true;
	}

	/**
	 * Crea una instancia nueva del objeto, con los mismos valores.
	 * @param modalidadDeCopia {@link ModalidadDeCopia}
	 * @return ProporcionPorTipoDeElementoDeVenta
	 */
	@Override
	public ProporcionPorTipoDeElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds an empty instance and lets copiarA fill it, so all the copy rules live in
		// copiarA.
		ProporcionPorTipoDeElementoDeVentaDAO resultado = new ProporcionPorTipoDeElementoDeVentaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/**
	 * Crea una instancia nueva del objeto, con los mismos valores.
	 * @return ProporcionPorTipoDeElementoDeVenta
	 */
	@Override
	public ProporcionPorTipoDeElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos de este objeto sobre "entidadDuplicada".
	 * @param entidadDuplicada {@link ProporcionPorTipoDeElementoDeVentaDAO}
	 * @param modalidadDeCopia {@link ModalidadDeCopia}
	 */
	public void copiarA(ProporcionPorTipoDeElementoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The linked type is duplicated with the same ModalidadDeCopia, not shared, and it is read
		// through the initialized getter so that it is loaded first. With no link, the copy keeps
		// its own null.
		if (tieneTipoDeElementoDeVenta()) {
			entidadDuplicada.setTipoDeElementoDeVenta(getTipoDeElementoDeVentaInicializado().duplicar(modalidadDeCopia));		
		}
		entidadDuplicada.setProporcionPuntualPorProyecto(getProporcionPuntualPorProyecto());
	}

	/**
	 * Copia los atributos de este objeto sobre "entidadDuplicada".
	 * @param entidadDuplicada {@link ProporcionPorTipoDeElementoDeVentaDAO}
	 */
	public void copiarA(ProporcionPorTipoDeElementoDeVentaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona los atributos sin "clonar" al objeto.
	 * @return ProporcionPorTipoDeElementoDeVentaDAO
	 */
	public ProporcionPorTipoDeElementoDeVentaDAO clonar() {
		// Copies the inherited metadata and the proportion only. No id, no creation or
		// modification user and no linked type are set on the result.
		ProporcionPorTipoDeElementoDeVentaDAO resultado = new ProporcionPorTipoDeElementoDeVentaDAO();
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
		resultado.setProporcionPuntualPorProyecto(getProporcionPuntualPorProyecto());
		return resultado;
	}

	/**
	 * Clona los DAO sin "clonar" al objeto.
	 * @return ProporcionPorTipoDeElementoDeVentaDAO
	 */
	public ProporcionPorTipoDeElementoDeVentaDAO clonarDAO() {
		// Does what clonar does, plus the two user fields; the linked type is shared by reference
		// rather than duplicated.
		ProporcionPorTipoDeElementoDeVentaDAO resultado = new ProporcionPorTipoDeElementoDeVentaDAO();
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
		resultado.setTipoDeElementoDeVenta(getTipoDeElementoDeVenta());
		resultado.setProporcionPuntualPorProyecto(getProporcionPuntualPorProyecto());
		return resultado;
	}

	/**
	 * Obtiene un valor para este objeto.
	 * @return texto
	 */
	@Override
	@Transient
	public String toString() {
		// compareTo relies on this text, so changing the format changes the sort order.
		return "Proporcion: " + proporcionPuntualPorProyecto;
	}

	/**
	 * Actualiza este DAO con los datos de otro.
	 * @param proporcionPorTipoDeElementoDeVentaActual {@link ProporcionPorTipoDeElementoDeVentaDAO}
	 */
	@Transient
	public void actualizar(ProporcionPorTipoDeElementoDeVentaDAO proporcionPorTipoDeElementoDeVentaActual) {
		// Overwrites only the link and the proportion, keeping this object's id and metadata.
		// Reading the source through its initialized getter also replaces the source's own field.
		// A null argument throws NullPointerException.
		tipoDeElementoDeVenta = proporcionPorTipoDeElementoDeVentaActual.getTipoDeElementoDeVentaInicializado();
		proporcionPuntualPorProyecto = proporcionPorTipoDeElementoDeVentaActual.getProporcionPuntualPorProyecto();
	}

	/**
	 * Obtiene el TipoDeElementoDeVentaDAO inicializado.
	 * @return {@link TipoDeElementoDeVentaDAO}
	 */
	@Transient
	public TipoDeElementoDeVentaDAO getTipoDeElementoDeVentaInicializado() {
		// The field is replaced by whatever InicializarEntidadDAO returns, so this getter changes
		// state; copiarA and actualizar go through it before using the link.
		tipoDeElementoDeVenta = InicializarEntidadDAO.inicializarTipoDeElementoDeVentaDAO(getTipoDeElementoDeVenta());
		return tipoDeElementoDeVenta;
	}

	// When nothing is linked, a new TipoDeElementoDeVentaDAO is stored in the field first. The
	// result is therefore the object this entity now holds, not a detached instance.
	@Transient
	public TipoDeElementoDeVentaDAO getTipoDeElementoDeVentaInicializadoOCreado() {
		if (tipoDeElementoDeVenta == null) {
			tipoDeElementoDeVenta = new TipoDeElementoDeVentaDAO();
		}
		return getTipoDeElementoDeVentaInicializado();
	}

	// Lazy loading means the value may not be loaded yet; callers that need its data use the
	// @Transient initializing helpers above.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeElementoDeVentaDAO getTipoDeElementoDeVenta() {
		return tipoDeElementoDeVenta;
	}

	// The column definition also gives the database a default of 1.0, matching the field
	// initializer.
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '1.0'::double precision")
	@NotNull
	public double getProporcionPuntualPorProyecto() {
		return proporcionPuntualPorProyecto;
	}

	// Re-declared only to attach the mapping on this entity. Cascade ALL makes persist, merge and
	// remove on this row apply to the linked configurations as well.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTipoDeElementoDeVenta(TipoDeElementoDeVentaDAO tipoDeElementoDeVenta) {
		this.tipoDeElementoDeVenta = tipoDeElementoDeVenta;
	}

	public void setProporcionPuntualPorProyecto(double proporcionPuntualPorProyecto) {
		this.proporcionPuntualPorProyecto = proporcionPuntualPorProyecto;
	}

	// A null argument throws NullPointerException. Digits beyond double precision are rounded to
	// the nearest double.
	public void setProporcionPuntualPorProyectoComoBigDecimal(BigDecimal proporcion) {
		this.proporcionPuntualPorProyecto = proporcion.doubleValue();
	}

}
