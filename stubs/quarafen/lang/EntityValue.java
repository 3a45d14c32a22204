/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EAttribute;

/**
 * The own explicit attributes of one partial entity: values[j] is the j-th, indeterminate while
 * not set. The typed getters give the form an entity class keeps in its fields.
 */
public class EntityValue {
	public final CEntity_definition definition;
	public final Value[] values;
	private int selectNumber;

	EntityValue(CEntity_definition definition) {
		this.definition = definition;
		values = new Value[definition.ownExplicit.size()];
		for (int j = 0; j < values.length; j++) {
			values[j] = Value.alloc();
		}
	}

	/** The value as the j-th attribute holds it: typed by the attribute's domain when it has one. */
	private Value typed(int j, Value v) {
		String domain = definition.ownExplicit.get(j).domain;
		if (domain != null && v.tag != Value.INDETERMINATE && v.tag != Value.ENTITY) {
			v.setDomain(CSchema_definition.forName(definition.schemaName).domainType(domain));
		}
		return v;
	}

	public String getString(int j) {
		return values[j].tag == Value.STRING ? values[j].string : null;
	}

	public void setString(int j, String value) {
		values[j] = typed(j, Value.of(value));
	}

	public double getDouble(int j) {
		Value v = values[j];
		return v.tag == Value.REAL || v.tag == Value.INTEGER ? v.real() : Double.NaN;
	}

	public void setDouble(int j, double value) {
		values[j] = typed(j, Value.of(value));
	}

	public int getInteger(int j) {
		return values[j].tag == Value.INTEGER ? (int) values[j].integer : Integer.MIN_VALUE;
	}

	public void setInteger(int j, int value) {
		values[j] = value == Integer.MIN_VALUE ? Value.alloc() : typed(j, Value.of(value));
	}

	/** A boolean or logical as its code: 1 FALSE, 2 TRUE, 3 UNKNOWN, 0 unset. */
	public int getLogical(int j) {
		Value v = values[j];
		return v.tag == Value.LOGICAL || v.tag == Value.BOOLEAN ? v.logical : 0;
	}

	public void setLogical(int j, int value) {
		values[j] = value == 0 ? Value.alloc() : Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(null, value);
	}

	public int getBoolean(int j) {
		return getLogical(j);
	}

	public void setBoolean(int j, int value) {
		values[j] = value == 0 ? Value.alloc() : Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(null, value);
	}

	/** An enumeration as its 1-based position, 0 when unset. */
	public int getEnumeration(int j, EAttribute attribute) {
		return values[j].tag == Value.ENUMERATION ? (int) values[j].integer : 0;
	}

	public void setEnumeration(int j, int value, EAttribute attribute) {
		values[j] = value == 0 ? Value.alloc() : typed(j, Value.enumeration(value));
	}

	public Object getInstance(int j, CEntity owner, EAttribute attribute) {
		return values[j].tag == Value.ENTITY && values[j].entity instanceof CEntity ? values[j].entity : null;
	}

	public void setInstance(int j, Object instance) {
		values[j] = Value.of(instance);
	}

	public CAggregate getInstanceAggregate(int j, EAttribute attribute, CEntity owner) throws SdaiException {
		return values[j].toAggregate();
	}

	public void setInstanceAggregate(int j, CAggregate aggregate) {
		values[j] = typed(j, Value.of(aggregate));
	}

	public CAggregate getMixedAggregate(int j, EAttribute attribute, CEntity owner) throws SdaiException {
		return getInstanceAggregate(j, attribute, owner);
	}

	public void setMixedAggregate(int j, CAggregate aggregate, EAttribute attribute) {
		setInstanceAggregate(j, aggregate);
	}

	/** A select's value as its field holds it; getSelectNumber then gives its select number. */
	public Object getMixed(int j, EAttribute attribute, CEntity owner) throws SdaiException {
		Value v = values[j];
		selectNumber = v.tag == Value.INDETERMINATE ? 0 : v.tag == Value.ENTITY ? 1 : v.selectNumber;
		return v.toObject();
	}

	public int getSelectNumber() {
		return selectNumber;
	}

	public void setMixed(int j, Object value, EAttribute attribute, int selectNumber) {
		Value v = value instanceof Integer ? Value.enumeration((Integer) value) : Value.of(value);
		v.selectNumber = selectNumber;
		values[j] = typed(j, v);
	}
}
