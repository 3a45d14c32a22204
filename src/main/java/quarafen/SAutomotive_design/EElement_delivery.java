package quarafen.SAutomotive_design;

/**
 * The element_delivery entity.
 */
public interface EElement_delivery extends EAction
{
}
