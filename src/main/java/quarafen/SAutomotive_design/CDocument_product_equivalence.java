/*
 * Represents the document_product_equivalence entity as a subtype of document_product_association
 * with no attributes of its own, and registers its own definition.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The document_product_equivalence entity; it holds no attributes of its own.
 */
public class CDocument_product_equivalence extends CDocument_product_association implements EDocument_product_equivalence
{
	public static final CEntity_definition definition = initEntityDefinition(CDocument_product_equivalence.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The supertype's changeReferences has an empty body, so this call redirects nothing.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
