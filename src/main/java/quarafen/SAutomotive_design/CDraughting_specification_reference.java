/*
 * Binds the draughting specification reference entity to its dictionary definition and stores one
 * attribute of its own, an aggregate of specified items, next to the two values inherited from the
 * document reference supertype. The static block resolves the class and registers the definition
 * and explicit attribute 2 once, at class load. The accessors then create, test, read or unset the
 * aggregate, while setAll and getAll copy all three values to and from a ComplexEntityValue. The
 * role attribute is not stored: it is computed on demand by running FGet_role on this instance.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity CDraughting_specification_reference definition.
 *
 */
public class CDraughting_specification_reference extends CDocument_reference implements EDraughting_specification_reference {


	/**
	 * Dictionary definition shared by every instance; getInstanceType returns it, and the usedin
	 * searches and rule evaluation pass it to the runtime.
	 */
	public static final CEntity_definition definition;
    protected static final CExplicit_attribute a2$;
    /**
     * Stays null until createSpecified_items or setAll assigns it, and getSpecified_items throws
     * while it is null.
     */
    protected ASpecified_item a2;

	/**
	 * Class objects cached after their first Class.forName lookup, so later uses skip the
	 * reflective search.
	 */
	static Class ownClass;
    static Class specifiedItemClass;

	static {
		Class cls = ownClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CDraughting_specification_reference");
			} catch (ClassNotFoundException exc) {
				// A static initializer cannot throw the checked ClassNotFoundException, so the
				// failure is rethrown as an error.
				throw new NoClassDefFoundError(exc.getMessage());
			}
			ownClass = cls;
		}
		definition = initEntityDefinition(cls,SAutomotive_design.ss);
		// Must follow the definition assignment, because the attribute is looked up by index 2
		// within that definition.
		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}

    public EEntity_definition getInstanceType() {
		return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// After the supertype has rewritten its own references, the same rewrite is applied to the
		// specified items aggregate.
		changeReferencesAggregate(a2, from, to);
    }

    public static int usedinAssigned_document(EDocument_reference type, EDocument owner, ASdaiModel domain, AEntity result) throws SdaiException {
		// Delegates to the owner's makeUsedin with this definition and the inherited attribute
		// handle, so the search starts from the referenced document.
		return ((CEntity)owner).makeUsedin(definition, a0$, domain, result);
    }

    public boolean testRole(EDocument_reference type) throws SdaiException {
        // The role is derived rather than stored, so there is no set state to test and the call
        // always throws.
        throw new SdaiException(500);
	}

    public Value getRole(EDocument_reference type, SdaiContext context) throws SdaiException {
        // Wraps this instance as a Value of the entity's type and evaluates FGet_role on it within
        // the given context.
        Value result = new FGet_role().run(context, Value.alloc(definition).set(context, this));
		return result;
    }

    public EObject_role getRole(EDocument_reference type) throws SdaiException {
		// Reaches the session context through the instance's own model and repository, so the
		// instance must belong to a model before this is called.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		return (EObject_role)getRole(null, context).getInstance();
    }

	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException {
		return d0$;
    }

    public static int usedinSpecified_items(EDraughting_specification_reference type, EDrawing_revision owner, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)owner).makeUsedin(definition, a2$, domain, result);
    }

    public boolean testSpecified_items(EDraughting_specification_reference type) throws SdaiException {
		return test_aggregate(a2);
    }

    public ASpecified_item getSpecified_items(EDraughting_specification_reference type) throws SdaiException {
		// Reading before creation or after unsetting throws instead of returning null.
		if (a2 == null) {
			throw new SdaiException(430);
		}
		return a2;
    }

    public ASpecified_item createSpecified_items(EDraughting_specification_reference type) throws SdaiException {
		Class cls = specifiedItemClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.ASpecified_item");
			} catch (ClassNotFoundException exc) {
				throw new NoClassDefFoundError(exc.getMessage());
			}
			specifiedItemClass = cls;
		}
        // The aggregate built for attribute a2$ replaces the field, so later getSpecified_items
        // calls return it.
        a2 = (ASpecified_item)create_aggregate_class(a2, a2$, cls, 0);
		return a2;
    }

    public void unsetSpecified_items(EDraughting_specification_reference type) throws SdaiException {
		// Releases the aggregate through the runtime, then nulls the field, which puts the
		// attribute back into the state that getSpecified_items rejects.
		unset_aggregate(a2);
        a2 = null;
    }

	public static EAttribute attributeSpecified_items(EDraughting_specification_reference type) throws SdaiException {
		return a2$;
    }

	protected void setAll(ComplexEntityValue initValues) throws SdaiException {
		// A null value resets every field: the inherited instance reference goes through
		// unset_instance, and the aggregate is emptied with unsetAll before it is dropped.
		if (initValues == null) {
			a0 = unset_instance(a0);
			a1 = null;
			if (a2 instanceof CAggregate) {
				((CAggregate)a2).unsetAll();
			}
			a2 = null;
		} else {
			// The inherited values come from partition zero, positions zero and one, and the
			// aggregate from position zero of partition one, the same layout getAll writes.
			a0 = initValues.entityValues[0].getInstance(0, this, a0$);
			a1 = initValues.entityValues[0].getString(1);
			a2 = (ASpecified_item)initValues.entityValues[1].getInstanceAggregate(0, a2$, this);
		}
	}

    protected void getAll(ComplexEntityValue values) throws SdaiException {
        // Writes the same partition and position layout that setAll reads, so the two stay
        // symmetric.
        values.entityValues[0].setInstance(0, a0);
        values.entityValues[0].setString(1, a1);
		values.entityValues[1].setInstanceAggregate(0, a2);
    }

    public int rDraughting_specification_referenceWr1(SdaiContext rDraughting_specification_referenceWr1Context) throws SdaiException {
        // Starting from this instance, follows the assigned document, then that document's kind,
        // then the product data type of that kind.
        Value upper_var = Value.alloc(definition).set(rDraughting_specification_referenceWr1Context, this)
                .getAttribute(CDocument_reference.attributeAssigned_document(null), rDraughting_specification_referenceWr1Context)
                .getAttribute(CDocument.attributeKind(null), rDraughting_specification_referenceWr1Context)
                .getAttribute(CDocument_type.attributeProduct_data_type(null), rDraughting_specification_referenceWr1Context);
        Value rhs_var = Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_specification_referenceWr1Context, "draughting specification");
        // The rule holds when that product data type equals the string "draughting specification";
        // the int returned is the logical result of that comparison.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDraughting_specification_referenceWr1Context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_specification_referenceWr1Context, upper_var, rhs_var)).getLogical();
    }

}
