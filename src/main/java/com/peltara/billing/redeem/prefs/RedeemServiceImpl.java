package com.peltara.billing.redeem.prefs;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.billing.redeem.state.RedeemService;
import com.peltara.billing.redeem.state.RedeemStatus;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.plugin.billing.cashier.ThresholdWarning;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

/**
 * Redeems bulk-licence codes with the cashier. The cashier's answer decides the result, which is
 * broadcast as {@link #ACTION_REDEEM_STATUS}; a code is kept in the RedeemStore until it is
 * redeemed. As an AasLauncher it also redeems the code carried by an {@link #ACTION_REDEEM}
 * broadcast.
 */
public class RedeemServiceImpl implements RedeemService, AasLauncher {
    private static final Logger LOG = LoggerFactory.getLogger(RedeemServiceImpl.class);

    public static final String ACTION_REDEEM = "com.peltara.billing.redeem.REDEEM";
    public static final String ACTION_REDEEM_STATUS = "com.peltara.billing.redeem.REDEEM_STATUS";
    public static final String EXTRA_CODE = "redeem_code";
    public static final String EXTRA_SOURCE = "redeem_source";
    public static final String EXTRA_STATUS = "redeem_status";

    /** Cashier status of a redeemed code; 210 is a code that extends a running licence. */
    static final int STATUS_REDEEMED = 100;
    static final int STATUS_EXTENDED = 210;

    private final Application application;
    private final CashierStore cashier;
    private final AasLauncherBroadcaster broadcaster;
    private final Scheduler scheduler;
    private final AccountSettingsProvider settingsProvider;
    private final RedeemStore redeemStore;
    private final Analytics analytics;

    public RedeemServiceImpl(Application application, CashierStore cashier, AasLauncherBroadcaster broadcaster,
                             Scheduler scheduler, AccountSettingsProvider settingsProvider, RedeemStore redeemStore,
                             Analytics analytics) {
        this.application = application;
        this.cashier = cashier;
        this.broadcaster = broadcaster;
        this.scheduler = scheduler;
        this.settingsProvider = settingsProvider;
        this.redeemStore = redeemStore;
        this.analytics = analytics;
    }

    @Override
    public void redeem(String code, RedeemStatus.Source initialSource) {
        if (TextUtils.isEmpty(code)) {
            publish(new RedeemStatus(RedeemStatus.Status.FAILURE_INVALID_CODE, initialSource, null), initialSource);
            return;
        }
        AccountSettings settings = settingsProvider.getSettings();
        if (settings != null && settings.getAccountType() == AccountSettings.AccountType.PRO) {
            publish(new RedeemStatus(RedeemStatus.Status.FAILURE_ACCOUNT_PRO, initialSource, null), initialSource);
            return;
        }
        redeemStore.setRedeemCode(code);
        publish(new RedeemStatus(RedeemStatus.Status.REQUEST_SENT, initialSource, null), initialSource);
        cashier.redeem(code)
                .subscribeOn(scheduler)
                .subscribe(answer -> onAnswer(answer, initialSource), error -> {
                    LOG.error("redeem request failed", error);
                    publish(new RedeemStatus(RedeemStatus.Status.FAILURE_EXCEPTION, initialSource, null), initialSource);
                });
    }

    private void onAnswer(ThresholdWarning answer, RedeemStatus.Source source) {
        int status = answer.getThreshold();
        if (status == STATUS_REDEEMED || status == STATUS_EXTENDED) {
            redeemStore.clearRedeemCode();
            publish(new RedeemStatus(RedeemStatus.Status.SUCCESS, source, answer.getWarning()), source);
        } else {
            LOG.warn("redeem rejected with status {}", status);
            publish(new RedeemStatus(RedeemStatus.Status.FAILURE_REJECTED, source, null), source);
        }
    }

    private void publish(RedeemStatus status, RedeemStatus.Source source) {
        analytics.track(AnalyticsEvent.builder()
                .severity(AnalyticsEvent.EventSeverity.PROCESS)
                .name("Redeem Code")
                .property("Status", status.getStatus().name())
                .property("Source", source == null ? "" : source.name())
                .build());
        Intent intent = broadcaster.createIntent()
                .setAction(ACTION_REDEEM_STATUS)
                .putExtra(EXTRA_STATUS, status.getStatus().name());
        broadcaster.send(application, intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        String sourceName = intent.getStringExtra(EXTRA_SOURCE);
        RedeemStatus.Source source = sourceName == null ? RedeemStatus.Source.IN_APP_UPGRADE
                : RedeemStatus.Source.valueOf(sourceName);
        String code = intent.getStringExtra(EXTRA_CODE);
        redeem(code == null ? redeemStore.getRedeemCode() : code, source);
    }

    @Override
    public String[] getActions() {
        return new String[]{ACTION_REDEEM};
    }
}
