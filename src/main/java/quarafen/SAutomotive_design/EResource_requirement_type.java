package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The resource_requirement_type entity.
 */
public interface EResource_requirement_type extends EEntity
{
}
