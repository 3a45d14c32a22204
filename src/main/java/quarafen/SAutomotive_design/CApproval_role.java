/*
 * Entity class that stores one explicit string attribute, role, and computes a derived description
 * through FGet_description_value instead of storing it. The definition and attribute descriptors
 * are created once, when the class loads, from the schema object SAutomotive_design.ss. setAll and
 * getAll copy role between the field and slot 0 of the first entity value in a ComplexEntityValue.
 * rApproval_roleWr1 checks a WHERE rule by building Value objects that mirror the rule's
 * expression tree.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApproval_role extends CEntity implements EApproval_role
{
	/**
	 * Built from the class and the schema object; getInstanceType, getDescription and the WHERE
	 * rule all wrap this instance with this same definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CApproval_role.class, SAutomotive_design.ss);
	/**
	 * Index 0 must match the slot that setAll reads and getAll writes, or the role would be stored
	 * under the wrong attribute.
	 */
	protected static final CExplicit_attribute roleAttribute = initExplicitAttribute(definition, 0);
	protected String role;
	protected static final CDerived_attribute descriptionAttribute = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Left empty because the only stored value is a String, so there is no entity reference to
	 * redirect.
	 */
	protected void changeReferences(InverseEntity oldRef, InverseEntity newRef) throws SdaiException {
	}

	/** @return whether role is set */
	public boolean testRole(EApproval_role type) throws SdaiException {
		return test_string(role);
	}

	/** @return role */
	public String getRole(EApproval_role type) throws SdaiException {
		return get_string(role);
	}

	/** set role */
	public void setRole(EApproval_role type, String value) throws SdaiException {
		role = set_string(value);
	}

	/** unset role */
	public void unsetRole(EApproval_role type) throws SdaiException {
		role = unset_string();
	}

	public static EAttribute attributeRole(EApproval_role type) throws SdaiException {
		return roleAttribute;
	}

	/** description is derived; testing it is not supported */
	public boolean testDescription(EApproval_role type) throws SdaiException {
		// Always throws, so callers must read the value through getDescription rather than testing
		// it first.
		throw new SdaiException(500);
	}

	/** @return description */
	public Value getDescription(EApproval_role type, SdaiContext context) throws SdaiException {
		// Wraps this instance in a Value typed by definition and passes it to
		// FGet_description_value, so the description is recomputed on every call.
		return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
	}

	/** @return description */
	public String getDescription(EApproval_role type) throws SdaiException {
		// Finds the context through the owning model, repository and session, so the instance must
		// belong to a model; the null type argument only selects the overload that takes a
		// context.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		return getDescription(null, context).getString();
	}

	public static EAttribute attributeDescription(EApproval_role type) throws SdaiException {
		return descriptionAttribute;
	}

	protected void setAll(ComplexEntityValue sv) throws SdaiException {
		// A null source clears role; otherwise slot 0 of the first entity value supplies it.
		if (sv == null) {
			role = null;
		} else {
			role = sv.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue sv) throws SdaiException {
		sv.entityValues[0].setString(0, role);
	}

	/**
	 * Counts the description_attribute instances that reference this instance through
	 * described_item and compares that count with 1, returning the logical result. For example,
	 * two referencing instances give a size of 2, and 2 <= 1 is false, while zero or one
	 * referencing instance passes.
	 */
	public int rApproval_roleWr1(SdaiContext context) throws SdaiException {
// WHERE rule: SIZEOF(USEDIN(SELF, 'AUTOMOTIVE_DESIGN.DESCRIPTION_ATTRIBUTE.DESCRIBED_ITEM')) <= 1
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
		            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
		                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,
		                    Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
		                            Value.alloc(definition).set(context, this),
		                            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DESCRIPTION_ATTRIBUTE.DESCRIBED_ITEM",
		                                    "AUTOMOTIVE_DESIGN"))),
		                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}
}
