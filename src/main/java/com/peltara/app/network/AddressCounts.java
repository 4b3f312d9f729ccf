package com.peltara.app.network;

/**
 * How many of a list of addresses are link-local, private and public.
 */
public final class AddressCounts {
    private final int linkLocal;
    private final int privateCount;
    private final int publicCount;

    private AddressCounts(int linkLocal, int privateCount, int publicCount) {
        this.linkLocal = linkLocal;
        this.privateCount = privateCount;
        this.publicCount = publicCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getLinkLocal() {
        return linkLocal;
    }

    public int getPrivate() {
        return privateCount;
    }

    public int getPublic() {
        return publicCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AddressCounts)) {
            return false;
        }
        AddressCounts that = (AddressCounts) o;
        return linkLocal == that.linkLocal && privateCount == that.privateCount && publicCount == that.publicCount;
    }

    @Override
    public int hashCode() {
        return (linkLocal * 31 + privateCount) * 31 + publicCount;
    }

    @Override
    public String toString() {
        return "AddressCounts{linkLocal=" + linkLocal + ", private=" + privateCount + ", public=" + publicCount + "}";
    }

    public static final class Builder {
        private int linkLocal;
        private int privateCount;
        private int publicCount;

        public Builder setLinkLocal(int linkLocal) {
            this.linkLocal = linkLocal;
            return this;
        }

        public Builder setPrivate(int privateCount) {
            this.privateCount = privateCount;
            return this;
        }

        public Builder setPublic(int publicCount) {
            this.publicCount = publicCount;
            return this;
        }

        public AddressCounts build() {
            return new AddressCounts(linkLocal, privateCount, publicCount);
        }
    }
}
