package com.telmedor.compose.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.helpers.isValidUSDRepresentation
import com.telmedor.compose.input.visual.USD
import com.telmedor.compose.theme.workmateTypography

/**
 * A large dollar amount field. What is typed must read as a USD amount ("12", "12.5", "12.50");
 * anything else is ignored. Each accepted amount goes through [onValueChange], whose answer is
 * stored in [value] (so a caller can clamp it) and shown in place of the typed text when it
 * differs. An empty field stands for 0.0.
 */
@Composable
fun LargeUSDTextField(
    modifier: Modifier = Modifier,
    value: MutableDoubleState,
    onValueChange: (Double) -> Double = { it },
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    var text by remember { mutableStateOf(value.doubleValue.takeIf { it > 0.0 }?.let(::plainAmount).orEmpty()) }
    TextField(
        modifier = modifier,
        value = text,
        onValueChange = { input ->
            if (input.isEmpty()) {
                text = ""
                value.doubleValue = onValueChange(0.0)
            } else if (input.isValidUSDRepresentation()) {
                val typed = input.toDouble()
                val accepted = onValueChange(typed)
                value.doubleValue = accepted
                text = if (accepted == typed) input else plainAmount(accepted)
            }
        },
        textStyle = workmateTypography.title,
        placeholder = { Text(text = "$0", style = workmateTypography.title) },
        visualTransformation = VisualTransformation.USD,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
        colors = colors,
    )
}

/** 25.0 -> "25", 25.5 -> "25.5", 25.25 -> "25.25": the form the field accepts as typed text. */
private fun plainAmount(amount: Double): String =
    "%.2f".format(java.util.Locale.US, amount).trimEnd('0').trimEnd('.')
