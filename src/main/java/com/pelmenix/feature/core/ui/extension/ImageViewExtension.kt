/*
 * Loads a URL into the view with Glide; a null URL cancels any pending load and blanks the image.
 */
package com.pelmenix.feature.core.ui.extension

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?) {
    url?.let {
        Glide.with(this)
            .load(it)
            .into(this)
    } ?: kotlin.run {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }
}
