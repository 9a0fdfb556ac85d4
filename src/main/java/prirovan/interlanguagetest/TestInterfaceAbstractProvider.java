/*
 * Holds broadcast filters until a subscription publisher is attached, then hands them over to it.
 * Every attribute-change and broadcast method forwards its arguments to that publisher when one is
 * set. With no publisher, these calls do nothing. Two fields make up the shared state: the
 * publisher reference, which starts as null, and the set of queued filters. Filters added before
 * setSubscriptionPublisher are kept for that publisher, but attribute changes and broadcasts made
 * before it are lost, so the publisher has to be attached before notifications count.
 */
package prirovan.interlanguagetest;

import io.prirovan.provider.AbstractPrirovanProvider;
import io.prirovan.pubsub.publication.BroadcastFilterImpl;

import java.util.HashSet;
import java.util.Set;

import prirovan.interlanguagetest.namedTypeCollection1.StructWithStringArray;
import prirovan.interlanguagetest.namedTypeCollection2.BaseStruct;
import prirovan.interlanguagetest.namedTypeCollection2.BaseStructWithoutElements;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedEnumerationWithPartlyDefinedValues;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedExtendedBaseStruct;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedStructOfPrimitives;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedTypeCollectionEnumerationInTypeCollection;
import prirovan.interlanguagetest.namedTypeCollection2.MapStringString;

/**
 * Abstract base that adds publisher wiring on top of AbstractPrirovanProvider for the
 * TestInterfaceProvider contract.
 */
public abstract class TestInterfaceAbstractProvider extends AbstractPrirovanProvider implements TestInterfaceProvider {
	
	/**
	 * Filters stay here only while no publisher is attached. Because it is a HashSet, a filter
	 * equal to one already queued is stored once, and the publisher may receive the filters in a
	 * different order from the one in which they were added.
	 */
	private Set<BroadcastFilterImpl> queuedBroadcastFilters = new HashSet<BroadcastFilterImpl>();
	
	/**
	 * Null until setSubscriptionPublisher runs. Every forwarding method below checks it for null
	 * before using it, and subclasses can reach it directly because it is protected.
	 */
	protected TestInterfaceSubscriptionPublisher testInterfaceSubscriptionPublisher;
	
	@Override
	public void setSubscriptionPublisher(TestInterfaceSubscriptionPublisher testInterfaceSubscriptionPublisher) {
		// The field is assigned before the queue is drained, so a filter added after this point
		// goes straight to the publisher. If null is passed while filters are queued, the loop
		// below throws NullPointerException when it calls addBroadcastFilter.
		this.testInterfaceSubscriptionPublisher = testInterfaceSubscriptionPublisher;
		// Move queued filters
		for (BroadcastFilterImpl filter : queuedBroadcastFilters) {
			this.testInterfaceSubscriptionPublisher.addBroadcastFilter(filter);
		}
		// Clearing the queue after the handover means that a later call with another publisher
		// does not resend these filters. Filters already given to an earlier publisher are not
		// carried over to the new one.
		queuedBroadcastFilters.clear();
	}
	
