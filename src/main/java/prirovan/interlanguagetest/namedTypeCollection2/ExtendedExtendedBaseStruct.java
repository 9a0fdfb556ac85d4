/*
 * Declares no constructor, so only the no-argument one exists and there is no copy constructor.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

public class ExtendedExtendedBaseStruct extends ExtendedBaseStruct {
}
