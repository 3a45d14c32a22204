package quarafen.SAutomotive_design;

/**
 * The hole_in_panel entity.
 */
public interface EHole_in_panel extends EFeature_definition
{
}
