package com.zalnoria.fmtmanagers.utils

/**
 * The block the callbackFlow producers pass to awaitClose: nothing has to be released when the
 * channel closes, since each request reports once and ends by itself.
 */
object AwaitCloseBlock : () -> Unit {
    override fun invoke() {}
}
