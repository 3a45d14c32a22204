/*
 * Represents the surface_replica entity, a surface defined by reference to a parent surface. It
 * extends CSurface, keeps the inherited name and adds one parent reference, typed ESurface, with
 * the usual test, get, set, unset and attribute accessors. setAll and getAll move the name and the
 * parent between the fields and partials 1 and 3 of a ComplexEntityValue.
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
 * The surface_replica entity.
 */
public class CSurface_replica extends CSurface implements ESurface_replica
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_replica.class, SAutomotive_design.ss);
	/**
	 * Index 1 in this entity's dictionary definition; in a ComplexEntityValue the value sits at
	 * position 0 of partial 3.
	 */
	protected static final CExplicit_attribute parentSurfaceAttribute = initExplicitAttribute(definition, 1);
	protected Object parentSurface;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The superclass runs first so any references it holds are updated, then this class's own
		// parent reference.
		if (parentSurface == oldReference)
		{
			parentSurface = newReference;
		}
	}

	public boolean testParent_surface(ESurface_replica type) throws SdaiException
	{
		return test_instance(parentSurface);
	}

	public ESurface getParent_surface(ESurface_replica type) throws SdaiException
	{
		return (ESurface)get_instance(parentSurface);
	}

	public void setParent_surface(ESurface_replica type, ESurface value) throws SdaiException
	{
		parentSurface = set_instance(parentSurface, value);
	}

	public void unsetParent_surface(ESurface_replica type) throws SdaiException
	{
		parentSurface = unset_instance(parentSurface);
	}

	public static EAttribute attributeParent_surface(ESurface_replica type) throws SdaiException
	{
		return parentSurfaceAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null clears both the inherited name and the parent reference, the latter through
		// unset_instance.
		if (value == null)
		{
			name = null;
			parentSurface = unset_instance(parentSurface);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			parentSurface = value.entityValues[3].getInstance(0, this, parentSurfaceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Same partials and positions that setAll reads: name at partial 1 position 0, parent at
		// partial 3 position 0.
		value.entityValues[1].setString(0, name);
		value.entityValues[3].setInstance(0, parentSurface);
	}
}
