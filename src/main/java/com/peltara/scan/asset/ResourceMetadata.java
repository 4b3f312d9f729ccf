package com.peltara.scan.asset;

import java.util.HashMap;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.tika.mime.MediaType;

import com.peltara.ConversionException;
import com.peltara.mime.MimeTypes;

/**
 * A property map.
 *
 * <p>An instance of this class is used to associate information with a
 * piece of content.  It is often very convenient to attach metadata
 * to the content it further describes.</p>
 */
public class ResourceMetadata {
  /**
   * Keys are compared with equals, so the string keys used here must match exactly.
   */
  private final HashMap<Object, Object> properties = new HashMap<Object, Object>();

  {
    // Both content type keys start as octet-stream, so even a new instance reports a content type.
    properties.put("com.peltara.file.TikaContentType.globMediaType", MimeTypes.octetStream);
    properties.put("com.peltara.file.TikaContentType.contentMediaType", MimeTypes.octetStream);
  }

  /**
   * Get the boolean value at a given key.
   *
   * <p>For missing content false will be returned.  For content that
   * exists but not a boolean, an exception will be thrown.</p>
   *
   * @param key the key to search for
   *
   * @return the boolean value at key
   *
   * @throws ConversionException if the value at key is not boolean
   */
  public boolean getBoolean(Object key) {
    Object val = properties.get(key);
    // Both a missing key and a stored null give false.
    if (val == null) {
      return false;
    } else if (val instanceof Boolean) {
      return (Boolean) val;
    } else {
      throw new ConversionException(val.getClass(), Boolean.TYPE);
    }
  }

  /**
   * Get the double at the given key.
   *
   * <p>For missing content 0.0d will be returned.  For content that
   * exists, but is not a number assignable to a double, a
   * ConversionException will be thrown.</p>
   *
   * @param key the key to search for
   *
   * @return the double at key
   *
   * @throws ConversionException if the value at key cannot be
   * converted to a double
   */
  public double getDouble(Object key) {
    Object val = properties.get(key);
    if (val == null) {
      return 0.0d;
    } else if (val instanceof Number
        && ClassUtils.isAssignable(val.getClass(), Double.TYPE)) {
      return ((Number) val).doubleValue();
    } else {
      throw new ConversionException(val.getClass(), Double.TYPE);
    }
  }

  /**
   * Get the signed long at the given key.
   *
   * <p>For missing content, 0 will be returned.  For content that
   * exists, but is not a number or a number that is to big to
   * represent as a signed long, a ConversionException will be
   * thrown.</p>
   *
   * @param key the key to search for
   *
   * @return the signed long at key
   *
   * @throws ConversionException if the value at key cannot be
   * converted to a signed long
   */
  public long getLong(Object key) {
    Object val = properties.get(key);
    if (val == null) {
      return 0;
    } else if (val instanceof Number
        && ClassUtils.isAssignable(val.getClass(), Long.TYPE)) {
      return ((Number) val).longValue();
    } else {
      throw new ConversionException(val.getClass(), Long.TYPE);
    }
  }

  /**
   * Get the string contained at a given key.
   *
   * @param key the key to search for
   *
   * @return the string value at key
   */
  public String getString(Object key) {
    Object val = properties.get(key);
    if (val != null) {
      // Any non-null value is rendered with toString, so numbers come back as text.
      return val.toString();
    } else {
      return null;
    }
  }

  @Override
  public String toString() {
    return new ReflectionToStringBuilder(this).toString();
  }

  /**
   * Get the object at the given key or default if unmapped.
   *
   * @param key the key to search for content
   * @param defaultProvider the value returned when no mapping is found
   *
   * @return the object at key if there is a key, defaultProvider otherwise
   */
  public Object getOrDefault(Object key, Object defaultProvider) {
    // containsKey tells a key stored with null apart from a missing one; only the missing one gets
    // the default.
    if (properties.containsKey(key)) {
      return properties.get(key);
    } else {
      return defaultProvider;
    }
  }

  /**
   * Set the given option.
   *
   * @param key to look for in the map
   * @param value the value to set at key
   */
  public void put(Object key, Object value) {
    properties.put(key, value);
  }

  /**
   * Set the content type.
   *
   * @param type the content type associated with the ResourceMetadata
   */
  public void setContentType(MediaType type) {
    // Overwrites the octet-stream default. Storing null makes getContentType return null.
    properties.put("com.peltara.file.TikaContentType.contentMediaType", type);
  }

  /**
   * Get the content type.
   *
   * @return the content type associated with the current ResourceMetadata
   */
  public MediaType getContentType() {
    if (properties.containsKey("com.peltara.file.TikaContentType.contentMediaType")) {
      // A non-MediaType stored under this key through put throws ClassCastException here.
      return (MediaType) properties.get("com.peltara.file.TikaContentType.contentMediaType");
    } else {
      return MimeTypes.octetStream;
    }
  }
}
