/*
 * Holds the fields inherited from StructOfPrimitives plus an enum value and a nested
 * ExtendedBaseStruct, and maps to JSON through Jackson. The two new fields carry @JsonProperty
 * while their getters and setters carry @JsonIgnore, so Jackson reads and writes the fields
 * directly. The three constructors each fill the superclass part first (through an explicit or
 * implicit super call) and then set the two added fields. The setters reject null, but the full
 * constructor does not, so equals and hashCode still handle null fields. Both of those start from
 * the superclass result and then fold in the two added fields in the same order, which keeps them
 * consistent.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.prirovan.subtypes.PrirovanType;

import java.io.Serializable;

public class ExtendedStructOfPrimitives extends StructOfPrimitives implements Serializable, PrirovanType {

    public final static int MAJOR_VERSION = 2;
    public final static int MINOR_VERSION = 0;

	@JsonProperty("extendedEnumElement")
	private ExtendedTypeCollectionEnumerationInTypeCollection extendedEnumElement;
	@JsonProperty("extendedStructElement")
	private ExtendedBaseStruct extendedStructElement;

	/**
	 * Calls the superclass no-argument constructor implicitly, then fills both added fields so
	 * that neither starts out null.
	 */
	public ExtendedStructOfPrimitives() {
		extendedEnumElement =
                ExtendedTypeCollectionEnumerationInTypeCollection.ENUM_2_VALUE_EXTENSION_FOR_TYPECOLLECTION;
		extendedStructElement = new ExtendedBaseStruct();
	}

	/**
	 * The enum value is immutable, so sharing the reference is enough, while the nested struct is
	 * rebuilt through its copy constructor so the two objects do not share one ExtendedBaseStruct.
	 */
	public ExtendedStructOfPrimitives(ExtendedStructOfPrimitives extendedStructOfPrimitivesObj) {
		super(extendedStructOfPrimitivesObj);
		this.extendedEnumElement = extendedStructOfPrimitivesObj.extendedEnumElement;
		this.extendedStructElement = new ExtendedBaseStruct(extendedStructOfPrimitivesObj.extendedStructElement);
	}

	public ExtendedStructOfPrimitives(Boolean booleanElement,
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
            Byte[] uInt8Array,
            ExtendedTypeCollectionEnumerationInTypeCollection extendedEnumElement,
            ExtendedBaseStruct extendedStructElement) {
		// The arguments go to the superclass in the same order as it declares them; only the last
		// two are kept here, and they are stored as given, including null.
		super(booleanElement,
             doubleElement,
             floatElement,
             int8MinElement,
             int8MaxElement,
             int16MinElement,
             int16MaxElement,
             int32MinElement,
             int32MaxElement,
             int64MinElement,
             int64MaxElement,
             constString,
             uInt8MinElement,
             uInt8MaxElement,
             uInt16MinElement,
             uInt16MaxElement,
             uInt32MinElement,
             uInt32MaxElement,
             uInt64MinElement,
             uInt64MaxElement,
             booleanArray,
             doubleArray,
             floatArray,
             int16Array,
             int32Array,
             int64Array,
             int8Array,
             stringArray,
             uInt16Array,
             uInt32Array,
             uInt64Array,
             uInt8Array);
		this.extendedEnumElement = extendedEnumElement;
		this.extendedStructElement = extendedStructElement;
	}

	public	@JsonIgnore
    ExtendedTypeCollectionEnumerationInTypeCollection getExtendedEnumElement() {
		return this.extendedEnumElement;
	}

	public @JsonIgnore
    void setExtendedEnumElement(ExtendedTypeCollectionEnumerationInTypeCollection extendedEnumElement) {
		if (extendedEnumElement == null) {
			throw new IllegalArgumentException ("setting extendedEnumElement to null is not allowed");
		}
		this.extendedEnumElement = extendedEnumElement;
	}

	public @JsonIgnore
    ExtendedBaseStruct getExtendedStructElement() {
		return this.extendedStructElement;
	}

	public @JsonIgnore
    void setExtendedStructElement(ExtendedBaseStruct extendedStructElement) {
		if (extendedStructElement == null) {
			throw new IllegalArgumentException ("setting extendedStructElement to null is not allowed");
		}
		this.extendedStructElement = extendedStructElement;
	}

	@Override
	public String toString() {
		return "ExtendedStructOfPrimitives ["
                + super.toString()
                + ", extendedEnumElement="
                + extendedEnumElement
            	+ ", extendedStructElement="
            	+ extendedStructElement
				+ "]";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass never equals an instance of this
		// class, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		// Compares the inherited fields before casting and checking the two added ones.
		if (!super.equals(obj))
			return false;
		ExtendedStructOfPrimitives other = (ExtendedStructOfPrimitives) obj;
		if (extendedEnumElement == null) {
			if (other.extendedEnumElement != null)
				return false;
		} else if (!extendedEnumElement.equals(other.extendedEnumElement))
			return false;
		if (extendedStructElement == null) {
			if (other.extendedStructElement != null)
				return false;
		} else if (!extendedStructElement.equals(other.extendedStructElement))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeds the hash with the superclass hash; with both added fields null and a superclass
		// hash h, the result is 31*(31*h+0)+0 = 961*h.
		int result = super.hashCode();
		result =
            prime * result
            + ((extendedEnumElement == null) ? 0 : extendedEnumElement.hashCode());
		result =
            prime * result
        	+ ((extendedStructElement == null) ? 0 : extendedStructElement.hashCode());
		return result;
	}
}
