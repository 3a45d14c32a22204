/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

/** A type of the schema: simple, defined, select, enumeration, aggregate or entity. */
public interface EData_type {
	String getName();
}
