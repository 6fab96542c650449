/*
 * Holds two composable lambdas that render the required-update dialog's title and message as
 * WorkbenchText from string resources. The title uses the Title typeface and the message uses
 * Body.
 */
package com.telmedor.foundation.appupdate.view

import androidx.compose.runtime.Composable
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.foundation.appupdate.R

internal object ComposableSingletonsAppUpdateDialogs {

    /**
     * As an object property this lambda is created once and the same instance is returned on every
     * access, so callers get a stable reference.
     */
    internal val requiredTitleLambda: @Composable () -> Unit = {
        WorkbenchText(
            text = StringData.Resource(R.string.app_update_dialog_required_title),
            typeface = TypefaceToken.Title,
        )
    }

    /**
     * Follows the same pattern as the title lambda, but uses the Body typeface.
     */
    internal val requiredMessageLambda: @Composable () -> Unit = {
        WorkbenchText(
            text = StringData.Resource(R.string.app_update_dialog_required_message),
            typeface = TypefaceToken.Body,
        )
    }
}
