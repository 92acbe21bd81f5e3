package com.pelmenix.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Modèle représentant une annonce
 */
@Parcelize
data class Announcement(
    @SerializedName("AsmC")
    val asmC: String? = null,
    
    @SerializedName("AsmR")
    val asmR: InfoItem? = null,
    
    @SerializedName("Body")
    val body: String? = null,
    
    @SerializedName("CountryCode")
    val countryCode: String? = null,
    
    @SerializedName("CreatedBy")
    val createdBy: InfoItem? = null,
    
    @SerializedName("CreatedById")
    val createdById: String? = null,
    
    @SerializedName("DisplayFileAsBody")
    val displayFileAsBody: Boolean? = null,
    
    @SerializedName("DownloadableFile")
    val downloadableFile: Boolean? = null,
    
    @SerializedName("DownloadableUrlForAttachmentC")
    val downloadableUrlForAttachmentC: String? = null,
    
    @SerializedName("ExpirationDate")
    val expirationDate: String? = null,
    
    @SerializedName("Id")
    val id: String? = null,
    
    @SerializedName("Language")
    val language: String? = null,
    
    @SerializedName("Name")
    val name: String? = null,
    
    @SerializedName("Order")
    val order: Long? = null,
    
    @SerializedName("Prioritized")
    val prioritized: Boolean? = null,
    
    @SerializedName("RecordType")
    val recordType: InfoItem? = null,
    
    @SerializedName("RecordTypeId")
    val recordTypeId: String? = null,
    
    @SerializedName("SalesCenterC")
    val salesCenterC: String? = null,
    
    @SerializedName("SalesCenterR")
    val salesCenterR: InfoItem? = null,
    
    @SerializedName("StartDate")
    val startDate: String? = null,
    
    @SerializedName("Status")
    val status: String? = null,
    
    @SerializedName("Title")
    val title: String? = null,
    
    @SerializedName("VideoDetail")
    val videoDetail: VideoDetail? = null,
    
    @SerializedName("VideoUrl")
    val videoUrl: String? = null,
    
    @SerializedName("PreviewPublicUrlC")
    val previewPublicUrl: String? = null
) : Parcelable {
    
    /**
     * Contenu WebView à afficher (soit une URL soit du HTML)
     */
    sealed class WebViewContent {
        data class Url(val url: String) : WebViewContent()
        data class Html(val html: String) : WebViewContent()
    }
    
    /**
     * Détermine la source du contenu WebView :
     * - displayFileAsBody != true et body non vide → utiliser body (HTML)
     * - sinon → utiliser previewPublicUrl, si non vide
     */
    val webViewContent: WebViewContent? get() {
        // Branch order matters: the body wins whenever displayFileAsBody is null or false and body
        // is non-empty, even if a preview URL is also set. Returns null when neither source has
        // text.
        return when {
            // displayFileAsBody différent de true, afficher le HTML du body
            displayFileAsBody != true && !body.isNullOrEmpty() -> {
                // Smart cast to String works because body is a val and isNullOrEmpty's contract
                // proves it non-null here.
                WebViewContent.Html(body)
            }
            // sinon, afficher l'URL de preview
            !previewPublicUrl.isNullOrEmpty() -> {
                // Reached when displayFileAsBody is true, or when body is null or empty. For
                // example, displayFileAsBody = true with a non-empty body still shows the preview
                // URL, or null if that URL is empty.
                WebViewContent.Url(previewPublicUrl)
            }
            else -> null
        }
    }
    
    /**
     * Retourne l'URL du fichier téléchargeable, s'il y en a un
     */
    val downloadableFileUrl: String? get() =
        if (downloadableFile == true && !downloadableUrlForAttachmentC.isNullOrEmpty()) {
            // A null downloadableFile counts as false, so both the flag and a non-empty URL are
            // required.
            downloadableUrlForAttachmentC
        } else null
    
    /**
     * Indique si l'annonce contient une vidéo
     */
    val hasVideo: Boolean
        get() = !videoUrl.isNullOrEmpty()
}
