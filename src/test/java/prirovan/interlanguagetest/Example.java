/*
 * Builds an anonymous provider and registers a filter while no publisher exists. It then installs
 * a reflective proxy publisher that prints each method name with its arguments. Finally it fires
 * two attribute changes and a broadcast through the provider, and prints a copy of a filled struct
 * as Jackson JSON.
 */
package prirovan.interlanguagetest;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.prirovan.pubsub.publication.BroadcastFilterImpl;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import prirovan.interlanguagetest.namedTypeCollection2.ExtendedStructOfPrimitives;
import prirovan.interlanguagetest.namedTypeCollection2.ExtendedStructOfPrimitivesTest;

/**
 * Plays the runtime's part: hands a provider a publisher that prints each call it receives.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		TestInterfaceAbstractProvider provider = new TestInterfaceAbstractProvider() {
		};
		// Added before any publisher exists, so it can only reach the proxy once
		// setSubscriptionPublisher runs, as the provider test expects.
		provider.addBroadcastFilter(new BroadcastFilterImpl());
		System.out.println("filter added; publisher set:");
		provider.setSubscriptionPublisher((TestInterfaceSubscriptionPublisher) Proxy.newProxyInstance(
				Example.class.getClassLoader(), new Class<?>[] {TestInterfaceSubscriptionPublisher.class},
				(proxy, method, arguments) -> {
					// deepToString prints array arguments by content, including the varargs
					// partitions array.
					System.out.println("  " + method.getName() + Arrays.deepToString(arguments));
					// Every publisher method returns void, so null is an acceptable result.
					return null;
				}));
		provider.attributeDoubleChanged(1.5);
		provider.attributeArrayOfStringImplicitChanged(new String[] {"a", "b"});
		provider.fireBroadcastWithMultiplePrimitiveParameters(2.5, "broadcast", "partition1", "partition2");

		ExtendedStructOfPrimitives copy = new ExtendedStructOfPrimitives(ExtendedStructOfPrimitivesTest.filled("const"));
		System.out.println("struct copy as JSON:");
		System.out.println(new ObjectMapper().writeValueAsString(copy));
	}
}
