/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** An instance that others may refer to; references to it are swapped through changeReferences. */
public interface InverseEntity {
}
