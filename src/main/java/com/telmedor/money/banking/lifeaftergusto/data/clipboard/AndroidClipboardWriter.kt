package com.telmedor.money.banking.lifeaftergusto.data.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.fullstory.FS
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Android [ClipboardWriter] backed by `ClipboardManager`.
 *
 * If the `ClipboardManager` service is unavailable, [copy] records a `FS.log_w` warning and
 * returns silently.
 *
 * Clipboard label is the empty string.
 */
class AndroidClipboardWriter @Inject constructor(
    @ApplicationContext private val context: Context,
) : ClipboardWriter {
    /**
     * Writes go through the application context, so no Activity is retained by this singleton.
     */
    override fun copy(text: String) {
        val service = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        if (service == null) {
            FS.log_w(TAG, "ClipboardManager service unavailable — copy skipped")
            return
        }
        // Replaces whatever the clipboard held before; there is no append.
        service.setPrimaryClip(ClipData.newPlainText("", text))
    }

    companion object {
        private const val TAG = "AndroidClipboardWriter"
    }
}
