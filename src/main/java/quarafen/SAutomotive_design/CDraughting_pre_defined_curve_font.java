/*
 * Gives the draughting_pre_defined_curve_font entity its own schema definition and returns it as
 * the instance type, while all attributes and reference replacement stay with the pre-defined
 * curve font superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The draughting_pre_defined_curve_font entity; it holds no attributes of its own.
 */
public class CDraughting_pre_defined_curve_font extends CPre_defined_curve_font implements EDraughting_pre_defined_curve_font
{
	/**
	 * Built once when the class loads, from this class and the schema's ss; each instance returns
	 * the same object.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDraughting_pre_defined_curve_font.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
