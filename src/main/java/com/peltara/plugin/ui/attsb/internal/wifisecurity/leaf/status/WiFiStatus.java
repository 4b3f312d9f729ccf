package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.status;

/**
 * The status line at the top of the Wi-Fi security leaf: text, colors and whether it is loading.
 */
public final class WiFiStatus {

    private final boolean loading;
    private final int text;
    private final int textColor;
    private final int background;

    private WiFiStatus(Builder builder) {
        this.loading = builder.loading;
        this.text = builder.text;
        this.textColor = builder.textColor;
        this.background = builder.background;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isLoading() {
        return loading;
    }

    public int getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackground() {
        return background;
    }

    public static final class Builder {
        private boolean loading;
        private int text;
        private int textColor;
        private int background;

        private Builder() {
        }

        public Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        public Builder setText(int text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public WiFiStatus build() {
            return new WiFiStatus(this);
        }
    }
}
