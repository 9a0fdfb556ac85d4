/*
 * Lists constants whose wire ordinals are set by an interface definition rather than by Java's
 * ordinal(). A static map pairs ordinal numbers with constants. getEnumValue looks a number up in
 * that map, and getOrdinal searches the same map in reverse.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import java.util.HashMap;
import java.util.Map;

public enum ExtendedTypeCollectionEnumerationInTypeCollection {
    ENUM_1_VALUE_1,
    ENUM_1_VALUE_2,
    ENUM_1_VALUE_3,

    ENUM_2_VALUE_EXTENSION_FOR_TYPECOLLECTION,;

	public final static int MAJOR_VERSION = 2;
	public final static int MINOR_VERSION = 0;

	// maps the interface-defined ordinals to the enum values
	static final Map<Integer, ExtendedTypeCollectionEnumerationInTypeCollection> ordinalToEnumValues;
	static {
		ordinalToEnumValues = new HashMap<Integer, ExtendedTypeCollectionEnumerationInTypeCollection>();
        ordinalToEnumValues.put(1001, ENUM_1_VALUE_1);
        ordinalToEnumValues.put(1002, ENUM_1_VALUE_2);
        ordinalToEnumValues.put(1003, ENUM_1_VALUE_3);
        ordinalToEnumValues.put(2000001, ENUM_2_VALUE_EXTENSION_FOR_TYPECOLLECTION);
	}
	/**
	 * Returns null for any number that is not a key, for example 4 or 0.
	 */
	public static ExtendedTypeCollectionEnumerationInTypeCollection getEnumValue(Integer ordinal) {
		return ordinalToEnumValues.get(ordinal);
	}

	/**
	 * Does a linear scan of the four entries and returns the first key whose value is this
	 * constant, for example 2000001 for the extension value.
	 */
	public Integer getOrdinal() {
		Integer ordinal = null;
		for (Map.Entry<Integer, ExtendedTypeCollectionEnumerationInTypeCollection> entry : ordinalToEnumValues.entrySet()) {
			if (this==entry.getValue()) {
				ordinal = entry.getKey();
				break;
			}
		}
		return ordinal;
	}
}
