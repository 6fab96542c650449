/*
 * Renders one screen of a multi-step document capture flow in Jetpack Compose.
 * DalratixMultiStepScreen wraps a Scaffold and passes the state, theme, scaffold padding and two
 * callbacks to content. content stacks these in one column: the brand image, a step progress
 * header, optional texts, the action buttons and a "powered by" attribution that stays at the
 * bottom. All colors come from ScreenTheme values wrapped in Color(...), except the progress
 * segments, which use fixed colors. theme.primaryButtonLast decides the button order, and the
 * attribution is a classic Android view hosted through AndroidView.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.view.BrandLayout

/**
 * Places a 32dp gap directly above and directly below the brand image.
 */
@Composable
internal fun spaceBrandSection() {
    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * Shared by the primary and secondary button labels so both use the same text size.
 */
private val labelTextSize = 16.sp

/**
 * These empty functions are the default callbacks of DalratixMultiStepScreen, so a caller can
 * leave out any action.
 */
private fun noOpPrimary() {}
private fun noOpSecondary() {}
private fun noOpTertiary() {}

/**
 * Places a 24dp gap between content blocks; content also adds one after each optional text that is
 * present.
 */
@Composable
internal fun spaceInnerContent() {
    Spacer(modifier = Modifier.height(24.dp))
}
/**
 * Separates the primary button from the secondary one. buttons emits it even when secondaryCtaText
 * is null, which leaves a 12dp gap beside the single primary button.
 */
@Composable
private fun spaceButtons() {
    Spacer(modifier = Modifier.height(12.dp))
}
/**
 * Leaves a 24dp margin under the attribution at the very bottom of the column.
 */
@Composable
private fun spaceBottom() {
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Reusable composable for multi-step document capture screens.
 *
 * All content (text, progress) comes from [state]. Visual parameters
 * (colors, button order) come from [theme].
 * Action callbacks default to no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DalratixMultiStepScreen(
    state: MultiStepScreenState,
    theme: ScreenTheme,
    modifier: Modifier = Modifier,
    showTopBar: Boolean = false,
    onPrimaryAction: () -> Unit = ::noOpPrimary,
    onSecondaryAction: () -> Unit = ::noOpSecondary,
    onTertiaryAction: () -> Unit = ::noOpTertiary
) {
    // contentWindowInsets is zero, so the Scaffold adds no system-bar insets. The paddingValues
    // handed to content then only account for the top bar, when it is shown.
    Scaffold(
        modifier = modifier,
        containerColor = Color(theme.backgroundColor),
        contentWindowInsets = WindowInsets(0.dp),
        topBar = {
            // Top app bar with an X close icon, only when showTopBar is true
            if (showTopBar) {
                // The title is empty and the close glyph is plain text rather than an icon.
                // onTertiaryAction can only be triggered through this bar, so it never fires when
                // showTopBar is false.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onTertiaryAction) {
                            Text(
                                text = "✕",
                                color = Color(theme.textColor),
                                fontWeight = FontWeight.Bold
                            )
                        }
                    },
                    actions = {},
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color(theme.backgroundColor)
                    )
                )
            }
        },
        content = { paddingValues ->
            content(state,theme,Modifier.padding(paddingValues),onPrimaryAction,onSecondaryAction)
        }
    )
}

@Composable
private fun brandImage(
    modifier: Modifier = Modifier
) {
    // Draws the logo drawable, which content stretches to full width. The contentDescription gives
    // accessibility services a label for it.
    Image(
        painter = painterResource(id = R.drawable.ic_dalratix_with_text),
        contentDescription = "Dalratix",
        modifier = modifier
    )
}

