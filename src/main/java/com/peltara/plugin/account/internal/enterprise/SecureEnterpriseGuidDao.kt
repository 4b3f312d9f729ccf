/*
 * Keeps the enterprise GUID in a SecureStore under the ENTERPRISE_GUID attribute name and reads
 * back an empty string when nothing is stored; setGuid cannot clear it.
 */
package com.peltara.plugin.account.internal.enterprise

import com.peltara.provider.settings.Attribute
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.t.secure.SecureStore
import org.apache.commons.lang3.StringUtils

open class SecureEnterpriseGuidDao(private val secureSharedPreferences: SecureStore) : EnterpriseGuidStore {

    override fun getEnterpriseGuid(): String {
        return secureSharedPreferences.getValueOrDefault(Attribute.ENTERPRISE_GUID.name, "")
    }

    override fun setGuid(guid: String?) {
        // Null or empty GUIDs are only logged, so the value stored before stays in place.
        if (!StringUtils.isEmpty(guid)){
            secureSharedPreferences.putValueQuietly(Attribute.ENTERPRISE_GUID.name, guid)
        }else {
            log.error("Enterprise guid retrieved via API is empty and not updated in preference")
        }
    }

    companion object {
        private val log: Logger = LoggerFactory.getLogger(SecureEnterpriseGuidDao::class.java)
    }
}
