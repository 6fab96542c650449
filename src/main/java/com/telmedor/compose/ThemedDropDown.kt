/*
 * Shows a read-only outlined text field with a caret icon, which opens a menu of items when the
 * surrounding box is tapped. Picking an item stores it as the shown value, passes it to
 * onItemSelected and closes the menu. The field records its measured size in state so the menu can
 * be drawn at the same width. A preview renders the control with three string items.
 */
package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout

import com.telmedor.compose.textfield.styling.OutlinedTextFieldColors
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral100
import com.telmedor.compose.theme.Neutral900
import com.telmedor.compose.theme.Palette

/**
 * The text and expanded arguments only seed remembered state on the first composition, so changing
 * them later from the caller does not change what is shown. When enabled is false, neither the box
 * nor the menu rows respond to clicks.
 */
@Composable
fun ThemedDropDown(
    modifier : Modifier = Modifier,
    text : String? = null,
    hint: String? = null,
    items: List<Any> = emptyList(),
    enabled: Boolean = true,
    expanded: Boolean = false,
    onItemSelected: (Any) -> Unit,
    rowContent: (@Composable RowScope.(index: Int, item: Any) -> Unit)? = null
) {
    // This state is the only thing that opens or closes the menu; it is set by a tap on the box,
    // by a dismiss request, or by picking a row.
    var isExpanded by remember {
        mutableStateOf(expanded)
    }
    var selectedItem by remember {
        // Starts as the text argument and later holds whichever item was picked; the field shows
        // it through toString, and null shows an empty field.
        mutableStateOf<Any?>(text)
    }
    // Updated from the field's focus callbacks and passed to the field colours.
    var focused by remember {
        mutableStateOf(false)
    }
    // Stays Size.Zero until the field is first laid out, so a menu that starts open gets zero
    // width for that first frame.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }

    Box(
        modifier = modifier.then(
            Modifier
                .wrapContentSize(Alignment.TopStart)
                .clickable(enabled) {
                    // A tap only opens the menu; closing is left to the menu's dismiss handler and
                    // to item clicks.
                    isExpanded = true
                }
        )
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()) {
            val (inputField, icon) = createRefs()
            // The field itself stays disabled so that taps reach the clickable Box.
            OutlinedTextField(
                value = selectedItem?.toString() ?: "",
                onValueChange = {},
                label = {
                    hint?.let { Text(it) }
                },
                enabled = false,
                colors = OutlinedTextFieldColors(
                    disabledTextColor = Neutral900,
                    focused = focused,
                    enabled = enabled
                ),
                modifier = Modifier
                    .constrainAs(inputField) {}
                    .onFocusChanged {
                        focused = it.isFocused
                    }
                    .onGloballyPositioned { coord ->
                        textFieldSize = coord.size.toSize()
                    }
            )
            // The caret points down while the menu is closed and up while it is open.
            Icon(
                painter = if (!isExpanded) painterResource(id = R.drawable.ic_caret_down)
                else painterResource(id = R.drawable.ic_caret_up),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dropdown_icon_size))
                    .padding(
                        end = dimensionResource(R.dimen.dropdown_icon_padding)
                    )
                    .constrainAs(icon) {},
                tint = Color.Unspecified
            )
            // The field size is in pixels, so density converts it to dp for the menu width; for
            // example, 720 px at density 2.0 gives 360 dp.
            val density = LocalDensity.current
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = {
                    isExpanded = false
                },
                modifier = Modifier
                    .background(
                        color = Neutral100
                    )
                    .width(with(density) { textFieldSize.width.toDp() })
            ) {
                // The index given to rowContent is the item's position in items; an empty list
                // opens a menu with no rows.
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        onClick = {
                            selectedItem = item
                            onItemSelected(item)
                            isExpanded = false
                        },
                        enabled = enabled
                    ) {
                        // Each row draws what rowContent supplies, or else the item's text as the
                        // field shows it. Selection still reports the raw item.
                        rowContent?.invoke(this, index, item) ?: Text(item.toString())
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun GustoDropDownPreview(

) {
    GustoTheme(
        palette = Palette.SALT
    ) {
        // The starting text "Title" is not one of the items, so it is shown until a row is picked.
        ThemedDropDown(
            text = "Title",
            hint = "Titles",
            items = listOf("Owner", "Manager", "Member"),
            onItemSelected = {

            }
        )
    }
}
