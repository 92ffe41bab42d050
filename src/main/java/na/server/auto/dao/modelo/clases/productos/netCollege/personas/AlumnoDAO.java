/*
 * Maps a student onto the "alumno" table as a JPA entity joined to the table of its
 * PersonaFisicaDAO parent, with indexes on id, on iddeservidor and on both together. The class
 * declares no columns of its own, so each method either defers to the superclass or copies
 * inherited properties. duplicar builds an empty instance and fills it through copiarA, which
 * hands the copy to the superclass under a ModalidadDeCopia, and the no-argument forms fix that
 * mode to COMPLETA. clonar and clonarDAO instead copy properties one setter at a time, and they
 * differ in which properties they cover.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.personas;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaFisicaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/** Esta clase representa la entidad persistente 'ALUMNO' */
@Entity
@Table(name = "alumno", indexes = {@Index(columnList = "id",name = "indice_7980"),@Index(columnList = "iddeservidor",name = "indice_7981"),@Index(columnList = "id, iddeservidor",name = "indice_7982")})
@Inheritance(strategy = InheritanceType.JOINED)
public class AlumnoDAO extends PersonaFisicaDAO {

//============================================================================
// ***** Constructores *****
public AlumnoDAO() {
	// Used for fresh instances, including the targets that duplicar, clonar and clonarDAO fill in,
	// so nothing may be set here that those copies would then overwrite or miss.
	super();
}
public AlumnoDAO(IDCompuestoDAO idCompuesto) {
	// Passes the composite identifier straight to the superclass; this class stores nothing of its
	// own.
	super(idCompuesto);
}
public AlumnoDAO(Long genericID) {
	// Passes the Long identifier on unchanged, with no null check at this level.
	super(genericID);
}
//============================================================================
// ***** Metodos *****
	@Override
	public boolean estaPersistidoEnCascada() {
		// With no associations of its own, the class adds no condition: a false from the parent
		// returns false and any other result returns true.
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	@Override
	public int compareTo(Object obj) {
		if (obj != null)	{
			// Compares the toString text of both objects after each passes through
			// CaracteresUtilesDTO.desacentuar, using String.compareTo, which orders by character
			// code and is case-sensitive. obj may be of any type because only its toString is
			// used. This class inherits toString from its superclass.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument does not throw: the result 1 sorts this entity after null.
		return 1;
	}
	@Override
	public AlumnoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The target starts as a no-argument instance, so it holds only what copiarA puts into it.
		AlumnoDAO copia = new AlumnoDAO();
			// Which properties reach the copy depends on how the superclass copiarA treats
			// modalidadDeCopia.
			copiarA(copia, modalidadDeCopia);
		return copia;
	}
	@Override
	public AlumnoDAO duplicar() {
		// COMPLETA is the default mode, the same one that copiarA(AlumnoDAO) uses.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(AlumnoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)	{
		// Typed overload that adds no fields, so the whole copy is the superclass one written into
		// the given target.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}
	public void copiarA(AlumnoDAO entidadDuplicada) {
		// Shortcut for a full copy into an existing instance instead of a new one.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	@Override
	public AlumnoDAO clonar() {
		// Unlike clonarDAO, this method does not copy the creation and last-modification users,
		// condicionArancelaria, actividad, tipoDePersona, casillaDeCorreoElectronico, domicilio,
		// estadoCivil, sexo or paisDeNacimiento. Those stay as the no-argument constructor left
		// them. No identifier is passed to the constructor either; idUniversal is the only id-like
		// value copied besides the migration ids.
		AlumnoDAO clon = new AlumnoDAO();
		// The clone takes the source's version value as is.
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
			// Each getter's result goes straight to the setter, so the clone receives whatever
			// object the getter returns.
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
	public AlumnoDAO clonarDAO() {
		// Same pattern as clonar, but it covers more inherited properties; the lines that clonar
		// lacks are marked below.
		AlumnoDAO clon = new AlumnoDAO();
			clon.setVersion(getVersion());
			clon.setBajaLogica(this.getBajaLogica());
			clon.setAltaLogica(this.getAltaLogica());
			clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
			// The two audit users are copied only here, never by clonar.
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
			// actividad and tipoDePersona are copied only by this method.
			clon.setActividad(this.getActividad());
			clon.setTipoDePersona(this.getTipoDePersona());
			clon.setParametrosDeLiquidacion(this.getParametrosDeLiquidacion());
			clon.setCodigosDeIdentificacionDePagoElectronico(this.getCodigosDeIdentificacionDePagoElectronico());
			// casillaDeCorreoElectronico is absent from clonar.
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
			// domicilio, estadoCivil, sexo and paisDeNacimiento appear only here, so a clone from
			// clonar carries none of them.
			clon.setDomicilio(this.getDomicilio());
			clon.setEstadoCivil(this.getEstadoCivil());
			clon.setSexo(this.getSexo());
			clon.setFechaDeNacimiento(this.getFechaDeNacimiento());
			clon.setPaisDeNacimiento(this.getPaisDeNacimiento());
		return clon;
	}
}
