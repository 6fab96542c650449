/*
 * A deprecated outlined text field that keeps its own text, validator, validation result and focus
 * flag in remembered state, checks every accepted edit and shows an icon-and-message row beneath
 * the field. Each edit goes through onValueChange: currency input is reformatted first, then
 * capped by the validator's maximum length, checked, stored and reported to the caller with a
 * validity flag. The validator's trailing icon can replace the validator itself, which changes the
 * keyboard type, visual transformation and icon on the next composition. getCurrentColor derives
 * the hint and icon tint from the enabled, focus and validation states.
 */
package com.telmedor.compose.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.input.CurrencyInputValidator
import com.telmedor.compose.input.EmailInputValidator
import com.telmedor.compose.input.GustoInputValidator
import com.telmedor.compose.input.NumberInputValidator
import com.telmedor.compose.input.PasswordInputValidator
import com.telmedor.compose.input.ValidationInfo
import com.telmedor.compose.textfield.styling.OutlinedTextFieldColors
import com.telmedor.compose.textfield.styling.TextFieldTextStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral900
import com.telmedor.compose.theme.withColor

@Deprecated(message = "Move to use ThemedTextField with InputValidator and GustoInputTransformations")
@Composable
fun GustoTextField(
  modifier: Modifier = Modifier,
  text: String? = null,
  hint: String? = null,
  placeholder: String? = null,
  textAlign: TextAlign = TextAlign.Start,
  keyboardOptions: KeyboardOptions? = null,
  keyboardActions: KeyboardActions? = null,
  validator: GustoInputValidator? = null,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  onValidationHandler: ((ValidationInfo) -> Boolean)? = null,
  onValueChange: ((text: String, isValid: Boolean) -> Unit)? = null
) {
  // Keyed on text, so passing a different text resets the field's content; changing only the
  // validator does not.
  val textState = remember(text) { mutableStateOf(text ?: "") }
  // Captured once on first composition; after that, only the trailing icon's onValidatorUpdate
  // replaces it.
  val validatorState = remember { mutableStateOf(validator) }
  // The first result exists only when both text and validator are given; null means no error state
  // and no message row.
  val validationInfoState = remember {
    mutableStateOf(if (text != null && validator != null) validator.validateValue(text) else null)
  }
  val focusState = remember { mutableStateOf(false) }
  val keyboard = LocalSoftwareKeyboardController.current

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    // Precedence: explicit options first, then the validator's keyboardType, then the default
    // options.
    val keyboardOptions =
      keyboardOptions ?: validatorState.value?.let { KeyboardOptions(keyboardType = it.keyboardType) }
        ?: KeyboardOptions.Default

    val keyboardActions = keyboardActions ?: KeyboardActions.Default
    // With no validation result the field is never shown in error.
    val isError = validationInfoState.value?.isError ?: false
    val transformation = validatorState.value?.transformation ?: VisualTransformation.None
    // The icon appears only when the validator supplies a vector; a click stores whatever
    // onValidatorUpdate returns, and a null return removes the transformation, icon and keyboard
    // type on recomposition.
    val trailingIcon = validatorState.value?.trailingVector?.let {
      return@let @Composable {
        Icon(
          imageVector = it,
          contentDescription = "",
          modifier = Modifier.clickable {
            validatorState.value = validatorState.value?.onValidatorUpdate?.invoke()
          },
          tint = getCurrentColor(enabled, focusState, validationInfoState)
        )
      }
    }

    // Shadows the parameter, so the caller's modifier sizes the Column and this one sizes the
    // field; losing focus also hides the software keyboard.
    val modifier =
      Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .onFocusChanged { state ->
          focusState.value = state.isFocused
          if (state.isFocused.not()) {
            keyboard?.hide()
          }
        }

    val textStyle = TextFieldTextStyle(enabled).copy(textAlign = textAlign)
    // Null when there is no validation result, leaving the default focused background.
    val backgroundColor = validationInfoState.value?.let { it.bgColor }
    val colors = OutlinedTextFieldColors(
      focusedBackgroundColor = backgroundColor,
      enabled = enabled,
      focused = focusState.value
    )
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.text_field_corner_radius))

    val hintView: (@Composable () -> Unit)? = hint?.let {
      return@let @Composable {
        Text(
          text = it,
          style = withColor(
            MaterialTypography().caption,
            getCurrentColor(enabled, focusState, validationInfoState)
          )
        )
      }
    }

    // Formatting uses the validator parameter, not validatorState, while the length cap uses the
    // formatted value; for example, with maxInputLength 10 an edit formatted to 11 characters is
    // dropped and text, result and callback stay unchanged.
    OutlinedTextField(
      value = textState.value,
      onValueChange = {
        val value = (validator as? CurrencyInputValidator)
          ?.transformation
          ?.formatValue(it) ?: it
        if (value.length <= (validatorState.value?.maxInputLength() ?: Int.MAX_VALUE)) {
          // The raw input is validated, not the formatted value that is stored.
          validationInfoState.value = validatorState.value?.validateValue(it)
          textState.value = value
          // isValid is true whenever there is no validation result.
          onValueChange?.invoke(value, !(validationInfoState.value?.isError == true))
        }
      },
      modifier = modifier,
      enabled = enabled,
      readOnly = readOnly,
      textStyle = textStyle,
      label = hintView,
      placeholder = {
        placeholder?.let {
          Text(
            text = it,
            style = withColor(MaterialTypography().h6, neutral900)
          )
        }
      },
      trailingIcon = trailingIcon,
      isError = isError,
      visualTransformation = transformation,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      colors = colors,
      shape = shape
    )

    // The row is drawn unless the handler returns true, so a null handler always leaves it
    // visible.
    validationInfoState.value?.let { info ->
      if (onValidationHandler?.invoke(info) != true) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(id = R.dimen.text_field_icon_padding)),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Icon(
            ImageVector.vectorResource(id = info.iconId),
            contentDescription = null,
            tint = Color.Unspecified
          )
          Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.text_field_icon_padding)))
          // When args are present they are spread as format arguments for the string resource.
          Text(
            text = info.args?.let { args -> stringResource(info.strId, *args.toTypedArray()) }
              ?: stringResource(info.strId),
            style = withColor(MaterialTypography().button, info.textColor)
          )
        }
      }
    }
  }
}

