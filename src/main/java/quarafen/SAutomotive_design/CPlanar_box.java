/*
 * Adds a placement reference to a planar extent and maps it, with the inherited name and two
 * sizes, to a ComplexEntityValue. The name goes in partial 3, the sizes in slots 0 and 1 of
 * partial 2, and placement in slot 0 of partial 1. The placement accessors type it only as
 * EEntity. changeReferences defers to CPlanar_extent before checking placement.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The planar_box entity.
 */
public class CPlanar_box extends CPlanar_extent implements EPlanar_box
{
	public static final CEntity_definition definition = initEntityDefinition(CPlanar_box.class, SAutomotive_design.ss);
	/**
	 * Registered as attribute 3, yet stored at slot 0 of partial 1.
	 */
	protected static final CExplicit_attribute placementAttribute = initExplicitAttribute(definition, 3);
	protected Object placement;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (placement == oldReference)
		{
			placement = newReference;
		}
	}

	public boolean testPlacement(EPlanar_box type) throws SdaiException
	{
		return test_instance(placement);
	}

	public EEntity getPlacement(EPlanar_box type) throws SdaiException
	{
		// The cast to EEntity only requires an entity; no narrower type is enforced here.
		return (EEntity)get_instance(placement);
	}

	public void setPlacement(EPlanar_box type, EEntity value) throws SdaiException
	{
		placement = set_instance(placement, value);
	}

	public void unsetPlacement(EPlanar_box type) throws SdaiException
	{
		placement = unset_instance(placement);
	}

	public static EAttribute attributePlacement(EPlanar_box type) throws SdaiException
	{
		return placementAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// NaN marks an unset size, matching the field initializers in CPlanar_extent.
			sizeInX = Double.NaN;
			sizeInY = Double.NaN;
			placement = unset_instance(placement);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			// The sizes sit in partial 2 here, one higher than in CPlanar_extent's own setAll,
			// because placement takes partial 1.
			sizeInX = value.entityValues[2].getDouble(0);
			sizeInY = value.entityValues[2].getDouble(1);
			placement = value.entityValues[1].getInstance(0, this, placementAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setDouble(0, sizeInX);
		value.entityValues[2].setDouble(1, sizeInY);
		value.entityValues[1].setInstance(0, placement);
	}
}
