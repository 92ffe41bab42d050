package na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders;

import java.math.BigInteger;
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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance only this class's own columns sit in the cdadvdcws table, joined to the
 * base table by key; none of the indexed columns is one of the five values declared here.
 */
@Entity
@Table(name = "cdadvdcws", indexes = {
	@Index(name = "indice_12374", columnList = "bajalogica_long"),
	@Index(name = "indice_12375", columnList = "bajalogica"),
	@Index(name = "indice_12376", columnList = "altalogica_long"),
	@Index(name = "indice_12377", columnList = "fechadeultimamodificacion_long"),
	@Index(name = "indice_12378", columnList = "iduniversal"),
	@Index(name = "indice_12380", columnList = "id"),
	@Index(name = "indice_12381", columnList = "iddeservidor"),
	@Index(name = "indice_12382", columnList = "id, iddeservidor")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO extends EntidadPersistenteDAO {

	// Variables persistentes
	private int retardo = 0;
	// Boxed so the flags can hold null, which the tiene* methods detect; they start at false, but
	// a setter or a loaded row can leave them null.
	private Boolean detenerEnElUltimoSlide = false;
	private Boolean detenerAlInteractuar = false;
	private Boolean revertirDireccion = false;
	private Boolean esperarPorTransicion = false;

	// Métodos
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO() { }
	
	// Both id-taking constructors hand the identifier straight to the base; duplicar, clonar and
	// clonarDAO use the no-argument one instead.
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO(Long id) {
		super(id);
	}
	

	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no check of its own, so the result is always the base class's answer.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	// @Transient keeps this derived getter out of the mapping, because annotated getters here are
	// the persistent properties; a delay of 1500 comes back as BigInteger 1500.
	@Transient
	public BigInteger getRetardoComoBigInteger() {
		return BigInteger.valueOf(this.retardo);
	}

	// Métodos de verificación de atributos
	public boolean tieneDetenerEnElUltimoSlide() {
		return this.detenerEnElUltimoSlide != null;
	}
	
	public boolean esDetenerEnElUltimoSlide() {
		// The short-circuit on tiene* turns a null flag into false instead of a
		// NullPointerException from unboxing; each es* method returns true only when its flag
		// holds Boolean.TRUE.
		return this.tieneDetenerEnElUltimoSlide() && this.getDetenerEnElUltimoSlide();
	}

	public boolean tieneDetenerAlInteractuar() {
		return this.detenerAlInteractuar != null;
	}
	
	public boolean esDetenerAlInteractuar() {
		return this.tieneDetenerAlInteractuar() && this.getDetenerAlInteractuar();
	}

	public boolean tieneRevertirDireccion() {
		return this.revertirDireccion != null;
	}
	
	public boolean esRevertirDireccion() {
		return this.tieneRevertirDireccion() && this.getRevertirDireccion();
	}

	public boolean tieneEsperarPorTransicion() {
		return this.esperarPorTransicion != null;
	}
	
	public boolean esEsperarPorTransicion() {
		return this.tieneEsperarPorTransicion() && this.getEsperarPorTransicion();
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Orders by each object's toString text after CaracteresUtilesDTO.desacentuar, using
			// String.compareTo, so the result follows toString and not the delay or flags
			// directly.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument always sorts before this.
		return 1;  // this siempre será mayor
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes exactly like the base, so editing the delay cannot change its
		// hash; an unsaved one mixes in retardo, e.g. base hash h and delay 5 give 31*h + 5.
		if (estaPersistido()) return result;
		result = prime * result + Integer.valueOf(this.retardo).hashCode();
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
		// The cast below relies on this check passing.
		if (!this.equalsPorClass(obj)) {
			return false;
		}

		ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO other = (ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO) obj;

		// When both sides are persisted only ids decide, matching hashCode's persisted branch;
		// otherwise base equality and an equal delay are both required, and the four flags are
		// never compared.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}

		if (!super.equals(obj)) {
			return false;
		}

		if (this.retardo != other.retardo) {
			return false;
		}

		return true;
	}

	// Métodos para clonación
	@Override
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from an empty instance, so the copy mode only matters for what the base copiarA
		// carries over.
		ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO resultado = new ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base state is copied first; then the delay and all four flags, null flags included, are
		// set on the target.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setRetardo(getRetardo());

		entidadDuplicada.setDetenerEnElUltimoSlide(getDetenerEnElUltimoSlide());

		entidadDuplicada.setDetenerAlInteractuar(getDetenerAlInteractuar());

		entidadDuplicada.setRevertirDireccion(getRevertirDireccion());

		entidadDuplicada.setEsperarPorTransicion(getEsperarPorTransicion());
	}

	public void copiarA(ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies base bookkeeping and this class's five values setter by setter without calling
	// copiarA; unlike clonarDAO it leaves the creation and last-modification users unset.
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO clonar() {
		ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO resultado = new ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO();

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
		
		resultado.setRetardo(this.getRetardo());
		
		resultado.setDetenerEnElUltimoSlide(this.getDetenerEnElUltimoSlide());
		
		resultado.setDetenerAlInteractuar(this.getDetenerAlInteractuar());
		
		resultado.setRevertirDireccion(this.getRevertirDireccion());
		
		resultado.setEsperarPorTransicion(this.getEsperarPorTransicion());
		
		return resultado;
	}

	// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO clonarDAO() {
		ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO resultado = new ConfiguracionDeAutoreproduccionDeVistaDeComponenteWebSliderDAO();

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
		
		resultado.setRetardo(this.getRetardo());
		
		resultado.setDetenerEnElUltimoSlide(this.getDetenerEnElUltimoSlide());
		
		resultado.setDetenerAlInteractuar(this.getDetenerAlInteractuar());
		
		resultado.setRevertirDireccion(this.getRevertirDireccion());
		
		resultado.setEsperarPorTransicion(this.getEsperarPorTransicion());
		
		return resultado;
	}

	// Getters
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition="integer NOT NULL DEFAULT 0")
	public int getRetardo() {
		// Required column with a database default of 0; the primitive int already rules out null,
		// and @NotNull adds bean validation on top.
		return retardo;
	}

	// These boolean columns are nullable, so a null flag is written as SQL NULL and reads back as
	// null; DEFAULT false only fills rows inserted without the column.
	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getDetenerEnElUltimoSlide() {
		return detenerEnElUltimoSlide;
	}

	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getDetenerAlInteractuar() {
		return detenerAlInteractuar;
	}

	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getRevertirDireccion() {
		return revertirDireccion;
	}

	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEsperarPorTransicion() {
		return esperarPorTransicion;
	}

	// Re-declares the inherited list as a lazily fetched many-to-many with CascadeType.ALL, so
	// persist, merge, remove, refresh and detach on this entity reach each linked
	// ConfiguracionDeCuentaContableDAO.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Setters
	public void setRetardo(int retardo) {
		this.retardo = retardo;
	}
	
	public void setRetardoComoBigInteger(BigInteger valor) {
		// intValue keeps only the low 32 bits, so 4294967301 (2^32 + 5) becomes 5; valor must not
		// be null, or a NullPointerException is thrown.
		this.retardo = valor.intValue();
	}


	public void setDetenerEnElUltimoSlide(Boolean detenerEnElUltimoSlide) {
		this.detenerEnElUltimoSlide = detenerEnElUltimoSlide;
	}

	public void setDetenerAlInteractuar(Boolean detenerAlInteractuar) {
		this.detenerAlInteractuar = detenerAlInteractuar;
	}

	public void setRevertirDireccion(Boolean revertirDireccion) {
		this.revertirDireccion = revertirDireccion;
	}

	public void setEsperarPorTransicion(Boolean esperarPorTransicion) {
		this.esperarPorTransicion = esperarPorTransicion;
	}
}
