/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia of the PictureSelector library (no registry
 * here serves it): one picked image, as a file path the app can upload.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
