package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of fill_style_select.
 */
public class AFill_style_select extends AEntity
{
}
