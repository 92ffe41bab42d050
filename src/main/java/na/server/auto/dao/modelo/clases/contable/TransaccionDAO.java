/*
 * Persists a transaction on a current account: a date, description, code, a lazily loaded
 * CuentaCorrienteDAO and a many-to-many list of commercial documents. The two-argument constructor
 * sets the account and adds the document when one is given. The Inicializado getters pass the
 * stored references through InicializarEntidadDAO and keep the results in their fields. copiarA
 * carries every field to a duplicate. TransaccionContableDAO builds on this class and uses
 * getCuentaCorrienteInicializado to find its currency.
 */
package na.server.auto.dao.modelo.clases.contable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * JOINED inheritance gives TransaccionContableDAO its own table, joined to transaccion by key. The
 * indexes here cover the listed columns, including the pair id and iddeservidor.
 */
@Entity
@Table(name = "transaccion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91017"),
		@Index(columnList = "bajalogica", name = "indice_91018"),
		@Index(columnList = "altalogica_long", name = "indice_91019"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91020"),
		@Index(columnList = "iduniversal", name = "indice_91021"),
		@Index(columnList = "id", name = "indice_91022"),
		@Index(columnList = "iddeservidor", name = "indice_91023"),
		@Index(columnList = "id, iddeservidor", name = "indice_91024") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private Date fecha = new Date();
	private String descripcion = null;
	private String codigo = null;
	private CuentaCorrienteDAO cuentaCorriente = null;
	// Starts as an empty list, so the two-argument constructor can add to it directly;
	// setDocumentos can still make it null.
	private List<DocumentoComercialDAO> documentos = new ArrayList<DocumentoComercialDAO>();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TransaccionDAO() {
	}

	/**
	 * A transaction of the current account, for the document when there is one.
	 */
	public TransaccionDAO(CuentaCorrienteDAO cuentaCorriente, DocumentoComercialDAO documentoComercial) {
		// No super constructor is called explicitly, so the parent's no-argument constructor runs
		// and no identifier is set. A null document leaves the list empty.
		this.cuentaCorriente = cuentaCorriente;
		if (documentoComercial != null) {
			documentos.add(documentoComercial);
		}
	}

	public TransaccionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TransaccionDAO(Long id) {
		super(id);
	}

	// *******************************
	// **** METODOS DE NEGOCIO/BD ****
	// *******************************
	@Transient
	public CuentaCorrienteDAO getCuentaCorrienteInicializado() {
		// Replaces the field with the initializer's result, so later getCuentaCorriente calls
		// return that same object.
		cuentaCorriente = InicializarEntidadDAO.inicializarCuentaCorrienteDAO(getCuentaCorriente());
		return cuentaCorriente;
	}

	@Transient
	public List<DocumentoComercialDAO> getDocumentosInicializado() {
		// A null list is swapped for an empty one first, so InicializarEntidadDAO never receives
		// null from here.
		if (documentos == null) {
			documentos = new ArrayList<DocumentoComercialDAO>();
		}
		documentos = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getDocumentos());
		return documentos;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TransaccionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Built as TransaccionDAO, so the copiarA overload below runs. TransaccionContableDAO
		// overrides duplicar to build its own type.
		TransaccionDAO resultado = new TransaccionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TransaccionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TransaccionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFecha(getFecha());
		entidadDuplicada.setDescripcion(getDescripcion());
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setCuentaCorriente(getCuentaCorriente());
		// The duplicate gets its own ArrayList, so adding or removing documents on one leaves the
		// other unchanged, though the documents themselves are shared. A null list stays null. The
		// date and the account are shared references as well, and Date is mutable.
		entidadDuplicada.setDocumentos(getDocumentos() == null ? null : new ArrayList<DocumentoComercialDAO>(getDocumentos()));
	}

	// clonar and clonarDAO both call duplicar() through virtual dispatch, which yields a COMPLETA
	// copy of the runtime type.
	public TransaccionDAO clonar() {
		return duplicar();
	}

	public TransaccionDAO clonarDAO() {
		return duplicar();
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Holds the moment the object was constructed unless it is later set.
	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	// Lazy many-to-one; call getCuentaCorrienteInicializado when the account's state has to be
	// loaded.
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaCorrienteDAO getCuentaCorriente() {
		return cuentaCorriente;
	}

	public void setCuentaCorriente(CuentaCorrienteDAO cuentaCorriente) {
		this.cuentaCorriente = cuentaCorriente;
	}

	// Lazy many-to-many with every cascade type, so persisting, merging or removing a transaction
	// does the same to its documents.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<DocumentoComercialDAO> getDocumentos() {
		return documentos;
	}

	public void setDocumentos(List<DocumentoComercialDAO> documentos) {
		this.documentos = documentos;
	}
}
