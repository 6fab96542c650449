package com.telmedor.foundation.login.domain

/**
 * Data of the deep link opened by a user.
 *
 * @property url The URL of the deep link.
 * @property path The path of the deep link.
 * @property args The arguments of the deep link.
 */
data class DeepLinkData(val url: String, val path: String, val args: Map<String, String>?)