	public void addBroadcastFilter(BroadcastFilterImpl filter) {
		// The null check picks the route: with a publisher the filter is added at once, and
		// without one it waits in the set until setSubscriptionPublisher runs.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.addBroadcastFilter(filter);
		} else {
			queuedBroadcastFilters.add(filter);
		}
	}
	
	/**
	 * The varargs overload gives the publisher the whole array in one call, but when queuing it
	 * adds each element on its own. A call with no arguments passes an empty array, so nothing is
	 * queued or forwarded.
	 */
	public void addBroadcastFilter(BroadcastFilterImpl...filters) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.addBroadcastFilter(filters);
		} else {
			for (BroadcastFilterImpl filter : filters) {
				queuedBroadcastFilters.add(filter);
			}
		}
	}
	
	/**
	 * Unlike filters, attribute changes are not queued: if attributeUInt8Changed is called before
	 * a publisher is attached, that value is never published, even after one is set. The same
	 * holds for every Changed method that follows.
	 */
	public void attributeUInt8Changed(Byte attributeUInt8) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeUInt8Changed(attributeUInt8);
		}
	}
	
	public void attributeDoubleChanged(Double attributeDouble) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeDoubleChanged(attributeDouble);
		}
	}
	
	public void attributeBooleanReadonlyChanged(Boolean attributeBooleanReadonly) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeBooleanReadonlyChanged(attributeBooleanReadonly);
		}
	}
	
	/**
	 * The array reference goes to the publisher as it is, with no copy made here, so changing the
	 * array after this call may affect what the publisher sees.
	 */
	public void attributeByteBufferChanged(Byte[] attributeByteBuffer) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeByteBufferChanged(attributeByteBuffer);
		}
	}
	
	public void attributeArrayOfStringImplicitChanged(String[] attributeArrayOfStringImplicit) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeArrayOfStringImplicitChanged(attributeArrayOfStringImplicit);
		}
	}
	
	public void attributeEnumerationChanged(Enumeration attributeEnumeration) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeEnumerationChanged(attributeEnumeration);
		}
	}
	
	public void attributeExtendedEnumerationReadonlyChanged(
			ExtendedEnumerationWithPartlyDefinedValues attributeExtendedEnumerationReadonly) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher
					.attributeExtendedEnumerationReadonlyChanged(attributeExtendedEnumerationReadonly);
		}
	}
	
	public void attributeBaseStructChanged(BaseStruct attributeBaseStruct) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeBaseStructChanged(attributeBaseStruct);
		}
	}
	
	public void attributeExtendedExtendedBaseStructChanged(ExtendedExtendedBaseStruct attributeExtendedExtendedBaseStruct) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeExtendedExtendedBaseStructChanged(attributeExtendedExtendedBaseStruct);
		}
	}
	
	public void attributeMapStringStringChanged(MapStringString attributeMapStringString) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeMapStringStringChanged(attributeMapStringString);
		}
	}

	public void attributeWithExceptionFromGetterChanged(Boolean attributeWithExceptionFromGetter) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeWithExceptionFromGetterChanged(attributeWithExceptionFromGetter);
		}
	}
	
	public void attributeWithExceptionFromSetterChanged(Boolean attributeWithExceptionFromSetter) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeWithExceptionFromSetterChanged(attributeWithExceptionFromSetter);
		}
	}
	
	/**
	 * The Integer is passed along unchanged, and null is not checked here.
	 */
	public void attributeFireAndForgetChanged(Integer attributeFireAndForget) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.attributeFireAndForgetChanged(attributeFireAndForget);
		}
	}

	/**
	 * Send this selectiveBroadcast
	 */
	public void fireBroadcastWithFiltering(String stringOut, final String[] stringArrayOut, ExtendedTypeCollectionEnumerationInTypeCollection enumerationOut, StructWithStringArray structWithStringArrayOut, StructWithStringArray[] structWithStringArrayArrayOut) {
		// This broadcast takes no partitions argument, unlike the fire methods below, and its
		// string array parameter is declared final.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithFiltering(stringOut, stringArrayOut, enumerationOut, structWithStringArrayOut, structWithStringArrayArrayOut);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithSinglePrimitiveParameter(String stringOut, String...partitions) {
		// The partitions varargs reach the publisher as an array:
		// fireBroadcastWithSinglePrimitiveParameter("a") forwards an empty array, and passing "a",
		// "p1", "p2" forwards an array of the two strings p1 and p2.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithSinglePrimitiveParameter(stringOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithMultiplePrimitiveParameters(Double doubleOut, String stringOut, String...partitions) {
		// The values are forwarded in the order they are declared, double first and then string,
		// followed by the partitions array.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithMultiplePrimitiveParameters(doubleOut, stringOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithSingleArrayParameter(String[] stringArrayOut, String...partitions) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithSingleArrayParameter(stringArrayOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithMultipleArrayParameters(Long[] uInt64ArrayOut, StructWithStringArray[] structWithStringArrayArrayOut, String...partitions) {
		// Both arrays and the partitions are forwarded as given, and array lengths are not checked
		// here.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithMultipleArrayParameters(uInt64ArrayOut, structWithStringArrayArrayOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithSingleByteBufferParameter(Byte[] byteBufferOut, String...partitions) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithSingleByteBufferParameter(byteBufferOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithMultipleByteBufferParameters(Byte[] byteBufferOut1,
			Byte[] byteBufferOut2, String...partitions) {
		// Each of the two Byte arrays is forwarded as its own argument, with no merging or
		// copying.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithMultipleByteBufferParameters(byteBufferOut1, byteBufferOut2, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithSingleEnumerationParameter(ExtendedTypeCollectionEnumerationInTypeCollection enumerationOut, String...partitions) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithSingleEnumerationParameter(enumerationOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithMultipleEnumerationParameters(ExtendedEnumerationWithPartlyDefinedValues extendedEnumerationOut, Enumeration enumerationOut, String...partitions) {
		// The two enumeration values come from different types and are forwarded in the order they
		// are declared.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithMultipleEnumerationParameters(extendedEnumerationOut, enumerationOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithSingleStructParameter(ExtendedStructOfPrimitives extendedStructOfPrimitivesOut, String...partitions) {
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithSingleStructParameter(extendedStructOfPrimitivesOut, partitions);
		}
	}

	/**
	 * Send this broadcast
	 */
	public void fireBroadcastWithMultipleStructParameters(BaseStructWithoutElements baseStructWithoutElementsOut,
			ExtendedExtendedBaseStruct extendedExtendedBaseStructOut, String...partitions) {
		// As with every broadcast here, this is dropped without an error while no publisher has
		// been set.
		if (testInterfaceSubscriptionPublisher != null) {
			testInterfaceSubscriptionPublisher.fireBroadcastWithMultipleStructParameters(baseStructWithoutElementsOut, extendedExtendedBaseStructOut, partitions);
		}
	}

}
