/*
 * Holds a composable lambda that renders PaycheckChapterIntroScreen with a do-nothing continue
 * callback.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.runtime.Composable

internal val paycheckChapterIntroScreenLambda: @Composable () -> Unit = {
    PaycheckChapterIntroScreen(
        onContinue = {},
    )
}
