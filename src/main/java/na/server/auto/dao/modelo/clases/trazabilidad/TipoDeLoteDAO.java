/*
 * Stores a lot type as two independent Boolean flags in its own joined table and makes typed
 * copies of it. duplicar() fixes the full-copy mode and calls duplicar(mode), which creates a
 * blank instance and hands it to this class's copiarA overload. That overload lets the superclass
 * copy the shared state first, then copies both flags. The inherited list of account
 * configurations is only remapped here.
 */
package na.server.auto.dao.modelo.clases.trazabilidad;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
 * The kind of a batch: bought or produced.
 */
@Entity
@Table(name = "tipodelote", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_99511"),
		@Index(columnList = "bajalogica", name = "indice_99512"),
		@Index(columnList = "altalogica_long", name = "indice_99513"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_99514"),
		@Index(columnList = "iduniversal", name = "indice_99515"),
		@Index(columnList = "id", name = "indice_99516"),
		@Index(columnList = "iddeservidor", name = "indice_99517"),
		@Index(columnList = "id, iddeservidor", name = "indice_99518") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeLoteDAO extends EntidadPersistenteDAO {

	// Both flags start as null in memory, and the database default of false comes from the column
	// definitions. Nothing in this class stops both flags being true, or both false.
	private Boolean porCompra = null;
	private Boolean porProduccion = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeLoteDAO() {
	}

	public TipoDeLoteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeLoteDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeLoteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeLoteDAO resultado = new TipoDeLoteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeLoteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// This overloads, rather than overrides, the inherited copiarA. duplicar reaches it because
	// resultado is declared as TipoDeLoteDAO. A call through a superclass-typed reference binds to
	// the inherited method instead.
	public void copiarA(TipoDeLoteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Boolean values are immutable, so copying the references is enough to give the duplicate
		// its own flags.
		entidadDuplicada.setPorCompra(getPorCompra());
		entidadDuplicada.setPorProduccion(getPorProduccion());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getPorCompra() {
		return porCompra;
	}

	public void setPorCompra(Boolean porCompra) {
		this.porCompra = porCompra;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getPorProduccion() {
		return porProduccion;
	}

	public void setPorProduccion(Boolean porProduccion) {
		this.porProduccion = porProduccion;
	}

	// Overridden only to attach this entity's mapping to the inherited list. It is lazily loaded
	// and uses every cascade type, so persisting, merging or removing a lot type carries over to
	// its linked account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
