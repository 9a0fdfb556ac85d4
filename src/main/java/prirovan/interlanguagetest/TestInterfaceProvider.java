package prirovan.interlanguagetest;

/**
 * The provider side of TestInterface: the runtime hands in the publisher that attribute changes,
 * broadcasts and broadcast filters go to.
 */
public interface TestInterfaceProvider {

	/**
	 * The tests call this more than once, and also with null, before calls that must then reach no
	 * publisher.
	 */
	void setSubscriptionPublisher(TestInterfaceSubscriptionPublisher testInterfaceSubscriptionPublisher);
}
