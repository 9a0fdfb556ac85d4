/*
 * Thirty-two nullable fields: nineteen boxed scalars and a string, then twelve arrays of boxed
 * values, each mapped by Jackson under its own field name. fields() packs them into one Object
 * array in a fixed order, and toString, equals and hashCode each work on that array. Adding a
 * field therefore means adding it to the full constructor, the copy constructor and fields()
 * alike, or it will be left out of equality and hashing. The copy constructor clones each array
 * shallowly, and because the elements are immutable boxed values or strings, the copy is
 * independent of its source.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.prirovan.subtypes.PrirovanType;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Struct of primitive and array fields; equality, hashing and toString go over all fields at once,
 * arrays by content.
 */
public class StructOfPrimitives implements Serializable, PrirovanType {

	@JsonProperty("booleanElement")
	private Boolean booleanElement;
	@JsonProperty("doubleElement")
	private Double doubleElement;
	@JsonProperty("floatElement")
	private Float floatElement;
	@JsonProperty("int8MinElement")
	private Byte int8MinElement;
	@JsonProperty("int8MaxElement")
	private Byte int8MaxElement;
	@JsonProperty("int16MinElement")
	private Short int16MinElement;
	@JsonProperty("int16MaxElement")
	private Short int16MaxElement;
	@JsonProperty("int32MinElement")
	private Integer int32MinElement;
	@JsonProperty("int32MaxElement")
	private Integer int32MaxElement;
	@JsonProperty("int64MinElement")
	private Long int64MinElement;
	@JsonProperty("int64MaxElement")
	private Long int64MaxElement;
	@JsonProperty("constString")
	private String constString;
	/**
	 * Unsigned values sit in signed types of the same width; the test fills each Max with -1, the
	 * all-ones bit pattern, so (byte) -1 is 0xFF, which reads as 255 unsigned.
	 */
	@JsonProperty("uInt8MinElement")
	private Byte uInt8MinElement;
	@JsonProperty("uInt8MaxElement")
	private Byte uInt8MaxElement;
	@JsonProperty("uInt16MinElement")
	private Short uInt16MinElement;
	@JsonProperty("uInt16MaxElement")
	private Short uInt16MaxElement;
	@JsonProperty("uInt32MinElement")
	private Integer uInt32MinElement;
	@JsonProperty("uInt32MaxElement")
	private Integer uInt32MaxElement;
	@JsonProperty("uInt64MinElement")
	private Long uInt64MinElement;
	@JsonProperty("uInt64MaxElement")
	private Long uInt64MaxElement;
	/**
	 * Arrays of boxed types, so single elements may be null; the deep array helpers used below
	 * accept null elements and null arrays alike.
	 */
	@JsonProperty("booleanArray")
	private Boolean[] booleanArray;
	@JsonProperty("doubleArray")
	private Double[] doubleArray;
	@JsonProperty("floatArray")
	private Float[] floatArray;
	@JsonProperty("int16Array")
	private Short[] int16Array;
	@JsonProperty("int32Array")
	private Integer[] int32Array;
	@JsonProperty("int64Array")
	private Long[] int64Array;
	@JsonProperty("int8Array")
	private Byte[] int8Array;
	@JsonProperty("stringArray")
	private String[] stringArray;
	@JsonProperty("uInt16Array")
	private Short[] uInt16Array;
	@JsonProperty("uInt32Array")
	private Integer[] uInt32Array;
	@JsonProperty("uInt64Array")
	private Long[] uInt64Array;
	@JsonProperty("uInt8Array")
	private Byte[] uInt8Array;

	/**
	 * Leaves every field null; toString, equals and hashCode still work because the deep helpers
	 * accept null entries.
	 */
	public StructOfPrimitives() {
	}

	/**
	 * The arrays are copied, so the copy shares none with the source.
	 */
	public StructOfPrimitives(StructOfPrimitives structOfPrimitivesObj) {
		// Scalars and array elements are shared references, which is harmless since boxed numbers
		// and strings are immutable.
		this(structOfPrimitivesObj.booleanElement,
				structOfPrimitivesObj.doubleElement,
				structOfPrimitivesObj.floatElement,
				structOfPrimitivesObj.int8MinElement,
				structOfPrimitivesObj.int8MaxElement,
				structOfPrimitivesObj.int16MinElement,
				structOfPrimitivesObj.int16MaxElement,
				structOfPrimitivesObj.int32MinElement,
				structOfPrimitivesObj.int32MaxElement,
				structOfPrimitivesObj.int64MinElement,
				structOfPrimitivesObj.int64MaxElement,
				structOfPrimitivesObj.constString,
				structOfPrimitivesObj.uInt8MinElement,
				structOfPrimitivesObj.uInt8MaxElement,
				structOfPrimitivesObj.uInt16MinElement,
				structOfPrimitivesObj.uInt16MaxElement,
				structOfPrimitivesObj.uInt32MinElement,
				structOfPrimitivesObj.uInt32MaxElement,
				structOfPrimitivesObj.uInt64MinElement,
				structOfPrimitivesObj.uInt64MaxElement,
				copyOf(structOfPrimitivesObj.booleanArray),
				copyOf(structOfPrimitivesObj.doubleArray),
				copyOf(structOfPrimitivesObj.floatArray),
				copyOf(structOfPrimitivesObj.int16Array),
				copyOf(structOfPrimitivesObj.int32Array),
				copyOf(structOfPrimitivesObj.int64Array),
				copyOf(structOfPrimitivesObj.int8Array),
				copyOf(structOfPrimitivesObj.stringArray),
				copyOf(structOfPrimitivesObj.uInt16Array),
				copyOf(structOfPrimitivesObj.uInt32Array),
				copyOf(structOfPrimitivesObj.uInt64Array),
				copyOf(structOfPrimitivesObj.uInt8Array));
	}

