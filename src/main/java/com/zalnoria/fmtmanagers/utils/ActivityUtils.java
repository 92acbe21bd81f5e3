package com.zalnoria.fmtmanagers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

/**
 * Helpers that act on the current activity's screen.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Takes a picture of the activity's window and offers it to the sharing apps. The image is
     * stored in the app cache under "screenshots". A non-activity context does nothing.
     */
    public static void shareScrenshot(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));

            File directory = new File(activity.getCacheDir(), "screenshots");
            if (!directory.exists()) directory.mkdirs();
            File file = new File(directory, "screenshot.png");
            try (FileOutputStream output = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            }

            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            Timber.d(e);
        }
    }
}
