/*
 * Exposes the enterprise GUID as a settings attribute, returning a one-entry map whose value is
 * the HashUtils hash of the stored GUID.
 */
package com.peltara.plugin.account.internal.enterprise

import android.text.TextUtils
import com.peltara.common.util.HashUtils
import com.peltara.provider.settings.Attribute
import com.peltara.provider.settings.AttributeSource
import rx.Observable

class EnterpriseGuidProvider(private val mEnterpriseGuidDao: EnterpriseGuidStore) : AttributeSource {

    override fun getAttributes(): Map<Attribute, Any> {
        val attrs: MutableMap<Attribute, Any> = HashMap()
        attrs[Attribute.ENTERPRISE_GUID] = hashedGuid
        return attrs
    }

    override fun flush(): Observable<Void> {
        return Observable.never()
    }

    /**
     * An empty or missing GUID yields "unknown" instead of a hash, and the value is recomputed on
     * every call.
     */
    private val hashedGuid: String
        get() = if (TextUtils.isEmpty(mEnterpriseGuidDao.getEnterpriseGuid())) {
            "unknown"
        } else {
            HashUtils.SHA256OfString(mEnterpriseGuidDao.getEnterpriseGuid())
        }
}
