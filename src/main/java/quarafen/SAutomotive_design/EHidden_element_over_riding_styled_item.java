package quarafen.SAutomotive_design;

/**
 * The hidden_element_over_riding_styled_item entity.
 */
public interface EHidden_element_over_riding_styled_item extends EContext_dependent_over_riding_styled_item
{
}
