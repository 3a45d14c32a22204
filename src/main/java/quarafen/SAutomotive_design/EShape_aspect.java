/*
 * Declares shape_aspect: a String name and description, an of_shape reference to
 * EProduct_definition_shape, and an int product_definitional. Each attribute has test, get, set
 * and unset, all throwing SdaiException. ERectangular_closed_profile and ESlot_end extend it
 * without adding members.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The shape_aspect entity, with the accessors of its attributes.
 */
public interface EShape_aspect extends EEntity
{
	boolean testName(EShape_aspect type) throws SdaiException;
	String getName(EShape_aspect type) throws SdaiException;
	void setName(EShape_aspect type, String value) throws SdaiException;
	void unsetName(EShape_aspect type) throws SdaiException;

	boolean testDescription(EShape_aspect type) throws SdaiException;
	String getDescription(EShape_aspect type) throws SdaiException;
	void setDescription(EShape_aspect type, String value) throws SdaiException;
	void unsetDescription(EShape_aspect type) throws SdaiException;

	boolean testOf_shape(EShape_aspect type) throws SdaiException;
	EProduct_definition_shape getOf_shape(EShape_aspect type) throws SdaiException;
	void setOf_shape(EShape_aspect type, EProduct_definition_shape value) throws SdaiException;
	void unsetOf_shape(EShape_aspect type) throws SdaiException;

	/**
	 * Product_definitional is carried as a primitive int rather than a boolean or object, so
	 * getProduct_definitional cannot return null.
	 */
	boolean testProduct_definitional(EShape_aspect type) throws SdaiException;
	int getProduct_definitional(EShape_aspect type) throws SdaiException;
	void setProduct_definitional(EShape_aspect type, int value) throws SdaiException;
	void unsetProduct_definitional(EShape_aspect type) throws SdaiException;
}
