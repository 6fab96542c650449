package com.telmedor.compose.logo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.R

/**
 * Supported Logos. Use [Image] to render them.
 */
enum class Logo(@DrawableRes val id: Int) {
    /**
     * Each id is a drawable resource loaded through painterResource when Image is composed.
     */
    GUSTO_G_GUAVA(R.drawable.ic_logo_g_guava),
    GUSTO_G_KALE(R.drawable.ic_logo_g_kale),
    GUSTO_G_WHITE(R.drawable.ic_logo_g_white),
    GUSTO_NAME_GUAVA(R.drawable.ic_logo_guava),
    GUSTO_NAME_KALE(R.drawable.ic_logo_kale),
    GUSTO_NAME_WHITE(R.drawable.ic_logo_salt);

    /**
     * Renders a [Logo]
     *
     * @description See [androidx.compose.foundation.Image] for the original documentation
     * @param modifier See [androidx.compose.foundation.Image]
     * @param contentDescription See [androidx.compose.foundation.Image]
     * @param alignment See [androidx.compose.foundation.Image]
     * @param contentScale See [androidx.compose.foundation.Image]
     * @param alpha See [androidx.compose.foundation.Image]
     * @param colorFilter See [androidx.compose.foundation.Image]
     */
    @Composable
    fun Image(
        modifier: Modifier = Modifier,
        contentDescription: String?,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null
    ) {
        // The named painter argument keeps this call from binding to the enclosing member Image,
        // which has no such parameter. It resolves to the foundation Image instead.
        Image(
            painter = painterResource(id = id),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}
