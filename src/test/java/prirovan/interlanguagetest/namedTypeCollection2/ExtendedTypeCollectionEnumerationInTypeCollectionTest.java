/*
 * Checks that the enum's first four values, in declaration order, map to their numeric ordinals
 * and back, and that an unused number gives null.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ExtendedTypeCollectionEnumerationInTypeCollectionTest {

	@Test
	void interfaceOrdinalsMapBothWays() {
		int[] ordinals = {1001, 1002, 1003, 2000001};
		ExtendedTypeCollectionEnumerationInTypeCollection[] values = ExtendedTypeCollectionEnumerationInTypeCollection.values();
		for (int i = 0; i < ordinals.length; i++) {
			assertEquals(values[i], ExtendedTypeCollectionEnumerationInTypeCollection.getEnumValue(ordinals[i]));
			assertEquals(ordinals[i], values[i].getOrdinal());
		}
		// 1004 lies in the gap after 1003 and names no value, so getEnumValue must return null
		// rather than throw.
		assertNull(ExtendedTypeCollectionEnumerationInTypeCollection.getEnumValue(1004));
	}
}
