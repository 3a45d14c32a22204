/*
 * Binds external_identification_assignment to a Java class that extends CIdentification_assignment
 * with a source reference typed EExternal_source. The source accessors use the base-class instance
 * helpers. changeReferences lets the superclass redirect its own references before checking
 * source. setAll and getAll map the inherited assignedId and role, plus the new source, onto two
 * partial values of a ComplexEntityValue.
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
 * The external_identification_assignment entity.
 */
public class CExternal_identification_assignment extends CIdentification_assignment implements EExternal_identification_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CExternal_identification_assignment.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute index 2, after the inherited attributes; attributeSource returns it, and
	 * setAll passes it when reading source.
	 */
	protected static final CExplicit_attribute sourceAttribute = initExplicitAttribute(definition, 2);
	protected Object source;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (source == oldReference)
		{
			source = newReference;
		}
	}

	public boolean testSource(EExternal_identification_assignment type) throws SdaiException
	{
		return test_instance(source);
	}

	public EExternal_source getSource(EExternal_identification_assignment type) throws SdaiException
	{
		return (EExternal_source)get_instance(source);
	}

	public void setSource(EExternal_identification_assignment type, EExternal_source value) throws SdaiException
	{
		source = set_instance(source, value);
	}

	public void unsetSource(EExternal_identification_assignment type) throws SdaiException
	{
		source = unset_instance(source);
	}

	public static EAttribute attributeSource(EExternal_identification_assignment type) throws SdaiException
	{
		return sourceAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// assignedId is set to null directly, while the two references are cleared through
			// unset_instance.
			assignedId = null;
			role = unset_instance(role);
			source = unset_instance(source);
		}
		else
		{
			// The inherited values come from slots 0 and 1 of partial value 1, and source from
			// slot 0 of partial value 0; getAll writes to the same slots.
			assignedId = value.entityValues[1].getString(0);
			role = value.entityValues[1].getInstance(1, this, roleDescriptor);
			source = value.entityValues[0].getInstance(0, this, sourceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, assignedId);
		value.entityValues[1].setInstance(1, role);
		value.entityValues[0].setInstance(0, source);
	}
}
