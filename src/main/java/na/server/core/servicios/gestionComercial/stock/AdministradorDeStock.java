/*
 * Queries and maintains stock history for sale items: a filtered history search that can merge
 * rows by date or by document, a valued-stock snapshot taken from the latest history row per item
 * and lot before a reference date, a cost summary lookup, and the cancellation of a commercial
 * document's stock movements. Cancellation deletes the document's history rows in the current
 * transaction. It then registers an attached service that, unless that transaction rolled back,
 * opens a separate manager with its own transaction and calls recalcularStockDeArticulo for each
 * affected item. Recalculation replays an item's history to rebuild running totals per item, lot
 * and deposit, then sums them into per-deposit and per-item quantities that are persisted.
 * Queries, persistence and transactions come from the inherited
 * AdministradorDeComportamientoPuntual methods.
 */
package na.server.core.servicios.gestionComercial.stock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.costos.CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.stock.CriterioDeBusquedaDeArticuloEnDepositoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.stock.CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.ArticuloDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.costos.ResumenDeCostosDeDocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.stock.ArticuloEnDepositoDAO;
import na.server.auto.dao.modelo.clases.stock.HistoricoDeStockDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.core.dao.administradores.entidades.trazabilidad.AdministradorDeLote;
import na.server.core.dao.herramientas.consultas.ResultadoDeConsultaDAO;
import na.server.core.dao.herramientas.varios.IDCompuestoDAOUtiles;
import na.server.core.dao.model.behaviour.stock.NxDaoStockSummary;
import na.server.core.herramientas.fechas.FechasDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.administrador.AdministradorDeComportamientoPuntual;
import na.server.core.servicios.administrador.serviciosAdjuntos.ServicioAdjunto;
import na.server.core.servicios.fachada.MensajesXml;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.etc.modelo.clases.filtros.DatosDePeticionRPC;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.excepciones.ExcepcionPorErrorDeValidacionDeEntidadPersistente;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

public class AdministradorDeStock extends AdministradorDeComportamientoPuntual {

