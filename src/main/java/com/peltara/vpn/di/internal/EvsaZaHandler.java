package com.peltara.vpn.di.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestResponse;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.core.Profile;
import com.peltara.vpn.core.VpnException;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Single;

/**
 * Fetches the device's VPN profile (gateway, certificates, excluded apps) from the "vpnprofile"
 * service, checks its certificates, keeps it in the profile repository and hands it out as a
 * {@link VpnConfigRequest}. A failed fetch schedules the profile-failure timer, a good one cancels
 * it. Refusals fail with a {@link VpnException}: AUTH_FAILED for 401/403 and for an expired
 * certificate, else GENERIC. The stored profile is dropped when the clear signal fires.
 */
public class EvsaZaHandler implements VpnProfileGateway, ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(EvsaZaHandler.class);
    private static final String SERVICE_NAME = "vpnprofile";

    private final RestClientProvider restClientProvider;
    private final ConnectivityHelper connectivityHelper;
    private final VpnProfileRepository profileRepository;
    private final Observable<Void> clearSignal;
    private final CertificateValidator certificateValidator;
    private final VpnProfileFailureTaskContract profileFailureTask;
    private final Gson gson;

    EvsaZaHandler(RestClientProvider restClientProvider,
                  ConnectivityHelper connectivityHelper,
                  VpnProfileRepository profileRepository,
                  Observable<Void> clearSignal,
                  CertificateValidator certificateValidator,
                  VpnProfileFailureTaskContract profileFailureTask) {
        this.restClientProvider = restClientProvider;
        this.connectivityHelper = connectivityHelper;
        this.profileRepository = profileRepository;
        this.clearSignal = clearSignal;
        this.certificateValidator = certificateValidator;
        this.profileFailureTask = profileFailureTask;
        this.gson = new GsonBuilder().registerTypeAdapterFactory(VpnGsonTypeAdapterFactory.create()).create();
    }

    @Override
    public void onCreate() {
        clearSignal.subscribe(ignored -> {
            LOG.debug("SnVpn clearing the stored VPN profile");
            profileRepository.clearProfileCache();
        }, e -> LOG.error("SnVpn clear signal failed", e));
    }

    @Override
    public Single<VpnConfigRequest> fetchProfile(String uuid) {
        return fetchProfile(uuid, null);
    }

    /**
     * @param uuid the reason for the fetch ("Solicited", "DeviceCertMissing", ...)
     * @param guid the device GUID, or null
     */
    @Override
    public Single<VpnConfigRequest> fetchProfile(String uuid, String guid) {
        return Single.fromCallable(() -> requestProfile(uuid, guid))
                .doOnSuccess(profile -> profileFailureTask.cancelTimerTask())
                .doOnError(e -> {
                    LOG.error("SnVpn VPN profile fetch failed: {}", e.getMessage());
                    profileFailureTask.scheduleTimerTask();
                });
    }

    private VpnConfigRequest requestProfile(String reason, String guid) throws Exception {
        if (!connectivityHelper.isNetworkConnected()) {
            throw new VpnException(VpnStatus.ErrorState.UNREACHABLE, "no network for the VPN profile");
        }
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("reason", reason);
        if (guid != null) {
            queryParams.put("guid", guid);
        }
        LookoutRestRequest request = new LookoutRestRequest.ServiceRequestBuilder(SERVICE_NAME)
                .queryParams(queryParams)
                .build();
        RestResponse response = restClientProvider.getClient().execute(request);
        int status = response.getStatusCode();
        if (status == 401 || status == 403) {
            throw new VpnException(VpnStatus.ErrorState.AUTH_FAILED, "VPN profile refused, status " + status);
        }
        if (status != 200) {
            throw new VpnException(VpnStatus.ErrorState.GENERIC, "VPN profile fetch failed, status " + status);
        }
        Profile profile;
        try {
            profile = gson.fromJson(new String(response.getBody()), Profile.class);
        } catch (JsonParseException e) {
            throw new VpnException(VpnStatus.ErrorState.GENERIC, "VPN profile unreadable", e);
        }
        if (profile == null) {
            throw new VpnException(VpnStatus.ErrorState.GENERIC, "VPN profile empty");
        }
        List<String> certificates = new ArrayList<>(profile.getCaCertificates());
        certificates.add(profile.getDeviceCertificate());
        if (certificateValidator.hasCertificateExpired(certificates)) {
            throw new VpnException(VpnStatus.ErrorState.AUTH_FAILED, "VPN profile certificate expired");
        }
        VpnConfigRequest vpnProfile = profile.toVpnProfile();
        profileRepository.storeProfile(vpnProfile);
        LOG.info("SnVpn VPN profile fetched for reason {}", reason);
        return vpnProfile;
    }
}
