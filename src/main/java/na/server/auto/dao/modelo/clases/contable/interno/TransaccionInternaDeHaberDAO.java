package na.server.auto.dao.modelo.clases.contable.interno;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 *
 *	Las clases DAO son clases cuyos objetos podemos persistir. Lo hacemos
 *	utilizando un framework de persistencia (Hibernate en nuestro caso)
 *	y podemos elegir donde almacenar esta persistencia (Base de Datos en nuestro caso)
 *	Por simplicidad estas clases son POJOs (Plain Old Java Objects) y estamos agregándoles
 *	todo tipo de anotaciones que la estructura requiere para crearnos las Tablas
 *	Si necesitaramos cambiar el Framework de Persistencia, todo este trabajo
 *	relacionado con el armado de casos no tiene porque modificarse.
 *	En la clase BL estructuramos la información funcional. En el DAO la información
 *	requerida para la persistencia. Si algunos atributos de su clase no requieren
 *	facilidades extra para su setter/getter (por ejemplo validaciones) le sugerimos
 *	dejarlas como public para simplificar la elaboración del código. Por lo
 *	general no hacemos lo mismo en las clases BL
 *
 */
@Entity
@Table(name= "transaccioninternadehaber", indexes= {@Index(columnList =  "id", name = "indice_1531"), @Index(columnList =  "iddeservidor", name = "indice_1532"), @Index(columnList =  "id, iddeservidor", name = "indice_1533")})
@Inheritance(strategy=InheritanceType.JOINED)
public class TransaccionInternaDeHaberDAO extends TransaccionInternaDAO {


	/**
	 *	Constructor sin argumentos vinculado
	 *
	 */
	public TransaccionInternaDeHaberDAO ()									{
																				super();
	}


	/**
	 *	Constructor con argumentos vinculado
	 *
	 */
	public TransaccionInternaDeHaberDAO (CuentaCorrienteDAO oCuentaCorriente,  DocumentoInternoDAO oDocumento) throws ExcepcionGeneral {
																				super(oCuentaCorriente, oDocumento);
																				// Only the credit side is set here: the document
																				// total, expressed in the currency of the current
																				// account. The superclass constructor runs first.
																				// Any ExcepcionGeneral thrown by getTotal goes to
																				// the caller.
																				this.setValorMonetarioDeHaber(oDocumento.getTotal(oCuentaCorriente.getMonedaInicializado()));
	}


	/**
	 *	Constructor con un ID Compuesto
	 *
	 * @param oIDCompuesto el ID Compuesto de esta Entidad Persistente
	 *
	 */ 
	public TransaccionInternaDeHaberDAO(IDCompuestoDAO oIDCompuesto )		{
																				super(oIDCompuesto);
	}


	/**
	 *	Constructor con un ID en forma de Long
	 *
	 * @param pID el id de esta Entidad Persistente
	 * 
	 */
	public TransaccionInternaDeHaberDAO(Long pID )							{
																				super(pID);
	}


	/**
	 *	Version con Cascada de estaPersistido
	 * 
	 */	
	@Override
	public boolean estaPersistidoEnCascada() 								{

		// Primero vemos lo mismo pero a nivel de la superclase
		if (!super.estaPersistidoEnCascada())
			return false;
		
		// No checks are added at this level, so the result always equals the superclass's.
		return true;

	}


