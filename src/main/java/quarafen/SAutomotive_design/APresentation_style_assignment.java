package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of presentation_style_assignment.
 */
public class APresentation_style_assignment extends AEntity
{
}
