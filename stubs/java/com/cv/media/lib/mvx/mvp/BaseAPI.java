// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): marker of a presenter's data API.
package com.cv.media.lib.mvx.mvp;

public interface BaseAPI {
}
