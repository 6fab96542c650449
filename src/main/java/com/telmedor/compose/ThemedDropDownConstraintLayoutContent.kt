/*
 * Renders the dropdown as the content of a constraint layout. Each invocation resets the layout
 * scope and creates fresh refs. It then places a read-only outlined text field showing the
 * selected item, a caret icon, and a dropdown menu as wide as the field. Focus, field size,
 * expansion and selection live in the MutableState fields, so changing any of them recomposes this
 * content. After composition succeeds, a remembered side effect receives the scope, the start and
 * end states and the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.telmedor.compose.textfield.styling.OutlinedTextFieldColors
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral900

import kotlinx.coroutines.channels.Channel

/**
 * The content takes the shared states as constructor fields instead of reading them from the call
 * site, so each recomposition sees their current values through .value.
 */
class ThemedDropDownConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val enabled: Boolean,
    private val selectedItemDelegate: MutableState<Any?>,
    private val focusedDelegate: MutableState<Boolean>,
    private val textFieldSizeDelegate: MutableState<Size>,
    private val hint: String,
    private val isExpandedDelegate: MutableState<Boolean>,
    private val items: List<Any>,
    private val rowContent: @Composable RowScope.(index: Int, item: Any) -> Unit,
    private val onItemSelected: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = with(scope) {
        contentTracker.value = Unit
        // The source is only upgraded from Unknown, so a source that was already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // Resetting before createRefs stops refs and constraints from the previous pass from
        // piling up on the same scope.
        scope.reset()
        val (textFieldRef, spinnerRef) = scope.createRefs()
        // With no selection the field shows an empty string; otherwise it shows the item's
        // toString, so a selected 42 shows "42".
        val textFieldData = selectedItemDelegate.value?.toString() ?: ""
        // A keyless remember keeps the first instance for the life of this composition slot, so
        // the modifier receives the same objects on every recomposition.
        val constrainBlock = remember { TextFieldConstraints }
        val textFieldModifier = Modifier
            .constrainAs(textFieldRef, constrainBlock)
            .onFocusChanged(remember { FocusStateHandler(focusedDelegate) })
            .onGloballyPositioned(remember { SizeChangedHandler(textFieldSizeDelegate) })
        // Reading focusedDelegate.value here ties the colours to focus, so a focus change
        // recomposes with new colours.
        val colors = OutlinedTextFieldColors(
            disabledTextColor = neutral900,
            enabled = enabled,
            focused = focusedDelegate.value
        )
        val onValueChange = remember { IgnoreTextChange }
        // The field is always disabled and its text changes are ignored, so it only displays the
        // selection; disabledTextColor therefore decides how the text looks.
        OutlinedTextField(
            value = textFieldData,
            enabled = false,
            onValueChange = onValueChange,
            modifier = textFieldModifier,
            label = { HintLabel(hint, enabled, focusedDelegate)() },
            colors = colors
        )
        // The caret points down while the menu is collapsed and up while it is expanded;
        // Color.Unspecified keeps the drawable's own colours.
        Icon(
            painterResource(
                if (!isExpandedDelegate.value) R.drawable.ic_caret_down else R.drawable.ic_caret_up
            ),
            null, // decorative element
            Modifier
                .size(dimensionResource(R.dimen.dropdown_icon_size))
                .padding(
                    end = dimensionResource(R.dimen.dropdown_icon_padding)
                )
                .constrainAs(spinnerRef, remember { MenuConstraints }),
            tint = Color.Unspecified
        )
        // The recorded field width is in pixels and is turned into dp with the current density.
        // For example, 840 px at density 3 gives a 280 dp menu.
        DropdownMenu(
            expanded = isExpandedDelegate.value,
            onDismissRequest = remember { DismissMenu(isExpandedDelegate) },
            modifier = Modifier
                .background(neutral100)
                .width(LocalDensity.current.run { textFieldSizeDelegate.value.width.toDp() })
        ) {
            // DropdownItemsContent is built and then invoked at once with the menu's column scope
            // as its receiver.
            DropdownItemsContent(
                items,
                rowContent,
                onItemSelected,
                enabled,
                selectedItemDelegate,
                isExpandedDelegate
            )(this)
        }
        // The remember is keyed only on scope and channel, so a new snapshot object is built only
        // when one of those changes. SideEffect runs it after every successful composition.
        val sideEffect = remember(scope, channel) { ConstraintSetSnapshot(scope, start, end, channel) }
        SideEffect(sideEffect)
    }
}
