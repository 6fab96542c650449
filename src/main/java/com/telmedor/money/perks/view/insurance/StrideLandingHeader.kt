/*
 * Builds the top of an insurance landing screen in Compose: a toolbar with two logos and a close
 * button, a full-width illustration, intro text with a sign-in link, a colored banner and three
 * selling points. StrideLandingHeader is a ColumnScope extension, so the caller's Column stacks
 * its three Columns; it adds no wrapper of its own. The two callbacks are the only outputs.
 * onClose fires from the close icon, and onStrideUrl receives a fixed login address from the link
 * text, so navigation is left to the caller. On first composition it also recolors the system
 * status bar.
 */
package com.telmedor.money.perks.view.insurance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.GustoText
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R

/**
 * Only the status bar effect reads this value.
 */
private val backgroundGray = neutral200
@Composable
private fun ColumnScope.VSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

@Composable
private fun StatusBarColorEffect() {
    val systemUiController = rememberSystemUiController()

    // Keyed on the controller, so the color is set when the effect enters composition and again
    // only if a different controller is remembered. The true argument requests dark status bar
    // icons, which stay legible on the light gray.
    LaunchedEffect(systemUiController) {
        systemUiController.setStatusBarColor(backgroundGray, true)
    }
}


@Composable
fun ColumnScope.StrideLandingHeader(onStrideUrl: (String) -> Unit, onClose: () -> Unit) {
    // Nothing in this file restores the previous status bar color after the header leaves
    // composition.
    StatusBarColorEffect()
    Column(verticalArrangement = Arrangement.spacedBy(largePadding())) {
        FauxToolbar(onClose)
        DoctorsIllo()
    }

    // White band behind the intro text. The 24dp top gap and the xLargePadding bottom gap sit
    // inside it, so both show as white.
    Column(
        modifier = Modifier.background(neutral0),
        verticalArrangement = Arrangement.Top
    ) {
        VSpacer(24.dp)
        IntroText(onStrideUrl = onStrideUrl)
        VSpacer(xLargePadding())
    }

    Column(verticalArrangement = Arrangement.spacedBy(xxLargePadding())) {
        HeartBar()
        StrideSellingPoints()
    }
}

@Composable
private fun FauxToolbar(onClose: () -> Unit) {
    // The outer Box stacks its children. The full-width inner Box centers the logo across the
    // whole row, and the close icon is drawn after it at the end, so the icon overlaps the row
    // instead of pushing the logo off center. The end padding keeps the icon off the edge and
    // narrows the centering area by the same amount.
    Box(
        modifier = Modifier
            .padding(end = xSmallPadding()),
        contentAlignment = Alignment.CenterEnd) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            GustoStrideLogo()
        }
        CloseIcon(onClose)
    }
}

@Composable
private fun CloseIcon(onClose: () -> Unit) {
    // The 100dp corner radius is more than half the size of a small icon, so the shadow outline is
    // fully round. For example, a 24dp square icon gets a circular shadow.
    Image(
        painter = painterResource(R.drawable.ic_close_salt),
        contentDescription = stringResource(id = R.string.common_close),
        modifier = Modifier
            .clickable(onClick = onClose)
            .shadow(
                elevation = 12.dp, shape = RoundedCornerShape(100.dp),
                spotColor = neutral1900, ambientColor = neutral1900
            )
    )

}

@Composable
private fun DoctorsIllo() {
    Image(
        painter = painterResource(R.drawable.stride_landing_doctors_illo),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun IntroText(onStrideUrl:(String) ->Unit) {
    Column(modifier = Modifier.padding(horizontal = mediumPadding())) {
        GustoText(
            modifier = Modifier.testTag("${R.string.insurance_landing_title}"),
            resId = R.string.stride_landing_header_title,
            style = workmateTypography.title
        )
        VSpacer(xSmallPadding())
        GustoText(resId = R.string.stride_landing_header_subtitle, style = workmateTypography.body)
        VSpacer(largePadding())
        GustoText(resId = R.string.insurance_landing_stride_already, style = workmateTypography.body)
        VSpacer(xxxSmallPadding())
        // Only this line is clickable. It passes a fixed login address to onStrideUrl rather than
        // opening it here.
        GustoText(
            modifier = Modifier.clickable { onStrideUrl("https://gusto.stridehealth.com/login") },
            resId = R.string.insurance_landing_goto_stride, style = workmateTypography.linkInline
        )
    }
}

@Composable
private fun HeartBar() {
    Row(
        modifier = Modifier
            .background(brand200)
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_filled_heart),
            contentDescription = null,
            modifier = Modifier.padding(end = mediumPadding())
        )

        GustoText(
            text = annotatedStringResource(id = R.string.insurance_landing_customer_love),
            style = workmateTypography.body
        )
    }

}

@Composable
private fun StrideSellingPoints() {
    // Each StrideSellingPoint emits three separate children, so spacedBy places xLargePadding
    // between every image, headline and body. That gives nine children and eight gaps, not just
    // gaps between points.
    Column(
        modifier = Modifier.padding(horizontal = mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(xLargePadding())
    ) {
        StrideSellingPoint(
            R.drawable.illo_setting_sliders, R.string.stride_selling_point_1_head,
            R.string.stride_selling_point_1_body
        )

        StrideSellingPoint(
            R.drawable.illo_pencil, R.string.stride_selling_point_2_head,
            R.string.stride_selling_point_2_body
        )

        StrideSellingPoint(
            R.drawable.illo_handshake, R.string.stride_selling_point_3_head,
            R.string.stride_selling_point_3_body
        )
    }
}

@Composable
private fun GustoStrideLogo() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(R.drawable.stride_landing_gusto_logo), contentDescription = "gusto logo")
        // The plus sign is plain Text in medium weight and the darkest neutral, top-aligned
        // between the two logo images.
        Text(text= "+", style = withColor(workmateTypography.body.Medium(), neutral1900))
        Image(painter = painterResource(R.drawable.stride_landing_stride_logo), contentDescription = "stride logo")
    }
}

@Composable
fun StrideSellingPoint(@DrawableRes illoResId: Int, @StringRes headResId: Int, @StringRes bodyResId: Int) {
    Image(painter = painterResource(id = illoResId), contentDescription = null)
    GustoText(
        modifier = Modifier.fillMaxWidth(),
        text = annotatedStringResource(id = headResId), style = workmateTypography.headline
    )
    GustoText(
        modifier = Modifier.fillMaxWidth(),
        text = annotatedStringResource(id = bodyResId), style = workmateTypography.body
    )
}

@Composable
@Preview
@CodeCoverageTreatFunctionAsGenerated
private fun StrideLandingHeaderPreview() {
    // Shows a single selling point inside the app theme, using an illustration that
    // StrideSellingPoints does not use.
    GustoTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            StrideSellingPoint(
                R.drawable.illo_coverage_selection, R.string.stride_selling_point_1_head,
                R.string.stride_selling_point_1_body
            )
        }
    }
}
