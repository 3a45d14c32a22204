/*
 * Gives a geometric representation item five text attributes: literal and alignment as strings,
 * path as an int, and placement and font as general EEntity references. Each has its own test,
 * get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The text_literal entity, with the accessors of its attributes.
 */
public interface EText_literal extends EGeometric_representation_item
{
	boolean testLiteral(EText_literal type) throws SdaiException;
	String getLiteral(EText_literal type) throws SdaiException;
	void setLiteral(EText_literal type, String value) throws SdaiException;
	void unsetLiteral(EText_literal type) throws SdaiException;

	boolean testPlacement(EText_literal type) throws SdaiException;
	/**
	 * Placement returns EEntity, as font does below, so a caller must check the actual type before
	 * casting either result.
	 */
	EEntity getPlacement(EText_literal type) throws SdaiException;
	void setPlacement(EText_literal type, EEntity value) throws SdaiException;
	void unsetPlacement(EText_literal type) throws SdaiException;

	boolean testAlignment(EText_literal type) throws SdaiException;
	String getAlignment(EText_literal type) throws SdaiException;
	void setAlignment(EText_literal type, String value) throws SdaiException;
	void unsetAlignment(EText_literal type) throws SdaiException;

	boolean testPath(EText_literal type) throws SdaiException;
	/**
	 * Path is a Java int, unlike the two string attributes.
	 */
	int getPath(EText_literal type) throws SdaiException;
	void setPath(EText_literal type, int value) throws SdaiException;
	void unsetPath(EText_literal type) throws SdaiException;

	boolean testFont(EText_literal type) throws SdaiException;
	EEntity getFont(EText_literal type) throws SdaiException;
	void setFont(EText_literal type, EEntity value) throws SdaiException;
	void unsetFont(EText_literal type) throws SdaiException;
}
