/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CData_type;
import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EData_type;
import quarafen.dictionary.EEntity_definition;

/**
 * An EXPRESS value: an integer, real, boolean, logical, string, enumeration, entity (an instance,
 * or an entity value built by entity constructors) or aggregate (1-based), or indeterminate (?).
 * The operations set the receiver to their result and return it; comparisons are three-valued.
 */
public class Value {
	public static final int INTEGER = 1, REAL = 2, BOOLEAN = 3, LOGICAL = 4, STRING = 5, ENUMERATION = 7, ENTITY = 8,
			AGGREGATE = 9, INDETERMINATE = 11, REDEFINED = 12;
	private static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	public int tag = INDETERMINATE;
	/** The declared type, or the actual one where it is known (a defined type, an entity). */
	EData_type type;
	long integer;
	double real;
	int logical;
	String string;
	/** For an entity: a CEntity or a Construct. */
	Object entity;
	/** For an entity seen as one of its partials (SELF\x): that partial. */
	CEntity_definition group;
	List<Value> members;
	/** The aggregate of an attribute this value was read from. */
	CAggregate source;
	/** The index of the first member of an aggregate. */
	int lower = 1;
	/** For a value read from a select attribute: its select number. */
	int selectNumber;

	/** An entity value built by entity constructors: the parameters of each partial, in order. */
	static final class Construct {
		final Map<CEntity_definition, List<Value>> parts = new LinkedHashMap<>();
		CEntity_definition current;
	}

	private Value(EData_type type) {
		this.type = type;
	}

	/** An entity constructor: the entity value of that partial, its parameters added next. */
	public Value(EEntity_definition partial) {
		this.type = partial;
		Construct c = new Construct();
		c.current = (CEntity_definition) partial;
		c.parts.put(c.current, new ArrayList<>());
		tag = ENTITY;
		entity = c;
	}

	public static Value alloc() {
		return new Value(ExpressTypes.GENERIC_TYPE);
	}

	public static Value alloc(EData_type type) {
		return new Value(type);
	}

	/** A value of the same declared type as the other. */
	public static Value alloc(Value other) {
		return new Value(other.type);
	}

	/** The value of an attribute field: null, an instance, Double, Integer, String, an aggregate. */
	static Value of(Object object) {
		Value v = alloc();
		if (object instanceof Value) {
			v.copy((Value) object);
		} else if (object instanceof CEntity) {
			v.setEntity(object);
		} else if (object instanceof Double || object instanceof Float) {
			double d = ((Number) object).doubleValue();
			if (!Double.isNaN(d)) {
				v.tag = REAL;
				v.real = d;
			}
		} else if (object instanceof Integer || object instanceof Long) {
			v.tag = INTEGER;
			v.integer = ((Number) object).longValue();
		} else if (object instanceof String) {
			v.tag = STRING;
			v.string = (String) object;
		} else if (object instanceof Boolean) {
			v.tag = BOOLEAN;
			v.logical = (Boolean) object ? TRUE : FALSE;
		} else if (object instanceof CAggregate) {
			v.tag = AGGREGATE;
			v.source = (CAggregate) object;
			v.members = new ArrayList<>();
			for (Object m : v.source.members) {
				v.members.add(of(m));
			}
		}
		return v;
	}

	static Value enumeration(int position) {
		Value v = alloc();
		v.tag = ENUMERATION;
		v.integer = position;
		return v;
	}

	private void copy(Value v) {
		tag = v.tag;
		if (!(type instanceof CData_type && ((CData_type) type).kind.equals(CData_type.DEFINED)) || v.tag == INDETERMINATE) {
			type = v.type;
		}
		integer = v.integer;
		real = v.real;
		logical = v.logical;
		string = v.string;
		entity = v.entity;
		group = v.group;
		source = v.source;
		selectNumber = v.selectNumber;
		lower = v.lower;
		if (v.members == null) {
			members = null;
		} else {
			members = new ArrayList<>();
			for (Value m : v.members) {
				members.add(m.copy());
			}
		}
	}

	private Value copy() {
		Value v = new Value(type);
		v.copy(this);
		return v;
	}

	private Value setEntity(Object instance) {
		tag = ENTITY;
		entity = instance;
		group = null;
		type = instance instanceof CEntity ? ((CEntity) instance).getInstanceType() : type;
		return this;
	}

	private Value setInteger(long value) {
		tag = INTEGER;
		integer = value;
		return this;
	}