	/**	Implementación del Comparable
	*
	* @param obj sobre quien se hace el comparable
	* 
	*/
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering goes by display text with accents removed. Two different transactions with
			// equal text therefore compare as 0, and texts that differ only in accents sort as
			// equal.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		
		// A null argument sorts before this object.
		return  1;
	}


	/**
	 * Duplica esta Transaccion De Haber de una forma segura
	 * Usamos el Prototype para no entrar en conflictos de eliminación
	 *
	 * @param oModoDeCopia el modo de copia (siempre se hace una copia completa)
	 *
	 * @return la duplicación de esta 
	 * 
	 */
	@Override
	public TransaccionInternaDeHaberDAO duplicar(ModalidadDeCopia oModoDeCopia) {
		// The copy mode argument is ignored, so the prototype always gets a complete copy. It is
		// built with the no-argument constructor, so no total is recomputed from a document.
		TransaccionInternaDeHaberDAO oPrototipo = new TransaccionInternaDeHaberDAO();
		copiarA(oPrototipo, ModalidadDeCopia.COMPLETA);
		return oPrototipo;
	}


    /**
     * Versión predeterminada de duplicación.
	 * 
	 * @return la duplicación de esta 
	 */
	@Override
	public TransaccionInternaDeHaberDAO duplicar() {
		// Calls duplicar with a complete copy, which it would make anyway.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}


	public void copiarA(TransaccionInternaDeHaberDAO oPrototipo, ModalidadDeCopia oModoDeCopia) {
		// This class declares no fields of its own, so all copying is left to the superclass.
		super.copiarA(oPrototipo, oModoDeCopia);
	}
	

	public void copiarA(TransaccionInternaDeHaberDAO pPrototipo) {
		copiarA(pPrototipo, ModalidadDeCopia.COMPLETA);
	}


	/**
	 *	clonar
	 * 
	 *	No hay una persistencia ligada a este clon, si necesitaría una persistencia
	 *	deberia utilizar clonarDAO 
	 * 
	 * @return El objeto clonado 
	 * 
	 */
	@Override
	public TransaccionInternaDeHaberDAO clonar() {
		// Unlike clonarDAO, this copy leaves out the creating user, the last modifying user and
		// the current account. The ID is not among the copied fields.
		TransaccionInternaDeHaberDAO oClon = new TransaccionInternaDeHaberDAO();
		
		oClon.setVersion (this.getVersion() );
		oClon.setBajaLogica (this.getBajaLogica() );
		oClon.setAltaLogica (this.getAltaLogica() );
		oClon.setFechaDeUltimaModificacion (this.getFechaDeUltimaModificacion() );
		oClon.setIdUniversal (this.getIdUniversal() );
		oClon.setClasePersistida (this.getClasePersistida() );
		oClon.setIdDeMigracion (this.getIdDeMigracion() );
		oClon.setIdDeMigracionComoTexto (this.getIdDeMigracionComoTexto() );
		oClon.setUsoInterno (this.getUsoInterno() );
		oClon.setNivelDeSeguridadDeLectura (this.getNivelDeSeguridadDeLectura() );
		oClon.setNivelDeSeguridadDeEscritura (this.getNivelDeSeguridadDeEscritura() );
		oClon.setIdDeEmpresaGestionada (this.getIdDeEmpresaGestionada() );
		oClon.setOrdinal (this.getOrdinal() );
		oClon.setTextoDeBusquedaDeEntidadPersistente (this.getTextoDeBusquedaDeEntidadPersistente() );

		oClon.setFecha (this.getFecha() );
		oClon.setDescripcion (this.getDescripcion() );
		oClon.setCodigo (this.getCodigo() );

		return oClon;
	}


	/**
	 *	Clonamos con Persistencia
	 *	Utilizar Clonar cuando no se desea vinculacion con la BD
	 * 
	 * @return el clon DAO
	 */
	@Override
	public TransaccionInternaDeHaberDAO clonarDAO() {
		// Copies the same fields as clonar, plus the creating user, the last modifying user and
		// the current account.
		TransaccionInternaDeHaberDAO oClon = new TransaccionInternaDeHaberDAO();
		
		oClon.setVersion(this.getVersion() );
		oClon.setBajaLogica(this.getBajaLogica() );
		oClon.setAltaLogica(this.getAltaLogica() );
		oClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion() );
		oClon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion() );
		oClon.setUsuarioDeCreacion(this.getUsuarioDeCreacion() );
		oClon.setIdUniversal (this.getIdUniversal() );
		oClon.setClasePersistida (this.getClasePersistida() );
		oClon.setIdDeMigracion (this.getIdDeMigracion() );
		oClon.setIdDeMigracionComoTexto (this.getIdDeMigracionComoTexto() );
		oClon.setUsoInterno (this.getUsoInterno() );
		oClon.setNivelDeSeguridadDeLectura (this.getNivelDeSeguridadDeLectura() );
		oClon.setNivelDeSeguridadDeEscritura (this.getNivelDeSeguridadDeEscritura() );
		oClon.setIdDeEmpresaGestionada (this.getIdDeEmpresaGestionada() );
		oClon.setOrdinal (this.getOrdinal() );
		oClon.setTextoDeBusquedaDeEntidadPersistente (this.getTextoDeBusquedaDeEntidadPersistente() );

		oClon.setFecha (this.getFecha() );
		oClon.setDescripcion (this.getDescripcion() );
		oClon.setCuentaCorriente (this.getCuentaCorriente() );
		oClon.setCodigo (this.getCodigo() );

		return oClon;
	}


    /**
     * Texto de la clase
     *
     * 
     * @return el texto de esta clase 
     */
	@Transient
	@Override
	public String toString() {

		// The text lists the documents, and compareTo orders by this text, so changing this format
		// changes the sort order.
		if (!this.getDocumentosInicializado().isEmpty())
			return "Transaccion Interna de Haber (" + this.getDocumentosInicializado().toString() + ")";

		else
			return "Transaccion Interna de Haber";
	}


}
