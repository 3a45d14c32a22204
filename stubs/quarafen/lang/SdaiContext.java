/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** What rules and functions run in: domain holds the models whose instances they search. */
public class SdaiContext {
	public ASdaiModel domain = new ASdaiModel();
}
