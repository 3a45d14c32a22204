package quarafen.SAutomotive_design;

/**
 * The hyperbola entity.
 */
public interface EHyperbola extends EConic
{
}
