package quarafen.SAutomotive_design;

/**
 * The chamfer entity.
 */
public interface EChamfer extends ETransition_feature
{
}
