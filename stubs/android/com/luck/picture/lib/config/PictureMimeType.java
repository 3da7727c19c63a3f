/*
 * Stand-in for com.luck.picture.lib.config.PictureMimeType of the PictureSelector library (no registry
 * here serves it): the media kind the app asks for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** images only (the picker asks the system for image/*) */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