	private Value setReal(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return unset();
		}
		tag = REAL;
		real = value;
		return this;
	}

	private Value setLogicalCode(int code) {
		if (declared(ExpressTypes.BOOLEAN_TYPE) && code == UNKNOWN) {
			return unset();
		}
		tag = declared(ExpressTypes.BOOLEAN_TYPE) ? BOOLEAN : LOGICAL;
		logical = code;
		return this;
	}

	private boolean declared(EData_type t) {
		return type == t;
	}

	// ---------------------------------------------------------------- setting

	public Value set(SdaiContext context, Value value) {
		if (value == null) {
			return unset();
		}
		EData_type declared = type;
		copy(value);
		if (isSelect(declared) && tag != ENTITY && tag != INDETERMINATE) {
			// a value of a select type: the type it holds, found from its own type or select number
			List<CData_type> choices = new ArrayList<>();
			((CData_type) declared).valueChoices(choices);
			if (!choices.contains(type)) {
				EData_type own = type;
				type = declared;
				// an aggregate takes the choice of its own kind: a SET the set type, a LIST the list type
				for (CData_type c : choices) {
					if (type == declared && tag == AGGREGATE && own instanceof CData_type && ((CData_type) own).base() instanceof CData_type
							&& c.base() instanceof CData_type && ((CData_type) c.base()).kind.equals(((CData_type) ((CData_type) own).base()).kind)) {
						type = c;
					}
				}
			}
		}
		resolveSelect();
		return this;
	}

	private static boolean isSelect(EData_type t) {
		return t instanceof CData_type && ((CData_type) t).kind.equals(CData_type.SELECT);
	}

	/** A field's value (or a Value) as this value's type takes it. */
	public Value set(SdaiContext context, Object value) {
		return set(context, of(value));
	}

	public Value set(Value value) {
		return set(null, value);
	}

	public Value set(SdaiContext context, int value) {
		return isReal() ? setReal(value) : setInteger(value);
	}

	public Value set(SdaiContext context, double value) {
		return setReal(value);
	}

	public Value set(SdaiContext context, boolean value) {
		return setLogicalCode(value ? TRUE : FALSE);
	}

	public Value set(SdaiContext context, String value) {
		if (value == null) {
			return unset();
		}
		tag = STRING;
		string = value;
		return this;
	}

	/** A name with the schema for its leading *: ("*.X", "S") is "S.X". */
	public Value set(SdaiContext context, String value, String schema) {
		return set(context, value.startsWith("*") ? schema + value.substring(1) : value);
	}

	public Value set(SdaiContext context, EEntity instance) {
		return instance == null ? unset() : setEntity(instance);
	}

	/** The code of a logical or boolean: 1 FALSE, 2 TRUE, 3 UNKNOWN. */
	public Value setLB(SdaiContext context, int code) {
		return setLogicalCode(code);
	}

	/** The element of this value's enumeration type of that name. */
	public Value setEnum(SdaiContext context, String name) throws SdaiException {
		CData_type t = (CData_type) type;
		int position = t.elements.indexOf(name.toLowerCase()) + 1;
		if (position == 0) {
			throw new SdaiException(SdaiException.VA_NSET, name + " is no element of " + t.name);
		}
		tag = ENUMERATION;
		integer = position;
		string = name.toLowerCase();
		return this;
	}

	/** An empty aggregate of this value's type. */
	public Value create() {
		tag = AGGREGATE;
		lower = 1;
		members = new ArrayList<>();
		source = null;
		return this;
	}

	public Value unset() {
		tag = INDETERMINATE;
		members = null;
		entity = null;
		string = null;
		source = null;
		return this;
	}

	public Value setInstancesAggregate(SdaiContext context, AEntity instances) {
		create();
		for (Object m : instances.members) {
			members.add(of(m));
		}
		return this;
	}

	public Value addMember(SdaiContext context, Value member) {
		if (tag != AGGREGATE) {
			create();
		}
		members.add(member.copy());
		return this;
	}

	/** Types this value by an attribute's domain: a select resolves to the type it holds. */
	void setDomain(EData_type domain) {
		type = domain;
		if (tag == ENUMERATION && domain instanceof CData_type && ((CData_type) domain).elements != null) {
			string = ((CData_type) domain).elements.get((int) integer - 1);
		}
		resolveSelect();
	}

	/** The type a select value holds: the defined or enumeration type of its select number. */
	private void resolveSelect() {
		if (!(type instanceof CData_type) || !((CData_type) type).kind.equals(CData_type.SELECT) || tag == INDETERMINATE) {
			return;
		}
		if (tag == ENTITY) {
			type = entityDefinition();
			return;
		}
		List<CData_type> choices = new ArrayList<>();
		((CData_type) type).valueChoices(choices);
		CData_type chosen = null;
		if (selectNumber >= 2 && selectNumber - 2 < choices.size()) {
			chosen = choices.get(selectNumber - 2);
		} else {
			for (CData_type c : choices) {
				if (chosen == null && fits(c)) {
					chosen = c;
				}
			}
		}
		if (chosen != null) {
			type = chosen;
			if (tag == ENUMERATION && chosen.elements != null) {
				string = chosen.elements.get((int) integer - 1);
			}
		}
	}

	/** Whether this value's form fits the type (a simple one, or the base of a defined one). */
	private boolean fits(CData_type t) {
		if (t.kind.equals(CData_type.ENUMERATION)) {
			return tag == ENUMERATION && (string == null || t.elements.contains(string));
		}
		EData_type base = t.base();
		if (!(base instanceof CData_type) || !((CData_type) base).kind.equals(CData_type.SIMPLE)) {
			return tag == AGGREGATE && base instanceof CData_type && ((CData_type) base).isAggregate();
		}
		switch (base.getName()) {
		case "REAL":
		case "NUMBER":
			return tag == REAL || tag == INTEGER;
		case "INTEGER":
			return tag == INTEGER;
		case "STRING":
			return tag == STRING;
		case "LOGICAL":
			return tag == LOGICAL || tag == BOOLEAN;
		case "BOOLEAN":
			return tag == BOOLEAN || (tag == LOGICAL && logical != UNKNOWN);
		default:
			return true;
		}
	}

	private boolean isReal() {
		return type instanceof CData_type && "REAL".equals(((CData_type) type).base().getName());
	}

	// ---------------------------------------------------------------- reading

	public int getActualJavaType() {
		return tag;
	}

	public EData_type getDeclaredType() {
		return type;
	}

	/** 1 FALSE, 2 TRUE, 3 UNKNOWN; an indeterminate value is UNKNOWN. */
	public int getLogical() {
		return tag == LOGICAL || tag == BOOLEAN ? logical : UNKNOWN;
	}

	/** A boolean as its code, 1 FALSE or 2 TRUE. */
	public int getBoolean() throws SdaiException {
		if (tag != BOOLEAN && tag != LOGICAL || logical == UNKNOWN) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return logical;
	}

	public int getInteger() throws SdaiException {
		if (tag == INTEGER || tag == ENUMERATION) {
			return (int) integer;
		}
		if (tag == REAL) {
			return (int) real;
		}
		throw new SdaiException(SdaiException.VA_NSET);
	}

	public double getDouble() throws SdaiException {
		if (tag != REAL && tag != INTEGER) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return real();
	}

	double real() {
		return tag == INTEGER ? integer : real;
	}

	public String getString() throws SdaiException {
		if (tag == ENUMERATION) {
			return string;
		}
		if (tag != STRING) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return string;
	}

	/** The instance this value refers to; for an entity value built by constructors, an instance of no model holding it; else null. */
	public EEntity getInstance() throws SdaiException {
		return tag != ENTITY ? null : entity instanceof CEntity ? (EEntity) entity : transientInstance();
	}

	public int getMemberCount() {
		return tag == AGGREGATE ? members.size() : 0;
	}

	/** The member at the 1-based index, a copy. */
	public Value getByIndex(int index) {
		return members.get(index - 1).copy();
	}

	/** The field form of this value, the inverse of of. */
	Object toObject() throws SdaiException {
		switch (tag) {
		case ENTITY:
			return entity instanceof CEntity ? entity : null;
		case REAL:
			return real;
		case INTEGER:
		case ENUMERATION:
			return (int) integer;
		case STRING:
			return string;
		case BOOLEAN:
		case LOGICAL:
			return logical;
		case AGGREGATE:
			return toAggregate();
		default:
			return null;
		}
	}

	/** The aggregate of an attribute field: of the class it was read from, else a plain one. */
	CAggregate toAggregate() throws SdaiException {
		if (tag != AGGREGATE) {
			return null;
		}
		CAggregate result;
		try {
			result = source != null ? source.getClass().getDeclaredConstructor().newInstance() : numbers() ? new A_double() : new AEntity();
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.FN_NAVL, e.toString());
		}
		for (Value m : members) {
			// a member of a defined type (a select's branch) stays a value, keeping its type
			boolean branch = m.tag != ENTITY && m.tag != AGGREGATE && m.type instanceof CData_type && ((CData_type) m.type).kind.equals(CData_type.DEFINED);
			result.members.add(branch ? m.copy() : m.toObject());
		}
		return result;
	}

	private boolean numbers() {
		for (Value m : members) {
			if (m.tag != REAL && m.tag != INTEGER) {
				return false;
			}
		}
		return !members.isEmpty();
	}

	/** Whether this value is the instance or holds it in an aggregate, at any depth. */
	boolean refersTo(Object instance) {
		if (tag == ENTITY) {
			return entity == instance;
		}
		if (tag == AGGREGATE) {
			for (Value m : members) {
				if (m.refersTo(instance)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * [index], or [index : upper] of a string or aggregate when upper is given: ? when this or an
	 * index is ?, or an index is outside the bounds.
	 */
	public Value indexing(Value index, Value upper) throws SdaiException {
		Value result = alloc();
		if (index.tag != INTEGER && index.tag != REAL || tag != AGGREGATE && tag != STRING) {
			return result;
		}
		int size = tag == AGGREGATE ? members.size() : string.length();
		int first = tag == AGGREGATE ? lower : 1;
		int from = (int) index.real() - first + 1, to = upper == null ? from : upper.tag == INDETERMINATE ? -1 : (int) upper.real() - first + 1;
		if (from < 1 || to > size || to < from) {
			return result;
		}
		if (tag == STRING) {
			return result.set(null, string.substring(from - 1, to));
		}
		// a single member is the member itself, so that an assignment to it changes this aggregate
		return upper == null ? members.get(from - 1) : result.set(null, copy()).keep(from, to);
	}

	private Value keep(int from, int to) {
		members = new ArrayList<>(members.subList(from - 1, to));
		source = null;
		return this;
	}

	/** This value when it conforms to the type, else ?. */
	public Value check(SdaiContext context, EData_type checked) {
		return conforms(checked) ? this : copy().unset();
	}

	private boolean conforms(EData_type t) {
		if (tag == INDETERMINATE) {
			return true;
		}
		if (t instanceof CEntity_definition) {
			return tag == ENTITY && partials().contains(t);
		}
		CData_type d = (CData_type) t;
		switch (d.kind) {
		case CData_type.SIMPLE:
			return d.name.equals("GENERIC") || fits(d);
		case CData_type.DEFINED:
			return fits(d);
		case CData_type.ENUMERATION:
			return tag == ENUMERATION;
		case CData_type.SELECT:
			for (EData_type s : d.selections) {
				if (conforms(s)) {
					return true;
				}
			}
			return false;
		default:
			return tag == AGGREGATE;
		}
	}

	// ---------------------------------------------------------------- entities

	private CEntity_definition entityDefinition() {
		if (entity instanceof CEntity) {
			return (CEntity_definition) ((CEntity) entity).getInstanceType();
		}
		return (CEntity_definition) type;
	}

	/** The partial entities of this entity value, sorted as instances sort them. */
	private List<CEntity_definition> partials() {
		if (entity instanceof CEntity) {
			return entityDefinition().getPartials();
		}
		List<CEntity_definition> all = new ArrayList<>();
		for (CEntity_definition d : ((Construct) entity).parts.keySet()) {
			for (CEntity_definition p : d.getPartials()) {
				if (!all.contains(p)) {
					all.add(p);
				}
			}
		}
		all.sort((a, b) -> a.name.toUpperCase().compareTo(b.name.toUpperCase()));
		return all;
	}

	/** The value of an explicit attribute of this entity value; ? when it has none such. */
	private Value explicit(CExplicit_attribute attribute, SdaiContext context) throws SdaiException {
		// a subtype that redeclares the attribute as derived (SELF\x.a : ... := ...) computes it
		if (derivedIn(partials(), attribute)) {
			return derived(attribute.name, context);
		}
		Value v = null;
		if (entity instanceof CEntity) {
			CEntity instance = (CEntity) entity;
			v = instance.slot(instance.readAll(), attribute);
		} else {
			List<Value> parameters = ((Construct) entity).parts.get(attribute.parent);
			if (parameters != null && attribute.index < parameters.size()) {
				v = parameters.get(attribute.index);
			}
		}
		if (v != null && v.tag == REDEFINED) {
			return derived(attribute.name, context);
		}
		// a parameter of a constructed value is itself, so that an assignment to it changes the value
		return v == null ? alloc() : entity instanceof Construct ? v : v.copy();
	}

	/** A derived attribute, through the class's getter getX(E..., SdaiContext); ? without one. */
	private Value derived(String name, SdaiContext context) throws SdaiException {
		Object owner = entity instanceof CEntity ? entity : transientInstance();
		if (owner == null) {
			return alloc();
		}
		String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (Method m : owner.getClass().getMethods()) {
			if (m.getName().equals(getter) && m.getParameterCount() == 2 && m.getParameterTypes()[1] == SdaiContext.class
					&& m.getReturnType() == Value.class) {
				try {
					return ((Value) m.invoke(owner, null, context)).copy();
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof SdaiException) {
						throw (SdaiException) e.getCause();
					}
					throw new SdaiException(SdaiException.FN_NAVL, e.getCause().toString());
				} catch (IllegalAccessException e) {
					throw new SdaiException(SdaiException.FN_NAVL, e.toString());
				}
			}
		}
		return alloc();
	}

	/**
	 * For an entity value built by constructors: an instance of no model, of the class of its
	 * entity, holding its parameters; null when no class has exactly its partials.
	 */
	private CEntity transientInstance() throws SdaiException {
		List<CEntity_definition> all = partials();
		for (CEntity_definition d : ((Construct) entity).parts.keySet()) {
			Class<?> c = CEntity.classOf(d);
			if (c != null && d.getPartials().equals(all)) {
				try {
					CEntity instance = (CEntity) c.getDeclaredConstructor().newInstance();
					ComplexEntityValue values = new ComplexEntityValue(d);
					for (int k = 0; k < all.size(); k++) {
						List<Value> parameters = ((Construct) entity).parts.get(all.get(k));
						for (int j = 0; parameters != null && j < parameters.size() && j < values.entityValues[k].values.length; j++) {
							if (!derivedIn(all, values.entityValues[k].definition.ownExplicit.get(j))) {
								values.entityValues[k].values[j] = parameters.get(j).copy();
							}
						}
					}
					instance.setAll(values);
					return instance;
				} catch (ReflectiveOperationException e) {
					return null;
				}
			}
		}
		return null;
	}

	/** The attribute of this entity value; ? when this is no entity or has no such attribute. */
	public Value getAttribute(EAttribute attribute, SdaiContext context) throws SdaiException {
		if (tag != ENTITY || !partials().contains(((CAttribute) attribute).parent)) {
			return alloc();
		}
		if (attribute instanceof CDerived_attribute) {
			return derived(attribute.getName(), context);
		}
		if (attribute instanceof CInverse_attribute) {
			return inverse((CInverse_attribute) attribute);
		}
		return explicit((CExplicit_attribute) attribute, context);
	}

	/** The attribute of that name, from the first partial (of the group, if one) that declares it. */
	public Value getAttribute(String name, SdaiContext context) throws SdaiException {
		if (tag != ENTITY) {
			return alloc();
		}
		List<CEntity_definition> scope = group != null ? group.getPartials() : partials();
		for (CEntity_definition p : scope) {
			for (CExplicit_attribute a : p.ownExplicit) {
				if (a.name.equals(name)) {
					return explicit(a, context);
				}
			}
		}
		for (CEntity_definition p : scope) {
			for (CDerived_attribute a : p.ownDerived) {
				if (a.name.equals(name)) {
					return derived(name, context);
				}
			}
		}
		// an inverse attribute by name (rm.map_usage)
		for (CEntity_definition p : scope) {
			for (CInverse_attribute a : p.ownInverse) {
				if (a.name.equals(name)) {
					return inverse(a);
				}
			}
		}
		return alloc();
	}

	/** This entity value seen as its partial of the class (SELF\x); ? when it is not one. */
	public Value groupReference(SdaiContext context, Class<?> entityClass) throws SdaiException {
		CEntity_definition partial = CEntity.definitionOf(entityClass);
		Value v = copy();
		if (tag != ENTITY || !partials().contains(partial)) {
			return v.unset();
		}
		v.group = partial;
		return v;
	}

	/** Adds the next parameter of the partial being constructed. */
	public Value addParameter(Value parameter) {
		Construct c = (Construct) entity;
		c.parts.get(c.current).add(parameter == null ? alloc() : parameter.copy());
		return this;
	}

	/** Joins another constructed partial to this entity value (the || operator). */
	public Value addComplex(Value other) {
		Construct c = (Construct) entity;
		Construct o = (Construct) other.entity;
		c.parts.putAll(o.parts);
		c.current = o.current;
		return this;
	}

	/** A slot of an attribute that a subtype redeclares as derived: it may hold no value. */
	public void checkRedefine(CEntity owner, EAttribute attribute) throws SdaiException {
		if (tag != INDETERMINATE && tag != REDEFINED) {
			throw new SdaiException(SdaiException.VA_NSET, attribute + " is derived in " + owner.getInstanceType().getName());
		}
	}

	// ---------------------------------------------------------------- TYPEOF, USEDIN, SIZEOF

	/** TYPEOF: the set of the names of the types this value belongs to. */
	public Value typeOfV(SdaiContext context) {
		Value result = alloc(ExpressTypes.SET_STRING_TYPE).create();
		if (tag == INDETERMINATE) {
			return result;
		}
		List<String> named = new ArrayList<>();
		String schemaName = null;
		if (tag == ENTITY) {
			for (CEntity_definition p : partials()) {
				named.add(p.name);
				schemaName = p.schemaName;
			}
		}
		for (EData_type t = type; tag != ENTITY && t instanceof CData_type;) {
			CData_type d = (CData_type) t;
			if (d.schemaName != null) {
				named.add(d.name);
				schemaName = d.schemaName;
			}
			t = d.kind.equals(CData_type.DEFINED) ? d.underlying : null;
		}
		CSchema_definition schema = schemaName == null ? null : CSchema_definition.forName(schemaName);
		for (String n : new ArrayList<>(named)) {
			for (String s : schema.selectsHolding(n)) {
				if (!named.contains(s)) {
					named.add(s);
				}
			}
		}
		for (String n : named) {
			result.members.add(alloc(ExpressTypes.STRING_TYPE).set(context, schemaName + "." + n.toUpperCase()));
		}
		if (tag == ENTITY) {
			return result;
		}
		String simple = tag == INTEGER ? "INTEGER" : tag == REAL ? "REAL" : tag == STRING ? "STRING"
				: tag == BOOLEAN ? "BOOLEAN" : tag == LOGICAL ? "LOGICAL" : null;
		if (tag == AGGREGATE && type instanceof CData_type) {
			CData_type base = (CData_type) ((CData_type) type).base();
			simple = base.isAggregate() ? base.kind : null;
		}
		if (simple != null) {
			result.members.add(alloc(ExpressTypes.STRING_TYPE).set(context, simple));
		}
		return result;
	}

	/**
	 * USEDIN: the bag of the instances of the context's domain that refer to the instance through
	 * the role "SCHEMA.ENTITY.ATTRIBUTE", or through any attribute for the role "".
	 */
	public Value usedIn(Value instance, Value role) throws SdaiException {
		unset();
		if (instance.tag != ENTITY || role.tag != STRING) {
			return this;
		}
		create();
		if (!(instance.entity instanceof CEntity) || ((CEntity) instance.entity).model == null) {
			return this;
		}
		CEntity target = (CEntity) instance.entity;
		CEntity_definition roleEntity = null;
		CExplicit_attribute roleAttribute = null;
		if (!role.string.isEmpty()) {
			String[] r = role.string.toLowerCase().split("\\.");
			CSchema_definition schema = CSchema_definition.forName(r[0]);
			if (r.length != 3 || schema == null || !schema.hasEntity(r[1])) {
				return this;
			}
			roleEntity = schema.getEntity(r[1]);
			for (CExplicit_attribute a : roleEntity.explicitAttributes()) {
				if (a.name.equals(r[2])) {
					roleAttribute = a;
				}
			}
			if (roleAttribute == null) {
				return this;
			}
		}
		for (CEntity i : referrers(target, roleEntity, roleAttribute)) {
			members.add(of(i));
		}
		return this;
	}

	/**
	 * The instances of the target's context domain that refer to it: through the attribute of the
	 * entity (or a subtype) when one is given, else through any attribute.
	 */
	private static List<CEntity> referrers(CEntity target, CEntity_definition roleEntity, CExplicit_attribute roleAttribute) throws SdaiException {
		List<CEntity> result = new ArrayList<>();
		if (target.model == null) {
			return result;
		}
		ASdaiModel domain = target.model.getRepository().getSession().getSdaiContext().domain;
		for (SdaiModel m : domain.models) {
			for (CEntity i : m.instances) {
				ComplexEntityValue all = i.readAll();
				boolean refers = false;
				if (roleEntity == null) {
					for (EntityValue ev : all.entityValues) {
						for (Value v : ev.values) {
							refers |= v.refersTo(target);
						}
					}
				} else {
					refers = ((CEntity_definition) i.getInstanceType()).isSubtypeOf(roleEntity) && i.slot(all, roleAttribute).refersTo(target);
				}
				if (refers) {
					result.add(i);
				}
			}
		}
		return result;
	}

	/** An inverse attribute: the instance, or the set or bag of instances, that refer to this one. */
	private Value inverse(CInverse_attribute attribute) throws SdaiException {
		Value result = alloc(attribute.single ? ExpressTypes.GENERIC_TYPE : ExpressTypes.SET_GENERIC_TYPE);
		CSchema_definition schema = CSchema_definition.forName(entityDefinition().schemaName);
		if (!(entity instanceof CEntity) || !schema.hasEntity(attribute.invertedEntity)) {
			return attribute.single ? result : result.create();
		}
		CEntity_definition inverted = schema.getEntity(attribute.invertedEntity);
		CExplicit_attribute via = null;
		for (CExplicit_attribute a : inverted.explicitAttributes()) {
			if (a.name.equals(attribute.invertedAttribute)) {
				via = a;
			}
		}
		List<CEntity> found = referrers((CEntity) entity, inverted, via);
		if (attribute.single) {
			return found.isEmpty() ? result : result.set(null, (EEntity) found.get(0));
		}
		result.create();
		for (CEntity i : found) {
			result.members.add(of(i));
		}
		return result;
	}

	/** SIZEOF: the member count; ? for ?. */
	public Value sizeOf(Value aggregate) {
		return aggregate.tag == AGGREGATE ? setInteger(aggregate.members.size()) : unset();
	}

	public Value sizeOfExt(SdaiContext context, Value aggregate) {
		return sizeOf(aggregate);
	}

	/** SIZEOF that counts ? as 0. */
	public Value sizeOfExt0(SdaiContext context, Value aggregate) {
		return aggregate.tag == AGGREGATE ? setInteger(aggregate.members.size()) : setInteger(0);
	}

	// ---------------------------------------------------------------- comparisons

	private static int code(Value v) {
		return v.tag == LOGICAL || v.tag == BOOLEAN ? v.logical : UNKNOWN;
	}

	/** Value equality, three-valued. */
	private static int equality(Value a, Value b, int depth) throws SdaiException {
		if (a.tag == INDETERMINATE || b.tag == INDETERMINATE) {
			return UNKNOWN;
		}
		boolean numbers = (a.tag == INTEGER || a.tag == REAL) && (b.tag == INTEGER || b.tag == REAL);
		if (numbers) {
			return a.real() == b.real() ? TRUE : FALSE;
		}
		if (a.tag != b.tag && !((a.tag == LOGICAL || a.tag == BOOLEAN) && (b.tag == LOGICAL || b.tag == BOOLEAN))) {
			return FALSE;
		}
		switch (a.tag) {
		case STRING:
			return a.string.equals(b.string) ? TRUE : FALSE;
		case LOGICAL:
		case BOOLEAN:
			return a.logical == b.logical ? TRUE : FALSE;
		case ENUMERATION:
			if (a.string != null && b.string != null) {
				return a.string.equals(b.string) ? TRUE : FALSE;
			}
			return a.integer == b.integer ? TRUE : FALSE;
		case ENTITY:
			return entityEquality(a, b, depth);
		case AGGREGATE:
			return aggregateEquality(a, b, depth);
		default:
			return FALSE;
		}
	}

	private static int entityEquality(Value a, Value b, int depth) throws SdaiException {
		if (a.entity == b.entity) {
			return TRUE;
		}
		List<CEntity_definition> pa = a.partials();
		if (!pa.equals(b.partials()) || depth > 32) {
			return FALSE;
		}
		int result = TRUE;
		for (CEntity_definition p : pa) {
			for (CExplicit_attribute attribute : p.ownExplicit) {
				int e = equality(a.explicit(attribute, null), b.explicit(attribute, null), depth + 1);
				if (e == FALSE) {
					return FALSE;
				}
				result = e == UNKNOWN ? UNKNOWN : result;
			}
		}
		return result;
	}

	private static int aggregateEquality(Value a, Value b, int depth) throws SdaiException {
		if (a.members.size() != b.members.size()) {
			return FALSE;
		}
		String kind = a.type instanceof CData_type ? ((CData_type) ((CData_type) a.type).base()).kind : "";
		boolean ordered = !kind.equals("SET") && !kind.equals("BAG");
		int result = TRUE;
		List<Value> rest = new ArrayList<>(b.members);
		for (int i = 0; i < a.members.size(); i++) {
			Value m = a.members.get(i);
			if (ordered) {
				int e = equality(m, b.members.get(i), depth + 1);
				if (e == FALSE) {
					return FALSE;
				}
				result = e == UNKNOWN ? UNKNOWN : result;
				continue;
			}
			int found = FALSE;
			for (int j = 0; j < rest.size() && found != TRUE; j++) {
				int e = equality(m, rest.get(j), depth + 1);
				if (e == TRUE) {
					rest.remove(j);
				}
				found = e == TRUE ? TRUE : e == UNKNOWN ? UNKNOWN : found;
			}
			if (found == FALSE) {
				return FALSE;
			}
			result = found == UNKNOWN ? UNKNOWN : result;
		}
		return result;
	}

	/** Ordering of numbers, strings and enumerations: negative, 0, positive; null when unknown. */
	private static Integer order(Value a, Value b) {
		if ((a.tag == INTEGER || a.tag == REAL) && (b.tag == INTEGER || b.tag == REAL)) {
			return Double.compare(a.real(), b.real());
		}
		if (a.tag == STRING && b.tag == STRING) {
			return a.string.compareTo(b.string);
		}
		if (a.tag == ENUMERATION && b.tag == ENUMERATION) {
			return Long.compare(a.integer, b.integer);
		}
		if ((a.tag == LOGICAL || a.tag == BOOLEAN) && (b.tag == LOGICAL || b.tag == BOOLEAN)) {
			// FALSE < UNKNOWN < TRUE
			int[] rank = {0, 0, 2, 1};
			return Integer.compare(rank[a.logical], rank[b.logical]);
		}
		return null;
	}

	public Value equal(SdaiContext context, Value a, Value b) throws SdaiException {
		return setLogicalCode(equality(a, b, 0));
	}

	public Value nequal(SdaiContext context, Value a, Value b) throws SdaiException {
		return setLogicalCode(not(equality(a, b, 0)));
	}

	/** Instance equality (:=:): the same instance, or equal values that are no instances. */
	public Value instanceEqual(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.tag == ENTITY && b.tag == ENTITY && a.entity instanceof CEntity && b.entity instanceof CEntity) {
			return setLogicalCode(a.entity == b.entity ? TRUE : FALSE);
		}
		return equal(context, a, b);
	}

	public Value instanceNotEqual(SdaiContext context, Value a, Value b) throws SdaiException {
		return setLogicalCode(not(instanceEqual(context, a, b).logical));
	}

	private Value compare(Value a, Value b, int sign, boolean orEqual) {
		Integer o = order(a, b);
		if (o == null) {
			return setLogicalCode(UNKNOWN);
		}
		boolean holds = Integer.signum(o) == sign || (orEqual && o == 0);
		return setLogicalCode(holds ? TRUE : FALSE);
	}

	public Value greater(SdaiContext context, Value a, Value b) {
		return compare(a, b, 1, false);
	}

	public Value gequal(SdaiContext context, Value a, Value b) {
		return compare(a, b, 1, true);
	}

	public Value less(SdaiContext context, Value a, Value b) {
		return compare(a, b, -1, false);
	}

	public Value lequal(SdaiContext context, Value a, Value b) {
		return compare(a, b, -1, true);
	}

	/**
	 * IN: TRUE when a member is instance-equal to the element (the same instance, or an equal value),
	 * UNKNOWN when none is but one may be.
	 */
	public Value IN(SdaiContext context, Value element, Value aggregate) throws SdaiException {
		if (element.tag == INDETERMINATE || aggregate.tag != AGGREGATE) {
			return setLogicalCode(UNKNOWN);
		}
		int result = FALSE;
		for (Value m : aggregate.members) {
			boolean instances = element.entity instanceof CEntity && m.entity instanceof CEntity;
			int e = instances ? (element.entity == m.entity ? TRUE : FALSE) : equality(element, m, 0);
			if (e == TRUE) {
				return setLogicalCode(TRUE);
			}
			result = e == UNKNOWN ? UNKNOWN : result;
		}
		return setLogicalCode(result);
	}

	// ---------------------------------------------------------------- logical operators

	private static int not(int code) {
		return code == TRUE ? FALSE : code == FALSE ? TRUE : UNKNOWN;
	}

	public Value NOT(Value a) {
		return setLogicalCode(not(code(a)));
	}

	public Value AND(SdaiContext context, Value a, Value b) {
		int x = code(a), y = code(b);
		return setLogicalCode(x == FALSE || y == FALSE ? FALSE : x == TRUE && y == TRUE ? TRUE : UNKNOWN);
	}

	public Value OR(SdaiContext context, Value a, Value b) {
		int x = code(a), y = code(b);
		return setLogicalCode(x == TRUE || y == TRUE ? TRUE : x == FALSE && y == FALSE ? FALSE : UNKNOWN);
	}

	public Value XOR(SdaiContext context, Value a, Value b) {
		int x = code(a), y = code(b);
		return setLogicalCode(x == UNKNOWN || y == UNKNOWN ? UNKNOWN : x != y ? TRUE : FALSE);
	}

	// ---------------------------------------------------------------- arithmetic and aggregates

	/** + : the sum of numbers, the joined strings, the union of aggregates or one with an element. */
	public Value addOrUnionOrConcatenate(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.tag == INDETERMINATE || b.tag == INDETERMINATE) {
			return unset();
		}
		if (a.tag == INTEGER && b.tag == INTEGER) {
			return setInteger(a.integer + b.integer);
		}
		if ((a.tag == INTEGER || a.tag == REAL) && (b.tag == INTEGER || b.tag == REAL)) {
			return setReal(a.real() + b.real());
		}
		if (a.tag == STRING && b.tag == STRING) {
			return set(context, a.string + b.string);
		}
		if (a.tag == AGGREGATE) {
			Value result = a.copy();
			boolean isSet = isSetType(a.type);
			for (Value m : b.tag == AGGREGATE ? b.members : List.of(b)) {
				if (!isSet || !contains(result.members, m)) {
					result.members.add(m.copy());
				}
			}
			result.source = null;
			return set(context, result);
		}
		if (b.tag == AGGREGATE) {
			Value result = b.copy();
			if (!isSetType(b.type) || !contains(result.members, a)) {
				result.members.add(0, a.copy());
			}
			result.source = null;
			return set(context, result);
		}
		return unset();
	}

	/** * : the product of numbers, the intersection of aggregates. */
	public Value mulOrIntersect(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.tag == INDETERMINATE || b.tag == INDETERMINATE) {
			return unset();
		}
		if (a.tag == INTEGER && b.tag == INTEGER) {
			return setInteger(a.integer * b.integer);
		}
		if (a.tag == AGGREGATE && b.tag == AGGREGATE) {
			Value result = a.copy();
			result.members.removeIf(m -> !contains(b.members, m));
			result.source = null;
			return set(context, result);
		}
		return setReal(a.real() * b.real());
	}

	/** - : the difference of numbers, an aggregate without the members of another or an element. */
	public Value substractOrDifference(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.tag == INDETERMINATE || b.tag == INDETERMINATE) {
			return unset();
		}
		if (a.tag == INTEGER && b.tag == INTEGER) {
			return setInteger(a.integer - b.integer);
		}
		if (a.tag == AGGREGATE) {
			Value result = a.copy();
			for (Value m : b.tag == AGGREGATE ? b.members : List.of(b)) {
				for (int i = 0; i < result.members.size(); i++) {
					if (equalsSafe(result.members.get(i), m)) {
						result.members.remove(i);
						break;
					}
				}
			}
			result.source = null;
			return set(context, result);
		}
		return setReal(a.real() - b.real());
	}

	/** / : the quotient, real; ? for ? or a zero divisor. */
	public Value divide(SdaiContext context, Value a, Value b) {
		if (a.tag != INTEGER && a.tag != REAL || b.tag != INTEGER && b.tag != REAL || b.real() == 0) {
			return unset();
		}
		return setReal(a.real() / b.real());
	}

	/** Unary minus. */
	public Value negation(Value a) {
		return a.tag == INTEGER ? setInteger(-a.integer) : a.tag == REAL ? setReal(-a.real) : unset();
	}

	/** SQRT; ? for ? or a negative number. */
	public Value sqrt(Value a) {
		return a.tag == INTEGER || a.tag == REAL ? setReal(Math.sqrt(a.real())) : unset();
	}

	/** COS of an angle in radians. */
	public Value cos(Value a) {
		return a.tag == INTEGER || a.tag == REAL ? setReal(Math.cos(a.real())) : unset();
	}

	/** Adds step to this number (a loop variable's increment). */
	public Value inc(Value step) {
		return tag == INTEGER && step.tag == INTEGER ? setInteger(integer + step.integer) : setReal(real() + step.real());
	}

	/** HIINDEX: the index of the last member of an aggregate; ? for ?. */
	public Value hiIndex(Value aggregate) {
		return aggregate.tag == AGGREGATE ? setInteger(aggregate.lower + aggregate.members.size() - 1) : unset();
	}

	/** EXISTS: whether the value is not ?. */
	public Value exists(Value v) {
		return setLogicalCode(v.tag == INDETERMINATE ? FALSE : TRUE);
	}

	/** NVL: the value, or the substitute when it is ?. */
	public Value NVL(SdaiContext context, Value v, Value substitute) {
		return set(context, v.tag == INDETERMINATE ? substitute : v);
	}

	/** A set of the members of the bag, each once. */
	public Value bagToSet(SdaiContext context, Value bag) {
		if (bag.tag != AGGREGATE) {
			// bag_to_set(?) is [] (its loop does not run)
			return create();
		}
		create();
		for (Value m : bag.members) {
			if (!contains(members, m)) {
				members.add(m.copy());
			}
		}
		return this;
	}

	/**
	 * This aggregate of instances as the aggregate class of the owner's package for its element
	 * type (A<Element>), or a plain one.
	 */
	public CAggregate getInstanceAggregate(CEntity owner) throws SdaiException {
		if (tag != AGGREGATE) {
			return null;
		}
		CData_type t = type instanceof CData_type ? (CData_type) ((CData_type) type).base() : null;
		if (source == null && t != null && t.element != null) {
			String element = t.element.getName();
			String name = owner.getClass().getPackageName() + ".A" + Character.toUpperCase(element.charAt(0)) + element.substring(1);
			try {
				source = (CAggregate) Class.forName(name).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				source = null;
			}
		}
		return toAggregate();
	}

	/** This aggregate of numbers as an A_double. */
	public A_double getDoubleAggregate(CEntity owner) throws SdaiException {
		if (tag != AGGREGATE) {
			return null;
		}
		A_double result = new A_double();
		for (Value m : members) {
			result.members.add(m.tag == INDETERMINATE ? null : m.real());
		}
		return result;
	}

	private static boolean isSetType(EData_type t) {
		return t instanceof CData_type && "SET".equals(((CData_type) ((CData_type) t).base()).kind);
	}

	private static boolean equalsSafe(Value a, Value b) {
		try {
			return (a.tag == ENTITY && b.tag == ENTITY) ? a.entity == b.entity : equality(a, b, 0) == TRUE;
		} catch (SdaiException e) {
			return false;
		}
	}

	private static boolean contains(List<Value> members, Value v) {
		for (Value m : members) {
			if (equalsSafe(m, v)) {
				return true;
			}
		}
		return false;
	}

	/** This aggregate, and each aggregate member, indexed from 0 (make_array_of_array with lower bounds 0). */
	public Value fromZero() {
		Value v = copy();
		if (v.tag == AGGREGATE) {
			v.lower = 0;
			for (int i = 0; i < v.members.size(); i++) {
				v.members.set(i, v.members.get(i).fromZero());
			}
		}
		return v;
	}

	/**
	 * LIKE: whether the string matches the pattern (@ a letter, ^ an upper-case letter, ! a
	 * lower-case letter, # a digit, ? any character, * and & any characters, $ a run of characters
	 * up to a space or the end, \ takes the next character as itself); UNKNOWN when either is ?.
	 */
	public Value like(SdaiContext context, Value a, Value pattern) {
		if (a.tag == INDETERMINATE || pattern.tag == INDETERMINATE) {
			return setLogicalCode(UNKNOWN);
		}
		if (a.tag != STRING || pattern.tag != STRING) {
			return setLogicalCode(FALSE);
		}
		StringBuilder regex = new StringBuilder();
		String p = pattern.string;
		for (int i = 0; i < p.length(); i++) {
			char c = p.charAt(i);
			switch (c) {
			case '@': regex.append("\\p{Alpha}"); break;
			case '^': regex.append("\\p{Upper}"); break;
			case '!': regex.append("\\p{Lower}"); break;
			case '#': regex.append("\\p{Digit}"); break;
			case '?': regex.append("(?s:.)"); break;
			case '*': case '&': regex.append("(?s:.*)"); break;
			case '$': regex.append("[^ ]*"); break;
			case '\\':
				if (i + 1 < p.length()) {
					c = p.charAt(++i);
				}
				regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
				break;
			default: regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
			}
		}
		return setLogicalCode(a.string.matches(regex.toString()) ? TRUE : FALSE);
	}

	/** SIN of an angle in radians; ? for ?. */
	public Value sin(Value a) {
		return a.tag == INTEGER || a.tag == REAL ? setReal(Math.sin(a.real())) : unset();
	}

	/** ABS: the absolute value, integer or real; ? for ?. */
	public Value abs(Value a) {
		return a.tag == INTEGER ? setInteger(Math.abs(a.integer)) : a.tag == REAL ? setReal(Math.abs(a.real)) : unset();
	}

	/** ATAN(V1, V2): the angle in [-PI/2, PI/2] whose tangent is V1/V2 (+-PI/2 for V2 = 0); ? for ? or both 0. */
	public Value atan(SdaiContext context, Value a, Value b) {
		if (a.tag != INTEGER && a.tag != REAL || b.tag != INTEGER && b.tag != REAL || a.real() == 0 && b.real() == 0) {
			return unset();
		}
		return setReal(b.real() == 0 ? Math.copySign(Math.PI / 2, a.real()) : Math.atan(a.real() / b.real()));
	}

	/** Whether one of the partials redeclares the explicit attribute as derived (SELF\x.a : ... := ...). */
	private static boolean derivedIn(List<CEntity_definition> partials, CExplicit_attribute attribute) {
		for (CEntity_definition p : partials) {
			if (p != attribute.parent && p.isSubtypeOf(attribute.parent)) {
				for (CDerived_attribute d : p.ownDerived) {
					if (d.name.equals(attribute.name)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
