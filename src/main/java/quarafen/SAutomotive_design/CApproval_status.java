/*
 * Entity class holding a single explicit string attribute, name, behind test, get, set and unset
 * accessors. setAll loads name from slot 0 of the first entity value in a ComplexEntityValue, or
 * clears it when given null, and getAll writes it back to the same slot.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CApproval_status extends CEntity implements EApproval_status {
	public static final CEntity_definition definition = initEntityDefinition(CApproval_status.class, SAutomotive_design.ss);
	/**
	 * Index 0 is the slot that setAll and getAll use, so keep the three in step if attributes are
	 * added.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Nothing to redirect, because the only stored value is a String.
	 */
	protected void changeReferences(InverseEntity oldRef, InverseEntity newRef) throws SdaiException {
	}

	/** @return whether name is set */
	public boolean testName(EApproval_status type) throws SdaiException {
		return test_string(name);
	}

	/** @return name */
	public String getName(EApproval_status type) throws SdaiException {
		return get_string(name);
	}

	/** set name */
	public void setName(EApproval_status type, String value) throws SdaiException {
		name = set_string(value);
	}

	/** unset name */
	public void unsetName(EApproval_status type) throws SdaiException {
		name = unset_string();
	}

	public static EAttribute attributeName(EApproval_status type) throws SdaiException {
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue sv) throws SdaiException {
		if (sv == null) {
			name = null;
		} else {
			name = sv.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue sv) throws SdaiException {
		sv.entityValues[0].setString(0, name);
	}
}
