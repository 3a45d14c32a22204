package quarafen.SAutomotive_design;

/**
 * The rep_item_group entity.
 */
public interface ERep_item_group extends EGroup, ERepresentation_item
{
}
