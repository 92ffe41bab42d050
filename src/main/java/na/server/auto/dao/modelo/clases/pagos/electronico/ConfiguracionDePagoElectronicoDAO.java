package na.server.auto.dao.modelo.clases.pagos.electronico;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.CredencialExternaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Implementaci&oacute;n de lado servidor de la integraci&oacute;n con los sistemas de pagos
 * electr&oacute;nicos.
 */
@Entity
@Table(name = "configuraciondepagoelectronico", indexes = { @Index(columnList = "credencialexterna_id", name = "indice_4850"), @Index(columnList = "bajalogica_long", name = "indice_4851"), @Index(columnList = "bajalogica", name = "indice_4852"), @Index(columnList = "altalogica_long", name = "indice_4853"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4854"), @Index(columnList = "iduniversal", name = "indice_4855"), @Index(columnList = "id", name = "indice_4857"), @Index(columnList = "iddeservidor", name = "indice_4858"), @Index(columnList = "id, iddeservidor", name = "indice_4859") })
@Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class ConfiguracionDePagoElectronicoDAO extends na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO {

	// Null means there is no external credential. tieneCredencialExterna and copiarA test only
	// this field, so a lazy proxy that has not been loaded still counts as present.
	private CredencialExternaDAO credencialExterna = null;

	//Constructor sin argumento para Hibernate
	public ConfiguracionDePagoElectronicoDAO() {}

	public ConfiguracionDePagoElectronicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDePagoElectronicoDAO(Long id) {
		super(id);
	}

	// Adds no condition of its own; the result is always exactly what the superclass returns.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	public boolean tieneCredencialExterna() {
		return credencialExterna != null;
	}

	// Orders by the accent-stripped toString text, so two entities with the same text compare as
	// 0. A null argument returns 1, which places this entity after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	/**
	 * Genera una duplicación completa de esta entidad. Las entidades asociadas sufren el mismo tratamiento y su duplicación queda asociada a la duplicación de esta entidad.
	 * </p>
	 * @param modalidadDeCopia no se utiliza; la copia se hace siempre con <code>ModalidadDeCopia.COMPLETA</code>
	 * @return Una instancia nueva duplicada de ConfiguracionDePagoElectronicoDAO
	 */
	@Override
	public ConfiguracionDePagoElectronicoDAO duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia) {
		// The argument is ignored. Because resultado has this exact type, the call resolves to the
		// copiarA overload declared for this class.
		ConfiguracionDePagoElectronicoDAO resultado = new ConfiguracionDePagoElectronicoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	/**
	 * Equivale a <code>duplicar(ModalidadDeCopia.COMPLETA)</code>
	 * @return Una instancia nueva duplicada de ConfiguracionDePagoElectronicoDAO
	 */
	@Override
	public ConfiguracionDePagoElectronicoDAO duplicar() {
			return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los campos de esta entidad en la entidad duplicada pasada por parámetro según la <code>modalidadDeCopia</code>
	 * </p>
	 * @param entidadDuplicada entidad en la cual establecer los campos de esta entidad
	 * @param modalidadDeCopia criterio de duplicación de entidades persistentes asociadas
	 */
	public void copiarA(ConfiguracionDePagoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass fields are copied first. The credential is then duplicated rather than
		// shared, so the copy never points at this entity's credential. When there is none, the
		// target's credential is left untouched.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneCredencialExterna()) {
			// The initialized getter loads a lazy credential before it is duplicated, and it also
			// stores the loaded instance back in this entity's field.
			entidadDuplicada.setCredencialExterna(getCredencialExternaInicializado().duplicar(modalidadDeCopia));
		}
	}

	/**
	 * Equivale a <code>copiarA(ConfiguracionDePagoElectronicoDAO entidadDuplicada, ModalidadDeCopia.COMPLETA)</code>
	 * @param entidadDuplicada entidad en la cual establecer los campos de esta entidad
	 */
	public void copiarA(ConfiguracionDePagoElectronicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * No clona las entidades persistentes asociadas
	 * @return una instancia nueva clonada de ConfiguracionDePagoElectronicoDAO
	 */
	public ConfiguracionDePagoElectronicoDAO clonar() {
		// Copies only plain fields. Unlike clonarDAO, it leaves out both modification users and
		// the external credential. Neither method sets an identifier on the new instance.
		ConfiguracionDePagoElectronicoDAO resultado = new ConfiguracionDePagoElectronicoDAO();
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

	/**
	 * No duplica las entidades asociadas; copia sus referencias
	 * @return una instancia nueva clonada mínimamente para ser persistida de ConfiguracionDePagoElectronicoDAO
	 */
	public ConfiguracionDePagoElectronicoDAO clonarDAO() {
		// Copies the same fields as clonar, plus both modification users and the credential. The
		// credential is the same reference, not a copy.
		ConfiguracionDePagoElectronicoDAO resultado = new ConfiguracionDePagoElectronicoDAO();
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
		resultado.setCredencialExterna(getCredencialExterna());
		return resultado;
	}

	@Transient
	public CredencialExternaDAO getCredencialExternaInicializado() {
		// Overwrites the field with the result of initialization, so later calls to the plain
		// getter return the initialized instance.
		credencialExterna = na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO.inicializarCredencialExternaDAO(getCredencialExterna());
		return credencialExterna;
	}

	@Transient
	public CredencialExternaDAO getCredencialExternaInicializadoOCreado() {
		// The new credential is kept on this entity, so repeated calls return the same unsaved
		// instance instead of creating another.
		if (credencialExterna == null) {
			credencialExterna = new CredencialExternaDAO();
		}
		return getCredencialExternaInicializado();
	}

	// Because of the lazy fetch, the returned value may be an uninitialized proxy. Use
	// getCredencialExternaInicializado when its data is needed.
	@ManyToOne(fetch = FetchType.LAZY)
	public CredencialExternaDAO getCredencialExterna() {
		return credencialExterna;
	}

	// This override only adds the mapping, and the list itself is held by the superclass.
	// CascadeType.ALL makes persist, merge and remove on this entity apply to every linked account
	// configuration.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setCredencialExterna(CredencialExternaDAO credencialExterna) {
		this.credencialExterna = credencialExterna;
	}

}
