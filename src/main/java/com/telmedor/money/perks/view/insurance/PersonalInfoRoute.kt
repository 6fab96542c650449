/*
 * Collects household size, income, age and zip code for a premium subsidy calculation, then
 * resolves the zip to counties before moving on. PersonalInfoRoute keeps a StrideInfo in local
 * state and requests saved personal info from PerksViewModel, merging any result into that state.
 * PersonalInfoContent renders the form and validates all four fields when the call to action
 * fires. Only when every field passes does it report parsed values back. The route then rebuilds
 * the StrideInfo, requests counties for the zip, and, once they load, stores them and calls
 * onContinue; failures from either request reach onError as FindHealthThrowable.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.Lifecycle

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.input.visual.getUSD
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.CountiesInfo
import com.telmedor.money.perks.model.County
import com.telmedor.money.perks.model.Dependent
import com.telmedor.money.perks.model.DependentRelation
import com.telmedor.money.perks.model.PersonalInfo
import com.telmedor.money.perks.model.StrideInfo
import com.telmedor.money.perks.vm.PerksViewModel

import org.joda.time.LocalDate

/**
 * Household sizes 1 to 100 inclusive pass; a blank or non-numeric entry parses to 0 and fails.
 */
private val HOUSEHOLD_RANGE = 1..100
/**
 * Ages 18 through 120 inclusive pass, so 17 or 121 shows the age error.
 */
private val AGE_RANGE = 18..120
/**
 * Matches is used, so the whole string must fit: "94107" and "94107-1234" pass, while "9410",
 * "941071" and "94107 1234" fail.
 */
private val ZP_REGEX = """^[0-9]{5}(?:-[0-9]{4})?$""".toRegex()

/**
 * Owns the flow state and the view model calls, and leaves layout and validation to
 * PersonalInfoContent.
 */
@Composable
fun PersonalInfoRoute(
    strideInfo: StrideInfo,
    viewModel: PerksViewModel,
    catalog: StrideHealthCatalog,
    onHelp: () -> Unit,
    onError: (Throwable) -> Unit,
    onContinue: (StrideInfo) -> Unit
) {
    // remember has no key, so this keeps the strideInfo from the first composition and ignores
    // later values of the parameter.
    val strideInfoState = remember { mutableStateOf(strideInfo) }
    // A null state counts as loading, so skeletons show before getPersonalInfo has produced any
    // result.
    val isPersonalInfoLoading: Boolean =
        viewModel.personalInfoState == null || viewModel.personalInfoState is RepoResult.Loading
    val isCountiesLoading: Boolean = viewModel.countiesState is RepoResult.Loading
    // Either request in flight switches every field to its skeleton.
    val isLoading: Boolean = isPersonalInfoLoading || isCountiesLoading

    // The result is not returned here; it arrives through personalInfoState and is handled by the
    // effect below.
    LaunchedOnce {
        viewModel.getPersonalInfo()
    }

    with(viewModel) {
        // Restarts whenever personalInfoState changes; Loading and null reach neither branch and
        // change nothing.
        LaunchedEffect(personalInfoState) {
            // Values already in local state win: with a local age of null and a fetched age of 30
            // the form gets 30, but a local age of 40 stays 40. Household and income are never
            // taken from the fetched data.
            val data = (personalInfoState as? RepoResult.Complete<PersonalInfo>)?.data
            if (data != null) {
                strideInfoState.value = strideInfoState.value.copy(
                    // Apply existing household and income if user has started
                    personalInfo = PersonalInfo(
                        age = strideInfoState.value.personalInfo?.age ?: data.age,
                        zipCode = strideInfoState.value.personalInfo?.zipCode ?: data.zipCode,
                        household = strideInfoState.value.personalInfo?.household,
                        income = strideInfoState.value.personalInfo?.income
                    )
                )
            } else {
                (personalInfoState as? RepoResult.Error)?.exception?.let {
                    // Only an Error result is reported; a Complete result with null data is
                    // silently ignored.
                    onError(FindHealthThrowable(message = it.message, cause = it))
                }
            }
        }
        // This effect, not the button, finishes the step: navigation waits until counties have
        // loaded.
        LaunchedEffect(countiesState) {
            // An empty list still proceeds, with selected left null.
            val data = (countiesState as? RepoResult.Complete<List<County>>)?.data
            if (data != null) {
                // A county is only assigned when the zip code matches exactly one;
                // otherwise it is left null.
                strideInfoState.value = strideInfoState.value.copy(
                    countyInfo = CountiesInfo(
                        selected = if (data.size == 1) data.first() else null,
                        counties = data
                    )
                )
                // Receives the state that already includes the counties just assigned above.
                onContinue(strideInfoState.value)
                // Only reached after a successful load; an Error result leaves countiesState as it
                // is.
                viewModel.invalidateCounties()
            } else {
                (countiesState as? RepoResult.Error)?.exception?.let {
                    onError(FindHealthThrowable(message = it.message, cause = it))
                }
            }
        }
    }

    // Reads the state's value, so every change to strideInfoState recomposes the form with the
    // latest personal info.
    PersonalInfoContent(
        isLoading = isLoading,
        personalInfo = strideInfoState.value.personalInfo,
        catalog = catalog,
        onHelp = onHelp,
        onContinue = remember(viewModel) {
            { household: Int, income: Double, age: Int, zipCode: String ->
                val personalInfo = PersonalInfo(
                    age = age,
                    zipCode = zipCode,
                    household = household,
                    income = income
                )
                // Replaces the StrideInfo outright, so any other properties take their constructor
                // defaults instead of carrying over. Dependents become a new PRIMARY with the
                // entered age followed by the old non-primary ones, e.g. [PRIMARY 40, SPOUSE 38]
                // with age 41 gives [PRIMARY 41, SPOUSE 38].
                strideInfoState.value = StrideInfo(
                    personalInfo = personalInfo,
                    dependents = listOf(
                        Dependent(age = age, relation = DependentRelation.PRIMARY)
                    ) + strideInfoState.value.dependents.filter {
                        // remove existing primary to refresh household
                        it.relation != DependentRelation.PRIMARY
                    }
                )
                // The counties effect above picks up the result and calls onContinue.
                viewModel.getCounties(zipCode = zipCode)
            }
        }
    )
}

