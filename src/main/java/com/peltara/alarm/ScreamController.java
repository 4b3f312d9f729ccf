package com.peltara.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.peltara.R;
import com.peltara.plugin.ui.forcedupdate.ActivityClassProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The scream: the device's alarm sound, looping at full alarm volume, with the scream screen and a
 * notification whose Stop action opens that screen with the stop request. Its state is told as a
 * {@link ScreamMode} stream; {@link #stop()} ends it.
 */
public class ScreamController implements Stoppable {
    static final String SCREAM_STOP = "Scream.Notification.Stop";
    private static final String CHANNEL_ID = "scream";
    private static final int NOTIFICATION_ID = 0x5c7ea;

    private static final Logger logger = LoggerFactory.getLogger(ScreamController.class);
    private final Context context;
    private final ActivityClassProvider screamScreen;
    private final BehaviorSubject<ScreamMode> mode = BehaviorSubject.create(ScreamMode.NOT_SCREAMING);
    private MediaPlayer player;

    public ScreamController(Context context, ActivityClassProvider screamScreen) {
        this.context = context;
        this.screamScreen = screamScreen;
    }

    public Observable<ScreamMode> observeMode() {
        return mode.distinctUntilChanged();
    }

    /** Starts the alarm sound, shows the scream screen and its notification. */
    public synchronized void scream() {
        if (player == null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM).build());
                mediaPlayer.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                logger.error("Cannot play the alarm sound", e);
                mediaPlayer.release();
                return;
            }
            player = mediaPlayer;
            showNotification();
        }
        mode.onNext(ScreamMode.SCREAMING);
        context.startActivity(screenIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public synchronized void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            dismissNotification();
        }
        mode.onNext(ScreamMode.NOT_SCREAMING);
    }

    /** Removes the scream notification. */
    public void dismissNotification() {
        context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }

    /** The screen reads the intent's action, so each intent that opens it names one. */
    private Intent screenIntent() {
        return new Intent(Intent.ACTION_VIEW).setClass(context, screamScreen.getActivityClass());
    }

    private void showNotification() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R.string.scream_channel_name),
                            NotificationManager.IMPORTANCE_HIGH));
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent open = PendingIntent.getActivity(context, 0, screenIntent(), flags);
        PendingIntent stop = PendingIntent.getActivity(context, 1,
                screenIntent().setAction(SCREAM_STOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(context.getString(R.string.scream_notification_title))
                .setContentIntent(open)
                .setOngoing(true)
                .addAction(0, context.getString(R.string.scream_stop), stop)
                .build());
    }
}
