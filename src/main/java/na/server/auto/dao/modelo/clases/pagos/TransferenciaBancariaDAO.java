/*
 * Persists, as a JPA entity, a ValorDAO subtype that adds a lazily fetched bank account, an
 * identification text and an optional intermediary managed-company id. The identification helpers
 * split or cut the text and return the whole text, an empty array or "" in short or missing cases
 * instead of throwing. Copying takes three routes: duplicar(mode) duplicates the account through
 * copiarA; duplicar() goes through the copy constructor and actualizar, which reuse the same
 * account object; clonar and clonarDAO set fields one by one, clonarDAO also carrying the account,
 * comprobanteFisico and the user fields.
 */
package na.server.auto.dao.modelo.clases.pagos;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaBancariaDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance keeps this subtype's columns in transferenciabancaria, keyed to the ValorDAO
 * row; only id, iddeservidor and the pair of them are indexed.
 */
@Entity 
@Table(name="transferenciabancaria",
       indexes = { @Index(columnList = "id", name = "indice_4973"),
 @Index(columnList = "iddeservidor", name = "indice_4974"),
 @Index(columnList = "id, iddeservidor", name = "indice_4975") })
@Inheritance(strategy=InheritanceType.JOINED)
public class TransferenciaBancariaDAO extends ValorDAO{
	/*
	 *  transferencia bancaria
  	 */
	//propiedades
	private CuentaBancariaDAO cuentaBancaria=null;
	// Free text mapped as character varying(255) through its getter; null and "" both count as
	// absent for tieneIdentificacion and the substring helpers.
	private String identificacion=null;
	// Optional; null means no intermediary, which is what tieneIdDeEmpresaGestionadaIntermediaria
	// tests. It travels through copiarA and both clone methods.
	private Long idDeEmpresaGestionadaIntermediaria=null;
       
