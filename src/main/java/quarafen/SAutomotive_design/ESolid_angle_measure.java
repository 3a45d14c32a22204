/*
 * Declares an empty interface with no supertype and no members.
 */
package quarafen.SAutomotive_design;

public interface ESolid_angle_measure
{
}
