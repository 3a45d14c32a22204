package quarafen.SAutomotive_design;

/**
 * The path_feature_component entity.
 */
public interface EPath_feature_component extends EShape_aspect
{
}
