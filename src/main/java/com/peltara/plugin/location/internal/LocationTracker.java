package com.peltara.plugin.location.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Looper;

import com.peltara.app.device.DeviceClock;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/** Implements latching and getting location */
public class LocationTracker implements LocationSource {
    /**
     * Derived values such as "(int) version" keep only the low 32 bits, so versions that differ by
     * a multiple of 2^32 get equal hashes.
     */
    private static final Logger logger = LoggerFactory.getLogger(LocationTracker.class);

    private final Context context;
    private LocationUpdateListener listener;
    private LocationLooperThread looperThread;

    private final GpsSettingsManager helper;
    private Runnable callback;
    private final LocationManager locationManager;

    public LocationTracker(final Context context, final GpsSettingsManager helper) {
        this(context, (LocationManager)context.getSystemService(Context.LOCATION_SERVICE), helper);
    }

    protected LocationTracker(final Context context, final LocationManager locationManager, final GpsSettingsManager helper) {
        this.helper = helper;
        this.locationManager = locationManager;
        this.context = context;
    }

    /**
     * Estimates the accuracy of a location propagated forward to the given time.
     *
     * @param location the currentLocation that will need to be used to estimate the new location
     * @param now the currentTimeInMillis to calculation
     * @return the estimated accuracy (in meters)
     */
    protected static float estimateAccuracy(final Location location,
            final long now) {
        long expiredTime = now - location.getTime();
        float estimatedSigma = location.getAccuracy();
        if (location.getSpeed() > 1.0) {
            // Example: expiredTime 100000 ms gives 0.0005*100000 + 0.000001225*100000^2 = 50 +
            // 12250, so 12300 metres is added to the accuracy.
            estimatedSigma += 0.0005f * expiredTime + 0.0000012250f * expiredTime * expiredTime;
        } else {
            // Used to calculate how the stability increases over time
            final long maxPropagationTime = 4000;
            long cappedTime = (expiredTime > maxPropagationTime) ? maxPropagationTime : expiredTime;

            // This term uses the uncapped time. For 100000 ms it adds 1341120 metres, while the
            // capped term adds 0.000001225*4000^2 = 19.6.
            estimatedSigma += 13.4112f * expiredTime; // propagate unknown accuracy
            // growth based on the capped elapsed time
            estimatedSigma += 0.0000012250f * cappedTime * cappedTime;
        }

        return estimatedSigma;
    }

    /**
     * Creates our location listener. If both gps and network are on, use GPS and also load the last
     * network location. Otherwise use whichever of them is on.
     * Also attempt to load the details of the last location known from the provider for the implementation.
     *
     * @return the listener that will execute
     */
    protected LocationUpdateListener createListener() {
		boolean gps = !helper.isProviderUnavailable(context, LocationManager.GPS_PROVIDER);
                boolean network = !helper.isProviderUnavailable(context, LocationManager.NETWORK_PROVIDER);

    	// With both providers on, the listener starts from the GPS last-known fix. It then merges
    	// the network last-known fix, keeping the better one by pickBetterLocation.
    	if (gps &&  network) {
    		LocationUpdateListener listener = new LocationUpdateListener(LocationManager.GPS_PROVIDER);
            listener.loadLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return listener;
        } else if (network) {
    		return new LocationUpdateListener(LocationManager.NETWORK_PROVIDER);
    	} else if (gps){
    		return new LocationUpdateListener(LocationManager.GPS_PROVIDER);
    	}
        logger.warn("Neither gpsProvider nor Network_Provider is available try wifi listener");
        // A null here makes start() return false without touching tracking state.
        return null;
    }

    /**
     * Get the location result
     *
     * @return Return the best result. Null if there is no lastlocation
     */
    @Override
    public LocationSnapshot getLocationResult() {
    	// Read the field once: stop() can null it from the cancel timer thread, and this method is
    	// not synchronized.
    	LocationUpdateListener listener = this.listener;
    	Location lastLocation = null;

    	if (listener != null) {
    		lastLocation = listener.getLocation();
    	}
        if (lastLocation != null) {
        	LocationProvider provider = locationManager.getProvider(lastLocation.getProvider());
            return new LocationSnapshot(lastLocation, provider, new DeviceClock());
        }
        return null;
    }

