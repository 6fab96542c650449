/*
 * Renders a form for adding or editing one dependent's relation and age inside FindHealthContent,
 * whose CTA runs the validation closure. Field values and error message ids are held in remembered
 * Compose state seeded from the passed dependent, so a null dependent gives add mode with empty
 * fields and add-specific header text. Typing and picking only change values; errors are
 * recomputed only when the CTA is tapped, and onContinue fires only when both fields pass. Two
 * previews show the edit and add states.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.telmedor.compose.ThemedDropDown
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.Dependent
import com.telmedor.money.perks.model.DependentRelation

/**
 * Inclusive bounds for an accepted age, so "0" and "121" are rejected while "1" and "120" pass.
 */
private val DEPENDENT_AGE_RANGE = (1..120)

@Composable
fun EditDependentContent(
    dependent: Dependent?,
    catalog: StrideHealthCatalog? = null,
    onContinue: (Dependent) -> Unit,
) {
    var relationState: DependentRelation? by remember { mutableStateOf(dependent?.relation) }
    // Error fields hold string resource ids; null means no error label is drawn.
    var relationError: Int? by remember { mutableStateOf(null) }
    var ageState: String? by remember { mutableStateOf(dependent?.age?.toString()) }
    var ageError: Int? by remember { mutableStateOf(null) }

    val isNew = dependent == null

    // The state fields are read when the lambda runs, not when it is built, so only the passed-in
    // arguments are used as remember keys.
    val onContinueClick =
        remember(catalog, onContinue, dependent) {
            {
                val age = ageState?.toIntOrNull()
                // Non-numeric text such as "abc" parses to null and fails just like an
                // out-of-range number; both errors are set before any early exit, so both labels
                // can appear after one tap.
                ageError = if (age != null && age in DEPENDENT_AGE_RANGE) null else R.string.insurance_personal_error_age
                relationError = if (relationState != null) null else R.string.insurance_personal_error_relation

                // The analytics tap is recorded on every press, whether or not the input is valid.
                catalog?.tapButtonContinueDependentsStrideHealthPremiumSubsidyCalculator()

                // Local copies are needed because delegated state vars cannot be smart-cast to
                // non-null.
                val controlledAge = ageState
                val controlledRelation = relationState
                // A null ageError here means the text parsed into the range, so the toInt calls
                // below cannot fail.
                if (controlledAge != null && controlledRelation != null && ageError == null) {
                    // In edit mode copy keeps the dependent's other fields; in add mode a new
                    // Dependent is built from age and relation only.
                    onContinue(
                        dependent?.copy(
                            age = controlledAge.toInt(),
                            relation = controlledRelation,
                        ) ?: Dependent(
                            age = controlledAge.toInt(),
                            relation = controlledRelation,
                        ),
                    )
                }
            }
        }

    FindHealthContent(
        ctaRes = R.string.common_done,
        onCTA = onContinueClick,
    ) {
        ContentHeader(
            titleRes = if (isNew) R.string.insurance_dependents_add_title else R.string.insurance_dependents_edit_title,
            subtitleRes = if (isNew) R.string.insurance_dependents_add_subtitle else null,
        )

        val dropdownModifier =
            Modifier
                .testTag(R.string.insurance_dependents_edit_relation_hint.toString())
                .padding(vertical = mediumPadding())

        // PRIMARY is left out of the choices. A picked item is mapped back by comparing its text
        // with entry names, ignoring case, and a text that matches no entry leaves relationState
        // unchanged.
        ThemedDropDown(
            modifier = dropdownModifier,
            text = relationState?.toString(),
            hint = stringResource(R.string.insurance_dependents_edit_relation_hint),
            items =
                DependentRelation.entries
                    .filter { it != DependentRelation.PRIMARY },
            onItemSelected =
                remember {
                    { item ->
                        DependentRelation.entries.firstOrNull { value ->
                            value.name.equals(item.toString(), ignoreCase = true)
                        }?.let {
                            relationState = it
                        }
                    }
                },
        )

        relationError?.let {
            // The test tag is the resource id as text, so tests can find the label for each error.
            TextFieldErrorLabel(modifier = Modifier.testTag(it.toString()), message = stringResource(id = it))
        }

        val ageModifier =
            Modifier
                .testTag(R.string.insurance_personal_info_age.toString())
                .fillMaxWidth()

        // Input is trimmed on each change, but it is checked only when the CTA is tapped.
        ThemedTextField(
            value = ageState.orEmpty(),
            onValueChanged = remember { { value -> ageState = value.trim() } },
            modifier = ageModifier,
            label = { Text(stringResource(R.string.insurance_personal_info_age)) },
            error = ageError != null,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
            singleLine = true,
        )

        ageError?.let {
            TextFieldErrorLabel(modifier = Modifier.testTag(it.toString()), message = stringResource(id = it))
        }
    }
}

/**
 * Edit-mode preview with a preset spouse aged 18.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EditDependentContentPreview() {
    val dependent = Dependent(age = 18, relation = DependentRelation.SPOUSE)

    EditDependentContent(dependent, onContinue = { _ -> })
}

/**
 * Add-mode preview with no dependent.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun AddDependentContentPreview() {
    EditDependentContent(null, onContinue = { _ -> })
}
