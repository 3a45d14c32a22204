/*
 * Holds the segments of a rectangular_composite_surface as an AaSurface_patch aggregate and
 * declares descriptors for two derived attributes, nu and nv.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The rectangular_composite_surface entity, with the accessors of its attributes.
 */
public interface ERectangular_composite_surface extends EBounded_surface
{
	/**
	 * Indexes 1 and 2 are used here, not 0; each value is the position passed to
	 * initDerivedAttribute and is computed on first initialization of the interface.
	 */
	CDerived_attribute nuAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("rectangular_composite_surface"), 1);
	CDerived_attribute nvAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("rectangular_composite_surface"), 2);

	boolean testSegments(ERectangular_composite_surface type) throws SdaiException;
	AaSurface_patch getSegments(ERectangular_composite_surface type) throws SdaiException;
	AaSurface_patch createSegments(ERectangular_composite_surface type) throws SdaiException;
	void unsetSegments(ERectangular_composite_surface type) throws SdaiException;
}
