// Stand-in for the messaging runtime, which cannot be had here: the base of every provider.
package io.prirovan.provider;

public abstract class AbstractPrirovanProvider {
}
