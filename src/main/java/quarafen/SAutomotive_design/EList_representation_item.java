/*
 * Declares an empty interface that extends nothing and has no members.
 */
package quarafen.SAutomotive_design;

public interface EList_representation_item
{
}
