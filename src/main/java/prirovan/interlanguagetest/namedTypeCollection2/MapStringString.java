/*
 * A string-to-string HashMap marked as a PrirovanType, with version constants and a copy
 * constructor that copies the other map's entries.
 */
package prirovan.interlanguagetest.namedTypeCollection2;

import io.prirovan.subtypes.PrirovanType;

import java.util.HashMap;

public class MapStringString extends HashMap<String, String> implements PrirovanType {

    public static final int MAJOR_VERSION = 2;
    public static final int MINOR_VERSION = 0;

    public MapStringString() {
        super();
    }

    public MapStringString(MapStringString other){
        super(other);
    }
}
