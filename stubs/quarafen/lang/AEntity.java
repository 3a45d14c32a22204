/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** An aggregate of entity instances. */
public class AEntity extends CAggregate {
	public EEntity getByIndexEntity(int index) throws SdaiException {
		return (EEntity) members.get(index - 1);
	}

	public void addUnordered(EEntity instance) throws SdaiException {
		members.add(instance);
	}
}
