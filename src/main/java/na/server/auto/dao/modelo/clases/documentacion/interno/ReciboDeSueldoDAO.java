/*
 * Maps the recibodesueldo table as a JPA entity with no fields beyond the EntidadPersistenteDAO
 * base. Duplication runs from duplicar(), with COMPLETA, into duplicar(modalidad). That method
 * builds a blank instance and passes it to the copiarA overload typed for this class. That
 * overload and its one-argument form only forward to the inherited copy.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the recibodesueldo table: a pay slip.
 */
@Entity
@Table(name = "recibodesueldo", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94139"), @Index(columnList = "bajalogica", name = "indice_94140"), @Index(columnList = "altalogica_long", name = "indice_94141"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94142"), @Index(columnList = "iduniversal", name = "indice_94143"), @Index(columnList = "id", name = "indice_94144"), @Index(columnList = "iddeservidor", name = "indice_94145"), @Index(columnList = "id, iddeservidor", name = "indice_94146") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ReciboDeSueldoDAO extends EntidadPersistenteDAO {


	public ReciboDeSueldoDAO() {
		super();
	}

	public ReciboDeSueldoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ReciboDeSueldoDAO(Long id) {
		super(id);
	}

	// Returns exactly what the inherited check returns: false when it is false, true otherwise,
	// with no condition of its own.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public ReciboDeSueldoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ReciboDeSueldoDAO resultado = new ReciboDeSueldoDAO();
		// resultado has static type ReciboDeSueldoDAO, so Java picks the copiarA overload declared
		// below rather than the inherited one.
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ReciboDeSueldoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// This is an overload, not an override, because the parameter type is this class. A caller
	// holding the argument as a base type reaches the inherited copiarA directly instead.
	public void copiarA(ReciboDeSueldoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ReciboDeSueldoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
