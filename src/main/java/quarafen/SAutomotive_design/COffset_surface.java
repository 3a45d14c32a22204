/*
 * Maps one offset_surface instance to its own two explicit attributes: a basis surface reference
 * and a self_intersect logical. These are added to what CSurface holds. The accessors delegate to
 * inherited helpers working on the raw fields. setAll and getAll move the fields in and out of
 * matching positions of a ComplexEntityValue. changeReferences redirects basisSurface when the
 * surface it points to is replaced.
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
 * The offset_surface entity.
 */
public class COffset_surface extends CSurface implements EOffset_surface
{
	public static final CEntity_definition definition = initEntityDefinition(COffset_surface.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute basisSurfaceAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Typed as Object; getBasis_surface casts the result of get_instance to ESurface.
	 */
	protected Object basisSurface;
	protected static final CExplicit_attribute selfIntersectAttribute = initExplicitAttribute(definition, 3);
	/**
	 * Logical kept as an int and converted by set_logical and get_logical.
	 */
	protected int selfIntersect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the superclass so inherited references are updated too. The swap happens only
		// on an identity match.
		if (basisSurface == oldReference)
		{
			basisSurface = newReference;
		}
	}

	public boolean testBasis_surface(EOffset_surface type) throws SdaiException
	{
		return test_instance(basisSurface);
	}

	public ESurface getBasis_surface(EOffset_surface type) throws SdaiException
	{
		return (ESurface)get_instance(basisSurface);
	}

	public void setBasis_surface(EOffset_surface type, ESurface value) throws SdaiException
	{
		basisSurface = set_instance(basisSurface, value);
	}

	public void unsetBasis_surface(EOffset_surface type) throws SdaiException
	{
		basisSurface = unset_instance(basisSurface);
	}

	public static EAttribute attributeBasis_surface(EOffset_surface type) throws SdaiException
	{
		return basisSurfaceAttribute;
	}

	public boolean testSelf_intersect(EOffset_surface type) throws SdaiException
	{
		return test_logical(selfIntersect);
	}

	public int getSelf_intersect(EOffset_surface type) throws SdaiException
	{
		return get_logical(selfIntersect);
	}

	public void setSelf_intersect(EOffset_surface type, int value) throws SdaiException
	{
		selfIntersect = set_logical(value);
	}

	public void unsetSelf_intersect(EOffset_surface type) throws SdaiException
	{
		selfIntersect = unset_logical();
	}

	public static EAttribute attributeSelf_intersect(EOffset_surface type) throws SdaiException
	{
		return selfIntersectAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// On null, name is cleared, the basis surface goes through unset_instance, and the logical
		// is stored as 0.
		if (value == null)
		{
			name = null;
			basisSurface = unset_instance(basisSurface);
			selfIntersect = 0;
		}
		else
		{
			// Here name comes from record 2 and this entity's values from record 1, unlike the
			// offset curve, which uses records 3 and 2. In record 1, slot 0 is the basis surface
			// and slot 2 is the logical, while slot 1 is left untouched.
			name = value.entityValues[2].getString(0);
			basisSurface = value.entityValues[1].getInstance(0, this, basisSurfaceAttribute);
			selfIntersect = value.entityValues[1].getLogical(2);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Mirrors the records and slots setAll reads, so both methods have to keep the same
		// layout.
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstance(0, basisSurface);
		value.entityValues[1].setLogical(2, selfIntersect);
	}
}
