/*
 * Request data that Gson serializes under the keys deviceId, tenantId and userAgent.
 */
package com.peltara.securedns

import com.google.gson.annotations.SerializedName

data class SessionInfoRequest(
    @SerializedName("deviceId") val deviceId: String = "",
    @SerializedName("tenantId") val tenantId: String = "",
    @SerializedName("userAgent") val userAgent: String = ""
)
