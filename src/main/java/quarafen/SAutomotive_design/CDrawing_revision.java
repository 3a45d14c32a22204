/*
 * Gives the drawing_revision entity its own definition while keeping the stored attributes of the
 * presentation set it extends. It reports that definition as its instance type and forwards
 * reference replacement unchanged.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The drawing_revision entity; it holds no attributes of its own.
 */
public class CDrawing_revision extends CPresentation_set implements EDrawing_revision
{
	/**
	 * Created once when the class loads, from the class object and the schema's ss.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDrawing_revision.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
