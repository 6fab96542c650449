package com.tortavik.lens.helpers

/**
 * One analytics report: the request [url], a [note], the [state] (device information or a stack
 * trace), the [section] (the method that reported), the [statusCode], and for uploads the package,
 * retry count, transfer mode and storage region.
 *
 * Reporters name the same fields differently (a server error gives code, description, message,
 * type and status; an I/O error gives exceptionCause, device, errorCustom, errorCode and uploadId;
 * a crash report gives developerMessage, jsonMessages, sdk_version, device_id and assertion), so
 * each field takes the first of its names that was given.
 */
class AnalyticsData(
    url: String? = null,
    note: String? = null,
    deviceInfo: String? = null,
    method: String? = null,
    statusCode: String? = null,
    packageId: String? = null,
    var retry: Int? = null,
    var amazonMode: String? = null,
    var tortavikLensRegion: TortavikLensRegion? = null,
    var skipSendingEmail: Boolean = false,
    code: String? = null,
    description: String? = null,
    message: String? = null,
    type: String? = null,
    status: String? = null,
    exception: String? = null,
    exceptionCause: String? = null,
    device: String? = null,
    errorCustom: String? = null,
    errorCode: String? = null,
    uploadId: String? = null,
    userMessageString: String? = null,
    jsonMessages: String? = null,
    developerMessage: String? = null,
    sdk_version: String? = null,
    device_id: String? = null,
    assertion: Boolean = false
) {
    var url: String? = url ?: code
    var note: String? = note ?: description ?: message ?: developerMessage ?: userMessageString
        ?: listOfNotNull(errorCustom, exceptionCause, exception).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }
    var state: String? = deviceInfo ?: device ?: jsonMessages
    var section: String? = method ?: type ?: sdk_version
    var statusCode: String? = statusCode ?: status ?: errorCode ?: device_id
    var packageId: String? = packageId ?: uploadId

    init {
        skipSendingEmail = skipSendingEmail || assertion
    }
}
