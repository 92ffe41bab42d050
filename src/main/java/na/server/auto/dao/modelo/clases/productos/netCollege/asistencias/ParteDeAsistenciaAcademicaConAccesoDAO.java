/*
 * Defines a persistent subclass of ParteDeAsistenciaAcademicaDAO that adds no fields of its own,
 * so its joined table carries only the key columns. Its overrides mainly make the copy methods
 * return this subclass type. duplicar builds a new instance and fills it through the parent's
 * copiarA. clonar and clonarDAO set fields one by one, and clonarDAO copies more of the parent's
 * references than clonar does.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Only id and iddeservidor are indexed, since this subclass stores no other columns in its joined
 * table.
 */
@Entity
@Table(name = "partedeasistenciaacademicaconacceso",
    indexes = { @Index(columnList = "id", name = "indice_7544"),
 @Index(columnList = "iddeservidor", name = "indice_7545"),
 @Index(columnList = "id, iddeservidor", name = "indice_7546") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ParteDeAsistenciaAcademicaConAccesoDAO
    extends ParteDeAsistenciaAcademicaDAO {
    public ParteDeAsistenciaAcademicaConAccesoDAO() {
        super();
    }

    public ParteDeAsistenciaAcademicaConAccesoDAO(
        IDCompuestoDAO idCompuestoDAO) {
        super(idCompuestoDAO);
    }

    public ParteDeAsistenciaAcademicaConAccesoDAO(Long id) {
        super(id);
    }

    @Override
    // OJO: se pregunta primero por las referencias anteriores
    public boolean estaPersistidoEnCascada() {
        // The class adds no references of its own, so the result is exactly the parent's answer.
        if (!super.estaPersistidoEnCascada()) return false;
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        // Ordering uses the accent-stripped toString texts, and null sorts before this object, as
        // in the parent.
        if (obj != null) {
            return (CaracteresUtilesDTO.desacentuar(this.toString()))
                .compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return 1;
        }
    }

    @Override
    public ParteDeAsistenciaAcademicaConAccesoDAO duplicar(
        ModalidadDeCopia modalidadDeCopia) {
        // Because copiarA adds nothing, the duplicate carries exactly what the parent's copiarA
        // copies, in the mode given.
        ParteDeAsistenciaAcademicaConAccesoDAO resultado =
            new ParteDeAsistenciaAcademicaConAccesoDAO();
        this.copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public ParteDeAsistenciaAcademicaConAccesoDAO duplicar() {
        return this.duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(
        ParteDeAsistenciaAcademicaConAccesoDAO entidadDuplicada,
        ModalidadDeCopia modalidadDeCopia) {
        // With no fields of its own, this only narrows the target type. A field added later must
        // be copied here, after the parent call.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
    }

    public void copiarA(
        ParteDeAsistenciaAcademicaConAccesoDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    @Override
    public ParteDeAsistenciaAcademicaConAccesoDAO clonar() {
        ParteDeAsistenciaAcademicaConAccesoDAO resultado =
            new ParteDeAsistenciaAcademicaConAccesoDAO();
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
        resultado.setFechaDeRegistracion(this.getFechaDeRegistracion());
        return resultado;
    }

    @Override
    public ParteDeAsistenciaAcademicaConAccesoDAO clonarDAO() {
        ParteDeAsistenciaAcademicaConAccesoDAO resultado =
            new ParteDeAsistenciaAcademicaConAccesoDAO();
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
        resultado.setParteRegistrado(this.getParteRegistrado());
        resultado.setUsuarioQueRegistro(this.getUsuarioQueRegistro());
        resultado.setFechaDeRegistracion(this.getFechaDeRegistracion());
        resultado.setConfiguracionDeGeneracionDeAsistenciasAcademicas(this.getConfiguracionDeGeneracionDeAsistenciasAcademicas());
        return resultado;
    }
}
