/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** An error of the runtime, with its code. */
public class SdaiException extends Exception {
	/** A value that is not set was read. */
	public static final int VA_NSET = 430;
	/** The function is not available (a derived attribute cannot be tested, for one). */
	public static final int FN_NAVL = 500;

	public final int code;

	public SdaiException(int code) {
		this(code, null);
	}

	public SdaiException(int code, String message) {
		super("SDAI error " + code + (message == null ? "" : ": " + message));
		this.code = code;
	}
}
