/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import java.util.List;

import quarafen.dictionary.CEntity_definition;

/** The explicit attributes of an entity value: entityValues[k] holds partial k's own ones. */
public class ComplexEntityValue {
	public final CEntity_definition definition;
	public final EntityValue[] entityValues;

	public ComplexEntityValue(CEntity_definition definition) {
		this.definition = definition;
		List<CEntity_definition> partials = definition.getPartials();
		entityValues = new EntityValue[partials.size()];
		for (int k = 0; k < entityValues.length; k++) {
			entityValues[k] = new EntityValue(partials.get(k));
		}
	}
}
