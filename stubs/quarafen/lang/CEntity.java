/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * The base of every entity class. A field holds an attribute: a String (null when unset), an
 * instance (null when unset), a double (NaN when unset), an int for a boolean, logical or
 * enumeration (0 when unset), an aggregate, or for a select an Object with its select number
 * (1 for an instance, from 2 the select's defined and enumeration types in order).
 */
public abstract class CEntity implements EEntity, InverseEntity {
	private static final Map<Class<?>, CEntity_definition> definitions = new HashMap<>();

	SdaiModel model;

	public abstract EEntity_definition getInstanceType();

	/** The definition of the entity whose name the class gives: CFoo_bar is foo_bar, CA$b the complex a and b. */
	public static CEntity_definition initEntityDefinition(Class<?> entityClass, CSchema_definition schema) {
		CEntity_definition d = schema.getEntity(entityClass.getSimpleName().substring(1).toLowerCase());
		synchronized (definitions) {
			definitions.put(entityClass, d);
		}
		return d;
	}

	/** The definition of an entity class, initialising the class when it has not run yet. */
	static CEntity_definition definitionOf(Class<?> entityClass) throws SdaiException {
		try {
			Class.forName(entityClass.getName(), true, entityClass.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new SdaiException(SdaiException.FN_NAVL, e.toString());
		}
		synchronized (definitions) {
			return definitions.get(entityClass);
		}
	}

	/** The class initialised for the entity, or null. */
	static Class<?> classOf(CEntity_definition definition) {
		synchronized (definitions) {
			for (Map.Entry<Class<?>, CEntity_definition> e : definitions.entrySet()) {
				if (e.getValue() == definition) {
					return e.getKey();
				}
			}
		}
		return null;
	}

	public static CExplicit_attribute initExplicitAttribute(CEntity_definition definition, int index) {
		return definition.explicitAttributes().get(index);
	}

	public static CDerived_attribute initDerivedAttribute(CEntity_definition definition, int index) {
		return definition.derivedAttributes().get(index);
	}

	public static CInverse_attribute initInverseAttribute(CEntity_definition definition, int index) {
		return definition.inverseAttributes().get(index);
	}

	/** An empty aggregate for an inverse attribute: of the package's class A<Entity> of its entity. */
	protected CAggregate get_inverse_aggregate(CInverse_attribute attribute) throws SdaiException {
		String entity = attribute.invertedEntity;
		String name = getClass().getPackageName() + ".A" + Character.toUpperCase(entity.charAt(0)) + entity.substring(1);
		try {
			return (CAggregate) Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return new AEntity();
		}
	}

	public SdaiModel findEntityInstanceSdaiModel() throws SdaiException {
		return model;
	}

	/** Swaps every reference to oldReference for newReference. */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException {
	}

	/** Reads every attribute from the partial values (null unsets them). */
	protected void setAll(ComplexEntityValue value) throws SdaiException {
	}

	/** Writes every attribute into the partial values. */
	protected void getAll(ComplexEntityValue value) throws SdaiException {
	}

	/** The explicit attributes of this instance, one partial value per partial entity. */
	ComplexEntityValue readAll() throws SdaiException {
		ComplexEntityValue value = new ComplexEntityValue((CEntity_definition) getInstanceType());
		getAll(value);
		return value;
	}

	/** The slot of an explicit attribute, or null when this instance has no such attribute. */
	Value slot(ComplexEntityValue all, EAttribute attribute) {
		if (!(attribute instanceof CExplicit_attribute)) {
			return null;
		}
		CExplicit_attribute a = (CExplicit_attribute) attribute;
		int partial = ((CEntity_definition) getInstanceType()).partialIndex(a.parent);
		return partial < 0 ? null : all.entityValues[partial].values[a.index];
	}

	/** The value of an explicit attribute of this instance, as a Value. */
	public Object get(EAttribute attribute) throws SdaiException {
		if (attribute instanceof CDerived_attribute) {
			// a derived attribute: computed by the class's getter, in the model's context
			return Value.alloc().set(null, (EEntity) this).getAttribute(attribute, model == null ? null : model.getRepository().getSession().getSdaiContext());
		}
		Value v = slot(readAll(), attribute);
		return v == null ? Value.alloc() : v;
	}

	/**
	 * Adds to result the instances of the models (all the context's when models is null) that are
	 * of the entity and whose attribute refers to this instance; returns how many there are.
	 */
	public int makeUsedin(CEntity_definition definition, EAttribute attribute, ASdaiModel models, AEntity result) throws SdaiException {
		if (models == null) {
			models = model.getRepository().getSession().getSdaiContext().domain;
		}
		int count = 0;
		for (SdaiModel m : models.models) {
			for (CEntity instance : m.instances) {
				if (((CEntity_definition) instance.getInstanceType()).isSubtypeOf(definition)) {
					Value v = instance.slot(instance.readAll(), attribute);
					if (v != null && v.refersTo(this)) {
						if (result != null) {
							result.members.add(instance);
						}
						count++;
					}
				}
			}
		}
		return count;
	}

	protected boolean test_string(String value) {
		return value != null;
	}

	protected String get_string(String value) throws SdaiException {
		if (value == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected String set_string(String value) {
		return value;
	}

	protected String unset_string() {
		return null;
	}

	protected boolean test_instance(Object value) {
		return value != null;
	}

	protected Object get_instance(Object value) throws SdaiException {
		if (value == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected Object set_instance(Object old, Object value) {
		return value;
	}

	protected Object unset_instance(Object old) {
		return null;
	}

	protected boolean test_double(double value) {
		return !Double.isNaN(value);
	}

	protected double get_double(double value) throws SdaiException {
		if (Double.isNaN(value)) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected double set_double(double value) {
		return value;
	}

	protected double unset_double() {
		return Double.NaN;
	}

	protected boolean test_boolean(int value) {
		return value != 0;
	}

	protected boolean get_boolean(int value) throws SdaiException {
		if (value == 0) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value == 2;
	}

	protected int set_boolean(boolean value) {
		return value ? 2 : 1;
	}

	protected int unset_boolean() {
		return 0;
	}

	protected boolean test_integer(int value) {
		return value != Integer.MIN_VALUE;
	}

	protected int get_integer(int value) throws SdaiException {
		if (value == Integer.MIN_VALUE) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected int set_integer(int value) {
		return value;
	}

	protected int unset_integer() {
		return Integer.MIN_VALUE;
	}

	/** A logical as its code: 1 FALSE, 2 TRUE, 3 UNKNOWN, 0 unset. */
	protected boolean test_logical(int value) {
		return value != 0;
	}

	protected int get_logical(int value) throws SdaiException {
		if (value == 0) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected int set_logical(int value) {
		return value;
	}

	protected int unset_logical() {
		return 0;
	}

	protected boolean test_enumeration(int value) {
		return value != 0;
	}

	protected int get_enumeration(int value) throws SdaiException {
		if (value == 0) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected int set_enumeration(int value, EAttribute attribute) throws SdaiException {
		if (value < 1) {
			throw new SdaiException(SdaiException.VA_NSET, attribute + " takes no value " + value);
		}
		return value;
	}

	protected int unset_enumeration() {
		return 0;
	}

	/** The select number when the select is set, else 0; an instance is select 1, which its setter does not record. */
	protected int test_select(Object value, int selectNumber) {
		return value == null ? 0 : value instanceof CEntity ? 1 : selectNumber;
	}

	protected Object unset_select(Object value) {
		return null;
	}

	private static void checkSelect(Object value, int selectNumber, int expected) throws SdaiException {
		if (value == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		if ((value instanceof CEntity ? 1 : selectNumber) != expected) {
			throw new SdaiException(SdaiException.VA_NSET, "the select holds another type");
		}
	}

	protected Object set_double_select(double value) {
		return value;
	}

	protected double get_double_select(Object value, int selectNumber, int expected) throws SdaiException {
		checkSelect(value, selectNumber, expected);
		return (Double) value;
	}

	protected String get_string_select(Object value, int selectNumber, int expected) throws SdaiException {
		checkSelect(value, selectNumber, expected);
		return (String) value;
	}

	protected Object set_enumeration_select(int value, EAttribute attribute) throws SdaiException {
		return set_enumeration(value, attribute);
	}

	protected int get_enumeration_select(Object value, int selectNumber, int expected) throws SdaiException {
		checkSelect(value, selectNumber, expected);
		return (Integer) value;
	}

	protected EEntity get_instance_select(Object value) throws SdaiException {
		if (!(value instanceof CEntity)) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return (EEntity) value;
	}

	protected CAggregate get_aggregate_select(Object value, int selectNumber, int expected) throws SdaiException {
		checkSelect(value, selectNumber, expected);
		return (CAggregate) value;
	}

	protected A_double create_aggregate_double(A_double old, EAttribute attribute, int selectNumber) throws SdaiException {
		unset_aggregate(old);
		return new A_double();
	}

	protected boolean test_aggregate(CAggregate value) {
		return value != null;
	}

	protected CAggregate get_aggregate(CAggregate value) throws SdaiException {
		if (value == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected void unset_aggregate(CAggregate value) throws SdaiException {
		if (value != null) {
			value.unsetAll();
		}
	}

	/** A new empty aggregate of the class for the attribute, in place of the old one. */
	protected CAggregate create_aggregate_class(CAggregate old, EAttribute attribute, Class<?> aggregateClass, int kind) throws SdaiException {
		unset_aggregate(old);
		try {
			return (CAggregate) aggregateClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.FN_NAVL, e.toString());
		}
	}

	/** Swaps oldReference for newReference among the members, nested aggregates included. */
	protected void changeReferencesAggregate(CAggregate aggregate, InverseEntity oldReference, InverseEntity newReference) throws SdaiException {
		if (aggregate == null) {
			return;
		}
		List<Object> members = aggregate.members;
		for (int i = 0; i < members.size(); i++) {
			if (members.get(i) == oldReference) {
				members.set(i, newReference);
			} else if (members.get(i) instanceof CAggregate) {
				changeReferencesAggregate((CAggregate) members.get(i), oldReference, newReference);
			}
		}
	}
}
