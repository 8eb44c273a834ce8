// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import java.util.regex.Pattern;

public class PatternUtils {
    public static Pattern patt(String regex) {
        return Pattern.compile(regex);
    }
}
