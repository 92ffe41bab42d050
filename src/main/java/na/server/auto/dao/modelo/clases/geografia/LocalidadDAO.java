/*
 * Maps the localidad table as a JPA entity with no fields beyond EntidadPersistenteDAO;
 * PlantillaDeDomicilioDAO refers to it through a lazy many-to-one. duplicar() runs COMPLETA
 * through duplicar(modalidad), which fills a blank instance via the copiarA overload typed for
 * this class. That overload only forwards to the inherited copy.
 */
package na.server.auto.dao.modelo.clases.geografia;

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
 * JOINED inheritance keeps a subclass in its own table joined here on the primary key; id and
 * iddeservidor are also indexed together.
 */
@Entity
@Table(name = "localidad", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93000"),
		@Index(columnList = "bajalogica", name = "indice_93001"),
		@Index(columnList = "altalogica_long", name = "indice_93002"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93003"),
		@Index(columnList = "iduniversal", name = "indice_93004"),
		@Index(columnList = "id", name = "indice_93005"),
		@Index(columnList = "iddeservidor", name = "indice_93006"),
		@Index(columnList = "id, iddeservidor", name = "indice_93007") })
@Inheritance(strategy = InheritanceType.JOINED)
public class LocalidadDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public LocalidadDAO() {
	}

	public LocalidadDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public LocalidadDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public LocalidadDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The variable is typed LocalidadDAO, so copiarA resolves to the overload declared below.
		LocalidadDAO resultado = new LocalidadDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public LocalidadDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// An overload on this class, not an override; it forwards to super with the same mode and adds
	// no copying.
	public void copiarA(LocalidadDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Defaults the mode to COMPLETA; the argument receives the copy.
	public void copiarA(LocalidadDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The body only delegates; the override carries a lazy many-to-many mapping with cascade
		// ALL for this table.
		return super.getConfiguracionesDeCuentasContables();
	}
}
