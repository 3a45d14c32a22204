package quarafen.SAutomotive_design;

/**
 * The document_file entity.
 */
public interface EDocument_file extends EDocument, ECharacterized_object
{
}
