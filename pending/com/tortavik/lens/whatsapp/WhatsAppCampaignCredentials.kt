/*
 * Builds campaign credentials and scanner settings from the query parameters of a deep-link Uri.
 * The secondary constructor first runs the primary one with defaults, then, only when the Uri is
 * non-null, decodes each parameter into its own fields, the inherited credential fields and the
 * shared settings object. A null Uri leaves every default in place. The webhook has to be read
 * before clientId and key, because how those two are decrypted depends on it. isValid and toString
 * then work on the values that were filled in.
 */
package com.tortavik.lens.whatsapp

import android.content.Context
import android.net.Uri
import com.tortavik.lens.extrahelpers.EncryptionHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.R
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.interfaces.SettingsType
import java.net.URLDecoder

class WhatsAppCampaignCredentials(
    var campaignId: String = "",
    var userId: String = "",
    var qaLevel: Int = 0,
    var settings: TortavikLensSettings = TortavikLensSettings()
) : TortavikLensCredentials() {

    companion object {
        private const val BASE_URL = "https://api.tortavik.com/"
        private const val DEFAULT_TIP_MESSAGE = "💡 TIP: Enfoca el recuadro sobre el número de lote, hora, fecha y código. Solo capturaremos esa área."
    }

    constructor(data: Uri?, context: Context) : this() {
        data?.let {
            // The same resource string serves as the passphrase for both decryption branches
            // below.
            val passKeyPhrase : String = context.getString(R.string.tortavik_lens_message_error)
            // A missing webhook decodes to an empty string, which selects the AES branch for both
            // clientId and key.
            settings.whatsappWebhook = URLDecoder.decode(it.getQueryParameter("webhook") ?: "", "UTF-8")
            this.campaignId = it.getQueryParameter("campaignId") ?: ""
            this.userId = it.getQueryParameter("userId") ?: ""
            this.username = URLDecoder.decode(it.getQueryParameter("username") ?: "", "UTF-8")
            // Without a webhook the credentials are AES-encrypted; with one, only the key is encrypted (private key)
            this.clientId = if (settings.whatsappWebhook.isNullOrEmpty())
                EncryptionHelper.decryptAES(URLDecoder.decode(it.getQueryParameter("clientId")   ?: "", "UTF-8"), passKeyPhrase)
                else URLDecoder.decode(it.getQueryParameter("clientId") ?: "", "UTF-8")
            this.apiKey = if (settings.whatsappWebhook.isNullOrEmpty())
                EncryptionHelper.decryptAES(URLDecoder.decode(it.getQueryParameter("key") ?: "", "UTF-8"), passKeyPhrase)
                else EncryptionHelper.decryptWithPrivateKey(URLDecoder.decode(it.getQueryParameter("key") ?: "", "UTF-8"), context, passKeyPhrase)
            // Values for which fromValue returns null are dropped, so "a,b" with only "a" known
            // gives a one-element list. A missing parameter leaves documentTypes null rather than
            // an empty list.
            settings.documentTypes = it.getQueryParameter("documentType")?.split(",")?.mapNotNull { type ->
                DocumentType.fromValue(type)
            }?.let { list -> ArrayList(list) }
            // Each flag here and below is true only for the exact text "1". Any other value or a
            // missing parameter gives false.
            settings.stitchIsOn = it.getQueryParameter("stitchIsOn") == "1"
            settings.autoDocDetectionAndCropIsOn = it.getQueryParameter("autoDocDetectionAndCropIsOn") == "1"
            // A missing or non-numeric value falls back to 5.
            settings.packageMaxScans = it.getQueryParameter("packageMaxScans")?.toIntOrNull() ?: 5
            // Only qa=0 means production. A missing qa gives production false while qaLevel
            // becomes 0, and qa=2 gives production false with qaLevel 2.
            settings.production = it.getQueryParameter("qa") == "0"
            settings.shareLogsIsOn = it.getQueryParameter("shareLogsIsOn") == "1"
            settings.blurDetectionIsOn = it.getQueryParameter("blurDetectionIsOn") == "1"
            settings.noCompress = it.getQueryParameter("noCompress") == "1"
            settings.showDocumentTypes = it.getQueryParameter("showDocumentTypes") == "1"
            settings.locationServicesIsOn = it.getQueryParameter("locationServicesIsOn") == "1"
            // userId was already filled from the query above, so it is empty when the parameter is
            // absent.
            settings.deviceUserUuid = userId.toString()
            settings.cropLayoutIsOn = it.getQueryParameter("cropLayoutIsOn") == "1"
            settings.cropLayoutBorderColor = it.getQueryParameter("cropLayoutBorderColor") ?: "#00000000"
            settings.cropLayoutStroke = it.getQueryParameter("cropLayoutStroke")?.toIntOrNull() ?: 0
            settings.cropLayoutCornerRadius = it.getQueryParameter("cropLayoutCornerRadius")?.toIntOrNull() ?: 0
            settings.cropLayoutWidth = it.getQueryParameter("cropLayoutWidth")?.toIntOrNull() ?: 80
            settings.cropLayoutHeight = it.getQueryParameter("cropLayoutHeight")?.toIntOrNull() ?: 35
            settings.cropLayoutTipMessage = URLDecoder.decode(it.getQueryParameter("cropLayoutTipMessage") ?: DEFAULT_TIP_MESSAGE, "UTF-8")
            // Any value other than "none", including a missing one, selects the cloud engine.
            settings.dataExtractionEngine = if (it.getQueryParameter("dataExtractionEngine") == "none") TortavikLensSettings.ExtractionEngine.None else TortavikLensSettings.ExtractionEngine.TortavikCloudAPI
            settings.uploadWithoutProcessingIsOn = it.getQueryParameter("uploadWithoutProcessingIsOn") == "1"
            settings.tags = getTagsFrom(it.getQueryParameter("tags"))
            settings.externalId =   it.getQueryParameter("externalId")
            settings.showBrowserButton = it.getQueryParameter("showBrowserButton") == "1"
            settings.pdfPreviewIsOn = it.getQueryParameter("pdfPreviewIsOn") == "1"
            settings.anyDocumentTemplate = it.getQueryParameter("anyDocumentTemplate") ?: ""
            // The mode is only overwritten when the parameter is present; otherwise the settings
            // default stays.
            it.getQueryParameter("cameraProcessingMode")?.let { mode ->
                settings.cameraProcessingMode = SettingsType.fromValue(mode, TortavikLensSettings.CameraProcessingMode::class.java) as TortavikLensSettings.CameraProcessingMode
            }
            settings.autoTagSource = it.getQueryParameter("autoTagSource") == "1"
            settings.autoCaptureIsOn = it.getQueryParameter("autoCaptureIsOn") == "1"
            settings.autoSubmitDocumentOnCapture = it.getQueryParameter("autoSubmitDocumentOnCapture") == "1"
            settings.continuousAutoFocus = it.getQueryParameter("continuousAutoFocus") == "1"
            qaLevel = it.getQueryParameter("qa")?.toIntOrNull() ?: 0
            // url is assigned only inside this block, so a null Uri never sets it.
            url = BASE_URL
        }
    }

    /**
     * Decoding happens before splitting, so "a%2Cb" becomes two tags, "a" and "b". A null or empty
     * parameter yields null instead of an empty list.
     */
    private fun getTagsFrom(tags: String?): ArrayList<String>? =
        URLDecoder.decode(tags ?: "", "UTF-8")?.let {
            if (!it.isNullOrEmpty()) ArrayList(it.split(",")) else null
        }

    /**
     * All five identity strings must be non-empty, so a decryption that returns an empty string
     * also makes the credentials invalid.
     */
    fun isValid(): Boolean =
        campaignId.isNotEmpty() && userId.isNotEmpty() && username.isNotEmpty() && clientId.isNotEmpty() && apiKey.isNotEmpty()

    /**
     * Only the identity fields and documentTypes appear; the other settings are left out.
     */
    override fun toString(): String =
        "InstantAppCredentials(campaignId=$campaignId, userId=$userId, clientId=$clientId, username=$username, apiKey=$apiKey, documentType=${settings.documentTypes})"
}
