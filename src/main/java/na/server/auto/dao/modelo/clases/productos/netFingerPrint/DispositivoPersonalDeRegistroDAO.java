/*
 * A JPA entity, mapped with joined inheritance to its own table, that extends EquipoElectronicoDAO
 * with a required, lazily fetched many-to-one link to an EmpleadoDAO. Equality and hashing depend
 * on whether the entity is persisted: once persisted, equals compares ids through igualPorId and
 * hashCode uses only the superclass hash, while before that the employee also takes part. duplicar
 * builds a fresh instance and fills it through copiarA, which duplicates the employee with the
 * same copy mode. clonar and clonarDAO copy attributes one by one onto a new instance and share
 * references. Code that reads the employee for equality or copying goes through
 * getEmpleadoInicializado, which writes its result back into the field.
 */
package na.server.auto.dao.modelo.clases.productos.netFingerPrint;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.EquipoElectronicoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name="dispositivopersonalderegistro", indexes={@Index(columnList="empleado_id", name="indice_8143"), @Index(columnList="id", name="indice_8144"), @Index(columnList="iddeservidor", name="indice_8145"), @Index(columnList="id, iddeservidor", name="indice_8146")})
@Inheritance(strategy=InheritanceType.JOINED)
public class DispositivoPersonalDeRegistroDAO extends EquipoElectronicoDAO
{
        // Starts null and is set only through setEmpleado or getEmpleadoInicializadoOCreado. The
        // mapping is on the getter, which is not optional and carries @NotNull, so the entity must
        // have an employee before it is saved.
        private EmpleadoDAO empleado = null;

        public DispositivoPersonalDeRegistroDAO()
        {
                super();
        }

        public DispositivoPersonalDeRegistroDAO(IDCompuestoDAO iDCompuesto)
        {
                super(iDCompuesto);
        }

        public DispositivoPersonalDeRegistroDAO(Long id)
        {
                super(id);
        }

        // Adds no condition of its own, so the result is always the superclass result.
        @Override
        public boolean estaPersistidoEnCascada()
        {
                if (!super.estaPersistidoEnCascada())	{return false;}
                return true;
        }

        public boolean tieneEmpleado() 	{ return ((empleado != null)); }

        // Orders instances by their toString text after both strings pass through
        // CaracteresUtilesDTO.desacentuar. A null argument returns 1, so this instance counts as
        // greater than null.
        @Override
        public int compareTo(Object obj)
        {
                if (obj != null)
                {
                        return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
                }

                return 1;
        }

        // A persisted instance returns the superclass hash unchanged, which matches equals
        // comparing only ids in that state. An unpersisted one mixes in the employee: with a
        // superclass hash of 7 and no employee, the result is 31 * 7 + 0 = 217.
        @Override
        public int hashCode()
        {
                final int prime = 31;
                int result = super.hashCode();
                if (estaPersistido()) return result;
                result = prime * result
                                + ((empleado == null) ? 0 : empleado.hashCode());
                return result;
        }

        @Override
        public boolean equals(Object obj)
        {
                if (this == obj)
                        return true;
                if (obj == null)
                        return false;
                // equalsPorClass must pass before the cast below, which would otherwise throw for
                // an object of an unrelated type.
                if (!equalsPorClass(obj))
                        return false;
                DispositivoPersonalDeRegistroDAO other = (DispositivoPersonalDeRegistroDAO) obj;
                // When both sides are persisted, only the ids decide the result, and the remaining
                // fields are not compared.
                if (estaPersistido() && other.estaPersistido())
                {
                        {
                                return igualPorId(other);
                        }
                }
                // For unpersisted instances, the inherited fields must match first, and then the
                // employees must match.
                if (!super.equals(obj))
                        return false;
                if (empleado == null) {
                        if (other.empleado != null)
                                return false;
                } else if (!getEmpleadoInicializado().equals(other.getEmpleadoInicializado()))
                        return false;


                return true;
        }


        // Builds an empty instance and fills it through copiarA, so any copy rule added there also
        // applies here.
        @Override
        public DispositivoPersonalDeRegistroDAO duplicar(ModalidadDeCopia modalidadDeCopia)
        {
                DispositivoPersonalDeRegistroDAO resultado = new DispositivoPersonalDeRegistroDAO();
                copiarA(resultado, modalidadDeCopia);
                return resultado;
        }

