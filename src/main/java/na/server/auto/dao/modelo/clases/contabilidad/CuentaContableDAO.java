/*
 * Persists an account record with names, codes, classification strings, flags and an optional
 * parent of the same type, so records can form a tree through cuentaContablePadre. Mapping
 * annotations sit on the getters, and each setter stores its value unchanged. duplicar creates an
 * empty instance and calls the CuentaContableDAO overload of copiarA. That overload first lets the
 * parent copy inherited state and then copies every field declared here. clonar and clonarDAO both
 * return such a duplicate in COMPLETA mode.
 */
package na.server.auto.dao.modelo.clases.contabilidad;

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

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Indexes each listed column of table cuentacontable, and id with iddeservidor also as a pair.
 * Under JOINED inheritance a subclass entity would keep its own columns in a separate table joined
 * on the key.
 */
@Entity
@Table(name = "cuentacontable", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91052"),
		@Index(columnList = "bajalogica", name = "indice_91053"),
		@Index(columnList = "altalogica_long", name = "indice_91054"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91055"),
		@Index(columnList = "iduniversal", name = "indice_91056"),
		@Index(columnList = "id", name = "indice_91057"),
		@Index(columnList = "iddeservidor", name = "indice_91058"),
		@Index(columnList = "id, iddeservidor", name = "indice_91059") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaContableDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String nombre = null;
	private String codigo = null;
	private String codigoConcatenado = null;
	private String codigoDeBusqueda = null;
	// A null parent marks an account at the top of the tree. Copies hold the same parent object,
	// not a copy of it.
	private CuentaContableDAO cuentaContablePadre = null;
	// This flag and the other Boolean wrappers stay null until set, so each has three states:
	// true, false and not set.
	private Boolean esCuentaContableEstructural = null;
	private String clasificacionDeEstructuraDeCuentaContable = null;
	private String tipoDeCuentaContable = null;
	private Boolean ingresaPorDefectoEnLaLeyenda = null;
	private Boolean repitePorMovimientoContable = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CuentaContableDAO() {
	}

	public CuentaContableDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CuentaContableDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CuentaContableDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// resultado is declared as CuentaContableDAO, so the call resolves to the overload below,
		// which also copies this class's fields. Declared as the parent type, only the inherited
		// copiarA would run.
		CuentaContableDAO resultado = new CuentaContableDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CuentaContableDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// super runs first so inherited state is filled before the fields of this class. Values are
	// assigned by reference: the Strings and Booleans are immutable, while the parent account
	// object ends up shared by both instances.
	public void copiarA(CuentaContableDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setCodigoConcatenado(getCodigoConcatenado());
		entidadDuplicada.setCodigoDeBusqueda(getCodigoDeBusqueda());
		entidadDuplicada.setCuentaContablePadre(getCuentaContablePadre());
		entidadDuplicada.setEsCuentaContableEstructural(getEsCuentaContableEstructural());
		entidadDuplicada.setClasificacionDeEstructuraDeCuentaContable(getClasificacionDeEstructuraDeCuentaContable());
		entidadDuplicada.setTipoDeCuentaContable(getTipoDeCuentaContable());
		entidadDuplicada.setIngresaPorDefectoEnLaLeyenda(getIngresaPorDefectoEnLaLeyenda());
		entidadDuplicada.setRepitePorMovimientoContable(getRepitePorMovimientoContable());
	}

	// Returns the result of duplicar(), that is, a copy in COMPLETA mode; clonarDAO below returns
	// the same.
	public CuentaContableDAO clonar() {
		return duplicar();
	}

	public CuentaContableDAO clonarDAO() {
		return duplicar();
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only adds mapping to the inherited list: lazy loading of the linked configurations and
		// every cascade operation from this account to them.
		return super.getConfiguracionesDeCuentasContables();
	}

	// The column is declared as character varying(255). This class makes no length check, so the
	// database column sets the limit.
	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigoConcatenado() {
		return codigoConcatenado;
	}

	public void setCodigoConcatenado(String codigoConcatenado) {
		this.codigoConcatenado = codigoConcatenado;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigoDeBusqueda() {
		return codigoDeBusqueda;
	}

	public void setCodigoDeBusqueda(String codigoDeBusqueda) {
		this.codigoDeBusqueda = codigoDeBusqueda;
	}

	// Lazy many-to-one to another row of cuentacontable. The parent's state is fetched only when
	// first accessed.
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaContableDAO getCuentaContablePadre() {
		return cuentaContablePadre;
	}

	public void setCuentaContablePadre(CuentaContableDAO cuentaContablePadre) {
		this.cuentaContablePadre = cuentaContablePadre;
	}

	// No @Column here, so the flag takes the default JPA column mapping for its property.
	public Boolean getEsCuentaContableEstructural() {
		return esCuentaContableEstructural;
	}

	public void setEsCuentaContableEstructural(Boolean esCuentaContableEstructural) {
		this.esCuentaContableEstructural = esCuentaContableEstructural;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getClasificacionDeEstructuraDeCuentaContable() {
		return clasificacionDeEstructuraDeCuentaContable;
	}

	public void setClasificacionDeEstructuraDeCuentaContable(String clasificacionDeEstructuraDeCuentaContable) {
		this.clasificacionDeEstructuraDeCuentaContable = clasificacionDeEstructuraDeCuentaContable;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getTipoDeCuentaContable() {
		return tipoDeCuentaContable;
	}

	public void setTipoDeCuentaContable(String tipoDeCuentaContable) {
		this.tipoDeCuentaContable = tipoDeCuentaContable;
	}

	public Boolean getIngresaPorDefectoEnLaLeyenda() {
		return ingresaPorDefectoEnLaLeyenda;
	}

	public void setIngresaPorDefectoEnLaLeyenda(Boolean ingresaPorDefectoEnLaLeyenda) {
		this.ingresaPorDefectoEnLaLeyenda = ingresaPorDefectoEnLaLeyenda;
	}

	public Boolean getRepitePorMovimientoContable() {
		return repitePorMovimientoContable;
	}

	public void setRepitePorMovimientoContable(Boolean repitePorMovimientoContable) {
		this.repitePorMovimientoContable = repitePorMovimientoContable;
	}
}
