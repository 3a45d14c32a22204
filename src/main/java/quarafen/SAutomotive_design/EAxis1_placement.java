package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;

/**
 * The axis1_placement entity, with the accessors of its attributes.
 */
public interface EAxis1_placement extends EPlacement
{

	CDerived_attribute zAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("axis1_placement"), 1);

}
