// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.obfuscation;

/**
 * Marker: keep the class's member names (Gson-parsed models).
 */
public interface KeepClassMember {
}
