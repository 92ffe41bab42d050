/*
 * Keeps one batch in the inherited entity slot, which setLote fills and both queries read, so
 * setLote must come first. tieneElDocumento scans the batch's referenced documents for a composite
 * id, and recalcularLote runs a history search on that batch and stores the sum of the quantities
 * on the entity. Each persistence-cycle hook and liberarRecursos is left empty, so the inherited
 * cycle does no batch-specific work.
 */
package na.server.core.dao.administradores.entidades.trazabilidad;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.stock.CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.stock.HistoricoDeStockDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.administrador.AdministradorDeEntidad;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * The service of a batch: it tells whether a commercial document refers to the batch, and recalculates the
 * batch's stock from its active stock history.
 */
public class AdministradorDeLote extends AdministradorDeEntidad<LoteDAO> {

	public AdministradorDeLote(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	public void setLote(LoteDAO lote) {
		setEntidadPersistente(lote);
	}

	/**
	 * Whether the batch refers to the commercial document of the given id.
	 */
	public boolean tieneElDocumento(IDCompuestoDAO idDeDocumentoComercial) throws ExcepcionGeneral {
		// A null id never matches, so the loop is skipped instead of calling equals on null.
		if (idDeDocumentoComercial == null) {
			return false;
		}
		for (DocumentoComercialDAO documentoComercialDAO : getEntidadPersistente().getDocumentosReferenciados()) {
			// The id's own equals is compared with each referenced document's composite id; the
			// first match returns true, and an empty document list gives false.
			if (idDeDocumentoComercial.equals(documentoComercialDAO.getIdCompuesto())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The batch's stock becomes the sum of the quantities of its active stock history.
	 */
	public void recalcularLote() throws ExcepcionGeneral {
		// The criterion starts as one for all history records and is then narrowed to those whose
		// associated batch has this batch's composite id.
		CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO criterio = CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO.buscarTodos();
		criterio.getLoteAsociadoInicializado().compararPorIdCompuestoDeEntidad(getEntidadPersistente());
		List<HistoricoDeStockDeElementoDeVentaDAO> historicos = generarConsultaDAO(criterio).generarResultado().toListaDeHistoricoDeStockDeElementoDeVentaDAO();
		// The sum starts at zero, so a batch with no matching history gets stock 0; records of 5.0
		// and 2.5 give 7.5.
		double cantidadEnStock = 0;
		for (HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO : historicos) {
			cantidadEnStock += historicoDeStockDeElementoDeVentaDAO.getCantidadEnStockAsociado();
		}
		// Only the in-memory entity is changed here; this method does not itself save it.
		getEntidadPersistente().setCantidadEnStock(cantidadEnStock);
	}

	@Override
	protected void completarAtributosAutomatizadosParticulares() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionDePersistenciaInicial() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionDePersistenciaFinal() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesPrePersistencia() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesPostPersistencia() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesPostActualizacion() throws ExcepcionGeneral {
	}

	@Override
	protected void accionFinalComunDeLosCiclos() throws ExcepcionGeneral {
	}

	@Override
	public void liberarRecursos() throws ExcepcionGeneral {
	}
}
