package com.telmedor.manifest.api

/** Where a deep link was opened from. */
enum class DeepLinkSource {
    /** Opened from a URL. */
    URL,

    /** Opened from a push notification. */
    PUSH,
}
