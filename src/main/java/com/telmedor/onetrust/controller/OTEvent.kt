/*
 * Start events come from OneTrustController's startup callback, and banner events come from
 * CallbackListener.
 */
package com.telmedor.onetrust.controller

enum class OTEvent {
    SDK_START_SUCCESS,
    SDK_START_ERROR,
    BANNER_SHOWN,
    BANNER_DISMISSED,
}
