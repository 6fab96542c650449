package com.telmedor.money.timetracking.clocking.view

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.EditBlock
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.utils.EnabledSurfacesMessage
import com.telmedor.money.timetracking.utils.TimeBasedGreeting
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.visible
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class ClockingPageFragment : Fragment() {
  private lateinit var viewBinding: FragmentClockingPageBinding

  private var clockingEventInput: ClockingEventInput = ClockingEventInput()

  // Scheduled shift shown in the scheduled-shift clock-in section.
  private val scheduledShiftData = mutableStateOf<ScheduledShiftUI?>(null)

  // All unlinked scheduled shifts of the clocking section.
  private val scheduledShiftAllShifts = mutableStateOf<List<ScheduledShiftUI>>(emptyList())

  // Job/project options shown alongside the scheduled shift.
  private val scheduledShiftJobProjects = mutableStateOf<JobProjectUI?>(null)

  // Greeting line for the scheduled-shift section; null until it has been resolved.
  private val scheduledShiftGreeting = mutableStateOf<String?>(null)

  // True once the current scheduled shift's start time has passed.
  private val scheduledShiftHasStarted = mutableStateOf(false)

  private var headerLockedReason: EditBlock? = null

  // True once the user has changed the project for the current scheduled shift.
  // Reset whenever a different scheduled shift is shown.
  private var scheduledShiftProjectOverridden: Boolean = false

  private fun updateClockingSection(clockingSection: ClockInSectionUI) {
    clockingSection.apply {
      // Loading stays on while scheduling access is still loading.
      if (!isSchedulingAccessLoading) setLoading(false)
      headerLockedReason = lockedReason
      // A locked section shows only the cover and returns, so none of the sections below are
      // refreshed.
      if (headerLockedReason != null) {
        showHeaderLockedCover(headerLockedReason!!)
        return
      }
      val isClockButtonDisabled = clockAbility?.locked == true
      val showScheduledSection = showClockInScheduledShift && !isClockButtonDisabled
      updateClockInHeader(
        isClockedIn = when (submissionStatus) {
          ClockingEventSubmissionStatus.CLOCKED_IN -> true
          ClockingEventSubmissionStatus.CLOCKED_OUT -> false
          else -> isClockedIn
        },
        isOnBreak = breakInfoUI != null,
        showClockInUnscheduledShift = showClockInUnscheduledShift && !isClockButtonDisabled,
        showClockInScheduledShift = showScheduledSection
      )
      if (!isClockedIn) {
        if (showScheduledSection) {
          // Reset the job/project selection when a different scheduled shift is shown.
          if (scheduledShift?.id != scheduledShiftData.value?.id) {
            val jobs = jobProjectUI?.jobs ?: emptyList()
            // This reset must run before scheduledShiftData is overwritten below, because the id
            // check compares against the previously shown shift. The first shift shown always
            // triggers it, since the stored value starts as null.
            clockingEventInput.jobId = resolveJobIdForShift(scheduledShift, jobs)
            clockingEventInput.projectId = scheduledShift?.projectId
            clockingEventInput.taskId = null
            scheduledShiftProjectOverridden = false
          }
          scheduledShiftData.value = scheduledShift
          scheduledShiftAllShifts.value = allUnlinkedShifts
          scheduledShiftJobProjects.value = jobProjectUI
          // Re-evaluated on every update, since the start time may have passed since the last call.
          scheduledShiftHasStarted.value = scheduledShift?.startTime?.let { start ->
            start.isBeforeNow
          } ?: false
          viewBinding.clockInScheduledShiftSection.apply {
            // The greeting resource is cached in a view tag so the greeting stays the same across
            // updates while clocked out instead of changing with the hour. The tags are cleared on
            // clock-in, so the next clocked-out view picks a fresh greeting.
            val greetingId = getTag(R.id.clock_greeting_id) ?: TimeBasedGreeting.greeting(LocalDateTime.now().hourOfDay)
              .also { setTag(R.id.clock_greeting_id, it) }
            // The tag holds Any, so only an Int is used as a string resource. Without a first
            // name, the previous greeting text is kept.
            if (greetingId is Int && preferredFirstName != null) {
              scheduledShiftGreeting.value = getString(greetingId, preferredFirstName)
            }
          }
        }
        viewBinding.clockInUnscheduledShiftSection.apply {
          val greetingId = root.getTag(R.id.clock_greeting_id) ?: TimeBasedGreeting.greeting(LocalDateTime.now().hourOfDay)
            .also { root.setTag(R.id.clock_greeting_id, it) }
          if (greetingId is Int && preferredFirstName != null) {
            tvUnscheduledGreeting.text = getString(greetingId, preferredFirstName)
          }
        }
        viewBinding.clockInSection.apply {
          val greetingId = root.getTag(R.id.clock_greeting_id) ?: TimeBasedGreeting.greeting(LocalDateTime.now().hourOfDay)
            .also { root.setTag(R.id.clock_greeting_id, it) }
          if (greetingId is Int && preferredFirstName != null) {
            tvClockInGreeting.text = getString(greetingId, preferredFirstName)
          }
          clockAbility?.also { ability ->
            val surface = TimeTrackingSurface.wallet
            val enabledSurfacesMessage = EnabledSurfacesMessage.message(
              ability.enabledSurfaces,
              false
            )
            // The button and the suggestion are complementary. The button shows only when the
            // clock isn't locked and the wallet surface is enabled; the suggestion and its
            // container show otherwise.
            btnClockIn.visible(!(ability.locked || !ability.enabledSurfaces.contains(surface)))
            clockActionSuggestion.visible(ability.locked || !ability.enabledSurfaces.contains(surface))
            clockActionsTextContainer.visible(ability.locked || !ability.enabledSurfaces.contains(surface))
            clockActionSuggestion.apply {
              // The message's first resource is the format string and its last resource is the
              // argument.
              text = getString(enabledSurfacesMessage.first(), getString(enabledSurfacesMessage.last()))
            }
          }
          jobProjectUI?.also { jobs ->
            val jobsList = jobs.jobs ?: return@also
            val projectTypesList = jobs.projects ?: return@also
            clockAbility?.let {
              // A single job needs no picker, so the job field shows only for more than one job.
              val jobTypeVisibility = !(clockAbility?.locked == true) && jobsList.size > 1
              val projectVisibility = !(clockAbility?.locked == true) && projectTypesList.isNotEmpty()
              // The task field depends on the project already chosen in clockingEventInput. It
              // shows only when that project has at least one task.
              val task = projectTypesList.find { it.projectId == clockingEventInput.projectId }?.tasks?.takeIf { it.isNotEmpty() }
              val taskTypeVisibility = task != null
              tilJobType.visible(jobTypeVisibility)
              tilProject.visible(projectVisibility)
              tilTask.visible(taskTypeVisibility)
              // The fields container stays visible when geofencing is required, even if no picker
              // is shown.
              clClockingEventFields.visible(jobTypeVisibility || projectVisibility || isGeofencingRequiredForTracker())
            }
          }
        }
      }
      if (clockingSection.isClockedIn) {
        viewBinding.clockInSection.root.setTag(R.id.clock_greeting_id, null)
        viewBinding.clockInUnscheduledShiftSection.root.setTag(R.id.clock_greeting_id, null)
        viewBinding.clockInScheduledShiftSection.setTag(R.id.clock_greeting_id, null)
        if (breakInfoUI != null) {
          val policy = breakInfoUI.policy
          val breakUI = breakInfoUI.breakUI
          // A missing early buffer counts as 0 minutes.
          val earlyBuffer = policy.earlyBreakClockInBufferInMins ?: 0
          viewBinding.onBreakSection.apply {
            setContent {
              BreakSectionContent(policy, breakUI, this@ClockingPageFragment, earlyBuffer)
            }
            visible(true)
          }
        } else {
          viewBinding.onBreakSection.gone()
          viewBinding.clockOutSection.apply {
            toggleTimer(true)
            // All labels are hidden first and only those that resolve below are shown again, so
            // values from an earlier shift don't linger.
            clJobTypeLabel.visible(false)
            clProjectLabel.visible(false)
            clTaskLabel.visible(false)
            clNoteContainer.visible(false)
            val jobId = clockingSection.jobId
            // The job label shows only when there is more than one job and the clocked-in job id
            // is among them.
            viewModel.jobProjects.value
              ?.let { it.jobs }
              ?.let { if (it.size > 1) it else null }
              ?.find { it.jobId == jobId }
              ?.let { it.jobDescription }
              ?.also {
                clJobTypeLabel.visible(true)
                tvJobTypeValue.text = it
              }
            clockingSection.projectId?.let { projectId ->
              viewModel.jobProjects.value
                ?.let { it.projects }
                ?.find { it.projectId == projectId }
                ?.also {
                  val projectDescription = it.projectDescription
                  if (projectDescription != null) {
                    clProjectLabel.visible(true)
                    // This divider separates project from job, so it shows only when the job label
                    // is visible.
                    vProjectDivider.visible(clJobTypeLabel.visibility == View.VISIBLE)
                    tvProjectValue.text = projectDescription.getString(tvProjectValue.context)
                    it.tasks.find { task -> task.taskId == clockingSection.taskId }
                      .let {
                        val isTaskAvailable = it != null
                        clTaskLabel.visible(isTaskAvailable)
                        vTaskDivider.visible(isTaskAvailable)
                        tvTaskValue.text = if (isTaskAvailable) it?.template?.taskTemplateName?.getString(tvTaskValue.context) else ""
                      }
                  }
                }
            }

            // Start location is hidden when there is no geofencing result or when the tracker
            // doesn't require one.
            val geofencingResultContainerVisible = clockingSection.clockInGeofencing != null && clockingSection.clockInGeofencing?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER
            clStartLocationContainer.visible(geofencingResultContainerVisible)

            clockingSection.clockInGeofencing?.message?.also {
              tvStartLocationValue.text = it
            }

            val messages = ArrayList<ShiftNote>()

            clockingSection.note
              ?.also { messages.add(it) }

            clockingSection.otherNotes
              ?.also { messages.addAll(it) }

            // The own note comes first, then the others. Each is shown as quoted content plus
            // author, separated by a blank line. For example, ("Late start", "A") and ("OK", "B")
            // give "\"Late start\"\n- A\n\n\"OK\"\n- B". With no notes the container stays hidden.
            if (messages.size > 0) {
              val value = messages
                .map {
                  "\"${it.content}\"\n- ${it.author}"
                }
                .joinToString("\n\n")
                .also { clNoteContainer.visible(true) }

              tvNoteValue.text = value
            }

            viewModel.currentPayPeriodTotals.value?.payPeriod?.abilities?.also {
              val isClockDisabled = it.clockAbility.locked
              val clockedOutEnabledSurfacesMessage = EnabledSurfacesMessage.message(it.clockEnabledSurfaces, clockingSection.isClockedIn)

              btnClockOut.visible(!isClockDisabled)
              // Contractors never get the break button.
              btnBreak.visible(!isClockDisabled && !viewModel.isContractor())

              val shiftCanBeEdited = run {
                // If the clock date is missing or doesn't parse, editability falls back to
                // requiring both the edit and edit-shift abilities to be unlocked.
                val candidateDate = runCatching {
                  viewModel.clockedInShift.value?.clockDate?.toIsoDate()?.let(LocalDate::parse)
                }.getOrNull()
                candidateDate?.let(it::canEditHours) ?: (!it.editAbility.locked && !it.editShiftAbility.locked)
              }

              btnEditCurrentShift.visible(!isClockDisabled && shiftCanBeEdited)

              clockOutActionSuggestion.visible(isClockDisabled)
              clockOutActionsTextContainer.visible(isClockDisabled)

              clockOutActionSuggestion.apply {
                text = getString(
                  clockedOutEnabledSurfacesMessage.first(), getString(clockedOutEnabledSurfacesMessage.last())
                )
              }

            }
          }
        }
      }
    }
  }
}
