/*
 * Mutes and solos a fixed set of audio streams through AudioManager. A static flag, guarded by a
 * static lock, records the state so that a request for the current state is skipped. A successful
 * mute starts a timer that calls setMuted(context, false) four seconds later. If a mute hits
 * SecurityException, revertMute undoes the calls already made, in reverse order, and the flag is
 * left unchanged.
 */
package com.peltara.devicemute;

import android.content.Context;
import android.media.AudioManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Utility class for muting audio streams.
 */
public class AudioMuter {

    private static final Logger LOG = LoggerFactory.getLogger(AudioMuter.class);

    /**
     * Each stream gets two calls, mute and then solo, so revertMute maps call index i to stream i
     * / 2.
     */
    private static final Integer[] MUTED_STREAMS = {
            AudioManager.STREAM_SYSTEM,
            AudioManager.STREAM_RING,
            AudioManager.STREAM_MUSIC,
            7 // STREAM_SYSTEM_ENFORCED, hidden from the public API
    };
    private static final Object LOCK = new Object();
    /**
     * Read and written only inside LOCK; the timer thread comes back through setMuted and takes
     * the same lock.
     */
    private static boolean muted = false;

    /**
     * Change state of muted.
     */
    public static void setMuted(Context context, boolean mute) {
        synchronized (LOCK) {
            // Because a matching state returns early, a second mute during the four seconds
            // schedules no extra timer.
            if (muted == mute) {
                LOG.info("muteHandler: nothing to do since sMuted and mute are both " + mute + ".");
                return;
            }

            // If no AudioManager comes back, no stream is touched, but the flag below still
            // changes.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Counts completed calls, two per stream, so a failure partway tells revertMute
                // exactly how many to undo; a full pass over four streams ends at 8.
                int done = 0;
                try {
                    for (Integer stream : MUTED_STREAMS) {
                        audioManager.setStreamMute(stream, mute);
                        done++;
                        audioManager.setStreamSolo(stream, mute);
                        done++;
                    }

                    // Unmute again after four seconds.
                    if (mute) {
                        // Each mute creates its own named Timer, and its task runs on that timer's
                        // thread.
                        Timer timer = new Timer(AudioMuter.class.getName() + " Unmute timer");
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                setMuted(context, false);
                            }
                        }, 4_000);
                    }
                } catch (SecurityException e) {
                    LOG.error("Do not disturb permissions not granted to lookout.");
                    // A failed mute is rolled back and returns before the flag is set; a failed
                    // unmute falls through and records false.
                    if (mute) {
                        revertMute(audioManager, done);
                        return;
                    }
                }
            }

            muted = mute;
            LOG.info("Mute " + (mute ? "on" : "off"));
        }
    }

    /**
     * Undoes, in reverse order, the first done mute and solo calls made on MUTED_STREAMS.
     */
    private static void revertMute(AudioManager audioManager, int done) {
        // Example: if the solo call on the third stream threw, done is 5, so i runs 4, 3, 2, 1, 0
        // and clears the mute on stream index 2, then solo and mute on index 1, then solo and mute
        // on index 0.
        for (int i = done - 1; i >= 0; i--) {
            int stream = MUTED_STREAMS[i / 2];
            if (i % 2 == 0) {
                audioManager.setStreamMute(stream, false);
            } else {
                audioManager.setStreamSolo(stream, false);
            }
        }
    }
}
