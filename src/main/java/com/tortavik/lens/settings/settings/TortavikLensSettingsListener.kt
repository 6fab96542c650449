/*
 * Callbacks for settings changes, showing the guide, and a file chosen as a Uri.
 */
package com.tortavik.lens.settings.settings

import android.net.Uri

interface TortavikLensSettingsListener {
    fun onSettingsUpdate()
    fun onShowGuide()
    fun onFileSelectedFromExplorer(uri: Uri)
}
