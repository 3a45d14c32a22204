package quarafen.SAutomotive_design;

/**
 * The over_riding_styled_item entity.
 */
public interface EOver_riding_styled_item extends EStyled_item
{
}
