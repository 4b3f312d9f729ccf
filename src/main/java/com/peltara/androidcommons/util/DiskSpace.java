/*
 * Reports the free bytes on the filesystem holding a path. It points one shared StatFs at that
 * path with restat, then multiplies the available block count by the block size. PlatformUtils
 * decides whether the long getters or the older int getters are read.
 */
package com.peltara.androidcommons.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StatFs;

import java.io.File;

/**
 * Get the amount of available disk space for the disk containing the target file.
 */
public class DiskSpace {
  private final StatFs statFs;
  private final PlatformUtils versionInfo;

  public DiskSpace(StatFs statFs, PlatformUtils versionInfo) {
    this.statFs = statFs;
    this.versionInfo = versionInfo;
  }

  public DiskSpace() {
    this(new StatFs("/"), new PlatformUtils());
  }

  public long getAvailableBytes(File directory) {
    return getAvailableBytes(directory.getAbsolutePath());
  }

  public long getAvailableBytes(String path) {
    statFs.restat(path);
    return versionInfo.isJellyBeanMr2OrLater()
        ? availableBytesLong()
        : availableBytesLegacy();
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  private long availableBytesLong() {
    return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
  }

  /**
   * Casting to long before multiplying stops int overflow: 1,000,000 blocks of 4096 bytes give
   * 4,096,000,000, which is above the int maximum.
   */
  private long availableBytesLegacy() {
    //noinspection deprecation
    return (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
  }
}
