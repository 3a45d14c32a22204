/*
 * Declares an empty interface with no supertype and no members.
 */
package quarafen.SAutomotive_design;

public interface ESet_representation_item
{
}
