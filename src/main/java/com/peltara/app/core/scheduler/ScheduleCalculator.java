package com.peltara.app.core.scheduler;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Calendar;
import java.util.Random;

/**
 * Calculates the time at which the scheduler should run a task.
 */
public class ScheduleCalculator {
    private final Logger logger = LoggerFactory.getLogger(ScheduleCalculator.class);

    private final SharedPreferences preferences;

    public ScheduleCalculator(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the recorded first start time.
     * 
     * @return First start time, or 0 if none has been recorded
     */
    public long getFirstStartTime() {
        return preferences.getLong("FirstStartTime", 0);
    }

    /**
     * Based on settings and the last run time, determine whether task should be started now.
     * 
     * @param settings Set of scheduling parameters governing the task.
     * @param lastRunTime Time last scan was successfully performed (0 means no scan recorded).
     * @return {@code true} if task should be started now
     */
    public boolean shouldRun(SchedulerSettings settings, long lastRunTime) {
        boolean result = false;

        // If scheduler is off, do not start task
        if (settings == null || settings.getFrequency() == Frequency.OFF) {
            logger.info("Scheduler off for AV.");
            return result;
        }

        // This call may store the first start time as a side effect.
        long nextActionTime = getNextRunTime(settings, lastRunTime);
        long currentTime = System.currentTimeMillis();

        // If next action time is in the past, time to run task.
        if (nextActionTime < currentTime) {
            result = true;
        }
        logger.info("Checking if we should run settings [" + settings.toString() + "] lastRunTime [" + lastRunTime + "] nextActionTime [" + nextActionTime + "] currentTime ["
                + currentTime + "] returning [" + result + "]");

        return result;
    }

    /**
     * Record the current time as the first start time.
     */
    public void recordFirstStart() {

        // commit() writes to disk on the calling thread before it returns.
        preferences.edit().putLong("FirstStartTime", System.currentTimeMillis()).commit();

    }

    /**
     * Get a random jitter for the given seed
     *
     * @param seed   used in seeding the randomization process
     * @param maxOffset, the range max offset of time in millis (jitter is random up to this time)
     */
    int randomJitter(long seed, int maxOffset) {
        // The same seed always gives the same jitter, so repeated calls for one baseline agree.
        Random rand = new Random(seed);
        // The result lies strictly between -maxOffset and maxOffset, and maxOffset must be
        // positive. Example: 1800000 gives up to 30 minutes either way.
        return rand.nextInt(maxOffset) * (rand.nextBoolean() ? 1 : -1);
    }

    /*
     * If the frequency is less than weekly, the day is irrelevant. It should be NOPREF but ensure so.
     */
    PreferredDay adjustDay(PreferredDay day, Frequency freq) {

        // Only DAILY and BIHOURLY clear the day. Every other frequency keeps it.
        if (!PreferredDay.NOPREF.equals(day) && (Frequency.DAILY.equals(freq) || Frequency.BIHOURLY.equals(freq))) {
            return PreferredDay.NOPREF;
        }
        return day;
    }

    /*
     * If the frequency is less than daily, the hour is irrelevant. It should be NOPREF but ensure so.
     */
    PreferredHour adjustHour(PreferredHour hour, Frequency freq) {
        // Only BIHOURLY clears the hour, so DAILY keeps its preferred hour.
        if (!PreferredHour.NOPREF.equals(hour) && Frequency.BIHOURLY.equals(freq)) {
            return PreferredHour.NOPREF;
        }
        return hour;
    }

    public long getRetryTime() {
        // 7200000 ms is two hours.
        return System.currentTimeMillis() + 7200000L;
    }

    /**
     * Returns the absolute time in ms at which the task is next due. lastRunTime 0 means it has
     * never run. schedSettings must be non-null.
     */
    public long getNextRunTime(SchedulerSettings schedSettings, long lastRunTime) {
        // If this is the first run, initialize the first start time
        if (getFirstStartTime() == 0) {
            // This must come before the reads below, which use the stored value as the baseline
            // for the first run.
            recordFirstStart();
        }

        // Extract settings parameters
        final Frequency freq = schedSettings.getFrequency();
        // Day and hour are normalized against the frequency first, so a leftover preference cannot
        // pin a bihourly task to one slot.
        final PreferredDay day = adjustDay(schedSettings.getDay(), freq);
        final PreferredHour hour = adjustHour(schedSettings.getHour(), freq);

        // If scan has never run, set next start time to first start time plus jitter
        if (lastRunTime == 0) {
            // Generate a sample next start time for first scan. This is 10 minutes after first scan start plus
            // jitter.
            long nextStart = getFirstStartTime() + 600000L;
            // With no day or hour preference, the first run is spread at random over one full
            // period after the baseline.
            if (PreferredDay.NOPREF.equals(day) && PreferredHour.NOPREF.equals(hour)) {
                if (Frequency.BIHOURLY.equals(freq)) {
                    // The seed is the stored baseline, so the offset stays the same across calls.
                    // Bihourly adds 0 to 7199999 ms.
                    nextStart += new Random(nextStart).nextInt((int) (DateUtils.HOUR_IN_MILLIS * 2));
                } else if (Frequency.DAILY.equals(freq)) {
                    nextStart += new Random(nextStart).nextInt((int) DateUtils.DAY_IN_MILLIS);
                } else {
                    // WEEKLY and every other frequency land here. 604800000 ms still fits in an
                    // int.
                    nextStart += new Random(nextStart).nextInt((int) DateUtils.WEEK_IN_MILLIS);
                }
                return nextStart;
            }

            // Calendar uses the default time zone, so day and hour preferences are local times.
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(nextStart);

            // Set the day if a preference has been set.
            if (!PreferredDay.NOPREF.equals(day)) {
                // Setting DAY_OF_WEEK stays within the same calendar week and can land before
                // nextStart. The clamp below covers that case.
                cal.set(Calendar.DAY_OF_WEEK, day.getDayOfWeek());
            }
            if (!PreferredHour.NOPREF.equals(hour)) {
                cal.set(Calendar.HOUR_OF_DAY, hour.getValue());
            }

            // Apply a modest jitter, seeded by the baseline start time, to spread out scans through the specified
            // day/hour slot
            long jitteredStart = cal.getTimeInMillis() + randomJitter(nextStart, 1800000);

            // Never schedule before the baseline start time; this occurs when pref day and hour are earlier than
            // the base offset scan time.
            if (jitteredStart <= nextStart) {
                return nextStart;
            }
            return jitteredStart;
        }

        // Determine start of next slot, following lastScanTime
        final Calendar cal = Calendar.getInstance();
        // The slot keeps the week, minutes and seconds of the last run, with only the preferred
        // day and hour swapped in.
        cal.setTimeInMillis(lastRunTime);

        // Set the day if a preference has been set.
        if (PreferredDay.NOPREF != day) {
            cal.set(Calendar.DAY_OF_WEEK, day.getDayOfWeek());
        }
        if (PreferredHour.NOPREF != hour) {
            cal.set(Calendar.HOUR_OF_DAY, hour.getValue());
        }
        long nextScanTime = cal.getTimeInMillis();
        // A slot more than an hour later is returned as is. Otherwise it moves one period forward. Example:
        // daily at hour 3, last run at 14:20, gives 03:20 that day, which is earlier, so the
        // result is 03:20 the next day.
        if (nextScanTime > lastRunTime + DateUtils.HOUR_IN_MILLIS) {
            return nextScanTime;
        }

        // Otherwise move to the next slot: a week for weekly, two hours for bihourly, a day for everything else.
        if (Frequency.WEEKLY.equals(freq)) {
            nextScanTime += DateUtils.WEEK_IN_MILLIS;
        } else if (Frequency.BIHOURLY.equals(freq)) {
            // Bihourly has no day or hour, so the slot equals lastRunTime and the result is
            // exactly two hours later.
            nextScanTime += DateUtils.HOUR_IN_MILLIS * 2;
        } else {
            nextScanTime += DateUtils.DAY_IN_MILLIS;
        }
        return nextScanTime;
    }
}
