/*
 * Merges AppComponent and MessagingComponent into one interface and adds no members of its own.
 */
package com.att.wifivpn.application;

import com.peltara.messaging.MessagingComponent;

public interface AppSubcomponent extends AppComponent, MessagingComponent {}
