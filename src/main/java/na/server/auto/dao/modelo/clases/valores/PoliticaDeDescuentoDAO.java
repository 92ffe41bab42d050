/*
 * Maps a discount-policy entity to the politicadedescuento table with no columns of its own. All
 * of its state comes from the inherited persistent-entity fields, plus a lazily loaded, fully
 * cascaded many-to-many list of accounting-account configurations. Duplication, copying and
 * cloning move only those inherited values. aplicarDescuento returns a zero amount with a null
 * second argument for any input, and ordering compares the inherited toString text.
 */
package na.server.auto.dao.modelo.clases.valores;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.persistencia.ObjetoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "politicadedescuento", indexes = { @Index(columnList = "bajalogica_long", name = "indice_11706"),
		@Index(columnList = "bajalogica", name = "indice_11707"),
		@Index(columnList = "altalogica_long", name = "indice_11708"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_11709"),
		@Index(columnList = "iduniversal", name = "indice_11710"), @Index(columnList = "id", name = "indice_11712"),
		@Index(columnList = "iddeservidor", name = "indice_11713"),
		@Index(columnList = "id, iddeservidor", name = "indice_11714") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PoliticaDeDescuentoDAO extends EntidadPersistenteDAO {

	// The constructors only forward to the inherited ones, so a new policy is either blank or
	// carries the given composite id or plain id.
	public PoliticaDeDescuentoDAO() {
		super();
	}

	public PoliticaDeDescuentoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PoliticaDeDescuentoDAO(Long id) {
		super(id);
	}

	// Returns exactly the inherited answer, since this class has no fields that could add a
	// condition.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// toString is not overridden here, so the order follows the inherited text after desacentuar
	// on both sides. A null argument returns 1, placing this instance after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else {
			return 1;
		}
	}

	// Builds an empty policy and lets copiarA fill it under the requested modality.
	@Override
	public PoliticaDeDescuentoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PoliticaDeDescuentoDAO resultado = new PoliticaDeDescuentoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PoliticaDeDescuentoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// With no fields of its own, the whole copy is the inherited copiarA under the given modality.
	public void copiarA(PoliticaDeDescuentoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(PoliticaDeDescuentoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed base attributes through setters. Unlike clonarDAO, it leaves out the
	// creation and last-modification users.
	public PoliticaDeDescuentoDAO clonar() {
		PoliticaDeDescuentoDAO resultado = new PoliticaDeDescuentoDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	// Same as clonar, but it also copies usuarioDeUltimaModificacion and usuarioDeCreacion.
	public PoliticaDeDescuentoDAO clonarDAO() {
		PoliticaDeDescuentoDAO resultado = new PoliticaDeDescuentoDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	// Returns a new ValorMonetarioDAO built from 0.0 and null on every call. objeto is never read,
	// so callers get the same zero result for any argument, null included.
	@Transient
	public ValorMonetarioDAO aplicarDescuento(ObjetoDAO objeto) {
		return new ValorMonetarioDAO(0.0, null);
	}

 	// Re-declares the inherited list to attach the mapping here: configurations load lazily, and
 	// every persistence operation on the policy cascades to them.
 	@Override
 	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
 	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
