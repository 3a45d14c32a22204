package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of composite_curve_segment.
 */
public class AComposite_curve_segment extends AEntity
{
}
