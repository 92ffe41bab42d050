/*
 * Maps a cash-period closing to the cierredeperiododecaja table with joined inheritance, on top of
 * the fields and valores rendidos of PlantillaDeValoresConUsuarioDAO. It holds three lazy
 * associations: a caja, a periodo de caja and the EntidadConValoresDAO that receives the aporte.
 * Mapping annotations sit on the getters. duplicar and copiarA build a deep copy: each present
 * association is first run through InicializarEntidadDAO, then duplicated in the same copy mode.
 * clonar copies only inherited basic attributes, while clonarDAO also copies users, tesorero and
 * the three association references themselves.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexes also cover inherited columns such as tesorero_id and the logical-deletion and
 * identity columns, because the joined strategy gives this table its own index set.
 */
@Entity
@Table(name = "cierredeperiododecaja", indexes = {@Index(columnList = "caja_id", name = "indice_815"), @Index(columnList = "periododecaja_id", name = "indice_816"), @Index(columnList = "entidadcontesoroparagenerarelaporte_id", name = "indice_817"), @Index(columnList = "tesorero_id", name = "indice_818"), @Index(columnList = "bajalogica_long", name = "indice_819"), @Index(columnList = "bajalogica", name = "indice_820"), @Index(columnList = "altalogica_long", name = "indice_821"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_822"), @Index(columnList = "iduniversal", name = "indice_823"), @Index(columnList = "id", name = "indice_825"), @Index(columnList = "iddeservidor", name = "indice_826"), @Index(columnList = "id, iddeservidor", name = "indice_827")})
@Inheritance(strategy = InheritanceType.JOINED)
public class CierreDePeriodoDeCajaDAO extends PlantillaDeValoresConUsuarioDAO {
    
    // Each association stays null until it is set or loaded, and the tiene* checks below rely on
    // that null.
    private CajaDAO caja = null;
    private PeriodoDeCajaDAO periodoDeCaja = null;
    private EntidadConValoresDAO entidadConTesoroParaGenerarElAporte = null;
    
    public CierreDePeriodoDeCajaDAO() {
    }
    
    public CierreDePeriodoDeCajaDAO(IDCompuestoDAO idCompuesto) {
        super(idCompuesto);
    }
    
    public CierreDePeriodoDeCajaDAO(Long id) {
        super(id);
    }
    
    // Adds no checks of its own, so the result is exactly the parent's verdict.
    @Override
    public boolean estaPersistidoEnCascada() {
        if (super.estaPersistidoEnCascada() == false) {
            return false;
        }
        return true;
    }
    
    /* 
     * Metodos para el mapeo
     */
    public boolean tieneCaja() {
        // Checks only the reference, so a lazy proxy that has not been loaded yet still counts as
        // present.
        if (caja != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean tienePeriodoDeCaja() {
        if (this.periodoDeCaja != null) {
            return true;
        } else {
            return false;
        }
    }
    
    public boolean tieneEntidadConTesoroParaGenerarElAporte() {
        if (this.entidadConTesoroParaGenerarElAporte != null) {
            return true;
        } else {
            return false;
        }
    }
    
    /* 
    *	Metodos generales para todas las clases
    ***/
    @Override
    public int compareTo(Object obj) {
        // Orders by the accent-stripped toString text, so 'á' and 'a' compare alike. A null
        // argument makes this object sort after it.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        
        return 1;
    }
    
    // The copy mode is passed on unchanged to copiarA, so the parent attributes and every
    // association are copied under the same rule.
    @Override
    public CierreDePeriodoDeCajaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        // Inicializamos el resultado
        CierreDePeriodoDeCajaDAO resultado = new CierreDePeriodoDeCajaDAO();
        
        // Se copian los atributos segun la modalidad de copia
        this.copiarA(resultado, modalidadDeCopia);
        
        return resultado;
    }
    
    @Override
    public CierreDePeriodoDeCajaDAO duplicar() {
        // Without an argument, the copy mode is COMPLETA.
        return duplicar(ModalidadDeCopia.COMPLETA);
    }
    
    // Parent attributes are copied first. Then each association present here is replaced in the
    // target by a duplicate of its own, so the two closings do not share CajaDAO, PeriodoDeCajaDAO
    // or EntidadConValoresDAO instances. Absent associations leave the target's fields untouched.
    public void copiarA(CierreDePeriodoDeCajaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        /* Copiar atributos de las clases padres */
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        
        /* Copiar atributos de esta clase */
        if (tieneCaja()) {
            // The getCajaInicializado call has a side effect: it rewrites this object's caja field
            // with the initialized value before that value is duplicated.
            entidadDuplicada.setCaja(this.getCajaInicializado().duplicar(modalidadDeCopia));
        }
        
        if (tienePeriodoDeCaja()) {
            entidadDuplicada.setPeriodoDeCaja(this.getPeriodoDeCajaInicializado().duplicar(modalidadDeCopia));
        }
        
        if (tieneEntidadConTesoroParaGenerarElAporte()) {
            entidadDuplicada.setEntidadConTesoroParaGenerarElAporte(this.getEntidadConTesoroParaGenerarElAporteInicializado().duplicar(modalidadDeCopia));
        }
    }
    
    public void copiarA(CierreDePeriodoDeCajaDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }
    
    /**
     * Crea una nueva instancia con los atributos basicos de esta entidad,
     * sin usuarios, tesorero ni relaciones.
     */
    @Override
    public CierreDePeriodoDeCajaDAO clonar() {
        // The new instance gets no id here. It also gets no tesorero, users, associations or
        // valores rendidos, only the inherited bookkeeping and security fields.
        CierreDePeriodoDeCajaDAO resultado = new CierreDePeriodoDeCajaDAO();
        
        resultado.setVersion(getVersion());
        resultado.setBajaLogica(getBajaLogica());
        resultado.setAltaLogica(getAltaLogica());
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
        resultado.setObservaciones(this.getObservaciones());
        
        return resultado;
    }
    
    @Override
    public CierreDePeriodoDeCajaDAO clonarDAO() {
        // Copies the same fields as clonar, plus both users and the tesorero, so the result keeps
        // who created and last changed the record.
        CierreDePeriodoDeCajaDAO resultado = new CierreDePeriodoDeCajaDAO();
        
        resultado.setVersion(getVersion());
        resultado.setBajaLogica(getBajaLogica());
        resultado.setAltaLogica(getAltaLogica());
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
        resultado.setTesorero(this.getTesorero());
        resultado.setObservaciones(this.getObservaciones());
        
        /* Duplicado de Atributos */
        resultado.setCaja(this.getCaja());
        // These lines copy references, not duplicates, so the clone and the original point to the
        // same associated objects, and a change through one is seen by the other.
        resultado.setPeriodoDeCaja(this.getPeriodoDeCaja());
        resultado.setEntidadConTesoroParaGenerarElAporte(this.getEntidadConTesoroParaGenerarElAporte());
        
        return resultado;
    }
    
    @Transient
    public CajaDAO getCajaInicializado() {
        // Stores what InicializarEntidadDAO returns back into the field, so later calls to getCaja
        // see the initialized object.
        caja = InicializarEntidadDAO.inicializarCajaDAO(this.getCaja());
        return this.caja;
    }
    
    /**
     * Permite obtener el valor del atributo inicializado y lo inicializa si es
     * necesario...
     */
    @Transient
    public CajaDAO getCajaInicializadoOCreado() {
        // An absent caja is replaced by a new empty CajaDAO before initialization, and that new
        // object stays assigned to this closing.
        if (caja == null) {
            caja = new CajaDAO();
        }
        
        return this.getCajaInicializado();
    }
    
    @Transient
    public PeriodoDeCajaDAO getPeriodoDeCajaInicializado() {
        // Same write-back pattern as getCajaInicializado, here for the periodo de caja.
        periodoDeCaja = InicializarEntidadDAO.inicializarPeriodoDeCajaDAO(this.getPeriodoDeCaja());
        return this.periodoDeCaja;
    }
    
    /**
     * Permite obtener el valor del atributo inicializado y lo inicializa si es
     * necesario...
     */
    @Transient
    public PeriodoDeCajaDAO getPeriodoDeCajaInicializadoOCreado() {
        // A new blank PeriodoDeCajaDAO is kept in the field, so the next call reuses it instead of
        // creating another.
        if (periodoDeCaja == null) {
            periodoDeCaja = new PeriodoDeCajaDAO();
        }
        
        return this.getPeriodoDeCajaInicializado();
    }
    
    @Transient
    public EntidadConValoresDAO getEntidadConTesoroParaGenerarElAporteInicializado() {
        // Writes the initialized entity back into the field, like the other *Inicializado getters.
        entidadConTesoroParaGenerarElAporte = InicializarEntidadDAO.inicializarEntidadConValoresDAO(this.getEntidadConTesoroParaGenerarElAporte());
        return this.entidadConTesoroParaGenerarElAporte;
    }
    
    /**
     * Permite obtener el valor del atributo inicializado y lo inicializa si es
     * necesario...
     */
    @Transient
    public EntidadConValoresDAO getEntidadConTesoroParaGenerarElAporteInicializadoOCreado() {
        // Creates and keeps an empty EntidadConValoresDAO when none is set. That new entity has a
        // null nombre, which its mapping does not allow when saved.
        if (entidadConTesoroParaGenerarElAporte == null) {
            entidadConTesoroParaGenerarElAporte = new EntidadConValoresDAO();
        }
        
        return this.getEntidadConTesoroParaGenerarElAporteInicializado();
    }
    
    /*
     * Metodos para acceder al valor del mapeo
     */
    @ManyToOne(fetch = FetchType.LAZY)
    public CajaDAO getCaja() {
        return caja;
    }
    
    @OneToOne(fetch = FetchType.LAZY)
    public PeriodoDeCajaDAO getPeriodoDeCaja() {
        return periodoDeCaja;
    }
    
    @OneToOne(fetch = FetchType.LAZY)
    public EntidadConValoresDAO getEntidadConTesoroParaGenerarElAporte() {
        return entidadConTesoroParaGenerarElAporte;
    }
    
    
    // Overrides the getter only to attach a lazy many-to-many mapping with cascade ALL, so saving
    // or deleting this closing also saves or deletes its valores rendidos.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ValorDAO> getValoresRendidos() {
        return super.getValoresRendidos();
    }
    
    /* 
     * Metodos para asignar el valor del mapeo 
     */
    public void setCaja(CajaDAO caja) {
        // The setters assign the reference as given, with no null check and no initialization.
        this.caja = caja;
    }
    
    public void setPeriodoDeCaja(PeriodoDeCajaDAO periodoDeCaja) {
        this.periodoDeCaja = periodoDeCaja;
    }
    
    public void setEntidadConTesoroParaGenerarElAporte(EntidadConValoresDAO entidadConTesoroParaGenerarElAporte) {
        this.entidadConTesoroParaGenerarElAporte = entidadConTesoroParaGenerarElAporte;
    }
    
}
