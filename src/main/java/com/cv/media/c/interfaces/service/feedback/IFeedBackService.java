/*
 * Uploads one feedback file with an int type and string key/value params, and emits the result as
 * an Observable of Boolean.
 */
package com.cv.media.c.interfaces.service.feedback;

import com.vod.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

public interface IFeedBackService extends IProvider {
    Observable<Boolean> uploadFeedbackFile(int type,
                                           File feedbackFile,
                                           HashMap<String, String> feedbackParams);
}
