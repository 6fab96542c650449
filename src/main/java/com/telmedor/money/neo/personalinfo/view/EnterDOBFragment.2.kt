package com.telmedor.money.neo.personalinfo.view

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral900
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.neo.R
import org.joda.time.LocalDate

@Composable
internal fun DateOfBirthTextField(
    selectedDate: LocalDate?,
    onClick: () -> Unit,
    error: String?,
) {
    var isFocused by remember { mutableStateOf(false) }
    // With no date, the pattern string itself is shown as the placeholder. For example,
    // LocalDate(2024, 1, 15) renders as 01/15/2024.
    val date = selectedDate?.toString("MM/dd/YYYY") ?: "MM/dd/YYYY"

    // Keyed on onClick so the wrapper lambda stays the same object across recompositions until the
    // caller passes a new callback.
    val onClickWrapper = remember(onClick) {
        {
            // Marks the field as touched before the picker opens. This drives the brand border
            // while there is no error.
            isFocused = true
            onClick()
        }
    }
    // A disabled text field does not take taps itself, so the click is handled on this outer
    // modifier.
    val modifier = Modifier
        .clickable(onClick = onClickWrapper)
        .fillMaxWidth()

    // The field is always disabled, so only the disabled colors are styled.
    val colors = if (error != null) {
        // Error colors take precedence over the focused border.
        OutlinedTextFieldDefaults.colors(
            disabledTextColor = neutral1900,
            disabledBorderColor = error800,
            disabledLabelColor = error800,
        )
    } else {
        OutlinedTextFieldDefaults.colors(
            disabledTextColor = neutral1900,
            disabledBorderColor = if (isFocused) {
                brand800
            } else {
                neutral900
            },
            disabledLabelColor = neutral1200,
        )
    }

    OutlinedTextField(
        value = date,
        // The date is picked through onClick, never typed.
        onValueChange = remember { { _: String -> } },
        modifier = modifier,
        enabled = false,
        readOnly = true,
        label = {
            Text(text = stringResource(R.string.date_of_birth))
        },
        trailingIcon = {
            if (error != null) {
                // The generic error title serves as the icon's accessibility label.
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = stringResource(R.string.error_generic_title),
                    tint = error800,
                )
            }
        },
        supportingText = {
            if (error != null) {
                Text(
                    text = error,
                    color = error800,
                )
            }
        },
        isError = error != null,
        singleLine = true,
        colors = colors,
    )
}

@Suppress("unused")
@VisibleForTesting
@Composable
@Preview(showBackground = true)
private fun DateOfBirthTextFieldPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DateOfBirthTextField(
            selectedDate = LocalDate.now(),
            onClick = {},
            error = null,
        )

        DateOfBirthTextField(
            selectedDate = LocalDate.now(),
            onClick = {},
            error = "Hello world",
        )
    }
}

@Suppress("unused")
@VisibleForTesting
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
internal fun DateOfBirthTextFieldPreviewStatic() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A fixed date keeps this preview's rendering the same on every day, unlike the preview
        // that uses LocalDate.now().
        DateOfBirthTextField(
            selectedDate = LocalDate(2024, 1, 15),
            onClick = {},
            error = null,
        )

        DateOfBirthTextField(
            selectedDate = LocalDate(2024, 1, 15),
            onClick = {},
            error = "Hello world",
        )
    }
}
