/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

import java.util.List;

/**
 * A type that is not an entity. kind is SIMPLE (name is INTEGER, REAL, NUMBER, STRING, LOGICAL,
 * BOOLEAN, BINARY or GENERIC), DEFINED (built on underlying), SELECT (one of selections),
 * ENUMERATION (one of elements) or an aggregate kind, SET, BAG, LIST, ARRAY or AGGREGATE, of element.
 */
public class CData_type implements EData_type {
	public static final String SIMPLE = "SIMPLE", DEFINED = "DEFINED", SELECT = "SELECT", ENUMERATION = "ENUMERATION";

	public final String name;
	/** The upper-case name of the schema that declares it; null for a simple or nameless type. */
	public String schemaName;
	public final String kind;
	public EData_type underlying;
	public List<EData_type> selections;
	public List<String> elements;
	public EData_type element;

	private static final java.util.Map<String, CData_type> simpleTypes = new java.util.HashMap<>();

	/** The one shared simple type of that name. */
	public static synchronized CData_type simple(String name) {
		return simpleTypes.computeIfAbsent(name, n -> new CData_type(n, SIMPLE));
	}

	/** A nameless aggregate type of that kind over element. */
	public static CData_type aggregate(String kind, EData_type element) {
		CData_type t = kind.equals("ARRAY") ? new CArray_type(kind) : new CData_type(kind, kind);
		t.element = element;
		return t;
	}

	public CData_type(String name, String kind) {
		this.name = name;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	public boolean isAggregate() {
		return kind.equals("SET") || kind.equals("BAG") || kind.equals("LIST") || kind.equals("ARRAY") || kind.equals("AGGREGATE");
	}

	/** The simple type a defined type ends on, or this type. */
	public EData_type base() {
		return kind.equals(DEFINED) && underlying instanceof CData_type ? ((CData_type) underlying).base() : this;
	}

	/** The defined and enumeration types of a select, nested selects flattened in their order. */
	public void valueChoices(List<CData_type> into) {
		for (EData_type t : selections) {
			if (t instanceof CData_type) {
				CData_type d = (CData_type) t;
				if (d.kind.equals(SELECT)) {
					d.valueChoices(into);
				} else {
					into.add(d);
				}
			}
		}
	}

	public String toString() {
		return name;
	}
}
