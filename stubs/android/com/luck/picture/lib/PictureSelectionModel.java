/*
 * Stand-in for com.luck.picture.lib.PictureSelectionModel of the PictureSelector library (no registry
 * here serves it): the options chain of PictureSelector. The system picker takes one image and has no
 * grid or crop step, so the selection count, grid, crop and dimmed-layer options are taken and not used;
 * forResult starts the picker.
 */
package com.luck.picture.lib;

import android.content.Intent;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, Intent intent) {
        this.selector = selector;
        this.intent = intent;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    /** opens the picker; its result comes to the caller's onActivityResult under requestCode */
    public void forResult(int requestCode) {
        selector.startForResult(intent, requestCode);
    }
}
