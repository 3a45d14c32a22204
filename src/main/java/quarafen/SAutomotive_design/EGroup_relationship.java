package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The group_relationship entity.
 */
public interface EGroup_relationship extends EEntity
{
}