/**
 * onContinue receives household, income, age and zip code in that order, and is called only after
 * all four validate.
 */
@Composable
fun PersonalInfoContent(
    isLoading: Boolean,
    personalInfo: PersonalInfo?,
    catalog: StrideHealthCatalog? = null,
    onHelp: () -> Unit,
    onContinue: (Int, Double, Int, String) -> Unit
) {
    // Keyboard Next moves from household or income to age, and from age to zip.
    val ageFocusRequester = remember { FocusRequester() }
    val zipFocusRequester = remember { FocusRequester() }

    // Each field keeps its raw text plus an error string resource id; a null id means the field
    // last validated clean.
    val householdSize = remember { mutableStateOf("") }
    val householdSizeError = remember { mutableStateOf<Int?>(null) }
    val income = remember { mutableStateOf("") }
    val incomeError = remember { mutableStateOf<Int?>(null) }
    val age = remember { mutableStateOf("") }
    val ageError = remember { mutableStateOf<Int?>(null) }
    val zp = remember { mutableStateOf("") }
    val zpError = remember { mutableStateOf<Int?>(null) }

    // Runs on each composition while personalInfo is non-null, assigning the field states from it
    // each time.
    with(personalInfo) {
        if (this != null) {
            // A null household becomes an empty field; household 3 becomes "3".
            householdSize.value = "${this.household ?: ""}"
            // Income of null or 0.0 leaves the field as it is; otherwise Double formatting
            // applies, so 1e5 shows as "100000.0".
            if (this.income != null && this.income != 0.0)
                income.value = "${this.income ?: ""}"
            age.value = "${this.age ?: ""}"
            zp.value = this.zipCode ?: ""
        }
    }

    // Analytics fire only when a catalog is supplied; the previews pass none.
    catalog?.let {
        LaunchedOnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Logged on every resume, not just the first display.
                it.viewPageHouseholdincomeStrideHealthPremiumSubsidyCalculator()
            }
        }
    }

    // The call to action validates every field before checking any result, so all errors appear
    // together rather than stopping at the first.
    FindHealthContent(
        isLoading = isLoading,
        onCTA = remember(catalog, onContinue) {
            {
                // Blank or unparsable input falls back to zero and fails validation
                val householdSizeInt = runCatching {
                    // toInt throws on blank text or a value like "3.5", which falls back to 0 and
                    // so fails the range check.
                    householdSize.value.toInt()
                }.getOrDefault(0)
                householdSizeError.value =
                    if (householdSizeInt in HOUSEHOLD_RANGE)
                        null
                    else
                        R.string.insurance_personal_error_household_size

                // Negative input such as "-5" parses and then fails the positive check, just as
                // unparsable text falls back to 0.0 and fails.
                val incomeDouble = runCatching {
                    income.value.toDouble()
                }.getOrDefault(0.0)
                // Any positive amount passes; there is no upper limit.
                incomeError.value = if (incomeDouble > 0)
                    null
                else
                    R.string.insurance_personal_error_income

                val ageInt = runCatching {
                    age.value.toInt()
                }.getOrDefault(0)
                ageError.value = if (ageInt in AGE_RANGE)
                    null
                else
                    R.string.insurance_personal_error_age

                // Checks the trimmed text typed by the user or the raw zip code set from
                // personalInfo.
                zpError.value = if (ZP_REGEX.matches(zp.value))
                    null
                else
                    R.string.insurance_personal_error_zp

                // Reports income, age and zip validity; household validity is not part of this
                // event.
                catalog?.tapButtonContinueHouseholdincomeStrideHealthPremiumSubsidyCalculator(
                    is_household_income_valid = incomeError.value == null,
                    is_age_valid = ageError.value == null,
                    is_zipcode_valid = zpError.value == null
                )

                // Continue if no errors
                if (householdSizeError.value == null &&
                    incomeError.value == null &&
                    ageError.value == null &&
                    zpError.value == null
                ) {
                    // Parsing again cannot throw here, because each of these strings parsed
                    // successfully earlier in this same call.
                    onContinue(
                        /* householdSize = */ householdSize.value.toInt(),
                        /* income = */ income.value.toDouble(),
                        /* age = */ age.value.toInt(),
                        /* zp = */ zp.value
                    )
                }
            }
        },
        content = {
            ContentHeader(
                titleRes = R.string.insurance_personal_info_title,
                subtitleRes = R.string.insurance_personal_info_subtitle
            )

            SkeletonCrossfade(
                modifier = Modifier
                    .padding(top = mediumPadding()),
                skeletonModifier = Modifier.clip(RectangleShape),
                isLoading = isLoading
            ) {
                // The test tag is the numeric string resource id turned into text, not the string
                // itself.
                ThemedTextField(
                    modifier = Modifier
                        .testTag(R.string.insurance_personal_info_household_size_tip.toString())
                        .fillMaxWidth(),
                    value = householdSize.value,
                    label = { Text(stringResource(id = R.string.insurance_personal_info_household_size)) },
                    onValueChange = { householdSize.value = it.trim() },
                    isError = householdSizeError.value != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            ageFocusRequester.requestFocus()
                        }
                    ),
                    singleLine = true
                )
            }
            GustoText(
                modifier = Modifier
                    .padding(top = xSmallPadding()),
                resId = R.string.insurance_personal_info_household_size_message,
                style = workmateTypography.small.withColor(neutral1400)
            )
            householdSizeError.value?.let {
                // Tagged with the error's resource id, so tests can find each error by id.
                TextFieldErrorLabel(
                    modifier = Modifier
                        .testTag(it.toString()),
                    message = stringResource(id = it)
                )
            }

            SkeletonCrossfade(
                modifier = Modifier
                    .padding(top = mediumPadding()),
                skeletonModifier = Modifier.clip(RectangleShape),
                isLoading = isLoading
            ) {
                // The USD transformation only changes how the text is shown; income.value keeps
                // the raw digits that validation parses. Next here also jumps to age.
                ThemedTextField(
                    modifier = Modifier
                        .testTag(R.string.insurance_personal_info_household_income_tip.toString())
                        .fillMaxWidth(),
                    value = income.value,
                    label = { Text(stringResource(id = R.string.insurance_personal_info_household_income)) },
                    onValueChange = { income.value = it.trim() },
                    isError = incomeError.value != null,
                    visualTransformation = VisualTransformation.getUSD(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            ageFocusRequester.requestFocus()
                        }
                    ),
                    singleLine = true
                )
            }
            incomeError.value?.let {
                // The current year is passed as a format argument to the error string.
                TextFieldErrorLabel(
                    modifier = Modifier
                        .testTag(it.toString()),
                    message = stringResource(id = it, LocalDate.now().year)
                )
            }

            SkeletonCrossfade(
                modifier = Modifier
                    .padding(top = smallPadding()),
                skeletonModifier = Modifier.clip(RectangleShape),
                isLoading = isLoading
            ) {
                // The tap is logged before onHelp runs, and only if a catalog is present.
                GustoText(
                    modifier = Modifier
                        .testTag(R.string.insurance_personal_info_include_info.toString())
                        .clickable {
                            catalog?.tapButtonIncludeHouseholdincomeStrideHealthPremiumSubsidyCalculator()

                            onHelp()
                        },
                    resId = R.string.insurance_personal_info_include_info,
                    style = workmateTypography.linkInline
                )
            }

            SkeletonCrossfade(
                modifier = Modifier
                    .padding(top = mediumPadding()),
                skeletonModifier = Modifier.clip(RectangleShape),
                isLoading = isLoading
            ) {
                // Focus target for Next on the household and income fields.
                ThemedTextField(
                    modifier = Modifier
                        .testTag(R.string.insurance_personal_info_age.toString())
                        .fillMaxWidth()
                        .focusRequester(ageFocusRequester),
                    value = age.value,
                    label = { Text(stringResource(id = R.string.insurance_personal_info_age)) },
                    onValueChange = { age.value = it.trim() },
                    isError = ageError.value != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            zipFocusRequester.requestFocus()
                        }
                    ),
                    singleLine = true
                )
            }
            ageError.value?.let { errorStringId ->
                TextFieldErrorLabel(
                    modifier = Modifier
                        .testTag(errorStringId.toString()),
                    message = stringResource(id = errorStringId, LocalDate.now().year)
                )
            }

            SkeletonCrossfade(
                modifier = Modifier
                    .padding(top = mediumPadding()),
                skeletonModifier = Modifier.clip(RectangleShape),
                isLoading = isLoading
            ) {
                // Done only releases focus and does not submit; the form is sent only through the
                // call to action.
                ThemedTextField(
                    modifier = Modifier
                        .testTag(R.string.insurance_personal_info_zp.toString())
                        .fillMaxWidth()
                        .focusRequester(zipFocusRequester),
                    value = zp.value,
                    label = { Text(stringResource(id = R.string.insurance_personal_info_zp)) },
                    onValueChange = { zp.value = it.trim() },
                    isError = zpError.value != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            zipFocusRequester.freeFocus()
                        }
                    ),
                    singleLine = true
                )
            }
            zpError.value?.let { errorStringId ->
                TextFieldErrorLabel(
                    modifier = Modifier
                        .testTag(errorStringId.toString()),
                    message = stringResource(id = errorStringId, LocalDate.now().year)
                )
            }
        }
    )
}

