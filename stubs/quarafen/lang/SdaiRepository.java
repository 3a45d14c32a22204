/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** A repository of a session; a model created in it joins the session's context domain. */
public class SdaiRepository {
	public final String name;
	private final SdaiSession session;

	SdaiRepository(String name, SdaiSession session) {
		this.name = name;
		this.session = session;
	}

	public SdaiModel createSdaiModel(String modelName) {
		SdaiModel model = new SdaiModel(modelName, this);
		session.getSdaiContext().domain.add(model);
		return model;
	}

	public SdaiSession getSession() {
		return session;
	}
}
