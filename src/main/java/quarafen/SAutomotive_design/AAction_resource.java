package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of action_resource.
 */
public class AAction_resource extends AEntity
{
}
