/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * An aggregate held by an attribute: its members are entity instances, Double, String, Integer
 * (an enumeration or integer) or nested aggregates. Indexes are 1-based.
 */
public class CAggregate {
	public final List<Object> members = new ArrayList<>();

	public int getMemberCount() throws SdaiException {
		return members.size();
	}

	public void unsetAll() throws SdaiException {
		members.clear();
	}
}
