/*
 * Maps a lot batch row in partidadelote whose only own state is a quantity, held as a double in a
 * non-null column that defaults to 0.0. Identity depends on persistence: once both sides are
 * saved, equals compares ids and hashCode uses only the inherited hash, while unsaved instances
 * also compare and hash by quantity. The class is the base for three batch kinds and offers type
 * tests, downcasts and hooks (an interpretation factor and a unit cost) that return neutral values
 * here. Copies follow the duplicar, copiarA, clonar and clonarDAO pattern, which differ in the
 * inherited fields they carry.
 */
package na.server.auto.dao.modelo.clases.trazabilidad;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table (

	name  = "partidadelote" ,
	
	indexes = {
	
		@Index(name = "indice_11494" , columnList = "bajalogica_long"),
		@Index(name = "indice_11495" , columnList = "bajalogica"),
		@Index(name = "indice_11496" , columnList = "altalogica_long"),
		@Index(name = "indice_11497" , columnList = "fechadeultimamodificacion_long"),
		@Index(name = "indice_11498" , columnList = "iduniversal"),
		@Index(name = "indice_11500" , columnList = "id"),
		@Index(name = "indice_11501" , columnList = "iddeservidor"),
		@Index(name = "indice_11502" , columnList = "id, iddeservidor")
	}
)


@Inheritance(strategy=InheritanceType.JOINED)

public class PartidaDeLoteDAO extends  EntidadPersistenteDAO{

	private double  cantidadAsociada=0;

	public  PartidaDeLoteDAO() {
		super();
	}
	

	// Sets only the quantity; the inherited state is whatever the no-argument super constructor
	// leaves.
	public PartidaDeLoteDAO(double cantidadAsociada) {
		super();
		this.cantidadAsociada = cantidadAsociada;
	}

	public PartidaDeLoteDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}
	
	public PartidaDeLoteDAO(java.lang.Long id) {
			super(id);
	}
	


	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) return false;
		
		return true;
	}


	// new BigDecimal(double) keeps the exact binary value, so a quantity of 0.1 comes back as
	// 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
	@Transient()
	public BigDecimal getCantidadAsociadaComoBigDecimal() {
		return(new BigDecimal(cantidadAsociada));
	}



	// Compares the accent-stripped toString text, so quantities order as strings: "Partida por:
	// 10.0" sorts before "Partida por: 2.0" because '1' precedes '2'; a null argument returns 1.
	@Override
	public int compareTo(Object obj) {
		if(obj!=null)  {
			return   CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else return 1;

	}


	// Example for an unsaved batch with quantity 2.0: Double.hashCode is 1073741824, which is
	// added to 31 times the inherited hash. The value changes once estaPersistido turns true, so a
	// hash-based collection filled before saving holds the instance under its earlier hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((Double) cantidadAsociada).hashCode();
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
		    PartidaDeLoteDAO other = (PartidaDeLoteDAO) obj;
		 // Identity reduces to the id only when both sides are saved; a saved and an unsaved
		 // instance fall through to the field comparison below.
		 if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		} else {
			if (!super.equals(obj))
				return false;

			// Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
			// unlike ==.
			if (!((Double) cantidadAsociada).equals(other.cantidadAsociada))
				return false;
			return true;
	    }
	}
	


	// Builds a fresh instance and fills it through copiarA with a full copy.
	@Override
	public PartidaDeLoteDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		PartidaDeLoteDAO resultado= new PartidaDeLoteDAO();
		copiarA(resultado,ModalidadDeCopia.COMPLETA);
		return resultado;
	}



	@Override
	public PartidaDeLoteDAO duplicar()
	 {
		return duplicar(ModalidadDeCopia.COMPLETA);
	 }


	// Copies the inherited state first, then the quantity, which is the only own field.
	public   void copiarA(PartidaDeLoteDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		 super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setCantidadAsociada(getCantidadAsociada());
	 }



	public   void copiarA(PartidaDeLoteDAO entidadDuplicada) {
		 copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	 }


	// Carries the bookkeeping fields and the quantity, but not the creation and last-modification
	// users that clonarDAO adds.
	public PartidaDeLoteDAO  clonar() {
		PartidaDeLoteDAO resultado= new PartidaDeLoteDAO();

	 resultado.setVersion(getVersion());
	 resultado.setBajaLogica(getBajaLogica());
	 resultado.setAltaLogica(getAltaLogica());
	 resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
	 resultado.setIdUniversal(getIdUniversal());
	 resultado.setClasePersistida(getClasePersistida());
	 resultado.setIdDeMigracion(getIdDeMigracion());
	 resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
	 resultado.setUsoInterno(getUsoInterno());
	 resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
	 resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
	 resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
	 resultado.setOrdinal(getOrdinal());
	 resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
	 resultado.setCantidadAsociada(getCantidadAsociada());

		return resultado;
	}


