/*
 * Adds a User-Agent header built from app and device details to every request, and a Device-EP
 * header carrying at most the last 16 characters of the device endpoint name when one is
 * available. The public constructor pulls the app info and name provider from the component
 * registry; the package-private one takes them directly.
 */
package com.peltara.restclient.http;

import android.content.Context;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.androidcommons.util.NameProvider;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.restclient.RestComponent;
import com.peltara.restclient.UserAgentConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class UserAgentInterceptor implements Interceptor {

  private final UserAgentConfig appInfo;
  private final DeviceInfo deviceInfo;
  private final NameProvider endpointProvider;


  public UserAgentInterceptor(Context context) {
    this(Components.getComponent(RestComponent.class).getUserAgent(), Components.getComponent(AppComponent.class).getNameProvider(),
        new DeviceInfo(context));
  }

  /**
   * A 20-character name keeps its characters from index 4 on; a name of 16 characters or fewer
   * comes back whole because the start index is clamped to 0.
   */
  String truncateEndpoint(final String endpoint) {
    // returns last 16 characters of endpoint
    return endpoint.substring(Math.max(0, endpoint.length() - 16));
  }

  @Override
  public Response intercept(final Interceptor.Chain chain) throws IOException {
    Request originalRequest = chain.request();

    final Request.Builder requestBuilder = originalRequest.newBuilder();
    // header() replaces any User-Agent already set on the request.
    requestBuilder.header("User-Agent", buildUserAgent());

    final String deviceEp = endpointProvider.getName();
    if (!StringUtils.isEmpty(deviceEp)) {
      requestBuilder.header("Device-EP", truncateEndpoint(deviceEp));
    }

    return chain.proceed(requestBuilder.build());
  }

  private String buildUserAgent() {
     // For app "Demo" version "1.2" on Android "13" with maker "Maker" and model "M1", this yields
     // "Demo/1.2 Android/13 Maker/M1".
     final String  userAgentFormat  = "%1$s/%2$s Android/%3$s %4$s/%5$s";
     return String.format(userAgentFormat, appInfo.getName(), appInfo
        .getVersion(), deviceInfo.getAndroidVersion(), deviceInfo.getManufacturer(),
         deviceInfo.getModel());
  }

  UserAgentInterceptor(UserAgentConfig appInfo, final NameProvider endpointProvider, DeviceInfo deviceInfo) {
    this.appInfo = appInfo;
    this.deviceInfo = deviceInfo;
    this.endpointProvider = endpointProvider;
  }
}
