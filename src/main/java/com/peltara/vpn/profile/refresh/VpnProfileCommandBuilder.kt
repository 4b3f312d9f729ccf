package com.peltara.vpn.profile.refresh

import com.peltara.evsaza.CommandBuilder
import com.peltara.evsaza.EvsazaCommand
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract
import org.json.JSONObject
import org.slf4j.Logger
import rx.Scheduler

/**
 * Builds the "vpnprofile" / "update_profile" evsaza command: its action refreshes the VPN profile
 * on [scheduler]. A refresh that succeeds cancels the profile-failure timer; one that fails
 * schedules it, so the profile is fetched again later.
 */
class VpnProfileCommandBuilder(
    private val vpnProfileRefresher: VpnProfileRefresher,
    private val vpnProfileFailureTask: VpnProfileFailureTaskContract,
    private val scheduler: Scheduler,
    private val logger: Logger
) : CommandBuilder {

    override fun makeCommandForPayload(payload: JSONObject?, messageId: String?): EvsazaCommand =
        UpdateProfileCommand(messageId)

    override fun getIssuer(): String = ISSUER

    override fun getSubject(): String = SUBJECT

    private inner class UpdateProfileCommand(messageId: String?) : EvsazaCommand(messageId) {
        override fun getActionForCommand(): Runnable = Runnable {
            logger.debug("SnVpn update_profile command received")
            vpnProfileRefresher.refreshVpnProfile(REASON_CODE)
                .subscribeOn(scheduler)
                .subscribe({ result ->
                    logger.debug("SnVpn profile refreshed: $result")
                    vpnProfileFailureTask.cancelTimerTask()
                }, { error ->
                    logger.error("SnVpn profile refresh failed", error)
                    vpnProfileFailureTask.scheduleTimerTask()
                })
        }

        override fun dropIfOlder(): Boolean = false

        override fun getIssuer(): String = ISSUER

        override fun getSubject(): String = SUBJECT
    }

    private companion object {
        const val ISSUER = "vpnprofile"
        const val SUBJECT = "update_profile"
        const val REASON_CODE = "UpdateProfileCommand"
    }
}
