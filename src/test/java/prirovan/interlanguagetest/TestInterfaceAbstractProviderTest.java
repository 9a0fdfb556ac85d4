/*
 * Checks, through a recording proxy, that an anonymous subclass of the abstract provider forwards
 * attribute changes and broadcasts only after a publisher is set, and how it hands over broadcast
 * filters. The proxy appends each call's Method and argument array to two parallel lists, which
 * the tests read and sometimes clear. JUnit Jupiter creates a new instance per test method by
 * default, so each test starts with fresh lists, proxy and provider.
 */
package prirovan.interlanguagetest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.prirovan.pubsub.publication.BroadcastFilterImpl;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TestInterfaceAbstractProviderTest {

	private final List<Method> methods = new ArrayList<>();
	private final List<Object[]> arguments = new ArrayList<>();
	private final TestInterfaceSubscriptionPublisher publisher = (TestInterfaceSubscriptionPublisher) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] {TestInterfaceSubscriptionPublisher.class}, (proxy, method, args) -> {
				methods.add(method);
				arguments.add(args);
				return null;
			});
	private final TestInterfaceAbstractProvider provider = new TestInterfaceAbstractProvider() {
	};

	/**
	 * Calls every provider method named like a publisher method with the given prefix, once before
	 * and once after the publisher is set, and checks that only the second call reaches it, with
	 * the same arguments; distinct array instances show which argument went where.
	 */
	private void assertForwarded(String prefix, int count) throws Exception {
		int forwarded = 0;
		// getMethods returns methods in no fixed order, hence the clearing after each method and a
		// final count instead of an ordered list.
		for (Method method : TestInterfaceSubscriptionPublisher.class.getMethods()) {
			if (!method.getName().startsWith(prefix))
				continue;
			Class<?>[] types = method.getParameterTypes();
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				// A fresh zero-length array per array parameter gives each one a distinct identity
				// for assertSame, including the varargs partitions that reflection sees as
				// String[]; every other parameter is null.
				values[i] = types[i].isArray() ? Array.newInstance(types[i].getComponentType(), 0) : null;
			}
			// Throws NoSuchMethodException, failing the test, if the provider has no public method
			// with exactly these parameter types.
			Method providerMethod = TestInterfaceAbstractProvider.class.getMethod(method.getName(), types);
			// If the provider forwarded this first call anyway, an extra entry would be recorded
			// and the next assertion would fail.
			provider.setSubscriptionPublisher(null);
			providerMethod.invoke(provider, values);
			provider.setSubscriptionPublisher(publisher);
			providerMethod.invoke(provider, values);
			assertEquals(List.of(method), methods);
			for (int i = 0; i < types.length; i++) {
				// Checks for the same instance, not merely an equal one, so swapped arguments of
				// one type, such as the two byte buffers, would fail.
				assertSame(values[i], arguments.get(0)[i], method + " argument " + i);
			}
			methods.clear();
			arguments.clear();
			forwarded++;
		}
		assertEquals(count, forwarded);
	}

	@Test
	void attributeChangesReachThePublisherOnlyOnceItIsSet() throws Exception {
		// 13 and 11 are the numbers of attribute and broadcast methods the publisher declares.
		assertForwarded("attribute", 13);
	}

	@Test
	void broadcastsReachThePublisherWithTheirPartitionsOnlyOnceItIsSet() throws Exception {
		assertForwarded("fireBroadcast", 11);
	}

	@Test
	void filtersAddedBeforeThePublisherAreHandedToTheFirstPublisherOnce() {
		BroadcastFilterImpl first = new BroadcastFilterImpl();
		BroadcastFilterImpl second = new BroadcastFilterImpl();
		provider.addBroadcastFilter(first);
		provider.addBroadcastFilter(first, second, second);
		provider.setSubscriptionPublisher(publisher);
		// Four registrations of two distinct filters must become two calls, one per distinct
		// filter.
		assertEquals(2, arguments.size());
		// Compared as sets because the order of hand-over is left open.
		assertEquals(Set.of(first, second), Set.of(arguments.get(0)[0], arguments.get(1)[0]));

		methods.clear();
		// Setting the same publisher again must not send the filters a second time.
		provider.setSubscriptionPublisher(publisher);
		assertEquals(List.of(), methods);
	}

	@Test
	void filtersAddedAfterThePublisherGoStraightToIt() {
		BroadcastFilterImpl first = new BroadcastFilterImpl();
		BroadcastFilterImpl second = new BroadcastFilterImpl();
		provider.setSubscriptionPublisher(publisher);
		provider.addBroadcastFilter(first);
		provider.addBroadcastFilter(first, second);
		// Once a publisher exists, each overload passes through as called: the single filter as
		// itself, and the varargs call as one array.
		assertSame(first, arguments.get(0)[0]);
		assertArrayEquals(new BroadcastFilterImpl[] {first, second}, (Object[]) arguments.get(1)[0]);
	}
}
