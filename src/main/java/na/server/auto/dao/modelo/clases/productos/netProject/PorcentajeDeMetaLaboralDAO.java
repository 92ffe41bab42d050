package na.server.auto.dao.modelo.clases.productos.netProject;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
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
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Un porcentaje de metas laborales representa el porcentaje de un empleado sobre un valor de referencia y un total a pagar
 */
@Entity
@Table(
	name = "porcentajedemetalaboral",
	indexes = {
		@Index(columnList="bajalogica_long", name="indice_8854"),
		@Index(columnList="bajalogica", name="indice_8855"),
		@Index(columnList="altalogica_long", name="indice_8856"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_8857"),
		@Index(columnList = "iduniversal", name = "indice_8858"),
		@Index(columnList = "id", name = "indice_8860"),
		@Index(columnList = "iddeservidor", name = "indice_8861"),
		@Index(columnList = "id, iddeservidor", name = "indice_8862")
	}
)
@Inheritance(strategy = InheritanceType.JOINED)
public class PorcentajeDeMetaLaboralDAO extends EntidadPersistenteDAO {

	/**
	 * Porcentaje
	 */
	private double porcentaje;
	/**
	 * Empleado
	 */
	private EmpleadoDAO empleado;
	/**
	 * Valor de referencia para el cálculo del porcentaje
	 */
	private ValorMonetarioDAO valorDeReferencia;
	/**
	 * Total a pagar
	 */
	private ValorMonetarioDAO totalAPagar;

	/**
	 * Constructor vacío
	 */
	public PorcentajeDeMetaLaboralDAO() {
		// porcentaje starts at 0, matching the column default, and all relations start unset.
		super();
		porcentaje = 0;
		empleado = null;
		valorDeReferencia = null;
		totalAPagar = null;
	}

	/**
	 * Constructor a partir de un identificador compuesto
	 * 
	 * @param iDCompuesto ID compuesto
	 */
	public PorcentajeDeMetaLaboralDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor a partir de ID
	 * 
	 * @param id Id
	 */
	public PorcentajeDeMetaLaboralDAO(Long id) {
		super(id);
	}

	/**
	 * Devuelve true si la entidad está persistida en cascada
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	/**
	 * Porcentaje
	 */
	@Transient
	public BigDecimal getPorcentajeComoBigDecimal() {
		// new BigDecimal(double) keeps the exact binary value: 12.5 gives 12.5, but 0.1 gives
		// 0.1000000000000000055511151231257827...
		return new BigDecimal(porcentaje);
	}

	/**
	 * Retorna true si tiene un empleado asociado
	 */
	public boolean tieneEmpleado() {
		return empleado != null;
	}

	/**
	 * Retorna true si tiene un valor de referencia asociado
	 */
	public boolean tieneValorDeReferencia() {
		return valorDeReferencia != null;
	}

	/**
	 * Retorna true si tiene un total a pagar asociado
	 */
	public boolean tieneTotalAPagar() {
		return totalAPagar != null;
	}

	/**
	 * Compara el porcentaje de meta laboral actual con otro
	 * 
	 * @param obj Objeto contra el cual comparar
	 */
	@Override
	public int compareTo(Object obj) {
		if(obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		return 1;
	}

	/**
	 * Devuelve el HashCode del porcentaje de meta laboral
	 */
	@Override
	public int hashCode() {
		// Mixes the superclass hash with porcentaje and the two monetary values; empleado is not
		// part of the hash.
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + Double.valueOf(porcentaje).hashCode();
		result = prime * result + ((valorDeReferencia == null) ? 0 : valorDeReferencia.hashCode());
		result = prime * result + ((totalAPagar == null) ? 0 : totalAPagar.hashCode());
		return result;
	}

	/**
	 * Devuelve true si el porcentaje de meta laboral es igual al recibido por parámetro
	 * 
	 * @param obj Objeto contra el cual comparar
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if(!equalsPorClass(obj))
			return false;
		PorcentajeDeMetaLaboralDAO other = (PorcentajeDeMetaLaboralDAO) obj;
		
		// Two persisted instances are decided by igualPorId alone; porcentaje and the monetary
		// values are not compared.
		if(estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		
		if (!super.equals(obj))
			return false;
		// Double.equals compares bit patterns: NaN equals NaN, while 0.0 and -0.0 are different.
		if (!java.lang.Double.valueOf(porcentaje).equals(other.porcentaje))
			return false;
		// When this side has a value, getValorDeReferenciaInicializado on other replaces other's
		// null field with an empty ValorMonetarioDAO, so equals can modify its argument.
		if (valorDeReferencia == null) {
			if (other.valorDeReferencia != null)
				return false;
		} else if (!getValorDeReferenciaInicializado().equals(other.getValorDeReferenciaInicializado()))
			return false;
		// Same rule, and the same side effect on other, for totalAPagar.
		if (totalAPagar == null) {
			if (other.totalAPagar != null)
				return false;
		} else if (!getTotalAPagarInicializado().equals(other.getTotalAPagarInicializado()))
			return false;
		return true;
	}

	/**
	 * Crea una copia del porcentaje de meta laboral
	 * 
	 * @param modalidadDeCopia Modalidad de copia
	 * @return Copia de la entidad
	 */
	@Override
	public PorcentajeDeMetaLaboralDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PorcentajeDeMetaLaboralDAO resultado = new PorcentajeDeMetaLaboralDAO();
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}

	/**
	 * Crea una copia del porcentaje de meta laboral
	 * 
	 * @return Copia de la entidad
	 */
	@Override
	public PorcentajeDeMetaLaboralDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos del porcentaje de meta laboral en la entidad duplicada 
	 * 
	 * @param entidadDuplicada Entidad en la cual se copian los datos
	 * @param modalidadDeCopia Modalidad de copia
	 */
	public void copiarA(PorcentajeDeMetaLaboralDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// porcentaje is a primitive and is copied as is. Each present relation is replaced in the
		// target by its own duplicar result, and absent ones leave the target field untouched.
		entidadDuplicada.setPorcentaje(getPorcentaje());
		if (tieneEmpleado())
			entidadDuplicada.setEmpleado(getEmpleadoInicializado().duplicar(modalidadDeCopia));
		if (tieneValorDeReferencia())
			entidadDuplicada.setValorDeReferencia(getValorDeReferenciaInicializado().duplicar(modalidadDeCopia));
		if (tieneTotalAPagar())
			entidadDuplicada.setTotalAPagar(getTotalAPagarInicializado().duplicar(modalidadDeCopia));
	}

	/**
	 * Copia los atributos del porcentaje de meta laboral en la entidad duplicada 
	 * 
	 * @param entidadDuplicada Entidad en la cual se copian los datos
	 */
	public void copiarA(PorcentajeDeMetaLaboralDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}	
	
	/**
	 * Devuelve una nueva instancia con los mismos valores que los atributos actuales
	 */
	public PorcentajeDeMetaLaboralDAO clonar() {
		// Copies the base bookkeeping fields and porcentaje only; empleado and both monetary
		// values stay null in the clone.
		PorcentajeDeMetaLaboralDAO resultado = new PorcentajeDeMetaLaboralDAO();
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		resultado.setIdUniversal( getIdUniversal() );
		resultado.setClasePersistida( getClasePersistida() );
		resultado.setIdDeMigracion( getIdDeMigracion() );
		resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
		resultado.setUsoInterno( getUsoInterno() );
		resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
		resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
		resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
		resultado.setOrdinal( getOrdinal() );
		resultado.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
		resultado.setPorcentaje(getPorcentaje());
		return resultado;
	}

	// Adds the user fields and shares the same empleado reference; valorDeReferencia and
	// totalAPagar are left null in the result.
	public PorcentajeDeMetaLaboralDAO clonarDAO() {
		PorcentajeDeMetaLaboralDAO resultado = new PorcentajeDeMetaLaboralDAO();
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		resultado.setUsuarioDeUltimaModificacion( getUsuarioDeUltimaModificacion() );
		resultado.setUsuarioDeCreacion( getUsuarioDeCreacion() );
		resultado.setIdUniversal( getIdUniversal() );
		resultado.setClasePersistida( getClasePersistida() );
		resultado.setIdDeMigracion( getIdDeMigracion() );
		resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
		resultado.setUsoInterno( getUsoInterno() );
		resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
		resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
		resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
		resultado.setOrdinal( getOrdinal() );
		resultado.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
		resultado.setPorcentaje(getPorcentaje());
		resultado.setEmpleado( getEmpleado() );
		return resultado;
	}	

	/**
	 * Devuelve el apellido del empleado seguido del porcentaje
	 */
	@Override
	@Transient
	public String toString() {
		// Format is apellido, a space, porcentaje and a percent sign; a porcentaje of 12.5 ends
		// the text with " 12.5%".
		return (tieneEmpleado() ? empleado.getApellido() : "") + " " + porcentaje + "%";
	}
	
	/**
	 * Actualiza los valores de referencia y total a pagar
	 */
	@Transient
	public void actualizarValores(ValorMonetarioDAO valorDeReferencia, ValorMonetarioDAO totalAPagar) {
		// totalAPagar is always recomputed from the argument, which must not be null.
		// valorDeReferencia is derived, and its argument read, only when none is stored or the
		// stored one esNulo, so an existing reference value is kept.
		this.totalAPagar = totalAPagar.porcentajeDirecto(porcentaje);
		if(this.valorDeReferencia==null || this.valorDeReferencia.esNulo())
			this.valorDeReferencia = valorDeReferencia.porcentajeDirecto(porcentaje);
	}

	/**
	 * Empleado
	 */
	@Transient
	public EmpleadoDAO getEmpleadoInicializado() {
		empleado = InicializarEntidadDAO.inicializarEmpleadoDAO(getEmpleado());
		return empleado;
	}
	/**
	 * Empleado
	 */
	@Transient
	public EmpleadoDAO getEmpleadoInicializadoOCreado() {
		if(empleado == null)
			empleado = new EmpleadoDAO();
		return getEmpleadoInicializado();
	}

	/**
	 * Valor de referencia para el cálculo del porcentaje
	 */
	@Transient
	public ValorMonetarioDAO getValorDeReferenciaInicializado() {
		// The value is embedded and read with the row, so no loading helper is used as for
		// empleado. A missing value becomes an empty ValorMonetarioDAO that stays on this entity.
		if(valorDeReferencia == null)
			valorDeReferencia = new ValorMonetarioDAO();
		return valorDeReferencia;
	}

	/**
	 * Total a pagar
	 */
	@Transient
	public ValorMonetarioDAO getTotalAPagarInicializado() {
		// As with the reference value, a missing total becomes an empty ValorMonetarioDAO kept on
		// this entity.
		if(totalAPagar == null)
			totalAPagar = new ValorMonetarioDAO();
		return totalAPagar;
	}
	
	/**
	 * Porcentaje
	 */
	@NotNull @Basic(optional = false)	
	@Column(nullable = false, columnDefinition="double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentaje() {
		// Mapped NOT NULL with a database default of 0.0; the primitive double can never hold null
		// on the Java side.
		return porcentaje;
	}

	/**
	 * Empleado
	 */
	@ManyToOne(fetch = FetchType.LAZY )
	public EmpleadoDAO getEmpleado() {
		return empleado;
	}

	/**
	 * Valor de referencia para el cálculo del porcentaje
	 */
	@NotNull @Basic(optional = false)	
	@Embedded
	@AttributeOverrides({
		// Both embedded ValorMonetarioDAO values have a monto; the prefixed column names keep them
		// from mapping to the same column.
		@AttributeOverride(name="monto", column=@Column(name="valordereferencia_monto", columnDefinition="double precision DEFAULT '0.0'::double precision")),	
	})
	public ValorMonetarioDAO getValorDeReferencia() {
		return valorDeReferencia;
	}

	/**
	 * Total a pagar
	 */
	@NotNull @Basic(optional = false)	
	@Embedded
	@AttributeOverrides({
		@AttributeOverride(name="monto", column=@Column(name="totalapagar_monto", columnDefinition="double precision DEFAULT '0.0'::double precision")),	
	})
	public ValorMonetarioDAO getTotalAPagar() {
		return totalAPagar;
	}
	
	/**
	 * Cuentas contables asociadas a la entidad
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL )
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to carry the mapping; CascadeType.ALL propagates persist, merge and
		// remove to the account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}	
	
	/**
	 * Porcentaje
	 */
	public void setPorcentaje(double porcentaje) {
		this.porcentaje = porcentaje;
	}

	/**
	 * Porcentaje como big decimal
	 */
	public void setPorcentajeComoBigDecimal(BigDecimal valor) {
		// valor must not be null. doubleValue keeps only about 17 significant digits, so longer
		// values are rounded.
		this.porcentaje = valor.doubleValue();
	}
	
	/**
	 * Empleado
	 */
	public void setEmpleado(EmpleadoDAO empleado) {
		this.empleado = empleado;
	}

	/**
	 * Valor de referencia para el cálculo del porcentaje
	 */
	public void setValorDeReferencia(ValorMonetarioDAO valorDeReferencia) {
		this.valorDeReferencia = valorDeReferencia;
	}

	/**
	 * Total a pagar
	 */
	public void setTotalAPagar(ValorMonetarioDAO totalAPagar) {
		this.totalAPagar = totalAPagar;
	}

}
