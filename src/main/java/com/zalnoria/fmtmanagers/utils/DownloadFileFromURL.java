package com.zalnoria.fmtmanagers.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Downloads a document (execute(url, name)) into the app cache, under "tailor_made", and offers
 * it to the apps that can open it. A progress dialog is shown meanwhile.
 */
public class DownloadFileFromURL extends AsyncTask<String, Void, File> {

    private final Activity activity;
    private CustomProgressDialog progressDialog;
    private String mimeType;

    public DownloadFileFromURL(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new CustomProgressDialog(activity, R.style.ProgressTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    protected File doInBackground(String... params) {
        String fileUrl = params[0];
        String name = params.length > 1 && params[1] != null ? params[1] : Uri.parse(fileUrl).getLastPathSegment();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
            if (extension == null || extension.isEmpty()) {
                String contentType = connection.getContentType();
                if (contentType != null) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType.split(";")[0].trim());
                }
            }
            mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType == null && connection.getContentType() != null) {
                mimeType = connection.getContentType().split(";")[0].trim();
            }

            File directory = new File(activity.getCacheDir(), "tailor_made");
            if (!directory.exists()) directory.mkdirs();
            String fileName = name.replaceAll("[\\\\/:*?\"<>|]", "_");
            if (extension != null && !extension.isEmpty() && !fileName.endsWith("." + extension)) {
                fileName = fileName + "." + extension;
            }
            File file = new File(directory, fileName);
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            }
            return file;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (file == null) {
            Toast.makeText(activity, activity.getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
        }
    }
}
