/*
 * Abstract AutoValue type describing one scan result: its source, list of tags and timestamp.
 */
package com.peltara.scan;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class ScanResult {

  public abstract String getSource();

  public abstract List<String> getTags();

  public abstract Date getTimestamp();

}
