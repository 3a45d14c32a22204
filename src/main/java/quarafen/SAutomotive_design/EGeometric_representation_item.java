package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;

/**
 * The geometric_representation_item entity, with the accessors of its attributes.
 */
public interface EGeometric_representation_item extends ERepresentation_item
{
	/**
	 * As an interface constant, this is shared by every subtype, such as EGeometric_set and
	 * EFace_surface.
	 */
	CDerived_attribute dimAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("geometric_representation_item"), 0);
}
