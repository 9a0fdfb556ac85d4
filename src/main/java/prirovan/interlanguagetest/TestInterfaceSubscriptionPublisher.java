/*
 * Declares thirteen attribute-change notifications, eleven broadcasts and two ways to register
 * broadcast filters. Each method takes the new value or the broadcast's outputs as arguments and
 * returns nothing. Every broadcast except the one with filtering ends in a varargs partitions
 * parameter, which callers may leave out. Numbers, flags and buffers use boxed types and arrays of
 * boxed types, so null is a legal argument as far as Java goes. Enumerations and structs come from
 * the two named type collections or from this package.
 */
package prirovan.interlanguagetest;

import io.prirovan.pubsub.publication.BroadcastFilterImpl;

import prirovan.interlanguagetest.namedTypeCollection1.StructWithStringArray;
import prirovan.interlanguagetest.namedTypeCollection2.BaseStruct;
import prirovan.interlanguagetest.namedTypeCollection2.BaseStructWithoutElements;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedEnumerationWithPartlyDefinedValues;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedExtendedBaseStruct;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedStructOfPrimitives;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedTypeCollectionEnumerationInTypeCollection;
import prirovan.interlanguagetest.namedTypeCollection2.MapStringString;

/**
 * Publishes attribute changes and broadcasts of TestInterface to its subscribers; the runtime
 * hands an implementation to the provider.
 */
public interface TestInterfaceSubscriptionPublisher {

	/**
	 * With one argument, Java picks this overload over the varargs one, so an implementation sees
	 * the two as separate calls.
	 */
	void addBroadcastFilter(BroadcastFilterImpl filter);

	/**
	 * The filters arrive as one array in the order given, duplicates included.
	 */
	void addBroadcastFilter(BroadcastFilterImpl... filters);

	/**
	 * Java has no unsigned byte, so this uint8 value travels in a signed Byte.
	 */
	void attributeUInt8Changed(Byte attributeUInt8);

	void attributeDoubleChanged(Double attributeDouble);

	void attributeBooleanReadonlyChanged(Boolean attributeBooleanReadonly);

	/**
	 * A Byte array rather than byte[], so single elements may be null.
	 */
	void attributeByteBufferChanged(Byte[] attributeByteBuffer);

	void attributeArrayOfStringImplicitChanged(String[] attributeArrayOfStringImplicit);

	void attributeEnumerationChanged(Enumeration attributeEnumeration);

	void attributeExtendedEnumerationReadonlyChanged(
			ExtendedEnumerationWithPartlyDefinedValues attributeExtendedEnumerationReadonly);

	void attributeBaseStructChanged(BaseStruct attributeBaseStruct);

	void attributeExtendedExtendedBaseStructChanged(ExtendedExtendedBaseStruct attributeExtendedExtendedBaseStruct);

	void attributeMapStringStringChanged(MapStringString attributeMapStringString);

	void attributeWithExceptionFromGetterChanged(Boolean attributeWithExceptionFromGetter);

	void attributeWithExceptionFromSetterChanged(Boolean attributeWithExceptionFromSetter);

	void attributeFireAndForgetChanged(Integer attributeFireAndForget);

	void fireBroadcastWithFiltering(String stringOut, String[] stringArrayOut,
			ExtendedTypeCollectionEnumerationInTypeCollection enumerationOut,
			StructWithStringArray structWithStringArrayOut, StructWithStringArray[] structWithStringArrayArrayOut);

	/**
	 * Leaving out partitions passes an empty array; a caller may also hand over a String[]
	 * directly.
	 */
	void fireBroadcastWithSinglePrimitiveParameter(String stringOut, String... partitions);

	void fireBroadcastWithMultiplePrimitiveParameters(Double doubleOut, String stringOut, String... partitions);

	void fireBroadcastWithSingleArrayParameter(String[] stringArrayOut, String... partitions);

	void fireBroadcastWithMultipleArrayParameters(Long[] uInt64ArrayOut,
			StructWithStringArray[] structWithStringArrayArrayOut, String... partitions);

	void fireBroadcastWithSingleByteBufferParameter(Byte[] byteBufferOut, String... partitions);

	/**
	 * Both buffers have the same type, so only their position tells them apart.
	 */
	void fireBroadcastWithMultipleByteBufferParameters(Byte[] byteBufferOut1, Byte[] byteBufferOut2,
			String... partitions);

	void fireBroadcastWithSingleEnumerationParameter(ExtendedTypeCollectionEnumerationInTypeCollection enumerationOut,
			String... partitions);

	void fireBroadcastWithMultipleEnumerationParameters(ExtendedEnumerationWithPartlyDefinedValues extendedEnumerationOut,
			Enumeration enumerationOut, String... partitions);

	void fireBroadcastWithSingleStructParameter(ExtendedStructOfPrimitives extendedStructOfPrimitivesOut,
			String... partitions);

	void fireBroadcastWithMultipleStructParameters(BaseStructWithoutElements baseStructWithoutElementsOut,
			ExtendedExtendedBaseStruct extendedExtendedBaseStructOut, String... partitions);
}
