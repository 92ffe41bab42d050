/*
 * Maps a JPA entity that records a monetary contribution for one accounting period, stored in its
 * own table with joined inheritance over the persistent-entity base. The amount is an embedded
 * value kept in this entity's own row, while the period is a required lazy many-to-one reference
 * with no cascade. Before both sides are persisted, equality and hashing use the base state plus
 * the period, and after that they fall back to the base identity. copiarA duplicates the amount
 * and the period deeply, whereas clonarDAO shares the period instance.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding;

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
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "aportedefondodereparo", indexes = { @Index(columnList = "bajalogica_long", name = "indice_6055"), @Index(columnList = "bajalogica", name = "indice_6056"), @Index(columnList = "altalogica_long", name = "indice_6057"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_6058"), @Index(columnList = "iduniversal", name = "indice_6059"), @Index(columnList = "id", name = "indice_6061"),
		@Index(columnList = "iddeservidor", name = "indice_6062"), @Index(columnList = "id, iddeservidor", name = "indice_6063") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AporteDeFondoDeReparoDAO extends EntidadPersistenteDAO {

	// Embedded value, so it has no identity of its own and is saved in the monto_monto column of
	// this table.
	private ValorMonetarioDAO monto = null;
	// Required at the database and validation level; see the mapping on getPeriodoContable.
	private PeriodoContableDAO periodoContable = null;

	public AporteDeFondoDeReparoDAO() {
		super();
	}

	public AporteDeFondoDeReparoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AporteDeFondoDeReparoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneMonto() {
		return monto != null;
	}

	public boolean tienePeriodoContable() {
		return periodoContable != null;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((periodoContable == null) ? 0 : periodoContable.hashCode());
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
		AporteDeFondoDeReparoDAO other = (AporteDeFondoDeReparoDAO) obj;
		// Two saved instances are equal only by id, whatever their periods. If either one is
		// unsaved, the base equality and then the period decide.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (periodoContable == null) {
			if (other.periodoContable != null) {
				return false;
			}
		} else if (!getPeriodoContableInicializado().equals(other.getPeriodoContableInicializado())) {
			return false;
		}
		return true;
	}

	@Override
	public AporteDeFondoDeReparoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AporteDeFondoDeReparoDAO resultado = new AporteDeFondoDeReparoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public AporteDeFondoDeReparoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Runs the base copy, then duplicates the amount and the period when present, so the copy
	// shares neither object with the source.
	public void copiarA(AporteDeFondoDeReparoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneMonto()) {
			entidadDuplicada.setMonto(getMontoInicializado().duplicar(modalidadDeCopia));
		}
		if (tienePeriodoContable()) {
			entidadDuplicada.setPeriodoContable(getPeriodoContableInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(AporteDeFondoDeReparoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies only the base bookkeeping fields, so the result has neither an amount nor a period.
	public AporteDeFondoDeReparoDAO clonar() {
		AporteDeFondoDeReparoDAO resultado = new AporteDeFondoDeReparoDAO();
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
		return resultado;
	}

	// Also copies the user fields and assigns the same period instance. The amount is not set on
	// the result.
	public AporteDeFondoDeReparoDAO clonarDAO() {
		AporteDeFondoDeReparoDAO resultado = new AporteDeFondoDeReparoDAO();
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
		resultado.setPeriodoContable(getPeriodoContable());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Concatenation prints "null" for a missing period or amount, so this never throws.
		return periodoContable + " " + monto;
	}

	@Transient
	public ValorMonetarioDAO getMontoInicializado() {
		if (monto == null) {
			monto = new ValorMonetarioDAO();
		}
		return monto;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
		return periodoContable;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		if (periodoContable == null) {
			periodoContable = new PeriodoContableDAO();
		}
		return getPeriodoContableInicializado();
	}

	@Embedded
	@AttributeOverrides(@AttributeOverride(name = "monto", column = @Column(name = "monto_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")))
	public ValorMonetarioDAO getMonto() {
		return monto;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public PeriodoContableDAO getPeriodoContable() {
		return periodoContable;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setMonto(ValorMonetarioDAO monto) {
		this.monto = monto;
	}

	// Plain assignment. Changing the period of an unsaved instance changes its hash, so it should
	// not be changed while the instance sits in a hash-based collection.
	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		this.periodoContable = periodoContable;
	}

}
