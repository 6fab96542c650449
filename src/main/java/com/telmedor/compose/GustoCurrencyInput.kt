/*
 * Renders a dollar-prefixed currency amount either as an editable single-line field or as
 * read-only text, checking typed input through CurrencyInputValidator. Two remembered states, the
 * validation result and the shown text, are seeded from amount. Each accepted keystroke updates
 * the validation first, then the text, then reports the text and a validity flag to onValueChange.
 * While the validation reports an error, an icon and message row appears beneath the field unless
 * onErrorHandler returns true.
 */
package com.telmedor.compose

import android.icu.util.Currency
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.telmedor.compose.input.CurrencyInputValidator
import com.telmedor.compose.input.ValidationInfo
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import java.util.Locale

private const val MAX_LINES = 1
/**
 * Gives two decimal digits and is used with Locale.US so the separator is always a dot, e.g. 12.5
 * becomes "12.50".
 */
private const val FORMAT_TWO_FRACTIONS = "%.2f"
/**
 * Default bounds passed to the validator when the caller supplies none.
 */
private const val DEFAULT_MIN_VALUE = 0.0
private const val DEFAULT_MAX_VALUE = 100000.0

@Composable
fun GustoCurrencyInput(
    modifier: Modifier = Modifier,
    amount: Double? = null,
    editable: Boolean = true,
    minValue: Double = DEFAULT_MIN_VALUE,
    maxValue: Double = DEFAULT_MAX_VALUE,
    fontSize: TextUnit = dimensionResource(R.dimen.currency_input_text_size).value.sp,
    errorResourceProvider: ((Double?) -> Pair<Int, List<Any>?>?)? = null,
    onErrorHandler: ((ValidationInfo) -> Boolean)? = null,
    onValueChange: ((String, Boolean) -> Unit)? = null
) {
    Column(modifier = modifier) {
        // The validator is built again on every recomposition from the current bounds and error
        // provider; the two positional true flags take their meaning from CurrencyInputValidator.
        val inputValidator =
            CurrencyInputValidator(
                minValue, maxValue,
                true, true,
                errorResourceProvider
            )
        // Keyed on editable and, while read-only, on amount: an editable field keeps its own text
        // while the parent echoes typed values back as amount, and a read-only one shows the
        // current amount. Later changes to minValue or maxValue do not reset the message or the
        // text. A null amount starts with no validation and an empty field. The check runs on
        // toString(), so 5.0 is validated as "5.0" rather than the two-decimal text below.
        val readOnlyAmount = amount.takeUnless { editable }
        val validationInfo = remember(editable, readOnlyAmount) {
            mutableStateOf(
                amount?.run {
                    inputValidator.validateValue(this.toString())
                })
        }
        // Seeding example: amount 5.0 is formatted to "5.00" and then passed through the
        // transformation's formatValue; a null amount or a null result from formatValue both give
        // an empty string.
        val textVal = remember(editable, readOnlyAmount) {
            mutableStateOf(
                amount?.run {
                    inputValidator.transformation.formatValue(
                        String.format(Locale.US, FORMAT_TWO_FRACTIONS, this)
                    ) ?: ""
                }
                    ?: ""
            )
        }
        // Uses the validation's own textColor only while it reports an error, and falls back to
        // neutral1900 otherwise or when that color is null.
        fun textColor(): Color {
            return if (validationInfo.value != null && validationInfo.value?.isError == true) {
                validationInfo.value?.textColor ?: neutral1900
            } else {
                neutral1900
            }
        }
        Row {
            if (editable) {
                GustoText(
                    text = Currency.getInstance(Locale.US).symbol,
                    style = MaterialTypography().h2.copy(
                        color = textColor(),
                        fontSize = fontSize
                    )
                )
                val onTextChange: (String) -> Unit = remember(inputValidator, onValueChange) {
                    {
                        // Input longer than maxInputLength is dropped without updating any state,
                        // so the field keeps showing the previous text.
                        if (it.length <= inputValidator.maxInputLength()) {
                            validationInfo.value = inputValidator.validateValue(it)
                            textVal.value = it
                            // The flag is true only when validation reported no error and the text
                            // is not blank, so an emptied field reports false even if the
                            // validator accepts it.
                            onValueChange?.invoke(
                                it,
                                (validationInfo.value?.isError != true) && it.isNotBlank()
                            )
                        }
                    }
                }
                // The raw typed text is what is stored; the validator's transformation changes
                // only how it is displayed, and the keyboard type comes from the same validator.
                BasicTextField(
                    value = textVal.value,
                    onValueChange = onTextChange,
                    textStyle = MaterialTypography().h2.copy(
                        color = textColor(),
                        fontSize = fontSize
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = inputValidator.keyboardType
                    ),
                    singleLine = true,
                    maxLines = MAX_LINES,
                    visualTransformation = inputValidator.transformation
                )
            } else {
                // Read-only mode shows the pre-formatted text with no currency symbol in front.
                GustoText(
                    text = textVal.value,
                    style = MaterialTypography().h2.copy(
                        color = textColor(),
                        fontSize = fontSize
                    ),
                    maxLines = MAX_LINES
                )
            }
        }
        validationInfo.value?.let {
            // The message row is drawn only for errors the handler does not claim; a null handler
            // or one returning false leaves the default display.
            if (it.isError && onErrorHandler?.invoke(it) != true)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            top =
                            dimensionResource(
                                R.dimen.text_field_icon_padding
                            )
                        ),
                ) {
                    // Color.Unspecified keeps the vector's own colors instead of tinting it.
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = it.iconId
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(
                        modifier = Modifier.size(
                            dimensionResource(R.dimen.text_field_icon_padding)
                        )
                    )
                    // When format args are present they fill the placeholders of the string
                    // resource; otherwise the plain string is looked up.
                    Text(
                        text = if (it.args != null) stringResource(it.strId, *it.args?.toTypedArray()
                            ?: emptyArray()) else stringResource(
                            id = it.strId
                        ), style = MaterialTypography().button.withColor(
                            it.textColor
                        )
                    )
                }
        }
    }
}

@Preview
@Composable
fun GustoCurrencyInputPreview() {
    // Preview with every default, so a null amount in an editable field: empty text and no message
    // row.
    GustoTheme(Palette.SALT) {
        GustoCurrencyInput()
    }
}
