/*
 * Loads a URL into an ImageView with Glide, or clears the image when the URL is null.
 */
package com.pelmenix.extension

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?) {
    val result = url?.let { Glide.with(this).load(it).into(this) }
    if (result == null) {
        this.setImageDrawable(null)
    }
}
