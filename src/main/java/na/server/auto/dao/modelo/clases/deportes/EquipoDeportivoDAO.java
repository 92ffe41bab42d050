/*
 * Persists a named sports team in its own joined table. The name is its only column of its own,
 * and it also has a lazily fetched many-to-many link to accounting account configurations
 * inherited from the parent entity. Several getNombre overloads derive pieces of the name (split,
 * truncated, sliced) without changing it. Before persistence, identity depends on the name; once
 * both sides are persisted, equals compares ids and hashCode keeps only the superclass value.
 * duplicar and copiarA go through the superclass copy and then copy the name, while clonar and
 * clonarDAO fill a new instance field by field.
 */
package na.server.auto.dao.modelo.clases.deportes;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "equipodeportivo", indexes =
{ @Index(columnList = "bajalogica_long", name = "indice_2095") //
		, @Index(columnList = "bajalogica", name = "indice_2096") //
		, @Index(columnList = "altalogica_long", name = "indice_2097") //
		, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2098") //
		, @Index(columnList = "iduniversal", name = "indice_2099") //
		, @Index(columnList = "id", name = "indice_2101") //
		, @Index(columnList = "iddeservidor", name = "indice_2102") //
		, @Index(columnList = "id, iddeservidor", name = "indice_2103") //
})
@Inheritance(strategy = InheritanceType.JOINED)
public class EquipoDeportivoDAO extends EntidadPersistenteDAO

{
// Atributos:

	private String nombre = null;
// Constructores:

	public EquipoDeportivoDAO()
	{
		//vacío:
	}

	public EquipoDeportivoDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public EquipoDeportivoDAO(final Long id)
	{
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		if (!super.estaPersistidoEnCascada())
		{
			return false;
		}
		return true;
	}

	public boolean tieneNombre()
	{
		// An empty string counts as no name, so the overloads below treat "" like null.
		return this.nombre != null && !this.nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(final String separador)
	{
		// separador is a regular expression, as String.split takes it, so characters such as "."
		// or "|" need escaping; trailing empty pieces are dropped, e.g. "A,B,," split on "," gives
		// two elements.
		if (tieneNombre())
		{
			return this.nombre.split(separador);
		}
		return new String[0];
	}

	// Recorta el nombre a como mucho "longitud" caracteres
	public String getNombre(final int longitud)
	{
		// e.g. "Deportivo" with longitud 4 gives "Depo", while with longitud 20 it comes back
		// whole; a null or empty name is returned unchanged, and a negative longitud makes
		// substring throw.
		if (tieneNombre() && getNombre().length() > longitud)
		{
			return this.nombre.substring(0, longitud);
		}
		return getNombre();
	}

	public String getNombre(final int posicionInicial, final int posicionFinal)
	{
		// When the name reaches past posicionFinal, the slice runs from posicionInicial up to but
		// not including posicionFinal and needs posicionInicial <= posicionFinal; e.g. "Atletico"
		// with (2, 5) gives "let".
		if (tieneNombre() && getNombre().length() > posicionFinal)
		{
			return this.nombre.substring(posicionInicial, posicionFinal);
		}
		// Otherwise the end is clamped to the name's end: "Atletico" with (2, 10) gives "letico",
		// and with (9, 12) neither branch applies, so "" is returned as for a missing name.
		if (tieneNombre() && getNombre().length() > posicionInicial)
		{
			return this.nombre.substring(posicionInicial);
		}
		return "";
	}

	@Override
	public int compareTo(Object obj)
	{
		if (obj != null)
		{
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Persisted teams hash on the superclass value only; otherwise, with super hash h and name
		// hash n, the result is 31*h + n.
		if (estaPersistido()) return result;
		result = prime * result + ((this.nombre == null) ? 0 : this.nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!equalsPorClass(obj))
		{
			return false;
		}
		final EquipoDeportivoDAO other = (EquipoDeportivoDAO) obj;
		// Two persisted teams are equal exactly when igualPorId says so, whatever their names.
		if (estaPersistido() && other.estaPersistido())
		{
			return igualPorId(other);
		}
		if (!super.equals(obj))
		{
			return false;
		}
		// Unpersisted teams are equal only if the superclass check passes and the names match
		// case-sensitively; two null names match.
		if (this.nombre == null)
		{
			if (other.nombre != null)
			{
				return false;
			}
		}
		else if (!this.nombre.equals(other.nombre))
		{
			return false;
		}
		return true;
	}

	@Override
	public EquipoDeportivoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		final EquipoDeportivoDAO resultado = new EquipoDeportivoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EquipoDeportivoDAO duplicar()
	{
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EquipoDeportivoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia)
	{
		// The name is an immutable String, so sharing the reference is enough and the copy mode
		// does not affect it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}

	public void copiarA(final EquipoDeportivoDAO entidadDuplicada)
	{
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the bookkeeping fields and the name, but not the creating and last-modifying users
	// that clonarDAO adds.
	public EquipoDeportivoDAO clonar()
	{
		final EquipoDeportivoDAO resultado = new EquipoDeportivoDAO();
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
		resultado.setNombre(this.getNombre());
		return resultado;
	}

	public EquipoDeportivoDAO clonarDAO()
	{
		final EquipoDeportivoDAO resultado = new EquipoDeportivoDAO();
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
		resultado.setNombre(this.getNombre());
		return resultado;
	}
// Columnas de la clase correspondiente:

	@Transient
	public String getNombreInicializadoOCreado()
	{
		// Stores "" in place of null so callers get a non-null value, though tieneNombre still
		// reports false for it.
		if (this.nombre == null)
		{
			this.nombre = "";
		}
		return getNombre();
	}

	// Required varchar(255) column: both the database constraint and bean validation reject null,
	// but an empty string passes both.
	@NotNull
	@Basic(optional = false)
	@Column(columnDefinition = "character varying(255) NOT NULL", nullable = false)
	public String getNombre()
	{
		return this.nombre;
	}
// Propiedades manyToMany de la clase correspondiente:

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade =
	{ CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(final String nombre)
	{
		this.nombre = nombre;
	}
}
