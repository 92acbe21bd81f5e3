/*
 * Carries one video rendition's playback and download URLs, picture, quality, link expirations and
 * pixel size, filled by Gson through the SerializedName keys, and moves between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field order, with each
 * nullable Int sent as a presence flag followed by its value. requiredRatio derives the aspect
 * ratio from the two dimensions.
 */
package com.pelmenix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class VideoDetail (
    @SerializedName("DownloadLinkExpiration")
    val downloadLinkExpiration: String? = null,
    @SerializedName("DownloadUrl")
    val downloadUrl: String? = null,
    @SerializedName("Picture")
    val picture: String? = null,
    @SerializedName("Quality")
    val quality: String? = null,
    @SerializedName("Rendition")
    val rendition: String? = null,
    @SerializedName("VideoLinkExpiration")
    val videoLinkExpiration: String? = null,
    @SerializedName("VideoUrl")
    val videoUrl: String? = null,
    @SerializedName("Width")
    val width: Int? = null,
    @SerializedName("Height")
    val height: Int? = null
) : Parcelable {

    // Width-to-height ratio, or null when either dimension is unknown
    val requiredRatio: Float? get() {
        // Float division: 1920 by 1080 gives about 1.78, and a height of 0 yields Infinity (NaN if
        // width is also 0) rather than throwing.
        if(width != null && height != null) {
            return width.toFloat() / height.toFloat()
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go out in constructor order because createFromParcel reads them back by
        // position, so reordering one side shifts every field.
        dest.writeString(downloadLinkExpiration)
        dest.writeString(downloadUrl)
        dest.writeString(picture)
        dest.writeString(quality)
        dest.writeString(rendition)
        dest.writeString(videoLinkExpiration)
        dest.writeString(videoUrl)
        // Flag 0 means null and flag 1 is followed by the value, so a real width of 0 still
        // round-trips as 0 instead of null.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoDetail>{
            override fun createFromParcel(parcel: Parcel): VideoDetail {
                return VideoDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VideoDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
