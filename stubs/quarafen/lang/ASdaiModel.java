/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CEntity_definition;

/** A set of models, such as a context's domain. */
public class ASdaiModel {
	final List<SdaiModel> models = new ArrayList<>();

	public void add(SdaiModel model) {
		if (!models.contains(model)) {
			models.add(model);
		}
	}

	/** The instances of the models that are of the entity of the class, subtypes included. */
	public AEntity getInstances(Class<?> entityClass) throws SdaiException {
		CEntity_definition definition = CEntity.definitionOf(entityClass);
		AEntity result = new AEntity();
		for (SdaiModel m : models) {
			for (CEntity instance : m.instances) {
				if (((CEntity_definition) instance.getInstanceType()).isSubtypeOf(definition)) {
					result.members.add(instance);
				}
			}
		}
		return result;
	}
}
