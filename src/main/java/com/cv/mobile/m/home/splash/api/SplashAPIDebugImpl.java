/*
 * Supplies splash ads without any lookup. The request task builds a fixed list of four AdMessage
 * objects, each carrying only an image path, and reports it to the listener as a success.
 */
package com.cv.mobile.m.home.splash.api;

import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BaseAPIImpl;

import java.util.ArrayList;
import java.util.List;

public class SplashAPIDebugImpl extends BaseAPIImpl implements SplashAPI {

    @Override
    public void fetchADs(APIDataListener<List<AdMessage>> listener) {
        request(new APIRequestTask(this, "splashAds",true, new Runnable() {
            @Override
            public void run() {
                // The list is created anew on every run, so repeated fetches never share entries.
                List<AdMessage> data = new ArrayList<>();
                AdMessage adMessage = new AdMessage();
                adMessage.setImagePath("https://img9.doubanio.com/view/photo/l/public/p2677520025.webp");
                data.add(adMessage);

                // The variable gets a new AdMessage before each add, so the list holds four
                // distinct objects rather than one object four times.
                adMessage = new AdMessage();
                adMessage.setImagePath("https://img9.doubanio.com/view/photo/l/public/p2869765076.webp");
                data.add(adMessage);

                adMessage = new AdMessage();
                adMessage.setImagePath("https://img9.doubanio.com/view/photo/l/public/p2869765096.webp");
                data.add(adMessage);

                adMessage = new AdMessage();
                adMessage.setImagePath("https://img2.doubanio.com/view/photo/l/public/p2677181051.webp");
                data.add(adMessage);

                // The listener hears this result only when request runs the task's runnable, not
                // during the fetchADs call.
                successOnListener(listener,data);
            }
        },listener));
    }
}
