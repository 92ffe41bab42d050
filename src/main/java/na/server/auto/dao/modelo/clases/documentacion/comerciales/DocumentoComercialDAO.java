package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import java.util.List;

import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.excepciones.ExcepcionGeneral;

@Entity
@Table(name = "documentocomercial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95046"),
		@Index(columnList = "bajalogica", name = "indice_95047"),
		@Index(columnList = "altalogica_long", name = "indice_95048"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95049"),
		@Index(columnList = "iduniversal", name = "indice_95050"),
		@Index(columnList = "id", name = "indice_95051"),
		@Index(columnList = "iddeservidor", name = "indice_95052"),
		@Index(columnList = "id, iddeservidor", name = "indice_95053") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentoComercialDAO extends EntidadPersistenteDAO {

	private PeriodoContableDAO periodoContable = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DocumentoComercialDAO() {
	}

	public DocumentoComercialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DocumentoComercialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public DocumentoComercialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DocumentoComercialDAO resultado = new DocumentoComercialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DocumentoComercialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(DocumentoComercialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPeriodoContable(getPeriodoContable());
	}

	/**
	 * The total in the given currency; a document without lines of its own totals zero, the documents with lines
	 * override it.
	 */
	@Transient
	public ValorMonetarioDAO getTotal(MonedaDAO moneda) throws ExcepcionGeneral {
		return new ValorMonetarioDAO(0.0, moneda);
	}

	public boolean tienePeriodoContable() {
		return periodoContable != null;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		this.periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
		return periodoContable;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PeriodoContableDAO getPeriodoContable() {
		return periodoContable;
	}

	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		this.periodoContable = periodoContable;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
