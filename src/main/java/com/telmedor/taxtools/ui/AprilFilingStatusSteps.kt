/*
 * Turns a tax filing status into the three steps of a progress indicator, or into null for
 * statuses that show no indicator. Each step helper reads its localized strings during composition
 * and pairs a ProgressStepStatus with a label and an accessibility description. The public
 * function calls the helpers in order: one, two, three. Because the helpers call stringResource,
 * everything here must run inside a composable.
 */
package com.telmedor.taxtools.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.april.model.TaxFilingStatus
import com.telmedor.compose.stepper.ProgressStep
import com.telmedor.compose.stepper.ProgressStepStatus
import com.telmedor.taxtools.R

@Composable
fun aprilFilingStatusSteps(status: TaxFilingStatus): List<ProgressStep>? {
  return when (status) {
    TaxFilingStatus.STARTED,
    TaxFilingStatus.SUBMITTED,
    TaxFilingStatus.ACCEPTED,
    TaxFilingStatus.REJECTED -> listOf(stepOne(status), stepTwo(status), stepThree(status))
    TaxFilingStatus.NEEDS_CONSENT,
    TaxFilingStatus.DISQUALIFIED,
    TaxFilingStatus.UNKNOWN -> null
  }
}

@Composable
private fun stepOne(status: TaxFilingStatus): ProgressStep {
  val stepOne = stringResource(R.string.april_filing_card_step_one_description)
  val stepInProgress = stringResource(R.string.april_filing_card_step_in_progress_description)
  val stepCompleted = stringResource(R.string.april_filing_card_step_completed_description)
  // Only STARTED leaves step one in progress; any other status marks it done. For example,
  // SUBMITTED gives COMPLETED_SUCCESS with the step-one text followed by the completed suffix. The
  // strings are joined directly, so any spacing between them must come from the resources.
  val (stepOneStatus, stepOneDescription) =
    when (status) {
      TaxFilingStatus.STARTED -> ProgressStepStatus.STARTED to (stepOne + stepInProgress)
      else -> ProgressStepStatus.COMPLETED_SUCCESS to (stepOne + stepCompleted)
    }
  return ProgressStep(
    label = stringResource(R.string.april_filing_card_step_label_started),
    status = stepOneStatus,
    contentDescription = stepOneDescription)
}

@Composable
private fun stepTwo(status: TaxFilingStatus): ProgressStep {
  val stepTwo = stringResource(R.string.april_filing_card_step_two_description)
  val stepCompleted = stringResource(R.string.april_filing_card_step_completed_description)
  // For STARTED, the description has no suffix because this step has not begun.
  val (stepTwoStatus, stepTwoDescription) =
    when (status) {
      TaxFilingStatus.STARTED -> ProgressStepStatus.NOT_STARTED to stepTwo
      else -> ProgressStepStatus.COMPLETED_SUCCESS to stepTwo + stepCompleted
    }
  return ProgressStep(
    label = stringResource(R.string.april_filing_card_step_label_submitted),
    status = stepTwoStatus,
    contentDescription = stepTwoDescription)
}

@Composable
private fun stepThree(status: TaxFilingStatus): ProgressStep {
  var stepThreeName = stringResource(R.string.april_filing_card_step_label_accepted)
  // The null branch applies only when stepThree is called directly, since aprilFilingStatusSteps
  // returns early for those statuses.
  val stepThreeDescription =
    when (status) {
      TaxFilingStatus.STARTED ->
        stringResource(R.string.april_filing_card_step_three_not_started_description)
      TaxFilingStatus.SUBMITTED ->
        stringResource(R.string.april_filing_card_step_three_started_description)
      TaxFilingStatus.ACCEPTED ->
        stringResource(R.string.april_filing_card_step_three_accepted_description)
      TaxFilingStatus.REJECTED ->
        stringResource(R.string.april_filing_card_step_three_rejected_description)
      TaxFilingStatus.NEEDS_CONSENT,
      TaxFilingStatus.DISQUALIFIED,
      TaxFilingStatus.UNKNOWN -> null
    }

  val stepThreeStatus =
    when (status) {
      TaxFilingStatus.STARTED -> ProgressStepStatus.NOT_STARTED
      // SUBMITTED still leaves the last step not started; only ACCEPTED completes it successfully.
      TaxFilingStatus.SUBMITTED -> ProgressStepStatus.NOT_STARTED
      TaxFilingStatus.ACCEPTED -> ProgressStepStatus.COMPLETED_SUCCESS
      TaxFilingStatus.REJECTED,
      TaxFilingStatus.NEEDS_CONSENT,
      TaxFilingStatus.DISQUALIFIED,
      TaxFilingStatus.UNKNOWN -> {
        // Failed filings show the rejected label instead of the accepted one.
        stepThreeName = stringResource(R.string.april_filing_card_step_label_rejected)
        ProgressStepStatus.COMPLETED_FAILURE
      }
    }

  // The label is read after the status when has run, so the rejected label set inside that when is
  // the one used.
  return ProgressStep(
    label = stepThreeName,
    status = stepThreeStatus,
    contentDescription = stepThreeDescription)
}
