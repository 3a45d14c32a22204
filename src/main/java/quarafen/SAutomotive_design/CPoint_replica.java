/*
 * Holds a point_replica instance: a reference to a parent point plus the inherited name. Accessors
 * go through the inherited instance helpers, setAll and getAll copy both fields to and from fixed
 * slots of a ComplexEntityValue, and changeReferences swaps the parent point when the referenced
 * instance is replaced.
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
 * The point_replica entity.
 */
public class CPoint_replica extends CPoint implements EPoint_replica
{
	public static final CEntity_definition definition = initEntityDefinition(CPoint_replica.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute parentPtAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Kept as Object and cast to EPoint only in getParent_pt.
	 */
	protected Object parentPt;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Calling super first repoints inherited fields before parentPt is compared by identity.
		super.changeReferences(oldReference, newReference);
		if (parentPt == oldReference)
		{
			parentPt = newReference;
		}
	}

	public boolean testParent_pt(EPoint_replica type) throws SdaiException
	{
		return test_instance(parentPt);
	}

	public EPoint getParent_pt(EPoint_replica type) throws SdaiException
	{
		return (EPoint)get_instance(parentPt);
	}

	public void setParent_pt(EPoint_replica type, EPoint value) throws SdaiException
	{
		parentPt = set_instance(parentPt, value);
	}

	public void unsetParent_pt(EPoint_replica type) throws SdaiException
	{
		parentPt = unset_instance(parentPt);
	}

	public static EAttribute attributeParent_pt(EPoint_replica type) throws SdaiException
	{
		return parentPtAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the name and unsets parentPt, leaving no attribute values set
			// here.
			name = null;
			parentPt = unset_instance(parentPt);
		}
		else
		{
			// Reads mirror getAll: the name from element 0 of entityValues[3], parentPt from
			// element 0 of entityValues[2].
			name = value.entityValues[3].getString(0);
			parentPt = value.entityValues[2].getInstance(0, this, parentPtAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, parentPt);
	}
}
