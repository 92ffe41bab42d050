/*
 * Maps the tipodeimpuesto table as a JOINED-inheritance entity whose persistent state comes
 * entirely from EntidadPersistenteDAO. Copy requests without a mode become
 * ModalidadDeCopia.COMPLETA. Every copy reaches the superclass's copiarA, with no field of its own
 * to transfer.
 */
package na.server.auto.dao.modelo.clases.impositivo;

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
 * These are the same eight indexes the other entities declare, on the logical removal and creation
 * markers, the last-modification timestamp and the identifiers, including the composite id plus
 * iddeservidor. Only the numbered names differ.
 */
@Entity
@Table(name = "tipodeimpuesto", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93024"),
		@Index(columnList = "bajalogica", name = "indice_93025"),
		@Index(columnList = "altalogica_long", name = "indice_93026"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93027"),
		@Index(columnList = "iduniversal", name = "indice_93028"),
		@Index(columnList = "id", name = "indice_93029"),
		@Index(columnList = "iddeservidor", name = "indice_93030"),
		@Index(columnList = "id, iddeservidor", name = "indice_93031") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeImpuestoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeImpuestoDAO() {
	}

	public TipoDeImpuestoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeImpuestoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeImpuestoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeImpuestoDAO resultado = new TipoDeImpuestoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeImpuestoDAO duplicar() {
		// Worked chain for a plain duplicar(): duplicar(COMPLETA), then new TipoDeImpuestoDAO(),
		// then copiarA(copy, COMPLETA), then super.copiarA(copy, COMPLETA). The caller receives
		// the filled copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeImpuestoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(TipoDeImpuestoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
