/*
 * Generic immutable key/value pairing; K and V have no bounds, so either may be nullable.
 */
package com.pelmenix.data.model

data class KeyValuePair<K,V>(
    val key:K,
    val value:V
)
