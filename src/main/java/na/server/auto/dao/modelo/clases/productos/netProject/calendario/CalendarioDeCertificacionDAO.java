/*
 * JPA entity that holds a lazily loaded many-to-many list of certificados on top of the shared
 * fields from EntidadPersistenteDAO. getCertificadosInicializado is the central accessor: it swaps
 * a null list for an empty ArrayList, passes the list through InicializarEntidadDAO, and stores
 * the returned list back in the field. tieneCertificados and tieneEnCertificados both go through
 * that accessor, so merely querying can replace the field. copiarA gives the copy a new list
 * holding the same certificate objects, while clonar and clonarDAO copy only base fields.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.calendario;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.CertificadoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table (name = "calendariodecertificacion", indexes = {@Index (columnList = "bajalogica_long", name = "indice_8478"), @Index (columnList = "bajalogica", name = "indice_8479"), @Index (columnList = "altalogica_long", name = "indice_8480"), @Index (columnList = "fechadeultimamodificacion_long", name = "indice_8481"), @Index (columnList = "iduniversal", name = "indice_8482"), @Index (columnList = "id", name = "indice_8484"), @Index (columnList = "iddeservidor", name = "indice_8485"), @Index (columnList = "id, iddeservidor", name = "indice_8486")})
@Inheritance (strategy = InheritanceType.JOINED)
public  class CalendarioDeCertificacionDAO  extends EntidadPersistenteDAO {

	// Null until a list is set or getCertificadosInicializado runs; limpiarCertificados sets it
	// back to null.
	private List<CertificadoDAO> certificados = null;


	public CalendarioDeCertificacionDAO ( ) {
	}

	public CalendarioDeCertificacionDAO ( IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CalendarioDeCertificacionDAO ( Long id ) {
		super(id);
	}

	public boolean estaPersistidoEnCascada ( ) {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	// True when the initialized list has at least one element; on an entity with no list, this
	// call leaves an empty list in the field.
	public boolean tieneCertificados ( ) {
		return !getCertificadosInicializado().isEmpty();
	}
	// Matches with igualPorId rather than equals. A null argument throws only when the list has
	// elements, because on an empty list the loop body never runs.
	public boolean tieneEnCertificados ( CertificadoDAO entidadABuscar ) {
		for ( CertificadoDAO entidadActual : getCertificadosInicializado() ) {
			if ( entidadABuscar.igualPorId (entidadActual) )
				return true;
		}
		return false;
	}

	// Orders by the toString texts after CaracteresUtilesDTO.desacentuar; a null argument returns
	// 1, so this entity orders after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null)
			return (CaracteresUtilesDTO.desacentuar(this.toString())).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		return 1;
	}

	public CalendarioDeCertificacionDAO duplicar (ModalidadDeCopia modalidadDeCopia ) {
		CalendarioDeCertificacionDAO resultado = new CalendarioDeCertificacionDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	public CalendarioDeCertificacionDAO duplicar ( ) {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The superclass copies the base fields first; a null list on this entity stays null on the
	// copy.
	public void copiarA (CalendarioDeCertificacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia ) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The duplicate gets its own list holding the same certificados, so adding to or removing
		// from one entity's certificados does not change the other's.
		entidadDuplicada.setCertificados(this.getCertificados() == null ? null : new ArrayList<CertificadoDAO>(this.getCertificados()));

	}

	public void copiarA (CalendarioDeCertificacionDAO entidadDuplicada) {
		this.copiarA (entidadDuplicada, ModalidadDeCopia.COMPLETA );
	}
	// Copies only base metadata; the result has no certificados list, so its field stays null.
	public CalendarioDeCertificacionDAO clonar ( ) {
		CalendarioDeCertificacionDAO resultado = new CalendarioDeCertificacionDAO();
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
		return resultado;
	}

	// Adds the usuario fields to what clonar copies, but the certificados list is still not
	// copied.
	public CalendarioDeCertificacionDAO clonarDAO ( ) {
		CalendarioDeCertificacionDAO resultado = new CalendarioDeCertificacionDAO();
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
		return resultado;
	}

	// Drops the reference instead of emptying the list, so any other holder of the old list keeps
	// its contents; the next getCertificadosInicializado starts from a new empty list.
	public void limpiarCertificados ( ) {
		certificados = null;
	}

	@Transient
	public List<CertificadoDAO> getCertificadosInicializado ( ) {
		// Guarantees the initializer is never handed null from here.
		if ( certificados == null )
			certificados = new ArrayList<CertificadoDAO>();
		// The returned list replaces the field, so callers must use the return value or re-read
		// the field, not a list obtained earlier.
		certificados = InicializarEntidadDAO.inicializarCertificadoDAO(getCertificados());
		return certificados;
	}

	// Lazy many-to-many with no cascade declared, so each certificate must be persisted on its own
	// before this entity refers to it.
	@ManyToMany(fetch = FetchType.LAZY)
	public List<CertificadoDAO> getCertificados ( ) {
		return certificados;
	}


	// Overridden only to attach the mapping: every cascade type reaches the account
	// configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables ( ) {
		return super.getConfiguracionesDeCuentasContables();
	}


	// Keeps the caller's list object itself, so later changes to that list show up in this entity.
	public void setCertificados (List<CertificadoDAO> certificados) {
		this.certificados = certificados;
	}

}
