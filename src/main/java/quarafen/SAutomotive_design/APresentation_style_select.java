package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of presentation_style_select.
 */
public class APresentation_style_select extends AEntity
{
}