        @Override
        public DispositivoPersonalDeRegistroDAO duplicar()
        {
                return duplicar(ModalidadDeCopia.COMPLETA);
        }

        // Copies the inherited state first, then gives the copy its own duplicate of the employee,
        // made with the same copy mode, instead of sharing the original. When there is no
        // employee, the target's employee is left as it was, which is null on a fresh instance
        // from duplicar.
        public void copiarA(DispositivoPersonalDeRegistroDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
        {
                super.copiarA(entidadDuplicada, modalidadDeCopia);


                if (this.tieneEmpleado()) {	entidadDuplicada.setEmpleado(getEmpleadoInicializado().duplicar(modalidadDeCopia));	}


        }

        public void copiarA(DispositivoPersonalDeRegistroDAO entidadDuplicada)
        {
                copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
        }

        // A shallow, attribute-by-attribute copy onto a new instance with no id. Unlike clonarDAO,
        // it leaves the employee and the creation and last-modification users unset.
        @Override
        public DispositivoPersonalDeRegistroDAO clonar()
        {
                DispositivoPersonalDeRegistroDAO resultado = new DispositivoPersonalDeRegistroDAO();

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
                resultado.setNombreDeFantasia(this.getNombreDeFantasia());
                resultado.setCodigoDeIdentificacion(this.getCodigoDeIdentificacion());
                resultado.setMacPrincipal(this.getMacPrincipal());
                resultado.setMacSecundaria(this.getMacSecundaria());
                resultado.setMacTerciaria(this.getMacTerciaria());
                resultado.setClaveDeAcceso(this.getClaveDeAcceso());
                resultado.setNombresAdicionales(this.getNombresAdicionales());
                resultado.setNombreDelEquipo(this.getNombreDelEquipo());
                resultado.setPuertoNTP(this.getPuertoNTP());


                return resultado;
        }

        // Copies the same attributes as clonar, plus both audit users and the employee. The
        // employee reference is shared, not duplicated, so changes to it show in both instances.
        @Override
        public DispositivoPersonalDeRegistroDAO clonarDAO()
        {
                DispositivoPersonalDeRegistroDAO resultado = new DispositivoPersonalDeRegistroDAO();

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
                resultado.setNombreDeFantasia(this.getNombreDeFantasia());
                resultado.setCodigoDeIdentificacion(this.getCodigoDeIdentificacion());
                resultado.setMacPrincipal(this.getMacPrincipal());
                resultado.setMacSecundaria(this.getMacSecundaria());
                resultado.setMacTerciaria(this.getMacTerciaria());
                resultado.setClaveDeAcceso(this.getClaveDeAcceso());
                resultado.setNombresAdicionales(this.getNombresAdicionales());
                resultado.setNombreDelEquipo(this.getNombreDelEquipo());
                resultado.setPuertoNTP(this.getPuertoNTP());
                resultado.setEmpleado(this.getEmpleado());


                return resultado;
        }



        // Passes the current employee through InicializarEntidadDAO.inicializarEmpleadoDAO and
        // stores the result back in the field before returning it, so every call can replace the
        // held reference. @Transient keeps this getter out of the mapping.
        @Transient
        public EmpleadoDAO getEmpleadoInicializado() {	this.empleado = InicializarEntidadDAO.inicializarEmpleadoDAO(getEmpleado());	 return empleado;  }


        // When there is no employee, it first attaches a new empty EmpleadoDAO, then returns it
        // through getEmpleadoInicializado like the normal path.
        @Transient
        public EmpleadoDAO getEmpleadoInicializadoOCreado() {	if (this.empleado == null) {	this.empleado = new EmpleadoDAO();	}	return getEmpleadoInicializado();  }

        // Holds the entity mapping for the employee, which is fetched lazily. Because of this lazy
        // fetch, callers that need the data use getEmpleadoInicializado.
        @NotNull
        @Basic(optional=false)
        @ManyToOne(fetch=FetchType.LAZY, optional=false)
        public EmpleadoDAO getEmpleado() { return empleado; }

        public void setEmpleado(EmpleadoDAO empleado) { this.empleado = empleado; }
}