    /**
     * Pick better location.
     *
     * @param oldLocation the old location
     * @param newLocation the new location
     * @return Updates accuracy if we determine that the new accuracy is better. 
     * If the 2 are roughly equal we pick the most recent in time one.
     * Returns null if the new location is worse
     *
     * This function assumes the accuracy is "statistical sigma"
     */
    protected static Location pickBetterLocation(final Location oldLocation, final Location newLocation) {
    	// With no previous fix, a new fix is accepted only if it is at most 60 s old by the wall
    	// clock. A stale first fix gives null.
    	if (isRecent(newLocation) && oldLocation == null) {
    		logger.info("Initial location " + newLocation.getAccuracy() + " provider is " + newLocation.getProvider());
    		return newLocation;
    	}
        if (newLocation == null || oldLocation == null) {
            return null;
        }

    	float estimatedlastSigma = oldLocation.getAccuracy();
    	float estimatedisSigma = newLocation.getAccuracy();
    	
   		// Fixes more than 60000 ms apart are compared at the newer time by growing the older fix's
   		// accuracy. Nearer fixes compare raw accuracies.
   		if (newLocation.getTime() > oldLocation.getTime() + 60000) {
   			estimatedlastSigma = estimateAccuracy(oldLocation, newLocation.getTime());
   			logger.info("Propagating current location orig accuracy " + oldLocation.getAccuracy() + " propagated " + estimatedlastSigma+ " delta time  " +(newLocation.getTime() - oldLocation.getTime()));
   		} else if (oldLocation.getTime() > newLocation.getTime() + 60000) {
   			estimatedisSigma = estimateAccuracy(newLocation, oldLocation.getTime());
   			logger.info("Propagating new location, orig accuracy " + newLocation.getAccuracy() + " propagated " + estimatedisSigma+ " delta time  " +(oldLocation.getTime() - newLocation.getTime()));
   		}
    	
        // Accuracy is a sigma, so smaller is better. Ties use exact float equality.
        if (estimatedisSigma < estimatedlastSigma) {
            logger.info("Replacing the previous position which had sigma " + oldLocation.getAccuracy() + " with this "
                    + newLocation.getAccuracy() + " provider is " + newLocation.getProvider());
            return newLocation;
        } else if (estimatedisSigma == estimatedlastSigma) {
        	//If the sigma is roughly the same choose the most recent fix
        	if (newLocation.getTime() > oldLocation.getTime()) {
        		// Equal sigmas and a newer time: accept if either fix has speed or the coordinates
        		// moved. An identical position gives null.
        		if (newLocation.hasSpeed() || oldLocation.hasSpeed()) {
        	        // Speed is the best simple heuristic to choose the most up to date measure
	        		logger.info("Replacing the previous position because the sigmas were the same "
	        				+ "the newFix was at " + oldLocation.getTime() + " verses the previous " + newLocation.getTime() + " provider is " + newLocation.getProvider());
	        		return newLocation;
	        	} else if (newLocation.getLatitude() != oldLocation.getLatitude()
                        || newLocation.getLongitude() != oldLocation.getLongitude()) {
                    // The newer location is at a different position than the old one
                    return newLocation;
                }
                return null;
        	}
        	
        } 

    	// Also reached for equal sigmas when the new fix is not newer.
    	logger.info("The current accuracy is better sigma " + oldLocation.getAccuracy() + " vs. " + newLocation.getAccuracy() + " provider is " + newLocation.getProvider());
        return null;
    }

    /**
     * Simple test to determine if a location is not stale.
     */
    private static boolean isRecent(final Location location) {
        //Only try a location that was found within 60 seconds (60 * 1000)
        return location != null && System.currentTimeMillis() - location.getTime() <= 60000;
    }

    @Override
    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public synchronized boolean start(final long millisecondLimit,
    		final LocationInitiatorDetails.LocationInitiator locationInitiatorType) {

    	// create the listener
    	LocationUpdateListener listener = createListener();

    	if (listener != null) {
    		//Request latch location
    		startTracking(millisecondLimit, listener);
    		return true;
    	}

    	return false;
    }

