/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

/** An attribute declared by one entity (its parent), at a position among that entity's own ones. */
public abstract class CAttribute implements EAttribute {
	public final String name;
	public final CEntity_definition parent;
	/** Position among the parent's own attributes of the same kind (explicit or derived). */
	public final int index;

	CAttribute(String name, CEntity_definition parent, int index) {
		this.name = name;
		this.parent = parent;
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return parent.getName() + "." + name;
	}
}
