package quarafen.SAutomotive_design;

/**
 * The line entity.
 */
public interface ELine extends ECurve
{
}