    /**
     *  stop tracking after the the minimum number of milliseconds has been reached
     *
     *  @param millisecondLimit the millisecondLimit
     *  @param listener the locationlistener
     */
    protected synchronized void startTracking(final long millisecondLimit, final LocationUpdateListener listener) {
    	// ensure that tracking has been cancelled
    	stop();

        // stop() has just restored GPS, so enabling comes after it. Swapping the order would leave
        // GPS restored.
        helper.enableGps(context);

    	// save off the latest listener
        this.listener = listener;
        // schedule the cancel request
        scheduleCancel(millisecondLimit);
    }


    /**
     * Schedule a cancel request based on whatever the parameter is provided
     *
     * @param millisecondLimit the number of milliseconds before the cancel is scheduled
     */
    protected void scheduleCancel(final long millisecondLimit) {

        //Set up a location mThread
        looperThread = new LocationLooperThread();
        // requestLocationUpdates runs on this new thread, so callbacks arrive on its looper rather
        // than the caller's.
        looperThread.start();
    	
    	// schedule the cancel task
    	new Timer("Cancel Location").schedule(
                new CancelLocationTask(listener),
                new Date(System.currentTimeMillis() + millisecondLimit));
    }

    /**
     * This will stop the request.
     */
    @Override
    public synchronized void stop() {
        if (this.listener != null) {
            // Clearing lastUpdateTime makes the next accepted fix publish at once if this listener
            // is reused. lastLocation is kept.
            listener.resetAccuracy();
            locationManager.removeUpdates(listener);
            // Nulling the field turns any pending CancelLocationTask for this listener into a
            // no-op.
            listener = null;
        }

        // Stop the looper thread
        if (looperThread != null) {
            looperThread.quitLooper();
            looperThread = null;
        }

        // Restore the GPS setting
        helper.restoreGps(context);
    }
    
    private class LocationLooperThread extends Thread {
        private Looper looper;
        // Guarded by the tracker's monitor, like looper.
        private boolean quitRequested;

        protected LocationLooperThread() {
            super("LocationLooper");
        }
        protected void quitLooper() {
            quitRequested = true;
            if (looper != null) {
                looper.quit();
            }
        }

        @Override
        public void run() {
            try {
                synchronized (LocationTracker.this) {
                    // requestLocationUpdates without a Looper argument needs one prepared on the
                    // calling thread.
                    Looper.prepare();

                    // quitLooper() can only stop the loop once this is set.
                    looper = Looper.myLooper();
                    if (quitRequested) {
                        return;
                    }

                    // Both enabled providers are requested whichever one createListener picked.
                    // Updates are every 5000 ms with no minimum distance.
                    if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null
                            && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 5000, 0.0f, listener);
                    }
                    if (locationManager.getProvider(LocationManager.GPS_PROVIDER) != null
                            && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER, 5000, 0.0f, listener);
                    }
                }

