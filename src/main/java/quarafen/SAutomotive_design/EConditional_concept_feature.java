package quarafen.SAutomotive_design;

/**
 * The conditional_concept_feature entity.
 */
public interface EConditional_concept_feature extends EProduct_concept_feature
{
}