@Composable
private fun multiDocProgress(
    currentStep: Int,
    totalSteps: Int,
    documentType: String,
    modifier: Modifier = Modifier,
    theme: ScreenTheme
) {
    // Puts the header row above the segment bar, with an 8dp gap between them. The text colors
    // come from the theme, but the segments below use fixed colors.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Document type + step counter
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = documentType,
                color = Color(theme.textColor),
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes up the free width in the row. This pins the document type
            // to the left edge and the counter to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The numbers are shown exactly as given, with no bounds check. For example,
            // currentStep 2 and totalSteps 3 show "2 / 3".
            Text(
                text = "$currentStep / $totalSteps",
                color =  Color(theme.textColor)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Progress bar segments
        progressSegments(
            totalSteps = totalSteps,
            currentStep = currentStep,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Renders [totalSteps] progress segments where segments at index < [currentStep]
 * are filled with the brand black and the rest use a light grey.
 */
@Composable
private fun progressSegments(
    totalSteps: Int,
    currentStep: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each segment gets an equal share of the width through weight(1f). With totalSteps 3 and
        // currentStep 2, indices 0 and 1 are filled and index 2 is grey. If totalSteps is zero or
        // less, the row stays empty. If currentStep is at least totalSteps, every segment is
        // filled.
        for (index in 0 until totalSteps) {
            progressSegment(
                isActive = index < currentStep,
                modifier = Modifier.weight(1f)
            )
            // Gaps go only between segments, so 3 segments get 2 spacers of 4dp each and no spacer
            // at the end.
            if (index < totalSteps - 1) {
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * A single rounded progress segment with a color determined by [isActive].
 */
@Composable
private fun progressSegment(
    isActive: Boolean,
    modifier: Modifier = Modifier
) {
    // The active color comes from a color resource, while the inactive color is a fixed literal.
    // Neither one follows ScreenTheme.
    val color = if (isActive) {
        colorResource(R.color.dalratix_black)
    } else {
        Color(0xFFE0E0E0)
    }

    // The height is fixed at 8dp. The width comes entirely from the weight modifier that
    // progressSegments passes in.
    Box(
        modifier = modifier
            .height(8.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(4.dp)
            )
    )
}

/**
 * Body text, aligned to the start. content overrides the black default with the theme text color.
 */
@Composable
private fun secondaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Start
    )
}

/**
 * Primary heading text.
 */
@Composable
private fun primaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black
) {
    // The text always fills the width because fillMaxWidth is chained onto whatever modifier the
    // caller passes.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        style = MaterialTheme.typography.headlineMedium,
        textAlign = TextAlign.Start
    )
}


@Composable
private fun tertiaryText(
    data: TertiaryTextData,
    modifier : Modifier = Modifier,
    color: Color = Color.Black
) {
    // Only data.fullText is read, and no styles or annotations are added. The result therefore
    // renders as plain text.
    val annotatedText = buildAnnotatedString {
        append(data.fullText)
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Start
    )
}

/**
 * Used by both primaryButton and the secondary OutlinedButton, so the two buttons share the same
 * corners and inner padding.
 */
private val buttonShape    = RoundedCornerShape(8.dp)
private val buttonPadding  = PaddingValues(horizontal = 16.dp, vertical = 16.dp)

@Composable
private fun buttons(
    primaryCtaText: String,
    secondaryCtaText: String?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ScreenTheme
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When primaryButtonLast is false, the primary button and its 12dp gap come first. Only
        // one of this branch and the branch below runs for any theme, so the primary button
        // appears exactly once.
        if(!theme.primaryButtonLast) {
            // Primary button above the secondary one
            primaryButton(
                text = primaryCtaText,
                onClick = onPrimaryAction,
                theme = theme
            )

            spaceButtons()
        }
        // The secondary button is drawn only when secondaryCtaText is non-null. It uses filled
        // buttonColors on an OutlinedButton, so it shows the secondaryButtonColor fill plus a 1dp
        // border.
        secondaryCtaText?.let{
            OutlinedButton(
                onClick = onSecondaryAction,
                modifier = Modifier.fillMaxWidth(),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(theme.secondaryButtonColor),
                    contentColor = Color(theme.secondaryButtonTextColor)
                ),
                border = BorderStroke(1.dp, Color(theme.secondaryButtonBorderColor)),
                contentPadding = buttonPadding,
                content = {
                    Text(
                        text = it,
                        fontSize = labelTextSize,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally)
                    )
                }
            )
        }
        // When primaryButtonLast is true, the order becomes secondary button, gap, then primary
        // button.
        if (theme.primaryButtonLast) {
            // Primary button below the secondary one
            spaceButtons()

            primaryButton(
                text = primaryCtaText,
                onClick = onPrimaryAction,
                theme = theme
            )
        }
    }
}

