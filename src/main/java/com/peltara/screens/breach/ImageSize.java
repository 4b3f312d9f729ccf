/*
 * Target dimensions used when resizing the breach image.
 */
package com.peltara.screens.breach;

public interface ImageSize {
    int getWidth();
    int getHeight();
}
