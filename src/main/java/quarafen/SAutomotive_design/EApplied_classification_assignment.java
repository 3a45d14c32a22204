package quarafen.SAutomotive_design;

/**
 * The applied_classification_assignment entity.
 */
public interface EApplied_classification_assignment extends EClassification_assignment
{
}
