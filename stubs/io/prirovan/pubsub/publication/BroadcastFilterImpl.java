// Stand-in for the messaging runtime, which cannot be had here: a filter on selective broadcasts.
package io.prirovan.pubsub.publication;

public class BroadcastFilterImpl {
}
