/*
 * Maps a company sector as a direct EntidadPersistenteDAO subtype in its own joined table sector,
 * indexed on the logical delete and create columns, last-modification time, universal id, id and
 * iddeservidor. It declares no fields, and its only addition is the mapping of the
 * accounting-account configuration list it inherits. duplicar creates an empty SectorDAO and
 * passes it to copiarA, which just delegates to the superclass copy.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
 * Sector de una empresa.
 */
@Entity
@Table(name = "sector", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_100000"),
		@Index(columnList = "bajalogica", name = "indice_100001"),
		@Index(columnList = "altalogica_long", name = "indice_100002"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_100003"),
		@Index(columnList = "iduniversal", name = "indice_100004"),
		@Index(columnList = "id", name = "indice_100005"),
		@Index(columnList = "iddeservidor", name = "indice_100006"),
		@Index(columnList = "id, iddeservidor", name = "indice_100007") })
@Inheritance(strategy = InheritanceType.JOINED)
public class SectorDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public SectorDAO() {
	}

	public SectorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public SectorDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public SectorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SectorDAO resultado = new SectorDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public SectorDAO duplicar() {
		// The parameterless form fixes the mode to COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(SectorDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Only delegates, so the copy holds exactly what the superclass copiarA sets under the
		// given mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(SectorDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping: a lazily fetched many-to-many with cascade ALL,
		// so every entity operation on the sector, removal included, is passed on to the linked
		// configurations; the list itself is whatever the superclass getter returns.
		return super.getConfiguracionesDeCuentasContables();
	}
}
