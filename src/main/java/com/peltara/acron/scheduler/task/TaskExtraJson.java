/*
 * Converts TaskExtra to and from a flat JSON object whose property values are strings.
 */
package com.peltara.acron.scheduler.task;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import com.peltara.app.log.SilentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public final class TaskExtraJson {
  private static final Logger log = LoggerFactory.getLogger(TaskExtraJson.class);

  private TaskExtraJson() {
  }

  public static String toJson(TaskExtra extra) {
    JsonObject jsonObj = new JsonObject();
    for (String key : extra.keys()) {
      jsonObj.addProperty(key, extra.get(key));
    }
    return jsonObj.toString();
  }

  public static TaskExtra fromJson(String json) {
    TaskExtra extra = new TaskExtra();
    // Null or empty input yields an empty TaskExtra rather than an error.
    if (StringUtils.isEmpty(json)) {
      log.info("Unable to convert empty input to Task Extra", SilentException.instance);
      return extra;
    }

    try {
      // Input that is not a JSON object, such as "[]", throws IllegalStateException here and
      // leaves the result empty. A value that getAsString cannot read ends the loop but keeps the
      // entries already copied.
      JsonObject jsonObj = JsonParser.parseString(json).getAsJsonObject();
      for (Map.Entry<String, JsonElement> mapEntry : jsonObj.entrySet()) {
        // Numbers come back as their text, so {"n":5} gives "5".
        extra.put(mapEntry.getKey(), mapEntry.getValue().getAsString());
      }
    } catch (JsonSyntaxException | JsonIOException | IllegalStateException | UnsupportedOperationException e) {
      log.error("Unable to convert String to Task Extra.", e.getMessage());
    }

    return extra;
  }
}
