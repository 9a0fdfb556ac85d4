/*
 * Holds one string that is never null: the default constructor starts it empty and the setter
 * rejects null, so equals and hashCode call it without a null check.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.prirovan.subtypes.PrirovanType;

import java.io.Serializable;

public class BaseStruct implements Serializable, PrirovanType {

	@JsonProperty("baseStructString")
	private String baseStructString;

	public BaseStruct() {
		baseStructString = "";
	}

	/**
	 * Strings are immutable, so sharing the reference gives an independent copy.
	 */
	public BaseStruct(BaseStruct baseStructObj) {
		this.baseStructString = baseStructObj.baseStructString;
	}

	public @JsonIgnore
	void setBaseStructString(String baseStructString) {
		if (baseStructString == null) {
			throw new IllegalArgumentException ("setting baseStructString to null is not allowed");
		}
		this.baseStructString = baseStructString;
	}

	@Override
	public String toString() {
		return "BaseStruct [baseStructString=" + baseStructString + "]";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Exact-class check: a BaseStruct never equals an ExtendedBaseStruct holding the same
		// string.
		if (obj == null || getClass() != obj.getClass())
			return false;
		return baseStructString.equals(((BaseStruct) obj).baseStructString);
	}

	@Override
	public int hashCode() {
		return baseStructString.hashCode();
	}
}
