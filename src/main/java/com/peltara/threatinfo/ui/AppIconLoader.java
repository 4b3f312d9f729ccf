/*
 * Resolves an app's icon from a URI string, and falls back to bundled default drawables when the
 * URI is null, has no extractable path, is not a package URI, or the package icon can't be loaded.
 * The public methods check the URI and pass the extracted package name to a cache lookup. On a
 * miss, the icon is fetched from PackageManager, shrunk if oversized, and stored. The default app
 * icon lives in the same ten-entry LRU cache under a reserved key, so it can be evicted like any
 * package icon and is then resolved again.
 */
package com.peltara.threatinfo.ui;

import com.peltara.feature.ui.threatinfo.view.DefaultIconProvider;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

import com.peltara.androidcommons.util.BitmapUtils;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.scan.util.DisplayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppIconLoader {

    /**
     * Puts resource lookup behind an overridable instance method, so a subclass can supply
     * drawables without touching real Resources.
     */
    public static class DrawableResolver {
        public Drawable getDrawable(Context context, int resId) {
            return context.getResources().getDrawable(resId);
        }
    }

    private static final String DEFAULT_APP_ICON_KEY = "assets.default_app_icon";
    /**
     * Holds at most ten entries, because LruCache's default sizeOf counts each entry as one;
     * package names and DEFAULT_APP_ICON_KEY compete for the same slots.
     */
    private final LruCache<String, Drawable> iconCache = new LruCache<>(10);
    private final Logger logger = LoggerFactory.getLogger(AppIconLoader.class);
    private final PackageManager packageManager;
    private final Application application;
    private final DrawableResolver drawableResolver;
    private final DefaultIconProvider defaultIcons;

    public AppIconLoader(
            Application application,
            DefaultIconProvider defaultIcons,
            DrawableResolver drawableResolver,
            PackageManager packageManager) {
        this.application = application;
        this.defaultIcons = defaultIcons;
        this.drawableResolver = drawableResolver;
        this.packageManager = packageManager;
    }

    /**
     * Only successful loads are cached under the package name. Every failure, including
     * OutOfMemoryError, returns the default icon uncached, so the next request for that package
     * asks PackageManager again.
     */
    private Drawable loadIcon(String packageName) {
        // Any failure while loading the icon falls back to the default icon
        try {
            Drawable icon = resizeIcon(packageName);
            iconCache.put(packageName, icon);
            return icon;
        } catch (OutOfMemoryError outOfMemory) {
            return getDefaultIcon();
        } catch (PackageManager.NameNotFoundException notFound) {
            return getDefaultIcon();
        } catch (Exception e) {
            return getDefaultIcon();
        }
    }

    private Drawable getApplicationIcon(String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationIcon(packageName);
    }

    private Drawable getOrLoadIcon(String packageName) {
        Drawable cachedIcon = iconCache.get(packageName);
        if (cachedIcon != null) {
            return cachedIcon;
        }
        return loadIcon(packageName);
    }

    /**
     * Returns the icon for a given app, using the package URI.
     *
     * @param packageUri the URI for the application
     * @return the app icon
     */
    public Drawable getIconForUri(String packageUri) {
        if (packageUri == null) {
            logger.error("Null package uri, returning default app icon image");
            return getDefaultIcon();
        }

        String packageName = UriUtils.extractPath(packageUri);

        if (packageName == null) {
            logger.error("Invalid package uri, returning default app icon image for " + packageUri);
            return getDefaultIcon();
        }

        return getOrLoadIcon(packageName);

    }

    /**
     * Gets the package icon, or the fallback icon if the URI is not
     * a package URI.
     *
     * @param uri the URI
     * @return the icon
     */
    public Drawable getIconOrDefault(String uri) {
        if (UriUtils.isPackageUri(uri)) {
            return getIconForUri(uri);
        }
        // Non-package URIs get the default file drawable, which is resolved afresh on each call
        // and never cached, unlike the default app icon.
        return drawableResolver.getDrawable(application, defaultIcons.getDefaultFileRes());
    }

    Drawable resizeIcon(String packageName) throws PackageManager.NameNotFoundException {
        Drawable appIcon = getApplicationIcon(packageName);
        if (appIcon instanceof BitmapDrawable) {
            Bitmap appIconBitmap = ((BitmapDrawable) appIcon).getBitmap();
            int pixelSize = DisplayUtils.dpToPx(100 /* dp */, application.getResources().getDisplayMetrics());
            // Scales only when height exceeds 1.4 times the target, computed in integer math: if
            // 100 dp converts to 200 px, the limit is 200*7/5 = 280, so a 300 px-tall icon becomes
            // 200x200 while a 280 px one is kept. Width is not checked, and non-bitmap drawables
            // pass through unchanged.
            if (appIconBitmap.getHeight() > pixelSize * 7 / 5) {
                Bitmap scaledBitmap = BitmapUtils.scale(appIconBitmap, pixelSize, pixelSize);
                return new BitmapDrawable(scaledBitmap);
            }
        }
        return appIcon;
    }

    public Drawable getDefaultIcon() {
        Drawable defaultIcon = iconCache.get(DEFAULT_APP_ICON_KEY);
        if (defaultIcon != null) {
            return defaultIcon;
        }
        // Resolved only on a cache miss, either on first use or after ten newer entries have
        // pushed it out.
        defaultIcon = drawableResolver.getDrawable(application, defaultIcons.getDefaultAppRes());
        iconCache.put(DEFAULT_APP_ICON_KEY, defaultIcon);
        return defaultIcon;
    }

}
