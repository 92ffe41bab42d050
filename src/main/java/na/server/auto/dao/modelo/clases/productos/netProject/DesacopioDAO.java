/*
 * Maps a withdrawal-from-stock row with the same shape as the advance: a percentage, an optional
 * lazy receipt and an embedded precomputed total. equals and hashCode switch on persistence state:
 * saved objects match by id, and unsaved ones match by percentage and total. duplicar and copiarA
 * produce deep copies in the requested copy mode. clonar and clonarDAO build lighter copies field
 * by field, and only clonarDAO keeps the receipt, by reference.
 */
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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.ReciboDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Its own table under JOINED inheritance, with index names distinct from those of the advance
 * table.
 */
@Entity
@Table(name = "desacopio", indexes = { @Index(columnList = "recibo_id", name = "indice_8602"),
		@Index(columnList = "bajalogica_long", name = "indice_8603"),
		@Index(columnList = "bajalogica", name = "indice_8604"),
		@Index(columnList = "altalogica_long", name = "indice_8605"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_8606"),
		@Index(columnList = "iduniversal", name = "indice_8607"),
		@Index(columnList = "id", name = "indice_8609"),
		@Index(columnList = "iddeservidor", name = "indice_8610"),
		@Index(columnList = "id, iddeservidor", name = "indice_8611") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DesacopioDAO extends EntidadPersistenteDAO {

	// The percentage value that toString shows before "%". The column is NOT NULL with default
	// 0.0.
	private double porcentaje = 0;

	private ReciboDAO recibo = null;

	// It may stay null until getTotalPreCalculadoInicializado fills it in.
	private ValorMonetarioDAO totalPreCalculado = null;

	public DesacopioDAO() {
		super();
	}

	public DesacopioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DesacopioDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Transient
	public BigDecimal getPorcentajeComoBigDecimal() {
		// The exact binary expansion of the double is kept, so the scale can be long for values
		// like 0.1.
		return new BigDecimal(porcentaje);
	}

	public boolean tieneRecibo() {
		return recibo != null;
	}

	public boolean tieneTotalPreCalculado() {
		return totalPreCalculado != null;
	}

	// A text comparison of accent-free toString output, so 100.0 sorts before 20.0. A null
	// argument returns 1.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Persisted entities hash only through the base class so the hash stays stable when fields
	// change. Unsaved ones add the percentage and total, while the receipt is left out in both
	// cases.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + Double.valueOf(porcentaje).hashCode();
		result = prime * result + ((totalPreCalculado == null) ? 0 : totalPreCalculado.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		DesacopioDAO other = (DesacopioDAO) obj;
		// Two saved objects are equal exactly when their ids match.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		// This compares the boxed values, so NaN equals NaN and 0.0 differs from -0.0.
		if (!Double.valueOf(porcentaje).equals(other.porcentaje)) {
			return false;
		}
		if (totalPreCalculado == null) {
			if (other.totalPreCalculado != null) {
				return false;
			}
		} else if (!getTotalPreCalculadoInicializado().equals(other.getTotalPreCalculadoInicializado())) {
			return false;
		}
		return true;
	}

	// Builds a new instance and fills it through copiarA, passing on the caller's copy mode.
	@Override
	public DesacopioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DesacopioDAO resultado = new DesacopioDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DesacopioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The receipt and total get duplicates made with the given mode. When the source lacks one of
	// them, the target keeps its own value.
	public void copiarA(DesacopioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPorcentaje(getPorcentaje());
		if (tieneRecibo()) {
			entidadDuplicada.setRecibo(getReciboInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneTotalPreCalculado()) {
			entidadDuplicada.setTotalPreCalculado(getTotalPreCalculadoInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(DesacopioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// It omits the receipt, the total and the user fields, and keeps the base metadata and
	// percentage.
	public DesacopioDAO clonar() {
		DesacopioDAO resultado = new DesacopioDAO();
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
		resultado.setPorcentaje(getPorcentaje());
		return resultado;
	}

	// The resulting copy shares this object's receipt object, and changes made through either copy
	// are visible in both. The total is not copied.
	public DesacopioDAO clonarDAO() {
		DesacopioDAO resultado = new DesacopioDAO();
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
		resultado.setPorcentaje(getPorcentaje());
		resultado.setRecibo(getRecibo());
		return resultado;
	}

	@Transient
	@Override
	public String toString() {
		// For porcentaje 5 with no total, this produces "5.0% - null".
		return porcentaje + "% - " + totalPreCalculado;
	}

	@Transient
	public ReciboDAO getReciboInicializado() {
		// Stores the initializer's result back into the field before returning it.
		recibo = InicializarEntidadDAO.inicializarReciboDAO(getRecibo());
		return recibo;
	}

	@Transient
	public ReciboDAO getReciboInicializadoOCreado() {
		if (recibo == null) {
			recibo = new ReciboDAO();
		}
		return getReciboInicializado();
	}

	@Transient
	public ValorMonetarioDAO getTotalPreCalculadoInicializado() {
		if (totalPreCalculado == null) {
			totalPreCalculado = new ValorMonetarioDAO();
		}
		return totalPreCalculado;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentaje() {
		return porcentaje;
	}

	@OneToOne(fetch = FetchType.LAZY)
	public ReciboDAO getRecibo() {
		return recibo;
	}

	// The embedded amount's "monto" column is renamed to totalprecalculado_monto with a 0.0
	// default.
	@NotNull
	@Basic(optional = false)
	@Embedded
	@AttributeOverrides({
			@AttributeOverride(name = "monto", column = @Column(name = "totalprecalculado_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getTotalPreCalculado() {
		return totalPreCalculado;
	}

	// It adds the lazy many-to-many mapping with full cascade on top of the inherited list.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setPorcentaje(double porcentaje) {
		this.porcentaje = porcentaje;
	}

	public void setPorcentajeComoBigDecimal(BigDecimal valor) {
		// Throws NullPointerException for a null argument and narrows the value to double
		// precision.
		this.porcentaje = valor.doubleValue();
	}

	public void setRecibo(ReciboDAO recibo) {
		this.recibo = recibo;
	}

	public void setTotalPreCalculado(ValorMonetarioDAO totalPreCalculado) {
		this.totalPreCalculado = totalPreCalculado;
	}

}
