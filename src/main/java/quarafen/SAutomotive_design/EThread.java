package quarafen.SAutomotive_design;

/**
 * The thread entity.
 */
public interface EThread extends EFeature_definition
{
}