public PartidaDeLoteDAO  clonarDAO() {

	PartidaDeLoteDAO resultado= new PartidaDeLoteDAO();

	resultado.setVersion(getVersion());
	resultado.setBajaLogica(getBajaLogica());
	resultado.setAltaLogica(getAltaLogica());
	resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
	resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
	resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
	resultado.setIdUniversal(getIdUniversal());
	resultado.setClasePersistida(getClasePersistida());
	resultado.setIdDeMigracion(getIdDeMigracion());
	resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
	resultado.setUsoInterno(getUsoInterno());
	resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
	resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
	resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
	resultado.setOrdinal(getOrdinal());
	resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
	resultado.setCantidadAsociada(getCantidadAsociada());

	return resultado;
}

    // Prints the double directly, so a quantity of 3 shows as "Partida por: 3.0"; compareTo orders
    // by this text.
    @Transient
	@Override
	public String toString() {
		
		return "Partida por: " + cantidadAsociada;
	}





	@Transient
	public void actualizarValores()	{
		
	}
	


	 // Returns this cast to the subtype when it is one and null otherwise, so callers must check
	 // for null; the matching es… methods give the same test as a boolean.
	 @Transient 
	 public PartidaDeLotePorDocumentoComercialConRenglonesDAO toPartidaDeLotePorDocumentoComercialConRenglones(){ 
		 if(this instanceof  PartidaDeLotePorDocumentoComercialConRenglonesDAO) { 
			 return (PartidaDeLotePorDocumentoComercialConRenglonesDAO) this; 
		 } else return null;
	 }
	 

	 @Transient 
	 public PartidaDeLotePorDocumentoInternoConStockAsociadoDAO toPartidaDeLotePorDocumentoInternoConStockAsociado(){ 
		 if(this instanceof  PartidaDeLotePorDocumentoInternoConStockAsociadoDAO) { 
			 return (PartidaDeLotePorDocumentoInternoConStockAsociadoDAO) this; 
		 } else return null;
	 }
	 

	 @Transient 
	 public PartidaDeLotePorElementoDeVentaDAO toPartidaDeLotePorElementoDeVenta(){ 
		 if(this instanceof  PartidaDeLotePorElementoDeVentaDAO) { 
			 return (PartidaDeLotePorElementoDeVentaDAO) this; 
		 } else return null;
	 }
	 


	 @Transient 
	 public boolean esPartidaDeLotePorDocumentoComercialConRenglones(){ 
		 if(this instanceof  PartidaDeLotePorDocumentoComercialConRenglonesDAO) { 
			 return true; 
		 } else return false;
	 }
	 

	 @Transient 
	 public boolean esPartidaDeLotePorDocumentoInternoConStockAsociado(){ 
		 if(this instanceof  PartidaDeLotePorDocumentoInternoConStockAsociadoDAO) { 
			 return true; 
		 } else return false;
	 }
	 

	 @Transient 
	 public boolean esPartidaDeLotePorElementoDeVenta(){ 
		 if(this instanceof  PartidaDeLotePorElementoDeVentaDAO) { 
			 return true; 
		 } else return false;
	 }
	 


			
	// Returns null in this class, so callers must handle a missing unit cost.
	@Transient()
	public ValorMonetarioDAO  getCostoFinalUnitario() {
		return null;
	}







	// Quantity times getInterpretacion; the factor is 1 here, so a quantity of 4.5 gives 4.5,
	// while a factor of 12 in an overriding subclass would give 54.
	@Transient()
	public double getCantidadDeUnidadesInterpretada() {
		return getCantidadAsociada()* getInterpretacion();
	}
	
	@Transient()
	public double getInterpretacion() {
		return 1.;
	}

	// Adds exactly one unit; fractional changes have to go through setCantidadAsociada.
	@Transient()
	public void aumentarCantidadAsociada() {
		this.cantidadAsociada+=1.0;
	}
	
	// The column default uses PostgreSQL cast syntax, so rows inserted without this column get 0.0
	// from the database.
	@NotNull
	@Basic(optional = false)
	@Column(
			nullable = false, 
			columnDefinition="double precision NOT NULL DEFAULT '0.0'::double precision"
			)
	public  double getCantidadAsociada() {
		return cantidadAsociada;
	}
	

	
	// Overridden only to attach a lazy many-to-many mapping with full cascade to the inherited
	// list.
	@Override
	@ManyToMany( fetch = FetchType.LAZY , cascade = CascadeType.ALL)
 	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}



 	
	public void setCantidadAsociada(  double cantidadAsociada ) {
		this.cantidadAsociada=cantidadAsociada;
	}



	// doubleValue rounds to the nearest double, so digits beyond double precision are lost and a
	// round trip through the BigDecimal getter can give a different value; a null argument throws
	// NullPointerException.
	public void setCantidadAsociadaComoBigDecimal(BigDecimal valor) {
		this.cantidadAsociada=valor.doubleValue();
	}

	
	
}
