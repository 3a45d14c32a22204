/*
 * Represents the document_reference entity: an assigned document reference in a0, a source string
 * in a1, and a role that is computed rather than stored. a0 and a1 use the inherited instance and
 * string helpers and are loaded and saved at positions 0 and 1 of partial value 0. The role is
 * obtained by running FGet_role on this instance through an SdaiContext each time getRole is
 * called.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The document_reference entity.
 */
public class CDocument_reference extends CEntity implements EDocument_reference
{
	public static final CEntity_definition definition = initEntityDefinition(CDocument_reference.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected Object a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	/**
	 * Descriptor for the derived role attribute; no field backs it, since getRole evaluates it on
	 * demand.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Only a0 can hold an entity reference; a1 is a string, so it is not checked.
		if (a0 == oldReference)
		{
			a0 = newReference;
		}
	}

	public boolean testAssigned_document(EDocument_reference type) throws SdaiException
	{
		return test_instance(a0);
	}

	public EDocument getAssigned_document(EDocument_reference type) throws SdaiException
	{
		return (EDocument)get_instance(a0);
	}

	public void setAssigned_document(EDocument_reference type, EDocument value) throws SdaiException
	{
		a0 = set_instance(a0, value);
	}

	public void unsetAssigned_document(EDocument_reference type) throws SdaiException
	{
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeAssigned_document(EDocument_reference type) throws SdaiException
	{
		return a0$;
	}

	public boolean testSource(EDocument_reference type) throws SdaiException
	{
		return test_string(a1);
	}

	public String getSource(EDocument_reference type) throws SdaiException
	{
		return get_string(a1);
	}

	public void setSource(EDocument_reference type, String value) throws SdaiException
	{
		a1 = set_string(value);
	}

	public void unsetSource(EDocument_reference type) throws SdaiException
	{
		a1 = unset_string();
	}

	public static EAttribute attributeSource(EDocument_reference type) throws SdaiException
	{
		return a1$;
	}

	public static EAttribute attributeRole(EDocument_reference type) throws SdaiException
	{
		return d0$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Null clears both attributes: the reference through unset_instance, and the string by
			// nulling it directly.
			a0 = unset_instance(a0);
			a1 = null;
		}
		else
		{
			a0 = value.entityValues[0].getInstance(0, this, a0$);
			a1 = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, a0);
		value.entityValues[0].setString(1, a1);
	}

	public Value getRole(EDocument_reference type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value allocated for this entity's definition and passes it,
		// with the context, to a new FGet_role, returning its result. Nothing is cached, so each
		// call recomputes the role.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}
}
