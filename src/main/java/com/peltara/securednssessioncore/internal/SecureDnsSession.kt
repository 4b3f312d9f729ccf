/*
 * Implements the secure DNS session API over SessionManager and runs refreshes on a single-thread
 * executor. A refresh fetches new session info, notifies the callbacks under a lock, and then
 * schedules the next refresh. On SessionException it reports the failure reason and clears the
 * stored session. The callback set lives in the companion, so every instance shares it.
 */
package com.peltara.securednssessioncore.internal

import android.content.Context.MODE_PRIVATE
import com.peltara.components.AndroidComponent
import com.peltara.components.Components
import com.peltara.securedns.NormalizedSessionInfo
import com.peltara.securedns.SessionCallback
import com.peltara.securedns.SessionException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class SecureDnsSession(
    private val sessionManager: SessionManager,
) : com.peltara.securedns.SecureDnsSession {
    /**
     * The no-argument constructor backs the manager with the application's private "SafeBrowsing"
     * shared preferences.
     */
    constructor() : this(
        SessionManager(
            Components.from(AndroidComponent::class.java).getApplication()
                .getSharedPreferences("SafeBrowsing", MODE_PRIVATE)
        )
    )

    private var executorService: ExecutorService? = null

    override fun refreshSession() {
        var executor: ExecutorService? = executorService

        // A new executor is made when none exists or the previous one has terminated. If the
        // previous one is shut down but still running, no refresh is submitted.
        if (executor == null || executor.isTerminated) {
            executor = Executors.newSingleThreadExecutor()!!
            executorService = executor
        }

        if (!executor.isShutdown) {
            executor.submit(Runnable { this.refreshSession2() })
        }

        // Shutting down right after submitting lets the queued refresh finish and then frees the
        // thread, so a later call creates a fresh executor.
        executor.shutdown()
    }

    @Throws(SessionException::class)
    override fun getSessionInfo(): NormalizedSessionInfo {
        return sessionManager.getCachedSession().toSession()
    }

    override fun invalidateSession() {
        logger.info("[SecureDnsSession] Cancelling session refresh")
        sessionManager.cancelRefresh()
    }

    override fun stop() {
        logger.info("[SecureDnsSession] Scheduling session refresh")
        sessionManager.scheduleRefresh()
    }

    fun refreshSession2() {
        try {
            logger.info("[SecureDnsSession] Refreshing session information")
            // Only the DoH address survives the conversion, and a missing address becomes an empty
            // string.
            val newSessionInfo = sessionManager.refreshSessionInfo().toSession()
            executeListeners {
                if (listeners.isEmpty()) {
                    logger.warn("[SecureDnsSession] Session refresh was successful but no callbacks are registered")
                } else {
                    listeners.forEach {
                        it.onSession(newSessionInfo)
                    }
                }
            }
            // After success, stop() asks the manager to schedule the next refresh.
            stop()
        } catch (e: SessionException) {
            logger.error("[SecureDnsSession] Session refresh failed", e)
            executeListeners {
                if (listeners.isEmpty()) {
                    logger.warn("[SecureDnsSession] Session refresh failed but no callbacks are registered")
                } else {
                    listeners.forEach {
                        it.onFailure(e.reason)
                    }
                }
            }
            // On failure nothing is scheduled here; the stored session is cleared instead.
            sessionManager.clearSession()
        }
    }

    private fun SessionInfo.toSession(): NormalizedSessionInfo = NormalizedSessionInfo(
        secureDnsUrl = this.dohAddress ?: "",
    )

    /**
     * Provide a safe way to execute listeners.
     *
     * @param block A callable action to be handled by the listeners.
     */
    private inline fun executeListeners(block: () -> Unit) {
        synchronized(this, block)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(com.peltara.securedns.SecureDnsSession::class.java)

        @Volatile
        private var listeners = mutableSetOf<SessionCallback>()
    }
}
