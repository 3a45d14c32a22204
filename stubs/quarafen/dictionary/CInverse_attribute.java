/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

/**
 * An inverse attribute of an entity: the instances of the entity named inverted whose attribute
 * named by it refers to the instance; one (single) or a SET or BAG of them.
 */
public class CInverse_attribute extends CAttribute {
	public final String invertedEntity;
	public final String invertedAttribute;
	public final boolean single;

	CInverse_attribute(String name, CEntity_definition parent, int index, String inverted, String kind) {
		super(name, parent, index);
		invertedEntity = inverted.substring(0, inverted.indexOf('.'));
		invertedAttribute = inverted.substring(inverted.indexOf('.') + 1);
		single = kind.equals("1");
	}
}
