/*
 * Represents a b_spline_curve with its self_intersect flag on top of the name inherited from
 * CCurve. The flag is stored as an int through the CEntity logical helpers. setAll and getAll move
 * name and the flag between the fields and a ComplexEntityValue.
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
 * The b_spline_curve entity.
 */
public class CB_spline_curve extends CCurve implements EB_spline_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CB_spline_curve.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute selfIntersectAttribute = initExplicitAttribute(definition, 5);
	/**
	 * Holds the logical as an int; what each number means is settled by the test_, get_, set_ and
	 * unset_logical helpers, not here.
	 */
	protected int selfIntersect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public boolean testSelf_intersect(EB_spline_curve type) throws SdaiException
	{
		return test_logical(selfIntersect);
	}

	public int getSelf_intersect(EB_spline_curve type) throws SdaiException
	{
		return get_logical(selfIntersect);
	}

	public void setSelf_intersect(EB_spline_curve type, int value) throws SdaiException
	{
		selfIntersect = set_logical(value);
	}

	public void unsetSelf_intersect(EB_spline_curve type) throws SdaiException
	{
		selfIntersect = unset_logical();
	}

	public static EAttribute attributeSelf_intersect(EB_spline_curve type) throws SdaiException
	{
		return selfIntersectAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// A null value resets the flag to 0 directly instead of going through unset_logical.
			selfIntersect = 0;
		}
		else
		{
			name = value.entityValues[4].getString(0);
			// The flag sits at position 4 of entityValues[1], while the dictionary index passed to
			// initExplicitAttribute is 5, so the two numberings are not interchangeable.
			selfIntersect = value.entityValues[1].getLogical(4);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setString(0, name);
		value.entityValues[1].setLogical(4, selfIntersect);
	}
}
