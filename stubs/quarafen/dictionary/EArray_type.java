/* Stand-in: part of the small working replacement of the runtime library (quarafen.dictionary) that the schema package is built on; it holds only what the package calls. */
package quarafen.dictionary;

/** An ARRAY aggregation type. */
public interface EArray_type extends EData_type {
}
