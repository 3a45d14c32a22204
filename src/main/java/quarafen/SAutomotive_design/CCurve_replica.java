/*
 * Models a curve that replicates a parent curve, holding that parent as a reference beside the
 * name it inherits. The reference is tested, read, set and unset through the inherited instance
 * helpers. changeReferences redirects it after the superclass has done its own work. setAll and
 * getAll copy it to and from a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The curve_replica entity.
 */
public class CCurve_replica extends CCurve implements ECurve_replica
{
	public static final CEntity_definition definition = initEntityDefinition(CCurve_replica.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute parentCurveAttribute = initExplicitAttribute(definition, 1);
	protected Object parentCurve;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// This is an identity comparison, so a different object that merely equals the old
		// reference is left in place.
		if (parentCurve == oldReference)
		{
			parentCurve = newReference;
		}
	}

	public boolean testParent_curve(ECurve_replica type) throws SdaiException
	{
		return test_instance(parentCurve);
	}

	public ECurve getParent_curve(ECurve_replica type) throws SdaiException
	{
		return (ECurve)get_instance(parentCurve);
	}

	public void setParent_curve(ECurve_replica type, ECurve value) throws SdaiException
	{
		parentCurve = set_instance(parentCurve, value);
	}

	public void unsetParent_curve(ECurve_replica type) throws SdaiException
	{
		parentCurve = unset_instance(parentCurve);
	}

	public static EAttribute attributeParent_curve(ECurve_replica type) throws SdaiException
	{
		return parentCurveAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// Clearing with a null value resets the name and unsets the parent curve, so nothing
			// stays assigned.
			parentCurve = unset_instance(parentCurve);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			// The positions used here, slot 0 of entityValues[1] for the parent and
			// entityValues[3] for the name, must match those in getAll.
			parentCurve = value.entityValues[1].getInstance(0, this, parentCurveAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[1].setInstance(0, parentCurve);
	}
}
