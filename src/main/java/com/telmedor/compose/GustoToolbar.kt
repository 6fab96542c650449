/*
 * Renders a toolbar from a GustoToolbarState. A hidden state renders nothing; otherwise a Surface
 * in the palette's colours holds a row with optional back icon, a width-filling title slot, the
 * menu items as text actions and an optional close icon, then an optional progress bar. Every tap
 * goes through one local click helper, which fans out to the item callback and the two listener
 * parameters. The row keeps the inset padding given by the caller, zero by default;
 * DEFAULT_TOOLBAR_WINDOW_INSETS supplies the status bar insets for callers that want them. The
 * title-only overload builds a state with the close button hidden.
 */
package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.workmateTypography

/** Insets the toolbar of a [GustoScaffold] keeps clear of by default: the status bar. */
val DEFAULT_TOOLBAR_WINDOW_INSETS: WindowInsets
    /**
     * A composable getter, since WindowInsets.statusBars can only be read inside composition.
     */
    @Composable get() = WindowInsets.statusBars

/**
 * Round toolbar button: the button's drawable, tinted, on a circle of the background colour. The
 * callers' own modifier makes it clickable. containerColor and iconTint are the same slots under
 * the names some callers use.
 */
@Composable
fun GustoMenuIcon(
    modifier: Modifier = Modifier,
    button: GustoTintedButton,
    background: Color = Brand800,
    tint: Color = Neutral0,
    containerColor: Color? = null,
    iconTint: Color? = null,
) {
    // A non-null containerColor or iconTint wins over background or tint; the toolbar passes only
    // the latter pair.
    Icon(
        painter = painterResource(id = button.drawableResId),
        contentDescription = button.contentDesc,
        modifier = modifier.background(containerColor ?: background, CircleShape),
        tint = iconTint ?: tint,
    )
}

/**
 * The toolbar a [GustoToolbarState] describes: back button, title, menu items shown as actions,
 * close button and progress bar, in the state's palette. Taps on the buttons and on menu items
 * go to onToolbarItemClick (or onClickToolbarButton) with the button and, for a menu item, the
 * item; an item's own callback runs first.
 */
@Composable
fun GustoToolbar(
    state: GustoToolbarState,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets(0),
    onToolbarItemClick: ((GustoTintedButton, GustoMenuItem) -> Unit)? = null,
    onClickToolbarButton: ((GustoTintedButton, GustoMenuItem?) -> Unit)? = null,
) {
    // Returning early lays out nothing, so a hidden toolbar takes no space.
    if (!state.visible) return
    // Read once and shared by the back and close icons.
    val background = state.buttonColors.safeBackground()
    val tint = state.buttonColors.safeTint()
    // Order of each tap: the item's own callback, then onToolbarItemClick for menu items only,
    // then onClickToolbarButton for every tap. A back tap therefore reaches only
    // onClickToolbarButton(BACK_BUTTON, null).
    fun click(button: GustoTintedButton, item: GustoMenuItem?) {
        item?.callback?.invoke(button, item)
        if (item != null) onToolbarItemClick?.invoke(button, item)
        onClickToolbarButton?.invoke(button, item)
    }
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = state.palette.topSystemBar,
        contentColor = state.palette.colors.onPrimary,
        elevation = state.elevation,
    ) {
        // The padding is inside the Surface, so the surface colour also fills the inset area while
        // the row sits below it.
        Column(Modifier.windowInsetsPadding(windowInsets)) {
            Row(
                modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.app_top_bar_height)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shared by the back and close icons; each appends its own clickable with its own
                // enabled flag.
                val iconModifier = Modifier
                    .padding(horizontal = xSmallPadding())
                    .size(dimensionResource(R.dimen.app_top_bar_button_size))
                if (state.backVisible) {
                    GustoMenuIcon(
                        iconModifier.clickable(enabled = state.backEnabled) { click(GustoTintedButton.BACK_BUTTON, null) },
                        GustoTintedButton.BACK_BUTTON, background, tint,
                    )
                }
                // The weighted box takes all spare width even when the title is hidden, so menu
                // items and the close icon stay at the end.
                Box(Modifier.weight(1f)) {
                    if (state.showTitle) {
                        // One line, ellipsized; the title is also set as the semantics
                        // description.
                        Text(
                            text = state.title,
                            modifier = Modifier.fillMaxWidth().semantics { contentDescription = state.title },
                            textAlign = if (state.titleCentered) TextAlign.Center else TextAlign.Start,
                            style = state.titleStyle ?: workmateTypography.headline,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                if (state.menuConfig.visible) {
                    // Each item is clickable only when both the whole menu and that item are
                    // enabled.
                    state.menuConfig.menuItems.forEach { item ->
                        Text(
                            text = item.title,
                            modifier = Modifier
                                .padding(horizontal = smallPadding())
                                .clickable(enabled = state.menuConfig.enabled && item.enabled) {
                                    click(GustoTintedButton.MENU_BUTTON, item)
                                },
                            style = item.textStyle ?: workmateTypography.body,
                        )
                    }
                }
                if (state.closeVisible) {
                    GustoMenuIcon(
                        iconModifier.clickable(enabled = state.closeEnabled) { click(GustoTintedButton.CLOSE_BUTTON, null) },
                        GustoTintedButton.CLOSE_BUTTON, background, tint,
                    )
                }
            }
            // The bar sits under the row, within the same insets padding.
            val progress = state.progressConfig
            if (progress.visible) {
                // Side padding falls back to mediumPadding when the config gives none.
                LinearProgressIndicator(
                    progress = progress.progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = progress.horizontalPadding ?: mediumPadding()),
                    color = progress.fillColor,
                    backgroundColor = progress.bgColor,
                )
            }
        }
    }
}

/** A toolbar with a back button and a title only. */
@Composable
fun GustoToolbar(
    title: String,
    style: TextStyle? = null,
    palette: Palette = Palette.KALE,
    modifier: Modifier = Modifier,
    onButtonClick: ((GustoTintedButton, GustoMenuItem?) -> Unit)? = null,
) = GustoToolbar(
    state = GustoToolbarState(palette = palette, title = title, titleStyle = style, closeVisible = false),
    modifier = modifier,
    onClickToolbarButton = onButtonClick,
)
