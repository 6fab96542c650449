/*
 * Maps each message kind to an icon, an accent color and a background color, all resolved at call
 * time from app or platform resources.
 */
package com.telmedor.ui.views

import android.content.Context
import com.telmedor.ui.R

enum class InformationViewType {
    ERROR, WARNING, INFO, SUCCESS, SECURITY;

    fun getImageResource(): Int {
        // ERROR and SUCCESS share one platform icon, while INFO and WARNING share another icon and
        // both colors; none of the three whens has an else, so a new constant needs a branch in
        // each.
        return when (this) {
            ERROR -> android.R.drawable.ic_dialog_info
            INFO,
            WARNING -> android.R.drawable.ic_dialog_alert
            SUCCESS -> android.R.drawable.ic_dialog_info
            SECURITY -> R.drawable.ic_lock_closed
        }
    }

    fun colorFilter(context: Context): Int {
        return when (this) {
            ERROR -> context.getColor(R.color.error800)
            SUCCESS,
            SECURITY -> context.getColor(R.color.brand800)
            INFO,
            WARNING -> context.getColor(R.color.warning500)
        }
    }

    fun backgroundColor(context: Context): Int {
        return when (this) {
            ERROR -> context.getColor(R.color.error100)
            SUCCESS,
            SECURITY -> context.getColor(R.color.brand100)
            INFO,
            WARNING -> context.getColor(R.color.warning100)
        }
    }
}
