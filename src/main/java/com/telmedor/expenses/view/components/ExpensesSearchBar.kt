/*
 * Draws a single-line, rounded search field whose text belongs to the caller: it shows `value` and
 * reports each edit through onValueChange, so typing only appears if the caller passes the new
 * string back. One interaction source tracks focus for both the text field and its Material
 * decoration. Gaining focus fires onSearchTap and raises the keyboard. The keyboard's search key
 * and the clear button both drop focus and hide the keyboard before handing off to onSearch or
 * onClear. Two previews render the empty and filled states.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral800
import com.telmedor.expenses.R

/**
 * The negative baseline shift lowers the glyphs slightly within the line. The placeholder reuses
 * this style and only swaps the colour to neutral800.
 */
private val searchTextStyle =
  Typeface.size100.copy(color = neutral1900, baselineShift = BaselineShift(-0.25f))

@Composable
fun ExpensesSearchBar(
  modifier: Modifier = Modifier,
  value: String,
  onSearchTap: () -> Unit = {},
  onValueChange: (String) -> Unit,
  placeholder: String = stringResource(id = R.string.expenses_search_placeholder),
  onClear: () -> Unit,
  onSearch: (String) -> Unit = {}
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  // Remembered so the same source survives recomposition. It is passed to both BasicTextField and
  // DecorationBox, so one focus state drives the effect below and the decoration's focused
  // colours.
  val interactionSource = remember { MutableInteractionSource() }
  val focusManager = LocalFocusManager.current

  val isFocused by interactionSource.collectIsFocusedAsState()

  // Keyed on isFocused, so the effect reruns only when focus flips, not on every recomposition.
  // The check skips the loss of focus, so onSearchTap fires once each time the field gains focus.
  LaunchedEffect(isFocused) {
    if (isFocused) {
      onSearchTap()
      keyboardController?.show()
    }
  }

  val shape = RoundedCornerShape(SpacingToken.Base.S1000.value)

  // The onSearch action sends `value` as captured in this composition, which is the last string
  // the caller supplied, not text the caller never echoed back.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier =
      modifier
        .height(dimensionResource(id = R.dimen.expenses_searchbar_height))
        .background(neutral200, shape),
    textStyle = searchTextStyle,
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions =
      KeyboardActions(
        onSearch = {
          focusManager.clearFocus()
          keyboardController?.hide()
          onSearch(value)
        }
      ),
    singleLine = true,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(neutral1900),
    decorationBox = { innerTextField ->
      TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = { ExpenseText(text = placeholder, style = searchTextStyle.copy(neutral800)) },
        leadingIcon = searchIcon,
        // The clear button only exists while there is text to clear
        trailingIcon =
          if (value.isNotBlank()) {
            {
              // Focus is cleared before onClear runs, so the field stays unfocused and the
              // keyboard closed. The text empties only if onClear changes the caller's value.
              IconButton(
                onClick = {
                  focusManager.clearFocus()
                  keyboardController?.hide()
                  onClear()
                }
              ) {
                clearIcon()
              }
            }
          } else {
            // Blank text gets no trailing icon, so no clear button is shown. For example, "  "
            // fails isNotBlank and lands here.
            null
          },
        shape = shape,
        colors =
          TextFieldDefaults.colors(
            focusedContainerColor = neutral200,
            unfocusedContainerColor = neutral200,
            cursorColor = neutral1900,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
          ),
        contentPadding =
          PaddingValues(
            horizontal = SpacingToken.Base.S400.value,
            vertical = SpacingToken.Base.S300.value,
          ),
      )
    },
  )
}

@Preview(showBackground = true)
@Composable
private fun ExpensesSearchBarEmptyPreview() {
  ExpensesTheme {
    // An empty value shows the placeholder and passes null as the trailing icon.
    ExpensesSearchBar(value = "", onValueChange = {}, onSearchTap = {}, onClear = {})
  }
}

@Preview(showBackground = true)
@Composable
private fun ExpensesSearchBarWithTextPreview() {
  ExpensesTheme {
    // "coffee" is non-blank, so the clear button is shown. The no-op onValueChange leaves the text
    // fixed even if the preview is typed into.
    ExpensesSearchBar(value = "coffee", onValueChange = {}, onSearchTap = {}, onClear = {})
  }
}
