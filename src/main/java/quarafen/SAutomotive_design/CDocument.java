/*
 * Represents the document entity with one explicit attribute, kind, a reference to a document type
 * kept in an Object field. The accessors route the field through the inherited instance helpers,
 * changeReferences swaps it when the referenced entity is replaced, and setAll and getAll move it
 * to and from position 3 of partial value 0.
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
 * The document entity.
 */
public class CDocument extends CEntity implements EDocument
{
	public static final CEntity_definition definition = initEntityDefinition(CDocument.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute kindAttribute = initExplicitAttribute(definition, 3);
	protected Object kind;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity comparison: only the exact old object is replaced, and any other value stays.
		if (kind == oldReference)
		{
			kind = newReference;
		}
	}

	public boolean testKind(EDocument type) throws SdaiException
	{
		return test_instance(kind);
	}

	/**
	 * Casts to EDocument_type because the field is declared as Object.
	 */
	public EDocument_type getKind(EDocument type) throws SdaiException
	{
		return (EDocument_type)get_instance(kind);
	}

	public void setKind(EDocument type, EDocument_type value) throws SdaiException
	{
		kind = set_instance(kind, value);
	}

	public void unsetKind(EDocument type) throws SdaiException
	{
		kind = unset_instance(kind);
	}

	public static EAttribute attributeKind(EDocument type) throws SdaiException
	{
		return kindAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			kind = unset_instance(kind);
		}
		else
		{
			// Position 3 matches the index kindAttribute was built with, and getAll writes the
			// same position.
			kind = value.entityValues[0].getInstance(3, this, kindAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(3, kind);
	}
}
