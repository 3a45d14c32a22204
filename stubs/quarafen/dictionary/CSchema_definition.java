/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A schema's dictionary, read from its data file. Each line is one of
 * ENTITY name;supertypes;explicit attributes (name, or name:domain with domain an aggregate kind
 * or a type of the file);derived attributes[;inverse attributes, each
 * name:entity.attribute:kind with kind 1, SET or BAG],
 * TYPE name;underlying or TYPE name;aggregate kind;element,
 * SELECT name;selections, ENUM name;elements, AGGREGATE name;kind;lower;upper;element,
 * lists separated by commas.
 */
public class CSchema_definition {
	public final String name;
	private final Map<String, CEntity_definition> entities = new HashMap<>();
	private final Map<String, CData_type> types = new HashMap<>();
	private final Map<String, String[]> lines = new HashMap<>();

	private static final Map<String, CSchema_definition> schemas = new HashMap<>();

	/** The loaded schema of that name, in any case; null when none is. */
	public static synchronized CSchema_definition forName(String schemaName) {
		return schemas.get(schemaName.toUpperCase());
	}

	public CSchema_definition(String name, InputStream data) {
		this.name = name;
		synchronized (CSchema_definition.class) {
			schemas.put(name.toUpperCase(), this);
		}
		try (BufferedReader in = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				if (!line.isBlank()) {
					String[] f = line.split(";", -1);
					lines.put(f[0].substring(f[0].indexOf(' ') + 1), f);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the dictionary of " + name, e);
		}
	}

	/** The entity of that (lower-case) name; a name made of leaves joined by $ is the complex entity. */
	public synchronized CEntity_definition getEntity(String entityName) {
		CEntity_definition d = entities.get(entityName);
		if (d != null) {
			return d;
		}
		if (entityName.contains("$")) {
			d = new CEntity_definition(entityName, true);
			d.schemaName = name.toUpperCase();
			entities.put(entityName, d);
			for (String leaf : entityName.split("\\$")) {
				d.supertypes.add(getEntity(leaf));
			}
			return d;
		}
		String[] f = lines.get(entityName);
		if (f == null || !f[0].startsWith("ENTITY ")) {
			throw new IllegalArgumentException("no entity " + entityName + " in schema " + name);
		}
		d = new CEntity_definition(entityName, false);
		d.schemaName = name.toUpperCase();
		entities.put(entityName, d);
		for (String s : list(f[1])) {
			d.supertypes.add(getEntity(s));
		}
		list(f[2]).forEach(d::addExplicit);
		list(f[3]).forEach(d::addDerived);
		if (f.length > 4) {
			list(f[4]).forEach(d::addInverse);
		}
		return d;
	}

	/** The data file's type of an attribute domain: an aggregate kind or a type name; null for none. */
	public EData_type domainType(String domain) {
		if (domain == null) {
			return null;
		}
		if (domain.equals(domain.toUpperCase())) {
			return CData_type.aggregate(domain, CData_type.simple("GENERIC"));
		}
		return getType(domain);
	}

	private Map<String, List<String>> selectsOf;

	/** The names of the select types of the data file that hold the named type, directly or through another select. */
	public synchronized List<String> selectsHolding(String typeName) {
		if (selectsOf == null) {
			selectsOf = new HashMap<>();
			for (String[] f : lines.values()) {
				if (f[0].startsWith("SELECT ")) {
					String select = f[0].substring(7);
					for (String member : list(f[1])) {
						selectsOf.computeIfAbsent(member, k -> new ArrayList<>()).add(select);
					}
				}
			}
		}
		List<String> result = new ArrayList<>();
		List<String> todo = new ArrayList<>(List.of(typeName));
		while (!todo.isEmpty()) {
			for (String s : selectsOf.getOrDefault(todo.remove(0), List.of())) {
				if (!result.contains(s)) {
					result.add(s);
					todo.add(s);
				}
			}
		}
		return result;
	}

	/** Whether the data file holds an entity of that name. */
	public synchronized boolean hasEntity(String entityName) {
		String[] f = lines.get(entityName);
		return f != null && f[0].startsWith("ENTITY ");
	}

	/** The type of that name: simple (upper case), an entity, or a type of the data file. */
	public synchronized EData_type getType(String typeName) {
		if (typeName.equals(typeName.toUpperCase())) {
			return CData_type.simple(typeName);
		}
		CData_type t = types.get(typeName);
		if (t != null) {
			return t;
		}
		String[] f = lines.get(typeName);
		if (f == null) {
			throw new IllegalArgumentException("no type " + typeName + " in schema " + name);
		}
		String kind = f[0].substring(0, f[0].indexOf(' '));
		switch (kind) {
		case "ENTITY":
			return getEntity(typeName);
		case "SELECT":
			t = new CData_type(typeName, CData_type.SELECT);
			types.put(typeName, t);
			t.selections = new ArrayList<>();
			for (String s : list(f[1])) {
				// an entity that has no class, and so no instance, is not in the data file
				if (lines.containsKey(s)) {
					t.selections.add(getType(s));
				}
			}
			t.schemaName = name.toUpperCase();
			return t;
		case "ENUM":
			t = new CData_type(typeName, CData_type.ENUMERATION);
			t.elements = list(f[1]);
			break;
		case "AGGREGATE":
			t = f[1].equals("ARRAY") ? new CArray_type(typeName) : new CData_type(typeName, f[1]);
			types.put(typeName, t);
			t.element = getType(f[4]);
			t.schemaName = name.toUpperCase();
			return t;
		default:
			t = new CData_type(typeName, CData_type.DEFINED);
			types.put(typeName, t);
			t.underlying = f.length > 2 ? CData_type.aggregate(f[1], getType(f[2])) : getType(f[1]);
			t.schemaName = name.toUpperCase();
			return t;
		}
		t.schemaName = name.toUpperCase();
		types.put(typeName, t);
		return t;
	}

	private static List<String> list(String field) {
		return field.isEmpty() ? new ArrayList<>() : Arrays.asList(field.split(","));
	}
}
