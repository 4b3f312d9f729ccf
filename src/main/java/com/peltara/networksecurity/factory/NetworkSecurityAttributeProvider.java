/*
 * Reports the saved network-security config's version as one attribute. getAttributes reads the
 * stored JSON and maps MITM_DEVICE_CONFIG to its version string. It falls back to "0" when no
 * config is saved, when parsing fails, or when there is no version field.
 */
package com.peltara.networksecurity.factory;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.plugin.network.internal.config.MitmConfigStorage;
import org.slf4j.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkSecurityAttributeProvider implements AttributeSource {

  private static final Logger logger = org.slf4j.LoggerFactory.getLogger(NetworkSecurityAttributeProvider.class);

  private final MitmConfigStorage mitmConfig;

  public NetworkSecurityAttributeProvider(MitmConfigStorage mitmConfig) {
    this.mitmConfig = mitmConfig;
  }

  private String getConfigVersion() {
    if (mitmConfig.getSavedConfig() != null) {
      try {
        // getSavedConfig is read twice, once for the null check and once to parse; optString turns
        // a numeric version such as 3 into "3".
        return new JSONObject(mitmConfig.getSavedConfig()).optString("version","0");
      } catch (JSONException e) {
        logger.error("NetworkSecurityAttributeProvider unable to parse JSON config", e);
      }
    }
    return "0";
  }

  @Override public Map<Attribute, Object> getAttributes() {
    Map<Attribute, Object> map = new HashMap<>();
    map.put(Attribute.MITM_DEVICE_CONFIG, getConfigVersion());
    return map;
  }

  @Override public rx.Observable<Void> flush() {
      // never() emits nothing and never completes, so a flush has no observable end.
      return rx.Observable.never();
  }
}
