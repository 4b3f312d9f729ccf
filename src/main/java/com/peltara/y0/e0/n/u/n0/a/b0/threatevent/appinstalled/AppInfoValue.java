/*
 * Immutable value holding an app's URI and name, both required to be non-null. Equality and hash
 * cover both fields, so two instances with the same pair compare equal and hash alike.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled;

final class AppInfoValue extends AppInstalledHandler.AppInfo {
    private final String uri;
    private final String name;

    /**
     * Rejects a null uri before a null name, so when both are null the message names the uri.
     */
    AppInfoValue(String uri, String name) {
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AppInfo, not only this class, by going through its getters.
        if (o instanceof AppInstalledHandler.AppInfo) {
            AppInstalledHandler.AppInfo that = (AppInstalledHandler.AppInfo) o;
            return (this.uri.equals(that.getUri()))
                    && (this.name.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field's hash in turn with the prime 1000003, so order matters: swapping uri
        // and name usually changes the result.
        int h = 1;
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AppInfo{uri=" + uri + ", name=" + name + "}";
    }

}
