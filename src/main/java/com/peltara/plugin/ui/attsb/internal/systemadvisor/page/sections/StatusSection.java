package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections;

/**
 * What a status section shows: icon, colors, title, subtext, loading and its button.
 */
public final class StatusSection {

    /**
     * What the section's button does.
     */
    public enum ActionType {
        NONE,
        MORE,
        ENABLE
    }

    private final int icon;
    private final int statusColor;
    private final String title;
    private final String subtext;
    private final boolean loading;
    private final ActionType actionType;
    private final int buttonText;
    private final int buttonColor;

    private StatusSection(Builder builder) {
        this.icon = builder.icon;
        this.statusColor = builder.statusColor;
        this.title = builder.title;
        this.subtext = builder.subtext;
        this.loading = builder.loading;
        this.actionType = builder.actionType;
        this.buttonText = builder.buttonText;
        this.buttonColor = builder.buttonColor;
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

    public String getTitle() {
        return title;
    }

    public String getSubtext() {
        return subtext;
    }

    public boolean isLoading() {
        return loading;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public int getButtonText() {
        return buttonText;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public static final class Builder {
        private int icon;
        private int statusColor;
        private String title;
        private String subtext;
        private boolean loading;
        private ActionType actionType = ActionType.NONE;
        private int buttonText;
        private int buttonColor;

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

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtext(String subtext) {
            this.subtext = subtext;
            return this;
        }

        public Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        public Builder setActionType(ActionType actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setButtonText(int buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public StatusSection build() {
            return new StatusSection(this);
        }
    }
}
