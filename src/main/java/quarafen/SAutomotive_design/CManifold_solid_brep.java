/*
 * Adds the outer reference, typed as a closed shell in the accessors, to the manifold_solid_brep
 * entity and handles it alongside the inherited name. The accessors go through the instance
 * helpers. changeReferences keeps outer current when a referenced instance is replaced. setAll and
 * getAll map both attributes onto a ComplexEntityValue.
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
 * The manifold_solid_brep entity.
 */
public class CManifold_solid_brep extends CSolid_model implements EManifold_solid_brep
{
	public static final CEntity_definition definition = initEntityDefinition(CManifold_solid_brep.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute outerAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Kept as Object; getOuter casts it to EClosed_shell on read.
	 */
	protected Object outer;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// After the superclass pass, outer is swapped by identity. For example, if outer holds
		// instance X and X is replaced by Y, outer then holds Y.
		if (outer == oldReference)
		{
			outer = newReference;
		}
	}

	public boolean testOuter(EManifold_solid_brep type) throws SdaiException
	{
		return test_instance(outer);
	}

	public EClosed_shell getOuter(EManifold_solid_brep type) throws SdaiException
	{
		return (EClosed_shell)get_instance(outer);
	}

	public void setOuter(EManifold_solid_brep type, EClosed_shell value) throws SdaiException
	{
		// The previous value is handed to set_instance along with the new one, and its result
		// becomes the field.
		outer = set_instance(outer, value);
	}

	public void unsetOuter(EManifold_solid_brep type) throws SdaiException
	{
		outer = unset_instance(outer);
	}

	public static EAttribute attributeOuter(EManifold_solid_brep type) throws SdaiException
	{
		return outerAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			outer = unset_instance(outer);
		}
		else
		{
			// name comes from entity value 2 and outer from entity value 1, each at position 0.
			// Dictionary index 1 of outerAttribute is not the storage position.
			name = value.entityValues[2].getString(0);
			outer = value.entityValues[1].getInstance(0, this, outerAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstance(0, outer);
	}
}
