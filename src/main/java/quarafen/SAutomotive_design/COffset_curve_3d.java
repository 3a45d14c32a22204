/*
 * Maps one offset_curve_3d instance to its own two explicit attributes: a basis curve reference
 * and a self_intersect logical. These sit on top of whatever CCurve holds. The test, get, set and
 * unset accessors delegate to inherited helpers that act on the raw fields. setAll loads the
 * fields from a ComplexEntityValue, and getAll writes them back to the same records and slots, so
 * the two methods must change together. changeReferences keeps basisCurve aimed at the right
 * instance when the entity it refers to is replaced.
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
 * The offset_curve_3d entity.
 */
public class COffset_curve_3d extends CCurve implements EOffset_curve_3d
{
	public static final CEntity_definition definition = initEntityDefinition(COffset_curve_3d.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute basisCurveAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Typed as Object; getBasis_curve casts what get_instance returns to ECurve.
	 */
	protected Object basisCurve;
	protected static final CExplicit_attribute selfIntersectAttribute = initExplicitAttribute(definition, 3);
	/**
	 * Logical value kept as an int and converted through set_logical and get_logical.
	 */
	protected int selfIntersect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The superclass updates its own references first. basisCurve is then swapped only if it
		// is the very same object, compared by identity and not by equals.
		super.changeReferences(oldReference, newReference);
		if (basisCurve == oldReference)
		{
			basisCurve = newReference;
		}
	}

	public boolean testBasis_curve(EOffset_curve_3d type) throws SdaiException
	{
		return test_instance(basisCurve);
	}

	public ECurve getBasis_curve(EOffset_curve_3d type) throws SdaiException
	{
		return (ECurve)get_instance(basisCurve);
	}

	public void setBasis_curve(EOffset_curve_3d type, ECurve value) throws SdaiException
	{
		basisCurve = set_instance(basisCurve, value);
	}

	public void unsetBasis_curve(EOffset_curve_3d type) throws SdaiException
	{
		basisCurve = unset_instance(basisCurve);
	}

	public static EAttribute attributeBasis_curve(EOffset_curve_3d type) throws SdaiException
	{
		return basisCurveAttribute;
	}

	public boolean testSelf_intersect(EOffset_curve_3d type) throws SdaiException
	{
		return test_logical(selfIntersect);
	}

	public int getSelf_intersect(EOffset_curve_3d type) throws SdaiException
	{
		return get_logical(selfIntersect);
	}

	public void setSelf_intersect(EOffset_curve_3d type, int value) throws SdaiException
	{
		selfIntersect = set_logical(value);
	}

	public void unsetSelf_intersect(EOffset_curve_3d type) throws SdaiException
	{
		selfIntersect = unset_logical();
	}

	public static EAttribute attributeSelf_intersect(EOffset_curve_3d type) throws SdaiException
	{
		return selfIntersectAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears every field this method loads: name, the basis curve through
		// unset_instance, and the logical, which is stored as 0.
		if (value == null)
		{
			name = null;
			basisCurve = unset_instance(basisCurve);
			selfIntersect = 0;
		}
		else
		{
			// Record 3 holds name and record 2 holds this entity's own values. In record 2, slot 0
			// is the basis curve and slot 2 is the logical; slot 1 is neither read nor written
			// here.
			name = value.entityValues[3].getString(0);
			basisCurve = value.entityValues[2].getInstance(0, this, basisCurveAttribute);
			selfIntersect = value.entityValues[2].getLogical(2);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Uses exactly the records and slots setAll reads, so a change to one layout has to be
		// made in the other as well.
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, basisCurve);
		value.entityValues[2].setLogical(2, selfIntersect);
	}
}
