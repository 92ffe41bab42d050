package na.server.auto.dao.modelo.clases.valores;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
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

@Entity
@Table(name = "elementodeventavalorizado", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93032"),
		@Index(columnList = "bajalogica", name = "indice_93033"),
		@Index(columnList = "altalogica_long", name = "indice_93034"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93035"),
		@Index(columnList = "iduniversal", name = "indice_93036"),
		@Index(columnList = "id", name = "indice_93037"),
		@Index(columnList = "iddeservidor", name = "indice_93038"),
		@Index(columnList = "id, iddeservidor", name = "indice_93039") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ElementoDeVentaValorizadoDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private ValorMonetarioDAO costoOperativo = new ValorMonetarioDAO();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ElementoDeVentaValorizadoDAO() {
	}

	public ElementoDeVentaValorizadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ElementoDeVentaValorizadoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ElementoDeVentaValorizadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ElementoDeVentaValorizadoDAO resultado = new ElementoDeVentaValorizadoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ElementoDeVentaValorizadoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ElementoDeVentaValorizadoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCostoOperativo(getCostoOperativo() == null ? null : getCostoOperativo().duplicar());
	}

	public void copiarA(ElementoDeVentaValorizadoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "costooperativo_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getCostoOperativo() {
		return costoOperativo;
	}

	public void setCostoOperativo(ValorMonetarioDAO costoOperativo) {
		this.costoOperativo = costoOperativo;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
