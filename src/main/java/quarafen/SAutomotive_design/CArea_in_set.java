/*
 * Holds one link between a presentation area and a presentation set as an SDAI entity instance
 * with two reference fields. The test, get, set and unset accessors for each field delegate to
 * inherited CEntity helpers, always storing the helper's return value back into the field. setAll
 * and getAll copy both references from and to part slot 0 of a ComplexEntityValue, at positions 0
 * and 1. The static usedin methods cast the given area or set to CEntity and call makeUsedin on it
 * with this definition and the matching attribute, filling result.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CArea_in_set extends CEntity implements EArea_in_set {

	public static final CEntity_definition definition;
	static {
	 	// The definition is registered against the schema object here because the next static
	 	// block needs it as the input for looking up attributes, and static blocks run in textual
	 	// order.
	 	definition=initEntityDefinition(CArea_in_set.class,
			SAutomotive_design.ss);
	}

	public EEntity_definition getInstanceType() { return definition; }

	protected Object area;
	protected static final CExplicit_attribute areaAttribute;
	protected Object inSet;
	protected static final CExplicit_attribute inSetAttribute;
	static {
		// Indices 0 and 1 match the positions setAll and getAll use, so reordering one without the
		// other would swap area and set.
		areaAttribute = CEntity.initExplicitAttribute(definition, 0);
		inSetAttribute = CEntity.initExplicitAttribute(definition, 1);
	}

	/**
	 * Each field is compared by identity on its own, so if both fields refer to the old object,
	 * both are redirected.
	 */
	protected void changeReferences(InverseEntity oldReference,
		InverseEntity newReference) throws SdaiException {
		if(area == oldReference)
			area = newReference;
		if(inSet == oldReference)
			inSet = newReference;
	}

	public static int usedinArea(EArea_in_set type,
		EPresentation_area instance, ASdaiModel domain,
		AEntity result) throws SdaiException {
		// The type argument only selects this overload and is not read. An EPresentation_area that
		// is not a CEntity fails the cast with ClassCastException.
		return ((CEntity)instance).makeUsedin(definition, areaAttribute,
			domain, result);
	}
	public boolean testArea(EArea_in_set type) throws SdaiException {
		return test_instance(area);
	}
	public EPresentation_area getArea(EArea_in_set type) throws SdaiException {
		return (EPresentation_area)get_instance(area);
	}
	public void setArea(EArea_in_set type, EPresentation_area value) throws SdaiException {
		// The old field value is passed along with the new one, and whatever set_instance returns
		// becomes the stored reference.
		area = set_instance(area, value);
	}
	public void unsetArea(EArea_in_set type) throws SdaiException {
		area = unset_instance(area);
	}
	public static EAttribute attributeArea(EArea_in_set type) throws SdaiException {
		return areaAttribute;
	}

	public static int usedinIn_set(EArea_in_set type,
		EPresentation_set instance, ASdaiModel domain,
		AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, inSetAttribute,
			domain, result);
	}
	public boolean testIn_set(EArea_in_set type) throws SdaiException {
		return test_instance(inSet);
	}
	public EPresentation_set getIn_set(EArea_in_set type) throws SdaiException {
		return (EPresentation_set)get_instance(inSet);
	}
	public void setIn_set(EArea_in_set type, EPresentation_set value) throws SdaiException {
		inSet = set_instance(inSet, value);
	}
	public void unsetIn_set(EArea_in_set type) throws SdaiException {
		inSet = unset_instance(inSet);
	}
	public static EAttribute attributeIn_set(EArea_in_set type) throws SdaiException {
		return inSetAttribute;
	}

	protected void setAll(ComplexEntityValue ceValue) throws SdaiException {
		// A null value clears both references without reading any part.
		if (ceValue == null) {
			area = unset_instance(area);
			inSet = unset_instance(inSet);
		} else {
			// Both attributes come from part slot 0; getInstance receives this instance and the
			// attribute descriptor along with the position.
			area = ceValue.entityValues[0].getInstance(0,
				this, areaAttribute);
			inSet = ceValue.entityValues[0].getInstance(1,
				this, inSetAttribute);
		}
	}

	protected void getAll(ComplexEntityValue ceValue) throws SdaiException {
		// Mirrors setAll: slot 0, position 0 for area and 1 for the set.
		ceValue.entityValues[0].setInstance(0, area);
		ceValue.entityValues[0].setInstance(1, inSet);
	}

}
