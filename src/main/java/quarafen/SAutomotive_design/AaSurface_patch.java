package quarafen.SAutomotive_design;

import quarafen.lang.CAggregate;

/**
 * An aggregate of list [1:?] of surface_patch, aggregates of ASurface_patch.
 */
public class AaSurface_patch extends CAggregate
{
}
