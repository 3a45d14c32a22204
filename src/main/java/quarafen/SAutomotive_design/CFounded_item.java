/*
 * Registers the founded_item entity, which stores no attributes, and computes its users on demand
 * by running the FUsing_items function. changeReferences is empty because there is no reference to
 * swap.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The founded_item entity; it holds no attributes of its own.
 */
public class CFounded_item extends CEntity implements EFounded_item
{
	public static final CEntity_definition definition = initEntityDefinition(CFounded_item.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public static EAttribute attributeUsers(EFounded_item type) throws SdaiException
	{
		return usersAttribute;
	}

	public Value getUsers(EFounded_item type, SdaiContext context) throws SdaiException
	{
		// Each call builds fresh inputs: this instance wrapped in a Value for the definition, and
		// a new value created from _st_set_0_founded_item_select. The result is whatever
		// FUsing_items returns, and this method stores nothing.
		return new FUsing_items().run(context, Value.alloc(definition).set(context, this), Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create());
	}
}