	/**
	 * The three constructors only pass their context to the superclass; the ticket and session
	 * forms are what the attached service in anularTransacciones uses to build a second manager
	 * after the first transaction ends.
	 */
	public AdministradorDeStock(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	public AdministradorDeStock(DatosDeSesionDeNexus sesion) throws ExcepcionDeConversacion {
		super(sesion);
	}

	public AdministradorDeStock(DatosDeAccesoAlServicio ticketDeAcceso) throws ExcepcionDeConversacion {
		super(ticketDeAcceso);
	}

	/**
	 * Adds one condition for each filter present in the request, so a request with no filters
	 * returns every history row. The change date is set as the sort key only when a date range is
	 * given, so without a range the query's own order is kept.
	 */
	public List<HistoricoDeStockDeElementoDeVentaDAO> buscarHistoricoDeStock(DatosDePeticionRPC datosDeFiltrado) throws ExcepcionGeneral {
		CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO criterio = CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO.buscarTodos();
		if (datosDeFiltrado.tieneIdCompuestoDeArticulo()) {
			criterio.getElementoDeVentaInicializado().compararPorIdCompuesto(IDCompuestoDAOUtiles.generar(datosDeFiltrado.getIdCompuestoDeArticulo()));
		}

		if (datosDeFiltrado.tieneCodigo()) {
			// The code filter uses getCodigoResumido here, while buscarStockValorizado matches on
			// getCodigo.
			criterio.getElementoDeVentaInicializado().getCodigoInicializado().iniciarConAND().compararPorLikeInicialYFinal(datosDeFiltrado.getCodigoResumido());
		}
		if (datosDeFiltrado.tieneNombre()) {
			criterio.getElementoDeVentaInicializado().getNombreInicializado().iniciarConAND().compararPorLikeInicialYFinal(datosDeFiltrado.getNombre());
		}
		
		
		if (datosDeFiltrado.tieneIdCompuestoDeLote()) {
			criterio.getLoteAsociadoInicializado().compararPorIdCompuesto(IDCompuestoDAOUtiles.generar(datosDeFiltrado.getIdCompuestoDeLote()));
		}
		
		if (datosDeFiltrado.tieneIdCompuestoDeDeposito()) {
			criterio.getDepositoAsociadoInicializado().compararPorIdCompuesto(IDCompuestoDAOUtiles.generar(datosDeFiltrado.getIdCompuestoDeDeposito()));
		}
		
		if (datosDeFiltrado.tieneRangoDeFechaDeEmision()) {
			// The range is inclusive per day; the false flag is the opposite of the true that
			// recalcularStockDeArticulo passes for its replay order.
			criterio.getFechaDeCambioDeStockInicializado().iniciarConAND()
					.compararPorRangoInclusivoPorDia(datosDeFiltrado.getRangoDeFechaDeEmision()).ordenarResultadoEnPrimerOrden(false);
		}
		// se buscan
		List<HistoricoDeStockDeElementoDeVentaDAO> historicos = generarConsultaDAO(criterio).generarResultado().toListaDeHistoricoDeStockDeElementoDeVentaDAO();
		// si se pide, se agrupan
		if (datosDeFiltrado.tieneAgrupacionDeResumen()) {
			// Grouping runs in memory after the query; rows that share a key are folded by agrupar
			// into one row per key.
			List<HistoricoDeStockDeElementoDeVentaDAO> historicosFiltrados = new ArrayList<>();
			HashMap<String, HistoricoDeStockDeElementoDeVentaDAO> agrupacion = new HashMap<>();
			switch (datosDeFiltrado.getAgrupacionDeResumen()) {
			case POR_FECHA:
				for (HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO : historicos) {
					// The key joins the formatted change date, the item's composite id and the
					// egreso and ingreso values, so only rows for the same item, date text and
					// movement direction merge; for example two outgoing rows of -3 and -2 on one
					// date become one row of -5.
					String codigo = FechasDAO.formatear(historicoDeStockDeElementoDeVentaDAO.getFechaDeCambioDeStock()) + "-" + historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado().getIdCompuestoInicializado() + "-" + historicoDeStockDeElementoDeVentaDAO.getEgreso() + "-" + historicoDeStockDeElementoDeVentaDAO.getIngreso();
					agrupar(agrupacion, codigo, historicoDeStockDeElementoDeVentaDAO);
				}
				// The list is built from HashMap values, so grouped rows come out in hash order
				// rather than in the order of the query.
				historicosFiltrados = new ArrayList<>(agrupacion.values());
				break;
			case POR_DOCUMENTO:
				for (HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO : historicos) {
					// The key concatenates the string forms of the commercial document, the
					// internal document and the item id, so rows merge only when all three render
					// the same text.
					String codigo = historicoDeStockDeElementoDeVentaDAO.getDocumentoComercialAsociadoInicializado() + "-" + historicoDeStockDeElementoDeVentaDAO.getDocumentoInternoAsociadoInicializado() + "-" + historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado().getIdCompuestoInicializado(); 
					agrupar(agrupacion, codigo, historicoDeStockDeElementoDeVentaDAO);
				}
				historicosFiltrados = new ArrayList<>(agrupacion.values());
				break;
			default:
				// Any other grouping value leaves the query result unchanged.
				historicosFiltrados = historicos;
				break;
			}
			
			historicos = historicosFiltrados;
		}	
		return historicos;
	}
	
	/**
	 * Agrega el historico en la agrupacion. Si ya existe un registro para el codigo, le incorpora la cantidad asociada y ajusta el stock total posterior; si no, agrega una copia del historico.
	 * @param agrupacion	el mapa de la agrupacion
	 * @param codigo	clave para agrupar
	 * @param historicoDeStockDeElementoDeVentaDAO	el historico a agrupar
	 */
	private void agrupar(HashMap<String, HistoricoDeStockDeElementoDeVentaDAO> agrupacion, String codigo,
			HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO) {
		// When a key repeats, the stored row's before and after quantities are cleared because
		// they no longer describe a single movement, and the associated quantities are added.
		if(agrupacion.containsKey(codigo)) {
			HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAOOriginal = agrupacion.get(codigo);
			// se borra el stock anterior y posterior
			historicoDeStockDeElementoDeVentaDAOOriginal.setCantidadEnStockAnterior(0d);
			historicoDeStockDeElementoDeVentaDAOOriginal.setCantidadEnStockPosterior(0d);
			// se incorporan los egresos e ingresos
			historicoDeStockDeElementoDeVentaDAOOriginal.setCantidadEnStockAsociado(historicoDeStockDeElementoDeVentaDAOOriginal.getCantidadEnStockAsociado() + historicoDeStockDeElementoDeVentaDAO.getCantidadEnStockAsociado());
			// The net sign decides which total posterior is kept: with stored total 10 and new row
			// total 7, a net of -5 keeps 7 (the lower), while a net of +5 keeps 10 (the higher).
			if(historicoDeStockDeElementoDeVentaDAOOriginal.getCantidadEnStockAsociado() < 0) {
				// se toma el menor valor
				if(historicoDeStockDeElementoDeVentaDAOOriginal.getCantidadEnStockTotalPosterior()>historicoDeStockDeElementoDeVentaDAO.getCantidadEnStockTotalPosterior()) {
					historicoDeStockDeElementoDeVentaDAOOriginal.setCantidadEnStockTotalPosterior(historicoDeStockDeElementoDeVentaDAO.getCantidadEnStockTotalPosterior());
				}
			}else {
				// se toma el mayor valor
				if(historicoDeStockDeElementoDeVentaDAOOriginal.getCantidadEnStockTotalPosterior()<historicoDeStockDeElementoDeVentaDAO.getCantidadEnStockTotalPosterior()) {
					historicoDeStockDeElementoDeVentaDAOOriginal.setCantidadEnStockTotalPosterior(historicoDeStockDeElementoDeVentaDAO.getCantidadEnStockTotalPosterior());
				}
			}
		} else {
			// Later merges for this key change the object returned by clonarDAO, not the row taken
			// from the query list.
			HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAONuevo = historicoDeStockDeElementoDeVentaDAO.clonarDAO();
			agrupacion.put(codigo, historicoDeStockDeElementoDeVentaDAONuevo);
		}
	}
	
	/**
	 * Works in two steps: a native SQL query picks one history id per item and lot, then a DAO
	 * criterion loads those rows and applies the stock, lot type and validation filters. Code and
	 * name are joined with OR, so a row matches when either text matches.
	 */
	public List<HistoricoDeStockDeElementoDeVentaDAO> buscarStockValorizado(DatosDePeticionRPC datosDePeticionRPC) throws ExcepcionGeneral {
		String subSql = "";
		
		// las comillas simples se duplican para que el texto no altere la consulta
		if (datosDePeticionRPC.tieneCodigo()) {
			// Each fragment ends with " or " so that several can be chained; the last one is
			// trimmed below.
			subSql += " lower(edv.codigo) like \'%" + String.valueOf(datosDePeticionRPC.getCodigo()).toLowerCase().replace("'", "''") + "%\' or ";
		}
		if (datosDePeticionRPC.tieneNombre()) {
			subSql += " lower(edv.nombre) like \'%" + String.valueOf(datosDePeticionRPC.getNombre()).toLowerCase().replace("'", "''") + "%\' or ";
		}
		
		if (!subSql.isEmpty()) {
			// Cutting three characters removes the trailing "or " of the last fragment; with code
			// "ab" and name "x" the inner text becomes "lower(edv.codigo) like '%ab%' or
			// lower(edv.nombre) like '%x%'".
			subSql = " and exists (select edv.id from elementodeventa edv where h.elementodeventa_id = edv.id and (" + subSql.substring(0, subSql.length() - 3) + "))";
		}
		
		// Only rows strictly before the reference date and without a logical deletion count.
		// Grouping is by item and lot, not by deposit, and the highest id in each group is taken
		// as that group's row.
		String sql = "select max(h.id), h.elementodeventa_id from historicodestockdeelementodeventa h " + " where "
				+ " h.fechaDeCambioDeStock < date(\'" + FechasDAO.formatear(datosDePeticionRPC.getFechaDeReferencia(), "dd/MM/yyyy") + "\') and "
				+ " h.bajalogica is null " + subSql + " group by h.elementodeventa_id, h.loteAsociado_id ";
		

		List<Object[]> parcial = generarConsultaSQL(sql).generarResultado().toListaDeObjectArray();
		List<IDCompuestoDAO> ids = new ArrayList<>();
		for (Object[] objeto : parcial) {
			// Only the first column, the max id, is used; each id is wrapped with the server id so
			// it can be matched by composite id in the criterion.
			ids.add(new IDCompuestoDAO((Long) objeto[0], EntidadPersistenteDAO.ID_DE_SERVIDOR));
		}
		CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO criterio = CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO.buscarTodos();
		criterio.compararPorIdCompuestoEnConjunto(ids);
		// The 0.01 threshold decides availability: a posterior stock of 0.005 is treated as
		// without stock, while 0.02 counts as available.
		if (datosDePeticionRPC.tieneConDisponibilidadDeStock()) {
			if (datosDePeticionRPC.getConDisponibilidadDeStock()) {
				criterio.getCantidadEnStockPosteriorInicializado().iniciarConAND().compararPorMayor(0.01);
			} else {
				criterio.getCantidadEnStockPosteriorInicializado().iniciarConAND().compararPorMenorOIgual(0.01);
			}
		}
		if (datosDePeticionRPC.tieneTipoDeLote()) {
			switch (datosDePeticionRPC.getTipoDeLote()) {
			// Each lot type adds a true-flag condition on the associated lot; other values add no
			// lot type filter.
			case POR_COMPRA:
				criterio.getLoteAsociadoInicializado().getTipoDeLoteInicializado().getPorCompraInicializado().iniciarConAND().compararPorVerdadero();
				break;
			case POR_PRODUCCION:
				criterio.getLoteAsociadoInicializado().getTipoDeLoteInicializado().getPorProduccionInicializado().iniciarConAND().compararPorVerdadero();
				break;
			default:
				break;
			}
		}
		if (datosDePeticionRPC.tieneValidado()) {
			// Compares the validated state of the associated lot's document with the requested
			// value.
			criterio.getLoteAsociadoInicializado().getEstadoDelDocumentoInicializado().getValidadoInicializado().iniciarConAND().compararPorIgual(datosDePeticionRPC.getValidado());
		}
		return generarConsultaDAO(criterio).generarResultado().toListaDeHistoricoDeStockDeElementoDeVentaDAO();
	}
	
	/**
	 * Matches the lot as the internal document together with the currency and returns the first
	 * matching summary, or null when there is none, so callers must handle null.
	 */
	public ResumenDeCostosDeDocumentoInternoDAO getResumenDeCostosDeDocumentoInternoDAO(LoteDAO loteDAO, MonedaDAO moneda) throws ExcepcionGeneral {
		CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO criterio = CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO.buscarTodos();
		criterio.getDocumentoInternoInicializado().compararPorIdCompuestoDeEntidad(loteDAO);
		criterio.getMonedaInicializado().compararPorIdCompuestoDeEntidad(moneda);
		ResultadoDeConsultaDAO resultadoDeConsultaDAO = generarConsultaDAO(criterio).generarResultado();
		if (resultadoDeConsultaDAO.hayRegistrosEnElResultado()) {
			return resultadoDeConsultaDAO.toPrimerResumenDeCostosDeDocumentoInternoDAO();
		}
		return null;
	}

	public void anularTransacciones(DocumentoComercialDAO documentoComercial) throws ExcepcionGeneral {
		CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO criterio = CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO.buscarTodos();
		criterio.getDocumentoComercialAsociadoInicializado().compararPorIdCompuestoDeEntidad(documentoComercial);
		// Items are kept without duplicates through contains, so each one is recalculated once
		// even when the document touched it in several rows.
		final List<ElementoDeVentaDAO> elementosDeVenta = new ArrayList<>();
		// The id is read now because the callback runs later, outside this method's scope.
		final IDCompuestoDAO idDeDocumentoComercial = documentoComercial.getIdCompuestoInicializado();
		for (HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO : generarConsultaDAO(criterio).generarResultado().toListaDeHistoricoDeStockDeElementoDeVentaDAO()) {
			eliminar(historicoDeStockDeElementoDeVentaDAO);
			if (!elementosDeVenta.contains(historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado())) {
				elementosDeVenta.add(historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado());
			}
		}
		// The recalculation is deferred to an attached service so that it reads history with the
		// deleted rows already gone; it uses its own manager and transaction, is skipped after a
		// rollback, and on failure logs the error, rolls back and rethrows, wrapping anything that
		// is not an ExcepcionGeneral with the DOC_ERROR message.
		agregarServicioAdjunto(true, new ServicioAdjunto.InterfazDeServicioAdjunto() {
			@Override
			public void invocar(DatosDeSesionDeNexus sesion, DatosDeAccesoAlServicio ticketDeAcceso, boolean huboRollback) throws ExcepcionGeneral {
				if (huboRollback) {
					return;
				}
				AdministradorDeStock administradorDeStock = null;
				try {
					if (ticketDeAcceso != null) {
						administradorDeStock = new AdministradorDeStock(ticketDeAcceso);
					} else {
						administradorDeStock = new AdministradorDeStock(sesion);
					}
					administradorDeStock.comenzarTransaccion();
					for (ElementoDeVentaDAO elementoDeVentaDAO : elementosDeVenta) {
						administradorDeStock.recalcularStockDeArticulo(idDeDocumentoComercial, elementoDeVentaDAO.getIdCompuesto());
					}
					administradorDeStock.realizarCommit();
				} catch (ExcepcionGeneral e) {
					Conversacion.registrarEventoEnSegundoPlano(administradorDeStock, e);
					Conversacion.realizarRollbackCondicional(administradorDeStock);
					throw e;
				} catch (Throwable t) {
					Conversacion.registrarError(administradorDeStock, t);
					Conversacion.realizarRollbackCondicional(administradorDeStock);
					throw new ExcepcionGeneral(new MensajesXml().obtenerMensaje("DOC_ERROR", "No se puede calcular el stock", t));
				} finally {
					Conversacion.finalizarCondicional(administradorDeStock);
				}
			}
		});
		
	}

    /**
     * Loads every history row of the item that has a change date, sorted by that date, since each
     * running total depends on the rows before it. Totals are rolled up in three levels:
     * item-lot-deposit, then item-deposit, then item. Map lookups rely on NxDaoStockSummary keys
     * being equal for the same item, lot and deposit.
     */
    public void recalcularStockDeArticulo(final IDCompuestoDAO idDeDocumentoComercial, final IDCompuestoDAO idCompuestoDeArticulo) throws ExcepcionGeneral {
        final AdministradorDeLote administradorDeLote = new AdministradorDeLote(this);
        CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO criterio = CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO.buscarTodos();
        criterio.getFechaDeCambioDeStockInicializado().iniciarConAND().compararPorDistintoDeNULL().ordenarResultadoEnPrimerOrden(true);
        criterio.getElementoDeVentaInicializado().compararPorIdCompuesto(idCompuestoDeArticulo);
        List<HistoricoDeStockDeElementoDeVentaDAO> historicos = generarConsultaDAO(criterio).generarResultado().toListaDeHistoricoDeStockDeElementoDeVentaDAO();

        HashMap<NxDaoStockSummary, Double> cantidadesPorArticuloLoteYDeposito = new HashMap<>();
        for (final HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO : historicos) {
            NxDaoStockSummary nxDaoStockSummary = this.toNxDaoStockSummary(historicoDeStockDeElementoDeVentaDAO);
            double cantidad = 0;
            if (cantidadesPorArticuloLoteYDeposito.containsKey(nxDaoStockSummary)) {
                cantidad = cantidadesPorArticuloLoteYDeposito.get(nxDaoStockSummary);
            }
            // The method receives the running total so far for this key and returns the updated
            // one, which becomes the starting value for the next row with the same key; each row
            // is persisted with its new total.
            cantidad = historicoDeStockDeElementoDeVentaDAO.cambiarCantidadEnStockTotalPosteriorSinAcumulacion(cantidad);
            cantidadesPorArticuloLoteYDeposito.put(nxDaoStockSummary, cantidad);
            persistir(historicoDeStockDeElementoDeVentaDAO);
        }

        HashMap<NxDaoStockSummary, Double> cantidadesPorArticuloYDeposito = new HashMap<>();
        for (NxDaoStockSummary nxDaoStockSummary : cantidadesPorArticuloLoteYDeposito.keySet()) {
            // Dropping the lot merges all lots of one deposit: lot A at 5 and lot B at 3 in
            // deposit 1 give 8 for that deposit.
            NxDaoStockSummary nxDaoStockBacthSummary = NxDaoStockSummary.buildNonBatchSummary(nxDaoStockSummary);
            double cantidad = 0;
            if (cantidadesPorArticuloYDeposito.containsKey(nxDaoStockBacthSummary)) {
                cantidad = cantidadesPorArticuloYDeposito.get(nxDaoStockBacthSummary);
            }
            cantidad += cantidadesPorArticuloLoteYDeposito.get(nxDaoStockSummary);
            cantidadesPorArticuloYDeposito.put(nxDaoStockBacthSummary, cantidad);
            // me fijo si debo recalcular el lote
            if(nxDaoStockSummary.hasBatch()) {
                // One lot manager is reused, switching its lot for each key; only lots that
                // contain the document are recalculated.
                administradorDeLote.setLote(nxDaoStockSummary.getBatch());
                if (administradorDeLote.tieneElDocumento(idDeDocumentoComercial)) {
                    administradorDeLote.recalcularLote();
                    administradorDeLote.cicloDeActualizacion();
                }
            }
        }

        HashMap<NxDaoStockSummary, Double> cantidadesPorArticulo = new HashMap<>();
        for (NxDaoStockSummary nxDaoStockSummary : cantidadesPorArticuloYDeposito.keySet()) {
            NxDaoStockSummary nxDaoStockItemSummary = NxDaoStockSummary.buildNonDepositSummary(nxDaoStockSummary);
            // Deposits without an ArticuloEnDeposito record are not written, but their quantity
            // still counts in the item total; the lookup runs a second time to fetch the record.
            if(existeArticuloEnDepositoDAO(nxDaoStockSummary)){
                ArticuloEnDepositoDAO articuloEnDepositoDAO = this.getArticuloEnDepositoDAO(nxDaoStockSummary);
                articuloEnDepositoDAO.setCantidadEnStock(cantidadesPorArticuloYDeposito.get(nxDaoStockSummary));
                this.persistir(articuloEnDepositoDAO);
            }
            double cantidad = 0;
            if (cantidadesPorArticulo.containsKey(nxDaoStockItemSummary)) {
                cantidad = cantidadesPorArticulo.get(nxDaoStockItemSummary);
            }
            // Dropping the deposit sums deposits: deposit 1 at 8 and deposit 2 at 4 give the item
            // 12.
            cantidad += cantidadesPorArticuloYDeposito.get(nxDaoStockSummary);
            cantidadesPorArticulo.put(nxDaoStockItemSummary, cantidad);
            
        }

        for (NxDaoStockSummary nxDaoStockSummary : cantidadesPorArticulo.keySet()) {
            // Every item key holds the same ArticuloDAO that was taken from the history rows, so
            // its stock is set directly and persisted.
            nxDaoStockSummary.getItem().setCantidadEnStock(cantidadesPorArticulo.get(nxDaoStockSummary));
            persistir(nxDaoStockSummary.getItem());
        }
    }

    /**
     * Existence is decided by whether the lookup throws; any Throwable, not only a missing record,
     * yields false.
     */
    public boolean existeArticuloEnDepositoDAO(NxDaoStockSummary nxDaoStockSummary) throws ExcepcionGeneral {
        try {
            getArticuloEnDepositoDAO(nxDaoStockSummary);
            return true;
        } catch (Throwable e) {
            return false;
        }

    }

    /**
     * Matches the record by item and deposit of the summary; existeArticuloEnDepositoDAO treats
     * any exception from here as absence.
     */
    public ArticuloEnDepositoDAO getArticuloEnDepositoDAO(NxDaoStockSummary nxDaoStockSummary) throws ExcepcionGeneral {
        CriterioDeBusquedaDeArticuloEnDepositoDAO criterio = CriterioDeBusquedaDeArticuloEnDepositoDAO.buscarTodos();
        criterio.getArticuloInicializado().compararPorIdCompuestoDeEntidad(nxDaoStockSummary.getItem());
        criterio.getDepositoInicializado().compararPorIdCompuestoDeEntidad(nxDaoStockSummary.getDeposit());
        return generarConsultaDAO(criterio).generarResultado().toArticuloEnDepositoDAO();
    }

    /**
     * Only ArticuloDAO sale elements can form a key; any other element throws a validation
     * exception, which stops recalcularStockDeArticulo for the whole item.
     */
    public NxDaoStockSummary toNxDaoStockSummary(HistoricoDeStockDeElementoDeVentaDAO historicoDeStockDeElementoDeVentaDAO) throws ExcepcionGeneral {
        if (historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado() instanceof ArticuloDAO) {
            NxDaoStockSummary nxDaoStockSummary = new NxDaoStockSummary();
            nxDaoStockSummary.setItem((ArticuloDAO) historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado());
            nxDaoStockSummary.setBatch(historicoDeStockDeElementoDeVentaDAO.getLoteAsociadoInicializado());
            nxDaoStockSummary.setDeposit(historicoDeStockDeElementoDeVentaDAO.getDepositoAsociadoInicializado());
            return nxDaoStockSummary;
        }
        throw new ExcepcionPorErrorDeValidacionDeEntidadPersistente("No es un articulo: " + historicoDeStockDeElementoDeVentaDAO.getElementoDeVentaInicializado());
    }
}
