package na.server.auto.dao.herramientas.hibernate;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

/**
 * Keeps every table and column name within PostgreSQL's 63 characters: a longer name keeps its start and ends
 * with a hash of the whole name, so two long names that share their start stay apart.
 */
public class EstrategiaDeNombresFisicos extends PhysicalNamingStrategyStandardImpl {

	private static final long serialVersionUID = 1L;
	private static final int LONGITUD_MAXIMA = 63;

	@Override
	public Identifier toPhysicalTableName(Identifier nombre, JdbcEnvironment entorno) {
		return acortar(nombre);
	}

	@Override
	public Identifier toPhysicalColumnName(Identifier nombre, JdbcEnvironment entorno) {
		return acortar(nombre);
	}

	private static Identifier acortar(Identifier nombre) {
		if (nombre == null || nombre.getText().length() <= LONGITUD_MAXIMA) {
			return nombre;
		}
		String hash = Integer.toHexString(nombre.getText().toLowerCase().hashCode());
		String texto = nombre.getText().substring(0, LONGITUD_MAXIMA - hash.length() - 1) + "_" + hash;
		return Identifier.toIdentifier(texto, nombre.isQuoted());
	}
}
