/*
 * Maps a JPA entity to the calendariolaboral table as a JOINED subclass of EntidadPersistenteDAO,
 * and the class declares no fields of its own. Duplication builds an empty instance and fills it
 * through the inherited copiarA, so the copy holds only what the parent's copy logic sets. The
 * duplicar overload without arguments uses ModalidadDeCopia.COMPLETA. The accounting-configuration
 * getter is overridden only to attach its mapping for this entity.
 */
package na.server.auto.dao.modelo.clases.tiempo;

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
 * JOINED inheritance gives each subclass its own table keyed to its parent's row. The indexed
 * columns, such as bajalogica and iddeservidor, are not declared in this class.
 */
@Entity
@Table(name = "calendariolaboral", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96204"),
		@Index(columnList = "bajalogica", name = "indice_96205"),
		@Index(columnList = "altalogica_long", name = "indice_96206"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96207"),
		@Index(columnList = "iduniversal", name = "indice_96208"),
		@Index(columnList = "id", name = "indice_96209"),
		@Index(columnList = "iddeservidor", name = "indice_96210"),
		@Index(columnList = "id, iddeservidor", name = "indice_96211") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CalendarioLaboralDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CalendarioLaboralDAO() {
	}

	// Hands the composite identifier to the parent constructor and sets nothing here.
	public CalendarioLaboralDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Same as above, with a plain numeric identifier.
	public CalendarioLaboralDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CalendarioLaboralDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh instance of this exact subclass, so the copy keeps the runtime type
		// CalendarioLaboralDAO and not the parent's.
		CalendarioLaboralDAO resultado = new CalendarioLaboralDAO();
		// No copiarA overload is declared for this type, so the inherited version does all the
		// copying.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CalendarioLaboralDAO duplicar() {
		// Full copy is the default mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Delegates to the parent. The override exists to carry a lazy many-to-many mapping with
		// CascadeType.ALL, so persist, merge, remove, refresh and detach on this entity also reach
		// the listed configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
