/*
 * Shows caller-supplied composable content as a modal bottom sheet whose visibility follows a
 * boolean, under a header with a centered divider and a close icon. The state-based overload
 * unpacks a GustoBottomDrawerState into the parameter-based overload. That overload builds the
 * sheet state, brings it in line with visible through effects, and reports dismissals to
 * onDismissClick. Dismissals come from a swipe or scrim tap, the close icon, or a back press.
 * onDismissClick only reports a dismissal: the sheet follows visible, except that with
 * touchableOutside a swipe or scrim tap can also hide it directly.
 */
package com.telmedor.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.salmon

/**
 * A custom bottom drawer composable that allows showing a compose screen as a bottom drawer,
 * configured by the given state.
 *
 * @param bottomDrawerState GustoBottomDrawerState
 * @param bitmap Bitmap?
 * @param onDismissClick() -> Unit Callback of Dismiss Click of Bottom drawer.
 */
@Composable
fun GustoBottomDrawer(
    bottomDrawerState: GustoBottomDrawerState,
    bitmap: Bitmap? = null,
    onDismissClick: () -> Unit
) {
    // Each field comes from the state, except the background bitmap, which comes from this
    // function's own parameter.
    bottomDrawerState.let {
        GustoBottomDrawer(
            visible = it.visible,
            touchableOutside = it.touchableOutside,
            sheetColor = it.sheetColor,
            buttonColors = it.buttonColors,
            drawerBackground = bitmap,
            drawerContent = it.drawerContent,
            onDismissClick = onDismissClick
        )
    }
}

/**
 * A custom bottom drawer composable that allows showing a compose screen as a bottom drawer.
 * Nothing is shown when [drawerContent] is null.
 *
 * @param visible Boolean
 * @param touchableOutside Boolean
 * @param sheetColor Color
 * @param buttonColors ToolbarButtonColors
 * @param drawerBackground Bitmap?
 * @param drawerContent @Composable ColumnScope.() -> Unit
 * @param onDismissClick() -> Unit Callback of Dismiss Click of Bottom drawer.
 */
@Composable
fun GustoBottomDrawer(
    visible: Boolean,
    touchableOutside: Boolean = true,
    sheetColor: Color? = null,
    buttonColors: ToolbarButtonColors = ToolbarButtonColors(
        brand800, neutral0
    ),
    drawerBackground: Bitmap? = null,
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    onDismissClick: () -> Unit
) {
    // With null content nothing is composed and no sheet state is remembered, so content changing
    // from null to non-null starts over from a fresh state that begins Hidden.
    if (drawerContent != null) {
        // Holds the last settled sheet value, copied by the effect below, so confirmValueChange
        // can see which value a change leaves. It is null until that effect first runs.
        val curDrawerState = remember {
            mutableStateOf<ModalBottomSheetValue?>(null)
        }
        // skipHalfExpanded leaves Hidden and Expanded as the only values the sheet moves between.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { newState ->
                if (touchableOutside) {
                    // Example: the sheet has settled at Expanded and the user swipes down or taps
                    // the scrim, so newState is Hidden. onDismissClick fires and the change is
                    // still accepted. A proposed Hidden while already Hidden stays silent.
                    if (curDrawerState.value == ModalBottomSheetValue.Expanded && newState == ModalBottomSheetValue.Hidden) {
                        onDismissClick()
                    }
                    true
                } else {
                    // Any proposed change to Hidden returns false and is refused, so outside taps
                    // and swipe-downs cannot close the sheet in this mode.
                    newState == ModalBottomSheetValue.Expanded
                }
            },
            skipHalfExpanded = true
        )
        // Keyed on currentValue, so it re-runs on every settled change and keeps curDrawerState
        // one step behind live gesture proposals.
        LaunchedEffect(sheetState.currentValue) {
            curDrawerState.value = sheetState.currentValue
        }
        // show() and hide() suspend, so they run in an effect. The sheet is brought to
        // match visible whenever visible changes.
        LaunchedEffect(visible) {
            if (visible) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }

        // The scrim is neutral1900 at medium alpha. A null sheetColor falls back to the theme's
        // surface color.
        val scrimColor = neutral1900.copy(ContentAlpha.medium)
        val sheetBackgroundColor: Color = sheetColor ?: MaterialTheme.colors.surface

        // content is empty, so this layout adds only the scrim and the sheet over whatever is
        // drawn behind it.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header always comes before the caller's content in the top-aligned
                    // column, which is padded clear of the navigation bar.
                    BottomDrawerHeader(
                        buttonColors.safeBackground(),
                        buttonColors.safeTint(),
                        onDismissClick
                    )
                    // Runs the caller's content with this Column as its ColumnScope receiver, so
                    // column modifiers such as weight work inside it.
                    drawerContent.invoke(this)
                    // BackHandler is composed only while the sheet is visible, so a back press
                    // reaches other handlers when the sheet is hidden. While it is visible, back
                    // calls onDismissClick instead of hiding the sheet itself.
                    if (sheetState.isVisible) {
                        BackHandler(
                            enabled = true,
                            onBack = onDismissClick
                        )
                    }
                }
            },
            sheetState = sheetState,
            sheetBackgroundColor = sheetBackgroundColor,
            scrimColor = scrimColor,
            content = {}
        )
    }
}

/**
 * Header of the custom bottom drawer
 *
 * @param background Color
 * @param tint Color
 * @param onClose Callback() -> Unit
 */
@Composable
private fun BottomDrawerHeader(
    background: Color,
    tint: Color,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The height is set before the top padding, so the padding is taken out of that fixed
        // height rather than added to it.
        GustoDivider(
            Modifier
                .width(dimensionResource(R.dimen.scaffold_sheet_divider_width))
                .height(dimensionResource(R.dimen.scaffold_sheet_divider_height))
                .padding(top = mediumPadding())
                .align(Alignment.TopCenter)
        )
        // clickable is applied after padding, so the tappable region is the icon area inside the
        // padding, not the full size box.
        GustoMenuIcon(
            Modifier
                .size(dimensionResource(R.dimen.scaffold_sheet_icon_size))
                .padding(dimensionResource(R.dimen.scaffold_sheet_icon_padding))
                .align(Alignment.CenterEnd)
                .clickable(onClick = onClose),
            button = GustoTintedButton.CLOSE_BUTTON,
            background = background,
            tint = tint
        )
    }
}

//region //////////////////////////////////////////Previews and Previewers
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFEF7EE,
    uiMode = UI_MODE_NIGHT_YES
)
/**
 * Renders two headers with contrasting background and tint pairs to compare the close icon's
 * colors.
 */
@Composable
private fun BottomDrawerHeader_Preview() {
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
        horizontalAlignment = Alignment.Start
    ) {
        BottomDrawerHeader(
            background = neutral400,
            tint = brand1000,
            onClose = {}
        )
        BottomDrawerHeader(
            background = brand1000,
            tint = neutral0,
            onClose = {}
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFEF7EE,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun BottomDrawer_Preview() {
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // A visible state with empty content, so the preview shows the sheet with only its header
        // over the salmon sheet color.
        val state = GustoBottomDrawerState(
            visible = true,
            sheetColor = salmon,
            drawerContent = { }
        )
        GustoBottomDrawer(
            bottomDrawerState = state,
            onDismissClick = {}
        )
    }
}
//endregion
