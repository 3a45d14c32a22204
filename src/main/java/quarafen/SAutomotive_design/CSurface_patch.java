/*
 * Represents the surface_patch entity: a reference to a bounded parent surface plus two
 * enumeration values for the u and v transitions. The enumerations are kept as plain ints, written
 * through set_enumeration together with their attribute and read through get_enumeration. The
 * parent surface is stored as Object and cast to EBounded_surface on read. setAll and getAll move
 * all three values through partial 1 of a ComplexEntityValue at positions 0, 1 and 2, and
 * changeReferences retargets the parent surface.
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
 * The surface_patch entity.
 */
public class CSurface_patch extends CFounded_item implements ESurface_patch
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_patch.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute parentSurfaceAttribute = initExplicitAttribute(definition, 0);
	protected Object parentSurface;
	protected static final CExplicit_attribute uTransitionAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Integer code of the u transition enumeration; a new instance starts at 0, and setAll(null)
	 * writes 0 back.
	 */
	protected int uTransition;
	protected static final CExplicit_attribute vTransitionAttribute = initExplicitAttribute(definition, 2);
	protected int vTransition;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Only the parent surface is a reference; the two enumeration ints need no retargeting.
		if (parentSurface == oldReference)
		{
			parentSurface = newReference;
		}
	}

	public boolean testParent_surface(ESurface_patch type) throws SdaiException
	{
		return test_instance(parentSurface);
	}

	public EBounded_surface getParent_surface(ESurface_patch type) throws SdaiException
	{
		return (EBounded_surface)get_instance(parentSurface);
	}

	public void setParent_surface(ESurface_patch type, EBounded_surface value) throws SdaiException
	{
		parentSurface = set_instance(parentSurface, value);
	}

	public void unsetParent_surface(ESurface_patch type) throws SdaiException
	{
		parentSurface = unset_instance(parentSurface);
	}

	public static EAttribute attributeParent_surface(ESurface_patch type) throws SdaiException
	{
		return parentSurfaceAttribute;
	}

	public boolean testU_transition(ESurface_patch type) throws SdaiException
	{
		return test_enumeration(uTransition);
	}

	public int getU_transition(ESurface_patch type) throws SdaiException
	{
		return get_enumeration(uTransition);
	}

	public void setU_transition(ESurface_patch type, int value) throws SdaiException
	{
		// The raw value is passed along with its attribute, and what set_enumeration returns is
		// what gets stored.
		uTransition = set_enumeration(value, uTransitionAttribute);
	}

	public void unsetU_transition(ESurface_patch type) throws SdaiException
	{
		// The field takes whatever unset_enumeration returns, not a literal.
		uTransition = unset_enumeration();
	}

	public static EAttribute attributeU_transition(ESurface_patch type) throws SdaiException
	{
		return uTransitionAttribute;
	}

	public boolean testV_transition(ESurface_patch type) throws SdaiException
	{
		return test_enumeration(vTransition);
	}

	public int getV_transition(ESurface_patch type) throws SdaiException
	{
		return get_enumeration(vTransition);
	}

	public void setV_transition(ESurface_patch type, int value) throws SdaiException
	{
		vTransition = set_enumeration(value, vTransitionAttribute);
	}

	public void unsetV_transition(ESurface_patch type) throws SdaiException
	{
		vTransition = unset_enumeration();
	}

	public static EAttribute attributeV_transition(ESurface_patch type) throws SdaiException
	{
		return vTransitionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			parentSurface = unset_instance(parentSurface);
			// The clearing path writes 0 directly instead of calling unset_enumeration, which is
			// what unsetU_transition and unsetV_transition use.
			uTransition = 0;
			vTransition = 0;
		}
		else
		{
			parentSurface = value.entityValues[1].getInstance(0, this, parentSurfaceAttribute);
			// Here the positions in partial 1 match the dictionary indices 0, 1 and 2 of the three
			// attributes, unlike surface_curve, where they differ.
			uTransition = value.entityValues[1].getEnumeration(1, uTransitionAttribute);
			vTransition = value.entityValues[1].getEnumeration(2, vTransitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(0, parentSurface);
		// The attribute is passed on write as well, mirroring the getEnumeration calls in setAll.
		value.entityValues[1].setEnumeration(1, uTransition, uTransitionAttribute);
		value.entityValues[1].setEnumeration(2, vTransition, vTransitionAttribute);
	}
}
