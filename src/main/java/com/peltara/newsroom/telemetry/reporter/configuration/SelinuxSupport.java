package com.peltara.newsroom.telemetry.reporter.configuration;

import java.io.File;

/**
 * SELinux can be reported on where the kernel exposes selinuxfs.
 */
public class SelinuxSupport {

    private final File selinuxfs;

    public SelinuxSupport() {
        this(new File("/sys/fs/selinux"));
    }

    SelinuxSupport(File selinuxfs) {
        this.selinuxfs = selinuxfs;
    }

    public boolean isSupported() {
        return selinuxfs.isDirectory();
    }
}
