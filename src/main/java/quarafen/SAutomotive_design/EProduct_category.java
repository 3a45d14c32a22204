package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The product_category entity, with the accessors of its attributes.
 */
public interface EProduct_category extends EEntity
{
	/**
	 * The type argument only picks this overload; product_related_product_category inherits these
	 * Name accessors unchanged.
	 */
	boolean testName(EProduct_category type) throws SdaiException;
	String getName(EProduct_category type) throws SdaiException;
	void setName(EProduct_category type, String value) throws SdaiException;
	void unsetName(EProduct_category type) throws SdaiException;
}
