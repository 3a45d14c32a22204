/*
 * Holds the string description of a descriptive representation item alongside the inherited name,
 * and exposes it through test, get, set and unset accessors that route through the base entity's
 * string helpers. setAll and getAll move both values between the fields and a complex entity
 * value, reading description from part 0 and name from part 1, each at position 0.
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

public class CDescriptive_representation_item extends quarafen.SAutomotive_design.CRepresentation_item implements EDescriptive_representation_item {
	public static final CEntity_definition definition = initEntityDefinition(CDescriptive_representation_item.class,SAutomotive_design.ss);
	protected static final CExplicit_attribute descriptionAttribute = CEntity.initExplicitAttribute(definition, 1);
	protected String description;
	
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only delegates, since the description is a string and holds no entity reference to redirect.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from,to);
	}

	public boolean testDescription(EDescriptive_representation_item type) throws SdaiException {
		return test_string(description);
	}

	public String getDescription(EDescriptive_representation_item type) throws SdaiException {
		return get_string(description);
	}

	public void setDescription(EDescriptive_representation_item type, String value)
		throws SdaiException {
		description = set_string(value);
	}

	public void unsetDescription(EDescriptive_representation_item type) throws SdaiException {
		description = unset_string();
	}

	public static EAttribute attributeDescription(EDescriptive_representation_item type)
		throws SdaiException {
		return descriptionAttribute;
	}

	protected void setAll(ComplexEntityValue complexValue) throws SdaiException {
		// A null complex value clears both fields instead of reading from it.
		if(complexValue == null){			
			description = null;
			name = null;
		} else {			
			description = complexValue.entityValues[0].getString(0);
			name = complexValue.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue complexValue) throws SdaiException {
		// Must use the same part indices as setAll so a value written here reads back into the
		// same fields.
		complexValue.entityValues[0].setString(0, description);
		complexValue.entityValues[1].setString(0, name);
	}
	
}
