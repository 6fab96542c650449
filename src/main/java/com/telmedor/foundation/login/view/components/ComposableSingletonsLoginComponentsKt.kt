/*
 * Keeps one shared composable lambda that shows the login top bar logo. It draws a drawable as an
 * Image, labels it with a string resource as its content description, and sets its height from a
 * dimension resource. The lambda is created once and reused, not rebuilt on each recomposition.
 */
package com.telmedor.foundation.login.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.foundation.login.R

internal object ComposableSingletonsLoginComponentsKt {
    /**
     * The CharSequence argument is ignored, so the logo is the same whatever text is passed.
     */
    internal val `lambda$1472029985`: Function3<CharSequence, Composer?, Int, Unit> =
        composableLambdaInstance(
            1472029985,
            false,
            @Composable { _: CharSequence ->
                Image(
                    painterResource(R.drawable.ic_gusto_logo),
                    stringResource(R.string.login_top_bar_icon),
                    Modifier.height(dimensionResource(R.dimen.top_bar_gusto_logo_height)),
                )
            },
        ) as Function3<CharSequence, Composer?, Int, Unit>
}
