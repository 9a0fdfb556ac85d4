/*
 * Field-less serializable struct, one of the structs a broadcast carries.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import io.prirovan.subtypes.PrirovanType;

import java.io.Serializable;

public class BaseStructWithoutElements implements Serializable, PrirovanType {
}
