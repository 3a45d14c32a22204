/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

/**
 * An explicit attribute of an entity. domain names its type when that is no entity: an aggregate
 * kind (SET, BAG, LIST, ARRAY) or a defined or select type; else it is null.
 */
public class CExplicit_attribute extends CAttribute {
	public final String domain;

	CExplicit_attribute(String name, CEntity_definition parent, int index, String domain) {
		super(name, parent, index);
		this.domain = domain;
	}
}
