package na.server.auto.dao.herramientas.hibernate;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.ImplicitJoinTableNameSource;
import org.hibernate.boot.model.naming.ImplicitNamingStrategyJpaCompliantImpl;

/**
 * Names a join table after its owning table and the attribute, so that two collections of one entity with the
 * same target type (e.g. two lists of UsuarioDAO) get a table each.
 */
public class EstrategiaDeNombresImplicitos extends ImplicitNamingStrategyJpaCompliantImpl {

	private static final long serialVersionUID = 1L;

	@Override
	public Identifier determineJoinTableName(ImplicitJoinTableNameSource fuente) {
		String nombre = fuente.getOwningPhysicalTableName() + "_" + transformAttributePath(fuente.getAssociationOwningAttributePath());
		return toIdentifier(nombre, fuente.getBuildingContext());
	}
}
