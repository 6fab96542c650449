package com.telmedor.compose.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.telmedor.compose.R
import com.telmedor.compose.largePadding
import com.telmedor.compose.modifiers.rotateIf
import com.telmedor.compose.runtime.updateValueAtLaunch

/**
 * Composable that rotates a image using the [updateValueAtLaunch] Composable.
 *
 * This Composable should find usage in a loading state, the rotation can be managed via the
 * [rotateCondition] parameter.
 *
 * ```
 * GustoRotatingImage(
 *      modifier = Modifier.size(largePadding()),
 *      painter = painterResource(id = R.drawable.loading_image),
 *      rotateCondition = isLoading,
 *      contentDescription = null,
 * )
 * ```
 * @param modifier Modifier to be applied to the Composable
 * @param painter [Painter] instance to draw
 * @param rotateCondition Controller to decide if the image should rotate or not
 * @param contentDescription Accessibility description of the image
 */
@Composable
fun GustoRotatingImage(
    modifier: Modifier = Modifier,
    painter: Painter,
    rotateCondition: Boolean,
    contentDescription: String?,
) {
    // Starting angle. It is remembered so every recomposition hands the same state object to
    // updateValueAtLaunch, which is given a target of 360 and a duration of 1000.
    val defaultRotation = remember { mutableStateOf(0f) }
    // rotationEnabled is always true, so the rotation value is produced whether or not
    // rotateCondition holds. Only the modifier below consults rotateCondition.
    val rotation by defaultRotation.updateValueAtLaunch(
        targetValue = 360f,
        duration = 1000,
        restart = true,
    )

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.rotateIf(rotateCondition, rotation),
    )
}

@Composable
private fun GustoRotatingImage_Preview() {
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        // rotateCondition is fixed to true so the preview shows the rotating case.
        GustoRotatingImage(
            painter = painterResource(R.drawable.ic_painters),
            rotateCondition = true,
            contentDescription = "",
        )
    }
}