	/**
	 * Stores the given arrays as they are, without copying, so writing into one afterwards changes
	 * this struct's equality and hash.
	 */
	public StructOfPrimitives(Boolean booleanElement,
			Double doubleElement,
			Float floatElement,
			Byte int8MinElement,
			Byte int8MaxElement,
			Short int16MinElement,
			Short int16MaxElement,
			Integer int32MinElement,
			Integer int32MaxElement,
			Long int64MinElement,
			Long int64MaxElement,
			String constString,
			Byte uInt8MinElement,
			Byte uInt8MaxElement,
			Short uInt16MinElement,
			Short uInt16MaxElement,
			Integer uInt32MinElement,
			Integer uInt32MaxElement,
			Long uInt64MinElement,
			Long uInt64MaxElement,
			Boolean[] booleanArray,
			Double[] doubleArray,
			Float[] floatArray,
			Short[] int16Array,
			Integer[] int32Array,
			Long[] int64Array,
			Byte[] int8Array,
			String[] stringArray,
			Short[] uInt16Array,
			Integer[] uInt32Array,
			Long[] uInt64Array,
			Byte[] uInt8Array) {
		this.booleanElement = booleanElement;
		this.doubleElement = doubleElement;
		this.floatElement = floatElement;
		this.int8MinElement = int8MinElement;
		this.int8MaxElement = int8MaxElement;
		this.int16MinElement = int16MinElement;
		this.int16MaxElement = int16MaxElement;
		this.int32MinElement = int32MinElement;
		this.int32MaxElement = int32MaxElement;
		this.int64MinElement = int64MinElement;
		this.int64MaxElement = int64MaxElement;
		this.constString = constString;
		this.uInt8MinElement = uInt8MinElement;
		this.uInt8MaxElement = uInt8MaxElement;
		this.uInt16MinElement = uInt16MinElement;
		this.uInt16MaxElement = uInt16MaxElement;
		this.uInt32MinElement = uInt32MinElement;
		this.uInt32MaxElement = uInt32MaxElement;
		this.uInt64MinElement = uInt64MinElement;
		this.uInt64MaxElement = uInt64MaxElement;
		this.booleanArray = booleanArray;
		this.doubleArray = doubleArray;
		this.floatArray = floatArray;
		this.int16Array = int16Array;
		this.int32Array = int32Array;
		this.int64Array = int64Array;
		this.int8Array = int8Array;
		this.stringArray = stringArray;
		this.uInt16Array = uInt16Array;
		this.uInt32Array = uInt32Array;
		this.uInt64Array = uInt64Array;
		this.uInt8Array = uInt8Array;
	}

	/**
	 * Null stays null; otherwise clone gives a new array of the same runtime type and length
	 * holding the same element references, e.g. new Long[] {3L} yields a distinct Long[] of length
	 * 1 with the same Long.
	 */
	private static <T> T[] copyOf(T[] array) {
		return array == null ? null : array.clone();
	}

	/**
	 * A fresh array on each call. The order sets what toString prints and what deepHashCode sees,
	 * so reordering changes hash values, while equality is unaffected because both sides use the
	 * same order.
	 */
	private Object[] fields() {
		return new Object[] {
				booleanElement, doubleElement, floatElement, int8MinElement, int8MaxElement,
				int16MinElement, int16MaxElement, int32MinElement, int32MaxElement, int64MinElement,
				int64MaxElement, constString, uInt8MinElement, uInt8MaxElement, uInt16MinElement,
				uInt16MaxElement, uInt32MinElement, uInt32MaxElement, uInt64MinElement, uInt64MaxElement,
				booleanArray, doubleArray, floatArray, int16Array, int32Array, int64Array, int8Array,
				stringArray, uInt16Array, uInt32Array, uInt64Array, uInt8Array};
	}

	@Override
	public String toString() {
		// deepToString prints nested arrays by content, e.g. an int8Array of {4} appears as [4]
		// rather than an identity string, and null fields print as null.
		return "StructOfPrimitives " + Arrays.deepToString(fields());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A StructOfPrimitives and a subclass instance with the same fields compare unequal from
		// this side, which the tests check in both directions.
		if (obj == null || getClass() != obj.getClass())
			return false;
		// deepEquals compares arrays element by element and boxed values with equals, so a Double
		// NaN equals NaN and 0.0 differs from -0.0, unlike primitive ==.
		return Arrays.deepEquals(fields(), ((StructOfPrimitives) obj).fields());
	}

	@Override
	public int hashCode() {
		// Agrees with equals because both read the same fields() array; two structs with equal
		// content in distinct array instances get the same hash.
		return Arrays.deepHashCode(fields());
	}
}
