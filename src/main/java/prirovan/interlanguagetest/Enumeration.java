/*
 * Three-value enum carried by attribute changes and enumeration broadcasts.
 */
package prirovan.interlanguagetest;

public enum Enumeration {
	ENUM_0_VALUE_1,
	ENUM_0_VALUE_2,
	ENUM_0_VALUE_3;
}
