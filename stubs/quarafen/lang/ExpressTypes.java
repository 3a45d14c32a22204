/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.EData_type;

/** The simple and generic types that values are allocated with. */
public final class ExpressTypes {
	public static final EData_type INTEGER_TYPE = CData_type.simple("INTEGER");
	public static final EData_type REAL_TYPE = CData_type.simple("REAL");
	public static final EData_type NUMBER_TYPE = CData_type.simple("NUMBER");
	public static final EData_type STRING_TYPE = CData_type.simple("STRING");
	public static final EData_type LOGICAL_TYPE = CData_type.simple("LOGICAL");
	public static final EData_type BOOLEAN_TYPE = CData_type.simple("BOOLEAN");
	public static final EData_type GENERIC_TYPE = CData_type.simple("GENERIC");
	public static final EData_type AGGREGATE_GENERIC_TYPE = CData_type.aggregate("AGGREGATE", GENERIC_TYPE);
	public static final EData_type SET_GENERIC_TYPE = CData_type.aggregate("SET", GENERIC_TYPE);
	public static final EData_type BAG_GENERIC_TYPE = CData_type.aggregate("BAG", GENERIC_TYPE);
	public static final EData_type SET_STRING_TYPE = CData_type.aggregate("SET", STRING_TYPE);

	private ExpressTypes() {
	}

	/** LIST OF GENERIC. */
	public static final EData_type LIST_GENERIC_TYPE = CData_type.aggregate("LIST", GENERIC_TYPE);
}
