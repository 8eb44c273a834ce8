/*
 * Gets or gives back audio focus on the music stream for the whole application, and reports
 * whether the system granted it.
 */
package com.cv.media.c.play.utils;

import android.content.Context;
import android.media.AudioManager;

public class PlayUtils {

    /**
     * mute true takes the audio focus (other players pause), false gives it back.
     * Returns true when the system granted the request.
     */
    public static boolean muteAudioFocus(Context context, boolean mute) {
        // Without a context there is no AudioManager to ask, so the result is simply not granted.
        if (context == null) {
            return false;
        }
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        int result;
        if (mute) {
            // The null listener means focus changes are never reported back, and the transient
            // gain asks for focus only for a short time.
            result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            // Passing null here matches the null listener used in the request above, so it gives
            // back that same request.
            result = am.abandonAudioFocus(null);
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
