/*
 * Maps the comprobantefisico table as a JPA entity in a JOINED hierarchy under
 * DescriptorDeArchivoDAO. It indexes the bajalogica, altalogica, modification-date, iduniversal,
 * id and iddeservidor columns, plus the pair (id, iddeservidor). The class declares no persisted
 * fields; it differs from a plain descriptor only in reporting itself as an image through
 * esUnaImagen. Copying follows two paths: duplicar goes through copiarA and the superclass, while
 * clonar and clonarDAO rebuild the object setter by setter. Those setter lists must be updated by
 * hand when the hierarchy gains fields.
 */
package na.server.auto.dao.modelo.clases.multimedia;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Entidad de persistencia para ComprobanteFisico
 */
@Entity
@Table(name = "comprobantefisico", indexes = {
@Index(columnList = "bajalogica_long", name = "indice_4665"),
@Index(columnList = "bajalogica", name = "indice_4666"),
@Index(columnList = "altalogica_long", name = "indice_4667"),
@Index(columnList = "fechadeultimamodificacion_long", name = "indice_4668"),
@Index(columnList = "iduniversal", name = "indice_4669"),
@Index(columnList = "id", name = "indice_4671"),
@Index(columnList = "iddeservidor", name = "indice_4672"),
@Index(columnList = "id, iddeservidor", name = "indice_4673")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ComprobanteFisicoDAO extends DescriptorDeArchivoDAO {


	// No-argument constructor that JPA needs. The duplicate and clone methods also use it to
	// create the empty target.
	public ComprobanteFisicoDAO() {
	}

	// Starts the entity from a file name, which the superclass constructor stores.
	public ComprobanteFisicoDAO(String nombreDelArchivo) {
		super(nombreDelArchivo);
	}

	// Builds the entity around an existing composite identifier, passed unchanged to the
	// superclass.
	public ComprobanteFisicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Builds the entity from a plain numeric id, handled by the superclass constructor.
	public ComprobanteFisicoDAO(Long id) {
		super(id);
	}

	// Returns exactly the superclass result. Any check on fields of this class belongs after the
	// early return of false.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Compares the toString texts of both objects after CaracteresUtilesDTO.desacentuar, using
	// case-sensitive String.compareTo. Null yields 1, so null sorts first, and any object type is
	// accepted because only toString is read.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Creates an empty instance and fills it through copiarA, so the duplicate carries whatever
	// the superclass copy transfers.
	@Override
	public ComprobanteFisicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ComprobanteFisicoDAO resultado = new ComprobanteFisicoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ComprobanteFisicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Typed overload over the superclass copy; it adds nothing because this class has no fields.
	public void copiarA(ComprobanteFisicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ComprobanteFisicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Fills a fresh instance through setters with the shared metadata and the four
	// file-description values. The identifier is not set, and the creating and last-modifying
	// users are left out.
	@Override
	public ComprobanteFisicoDAO clonar() {
		ComprobanteFisicoDAO resultado = new ComprobanteFisicoDAO();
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

	// Performs the same copy as clonar and also carries usuarioDeUltimaModificacion and
	// usuarioDeCreacion. Keep both lists aligned when fields change.
	@Override
	public ComprobanteFisicoDAO clonarDAO() {
		ComprobanteFisicoDAO resultado = new ComprobanteFisicoDAO();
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

	// Reports true for every instance, whatever its file name or path. @Transient keeps JPA from
	// treating this method as mapped state.
	@Transient
	@Override
	public boolean esUnaImagen() {
		return true;
	}
}
