/*
 * Empty serializable struct type passed to broadcasts, alone or in arrays.
 */
package prirovan.interlanguagetest.namedTypeCollection1;

import io.prirovan.subtypes.PrirovanType;

import java.io.Serializable;

public class StructWithStringArray implements Serializable, PrirovanType {
}
