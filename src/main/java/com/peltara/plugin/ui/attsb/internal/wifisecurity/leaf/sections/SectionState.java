package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

/**
 * What one section shows: icon, status color, title, description, progress and which button.
 */
public final class SectionState {

    /**
     * The button the section offers.
     */
    public enum ActionType {
        NONE,
        ENABLE,
        EXTRA
    }

    private final int icon;
    private final int statusColor;
    private final boolean inProgress;
    private final ActionType actionType;
    private final CharSequence title;
    private final CharSequence description;

    private SectionState(Builder builder) {
        this.icon = builder.icon;
        this.statusColor = builder.statusColor;
        this.inProgress = builder.inProgress;
        this.actionType = builder.actionType;
        this.title = builder.title;
        this.description = builder.description;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getIcon() {
        return icon;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }

    public static final class Builder {
        private int icon;
        private int statusColor;
        private boolean inProgress;
        private ActionType actionType = ActionType.NONE;
        private CharSequence title;
        private CharSequence description;

        private Builder() {
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setStatusColor(int statusColor) {
            this.statusColor = statusColor;
            return this;
        }

        public Builder setInProgress(boolean inProgress) {
            this.inProgress = inProgress;
            return this;
        }

        public Builder setActionType(ActionType actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public SectionState build() {
            return new SectionState(this);
        }
    }
}
