/*
 * Attachment request carrying four non-null strings: name, parent id, content type, body.
 */
package com.pelmenix.data.model

data class SalesforceAttachmentRequest(
    val name: String,
    val parentId: String,
    val contentType: String,
    val body: String
)
