/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

/** A explicit attribute of an entity. */
public class CExplicit_attribute extends CAttribute {
	CExplicit_attribute(String name, CEntity_definition parent, int index) {
		super(name, parent, index);
	}
}
