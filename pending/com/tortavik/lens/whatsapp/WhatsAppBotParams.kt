/*
 * Builds the JSON body sent to the bot from a capture result and the campaign credentials. toJson
 * reads the package id, device id and status from the top-level object, then parses the "data"
 * string as nested JSON. It picks one of two field sets depending on whether a webhook is
 * configured.
 */
package com.tortavik.lens.whatsapp

import com.tortavik.lens.helpers.ParametersHelper
import org.json.JSONObject

data class WhatsAppBotParams(val whatsappCredentials: WhatsAppCampaignCredentials, val jsonData: JSONObject) {
    fun toJson(): JSONObject {
        // These three top-level keys are required, because getString throws when a key is missing.
        // The package id is then split into a session id and a package id.
        val id = jsonData.getString("package_id")
        val sessionId = ParametersHelper.getSessionId(id)
        val packageId = ParametersHelper.getPackageId(id)
        val userId = whatsappCredentials.userId
        val campaignId = whatsappCredentials.campaignId
        val deviceId = jsonData.getString("device_id")
        val status = jsonData.getString("status")
        // data holds JSON encoded as a string; if it is missing or unparsable it becomes an empty
        // object. Example: data "{\"bucket\":\"b\"}" gives bucket "b", package path "", document
        // type "" and upload time 0.0.
        val data = try { JSONObject(jsonData.getString("data")) } catch (e: Exception) { JSONObject() }
        val documentType = try { data.getString("document_type") } catch (e: Exception) { "" }
        val pantherPackagePath = try { data.getString("package_path") } catch (e: Exception) { "" }
        val pantherBucket = try { data.getString("bucket") } catch (e: Exception) { "" }
        val uploadTime = try { data.getDouble("upload_time_s") } catch (e: Exception) { 0.0 }
        val json = JSONObject()
        // A null or empty webhook takes the first branch.
        if (whatsappCredentials.settings.whatsappWebhook.isNullOrEmpty()) {
            // No webhook configured: send the package location fields
            json.put("campaignId", campaignId)
            json.put("userId", userId)
            json.put("packagePath", pantherPackagePath)
            json.put("bucket", pantherBucket)
            json.put("sessionId", sessionId)
            json.put("uploadingTime", uploadTime)
        } else {
            // Webhook configured: send the document fields and the full data
            json.put("device_id", deviceId)
            json.put("document_type", documentType)
            json.put("package_id", packageId)
            json.put("status", status)
            // campaignId is converted to a string here, while the first branch stores it
            // unchanged.
            json.put("campaignId", campaignId.toString())
            json.put("userId", userId)
            json.put("sessionId", sessionId)
            json.put("data", data)
        }
        return json
    }
}
