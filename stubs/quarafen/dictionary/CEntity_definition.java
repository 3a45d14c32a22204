/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An entity type: its direct supertypes in SUBTYPE OF order and its own explicit and derived
 * attributes. A complex entity (leaves combined with AND) has the leaves as supertypes and no own
 * attributes.
 */
public class CEntity_definition implements EEntity_definition {
	public final String name;
	/** The upper-case name of the schema that declares it. */
	public String schemaName = "";
	public final boolean complex;
	public final List<CEntity_definition> supertypes = new ArrayList<>();
	public final List<CExplicit_attribute> ownExplicit = new ArrayList<>();
	public final List<CDerived_attribute> ownDerived = new ArrayList<>();
	public final List<CInverse_attribute> ownInverse = new ArrayList<>();
	private List<CEntity_definition> partials;

	public CEntity_definition(String name, boolean complex) {
		this.name = name;
		this.complex = complex;
	}

	public String getName() {
		return name;
	}

	/** An own explicit attribute, "name" or "name:domain". */
	void addExplicit(String attribute) {
		String[] f = attribute.split(":");
		ownExplicit.add(new CExplicit_attribute(f[0], this, ownExplicit.size(), f.length > 1 ? f[1] : null));
	}

	void addDerived(String attribute) {
		ownDerived.add(new CDerived_attribute(attribute, this, ownDerived.size()));
	}

	/** An own inverse attribute, "name:entity.attribute:kind" (kind 1, SET or BAG). */
	void addInverse(String attribute) {
		String[] f = attribute.split(":");
		ownInverse.add(new CInverse_attribute(f[0], this, ownInverse.size(), f[1], f[2]));
	}

	/** This entity and all its supertypes, sorted by upper-case name (a complex one is left out). */
	public synchronized List<CEntity_definition> getPartials() {
		if (partials == null) {
			List<CEntity_definition> all = new ArrayList<>();
			collect(this, all);
			all.sort(Comparator.comparing(d -> d.name.toUpperCase()));
			partials = all;
		}
		return partials;
	}

	private static void collect(CEntity_definition d, List<CEntity_definition> into) {
		if (into.contains(d)) {
			return;
		}
		if (!d.complex) {
			into.add(d);
		}
		for (CEntity_definition s : d.supertypes) {
			collect(s, into);
		}
	}

	public int partialIndex(CEntity_definition partial) {
		return getPartials().indexOf(partial);
	}

	public boolean isSubtypeOf(CEntity_definition other) {
		// a complex entity has no partial of its own: this is one when it has all of its leaves
		return other.complex ? getPartials().containsAll(other.getPartials()) : getPartials().contains(other);
	}

	/** The explicit attributes in the order initExplicitAttribute counts them. */
	public List<CExplicit_attribute> explicitAttributes() {
		List<CAttribute> all = new ArrayList<>();
		order(all, true);
		List<CExplicit_attribute> result = new ArrayList<>();
		all.forEach(a -> result.add((CExplicit_attribute) a));
		return result;
	}

	/** The inverse attributes in the order initInverseAttribute counts them. */
	public List<CInverse_attribute> inverseAttributes() {
		List<CInverse_attribute> result = new ArrayList<>();
		collectInverse(this, result);
		return result;
	}

	private static void collectInverse(CEntity_definition d, List<CInverse_attribute> into) {
		for (CEntity_definition s : d.supertypes) {
			collectInverse(s, into);
		}
		for (CInverse_attribute a : d.ownInverse) {
			if (!into.contains(a)) {
				into.add(a);
			}
		}
	}

	/** The derived attributes in the order initDerivedAttribute counts them. */
	public List<CDerived_attribute> derivedAttributes() {
		List<CAttribute> all = new ArrayList<>();
		order(all, false);
		List<CDerived_attribute> result = new ArrayList<>();
		all.forEach(a -> result.add((CDerived_attribute) a));
		return result;
	}

	private void order(List<CAttribute> into, boolean explicit) {
		if (complex) {
			for (CEntity_definition p : getPartials()) {
				into.addAll(explicit ? p.ownExplicit : p.ownDerived);
			}
			return;
		}
		for (CEntity_definition s : supertypes) {
			s.order(into, explicit);
		}
		for (CAttribute a : explicit ? ownExplicit : ownDerived) {
			if (!into.contains(a)) {
				into.add(a);
			}
		}
	}

	public String toString() {
		return name;
	}
}
