package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The feature_component_relationship entity.
 */
public class CFeature_component_relationship extends CShape_aspect_relationship implements EFeature_component_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CFeature_component_relationship.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a3;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (a3 == oldReference)
		{
			a3 = newReference;
		}
		if (a2 == oldReference)
		{
			a2 = newReference;
		}
	}

	public boolean testDescription(EShape_aspect_relationship type) throws SdaiException
	{
		return test_string(a1);
	}

	public String getDescription(EShape_aspect_relationship type) throws SdaiException
	{
		return get_string(a1);
	}

	public void setDescription(EShape_aspect_relationship type, String value) throws SdaiException
	{
		a1 = set_string(value);
	}

	public void unsetDescription(EShape_aspect_relationship type) throws SdaiException
	{
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EShape_aspect_relationship type) throws SdaiException
	{
		return a1$;
	}

	public boolean testName(EShape_aspect_relationship type) throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(EShape_aspect_relationship type) throws SdaiException
	{
		return get_string(a0);
	}

	public void setName(EShape_aspect_relationship type, String value) throws SdaiException
	{
		a0 = set_string(value);
	}

	public void unsetName(EShape_aspect_relationship type) throws SdaiException
	{
		a0 = unset_string();
	}

	public static EAttribute attributeName(EShape_aspect_relationship type) throws SdaiException
	{
		return a0$;
	}

	public boolean testRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		return test_instance(a3);
	}

	public EShape_aspect getRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		return (EShape_aspect)get_instance(a3);
	}

	public void setRelated_shape_aspect(EShape_aspect_relationship type, EShape_aspect value) throws SdaiException
	{
		a3 = set_instance(a3, value);
	}

	public void unsetRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		return a3$;
	}

	public boolean testRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		return test_instance(a2);
	}

	public EShape_aspect getRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		return (EShape_aspect)get_instance(a2);
	}

	public void setRelating_shape_aspect(EShape_aspect_relationship type, EShape_aspect value) throws SdaiException
	{
		a2 = set_instance(a2, value);
	}

	public void unsetRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException
	{
		return a2$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			a1 = null;
			a0 = null;
			a3 = unset_instance(a3);
			a2 = unset_instance(a2);
		}
		else
		{
			a1 = value.entityValues[1].getString(1);
			a0 = value.entityValues[1].getString(0);
			a3 = value.entityValues[1].getInstance(3, this, a3$);
			a2 = value.entityValues[1].getInstance(2, this, a2$);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(1, a1);
		value.entityValues[1].setString(0, a0);
		value.entityValues[1].setInstance(3, a3);
		value.entityValues[1].setInstance(2, a2);
	}
}
