package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of style_context_select.
 */
public class AStyle_context_select extends AEntity
{
}
