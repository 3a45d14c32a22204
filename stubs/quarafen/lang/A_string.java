/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** An aggregate of strings. */
public class A_string extends CAggregate {
	public void addUnordered(String value) throws SdaiException {
		members.add(value);
	}

	public String getByIndex(int index) throws SdaiException {
		return (String) members.get(index - 1);
	}
}
