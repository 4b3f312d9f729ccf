package com.peltara.common.ui.shared.registration;

import com.peltara.modules.business.common.events.Event;

/**
 * Event handed to the registration starter; the sender is called back when registration ends.
 */
public interface RegistrationCallback extends Event {
}
