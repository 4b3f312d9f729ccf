package com.peltara.bluffdale.messages;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;

/**
 * Carries no fields of its own: the change it reports rides in one of the extensions declared in
 * Ext_notifications (celldata, client, hardware, software).
 */
public final class ChangeNotification extends ExtendableMessage<ChangeNotification> {

    private static final long serialVersionUID = 0L;

    public ChangeNotification() {
    }

    private ChangeNotification(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeNotification)) return false;
        return extensionsEqual((ChangeNotification) other);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = extensionsHashCode());
    }

    public static final class Builder extends ExtendableBuilder<ChangeNotification> {

        public Builder() {
        }

        public Builder(ChangeNotification message) {
            super(message);
        }

        @Override
        public <E> Builder setExtension(Extension<ChangeNotification, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public ChangeNotification build() {
            return new ChangeNotification(this);
        }
    }
}
