// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.permisson;

import java.util.List;

public interface OnPermission {
    /**
     * @param isAll whether every requested permission was granted
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * @param quick true when a permission was denied for good ("don't ask again")
     */
    void noPermission(List<String> denied, boolean quick);
}
