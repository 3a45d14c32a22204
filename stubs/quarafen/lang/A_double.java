/* Stand-in: part of the small working replacement of the runtime library (quarafen.lang) that the schema package is built on; it holds only what the package calls. */
package quarafen.lang;

/** An aggregate of reals. */
public class A_double extends CAggregate {
}
