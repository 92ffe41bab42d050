/*
 * Persists, under joined inheritance, an entity with a from/to date pair, links to a person and a
 * tax agent, and retention and perception rates. Each date setter also stores a minute count for
 * that date in a companion Long field, and that field is what the indexed `_long` columns hold.
 * Equality and hashing switch to id-only once the entity is persisted; before that they also
 * compare the two rates. `duplicar` and `copiarA` deep-copy the linked entities. `clonar` and
 * `clonarDAO` copy fields without going through `copiarA`.
 */
package na.server.auto.dao.modelo.clases.impositivo;

import java.math.BigDecimal;
import java.util.List;
import java.util.TimeZone;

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
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "certificadodeexencion", indexes = { @Index(columnList = "fechadesde_long", name = "indice_4179"), @Index(columnList = "fechahasta_long", name = "indice_4180"),
		@Index(columnList = "bajalogica_long", name = "indice_4181"), @Index(columnList = "bajalogica", name = "indice_4182"),
		@Index(columnList = "altalogica_long", name = "indice_4183"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4184"),
		@Index(columnList = "iduniversal", name = "indice_4185"), @Index(columnList = "id", name = "indice_4187"),
		@Index(columnList = "iddeservidor", name = "indice_4188"), @Index(columnList = "id, iddeservidor", name = "indice_4189") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CertificadoDeExencionDAO extends EntidadPersistenteDAO
{

	// Atributos
	private java.util.Date fechaDesde = null;
	// fechaDesde is still null when this initializer runs, so this field always starts as null.
	// Only setFechaDesde, or a direct setFechaDesde_Long, gives it a value.
	private Long fechaDesde_Long = fechaDesde != null ? ((System.currentTimeMillis()
																								+ TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null;
	private java.util.Date fechaHasta = null;
	// As with fechaDesde_Long, this starts null and is filled only through the setters.
	private Long fechaHasta_Long = fechaHasta != null ? ((System.currentTimeMillis()
																									+ TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null;

	// Relaciones
	private PersonaDAO persona = null;
	// The mapping annotations sit on the getters, so JPA uses property access. Both links are lazy
	// ManyToOne references.
	private AgenteImpositivoDAO agenteImpositivo = null;

	// Atributos de relaciones
	private double alicuotaDeRetencion = 0.0;
	// The rates are primitives, so they are never null. A new instance and the database column
	// default both use 0.0.
	private double alicuotaDePercepcion = 0.0;

	// Constructores
	public CertificadoDeExencionDAO()
	{}
	public CertificadoDeExencionDAO(IDCompuestoDAO id)
	{
		super(id);
	}
	public CertificadoDeExencionDAO(Long id)
	{
		super(id);
	}

	// Auxiliares de persistencia

	public boolean estaPersistidoEnCascada()
	{
		// No relations of its own are checked here, so the result is whatever the parent reports.
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tieneFechaDesde()
	{
		return fechaDesde != null;
	}
	public boolean tieneFechaHasta()
	{
		return fechaHasta != null;
	}
	public boolean tienePersona()
	{
		return persona != null;
	}
	public boolean tieneAgenteImpositivo()
	{
		return agenteImpositivo != null;
	}

	// Getters BigDecimal
	@Transient
	public BigDecimal getAlicuotaDeRetencionComoBigDecimal()
	{
		// The BigDecimal(double) constructor keeps the exact binary value. For example, a rate of
		// 0.1 becomes 0.1000000000000000055511151231257827… rather than 0.1.
		return new BigDecimal(alicuotaDeRetencion);
	}
	@Transient
	public BigDecimal getAlicuotaDePercepcionComoBigDecimal()
	{
		return new BigDecimal(alicuotaDePercepcion);
	}

	// Comparable
	public int compareTo(Object obj)
	{
		// Orders entities by their accent-stripped toString text. A null argument returns 1,
		// placing this instance after null.
		if (obj != null) return CaracteresUtilesDTO.desacentuar(toString()).compareTo(
                        				CaracteresUtilesDTO.desacentuar(obj.toString()));
		return 1;
	}

	// hashCode
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Persisted instances are equal by id alone, so their hash leaves the rates out.
		if (estaPersistido()) return result;
		// Double.hashCode follows Double.equals, so it stays consistent with the rate comparison
		// in equals.
		result = prime * result + Double.valueOf(alicuotaDeRetencion).hashCode();
		result = prime * result + Double.valueOf(alicuotaDePercepcion).hashCode();
		return result;
	}

	// Equals
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (!equalsPorClass(obj)) return false;
		CertificadoDeExencionDAO other = (CertificadoDeExencionDAO)obj;
		// Only when both sides are persisted is the id enough. If just one side is persisted, the
		// parent's equals and both rates decide.
		if (estaPersistido() && other.estaPersistido()) return igualPorId(other);
		if (!super.equals(obj)) return false;
		// Boxed Double equality treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
		// ==.
		if (!Double.valueOf(alicuotaDeRetencion).equals(other.alicuotaDeRetencion)) return false;
		if (!Double.valueOf(alicuotaDePercepcion).equals(other.alicuotaDePercepcion)) return false;
		return true;
	}

	// Copiar y duplicar
	public CertificadoDeExencionDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		CertificadoDeExencionDAO resultado = new CertificadoDeExencionDAO();
		// The target comes from the no-arg constructor, so it carries no id until something
		// assigns one.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public CertificadoDeExencionDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CertificadoDeExencionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		// Going through the setters recomputes the `_Long` minute fields on the copy instead of
		// copying them.
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
		// The linked person and agent are initialized first, so lazy references are loaded, and
		// then duplicated with the same copy mode. The copy therefore owns new instances rather
		// than sharing the originals.
		if (tienePersona()) entidadDuplicada.setPersona(getPersonaInicializado().duplicar(modalidadDeCopia));
		if (tieneAgenteImpositivo()) entidadDuplicada.setAgenteImpositivo(getAgenteImpositivoInicializado().duplicar(modalidadDeCopia));
		entidadDuplicada.setAlicuotaDeRetencion(getAlicuotaDeRetencion());
		entidadDuplicada.setAlicuotaDePercepcion(getAlicuotaDePercepcion());
	}

	public void copiarA(CertificadoDeExencionDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Clonar
	public CertificadoDeExencionDAO clonar()
	{
		// Copies the parent's bookkeeping fields, the dates and the rates, but not the id, the
		// users or the person and agent links.
		CertificadoDeExencionDAO resultado = new CertificadoDeExencionDAO();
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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		resultado.setAlicuotaDeRetencion(getAlicuotaDeRetencion());
		resultado.setAlicuotaDePercepcion(getAlicuotaDePercepcion());
		return resultado;
	}

	// Like clonar, but it also copies the creation and modification users. The person and agent
	// are the same references, not duplicates.
	public CertificadoDeExencionDAO clonarDAO()
	{
		CertificadoDeExencionDAO resultado = new CertificadoDeExencionDAO();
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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		resultado.setPersona(getPersona());
		resultado.setAgenteImpositivo(getAgenteImpositivo());
		resultado.setAlicuotaDeRetencion(getAlicuotaDeRetencion());
		resultado.setAlicuotaDePercepcion(getAlicuotaDePercepcion());
		return resultado;
	}

	// Getters
	@Transient
	public EmpresaDAO getPersonaComoEmpresa()
	{
		// A null person returns null. A person that is not an EmpresaDAO throws
		// ClassCastException.
		return (EmpresaDAO)persona;
	}

	@Transient
	public PersonaDAO getPersonaInicializado()
	{
		// The field is replaced with the initializer's result, so later plain getPersona calls see
		// the initialized object.
		persona = InicializarEntidadDAO.inicializarPersonaDAO(getPersona());
		return persona;
	}

	@Transient
	public PersonaDAO getPersonaInicializadoOCreado()
	{
		// Creates an empty PersonaDAO when none is linked, so callers always receive a non-null
		// person. As a side effect, that person is now attached to this entity.
		if (persona == null) persona = new PersonaDAO();
		getPersonaInicializado();
		return persona;
	}
	@Transient
	public AgenteImpositivoDAO getAgenteImpositivoInicializado()
	{
		agenteImpositivo = InicializarEntidadDAO.inicializarAgenteImpositivoDAO(getAgenteImpositivo());
		return agenteImpositivo;
	}

	@Transient
	public AgenteImpositivoDAO getAgenteImpositivoInicializadoOCreado()
	{
		// Same pattern as getPersonaInicializadoOCreado: a missing agent is created, attached and
		// then initialized.
		if (agenteImpositivo == null) agenteImpositivo = new AgenteImpositivoDAO();
		getAgenteImpositivoInicializado();
		return agenteImpositivo;
	}

	// Atributos normales
	public java.util.Date getFechaDesde()
	{
		return fechaDesde;
	}
	public Long getFechaDesde_Long()
	{
		return fechaDesde_Long;
	}
	public java.util.Date getFechaHasta()
	{
		return fechaHasta;
	}
	public Long getFechaHasta_Long()
	{
		return fechaHasta_Long;
	}

	// Relaciones

	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getPersona()
	{
		return persona;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public AgenteImpositivoDAO getAgenteImpositivo()
	{
		return agenteImpositivo;
	}

	// Atributos de relaciones

	@NotNull
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	@Basic(optional = false)
	public double getAlicuotaDeRetencion()
	{
		return alicuotaDeRetencion;
	}

	@NotNull
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	@Basic(optional = false)
	public double getAlicuotaDePercepcion()
	{
		return alicuotaDePercepcion;
	}

	// Overridden only to give this entity its own lazy ManyToMany mapping, with every cascade
	// type, for the parent's list.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}
	// Setters
	public void setFechaDesde(java.util.Date fechaDesde)
	{
		this.fechaDesde = fechaDesde;
		// Stores minutes since the epoch, shifted by the default zone's raw offset (daylight
		// saving is ignored). For example, getTime() = 60,000 with an offset of -10,800,000 ms
		// gives (60,000 - 10,800,000) / 1000 / 60 = -179, because the long division truncates
		// toward zero. A null date clears the field.
		if (tieneFechaDesde()) setFechaDesde_Long(((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60);
		else setFechaDesde_Long(null);
	}

	// Writing the minute count directly leaves fechaDesde untouched, so the two can disagree until
	// the next setFechaDesde.
	public void setFechaDesde_Long(Long fechaDesde)
	{
		this.fechaDesde_Long = fechaDesde;
	}
	public void setFechaHasta(java.util.Date fechaHasta)
	{
		this.fechaHasta = fechaHasta;
		// Same conversion as setFechaDesde. For a non-null date, the result depends on the
		// server's default time zone at the moment of the call.
		if (tieneFechaHasta()) setFechaHasta_Long(((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60);
		else setFechaHasta_Long(null);
	}

	// Like setFechaDesde_Long, this does not touch the Date field.
	public void setFechaHasta_Long(Long fechaHasta)
	{
		this.fechaHasta_Long = fechaHasta;
	}
	public void setPersona(PersonaDAO persona)
	{
		this.persona = persona;
	}
	public void setAgenteImpositivo(AgenteImpositivoDAO agenteImpositivo)
	{
		this.agenteImpositivo = agenteImpositivo;
	}

	public void setAlicuotaDeRetencion(double alicuotaDeRetencion)
	{
		this.alicuotaDeRetencion = alicuotaDeRetencion;
	}

	// A null value throws NullPointerException. doubleValue may round values that a double cannot
	// represent exactly.
	public void setAlicuotaDeRetencionComoBigDecimal(BigDecimal valor)
	{
		this.alicuotaDeRetencion = valor.doubleValue();
	}

	public void setAlicuotaDePercepcion(double alicuotaDePercepcion)
	{
		this.alicuotaDePercepcion = alicuotaDePercepcion;
	}

	// Same rounding and null behavior as setAlicuotaDeRetencionComoBigDecimal.
	public void setAlicuotaDePercepcionComoBigDecimal(BigDecimal valor)
	{
		this.alicuotaDePercepcion = valor.doubleValue();
	}
}
