package quarafen.SAutomotive_design;

/**
 * The instanced_feature entity.
 */
public interface EInstanced_feature extends EShape_aspect, EFeature_definition
{
}
