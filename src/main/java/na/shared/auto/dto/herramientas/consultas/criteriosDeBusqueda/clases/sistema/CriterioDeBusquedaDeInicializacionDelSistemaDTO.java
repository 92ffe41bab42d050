/*
 * Search criterion DTO for system-initialization entities: it adds two optional point criteria to
 * the persistent-entity criterion, a date criterion on "fecha" and a string criterion on
 * "descripcion". Every constructor ends in the superclass constructor with a paginator state: 500
 * rows from page 1 by default, or a page of one for id lookups. The point criteria stay null until
 * a getter ending in Inicializado creates them, so tieneFecha and tieneDescripcion tell whether a
 * caller has set up that filter.
 */
package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.sistema;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.persistencia.IDCompuestoDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

public class CriterioDeBusquedaDeInicializacionDelSistemaDTO extends CriterioDeBusquedaDeEntidadPersistenteDTO { 
	
	/**
	 * A null field means no condition on that attribute.
	 */
	private CriterioPuntualDeBusqueda fecha = null;
	private CriterioPuntualDeBusqueda descripcion = null;
	
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO() { this( new EstadoDePaginador(500,1) ); }
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO( boolean iniciarBajaLogica ) { this( new EstadoDePaginador(500,1), iniciarBajaLogica ); }
	/**
	 * Logical-deletion handling defaults to true when only a paginator is given.
	 */
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO( EstadoDePaginador estadoDePaginador ) { this( estadoDePaginador, true ); }
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO( EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica ) { super( estadoDePaginador, iniciarBajaLogica ); }
	/**
	 * Matches one entity by exact id and exact server id, both in the first AND group, so both
	 * must hold.
	 */
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO( IDCompuestoDTO idCompuestoDTO ) {
		
		this( new EstadoDePaginador(1,1) );
		// Any failure here, for example a null idCompuestoDTO, is rethrown as
		// IllegalArgumentException.
		try {
			
			this.getIdCompuestoInicializado().getIdInicializado().agruparEnPrimerGrupoConAND().operarLogicamenteConAND().compararPorIgual(idCompuestoDTO.getId());
			this.getIdCompuestoInicializado().getIdDeServidorInicializado().agruparEnPrimerGrupoConAND().operarLogicamenteConAND().compararPorIgual(idCompuestoDTO.getIdDeServidor());
		
		} catch(Throwable e) { throw new IllegalArgumentException(e); }
	}
	/**
	 * Only the id is compared; the server id part gets no condition.
	 */
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO( Long id ) {
		
		this( new EstadoDePaginador(1,1) );
		try {
			
			this.getIdCompuestoInicializado().getIdInicializado().agruparEnPrimerGrupoConAND().operarLogicamenteConAND().compararPorIgual(id);
		
		} catch(Throwable e) {}
	}
	public CriterioDeBusquedaDeInicializacionDelSistemaDTO( int cantidadMaxima ) { this( new EstadoDePaginador(cantidadMaxima,1) ); }
	
	public static CriterioDeBusquedaDeInicializacionDelSistemaDTO buscarTodos( int cantidadMaxima ) { return new CriterioDeBusquedaDeInicializacionDelSistemaDTO( cantidadMaxima ); }
	/**
	 * With no argument the result is capped at 10000 rows.
	 */
	public static CriterioDeBusquedaDeInicializacionDelSistemaDTO buscarTodos() { return buscarTodos( 10000 ); }
	
	public boolean tieneFecha() { return fecha != null; }
	public boolean tieneDescripcion() { return descripcion != null; }
	
	/**
	 * Created once and then reused, so conditions added through repeated calls build up on the
	 * same criterion.
	 */
	public CriterioPuntualDeBusqueda getFechaInicializado() {
		
		if(fecha == null) fecha = new CriterioPuntualDeBusquedaDeDate("fecha");
		return fecha;
	}
	
	public CriterioPuntualDeBusqueda getDescripcionInicializado() {
		
		if(descripcion == null) descripcion = new CriterioPuntualDeBusquedaDeString("descripcion");
		return descripcion;
	}
	
	/**
	 * Returns null until getFechaInicializado has run; tieneFecha checks this.
	 */
	public CriterioPuntualDeBusqueda getFecha() { return fecha; }
	public CriterioPuntualDeBusqueda getDescripcion() { return descripcion; }
}
