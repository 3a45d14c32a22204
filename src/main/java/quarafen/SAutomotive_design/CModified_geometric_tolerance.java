/*
 * Holds a geometric tolerance that adds one enumeration, modifier, to the name, description,
 * magnitude and toleranced shape aspect kept by CGeometric_tolerance. The static block binds the
 * class to its entity definition and creates modifierAttribute from it. The get, set, test and
 * unset methods pass modifier through the enumeration helpers. setAll and getAll move all five
 * values between the fields and a ComplexEntityValue: slot 0 holds the inherited values and slot 1
 * holds the modifier.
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

public class CModified_geometric_tolerance extends CGeometric_tolerance implements EModified_geometric_tolerance
{
	protected static final CExplicit_attribute modifierAttribute;
	protected int modifier;
	public static final CEntity_definition definition;

	static 
	{ 
		// definition must be assigned before modifierAttribute, because the attribute is created
		// from it.
		definition = initEntityDefinition(
				CModified_geometric_tolerance.class, SAutomotive_design.ss); 
		modifierAttribute = CEntity.initExplicitAttribute(
				definition, 4 ); 
	}

	public EEntity_definition getInstanceType ()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity level1References, 
		InverseEntity level2References) throws SdaiException
	{
		// The class adds only an int field and no instance references, so all redirecting is left
		// to the superclass.
		super.changeReferences(level1References, level2References);
	}

	public static int usedinMagnitude(EGeometric_tolerance caller, 
		EMeasure_with_unit magnitude, ASdaiModel domain,
		AEntity resultSelect) throws SdaiException
	{
		// Collects into resultSelect, within domain, the instances of this entity type whose
		// inherited magnitude refers to the given measure, and returns the int that makeUsedin
		// reports.
		return ((CEntity)magnitude).makeUsedin(definition,	
			magnitudeAttribute, domain, resultSelect);
	}

	public static int usedinToleranced_shape_aspect(
		EGeometric_tolerance caller, EShape_aspect toleranced_shape_aspect, 
		ASdaiModel domain, AEntity resultSelect) throws SdaiException
	{
		return ((CEntity)toleranced_shape_aspect).makeUsedin(definition,	
			tolerancedShapeAspectAttribute, domain, resultSelect);
	}

	public boolean testModifier(EModified_geometric_tolerance type) throws SdaiException
	{
		return test_enumeration(modifier);
	}

	public int getModifier(EModified_geometric_tolerance type) throws SdaiException
	{
		return get_enumeration(modifier);
	}

	public void setModifier(EModified_geometric_tolerance type, int modifier) throws SdaiException
	{
		this.modifier = set_enumeration(modifier, modifierAttribute);
	}

	public void unsetModifier(EModified_geometric_tolerance type) throws SdaiException
	{
		modifier = unset_enumeration();
	}

	public static EAttribute attributeModifier(
		EModified_geometric_tolerance type) throws SdaiException
	{
		return modifierAttribute;
	}

	protected void setAll(ComplexEntityValue entityData) throws SdaiException
	{ 
		// A null value resets every field: both strings become null, both references go through
		// unset_instance and modifier becomes 0.
		if (entityData == null)
		{
			name = null;
			description = null;
			magnitude = unset_instance(magnitude);
			toleranced_shape_aspect = unset_instance(toleranced_shape_aspect);
			modifier = 0;
		}
		else
		{
			name = entityData.entityValues[0].getString(0);
			description = entityData.entityValues[0].getString(1);
			magnitude = entityData.entityValues[0].getInstance(2, this, magnitudeAttribute);
			toleranced_shape_aspect = entityData.entityValues[0].getInstance(3, this, tolerancedShapeAspectAttribute);
			// The modifier is read from slot 1, index 0, because slot 0 holds the inherited
			// attributes at indices 0 to 3; getAll writes the same positions, so the two methods
			// must change together.
			modifier = entityData.entityValues[1].getEnumeration(0, modifierAttribute);
		}
	}

	protected void getAll(ComplexEntityValue entityData) throws SdaiException
	{
		entityData.entityValues[0].setString(0, name);
		entityData.entityValues[0].setString(1, description);
		entityData.entityValues[0].setInstance(2, magnitude);
		entityData.entityValues[0].setInstance(3, toleranced_shape_aspect);
		entityData.entityValues[1].setEnumeration(0, modifier, modifierAttribute);
	}

}
