package com.peltara.securednssessioncore.internal

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.app.EncryptionException
import com.peltara.components.Components
import com.peltara.crypto2.StringCipher
import com.peltara.restclient.ContentType
import com.peltara.restclient.HttpMethod
import com.peltara.restclient.LookoutRestRequest
import com.peltara.restclient.RestComponent
import com.peltara.restclient.RestException
import com.peltara.restclient.loadshed.LoadShedException
import com.peltara.securedns.RefreshSessionTaskFactory
import com.peltara.securedns.SecureDnsComponent
import com.peltara.securedns.SessionException
import com.peltara.securedns.SessionFailureReason
import com.peltara.t.secure.SecureStore
import com.peltara.task.scheduler.AcronComponent
import org.slf4j.LoggerFactory
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.concurrent.TimeUnit

/**
 * Keeps the secure DNS session: fetches it from the session service with the device's request
 * data, stores it encrypted, and schedules the refresh task shortly before it expires.
 */
internal class SessionManager(
    private val store: SessionInfoStore,
    private val gson: Gson
) {
    constructor(prefs: SharedPreferences) : this(
        SessionInfoStore(Gson(), SecureStore(prefs, StringCipher.getInstance())),
        Gson()
    )

    private val logger = LoggerFactory.getLogger(SessionManager::class.java)

    /** The stored session; one without a DoH address counts as no session. */
    @Throws(SessionException::class)
    fun getCachedSession(): SessionInfo {
        val sessionInfo = try {
            store.load()
        } catch (e: EncryptionException) {
            throw SessionException(SessionFailureReason.INVALID_SESSION_INFORMATION, e.message)
        }
        if (sessionInfo.dohAddress.isNullOrEmpty()) {
            throw SessionException(SessionFailureReason.INVALID_SESSION_INFORMATION, "no session stored")
        }
        return sessionInfo
    }

    /** Fetches a new session from the service and stores it. */
    @Throws(SessionException::class)
    fun refreshSessionInfo(): SessionInfo {
        val request = Components.from(SecureDnsComponent::class.java).getSessionInfoProvider().getSessionInfo()
            ?: throw SessionException(SessionFailureReason.INVALID_SESSION_INFORMATION, "no session request data")
        val restRequest = LookoutRestRequest.RequestBuilder(SERVICE_NAME, HttpMethod.POST, ContentType.JSON)
            .setBody(gson.toJson(request).toByteArray())
            .build()
        val response = try {
            Components.from(RestComponent::class.java).getClientProvider().getClient().execute(restRequest)
        } catch (e: RestException) {
            throw SessionException(SessionFailureReason.NO_NETWORK, e.message)
        } catch (e: LoadShedException) {
            throw SessionException(SessionFailureReason.NO_NETWORK, e.message)
        }
        when (response.statusCode) {
            200, 201 -> Unit
            400 -> throw SessionException(SessionFailureReason.BAD_REQUEST, "status ${response.statusCode}")
            401, 403 -> throw SessionException(SessionFailureReason.UNAUTHORIZED_ERROR, "status ${response.statusCode}")
            else -> throw SessionException(SessionFailureReason.UNKNOWN, "status ${response.statusCode}")
        }
        val sessionInfo = try {
            gson.fromJson(String(response.body), SessionInfo::class.java)
        } catch (e: JsonSyntaxException) {
            throw SessionException(SessionFailureReason.INVALID_SESSION_INFORMATION, e.message)
        }
        if (sessionInfo == null || sessionInfo.dohAddress.isNullOrEmpty()) {
            throw SessionException(SessionFailureReason.INVALID_SESSION_INFORMATION, "session without DoH address")
        }
        store.save(sessionInfo)
        return sessionInfo
    }

    /** Schedules the refresh task a little before the stored session expires. */
    fun scheduleRefresh() {
        val delay = refreshDelayMillis()
        logger.info("[SessionManager] Session refresh in {} ms", delay)
        val taskInfo = TaskInfo.Builder(REFRESH_TASK_TAG, RefreshSessionTaskFactory::class.java)
            .setRequiredNetworkType(1)
            .setMinLatency(delay)
            .setPersisted(true)
            .build()
        Components.from(AcronComponent::class.java).taskSchedulerAccessor().get().schedule(taskInfo)
    }

    fun cancelRefresh() {
        Components.from(AcronComponent::class.java).taskSchedulerAccessor().get().cancel(REFRESH_TASK_TAG)
    }

    fun clearSession() {
        store.save(SessionInfo())
    }

    private fun refreshDelayMillis(): Long {
        val expiresAt = try {
            store.load().expiresAt
        } catch (e: EncryptionException) {
            null
        } ?: return DEFAULT_REFRESH_MILLIS
        return try {
            val untilExpiry = Instant.parse(expiresAt).toEpochMilli() - System.currentTimeMillis()
            (untilExpiry - REFRESH_AHEAD_MILLIS).coerceAtLeast(0L)
        } catch (e: DateTimeParseException) {
            DEFAULT_REFRESH_MILLIS
        }
    }

    private companion object {
        const val SERVICE_NAME = "pcp_dns_session"
        const val REFRESH_TASK_TAG = "SECURE_DNS_SESSION_REFRESH"
        val REFRESH_AHEAD_MILLIS = TimeUnit.MINUTES.toMillis(5)
        val DEFAULT_REFRESH_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
