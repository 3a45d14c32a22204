package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The variable_semantics entity.
 */
public interface EVariable_semantics extends EEntity
{
}
