// Stand-in for the messaging runtime, which cannot be had here: the marker of the generated types.
package io.prirovan.subtypes;

public interface PrirovanType {
}
