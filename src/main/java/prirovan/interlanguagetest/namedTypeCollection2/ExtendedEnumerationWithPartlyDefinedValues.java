/*
 * Three-value enum used by an attribute and an enumeration broadcast.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

public enum ExtendedEnumerationWithPartlyDefinedValues {
	ENUM_2_VALUE_1,
	ENUM_2_VALUE_2,
	ENUM_2_VALUE_EXTENSION_FOR_ENUMERATION;
}
