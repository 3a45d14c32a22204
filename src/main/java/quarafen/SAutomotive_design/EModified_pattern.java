package quarafen.SAutomotive_design;

/**
 * The modified_pattern entity.
 */
public interface EModified_pattern extends EReplicate_feature
{
}