	//constructores
	public TransferenciaBancariaDAO(){
		super();
	}
	// Constructors taking an amount pass it to ValorDAO, either as a number with its currency or
	// as a ValorMonetarioDAO; the account and identification are set only by the two that receive
	// them.
	public TransferenciaBancariaDAO(double dvalor,MonedaDAO moneda){
		super(dvalor, moneda);
	}
	public TransferenciaBancariaDAO(CuentaBancariaDAO cuentaBancaria,String identificacion,ValorMonetarioDAO  monto){
		super(monto);
		this.cuentaBancaria=cuentaBancaria;
		this.identificacion=identificacion;
	}
	public TransferenciaBancariaDAO(CuentaBancariaDAO cuentaBancaria,String identificacion,double dvalor,MonedaDAO moneda){
		super(dvalor, moneda);
		this.cuentaBancaria=cuentaBancaria;
		this.identificacion=identificacion;
	}
	public TransferenciaBancariaDAO(ValorMonetarioDAO  monto){
	  super(monto);    
	}	
	// The parent copies its part first, then actualizar takes the account and identification from
	// the source; actualizar declares ExcepcionGeneral, so any failure is rethrown unchecked
	// inside a RuntimeException.
	public TransferenciaBancariaDAO(TransferenciaBancariaDAO valorACopiar){
		super(valorACopiar);
		try {
			actualizar(valorACopiar);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public TransferenciaBancariaDAO(IDCompuestoDAO idPersistente){
		super(idPersistente);
	}
	public TransferenciaBancariaDAO(Long idPersistente){
		super(idPersistente);		
	}
	//metodos de negocio/bd
	@Override
	public boolean estaPersistidoEnCascada(){
		// Returns the parent's verdict unchanged; this subtype adds no cascade check.
		if (!super.estaPersistidoEnCascada())
			return false;	
		return true;
	}	
	public boolean tieneIdentificacion(){
		// True only for a non-null, non-empty text; a string of spaces counts as present.
		return identificacion != null && !identificacion.isEmpty();
	}
	// separador goes to String.split, so it is a regular expression: "12-34" with "-" gives
	// ["12","34"], while "." or "|" must be escaped; trailing empty pieces are dropped, and a
	// missing identification gives an empty array.
	@Transient
	public String[] getIdentificacion(String separador){
		if (tieneIdentificacion())
			return identificacion.split(separador);
		return new String[0];	
	}
	public String getIdentificacion(int longitud){
		// Cuts to the first longitud characters only when the text is longer: "ABCDEF" with 3
		// gives "ABC", "AB" with 3 stays "AB", and a null identification comes back as null. A
		// negative longitud on non-empty text makes substring throw.
		if (tieneIdentificacion() && getIdentificacion().length()>longitud) //valido que haya algo para crear un substring seguro
			return identificacion.substring(0, longitud);
		return getIdentificacion();
 	}	
	public String getIdentificacion(int posicionInicial, int posicionFinal){
		// With "ABCDEF" (length 6): (1,3) gives "BC"; (2,10) fails the first test and gives "CDEF"
		// from the second; (7,9) starts past the end and gives ""; null or empty text also gives
		// "". posicionInicial must be non-negative and not above posicionFinal, or substring
		// throws.
		if (tieneIdentificacion() && getIdentificacion().length()>posicionFinal) //valido que haya algo para crear un substring seguro
			return identificacion.substring(posicionInicial, posicionFinal);
		else if (tieneIdentificacion() && getIdentificacion().length()>posicionInicial) //valido que haya algo para crear un substring seguro
			return identificacion.substring(posicionInicial);		
		return "";
	
	}	
	public boolean tieneIdDeEmpresaGestionadaIntermediaria(){
		return idDeEmpresaGestionadaIntermediaria != null;
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by CaracteresUtilesDTO.desacentuar applied to both toString results, so sorting
		// follows the "Transferencia Bancaria de ..." text; compareTo(null) returns 1.
		if (obj!=null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else 
			return 1;
	}
	//copias de objetos, duplicados, clones, cast
    @Override
	public TransferenciaBancariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from a blank instance so only what copiarA sets carries over; unlike duplicar()
		// without arguments, the account here is duplicated rather than shared.
		TransferenciaBancariaDAO  transferenciaBancariaDuplicado = new TransferenciaBancariaDAO ();
		copiarA(transferenciaBancariaDuplicado,modalidadDeCopia);
		return transferenciaBancariaDuplicado;
	}	    
    // The bank account is duplicated with the same mode instead of being shared. This step
    // is skipped when there is no bank account.
    public void copiarA(TransferenciaBancariaDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// tieneCuentaBancaria is always true in this class, so the null test alone decides;
		// getCuentaBancariaInicializado also replaces this instance's own field with the
		// initialized account before it is duplicated.
		if(tieneCuentaBancaria() && getCuentaBancaria()!=null)
			entidadDuplicada.setCuentaBancaria(getCuentaBancariaInicializado().duplicar(modalidadDeCopia));
		// Identification and intermediary id are assigned as they are, null included.
		entidadDuplicada.setIdentificacion(getIdentificacion());
		entidadDuplicada.setIdDeEmpresaGestionadaIntermediaria(getIdDeEmpresaGestionadaIntermediaria());		
	}
    public void copiarA(TransferenciaBancariaDAO entidadDuplicada) {
    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
    @Override
	public TransferenciaBancariaDAO clonar() {
		// Leaves out the account, comprobanteFisico and the creating and modifying users, which
		// only clonarDAO sets; the ValorDAO dates and status flags are included.
		TransferenciaBancariaDAO valorClon = new TransferenciaBancariaDAO();
		valorClon.setVersion(this.getVersion());
		valorClon.setBajaLogica(this.getBajaLogica());
		valorClon.setAltaLogica(this.getAltaLogica());
		valorClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
	    valorClon.setIdUniversal(this.getIdUniversal());
	    valorClon.setClasePersistida(this.getClasePersistida());
	    valorClon.setIdDeMigracion(this.getIdDeMigracion());	
	    valorClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
	    valorClon.setUsoInterno(this.getUsoInterno());
	    valorClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
	    valorClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
	    valorClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());	
	    valorClon.setOrdinal(this.getOrdinal());		    
	    valorClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		valorClon.setFecha(this.getFecha());
		valorClon.setEnCartera(this.getEnCartera());
		valorClon.setEmitido(this.getEmitido());
		valorClon.setAcreditado(this.getAcreditado());
		valorClon.setEnProcesoDePago(this.getEnProcesoDePago());
		valorClon.setBloqueado(this.getBloqueado());
		valorClon.setFechaDeAcreditacion(this.getFechaDeAcreditacion());
		valorClon.setAnulado(this.getAnulado());
		valorClon.setDevuelto(this.getDevuelto());
		valorClon.setIdentificacion(this.getIdentificacion());
	    valorClon.setIdDeEmpresaGestionadaIntermediaria(this.getIdDeEmpresaGestionadaIntermediaria());	    	
		return valorClon;
	}
    @Override
	public TransferenciaBancariaDAO clonarDAO() {
		// Same as clonar plus the two user fields, comprobanteFisico and cuentaBancaria; the
		// account comes straight from getCuentaBancaria, without the initialization step copiarA
		// uses.
		TransferenciaBancariaDAO valorClon = new TransferenciaBancariaDAO();
		valorClon.setVersion(this.getVersion());
		valorClon.setBajaLogica(this.getBajaLogica());
		valorClon.setAltaLogica(this.getAltaLogica());
		valorClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		valorClon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());	
		valorClon.setUsuarioDeCreacion(getUsuarioDeCreacion());
	    valorClon.setIdUniversal(this.getIdUniversal());
	    valorClon.setClasePersistida(this.getClasePersistida());
	    valorClon.setIdDeMigracion(this.getIdDeMigracion());	
	    valorClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
	    valorClon.setUsoInterno(this.getUsoInterno());
	    valorClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
	    valorClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
	    valorClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());	
	    valorClon.setOrdinal(this.getOrdinal());		    
	    valorClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		valorClon.setFecha(this.getFecha());
		valorClon.setEnCartera(this.getEnCartera());
		valorClon.setEmitido(this.getEmitido());
		valorClon.setAcreditado(this.getAcreditado());
		valorClon.setEnProcesoDePago(this.getEnProcesoDePago());
		valorClon.setBloqueado(this.getBloqueado());
		valorClon.setComprobanteFisico(this.getComprobanteFisico());
		valorClon.setFechaDeAcreditacion(this.getFechaDeAcreditacion());
		valorClon.setAnulado(this.getAnulado());
		valorClon.setDevuelto(this.getDevuelto());
		valorClon.setCuentaBancaria(getCuentaBancaria());
		valorClon.setIdentificacion(this.getIdentificacion());
	    valorClon.setIdDeEmpresaGestionadaIntermediaria(this.getIdDeEmpresaGestionadaIntermediaria());
		return valorClon;
	}
    @Transient
    @Override
    public ValorDAO  duplicar(){
      // Goes through the copy constructor, so the result holds the same account object as this
      // instance instead of a duplicate.
      return new TransferenciaBancariaDAO(this);
    }
	@Transient
	@Override
	public String toString() {
		// Builds "Transferencia Bancaria de <amount> <account>"; a null account prints as "null"
		// through string concatenation, and getValorMonetario must not be null.
		return getTipoDeValor()+" de "+getValorMonetario().toString()+" "+cuentaBancaria;
	}
    //otros metodos propios del objeto
    @Transient
    @Override
    public Boolean estaAcreditable(){
      // Always true here, regardless of the status flags.
      return true;
    }
    @Transient
    @Override
    public void actualizar(ValorDAO valor) throws ExcepcionGeneral{
    	// Parent fields first; then, only when the source is a TransferenciaBancariaDAO, the
    	// account reference and identification are taken over, and any other ValorDAO kind leaves
    	// both unchanged.
    	super.actualizar(valor);
    	if (valor instanceof TransferenciaBancariaDAO){
    		cuentaBancaria=((TransferenciaBancariaDAO)valor).getCuentaBancaria();
        	identificacion=((TransferenciaBancariaDAO)valor).identificacion;
    	}
    }	
    @Transient
    @Override
    public String getTipoDeValor(){
    	// Fixed label that toString places at the start of its text.
    	return "Transferencia Bancaria";
    }
    @Transient
    @Override
	public boolean tieneCuentaBancaria(){
		// Always true for this class whether or not an account is set, so the field itself must be
		// checked for null.
		return true; 		
	}
    @Transient
	public CuentaBancariaDAO getCuentaBancariaInicializado(){
		// Stores whatever InicializarEntidadDAO returns back into the field, so later calls to
		// getCuentaBancaria see that same instance; @Transient keeps this getter-shaped method out
		// of the mapping.
		cuentaBancaria=InicializarEntidadDAO.inicializarCuentaBancariaDAO(getCuentaBancaria());
		return cuentaBancaria;
	}
    @Transient	
	public CuentaBancariaDAO getCuentaBancariaInicializadoOCreado(){
		// A new empty CuentaBancariaDAO is stored on null first, so the initializer always
		// receives an account.
		if (cuentaBancaria==null)
			cuentaBancaria=new CuentaBancariaDAO();
		return getCuentaBancariaInicializado();
	}
	@Transient	
	public String getIdentificacionInicializadoOCreado(){
		// Turns null into "" and keeps it, so the result is never null afterwards, though
		// tieneIdentificacion still reports false.
		if (identificacion==null)
			identificacion="";
		return getIdentificacion();
	}	
	//setters&getters
	@Override
	@ManyToOne(fetch=FetchType.LAZY)
	public CuentaBancariaDAO getCuentaBancaria() {
		// Mapped as a lazily fetched many-to-one association, so the returned object may not be
		// loaded yet; getCuentaBancariaInicializado is the path that runs it through the
		// initializer.
		return cuentaBancaria;
	}
	// The column definition limits the stored text to 255 characters.
	@Column(columnDefinition="character varying(255)")
	public String getIdentificacion() {
		return identificacion;
	}
	public Long getIdDeEmpresaGestionadaIntermediaria() {
		return idDeEmpresaGestionadaIntermediaria;
	}
	public void setCuentaBancaria(CuentaBancariaDAO cuentaBancaria) {
		this.cuentaBancaria = cuentaBancaria;
	}
	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}
	public void setIdDeEmpresaGestionadaIntermediaria(Long idDeEmpresaGestionadaIntermediaria) {
		this.idDeEmpresaGestionadaIntermediaria = idDeEmpresaGestionadaIntermediaria;
	}
}
