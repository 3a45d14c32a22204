/*
 * Models kinematic_link_representation_relation as two explicit references: topological_aspects to
 * a kinematic link and geometric_aspects to a kinematic link representation. Each follows the
 * test, get, set and unset pattern with its own dictionary descriptor. setAll and getAll move them
 * through slots 0 and 1 of partial 0 of a ComplexEntityValue. changeReferences redirects either
 * field when the referenced instance is replaced and, since the class extends CEntity directly,
 * calls no parent.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_link_representation_relation entity.
 */
public class CKinematic_link_representation_relation extends CEntity implements EKinematic_link_representation_relation
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_link_representation_relation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute topologicalAspectsAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Both references are declared as Object; the typed getters supply the EKinematic_link or
	 * EKinematic_link_representation view by casting.
	 */
	protected Object topologicalAspects;
	protected static final CExplicit_attribute geometricAspectsAttribute = initExplicitAttribute(definition, 1);
	protected Object geometricAspects;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Each field is compared by identity and replaced on its own, so the two checks do not
		// depend on each other.
		if (topologicalAspects == oldReference)
		{
			topologicalAspects = newReference;
		}
		if (geometricAspects == oldReference)
		{
			geometricAspects = newReference;
		}
	}

	public boolean testTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		return test_instance(topologicalAspects);
	}

	public EKinematic_link getTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		// Returns the stored reference cast to EKinematic_link; values set through the typed
		// setter satisfy that cast.
		return (EKinematic_link)get_instance(topologicalAspects);
	}

	public void setTopological_aspects(EKinematic_link_representation_relation type, EKinematic_link value) throws SdaiException
	{
		topologicalAspects = set_instance(topologicalAspects, value);
	}

	public void unsetTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		topologicalAspects = unset_instance(topologicalAspects);
	}

	public static EAttribute attributeTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		return topologicalAspectsAttribute;
	}

	public boolean testGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		return test_instance(geometricAspects);
	}

	public EKinematic_link_representation getGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		// Same pattern as the topological getter, but the result is cast to
		// EKinematic_link_representation.
		return (EKinematic_link_representation)get_instance(geometricAspects);
	}

	public void setGeometric_aspects(EKinematic_link_representation_relation type, EKinematic_link_representation value) throws SdaiException
	{
		geometricAspects = set_instance(geometricAspects, value);
	}

	public void unsetGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		geometricAspects = unset_instance(geometricAspects);
	}

	public static EAttribute attributeGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException
	{
		return geometricAspectsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Both references go through unset_instance with their current value, as there are no
			// string fields to null.
			topologicalAspects = unset_instance(topologicalAspects);
			geometricAspects = unset_instance(geometricAspects);
		}
		else
		{
			// Slot 0 holds topological_aspects and slot 1 holds geometric_aspects, each resolved
			// with this owner and its descriptor; getAll writes the same slots.
			topologicalAspects = value.entityValues[0].getInstance(0, this, topologicalAspectsAttribute);
			geometricAspects = value.entityValues[0].getInstance(1, this, geometricAspectsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, topologicalAspects);
		value.entityValues[0].setInstance(1, geometricAspects);
	}
}