/**
 * A disabled field wins over any other state; the brand colour is used only while focused with no
 * validation result, so a focused field with any result, error or not, gets neutral1200.
 */
private fun getCurrentColor(
  enabled: Boolean,
  focusState: MutableState<Boolean>,
  validationInfoState: MutableState<ValidationInfo?>
): Color =
  when {
    !enabled -> neutral900
    focusState.value && validationInfoState.value == null -> brand800
    else -> neutral1200
  }

/**
 * Renders a picker with twelve items and four fields with currency, email, number and password
 * validators, to compare their keyboards, transformations and icons.
 */
@Preview
@Composable
fun GustoTextFieldPreview() {
  GustoTheme(Palette.SALT) {
    GustoPicker(
      null,
      values = listOf(
        PickerItem("1", "Item 1"),
        PickerItem("2", "Item 2"),
        PickerItem("3", "Item 3"),
        PickerItem("4", "Item 4"),
        PickerItem("5", "Item 5"),
        PickerItem("6", "Item 6"),
        PickerItem("7", "Item 7"),
        PickerItem("8", "Item 8"),
        PickerItem("9", "Item 9"),
        PickerItem("10", "Item 10"),
        PickerItem("11", "Item 11"),
        PickerItem("112", "Item 12")
      )
    )
    GustoTextField(
      validator = CurrencyInputValidator(),
      hint = "Use a hint"
    )
    GustoTextField(
      placeholder = "Placeholder",
      validator = EmailInputValidator()
    )
    GustoTextField(
      placeholder = "Number",
      validator = NumberInputValidator()
    )
    GustoTextField(
      placeholder = "Password",
      validator = PasswordInputValidator()
    )
  }
}
