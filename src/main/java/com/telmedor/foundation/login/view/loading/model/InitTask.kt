/*
 * Identifies the startup tasks so each failure can name its source.
 */
package com.telmedor.foundation.login.view.loading.model

enum class InitTask {
    DEFAULT_FEATURE_FLAGS,
    TMX_INITIALIZATION
}
