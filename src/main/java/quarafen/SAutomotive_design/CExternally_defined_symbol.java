/*
 * Binds externally_defined_symbol to a subclass of CExternally_defined_item that adds no
 * attributes. It keeps the superclass's mapping of source to slot 1 of the first partial value,
 * and its changeReferences defers entirely to the superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The externally_defined_symbol entity.
 */
public class CExternally_defined_symbol extends CExternally_defined_item implements EExternally_defined_symbol
{
	public static final CEntity_definition definition = initEntityDefinition(CExternally_defined_symbol.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			source = unset_instance(source);
		}
		else
		{
			// This is the same slot the superclass reads, and getAll writes the value back there.
			source = value.entityValues[0].getInstance(1, this, sourceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(1, source);
	}
}
