/*
 * Stand-in for com.luck.picture.lib.config.PictureConfig of the PictureSelector library (no registry
 * here serves it): the constants the app uses.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** one image at a time */
    public static final int SINGLE = 1;

    /** the request code the app's onActivityResult checks */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
