/*
 * Stand-in for com.luck.picture.lib.PictureSelector (no registry here serves the PictureSelector
 * library): create() starts a PictureSelectionModel for the calling activity or fragment, which opens
 * the system's own image picker or camera; obtainMultipleResult turns the Intent the system returns
 * into LocalMedia holding a file in the app's cache dir (a copy of the picked image).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** the application, for the content resolver and the cache dir when the result comes back */
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** the system picker for the given kind (PictureMimeType.ofImage(): images) */
    public PictureSelectionModel openGallery(int mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return new PictureSelectionModel(this, intent);
    }

    /** the system camera; it hands back a small picture in the result's "data" extra */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
    }

    void startForResult(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picked image of a picker or camera result, copied into the app's cache dir.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        try {
            Uri uri = data.getData();
            if (uri != null) {
                String extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
                File file = newCacheFile(extension == null ? "jpg" : extension);
                InputStream in = appContext.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                result.add(new LocalMedia(file.getAbsolutePath()));
            } else {
                Bitmap photo = data.getParcelableExtra("data");
                File file = newCacheFile("jpg");
                OutputStream out = new FileOutputStream(file);
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                result.add(new LocalMedia(file.getAbsolutePath()));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    private static File newCacheFile(String extension) {
        return new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "." + extension);
    }
}
