/*
 * Adds no fields; the inherited exact-class equals keeps it unequal to a plain BaseStruct with the
 * same string.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

public class ExtendedBaseStruct extends BaseStruct {

	public ExtendedBaseStruct() {
	}

	public ExtendedBaseStruct(ExtendedBaseStruct extendedBaseStructObj) {
		super(extendedBaseStructObj);
	}

	@Override
	public String toString() {
		return "ExtendedBaseStruct [" + super.toString() + "]";
	}
}
