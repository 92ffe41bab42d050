/*
 * Maps the archivomultimedia table as a JPA entity in a JOINED hierarchy under
 * DescriptorDeArchivoDAO, so its rows join to the parent table. It indexes the bajalogica,
 * altalogica, modification-date, iduniversal, id and iddeservidor columns, plus the pair (id,
 * iddeservidor). The class declares no fields of its own, and each method either delegates to the
 * superclass or rebuilds an instance of this exact type. duplicar works through copiarA, while
 * clonar and clonarDAO copy values one setter at a time, so a field added to the hierarchy has to
 * be added to both clone methods by hand.
 */
package na.server.auto.dao.modelo.clases.multimedia;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Entidad de persistencia para ArchivoMultimedia
 */
@Entity
@Table(name = "archivomultimedia", indexes = {
@Index(columnList = "bajalogica_long", name = "indice_4642"),
@Index(columnList = "bajalogica", name = "indice_4643"),
@Index(columnList = "altalogica_long", name = "indice_4644"),
@Index(columnList = "fechadeultimamodificacion_long", name = "indice_4645"),
@Index(columnList = "iduniversal", name = "indice_4646"),
@Index(columnList = "id", name = "indice_4648"),
@Index(columnList = "iddeservidor", name = "indice_4649"),
@Index(columnList = "id, iddeservidor", name = "indice_4650")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ArchivoMultimediaDAO extends DescriptorDeArchivoDAO {


	// No-argument constructor that JPA needs to instantiate the entity. The duplicate and clone
	// methods also use it to create their empty target.
	public ArchivoMultimediaDAO() {
	}

	// Builds the entity around an existing composite identifier, which is handed unchanged to the
	// superclass.
	public ArchivoMultimediaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Builds the entity from a plain numeric id, which the superclass constructor handles.
	public ArchivoMultimediaDAO(Long id) {
		super(id);
	}

	// Adds no condition of its own, so the result equals the superclass check. A check on fields
	// of this class would go after the early return of false.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Orders entities by their toString text after both sides pass through
	// CaracteresUtilesDTO.desacentuar, then by ordinary String.compareTo, which is case-sensitive.
	// Only obj.toString is used, so obj may be of any type. A null argument yields 1, which places
	// null before any instance.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Creates an empty instance and fills it through copiarA, so the duplicate holds exactly what
	// the superclass copy transfers.
	@Override
	public ArchivoMultimediaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ArchivoMultimediaDAO resultado = new ArchivoMultimediaDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ArchivoMultimediaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Typed overload that routes to the superclass copy and adds nothing, since this class
	// declares no fields.
	public void copiarA(ArchivoMultimediaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ArchivoMultimediaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the shared metadata and the four file-description values into a fresh instance
	// through setters. No identifier is set, so the copy starts without one. Unlike clonarDAO, it
	// leaves out the creating and last-modifying users.
	@Override
	public ArchivoMultimediaDAO clonar() {
		ArchivoMultimediaDAO resultado = new ArchivoMultimediaDAO();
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

		resultado.setNombreDelArchivo(getNombreDelArchivo());
		resultado.setNombreOriginalDelArchivo(getNombreOriginalDelArchivo());
		resultado.setRutaDelArchivo(getRutaDelArchivo());
		resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		return resultado;
	}

	// Performs the same field-by-field copy as clonar and also carries usuarioDeUltimaModificacion
	// and usuarioDeCreacion. Keep both setter lists in step whenever fields change.
	@Override
	public ArchivoMultimediaDAO clonarDAO() {
		ArchivoMultimediaDAO resultado = new ArchivoMultimediaDAO();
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

		resultado.setNombreDelArchivo(getNombreDelArchivo());
		resultado.setNombreOriginalDelArchivo(getNombreOriginalDelArchivo());
		resultado.setRutaDelArchivo(getRutaDelArchivo());
		resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		return resultado;
	}

}
