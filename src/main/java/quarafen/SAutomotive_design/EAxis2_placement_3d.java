package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;

/**
 * The axis2_placement_3d entity, with the accessors of its attributes.
 */
public interface EAxis2_placement_3d extends EPlacement
{

	CDerived_attribute pAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("axis2_placement_3d"), 1);

}
