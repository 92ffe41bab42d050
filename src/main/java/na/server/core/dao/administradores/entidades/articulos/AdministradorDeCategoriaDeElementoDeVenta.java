/*
 * Manages the persistence of a sale-item category through the lifecycle hooks of
 * AdministradorDeEntidad. If no category has been set, it creates one. After a first save it
 * persists the category's subcategory tree, and after a first save or an update it renumbers the
 * concatenated codes of the whole active category tree in name order. The common final step
 * rebuilds the category's code from its composite id and name, then persists it again. Separately,
 * callers can check whether another category shares the code, or regenerate codes level by level
 * for a given list.
 */
package na.server.core.dao.administradores.entidades.articulos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.ventas.online.CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO;
import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;
import na.server.core.dao.herramientas.consultas.ResultadoDeConsultaDAO;
import na.server.core.herramientas.letras.TextoUtilesDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.administrador.AdministradorDeEntidad;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

public class AdministradorDeCategoriaDeElementoDeVenta
	extends AdministradorDeEntidad<CategoriaDeElementoDeVentaDAO> {
	
	public AdministradorDeCategoriaDeElementoDeVenta(Conversacion conversacion)
		throws ExcepcionDeConversacion {
		super(conversacion);
	}
	
	public AdministradorDeCategoriaDeElementoDeVenta(
		DatosDeAccesoAlServicio ticketDeAcceso) throws ExcepcionDeConversacion {
		super(ticketDeAcceso);
	}

	@Override
	protected void completarAtributosAutomatizadosParticulares()
		throws ExcepcionGeneral {
		// When no category was supplied, a new one from the entity factory is used, so later hooks
		// can read it without a null check.
		if(getCategoriaDeElementoDeVenta() == null) {
			setCategoriaDeElementoDeVenta(
				getFabricaDeEntidadesDAO().
					fabricarCategoriaDeElementoDeVentaDAO()
			);
		}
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
	public void liberarRecursos() throws ExcepcionGeneral {

	}

	@Override
	protected void accionesPostPersistencia() throws ExcepcionGeneral {
		// The category and its subtree are saved first, then the full tree is renumbered.
		persistirSubCategorias(getCategoriaDeElementoDeVenta());
		
		generarCodigosConcatenados();
	}

	@Override
	protected void accionesPostActualizacion() throws ExcepcionGeneral {
		generarCodigosConcatenados();
	}

	@Override
	protected void accionFinalComunDeLosCiclos() throws ExcepcionGeneral {
		// Code format is "nx-", then the composite id text with every asterisk removed, then "-",
		// then the trimmed, lowercased name with each space turned into a hyphen; for example, the
		// name " Ropa Deportiva " yields the suffix "ropa-deportiva".
		getCategoriaDeElementoDeVenta().
			setCodigo("nx-" + getCategoriaDeElementoDeVenta().
					getIdCompuestoInicializado().toString().replaceAll("\\*", "") + 
				"-" + getCategoriaDeElementoDeVenta().
					getNombre().trim().toLowerCase().replace(" ", "-"));
		persistir(getCategoriaDeElementoDeVenta());
	}
	
	public boolean hayCategoriasConMismoCodigo()
		throws ExcepcionGeneral {
		CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO criterio =
			new CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO();
		// Matches the same code but a different id, so the category's own record never counts as a
		// duplicate.
		criterio.getCodigoInicializado().iniciarConAND().compararPorIgual(
			getCategoriaDeElementoDeVenta().getCodigo());
		criterio.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorDistinto(
			getCategoriaDeElementoDeVenta().getIdCompuestoInicializado().getId());
		ResultadoDeConsultaDAO resultado = generarConsultaDAO(criterio).generarResultado();
		
		return resultado.hayRegistrosEnElResultado();
	}
	
	public void persistirSubCategorias(
		CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaDAO)
			throws ExcepcionGeneral  {
		// Depth-first: each category is persisted before its subcategories are visited.
		persistir(categoriaDeElementoDeVentaDAO);
		
		if(getCategoriaDeElementoDeVenta().tieneSubCategorias()) {
			for(CategoriaDeElementoDeVentaDAO subCategoria :
				categoriaDeElementoDeVentaDAO.getSubCategoriasInicializado()) {
				persistirSubCategorias(subCategoria);
			}
		}
	}
	
	public void generarCodigosConcatenados()
		throws ExcepcionGeneral {
		// A null parent makes the recursion start at the root categories, those without a parent.
		generarCodigosConcatenadosDeHijos(null);
	}
	
	public void generarCodigosConcatenadosDeHijos(
			CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaPadre)
					throws ExcepcionGeneral {
		
		List<CategoriaDeElementoDeVentaDAO> categorias = null;
		if(categoriaDeElementoDeVentaPadre == null) {
			// Only categories without a logical deletion are read, sorted by name so the numbering
			// follows alphabetical order.
			categorias = getConsultaDeLectura(
				"from CategoriaDeElementoDeVentaDAO where bajaLogica is null and categoriaDeElementoDeVentaPadre is null order by nombre asc").
					getResultList();
		} else {
			categorias = getConsultaDeLectura(
				"from CategoriaDeElementoDeVentaDAO where bajaLogica is null and categoriaDeElementoDeVentaPadre.idCompuesto.id = " +
					":id order by nombre asc").
						setParameter(
							"id",
							categoriaDeElementoDeVentaPadre.
								getIdCompuestoInicializado().getId()).
						getResultList();
		}
		
		// Numbering restarts at 1 for each group of siblings; three roots named A, B and C receive
		// "1", "2" and "3".
		int i = 1;
		for(CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVenta :
			categorias) {
			categoriaDeElementoDeVenta = InicializarEntidadDAO.
				inicializarCategoriaDeElementoDeVentaDAO(
					categoriaDeElementoDeVenta);
			categoriaDeElementoDeVenta.generarCodigoConcatenado("" + (i++));
			// Children are renumbered before their parent is persisted; the recursion is as deep
			// as the tree.
			generarCodigosConcatenadosDeHijos(categoriaDeElementoDeVenta);
			persistir(categoriaDeElementoDeVenta);
		}
	}
	
	public int getAltura(CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaDAO)
			throws ExcepcionGeneral {
		// Levels are counted from 1, so a root returns 1, its child 2 and a grandchild 3, found by
		// walking up the parent chain.
		int i = 1;
		while(categoriaDeElementoDeVentaDAO.tieneCategoriaDeElementoDeVentaPadre()) {
			categoriaDeElementoDeVentaDAO =
				categoriaDeElementoDeVentaDAO.getCategoriaDeElementoDeVentaPadreInicializado();
			i++;
		}
		return i;
	}
	
	/**
	 * Regenera, nivel por nivel, los códigos de las categorías a partir de sus nombres simplificados para URL.
	 */
	public void regenerarCodigos(List<CategoriaDeElementoDeVentaDAO> categorias) throws ExcepcionGeneral {
		// Categories are grouped by their height, which is always 1 or more, so key 0 is never
		// present.
		HashMap<Integer, List<CategoriaDeElementoDeVentaDAO>> indice = new HashMap<Integer, List<CategoriaDeElementoDeVentaDAO>>();
		int maximaAltura = 0;
		for(CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaDAO : categorias) {
			int alturaActual = getAltura(categoriaDeElementoDeVentaDAO);
			
			if(alturaActual > maximaAltura) {
				maximaAltura = alturaActual;
			}
			
			if(!indice.containsKey(alturaActual)) {
				indice.put(alturaActual, new ArrayList<CategoriaDeElementoDeVentaDAO>());
			}
			indice.get(alturaActual).add(categoriaDeElementoDeVentaDAO);
		}
		
		// h runs across all levels, so each code suffix is distinct within one call; with roots
		// "Bebidas" and "Alimentos", Alimentos ends in "-1", Bebidas in "-2", and the first
		// second-level category in "-3".
		int h = 1;
		for(int i = 0; i <= maximaAltura; i++) {
			if(indice.containsKey(i)) {
				List<CategoriaDeElementoDeVentaDAO> categoriasDelNivel = indice.get(i);
				// Each level's list is sorted in place by name with String.compareTo, which is
				// case-sensitive.
				Collections.sort(categoriasDelNivel, new Comparator<CategoriaDeElementoDeVentaDAO>() {

					@Override
					public int compare(CategoriaDeElementoDeVentaDAO o1, CategoriaDeElementoDeVentaDAO o2) {
						return o1.getNombre().compareTo(o2.getNombre());
					}
				});
				
				// j restarts for every level but not for every parent, so siblings under different
				// parents share one sequence.
				int j = 1;
				for(CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVentaDAO : categoriasDelNivel) {
					categoriaDeElementoDeVentaDAO.setCodigo(TextoUtilesDAO.simplificarParaURL(categoriaDeElementoDeVentaDAO.getNombre()) + "-" + h++);
					categoriaDeElementoDeVentaDAO.generarCodigoConcatenado("" + (j++));
					persistir(categoriaDeElementoDeVentaDAO);
				}
			}
		}
	}
	
	//*********** SETTERS Y GETTERS ***********//

	public CategoriaDeElementoDeVentaDAO getCategoriaDeElementoDeVenta() {
		// The managed category is the base class's persistent entity.
		return getEntidadPersistente();
	}

	public void setCategoriaDeElementoDeVenta(
		CategoriaDeElementoDeVentaDAO categoriaDeElementoDeVenta) {
		setEntidadPersistente(categoriaDeElementoDeVenta);
	}
	
	public void setCategoriaDeElementoDeVenta(
		Long id) throws ExcepcionGeneral {
		// Loads the category with that id through the entity finder and makes it the managed
		// entity.
		setCategoriaDeElementoDeVenta(
			getBuscadorDeEntidadesDAO().
				getCategoriaDeElementoDeVentaDAO(id));
	}

}
