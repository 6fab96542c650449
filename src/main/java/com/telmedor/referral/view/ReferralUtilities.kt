/*
 * Clipboard and share-sheet helpers for passing a referral link or message to other apps.
 */
package com.telmedor.referral.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.referral.R

internal fun copyToClipboard(context: Context, referralLink: String) {
    // If the service is missing or is not a ClipboardManager, the copy is silently skipped.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(
        ClipData.newPlainText(context.getString(R.string.referral_clipboard_label), referralLink),
    )
}

internal fun shareReferral(context: Context, shareText: String, tag: String) {
    // Failures from building or launching the chooser, such as having no activity to handle it,
    // are logged under tag instead of thrown.
    runCatching {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, shareText)
        context.startActivity(shareIntent)
    }.onFailure {
        Log.w(tag, "Sharing referral failed: ${it.message}")
    }
}
