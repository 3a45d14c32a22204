/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** A session: it holds the repositories and the context whose domain the rules search. */
public class SdaiSession {
	private final SdaiContext context = new SdaiContext();

	public static SdaiSession openSession() {
		return new SdaiSession();
	}

	public SdaiRepository createRepository(String name) {
		return new SdaiRepository(name, this);
	}

	public SdaiContext getSdaiContext() {
		return context;
	}
}
