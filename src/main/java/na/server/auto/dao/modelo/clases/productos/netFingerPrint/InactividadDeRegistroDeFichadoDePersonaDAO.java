/*
 * A JPA entity, mapped with joined inheritance to its own table, that extends
 * PlantillaDeRegistroDeFichadoDePersonaDAO and declares no persistent fields of its own. duplicar
 * and copiarA hand all copying to the superclass, because there is no subclass state to add.
 * clonar and clonarDAO copy attributes one by one onto a new instance, including codigo and
 * fechaDeRegistro, and only clonarDAO also carries over the employee and the audit users.
 * Instances sort by their accent-stripped text, and getDescripcionDeClase returns the fixed label
 * "Inactividad".
 */
package na.server.auto.dao.modelo.clases.productos.netFingerPrint;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name="inactividadderegistrodefichadodepersona", indexes={@Index(columnList="fechaderegistro_long", name="indice_8148"), @Index(columnList="bajalogica_long", name="indice_8149"), @Index(columnList="bajalogica", name="indice_8150"), @Index(columnList="altalogica_long", name="indice_8151"), @Index(columnList="fechadeultimamodificacion_long", name="indice_8152"), @Index(columnList="iduniversal", name="indice_8153"), @Index(columnList="id", name="indice_8155"), @Index(columnList="iddeservidor", name="indice_8156"), @Index(columnList="id, iddeservidor", name="indice_8157")})
@Inheritance(strategy=InheritanceType.JOINED)
public class InactividadDeRegistroDeFichadoDePersonaDAO extends PlantillaDeRegistroDeFichadoDePersonaDAO
{

        public InactividadDeRegistroDeFichadoDePersonaDAO()
        {
                super();

        }

        // Passes the employee and the record date unchanged to the superclass constructor, which
        // decides how they are stored.
        public InactividadDeRegistroDeFichadoDePersonaDAO(EmpleadoDAO empleado, Date fechaDeRegistro)
        {
                super(empleado, fechaDeRegistro);
        }

        public InactividadDeRegistroDeFichadoDePersonaDAO(IDCompuestoDAO iDCompuesto)
        {
                super(iDCompuesto);
        }

        public InactividadDeRegistroDeFichadoDePersonaDAO(Long id)
        {
                super(id);
        }

        // Adds no condition, so the answer is exactly the superclass result.
        @Override
        public boolean estaPersistidoEnCascada()
        {
                if (!super.estaPersistidoEnCascada())	{return false;}
                return true;
        }

        // Compares the toString text of both objects after each passes through
        // CaracteresUtilesDTO.desacentuar. When the argument is null, it returns 1, so null sorts
        // before this instance.
        @Override
        public int compareTo(Object obj)
        {
                if (obj != null)
                {
                        return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
                }

                return 1;
        }

        // Creates an empty instance and fills it through copiarA with the given mode. The return
        // type is narrowed to this class, so callers need no cast.
        @Override
        public InactividadDeRegistroDeFichadoDePersonaDAO duplicar(ModalidadDeCopia modalidadDeCopia)
        {
                InactividadDeRegistroDeFichadoDePersonaDAO resultado = new InactividadDeRegistroDeFichadoDePersonaDAO();
                copiarA(resultado, modalidadDeCopia);
                return resultado;
        }

        @Override
        public InactividadDeRegistroDeFichadoDePersonaDAO duplicar()
        {
                return duplicar(ModalidadDeCopia.COMPLETA);
        }

        // With no fields of its own, the copy consists only of the superclass copy. The mode is
        // passed on unchanged.
        public void copiarA(InactividadDeRegistroDeFichadoDePersonaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
        {
                super.copiarA(entidadDuplicada, modalidadDeCopia);

        }

        public void copiarA(InactividadDeRegistroDeFichadoDePersonaDAO entidadDuplicada)
        {
                copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
        }

        // A shallow copy onto a new instance without an id. It takes the inherited audit, security
        // and search attributes plus codigo and fechaDeRegistro, but not the employee or the
        // creation and last-modification users.
        public InactividadDeRegistroDeFichadoDePersonaDAO clonar()
        {
                InactividadDeRegistroDeFichadoDePersonaDAO resultado = new InactividadDeRegistroDeFichadoDePersonaDAO();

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
                resultado.setCodigo(this.getCodigo());
                resultado.setFechaDeRegistro(this.getFechaDeRegistro());


                return resultado;
        }

        // Copies the same attributes as clonar, plus both audit users and the employee. The
        // employee is the same reference as in the original, not a duplicate.
        public InactividadDeRegistroDeFichadoDePersonaDAO clonarDAO()
        {
                InactividadDeRegistroDeFichadoDePersonaDAO resultado = new InactividadDeRegistroDeFichadoDePersonaDAO();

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
                resultado.setCodigo(this.getCodigo());
                resultado.setFechaDeRegistro(this.getFechaDeRegistro());
                resultado.setEmpleado(this.getEmpleado());


                return resultado;
        }

        // Returns a fixed label instead of data from the instance. @Transient keeps this getter
        // out of the mapping.
        @Transient
        @Override
        public String getDescripcionDeClase() {	return "Inactividad"; }

}
