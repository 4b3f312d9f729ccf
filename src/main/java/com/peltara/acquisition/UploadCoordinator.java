package com.peltara.acquisition;

import com.peltara.upload.network.Gate;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;

/**
 * Dequeues upload targets from the target queue and hands them over to the uploader
 * whenever the network communication gate allows it.
 *
 * Note that the gate determines when a new target may be selected for
 * uploading. Once a target has been selected and is being processed, the
 * upload coordinator will not interrupt that processing, even if the
 * network gate closes.
 */
public class UploadCoordinator implements Closeable {
    private static final Logger log =  LoggerFactory.getLogger(UploadCoordinator.class);
    private final UploadCoordinator.UploadLoop loop;
    private final Thread thread;

    public UploadCoordinator(Gate gate, TargetQueue queue, Uploader uploader) {
        this(new UploadCoordinator.UploadLoop(gate, queue, uploader, new UploadCoordinator.ThreadPauser()));
    }

    public void start() {
        thread.start();
    }

    @Override
    public void close() {
        // Only sets a flag. The loop exits at its next check, after any wait, pause or upload in
        // progress returns.
        loop.stop();
    }

    /**
     * Lets a Pauser other than Thread.sleep be supplied.
     */
    UploadCoordinator(UploadCoordinator.UploadLoop loop) {
        this.loop = loop;
        this.thread = new Thread(loop, "UploadCoordinatorThread");
    }

    interface Pauser {
        void pause(long duration) throws InterruptedException;
    }

    static class ThreadPauser implements UploadCoordinator.Pauser {
        @Override
        public void pause(long duration) throws InterruptedException {
            Thread.sleep(duration);
        }
    }

    static class UploadLoop implements Runnable {
        private final Gate gate;
        private final TargetQueue targetQueue;
        private final Uploader uploader;
        private final UploadCoordinator.Pauser pauser;
        private volatile boolean stopped;

        UploadLoop(Gate gate, TargetQueue targetQueue, Uploader uploader, UploadCoordinator.Pauser pauser) {
            this.stopped = false;
            this.gate = gate;
            this.targetQueue = targetQueue;
            this.uploader = uploader;
            this.pauser = pauser;
        }

        public void stop() {
            this.stopped = true;
        }

        public void uploadNext() throws LoadShedException {
            UploadTarget uploadTarget = targetQueue.next();

            // A null target means nothing is queued, so the loop goes back to waiting on the gate.
            if(uploadTarget == null) {
                return;
            }

            try {
                log.debug("[Acquisition] handing target over to reception: {}", uploadTarget);

                Uploader.UploadResult result = uploader.upload(uploadTarget);

                // Any other result neither requeues nor discards the target.
                if(result == Uploader.UploadResult.RESCHEDULE_TARGET) {
                    targetQueue.reschedule(uploadTarget);
                }
            } catch (Uploader.TargetRejectedException rejected) {
                // A rejected target is dropped and never retried.
                targetQueue.discard(uploadTarget);
            } catch (LoadShedException loadShed) {
                // Caught ahead of the generic handler so that, after requeueing, it is rethrown
                // and run() backs off.
                log.warn("[Acquisition] rate limited while uploading chunks for target: {}", loadShed);
                targetQueue.reschedule(uploadTarget);
                throw loadShed;
            } catch (Exception e) {
                // Any other failure requeues the target, and the loop continues without pausing.
                log.warn("[Acquisition] error uploading chunks for target: {}", e);
                targetQueue.reschedule(uploadTarget);
            }
        }

        @Override
        public void run() {
            // An interrupt during await or pause ends the loop.
            try {
                while(!this.stopped) {
                    log.debug("[Acquisition] waiting for open gate");
                    this.gate.await();
                    log.debug("[Acquisition] proceeding on open gate");

                    try {
                        uploadNext();
                    } catch (LoadShedException e) {
                        // Backs off for at least one second: a retryAfter of 0 sleeps 1000 ms, and
                        // 5000 sleeps 5000 ms.
                        long sleepTime = Math.max(1000L, e.getPolicy().getRemainingMillis());

                        log.warn("[Acquisition] sleeping for {} ms", sleepTime);
                        pauser.pause(sleepTime);
                    }
                }
            } catch (InterruptedException ignored) {
            }

            log.info("[Acquisition] UploadCoordinatorThread finished");
        }
    }
}
