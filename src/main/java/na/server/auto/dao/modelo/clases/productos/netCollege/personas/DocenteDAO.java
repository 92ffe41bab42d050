/*
 * Maps a teacher onto the "docente" table as a JPA entity joined to its PersonaFisicaDAO parent
 * table, with indexes on id, on iddeservidor and on the pair. It declares no columns of its own:
 * duplicar creates an empty instance and fills it through copiarA, which leaves the copy to the
 * superclass under a ModalidadDeCopia that defaults to COMPLETA. clonar and clonarDAO copy
 * inherited properties setter by setter, and clonarDAO covers more of them. toString returns
 * getNombreCompleto, so compareTo orders teachers by full name.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.personas;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaFisicaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/** Esta clase representa la entidad persistente 'DOCENTE' */
@Entity
@Table(name = "docente", indexes = {@Index(columnList = "id",name = "indice_7983"),@Index(columnList = "iddeservidor",name = "indice_7984"),@Index(columnList = "id, iddeservidor",name = "indice_7985")})
@Inheritance(strategy = InheritanceType.JOINED)
public class DocenteDAO extends PersonaFisicaDAO {

//============================================================================
// ***** Constructores *****
public DocenteDAO() {
	// Used for fresh instances, including the targets that duplicar, clonar and clonarDAO fill in.
	super();
}
public DocenteDAO(IDCompuestoDAO idCompuesto) {
	// Hands the composite identifier to the superclass; nothing is stored here.
	super(idCompuesto);
}
public DocenteDAO(Long genericID) {
	// Forwards the Long identifier unchanged, with no null check at this level.
	super(genericID);
}
//============================================================================
// ***** Metodos *****
	@Override
	public boolean estaPersistidoEnCascada() {
		// Having no associations of its own, the class adds no condition to the cascade check: a
		// false from the parent returns false, and anything else returns true.
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	@Override
	public int compareTo(Object obj) {
		if (obj != null)	{
			// Because toString is overridden below, this compares full names after
			// CaracteresUtilesDTO.desacentuar, using String.compareTo, which is case-sensitive and
			// orders by character code. obj can be of any type, since only its toString is read.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// null sorts before this entity (result 1) instead of raising an exception.
		return 1;
	}
	@Override
	public DocenteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The target starts empty, so it ends up holding only what copiarA writes into it.
		DocenteDAO copia = new DocenteDAO();
			// Which properties reach the copy depends on how the superclass copiarA treats
			// modalidadDeCopia.
			copiarA(copia, modalidadDeCopia);
		return copia;
	}
	@Override
	public DocenteDAO duplicar() {
		// COMPLETA is the default mode, matching copiarA(DocenteDAO).
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(DocenteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)	{
		// Adds no fields: the copy is exactly the superclass one into the given target.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}
	public void copiarA(DocenteDAO entidadDuplicada) {
		// Full copy into an existing instance, with no new object created.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	@Override
	public DocenteDAO clonar() {
		// Leaves out the creation and last-modification users, condicionArancelaria, actividad,
		// tipoDePersona, casillaDeCorreoElectronico, domicilio, estadoCivil, sexo and
		// paisDeNacimiento, which only clonarDAO copies. Those stay as the no-argument constructor
		// set them. No identifier is passed to the constructor.
		DocenteDAO clon = new DocenteDAO();
		// The clone carries the source's version value unchanged.
		clon.setVersion(getVersion());
			clon.setBajaLogica(this.getBajaLogica());
			clon.setAltaLogica(this.getAltaLogica());
			clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
			clon.setIdUniversal(this.getIdUniversal());
			clon.setClasePersistida(this.getClasePersistida());
			clon.setIdDeMigracion(this.getIdDeMigracion());
			clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
			clon.setUsoInterno(this.getUsoInterno());
			clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
			clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
			clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
			clon.setOrdinal(this.getOrdinal());
			clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
			clon.setFechaAlta(this.getFechaAlta());
			clon.setProhibirFacturacion(this.getProhibirFacturacion());
			clon.setObservaciones(this.getObservaciones());
			clon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
			clon.setFechaDeUltimaDeuda(this.getFechaDeUltimaDeuda());
			clon.setFechaDeUltimaActividadDeVenta(this.getFechaDeUltimaActividadDeVenta());
			clon.setFechaDeUltimaActividadDeCompra(this.getFechaDeUltimaActividadDeCompra());
			clon.setFechaDePrimeraActividadDeVenta(this.getFechaDePrimeraActividadDeVenta());
			clon.setFechaDePrimeraActividadDeCompra(this.getFechaDePrimeraActividadDeCompra());
			clon.setFechaDeUltimaActividadDePago(this.getFechaDeUltimaActividadDePago());
			clon.setFechaDeUltimaActividadDeCobro(this.getFechaDeUltimaActividadDeCobro());
			clon.setPuedeComprar(this.getPuedeComprar());
			clon.setPuedeVender(this.getPuedeVender());
			clon.setEsDeudorIncobrable(this.getEsDeudorIncobrable());
			clon.setPorcentajeDeDescuentoPorDefecto(this.getPorcentajeDeDescuentoPorDefecto());
			clon.setPorcentajeDeDescuentoMaximo(this.getPorcentajeDeDescuentoMaximo());
			clon.setPorcentajeDeRecargoPorDefecto(this.getPorcentajeDeRecargoPorDefecto());
			clon.setDiasDeVencimientoDeLaFactura(this.getDiasDeVencimientoDeLaFactura());
			// Getter results are passed directly to setters, so the clone receives whatever object
			// each getter returns.
			clon.setParametrosDeLiquidacion(this.getParametrosDeLiquidacion());
			clon.setCodigosDeIdentificacionDePagoElectronico(this.getCodigosDeIdentificacionDePagoElectronico());
			clon.setDisponibilidadHoraria(this.getDisponibilidadHoraria());
			clon.setCodigosDeBusquedaExternos(this.getCodigosDeBusquedaExternos());
			clon.setColorRGB(this.getColorRGB());
			clon.setApellido(this.getApellido());
			clon.setNombre(this.getNombre());
			clon.setApellidoDeCasado(this.getApellidoDeCasado());
			clon.setTelefonoFijo(this.getTelefonoFijo());
			clon.setTelefonoMovil(this.getTelefonoMovil());
			clon.setCorreoElectronico(this.getCorreoElectronico());
			clon.setMensajeriaInstantanea(this.getMensajeriaInstantanea());
			clon.setFechaDeNacimiento(this.getFechaDeNacimiento());
		return clon;
	}
	/** Este método clona los campos que se cargaron desde un DAO origen (A diferencia de {@link #clonar()}.
	* */
	@Override
	public DocenteDAO clonarDAO() {
		// Same getter-to-setter pattern as clonar, with the extra properties marked below.
		DocenteDAO clon = new DocenteDAO();
			clon.setVersion(getVersion());
			clon.setBajaLogica(this.getBajaLogica());
			clon.setAltaLogica(this.getAltaLogica());
			clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
			// The audit users are copied only by this method.
			clon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
			clon.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
			clon.setIdUniversal(this.getIdUniversal());
			clon.setClasePersistida(this.getClasePersistida());
			clon.setIdDeMigracion(this.getIdDeMigracion());
			clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
			clon.setUsoInterno(this.getUsoInterno());
			clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
			clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
			clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
			clon.setOrdinal(this.getOrdinal());
			clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
			clon.setFechaAlta(this.getFechaAlta());
			clon.setProhibirFacturacion(this.getProhibirFacturacion());
			clon.setObservaciones(this.getObservaciones());
			clon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
			clon.setFechaDeUltimaDeuda(this.getFechaDeUltimaDeuda());
			clon.setFechaDeUltimaActividadDeVenta(this.getFechaDeUltimaActividadDeVenta());
			clon.setFechaDeUltimaActividadDeCompra(this.getFechaDeUltimaActividadDeCompra());
			clon.setFechaDePrimeraActividadDeVenta(this.getFechaDePrimeraActividadDeVenta());
			clon.setFechaDePrimeraActividadDeCompra(this.getFechaDePrimeraActividadDeCompra());
			clon.setFechaDeUltimaActividadDePago(this.getFechaDeUltimaActividadDePago());
			clon.setFechaDeUltimaActividadDeCobro(this.getFechaDeUltimaActividadDeCobro());
			clon.setPuedeComprar(this.getPuedeComprar());
			clon.setPuedeVender(this.getPuedeVender());
			clon.setEsDeudorIncobrable(this.getEsDeudorIncobrable());
			// condicionArancelaria is absent from clonar.
			clon.setCondicionArancelaria(this.getCondicionArancelaria());
			clon.setPorcentajeDeDescuentoPorDefecto(this.getPorcentajeDeDescuentoPorDefecto());
			clon.setPorcentajeDeDescuentoMaximo(this.getPorcentajeDeDescuentoMaximo());
			clon.setPorcentajeDeRecargoPorDefecto(this.getPorcentajeDeRecargoPorDefecto());
			clon.setDiasDeVencimientoDeLaFactura(this.getDiasDeVencimientoDeLaFactura());
			// actividad and tipoDePersona appear only here.
			clon.setActividad(this.getActividad());
			clon.setTipoDePersona(this.getTipoDePersona());
			clon.setParametrosDeLiquidacion(this.getParametrosDeLiquidacion());
			clon.setCodigosDeIdentificacionDePagoElectronico(this.getCodigosDeIdentificacionDePagoElectronico());
			// casillaDeCorreoElectronico is missing from clonar.
			clon.setCasillaDeCorreoElectronico(this.getCasillaDeCorreoElectronico());
			clon.setDisponibilidadHoraria(this.getDisponibilidadHoraria());
			clon.setCodigosDeBusquedaExternos(this.getCodigosDeBusquedaExternos());
			clon.setColorRGB(this.getColorRGB());
			clon.setApellido(this.getApellido());
			clon.setNombre(this.getNombre());
			clon.setApellidoDeCasado(this.getApellidoDeCasado());
			clon.setTelefonoFijo(this.getTelefonoFijo());
			clon.setTelefonoMovil(this.getTelefonoMovil());
			clon.setCorreoElectronico(this.getCorreoElectronico());
			clon.setMensajeriaInstantanea(this.getMensajeriaInstantanea());
			// domicilio, estadoCivil, sexo and paisDeNacimiento are copied only here.
			clon.setDomicilio(this.getDomicilio());
			clon.setEstadoCivil(this.getEstadoCivil());
			clon.setSexo(this.getSexo());
			clon.setFechaDeNacimiento(this.getFechaDeNacimiento());
			clon.setPaisDeNacimiento(this.getPaisDeNacimiento());
		return clon;
	}
	@Override
	@Transient
	public String toString() {
		// Display text is the inherited full name. compareTo relies on this text, so changing it
		// changes how teachers sort.
		return getNombreCompleto();
	}
}
