package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;

/**
 * The founded_item entity, with the accessors of its attributes.
 */
public interface EFounded_item extends EEntity
{
	/**
	 * Looked up by the entity name founded_item. Index 0 is its first derived attribute.
	 */
	CDerived_attribute usersAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("founded_item"), 0);
}
