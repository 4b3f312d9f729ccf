package com.peltara.safebrowsing;

import androidx.annotation.Nullable;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;

/**
 * A URL with the categorization the lookup gave it and the wall-clock time the entry was made.
 * Immutable; a changed copy is made through builder().
 */
public final class CategorizedUrl {
    private final String url;
    private final String category;
    private final String subcategory;
    private final String rating;
    private final int score;
    private final URLDeviceResponse urlDeviceResponse;
    private final String source;
    private final long createdAtMillis;

    private CategorizedUrl(Builder builder) {
        this.url = builder.url;
        this.category = builder.category;
        this.subcategory = builder.subcategory;
        this.rating = builder.rating;
        this.score = builder.score;
        this.urlDeviceResponse = builder.urlDeviceResponse;
        this.source = builder.source;
        this.createdAtMillis = builder.createdAtMillis;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    @Nullable
    public String getSubcategory() {
        return subcategory;
    }

    @Nullable
    public String getRating() {
        return rating;
    }

    public int getScore() {
        return score;
    }

    public URLDeviceResponse getUrlDeviceResponse() {
        return urlDeviceResponse;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategorizedUrl)) {
            return false;
        }
        CategorizedUrl that = (CategorizedUrl) o;
        return url.equals(that.url)
                && java.util.Objects.equals(category, that.category)
                && java.util.Objects.equals(subcategory, that.subcategory)
                && java.util.Objects.equals(rating, that.rating)
                && score == that.score
                && urlDeviceResponse == that.urlDeviceResponse
                && java.util.Objects.equals(source, that.source)
                && createdAtMillis == that.createdAtMillis;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, category, subcategory, rating, score, urlDeviceResponse,
                source, createdAtMillis);
    }

    @Override
    public String toString() {
        return "CategorizedUrl{url=" + url + ", category=" + category + ", subcategory=" + subcategory
                + ", rating=" + rating + ", score=" + score + ", urlDeviceResponse=" + urlDeviceResponse
                + ", source=" + source + ", createdAtMillis=" + createdAtMillis + "}";
    }

    public static final class Builder {
        private String url;
        private String category;
        private String subcategory;
        private String rating;
        private int score;
        private URLDeviceResponse urlDeviceResponse;
        private String source;
        private long createdAtMillis;

        Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCategory(@Nullable String category) {
            this.category = category;
            return this;
        }

        public Builder setSubcategory(@Nullable String subcategory) {
            this.subcategory = subcategory;
            return this;
        }

        public Builder setRating(@Nullable String rating) {
            this.rating = rating;
            return this;
        }

        public Builder setScore(int score) {
            this.score = score;
            return this;
        }

        public Builder setUrlDeviceResponse(URLDeviceResponse urlDeviceResponse) {
            this.urlDeviceResponse = urlDeviceResponse;
            return this;
        }

        public Builder setSource(@Nullable String source) {
            this.source = source;
            return this;
        }

        public Builder setCreatedAtMillis(long createdAtMillis) {
            this.createdAtMillis = createdAtMillis;
            return this;
        }

        /**
         * url and urlDeviceResponse are required.
         */
        public CategorizedUrl build() {
            if (url == null) {
                throw new IllegalStateException("Missing required properties: url");
            }
            if (urlDeviceResponse == null) {
                throw new IllegalStateException("Missing required properties: urlDeviceResponse");
            }
            return new CategorizedUrl(this);
        }
    }
}
