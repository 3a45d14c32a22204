package quarafen.SAutomotive_design;

/**
 * The rib entity.
 */
public interface ERib extends EFeature_definition
{
}
