package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The object_role entity.
 */
public interface EObject_role extends EEntity
{
}
