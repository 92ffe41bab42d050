/*
 * Stores a client's date-bounded settings as a JPA entity in its own joined-inheritance table: a
 * start date, an end date, a number of debt days (default 3650), a default surcharge percentage,
 * and one required ClienteDAO. Each date is kept twice, as the Date itself and as a Long of
 * minutes since the epoch shifted by the default time zone's raw offset, and the date setters keep
 * each pair in step. Identity depends on persistence state. When both sides are persisted, equals
 * compares ids and hashCode returns only the inherited hash; before that, the scalar fields and
 * the client also count. duplicar and copiarA give the copy its own duplicated client, clonar
 * leaves the client out, and clonarDAO shares the same client object.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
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
import na.server.auto.dao.modelo.clases.personeria.ClienteDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance gives each subclass a table keyed to this one. The indexes cover the two
 * minute columns, the client foreign key and the inherited bookkeeping columns, so filters on
 * those columns can use an index.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "datostemporalesdecliente", indexes = {@Index(columnList = "fechadesde_long", name = "indice_2236"), //$NON-NLS-1$
        @Index(columnList = "fechahasta_long", name = "indice_2237"), //$NON-NLS-1$ 
        @Index(columnList = "cliente_id", name = "indice_2238"), //$NON-NLS-1$ //$NON-NLS-2$
        @Index(columnList = "bajalogica_long", name = "indice_2239"), //$NON-NLS-1$
        @Index(columnList = "bajalogica", name = "indice_2240"), //$NON-NLS-1$
        @Index(columnList = "altalogica_long", name = "indice_2241"), //$NON-NLS-1$ 
        @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2242"), //$NON-NLS-1$ 
        @Index(columnList = "iduniversal", name = "indice_2243"), //$NON-NLS-1$
        @Index(columnList = "id", name = "indice_2245"), //$NON-NLS-1$
        @Index(columnList = "iddeservidor", name = "indice_2246"), //$NON-NLS-1$
        @Index(columnList = "id, iddeservidor", name = "indice_2247")}) //$NON-NLS-1$
public class DatosTemporalesDeClienteDAO extends EntidadPersistenteDAO {
    private Date fechaDesde = null;
    // This is null at construction, because fechaDesde is still null when this initializer runs.
    // It gets a value only through setFechaDesde or setFechaDesde_Long.
    private Long fechaDesde_Long = fechaDesde!=null ?
            Long.valueOf((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;
    private Date fechaHasta = null;
    // This is null at construction for the same reason as fechaDesde_Long; setFechaHasta is what
    // fills it.
    private Long fechaHasta_Long = fechaHasta!=null ?
            Long.valueOf((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;
    // The 3650 matches the DEFAULT in the column definition on getCantidadDeDiasDeDeuda, so new
    // objects and rows inserted without this value start the same.
    private int cantidadDeDiasDeDeuda = 3650;
    private double porcentajeDeRecargoPorDefecto = 0;
    // This is a required, lazily fetched many-to-one link (see getCliente). Read it through
    // getClienteInicializado when its fields are needed.
    private ClienteDAO cliente = null;

    public DatosTemporalesDeClienteDAO() {
    }

    public DatosTemporalesDeClienteDAO(IDCompuestoDAO considerarTotalmenteEstoIDCompuesto) {
        super(considerarTotalmenteEstoIDCompuesto);
    }

    public DatosTemporalesDeClienteDAO(Long considerarTotalmenteEstoIDCompuesto) {
        super(considerarTotalmenteEstoIDCompuesto);
    }

    @Override
    public boolean estaPersistidoEnCascada() {
        // No association of its own is checked here, so the result is exactly what the inherited
        // check returns.
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unused")
    public boolean tieneFechaDesde() {
        return fechaDesde != null;
    }

    @SuppressWarnings("unused")
    public boolean tieneFechaHasta() {
        return fechaHasta != null;
    }

    @Transient
    public BigInteger getCantidadDeDiasDeDeudaComoBigInteger() {
        return BigInteger.valueOf(cantidadDeDiasDeDeuda);
    }

    @Transient
    public BigDecimal getPorcentajeDeRecargoPorDefectoComoBigDecimal() {
        // new BigDecimal(double) keeps the exact binary value. For example, 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
        return new BigDecimal(porcentajeDeRecargoPorDefecto);
    }

    @SuppressWarnings("unused")
    public boolean tieneCliente() {
        return cliente != null;
    }

    @Override
    public int compareTo(Object o) {
        // Ordering is by accent-stripped toString text. A null argument returns 1, so null sorts
        // before any instance.
        if (o != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString())
                    .compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
        } else {
            return 1;
        }
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        // A persisted object hashes only by inherited state, so that it agrees with equals, which
        // compares persisted objects by id alone.
        if (estaPersistido()) return result;
        // Boxed hashes are used. Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash
        // differently.
        result = prime * result + ((Integer) cantidadDeDiasDeDeuda).hashCode();
        result = prime * result + ((Double) porcentajeDeRecargoPorDefecto).hashCode();
        result = prime * result + ((cliente == null) ? 0 : cliente.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!equalsPorClass(obj))
            return false;
        DatosTemporalesDeClienteDAO other = (DatosTemporalesDeClienteDAO) obj;
        // The id comparison applies only when both sides are persisted. If either side is new,
        // every field check below runs, starting with the inherited equality.
        if (this.estaPersistido() && other.estaPersistido()) {
            return igualPorId(other);
        } else {
            if (!super.equals(obj)) {
                return false;
            }

            if (cantidadDeDiasDeDeuda != other.cantidadDeDiasDeDeuda)
                return false;

            // Double.equals compares bit patterns: NaN equals NaN, but 0.0 does not equal -0.0,
            // unlike the primitive ==.
            if (!((Double) porcentajeDeRecargoPorDefecto).equals(other.porcentajeDeRecargoPorDefecto))
                return false;

            // Both clients are compared after initialization. The getter writes the initialized
            // object back into its owner, so equals can change the cliente field of this and of
            // other.
            if (cliente == null) {
                if (other.cliente != null)
                    return false;
            } else if (!this.getClienteInicializado().equals(other.getClienteInicializado()))
                return false;
        }
        return true;
    }

    @Override
    public DatosTemporalesDeClienteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        // The new instance is filled entirely by copiarA, so its client is a duplicate and not the
        // original object.
        DatosTemporalesDeClienteDAO nuevaInstancia = new DatosTemporalesDeClienteDAO();
        this.copiarA(nuevaInstancia,
                ModalidadDeCopia.COMPLETA);
        return nuevaInstancia;
    }

    @Override
    public DatosTemporalesDeClienteDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(DatosTemporalesDeClienteDAO copia, ModalidadDeCopia modalidadDeCopia) {
        // Inherited fields are copied first, then this class's own fields.
        super.copiarA(copia, modalidadDeCopia);
        copia.setFechaDesde(this.getFechaDesde());
        copia.setFechaHasta(this.getFechaHasta());
        copia.setCantidadDeDiasDeDeuda(this.getCantidadDeDiasDeDeuda());
        copia.setPorcentajeDeRecargoPorDefecto(this.getPorcentajeDeRecargoPorDefecto());
        // Without a client, setCliente is not called, so a reused target keeps whatever client it
        // already had.
        if (this.tieneCliente()) {
            copia.setCliente(this.getClienteInicializado().duplicar(modalidadDeCopia));
        }
    }

    public void copiarA(DatosTemporalesDeClienteDAO copia) {
        this.copiarA(copia, ModalidadDeCopia.COMPLETA);
    }

    public DatosTemporalesDeClienteDAO clonar() {
        // Copies the inherited fields and the four own values through setters. The creation and
        // modification users and the client are not copied, so the result has no client.
        DatosTemporalesDeClienteDAO nuevaInstancia = new DatosTemporalesDeClienteDAO();
        nuevaInstancia.setVersion(this.getVersion());
        nuevaInstancia.setBajaLogica(this.getBajaLogica());
        nuevaInstancia.setAltaLogica(this.getAltaLogica());
        nuevaInstancia.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        nuevaInstancia.setIdUniversal(this.getIdUniversal());
        nuevaInstancia.setClasePersistida(this.getClasePersistida());
        nuevaInstancia.setIdDeMigracion(this.getIdDeMigracion());
        nuevaInstancia.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        nuevaInstancia.setUsoInterno(this.getUsoInterno());
        nuevaInstancia.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        nuevaInstancia.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        nuevaInstancia.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        nuevaInstancia.setOrdinal(this.getOrdinal());
        nuevaInstancia.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
        nuevaInstancia.setFechaDesde(this.getFechaDesde());
        nuevaInstancia.setFechaHasta(this.getFechaHasta());
        nuevaInstancia.setCantidadDeDiasDeDeuda(this.getCantidadDeDiasDeDeuda());
        nuevaInstancia.setPorcentajeDeRecargoPorDefecto(this.getPorcentajeDeRecargoPorDefecto());
        return nuevaInstancia;
    }

    public DatosTemporalesDeClienteDAO clonarDAO() {
        // Like clonar, but it also copies the creation and modification users and the client.
        DatosTemporalesDeClienteDAO nuevaInstancia = new DatosTemporalesDeClienteDAO();
        nuevaInstancia.setVersion(this.getVersion());
        nuevaInstancia.setBajaLogica(this.getBajaLogica());
        nuevaInstancia.setAltaLogica(this.getAltaLogica());
        nuevaInstancia.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        nuevaInstancia.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
        nuevaInstancia.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
        nuevaInstancia.setIdUniversal(this.getIdUniversal());
        nuevaInstancia.setClasePersistida(this.getClasePersistida());
        nuevaInstancia.setIdDeMigracion(this.getIdDeMigracion());
        nuevaInstancia.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        nuevaInstancia.setUsoInterno(this.getUsoInterno());
        nuevaInstancia.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        nuevaInstancia.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        nuevaInstancia.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        nuevaInstancia.setOrdinal(this.getOrdinal());
        nuevaInstancia.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
        nuevaInstancia.setFechaDesde(this.getFechaDesde());
        nuevaInstancia.setFechaHasta(this.getFechaHasta());
        nuevaInstancia.setCantidadDeDiasDeDeuda(this.getCantidadDeDiasDeDeuda());
        nuevaInstancia.setPorcentajeDeRecargoPorDefecto(this.getPorcentajeDeRecargoPorDefecto());
        // The same ClienteDAO object is assigned, so both instances share it, and a change made
        // through one shows in the other.
        nuevaInstancia.setCliente(this.getCliente());
        return nuevaInstancia;
    }

    @Transient
    public ClienteDAO getClienteInicializado() {
        // The initialized result is stored back in the field, so later plain getCliente calls
        // return it too.
        this.cliente = InicializarEntidadDAO.inicializarClienteDAO(this.getCliente());
        return cliente;
    }

    @Transient
    public ClienteDAO getClienteInicializadoOCreado() {
        if (this.cliente == null) {
            // A new empty ClienteDAO is only created when none is set; it is then initialized the
            // same way as an existing one.
            this.cliente = new ClienteDAO();
        }
        return getClienteInicializado();
    }


    public Date getFechaDesde() {
        return fechaDesde;
    }

    public Long getFechaDesde_Long() {
        return fechaDesde_Long;
    }

    public Date getFechaHasta() {
        return fechaHasta;
    }

    public Long getFechaHasta_Long() {
        return fechaHasta_Long;
    }

    // The column is non-null with a database default of 3650, matching the field initializer.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 3650")
    public int getCantidadDeDiasDeDeuda() {
        return cantidadDeDiasDeDeuda;
    }

    // The default uses PostgreSQL cast syntax, so this column definition assumes that database.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
    public double getPorcentajeDeRecargoPorDefecto() {
        return porcentajeDeRecargoPorDefecto;
    }

    // optional = false makes the foreign key mandatory, and LAZY means the client loads only when
    // first accessed.
    @NotNull
    @Basic(optional = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    public ClienteDAO getCliente() {
        return cliente;
    }


    // This is redeclared here only to attach the mapping. With CascadeType.ALL, persisting,
    // merging or removing this entity also does so for its configurations.
    @Override
    @ManyToMany(fetch = FetchType.LAZY,
            cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }


    public void setFechaDesde(Date fechaDesde) {
        this.fechaDesde = fechaDesde;
        if (tieneFechaDesde()) {
            // Minutes are the epoch milliseconds plus the raw offset, divided by 60000. For
            // example, 120000 ms at offset 0 gives 2, and at a raw offset of -3 hours that value
            // gives 2 - 180 = -178. The raw offset ignores daylight saving, and long division
            // truncates toward zero.
            setFechaDesde_Long((this.getFechaDesde().getTime() +
                    TimeZone.getDefault().getRawOffset()) / 1000 / 60);
        } else {
            setFechaDesde_Long(null);
        }
    }

    // Setting the minutes directly leaves fechaDesde untouched, so the two can disagree until
    // setFechaDesde is called again.
    public void setFechaDesde_Long(Long fechaDesde_long) {
        fechaDesde_Long = fechaDesde_long;
    }

    public void setFechaHasta(Date fechaHasta) {
        this.fechaHasta = fechaHasta;
        // This uses the same minute conversion as setFechaDesde, with the same raw-offset rule.
        if (tieneFechaHasta()) {
            setFechaHasta_Long((this.getFechaHasta().getTime() +
                    TimeZone.getDefault().getRawOffset()) / 1000 / 60);
        } else {
            setFechaHasta_Long(null);
        }
    }

    public void setFechaHasta_Long(Long fechaHasta_long) {
        fechaHasta_Long = fechaHasta_long;
    }

    public void setCantidadDeDiasDeDeuda(int cantidadDeDiasDeDeuda) {
        this.cantidadDeDiasDeDeuda = cantidadDeDiasDeDeuda;
    }

    public void setCantidadDeDiasDeDeudaComoBigInteger(BigInteger cantidadDeDiasDeDeuda) {
        // intValue keeps only the low 32 bits, so values outside the int range wrap silently. A
        // null argument throws NullPointerException.
        this.cantidadDeDiasDeDeuda = cantidadDeDiasDeDeuda.intValue();
    }

    public void setPorcentajeDeRecargoPorDefecto(double porcentajeDeRecargoPorDefecto) {
        this.porcentajeDeRecargoPorDefecto = porcentajeDeRecargoPorDefecto;
    }

    public void setPorcentajeDeRecargoPorDefectoComoBigDecimal(BigDecimal porcentajeDeRecargoPorDefecto) {
        // doubleValue rounds to the nearest double, so digits beyond double precision are lost. A
        // null argument throws NullPointerException.
        this.porcentajeDeRecargoPorDefecto = porcentajeDeRecargoPorDefecto.doubleValue();
    }

    public void setCliente(ClienteDAO cliente) {
        this.cliente = cliente;
    }
}
