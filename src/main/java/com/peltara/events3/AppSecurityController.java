package com.peltara.events3;

import android.content.Context;

import com.peltara.app.membership.GroupMembership;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.filter.Resource;

import java.io.IOException;

/**
 * A helper class for operating on application security resources.
 */
public class AppSecurityController {

    /**
     * Group membership decides whether protection may start. It is not a ProtectionConfig.
     */
    private GroupMembership config;

    public AppSecurityController(GroupMembership config) {
        this.config = config;
    }

    /**
     * Stops the security service.
     */
    public void stopProtection() {
        // Stops the shared service instance, which affects every user of SecurityService.
        SecurityService service = SecurityService.getInstance();
        service.stop();
    }

    /**
     * Determines whether the security service is running.
     */
    public boolean isProtectionEnabled() {
        return SecurityService.getInstance().isRunning();
    }

    /**
     * Starts the security service with the given policy, if the group membership allows it.
     */
    public void startProtection(Context ctx, ScanScope policy) {
        // When the membership check fails, start is skipped without any error or callback.
        if (this.config.isMember()) {
            SecurityService.getInstance().start(ctx, policy);
        }
    }

    /**
     * Retrieves the metadata for the specified file, which may be an installed application.
     *
     * @param path The URI to the file resource.
     *
     * @throws EvaluationException
     * @throws IOException
     *
     * @return The file and metadata.
     */
    public Resource getFileInfo(String path) throws IOException, EvaluationException {
        return SecurityService.getInstance().getAsset(path);
    }

}
