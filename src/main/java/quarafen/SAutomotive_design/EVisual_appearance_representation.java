package quarafen.SAutomotive_design;

/**
 * Declares no members, so it can be used wherever an ERepresentation is expected.
 */
public interface EVisual_appearance_representation extends ERepresentation
{
	// No attributes or functions specific for this type.
}
