/*
 * Extends the representation relationship with transformation by one reference, base_of_mechanism,
 * to a mechanism, and supplies rep_2 as a computed value. setAll and getAll spread the fields over
 * three partial values: the new reference is in entityValues[0], name, description, rep1 and rep2
 * are in entityValues[1], and the transformation operator is in entityValues[2]. changeReferences
 * first lets the superclass redirect its own fields and then handles baseOfMechanism.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The mechanism_base_placement entity.
 */
public class CMechanism_base_placement extends CRepresentation_relationship_with_transformation implements EMechanism_base_placement
{
	public static final CEntity_definition definition = initEntityDefinition(CMechanism_base_placement.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute baseOfMechanismAttribute = initExplicitAttribute(definition, 5);
	protected Object baseOfMechanism;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Delegating first lets the superclass redirect the fields it declares; without this call
		// only baseOfMechanism would be updated.
		super.changeReferences(oldReference, newReference);
		if (baseOfMechanism == oldReference)
		{
			baseOfMechanism = newReference;
		}
	}

	public boolean testBase_of_mechanism(EMechanism_base_placement type) throws SdaiException
	{
		return test_instance(baseOfMechanism);
	}

	public EMechanism getBase_of_mechanism(EMechanism_base_placement type) throws SdaiException
	{
		return (EMechanism)get_instance(baseOfMechanism);
	}

	public void setBase_of_mechanism(EMechanism_base_placement type, EMechanism value) throws SdaiException
	{
		baseOfMechanism = set_instance(baseOfMechanism, value);
	}

	public void unsetBase_of_mechanism(EMechanism_base_placement type) throws SdaiException
	{
		baseOfMechanism = unset_instance(baseOfMechanism);
	}

	public static EAttribute attributeBase_of_mechanism(EMechanism_base_placement type) throws SdaiException
	{
		return baseOfMechanismAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// name and description are plain strings and are cleared to null, while the reference
			// fields go through unset_instance.
			name = null;
			description = null;
			rep1 = unset_instance(rep1);
			rep2 = unset_instance(rep2);
			transformationOperator = unset_instance(transformationOperator);
			baseOfMechanism = unset_instance(baseOfMechanism);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			description = value.entityValues[1].getString(1);
			rep1 = value.entityValues[1].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[1].getInstance(3, this, rep2Attribute);
			transformationOperator = value.entityValues[2].getInstance(0, this, transformationOperatorAttribute);
			baseOfMechanism = value.entityValues[0].getInstance(0, this, baseOfMechanismAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(1, description);
		value.entityValues[1].setInstance(2, rep1);
		value.entityValues[1].setInstance(3, rep2);
		value.entityValues[2].setInstance(0, transformationOperator);
		value.entityValues[0].setInstance(0, baseOfMechanism);
	}

	/** rep_2, redeclared as derived: the link representation of the mechanism's base. */
	public Value getRep_2(ERepresentation_relationship type, SdaiContext context) throws SdaiException
	{
		// Builds a Value wrapping this instance, follows base_of_mechanism to the mechanism, and
		// then follows that mechanism's base attribute using CMechanism's static descriptor, which
		// gives the mechanism's base link.
		Value base = Value.alloc(definition).set(context, this).getAttribute(baseOfMechanismAttribute, context).getAttribute(CMechanism.attributeBase(null), context);
		// Recomputed on every call, because nothing in this class caches the result, and the
		// stored rep2 field is not consulted.
		return new FRepresentation_of_link().run(context, base);
	}
}
