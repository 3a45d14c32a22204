/*
 * Holds the two real sizes of a planar extent as doubles in which NaN stands for unset, and maps
 * them with the inherited name to a ComplexEntityValue. The double helpers test, get, set and
 * unset each size. setAll and getAll copy the name to slot 0 of partial 2 and the sizes to slots 0
 * and 1 of partial 1. The class holds no references of its own, so changeReferences only calls the
 * superclass.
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
 * The planar_extent entity.
 */
public class CPlanar_extent extends CGeometric_representation_item implements EPlanar_extent
{
	public static final CEntity_definition definition = initEntityDefinition(CPlanar_extent.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute sizeInXAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Starts as NaN rather than Java's default 0.0, so a stored 0.0 stays distinguishable from the
	 * starting state.
	 */
	protected double sizeInX = Double.NaN;
	protected static final CExplicit_attribute sizeInYAttribute = initExplicitAttribute(definition, 2);
	protected double sizeInY = Double.NaN;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public boolean testSize_in_x(EPlanar_extent type) throws SdaiException
	{
		return test_double(sizeInX);
	}

	public double getSize_in_x(EPlanar_extent type) throws SdaiException
	{
		return get_double(sizeInX);
	}

	public void setSize_in_x(EPlanar_extent type, double value) throws SdaiException
	{
		sizeInX = set_double(value);
	}

	public void unsetSize_in_x(EPlanar_extent type) throws SdaiException
	{
		sizeInX = unset_double();
	}

	public static EAttribute attributeSize_in_x(EPlanar_extent type) throws SdaiException
	{
		return sizeInXAttribute;
	}

	public boolean testSize_in_y(EPlanar_extent type) throws SdaiException
	{
		return test_double(sizeInY);
	}

	public double getSize_in_y(EPlanar_extent type) throws SdaiException
	{
		return get_double(sizeInY);
	}

	public void setSize_in_y(EPlanar_extent type, double value) throws SdaiException
	{
		sizeInY = set_double(value);
	}

	public void unsetSize_in_y(EPlanar_extent type) throws SdaiException
	{
		sizeInY = unset_double();
	}

	public static EAttribute attributeSize_in_y(EPlanar_extent type) throws SdaiException
	{
		return sizeInYAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// On null both sizes return to NaN, the same state the initializers give.
		if (value == null)
		{
			name = null;
			sizeInX = Double.NaN;
			sizeInY = Double.NaN;
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// Example: for a value whose partial 1 holds 2.0 and 3.0, sizeInX becomes 2.0 and
			// sizeInY 3.0, and getAll writes them back to those same slots.
			sizeInX = value.entityValues[1].getDouble(0);
			sizeInY = value.entityValues[1].getDouble(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setDouble(0, sizeInX);
		value.entityValues[1].setDouble(1, sizeInY);
	}
}
