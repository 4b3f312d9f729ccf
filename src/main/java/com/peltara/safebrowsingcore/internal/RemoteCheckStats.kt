package com.peltara.safebrowsingcore.internal

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.preference.PreferenceManager
import com.peltara.app.AndroidComponent
import com.peltara.components.Components
import com.peltara.safebrowsing.ThresholdTracker
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Used to push/update stats about timing and timeouts of outbound remote checks
 *
 *
 * Implementation Stores data between sessions In SharedPreferences.
 * Running total of count, mean, variance and sum are stored. It is possible to calculate all
 * desired things (average, sd, 95% CI etc) from this.
 */
class RemoteCheckStats(mSharedPrefs: SharedPreferences) :
    ThresholdTracker {
    private val sharedPrefs = mSharedPrefs
    private val logger: Logger = LoggerFactory.getLogger(RemoteCheckStats::class.java)

    private constructor() : this(
            PreferenceManager.getDefaultSharedPreferences(
                    Components.from(AndroidComponent::class.java).application()))

    /**
     * The getter returns the running total, not the last value set. The setter folds one check
     * time, in seconds, into the stored count, mean, variance and total.
     */
    override fun getThreshold(): Float = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_TOTAL, 0.0f)
    override fun setThreshold(time: Float) {
            logger.debug("{} RemoteCheckResult::Current Check time: {}", TAG, time)
            val count = sharedPrefs.getFloat(KEY_REMOTE_CHECK_COUNT, 0.0f)
            val avg = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_AVG, 0.0f)
            val sd2 = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_SD2, 0.0f)
            val total = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_TOTAL, 0.0f)
            val newCount = count + 1
            val newTotal = total + time
            // A zero count (first use, or after stop) or an infinite variance or total restarts
            // the stats from this single sample.
            if (count <= 0 || java.lang.Float.isInfinite(sd2) || java.lang.Float.isInfinite(total)) {
                logger.debug("{} RemoteCheckResult::Initilizing stats for Remote Check Stats", TAG)
                storeStat(KEY_REMOTE_CHECK_COUNT, 1f)
                storeStat(KEY_REMOTE_CHECK_TIME_AVG, time)
                storeStat(KEY_REMOTE_CHECK_TIME_SD2, 0f)
                storeStat(KEY_REMOTE_CHECK_TIME_TOTAL, time)
            } else {
                // Example: after samples 1 and 2 the stored values are count 2, avg 1.5, sd2 0.5
                // and total 3. Adding time 3 gives count 3, avg 2, sd2 0.25 + 0.75 = 1.0 and total
                // 6.
                val newAvg = newTotal / newCount
                // running sample variance, weighted by the previous and the new count
                val newSd2 = (count - 1) / count * sd2 + (time - avg) * (time - avg) / newCount
                // store values back into prefs
                storeStat(KEY_REMOTE_CHECK_COUNT, newCount)
                storeStat(KEY_REMOTE_CHECK_TIME_AVG, newAvg)
                storeStat(KEY_REMOTE_CHECK_TIME_SD2, newSd2)
                storeStat(KEY_REMOTE_CHECK_TIME_TOTAL, newTotal)
                logger.debug(
                    "{} RemoteCheckResult::Updated remote check count: {}, avg {} s, sd2 {} s2, total {} s",
                    TAG,
                    newCount,
                    newAvg,
                    newSd2,
                    newTotal
                )
            }
        }

    override fun getHitCount(): Int {
            // The 99% upper bound in milliseconds, truncated. With avg 2 s and sd2 1 this is 2 +
            // 2.3263 = 4.3263 s, giving 4326.
            return (remoteCheckTimeUpperBound * 1000).toInt()
        }

    override fun getMissCount(): Int {
            // The number of check times folded in since the last reset.
            return sharedPrefs.getFloat(KEY_REMOTE_CHECK_COUNT, 0.0f).toInt()
        }

    override fun getSize(): Int {
            // Timeouts counted by start; stop leaves this value unchanged.
            return sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIMEOUT_COUNT, 0.0f)
                    .toInt()
        }

    override fun getErrorCount(): Int {
            // The mean check time in milliseconds, truncated.
            return (sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_AVG, 0.0f) * 1000).toInt()
        }

    /**
     * record a timeout
     */
    override fun start() {
        val timeouts = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIMEOUT_COUNT, 0.0f)
        storeStat(KEY_REMOTE_CHECK_TIMEOUT_COUNT, timeouts + 1)
    }

    override fun stop() {
        // Clears only the timing stats; the timeout count survives.
        storeStat(KEY_REMOTE_CHECK_COUNT, 0.0f)
        storeStat(KEY_REMOTE_CHECK_TIME_AVG, 0.0f)
        storeStat(KEY_REMOTE_CHECK_TIME_SD2, 0.0f)
        storeStat(KEY_REMOTE_CHECK_TIME_TOTAL, 0.0f)
    }

    /**
     * Warning: this expensive call contains costly sqrt of a double
     *
     * @return the 99% one-sided (upper) confidence interval.
     */
    private val remoteCheckTimeUpperBound: Float
        get() {
            val sd2 = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_SD2, 0.0f)
            val avg = sharedPrefs.getFloat(KEY_REMOTE_CHECK_TIME_AVG, 0.0f)
            // The square root of the variance is the standard deviation; the bound lies 2.3263
            // standard deviations above the mean.
            return avg + (Math.sqrt(sd2.toDouble()) * STUDENT_DIST_99_95).toFloat()
        }


    /**
     * @param key   for number to retrieve from shared prefs
     * @param value number to store to shared prefs
     */
    private fun storeStat(key: String, value: Float) {
        logger.debug("{} Store value for key: {}; value: {}", TAG, key, value)
        // Each call makes its own edit, so one update writes its four stats as four separate apply
        // calls.
        val editor = sharedPrefs.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    companion object {
        private val TAG = "[Safebrowsing.RemoteCheckStatsImpl]"

        /**
         * storage constants
         */
        private val KEY_REMOTE_CHECK_TIME_TOTAL = "RemoteCheckTimeTotalSec"
        private val KEY_REMOTE_CHECK_TIME_AVG = "RemoteCheckTimeAvgSec"
        private val KEY_REMOTE_CHECK_TIME_SD2 = "RemoteCheckTimeSd2Sec"
        private val KEY_REMOTE_CHECK_COUNT = "RemoteCheckCount"
        private val KEY_REMOTE_CHECK_TIMEOUT_COUNT = "RemoteCheckTimeoutCount"

        /**
         * Value of a variable which has the student's t distribution with 99% confidence
         * One-sided (99% 95%)
         * (Could use Student's T distribution calculate value from number of samples
         * but that is very costly so approximate by using N-> infinity limit)
         */
        private val STUDENT_DIST_99_95 = 2.3263f

        /**
         * Only the instance getter is synchronized. setInstance replaces whatever the getter
         * created.
         */
        private var INSTANCE: RemoteCheckStats? = null

        @VisibleForTesting
        @JvmStatic
        fun setInstance(value: RemoteCheckStats?) {
            INSTANCE = value
        }

        @JvmStatic
        fun peekInstance(): RemoteCheckStats? {
            return INSTANCE
        }

        /**
         * get the singleton
         */
        @JvmStatic
        val instance: ThresholdTracker
            @Synchronized
            get() {
                var instance = peekInstance()
                // Created on first access, backed by the application's default shared preferences.
                if (instance == null) {
                    instance = RemoteCheckStats()
                    setInstance(instance)
                }
                return instance
            }
    }


}
