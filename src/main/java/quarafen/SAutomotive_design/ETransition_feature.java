package quarafen.SAutomotive_design;

/**
 * The transition_feature entity.
 */
public interface ETransition_feature extends EShape_aspect
{
}
