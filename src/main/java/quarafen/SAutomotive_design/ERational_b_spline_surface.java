/*
 * Extends EB_spline_surface with a weights_data aggregate of type AaReal, accessed through test,
 * get, create and unset, and adds a weights derived-attribute descriptor.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The rational_b_spline_surface entity, with the accessors of its attributes.
 */
public interface ERational_b_spline_surface extends EB_spline_surface
{
	/**
	 * Index 4 within rational_b_spline_surface, resolved on first initialization of this
	 * interface.
	 */
	CDerived_attribute weightsAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("rational_b_spline_surface"), 4);

	boolean testWeights_data(ERational_b_spline_surface type) throws SdaiException;
	AaReal getWeights_data(ERational_b_spline_surface type) throws SdaiException;
	AaReal createWeights_data(ERational_b_spline_surface type) throws SdaiException;
	void unsetWeights_data(ERational_b_spline_surface type) throws SdaiException;
}
