/*
 * Persistent record of one movement on a bank account. It holds a real date, an imputed date, an
 * optional commercial or internal document, a debe value, a haber value, a description and an
 * optional reconciliation entry. Each date has a companion Long holding minutes since the epoch
 * shifted by the default zone's raw offset; the date setters keep it in step and it is indexed for
 * queries. Lazy associations are read through the Inicializado getters, which pass the current
 * reference to InicializarEntidadDAO and store the result back in the field; the OCreado variants
 * first create a blank object when the field is null. The crediting, transfer and balance queries
 * look at the debe value before the haber value. Copying comes in three depths: copiarA duplicates
 * associations, clonarDAO shares their references and clonar leaves them out.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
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
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaBancariaDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.pagos.TransferenciaBancariaDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.excepciones.ExcepcionPorErrorDeValidacionDeEntidadPersistente;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Implementación de TransaccionDeCuentaBancaria
 * 
 */
@Entity
@Table(name = "transacciondecuentabancaria", indexes = { @Index(columnList = "fechareal_long", name = "indice_981"),
		@Index(columnList = "fechaimputada_long", name = "indice_982"),
		@Index(columnList = "cuentabancaria_id", name = "indice_983"),
		@Index(columnList = "documentocomercial_id", name = "indice_984"),
		@Index(columnList = "documentointerno_id", name = "indice_985"),
		@Index(columnList = "valordedebe_id", name = "indice_986"),
		@Index(columnList = "valordehaber_id", name = "indice_987"),
		@Index(columnList = "conciliaciondetransaccionbancaria_id", name = "indice_988"),
		@Index(columnList = "bajalogica_long", name = "indice_989"),
		@Index(columnList = "bajalogica", name = "indice_990"),
		@Index(columnList = "altalogica_long", name = "indice_991"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_992"),
		@Index(columnList = "iduniversal", name = "indice_993"),
		@Index(columnList = "id", name = "indice_995"),
		@Index(columnList = "iddeservidor", name = "indice_996"),
		@Index(columnList = "id, iddeservidor", name = "indice_997"), })

@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDeCuentaBancariaDAO extends EntidadPersistenteDAO {

	// Defaults to the moment of construction, so a new instance never starts without a real date.
	private Date fechaReal = new Date();
	// Computed from the current clock rather than from fechaReal, so it matches fechaReal only to
	// the minute of construction, and the null check always passes here. For example, a clock of
	// 3,600,000 ms with raw offset 0 gives 3,600 s, then 60 minutes. getRawOffset ignores daylight
	// saving.
	private Long fechaReal_Long = fechaReal != null ? ((System.currentTimeMillis()
			+ TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null;
	// Same default as fechaReal: the construction instant.
	private Date fechaImputada = new Date();
	// Derived the same way as fechaReal_Long; setFechaImputada later recomputes it from the stored
	// date.
	private Long fechaImputada_Long = fechaImputada != null ? ((System.currentTimeMillis()
			+ TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null;
	// Associations start null, and the tiene methods test these fields directly without
	// initializing them.
	private CuentaBancariaDAO cuentaBancaria = null;
	private DocumentoComercialDAO documentoComercial = null;
	private DocumentoInternoDAO documentoInterno = null;
	// Embedded rather than an entity; getTipoDeTransaccionDeCuentaBancariaInicializado and
	// inicializar create it on demand.
	private TipoDeTransaccionDeCuentaBancariaDAO tipoDeTransaccionDeCuentaBancaria = null;
	// Debe and haber sides of the movement; getSaldo, estaAcreditado and the crediting lookups
	// read both, debe first.
	private ValorDAO valorDeDebe = null;
	private ValorDAO valorDeHaber = null;
	private String descripcion = null;
	// Mapped one-to-one with cascade ALL, so it is saved with this transaction and
	// estaPersistidoEnCascada checks it too.
	private ConciliacionDeTransaccionBancariaDAO conciliacionDeTransaccionBancaria = null;

	public TransaccionDeCuentaBancariaDAO() {
	}

	// Requires a non-null reconciliation, whose fecha becomes the imputed date. fechaReal keeps
	// its construction-time default and the account is left unset.
	public TransaccionDeCuentaBancariaDAO(ConciliacionDeTransaccionBancariaDAO conciliacionDeTransaccionBancaria) {
		this.conciliacionDeTransaccionBancaria = conciliacionDeTransaccionBancaria;
		this.setFechaImputada(conciliacionDeTransaccionBancaria.getFecha());
	}

	// Shares the source's account, type and both document references rather than duplicating them.
	// Values, description and reconciliation are not taken, and both dates keep their
	// construction-time defaults.
	public TransaccionDeCuentaBancariaDAO(TransaccionDeCuentaBancariaDAO transaccionDeCuentaBancaria) {
		this.cuentaBancaria = transaccionDeCuentaBancaria.cuentaBancaria;
		this.tipoDeTransaccionDeCuentaBancaria = transaccionDeCuentaBancaria.tipoDeTransaccionDeCuentaBancaria;
		this.documentoComercial = transaccionDeCuentaBancaria.documentoComercial;
		this.documentoInterno = transaccionDeCuentaBancaria.documentoInterno;
	}

	public TransaccionDeCuentaBancariaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TransaccionDeCuentaBancariaDAO(Long id) {
		super(id);
	}

	// Because the reconciliation is saved in cascade, the transaction counts as persisted only
	// when the base entity and any attached reconciliation both are. A null reconciliation does
	// not block the result.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		if (tieneConciliacionDeTransaccionBancaria()
				&& !getConciliacionDeTransaccionBancariaInicializado().estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneFechaReal() {
		return fechaReal != null;
	}

	public boolean tieneFechaImputada() {
		return fechaImputada != null;
	}

	public boolean tieneCuentaBancaria() {
		return cuentaBancaria != null;
	}

	public boolean tieneDocumentoComercial() {
		return documentoComercial != null;
	}

	public boolean tieneDocumentoInterno() {
		return documentoInterno != null;
	}

	public boolean tieneTipoDeTransaccionDeCuentaBancaria() {
		return tipoDeTransaccionDeCuentaBancaria != null;
	}

	public boolean tieneDescripcion() {
		return descripcion != null && !descripcion.isEmpty();
	}

	// String.split treats separador as a regular expression; a null or empty description yields an
	// empty array instead of calling split.
	@Transient
	public String[] getDescripcion(String separador) {
		if (this.tieneDescripcion()) {
			return descripcion.split(separador);
		} else {
			return new String[0];
		}
	}

	// Truncates to at most longitud characters: "abcdef" with 3 gives "abc", and with 10 gives
	// "abcdef". A null description is returned as null and an empty one as "".
	public String getDescripcion(int longitud) {

		if (this.tieneDescripcion() && this.getDescripcion().length() > longitud) {
			return descripcion.substring(0, longitud);
		} else {
			return this.getDescripcion();
		}
	}

	// Returns a substring clipped to the description's end: for "abcdef", (2,4) gives "cd", (2,10)
	// gives "cdef" and (7,10) gives "". A null or empty description also yields "". In the first
	// branch, posicionInicial must not exceed posicionFinal, since substring throws otherwise.
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		if (this.tieneDescripcion() && this.getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		}else if (this.tieneDescripcion() && this.getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		}else{
			return "";
		}
	}
	
	public boolean tieneConciliacionDeTransaccionBancaria() {
		return conciliacionDeTransaccionBancaria != null;
	}

	// Orders by the accent-stripped text of toString, which is the debe or haber value's text or
	// "". Any non-null object is compared through its own toString, and a null argument sorts
	// before this instance.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// Persisted instances hash on the base entity alone, in line with equals comparing them by id.
	// Unsaved ones also mix in fechaReal, so changing that date alters an unsaved instance's hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((fechaReal == null) ? 0 : fechaReal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		TransaccionDeCuentaBancariaDAO other = (TransaccionDeCuentaBancariaDAO) obj;
		// Two saved instances are equal exactly when their ids match, whatever their field values.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		// When at least one side is unsaved, base equality must hold and the real dates must
		// match, with both null counting as equal.
		if (!super.equals(obj)) {
			return false;
		}
		if (fechaReal == null) {
			if (other.fechaReal != null) {
				return false;
			}
		} else if (!fechaReal.equals(other.fechaReal)) {
			return false;
		}
		return true;
	}

	// Starts from a no-arg instance, so the copy holds construction-time dates until copiarA
	// overwrites them.
	@Override
	public TransaccionDeCuentaBancariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TransaccionDeCuentaBancariaDAO resultado = new TransaccionDeCuentaBancariaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TransaccionDeCuentaBancariaDAO duplicar() {
		// COMPLETA is the mode used by the parameterless forms of duplicar and copiarA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies base fields first. Each association that is present is then replaced by its own
	// duplicar under the same mode, so the target gets new associated objects, and absent ones
	// leave the target's field untouched. Dates go through the setters, which recompute both _Long
	// fields, and the same Date objects are shared. Associations pass through their Inicializado
	// getter before being duplicated.
	public void copiarA(TransaccionDeCuentaBancariaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		entidadDuplicada.setFechaReal(this.getFechaReal());	
		entidadDuplicada.setFechaImputada(this.getFechaImputada());	
		if(this.tieneCuentaBancaria()) {		
			entidadDuplicada.setCuentaBancaria(this.getCuentaBancariaInicializado().duplicar(modalidadDeCopia));
		}		
		if(this.tieneDocumentoComercial()) {		
			entidadDuplicada.setDocumentoComercial(this.getDocumentoComercialInicializado().duplicar(modalidadDeCopia));
		}		
		if(this.tieneDocumentoInterno()) {		
			entidadDuplicada.setDocumentoInterno(this.getDocumentoInternoInicializado().duplicar(modalidadDeCopia));
		}		
		if(this.tieneTipoDeTransaccionDeCuentaBancaria()) {		
			entidadDuplicada.setTipoDeTransaccionDeCuentaBancaria(this.getTipoDeTransaccionDeCuentaBancariaInicializado().duplicar(modalidadDeCopia));
		}		
		if(this.tieneValorDeDebe()) {		
			entidadDuplicada.setValorDeDebe(this.getValorDeDebeInicializado().duplicar(modalidadDeCopia));
		}		
		if(this.tieneValorDeHaber()) {		
			entidadDuplicada.setValorDeHaber(this.getValorDeHaberInicializado().duplicar(modalidadDeCopia));
		}	
		entidadDuplicada.setDescripcion(this.getDescripcion());
		if(this.tieneConciliacionDeTransaccionBancaria()) {		
			entidadDuplicada.setConciliacionDeTransaccionBancaria(this.getConciliacionDeTransaccionBancariaInicializado().duplicar(modalidadDeCopia));
		}	
	}

	public void copiarA(TransaccionDeCuentaBancariaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Makes a shallow copy of base metadata plus dates and description only. It copies no id and
	// no creation or modification users, and every association, including the type, stays null in
	// the result.
	public TransaccionDeCuentaBancariaDAO clonar() {
		TransaccionDeCuentaBancariaDAO resultado = new TransaccionDeCuentaBancariaDAO();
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

		resultado.setFechaReal(this.getFechaReal());
		resultado.setFechaImputada(this.getFechaImputada());
		resultado.setDescripcion(this.getDescripcion());

		return resultado;
	}

	// Like clonar, but also carries the users and the association references themselves, so the
	// clone points to the same account, documents, values and reconciliation objects. The embedded
	// type is not copied and stays null.
	public TransaccionDeCuentaBancariaDAO clonarDAO() {
		TransaccionDeCuentaBancariaDAO resultado = new TransaccionDeCuentaBancariaDAO();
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

		resultado.setFechaReal(this.getFechaReal());
		resultado.setFechaImputada(this.getFechaImputada());
		resultado.setCuentaBancaria(this.getCuentaBancaria());
		resultado.setDocumentoComercial(this.getDocumentoComercial());
		resultado.setDocumentoInterno(this.getDocumentoInterno());
		resultado.setValorDeDebe(this.getValorDeDebe());
		resultado.setValorDeHaber(this.getValorDeHaber());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setConciliacionDeTransaccionBancaria(this.getConciliacionDeTransaccionBancaria());

		return resultado;
	}

	// Text is the debe value's toString, else the haber value's, else "". compareTo and the
	// exception message in getValorNoAcreditado both depend on it.
	@Transient
	@Override
	public String toString() {
		ValorDAO valor = getValorDeTransaccionBancaria();
		return valor != null ? valor.toString() : "";
	}

	/**
	 * Indica si tiene un valor no acreditado pasado el monto como parámetro y un
	 * margen de error
	 * 
	 * @param monto       de referencia a comparar con el valor de la transacción
	 * @param margenDeError margen de error para comparar el monto con el valor de la
	 *                    transacción
	 * @return indicador de si tiene una transacción no acreditada
	 * @throws ExcepcionGeneral
	 */
	@Transient
	public boolean tieneValorNoAcreditadoPor(ValorMonetarioDAO monto, double margenDeError) throws ExcepcionGeneral {
		// A side matches only if it exists, is not credited, is a TransferenciaBancariaDAO and
		// equals monto within margenDeError via equalsRedondeando; debe is tried first.
		// Short-circuit evaluation means monto is used only once a side passes the first three
		// tests.
		if (this.getValorDeDebeInicializado() != null && !this.getValorDeDebeInicializado().estaAcreditado()
				&& this.getValorDeDebeInicializado() instanceof TransferenciaBancariaDAO
				&& monto.equalsRedondeando(this.getValorDeDebeInicializado(), margenDeError)) {
			return true;
		}
		if (this.getValorDeHaberInicializado() != null && !this.getValorDeHaberInicializado().estaAcreditado()
				&& this.getValorDeHaberInicializado() instanceof TransferenciaBancariaDAO
				&& monto.equalsRedondeando(this.getValorDeHaberInicializado(), margenDeError)) {
			return true;
		}
		return false;
	}

	/**
	 * Devuelve el valor no acreditado que coincide con el monto de referencia
	 * pasado como parámetro, dentro de un margen de error
	 * 
	 * @param monto       de referencia a comparar con el valor de la transacción
	 * @param margenDeError margen de error para comparar el monto con el valor de la
	 *                    transacción
	 * @return valor no acreditado de la transacción
	 * @throws ExcepcionGeneral si no tiene valores no acreditados
	 */
	@Transient
	public ValorDAO getValorNoAcreditado(ValorMonetarioDAO monto, double margenDeError) throws ExcepcionGeneral {
		// Applies the same four tests in the same order as tieneValorNoAcreditadoPor, which
		// callers can call first to avoid the exception, so the two methods must stay in step.
		if (this.getValorDeDebeInicializado() != null && !this.getValorDeDebeInicializado().estaAcreditado()
				&& this.getValorDeDebeInicializado() instanceof TransferenciaBancariaDAO
				&& monto.equalsRedondeando(this.getValorDeDebeInicializado(), margenDeError)) {
			return this.getValorDeDebeInicializado();
		}
		if (this.getValorDeHaberInicializado() != null && !this.getValorDeHaberInicializado().estaAcreditado()
				&& this.getValorDeHaberInicializado() instanceof TransferenciaBancariaDAO
				&& monto.equalsRedondeando(this.getValorDeHaberInicializado(), margenDeError)) {
			return this.getValorDeHaberInicializado();
		}
		// Thrown when neither side passes; the message appends toString, which is the value's
		// text.
		throw new ExcepcionPorErrorDeValidacionDeEntidadPersistente("No tiene valores no acreditados "+this.toString());
	}

	// True when at least one side is credited, so a transaction with one credited and one
	// uncredited side counts as credited. With no values it is false.
	@Transient
	public boolean estaAcreditado() {
		if (this.getValorDeDebeInicializado() != null) {
			if (this.getValorDeDebeInicializado().estaAcreditado()) {
				return true;
			}
		}
		if (this.getValorDeHaberInicializado() != null) {
			if (this.getValorDeHaberInicializado().estaAcreditado()) {
				return true;
			}
		}
		return false;

	}

	// True if either side is a TransferenciaBancariaDAO, tested on the objects returned by the
	// Inicializado getters.
	@Transient
	public boolean esTransferenciaBancaria() {
		if (this.getValorDeDebeInicializado() != null) {
			if (this.getValorDeDebeInicializado() instanceof TransferenciaBancariaDAO) {
				return true;
			}
		}
		if (this.getValorDeHaberInicializado() != null) {
			if (this.getValorDeHaberInicializado() instanceof TransferenciaBancariaDAO) {
				return true;
			}
		}
		return false;
	}

	// Reads the fields directly, not through the Inicializado getters. It starts from the debe
	// side's monetary value and applies restar with the haber side's. With only a haber, the
	// result is that value multiplied by -1.0, and with neither it is null, which callers must
	// handle.
	@Transient
	public ValorMonetarioDAO getSaldo() {
		ValorMonetarioDAO saldo = null;
		if (valorDeDebe != null) {
			saldo = valorDeDebe.getValorMonetario();
		}
		if (valorDeHaber != null) {
			if (saldo != null) {
				saldo = saldo.restar(valorDeHaber.getValorMonetario());
			} else {
				saldo = valorDeHaber.getValorMonetario().multiplicar(-1.0);
			}
		}
		return saldo;
	}

	// The reconciliation must be non-null; its fecha becomes both the real and the imputed date,
	// which also refreshes both _Long fields. An existing type is kept and only has movimientos
	// set to true; a missing one is created first so that call never meets null.
	@Transient
	public void inicializar(CuentaBancariaDAO cuentaBancaria, ConciliacionDeTransaccionBancariaDAO conciliacionDeTransaccionBancaria) {
		this.conciliacionDeTransaccionBancaria = conciliacionDeTransaccionBancaria;
		this.setFechaReal(conciliacionDeTransaccionBancaria.getFecha());
		this.setFechaImputada(conciliacionDeTransaccionBancaria.getFecha());
		this.cuentaBancaria = cuentaBancaria;
		if(this.tipoDeTransaccionDeCuentaBancaria == null) {
			this.tipoDeTransaccionDeCuentaBancaria = new TipoDeTransaccionDeCuentaBancariaDAO();
		}
		this.getTipoDeTransaccionDeCuentaBancaria().setMovimientos(true);
	}

	// Debe wins when both sides exist; toString and compareTo rely on this choice.
	@Transient
	public ValorDAO getValorDeTransaccionBancaria() {
		if(this.getValorDeDebeInicializado()!=null) {
			return this.getValorDeDebeInicializado();
		}else if(this.getValorDeHaberInicializado()!= null) {
			return this.getValorDeHaberInicializado(); 
		}else {
			return null;
		}
	}

	// Tests the raw fields, so either document being set is enough.
	@Transient
	public boolean tieneDocumentoAdjunto() {
		if(this.documentoComercial!=null) {
			return true;
		}
		if(this.documentoInterno!=null) {
			return true;
		}else {
			return false;
		}
	}
	
	@Transient
	public boolean tieneValorDeDebe() {
		return valorDeDebe!=null;
	}

	@Transient
	public boolean tieneValorDeHaber() {
		return valorDeHaber!=null;
	}

	// Whatever InicializarEntidadDAO returns replaces the field, so later direct reads of
	// cuentaBancaria see that object.
	@Transient
	public CuentaBancariaDAO getCuentaBancariaInicializado() {
		cuentaBancaria=InicializarEntidadDAO.inicializarCuentaBancariaDAO(getCuentaBancaria());
		return cuentaBancaria;
	}

	// Creates an empty account only when none is set, then initializes it; the new account stays
	// as this transaction's association.
	@Transient
	public CuentaBancariaDAO getCuentaBancariaInicializadoOCreado() {
		if(cuentaBancaria==null) {
			cuentaBancaria = new CuentaBancariaDAO();
		}
		return getCuentaBancariaInicializado();
	}

	@Transient
	public DocumentoComercialDAO getDocumentoComercialInicializado() {
		documentoComercial=InicializarEntidadDAO.inicializarDocumentoComercialDAO(getDocumentoComercial());
		return documentoComercial;
	}

	@Transient
	public DocumentoComercialDAO getDocumentoComercialInicializadoOCreado() {
		if(documentoComercial==null) {
			documentoComercial = new DocumentoComercialDAO();
		}
		return getDocumentoComercialInicializado();
	}

	@Transient
	public DocumentoInternoDAO getDocumentoInternoInicializado() {
		documentoInterno=InicializarEntidadDAO.inicializarDocumentoInternoDAO(getDocumentoInterno());
		return documentoInterno;
	}

	@Transient
	public DocumentoInternoDAO getDocumentoInternoInicializadoOCreado() {
		if(documentoInterno==null) {
			documentoInterno = new DocumentoInternoDAO();
		}
		return getDocumentoInternoInicializado();
	}

	// Unlike the other Inicializado getters, this one does not call InicializarEntidadDAO, since
	// the type is embedded. It only creates and stores an empty type when the field is missing.
	@Transient
	public TipoDeTransaccionDeCuentaBancariaDAO getTipoDeTransaccionDeCuentaBancariaInicializado() {
		if(tipoDeTransaccionDeCuentaBancaria==null) {
			tipoDeTransaccionDeCuentaBancaria = new TipoDeTransaccionDeCuentaBancariaDAO();
		}
		return tipoDeTransaccionDeCuentaBancaria;
	}

	@Transient
	public ValorDAO getValorDeDebeInicializado() {
		valorDeDebe=InicializarEntidadDAO.inicializarValorDAO(getValorDeDebe());
		return valorDeDebe;
	}

	@Transient
	public ValorDAO getValorDeDebeInicializadoOCreado() {
		if(valorDeDebe==null) {
			valorDeDebe = new ValorDAO();
		}
		return getValorDeDebeInicializado();
	}

	@Transient
	public ValorDAO getValorDeHaberInicializado() {
		valorDeHaber=InicializarEntidadDAO.inicializarValorDAO(getValorDeHaber());
		return valorDeHaber;
	}

	@Transient
	public ValorDAO getValorDeHaberInicializadoOCreado() {
		if(valorDeHaber==null) {
			valorDeHaber = new ValorDAO();
		}
		return getValorDeHaberInicializado();
	}

	// Turns a null description into "" and keeps it, so tieneDescripcion stays false afterwards.
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if(descripcion==null) {
			descripcion = "";
		}
		return getDescripcion();
	}

	@Transient
	public ConciliacionDeTransaccionBancariaDAO getConciliacionDeTransaccionBancariaInicializado() {
		conciliacionDeTransaccionBancaria=InicializarEntidadDAO.inicializarConciliacionDeTransaccionBancariaDAO(getConciliacionDeTransaccionBancaria());
		return conciliacionDeTransaccionBancaria;
	}

	@Transient
	public ConciliacionDeTransaccionBancariaDAO getConciliacionDeTransaccionBancariaInicializadoOCreado() {
		if(conciliacionDeTransaccionBancaria==null) {
			conciliacionDeTransaccionBancaria = new ConciliacionDeTransaccionBancariaDAO();
		}
		return getConciliacionDeTransaccionBancariaInicializado();
	}

	public Date getFechaReal() {
		return fechaReal;
	}

	// Minutes since the epoch shifted by the raw offset, indexed through the fechareal_long
	// column.
	public Long getFechaReal_Long() {
		return fechaReal_Long;
	}

	public Date getFechaImputada() {
		return fechaImputada;
	}

	public Long getFechaImputada_Long() {
		return fechaImputada_Long;
	}

	// Lazy many-to-one; read it through getCuentaBancariaInicializado when the account's content
	// is needed, as copiarA does.
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaBancariaDAO getCuentaBancaria() {
		return cuentaBancaria;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getDocumentoComercial() {
		return documentoComercial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoInternoDAO getDocumentoInterno() {
		return documentoInterno;
	}

	// Embedded, so the type's fields are stored in this table's row rather than as a separate
	// entity.
	@Embedded
	public TipoDeTransaccionDeCuentaBancariaDAO getTipoDeTransaccionDeCuentaBancaria() {
		return tipoDeTransaccionDeCuentaBancaria;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ValorDAO getValorDeDebe() {
		return valorDeDebe;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ValorDAO getValorDeHaber() {
		return valorDeHaber;
	}

	// The column definition limits the text to 255 characters; setDescripcion stores the text as
	// given without shortening it.
	@Column(columnDefinition = "character varying(255)")
	public String getDescripcion() {
		return descripcion;
	}

	// With cascade ALL, saving, merging or deleting this transaction applies the same operation to
	// its reconciliation.
	@OneToOne(fetch = FetchType.LAZY,cascade = CascadeType.ALL)
	public ConciliacionDeTransaccionBancariaDAO getConciliacionDeTransaccionBancaria() {
		return conciliacionDeTransaccionBancaria;
	}

	// Re-declares the inherited collection so it is mapped here as a lazy many-to-many with
	// cascade ALL.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Keeps fechaReal_Long in step as (getTime + raw offset) / 1000 / 60 in integer minutes, or
	// null when the date is null. For example, getTime 7,200,000 ms with raw offset -3,600,000
	// gives 3,600,000 ms, so 60.
	public void setFechaReal(Date fechaReal) {
		this.fechaReal = fechaReal;
		
		if(tieneFechaReal()) {
			this.setFechaReal_Long((this.getFechaReal().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}else {			
			this.setFechaReal_Long(null);
		}
	}

	// Sets only the minute value; the pair stays consistent only when dates are set through
	// setFechaReal.
	public void setFechaReal_Long(Long fechaReal) {
		this.fechaReal_Long = fechaReal;
	}

	// Uses the same derivation as setFechaReal, here for fechaImputada_Long.
	public void setFechaImputada(Date fechaImputada) {
		this.fechaImputada = fechaImputada;
		
		if(tieneFechaImputada()) {
			this.setFechaImputada_Long((this.getFechaImputada().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}else {			
			this.setFechaImputada_Long(null);
		}
	}

	public void setFechaImputada_Long(Long fechaImputada) {
		this.fechaImputada_Long = fechaImputada;
	}

	public void setCuentaBancaria(CuentaBancariaDAO cuentaBancaria) {
		this.cuentaBancaria = cuentaBancaria;
	}

	public void setDocumentoComercial(DocumentoComercialDAO documentoComercial) {
		this.documentoComercial = documentoComercial;
	}

	public void setDocumentoInterno(DocumentoInternoDAO documentoInterno) {
		this.documentoInterno = documentoInterno;
	}

	public void setTipoDeTransaccionDeCuentaBancaria(TipoDeTransaccionDeCuentaBancariaDAO tipoDeTransaccionDeCuentaBancaria) {
		this.tipoDeTransaccionDeCuentaBancaria = tipoDeTransaccionDeCuentaBancaria;
	}

	public void setValorDeDebe(ValorDAO valorDeDebe) {
		this.valorDeDebe = valorDeDebe;
	}

	public void setValorDeHaber(ValorDAO valorDeHaber) {
		this.valorDeHaber = valorDeHaber;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	// Plain assignment; because the mapping cascades ALL, a reconciliation set here is saved
	// together with this transaction.
	public void setConciliacionDeTransaccionBancaria(ConciliacionDeTransaccionBancariaDAO conciliacionDeTransaccionBancaria) {
		this.conciliacionDeTransaccionBancaria = conciliacionDeTransaccionBancaria;
	}	

}
