/*
 * Implements the document_file entity, keeping the name and description of characterized_object in
 * two string fields beside what it inherits from CDocument. setAll and getAll move these fields
 * and the inherited kind reference between the instance and a ComplexEntityValue. Both use the
 * same entry and slot positions, so one instance's getAll output can be loaded into another's
 * setAll. The per-attribute test, get, set and unset methods work on the string fields through the
 * inherited string helpers.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The document_file entity.
 */
public class CDocument_file extends CDocument implements EDocument_file
{
	/**
	 * Built once when the class loads, from this class and the schema's ss, and returned by
	 * getInstanceType for every instance.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDocument_file.class, SAutomotive_design.ss);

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
		// A null value clears the three attributes instead of reading any slots.
		if (value == null)
		{
			kind = unset_instance(kind);
			characterizedName = unset_string();
			characterizedDescription = unset_string();
		}
		else
		{
			// Partial value 1 holds kind at slot 3, and partial value 0 holds the name and
			// description at slots 0 and 1. getAll writes the same positions, so changing one side
			// without the other breaks copying between instances.
			kind = value.entityValues[1].getInstance(3, this, kindAttribute);
			characterizedName = value.entityValues[0].getString(0);
			characterizedDescription = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(3, kind);
		value.entityValues[0].setString(0, characterizedName);
		value.entityValues[0].setString(1, characterizedDescription);
	}

	// characterized_object's name and description: the class's Java supertype is CDocument, so
	// these two are held here
	protected String characterizedName;
	protected String characterizedDescription;

	/**
	 * The ECharacterized_object argument is never read; it only selects the characterized_object
	 * overload, as in the description methods below.
	 */
	public boolean testName(ECharacterized_object type) throws SdaiException
	{
		return test_string(characterizedName);
	}

	public String getName(ECharacterized_object type) throws SdaiException
	{
		return get_string(characterizedName);
	}

	public void setName(ECharacterized_object type, String value) throws SdaiException
	{
		characterizedName = set_string(value);
	}

	public void unsetName(ECharacterized_object type) throws SdaiException
	{
		characterizedName = unset_string();
	}

	public boolean testDescription(ECharacterized_object type) throws SdaiException
	{
		return test_string(characterizedDescription);
	}

	public String getDescription(ECharacterized_object type) throws SdaiException
	{
		return get_string(characterizedDescription);
	}

	public void setDescription(ECharacterized_object type, String value) throws SdaiException
	{
		characterizedDescription = set_string(value);
	}

	public void unsetDescription(ECharacterized_object type) throws SdaiException
	{
		characterizedDescription = unset_string();
	}
}
