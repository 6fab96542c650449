package com.telmedor.money.timetracking.clocking.view

import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.ui.views.InformationView

/**
 * Shows the page's error banner: the title is the given message, else the error's own user-facing
 * message, else the generic title; the error's message goes under it.
 */
internal fun FragmentClockingPageBinding.showErrorMessage(
    error: Throwable? = null,
    errorMessageResId: Int? = null,
) {
    val context = root.context
    val titleResId = errorMessageResId ?: (error as? UserFacingInfo)?.errorResId ?: R.string.error_generic_title
    infvErrorMessage.show(
        title = context.getString(titleResId),
        message = error?.message,
    )
}

/**
 * Shows a clocking failure in this banner: the error's user-facing title (or the generic title)
 * over its message.
 */
internal fun InformationView.showClockingError(error: Throwable) {
    show(
        title = context.getString((error as? UserFacingInfo)?.errorResId ?: R.string.error_generic_title),
        message = error.message,
    )
}

/**
 * Shows a clocking failure known only by its message under the generic title.
 */
internal fun InformationView.showClockingError(message: String?) {
    show(title = context.getString(R.string.error_generic_title), message = message)
}
