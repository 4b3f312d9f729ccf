package com.peltara.app.core.info;

/**
 * The distribution channel this build of the app is released through.
 */
public interface Channel {

    String getValue();
}
