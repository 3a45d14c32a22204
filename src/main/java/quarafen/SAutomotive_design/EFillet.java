package quarafen.SAutomotive_design;

/**
 * The fillet entity.
 */
public interface EFillet extends ETransition_feature
{
}
