package com.pelmenix.feature.core.utils

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object DownloadAndShareFile {

    fun downloadAndShareFile(
        context: Context, url: String,
        fileName: String,
        downloadCompletedCallback: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val openInChooserIntent = async(Dispatchers.IO) {
                with(URL(url).openConnection() as HttpURLConnection) {
                    connect() // Initiate the connection

                    val inputStream = this.inputStream

                    // Get the MIME type from the response, without parameters
                    val mimeType = this.contentType.split(";").firstOrNull()

                    // Get the extension from the content type
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

                    // Create a file to save the response content
                    if (!extension.isNullOrEmpty()) {
                        val directory = File(context.cacheDir, "announcements")
                        if (!directory.exists()) directory.mkdirs()
                        // A later download with the same name and extension overwrites the earlier
                        // file.
                        val file = File(directory, "$fileName.$extension")
                        val outputStream = FileOutputStream(file)

                        // Copy the input stream to the output stream, downloading the file
                        inputStream.copyTo(outputStream)
                        outputStream.close()

                        // The authority must match a FileProvider whose configured paths cover the
                        // cache "announcements" directory.
                        val downloadedFileUri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", file)

                        // Create an Intent to open the downloaded file with an external app
                        Intent(Intent.ACTION_SEND)
                            .apply {
                                // Lets the receiving app read the content URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                putExtra(Intent.EXTRA_STREAM, downloadedFileUri)

                                setDataAndType(downloadedFileUri, context.contentResolver.getType(downloadedFileUri))
                                // Setting type clears the data URI set above, so the file is
                                // passed only through EXTRA_STREAM.
                                type = mimeType
                            }

                    } else null
                }
            }

            // Any download or I/O failure becomes null. The callback always runs on the main
            // thread, before the chooser, even when nothing is shared.
            runCatching { openInChooserIntent.await() }
                .getOrNull().run {
                    downloadCompletedCallback()
                    this?.let { context.startActivity(Intent.createChooser(it, "Share file to:")) }
                }
        }
    }


    private fun getMimeTypeFromBytes(file: File): String {
        val firstBytes = ByteArray(4)
        val bis = FileInputStream(file)
        bis.read(firstBytes, 0, firstBytes.size)
        bis.close()
        return URLConnection.guessContentTypeFromStream(ByteArrayInputStream(firstBytes))!!
    }
}
