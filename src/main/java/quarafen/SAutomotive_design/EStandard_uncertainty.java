package quarafen.SAutomotive_design;

/**
 * The standard_uncertainty entity.
 */
public interface EStandard_uncertainty extends EUncertainty_qualifier
{
}