/**
 * Content column: brand, progress, texts, buttons and attribution.
 */
@Composable
internal fun content(
    state: MultiStepScreenState,
    theme: ScreenTheme,
    modifier: Modifier = Modifier,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // Child order defines the layout from top to bottom. The only weighted child is the spacer
    // before the attribution.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        spaceBrandSection()
        brandImage(
            modifier = Modifier.fillMaxWidth()
        )
        spaceBrandSection()
        multiDocProgress(
            currentStep = state.currentStep,
            totalSteps = state.totalSteps,
            documentType = state.documentType,
            modifier = Modifier.fillMaxWidth(),
            theme = theme
        )
        spaceInnerContent()
        primaryText(
            text = state.primaryText,
            modifier = Modifier.fillMaxWidth(),
            color = Color(theme.textColor)
        )
        spaceInnerContent()
        // Each optional text brings its own trailing gap. A null text therefore leaves no empty
        // 24dp gap behind.
        state.secondaryText?.let {
            secondaryText(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = Color(theme.textColor)
            )
            spaceInnerContent()
        }
        state.tertiaryText?.let {
            tertiaryText(
                data = it,
                modifier = Modifier.fillMaxWidth(),
                color = Color(theme.textColor)
            )
            spaceInnerContent()
        }
        buttons(
            primaryCtaText = state.primaryCtaText,
            secondaryCtaText = state.secondaryCtaText,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            theme = theme
        )
        // The weighted spacer takes whatever height the column has left. This pushes the
        // attribution and the bottom margin down to the bottom of the scaffold content area.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        brandAttribution(
            modifier = Modifier.fillMaxWidth(),
            theme = theme
        )
        spaceBottom()
    }
}

/**
 * The fill, label and 1dp border colors all come from the theme's primary button values.
 */
@Composable
private fun primaryButton(
    text: String,
    onClick: () -> Unit,
    theme: ScreenTheme
){
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(theme.primaryButtonColor),
            contentColor   = Color(theme.primaryButtonTextColor)
        ),
        border = BorderStroke(1.dp, Color(theme.primaryButtonBorderColor)),
        contentPadding = buttonPadding,
        content = {
            Text(
                text = text,
                fontSize = labelTextSize,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
            )
        }
    )
}

@Composable
private fun brandAttribution(
    modifier: Modifier = Modifier,
    theme: ScreenTheme
) {
    // The factory runs only when the view is first created, and there is no update block. A theme
    // that changes later does not rebuild the branding chosen at creation.
    AndroidView(
        factory = { context -> createBrandLayout(theme, context) },
        modifier = modifier
    )
}

/**
 * A background that Utils.isColorDark reports as dark gets the white logo and the white platform
 * color. Any other background gets the black variants. Both branches pass the same "powered by"
 * string.
 */
private fun createBrandLayout(
    theme: ScreenTheme,
    context: Context
): BrandLayout {
    return if(Utils.isColorDark(theme.backgroundColor)){
        BrandLayout(context).apply {
            updateBranding(context.getString(R.string.dalratix_powered_by), R.drawable.dalratix_logo_white, android.R.color.white)
        }
    }else{
        BrandLayout(context).apply {
            updateBranding(context.getString(R.string.dalratix_powered_by), R.drawable.dalratix_logo_black, android.R.color.black)
        }
    }
}