                Looper.loop();
            } catch (Throwable t) {
                logger.error("Exception in location mThread", t);
            }
        }
    }

    /**
     * The cancel task that will be scheduled
     */
    private class CancelLocationTask extends TimerTask {
        private final LocationListener listener;
        protected CancelLocationTask(final LocationListener listener) {
            this.listener = listener;
        }

        /**
         * Run the remove list timer task.  This holds a copy of the listener
         * and checks to see that is the same as the current listener.  If it is, then
         * remove the listener, otherwise, do nothing.
         */
        @Override
        public void run() {
            // Uses the tracker's monitor, like start() and stop(), so the identity check and
            // stop() cannot interleave with a new start.
            synchronized (LocationTracker.this) {
                if (LocationTracker.this.listener == listener) {
                    logger.warn("CancelLocationTask stopping listener");
                    stop();
                }
            }

        }
    }

    protected class LocationUpdateListener implements LocationListener {
        /*
         * Last location used to incrementally match
         */
        protected Location lastLocation;

        // Don't push results out faster then every 30 seconds
        private static final int MIN_LOCATION_PUSH_MILLISECONDS = 30 * 1000;

        /**
         * Starting at 5000 with lastUpdateTime 0 means the first accepted fix is always published.
         */
        protected float bestAccuracy = 5000;
        protected long lastUpdateTime = 0;
        /**
         * Set at construction, so the first GPS time-to-fix is measured from listener creation.
         */
        protected long lastGpsFixTime = System.currentTimeMillis();
        protected boolean firstGpsFixReceived = false;

        /**
         * Constructor that will automatically load up the provider
         *
         * @param provider the provider to attempt to load
         */
        protected LocationUpdateListener(final String provider) {
            super();

            Location location;
            try {
                // Only a last-known fix at most 60 s old is kept. Accepting it can already run the
                // callback during construction.
                location = locationManager.getLastKnownLocation(provider);
                mergeLocation(location);
            } catch (SecurityException e) {
                logger.error("SecurityException: location access denied", e);
            }
        }

        protected void loadLastKnownLocation(final String provider) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
                mergeLocation(location);
            } catch (SecurityException e) {
                logger.error("SecurityException: location access denied", e);
            }
        }
        
        protected void resetAccuracy() {
        	bestAccuracy = 5000;
        	lastUpdateTime = 0;
        }
        
        /**
         * Pick the best location
         * @return the best location so far
         */
        protected Location getLocation() {
            return lastLocation;
        }

        @Override
        public void onLocationChanged(final Location location) {
            if (location != null) {
                logger.info("onLocationChanged called for  " + location.getProvider() + " with accuracy " + location.getAccuracy());
            } else {
                logger.info("onLocatinChanged receives null for the location");
            }

            mergeLocation(location);
        }

        @Override
        public void onProviderDisabled(final String provider) {
            logger.info("Provider Disabled " + provider);
        }

        @Override
        public void onProviderEnabled(final String provider) {
            logger.info("Provider enabled " + provider);
            // Registration is on the looper of the thread delivering this callback.
            locationManager.requestLocationUpdates(provider, 5000/*miliseconds*/, 0.0f /*min distance*/, this);
        }

        @Override
        public void onStatusChanged(final String provider, final int status,
                final Bundle extras) {
            logger.info("Provider status changed " + provider);
        }
        
        private void publishLocation(final Location location) {
        	float deltaSigma = bestAccuracy - location.getAccuracy();
        	
			//Push out the location update if the accuracy improved by more than 10
			//or the last push was long enough ago
        	if (deltaSigma > 10 || System.currentTimeMillis() > lastUpdateTime + MIN_LOCATION_PUSH_MILLISECONDS) {
        		lastUpdateTime = System.currentTimeMillis();
                bestAccuracy = location.getAccuracy();
        		logger.info("Pushing out a new location available");
        		if (callback != null) {
        			callback.run();
        		}
        	} else {
        		logger.info("deltaSigma = " + deltaSigma + " too large or updateTime " + (System.currentTimeMillis() - lastUpdateTime) + "too fast");
        	}

            // Log the time to first fix and reacquisition times for GPS
            if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                // Gaps of 5000 ms or less after the first fix are not logged.
                long ttff = System.currentTimeMillis() - lastGpsFixTime;
                lastGpsFixTime = System.currentTimeMillis();
                if (firstGpsFixReceived == false) {
                    firstGpsFixReceived = true;
                    int ttffSeconds = (int) (ttff / 1000);
                    logger.info("GPS Location, TTFF, " + Integer.toString(ttffSeconds));
                } else if (ttff > 5000) {
                    // Example: a 12500 ms gap logs (12500 - 5000) / 1000 = 7 seconds.
                    int reacqSeconds = (int) ((ttff - 5000) / 1000);
                    logger.info("GPS Location, REACQ, " + Integer.toString(reacqSeconds));
                }
            }
        }

        public void mergeLocation(final Location location) {
        	// A rejected fix returns null, so nothing is stored or published.
        	Location better = LocationTracker.pickBetterLocation(lastLocation, location);

            //If we get a better location then pick it 
            if (better != null) {
				lastLocation = better;
            	publishLocation(lastLocation);
            }
        }
    }
}
