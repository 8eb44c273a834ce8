/*
 * Holds at most one Ass subtitle renderer for a target view. initAss destroys any existing
 * renderer before it builds and prepares a new one from raw content. updateAssTimeStamp forwards
 * playback ticks, and destory releases the renderer. Ticks are ignored while no renderer exists.
 */
package com.cv.mobile.m.play.subtitle;

import com.cv.media.lib.ass.Ass;
import com.cv.media.lib.ass.IAssView;
import com.cv.media.lib.log.Logger;

public class AssTask {
    private final static String TAG = AssTask.class.getSimpleName();

    private Ass ass;

    public void initAss(IAssView target, byte[] content) {
        try {

            if(ass!=null){
                ass.destory();
                ass = null;
            }

            ass = new Ass.AssBuilder().setAssContent(content).setTarget(target).build();
            ass.prepare();
        } catch (Exception e) {
            Logger.e(TAG, "init ass failed!!!");
            e.printStackTrace();
        }
    }

    public void updateAssTimeStamp(long tick) {
        if(ass!=null){
            ass.onTimeStamp(tick);
        }
    }

    public void destory(){
        if(ass!=null){
            ass.destory();
            ass = null;
        }
    }
}