/**
 * Help panel text, grouped as one traversal group so accessibility services read it in order.
 */
@Composable
fun IncludeContent() {
    Column(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
            .padding(horizontal = mediumPadding())
    ) {
        // Title, then a divider, then a header and two pairs of headline and body text.
        GustoText(
            modifier = Modifier
                .padding(bottom = smallPadding()),
            resId = R.string.insurance_personal_info_help_title,
            style = workmateTypography.headline
        )
        GustoDivider(color = neutral200)
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding(), bottom = xxSmallPadding()),
            resId = R.string.insurance_personal_info_help_header,
            style = workmateTypography.list
        )
        GustoText(
            modifier = Modifier
                .padding(vertical = xxSmallPadding()),
            resId = R.string.insurance_personal_info_help_paragraph_1,
            style = workmateTypography.headline
        )
        GustoText(
            modifier = Modifier
                .padding(vertical = xxSmallPadding()),
            resId = R.string.insurance_personal_info_help_body_1,
            style = workmateTypography.list
        )
        GustoText(
            modifier = Modifier
                .padding(vertical = xxSmallPadding()),
            resId = R.string.insurance_personal_info_help_paragraph_2,
            style = workmateTypography.headline
        )
        GustoText(
            modifier = Modifier
                .padding(top = xxSmallPadding(), bottom = smallPadding()),
            resId = R.string.insurance_personal_info_help_body_2,
            style = workmateTypography.list
        )
    }
}

/**
 * Shows every field as a skeleton with empty values.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PersonalInfoLoadingContentPreview() {
    PersonalInfoContent(
        isLoading = true,
        personalInfo = null,
        onHelp = {},
        onContinue = { _, _, _, _ -> }
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PersonalInfoCompleteContentPreview() {
    // Exercises prefill: the fields show "1", "100000.0", "18" and "94107", all of which would
    // pass validation.
    PersonalInfoContent(
        isLoading = false,
        personalInfo = PersonalInfo(
            age = 18,
            zipCode = "94107",
            household = 1,
            income = 1e5
        ),
        onHelp = {},
        onContinue = { _, _, _, _ -> }
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun IncludeContentPreview() {
    // Renders the help panel on its own.
    IncludeContent()
}
