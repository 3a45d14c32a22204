/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/** A model: the entity instances created in it. */
public class SdaiModel {
	public final String name;
	private final SdaiRepository repository;
	final List<CEntity> instances = new ArrayList<>();

	SdaiModel(String name, SdaiRepository repository) {
		this.name = name;
		this.repository = repository;
	}

	public SdaiRepository getRepository() {
		return repository;
	}

	/** A new instance of the entity class, belonging to this model. */
	public <T extends CEntity> T createEntityInstance(Class<T> entityClass) throws SdaiException {
		try {
			T instance = entityClass.getDeclaredConstructor().newInstance();
			// a new instance has every attribute unset (a double field is NaN, not 0)
			instance.setAll(null);
			instance.model = this;
			instances.add(instance);
			return instance;
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.FN_NAVL, "cannot create " + entityClass.getName() + ": " + e);
		}
	}
}
