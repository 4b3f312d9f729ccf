package com.peltara.appssecurity.security;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.EvaluationException;

import java.io.IOException;

/**
 * Opens files on the device as the assets a scan works on.
 */
public class AssetProvider {

    private static final AssetProvider INSTANCE = new AssetProvider();

    public static AssetProvider getInstance() {
        return INSTANCE;
    }

    protected AssetProvider() {
    }

    /**
     * @return the file at the path as an asset, or null when its type is not scanned
     */
    public Asset getFileAsset(String path) throws IOException, EvaluationException {
        return SecurityService.getInstance().getAsset(path);
    }
}
