/*
 * Keeps a single SessionInfo as JSON under a fixed key in a SecureStore. Both load and save can
 * throw EncryptionException from the store.
 */
package com.peltara.securednssessioncore.internal

import com.google.gson.Gson
import com.peltara.app.EncryptionException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.t.secure.SecureStore

internal class SessionInfoStore(
    private val gson: Gson,
    private val secureSharedPreferences: SecureStore
) {
    private val logger: Logger = LoggerFactory.getLogger(SessionInfoStore::class.java)

    @Throws(EncryptionException::class)
    fun load(): SessionInfo {
        return secureSharedPreferences.getValueOrDefault(SESSION_INFO_KEY, "")
            .ifEmpty { return SessionInfo() }
            .let { gson.fromJson(it, SessionInfo::class.java) }
    }

    @Throws(EncryptionException::class)
    fun save(sessionInfo: SessionInfo) {
        // The value is written before logging, so the debug line appears only after putValue
        // returns.
        gson.toJson(sessionInfo)
            .also { secureSharedPreferences.putValue(SESSION_INFO_KEY, it) }
            .also { logger.debug("{} Persisted SessionInfo with Session ID {}", LOG_TAG, sessionInfo.sessionId) }
    }

    companion object {
        const val SESSION_INFO_KEY = "sessionInfoKey"

        private const val LOG_TAG = "[SessionInfoStore]"
    }
}
