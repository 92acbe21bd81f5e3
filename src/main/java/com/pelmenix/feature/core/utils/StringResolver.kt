package com.pelmenix.feature.core.utils

import androidx.annotation.StringRes

/**
 * Turns string resource ids into text for code that has no Context (view models, use cases). The
 * application registers itself with [setProvider] when it starts.
 */
interface StringResolver {

    fun resolve(@StringRes resId: Int?): String

    companion object {
        private var current: StringResolver? = null

        /**
         * The registered resolver. Throws when none has been set yet.
         */
        val provider: StringResolver
            get() = checkNotNull(current) { "StringResolver.setProvider has not been called" }

        fun setProvider(resolver: StringResolver) {
            current = resolver
        }
    }
}
