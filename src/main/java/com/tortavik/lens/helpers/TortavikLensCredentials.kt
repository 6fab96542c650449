package com.tortavik.lens.helpers

/**
 * The host's account with the OCR backend: [url] is the backend's base address.
 */
open class TortavikLensCredentials {
    var clientId: String = ""
    var username: String = ""
    var apiKey: String = ""
    var url: String = ""
}
