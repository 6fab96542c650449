package com.telmedor.money.timetracking.clocking.view

import android.widget.AutoCompleteTextView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.JobType
import com.telmedor.money.timetracking.domain.models.ProjectType
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.money.timetracking.domain.models.TaskType
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible

class ClockingPageFragment : Fragment() {

    private fun setupSnackbarOverlay() {
        with(viewBinding.snackbarOverlay) {
            // Disposes the composition with the fragment's view lifecycle, so a recreated view
            // does not keep a stale collector.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val snackbarMessages = rememberStatusSnackbars()
                // stringResource is composable, so it cannot be called inside the LaunchedEffect
                // coroutine. The strings are resolved here and captured instead.
                val clockInErrorTitle = stringResource(R.string.scheduled_shift_clock_in_error_title)
                val clockInErrorDescription = stringResource(R.string.scheduled_shift_clock_in_error_description)
                val shiftLinkFailedTitle = stringResource(R.string.shift_link_failed_clock_in_title)
                val shiftLinkFailedDescription = stringResource(R.string.shift_link_failed_clock_in_description)

                // The Unit key starts collection once per composition. It is cancelled when the
                // composition is disposed.
                LaunchedEffect(Unit) {
                    viewModel.clockInErrorFlow.collect { action ->
                        when (action) {
                            is SnackbarAction.ShowError -> {
                                snackbarMessages.showError(
                                    title = clockInErrorTitle,
                                    description = clockInErrorDescription,
                                )
                            }

                            is SnackbarAction.ShowShiftLinkFailed -> {
                                snackbarMessages.showError(
                                    title = shiftLinkFailedTitle,
                                    description = shiftLinkFailedDescription,
                                )
                            }
                        }
                    }
                }

                StatusSnackbarHost(types = snackbarMessages)
            }
        }
    }

    private lateinit var viewBinding: FragmentClockingPageBinding
    var clockingEventInput = ClockingEventInput()

    private fun setupClockingEventFieldsSection() = with(viewBinding.clockInSection) {
        (actvJob as AutoCompleteTextView)
            .setAdapter(emptyList<JobType>().toArrayAdapter(requireContext()))

        actvJob.setOnItemClickListener { parent, _, position, _ ->
            (parent?.adapter?.getItem(position) as? JobType)?.let { jobType ->
                clockingEventInput.jobId = jobType.jobId
            }
        }

        (actvProject as AutoCompleteTextView)
            .setAdapter(emptyList<ProjectType>().toArrayAdapter(requireContext()))

        actvProject.setOnItemClickListener { parent, _, position, _ ->
            (parent?.adapter?.getItem(position) as? ProjectType)?.let { projectType ->
                if (projectType.projectId != clockingEventInput.projectId) {
                    clockingEventInput.projectId = projectType.projectId
                    clockingEventInput.taskId = null

                    if (projectType.tasks.isNotEmpty()) {
                        // Passing false to setText stops the text from filtering the dropdown, so
                        // the whole task list still shows.
                        actvTask.setText(getString(R.string.no_task), false)
                        actvTask.setAdapter(projectType.tasks
                            .map { task -> task.copy(template = task.template.copy(
                                name = task.template.taskTemplateName.getString(requireContext())
                            )) }
                            .toArrayAdapter(requireContext())
                        )
                    }
                    // Projects without tasks hide the task field. The old task adapter is left in
                    // place but cannot be reached.
                    tilTask.visible(projectType.tasks.isNotEmpty())
                }
            }
        }

        (actvTask as AutoCompleteTextView)
            .setAdapter(emptyList<TaskType>().toArrayAdapter(requireContext()))

        actvTask.setOnItemClickListener { parent, _, position, _ ->
            (parent?.adapter?.getItem(position) as? TaskType)?.let { taskType ->
                clockingEventInput.taskId = taskType.taskId
            }
        }
    }

    private fun updateClockingEventFieldsSection() = with(viewBinding.clockInSection) {
        viewModel.jobProjects.value?.let { jobProjectUI ->
            if (jobProjectUI.jobs.isNotEmpty()) {
                (actvJob as AutoCompleteTextView)
                    .setAdapter(
                        jobProjectUI.jobs.toArrayAdapter(requireContext())
                    )

                if (clockingEventInput.jobId != null) {
                    val selectedJob =
                        jobProjectUI.jobs.firstOrNull { it.jobId == clockingEventInput.jobId }
                    // A stored jobId that is missing from the new list gives null here, which
                    // clears the visible text.
                    actvJob.setText(selectedJob?.jobDescription, false)
                } else {
                    // With no job stored, the first job is chosen and written back to
                    // clockingEventInput. first() cannot throw because the list was checked as
                    // non-empty.
                    jobProjectUI.jobs.first().apply {
                        clockingEventInput.jobId = jobId
                        actvJob.setText(jobDescription, false)
                    }
                }
            }

            if (jobProjectUI.projects.isNotEmpty()) {
                (actvProject as AutoCompleteTextView)
                    .setAdapter(
                        jobProjectUI.projects
                            .map { project ->
                                project.copy(
                                    name = project.projectDescription.getString(
                                        requireContext()
                                    )
                                )
                            }
                            .toArrayAdapter(requireContext())
                    )

                // A projectId that is null or unknown matches nothing, so the project text is
                // empty and the task list below is empty too.
                val selectedProject =
                    jobProjectUI.projects.firstOrNull { it.projectId == clockingEventInput.projectId }
                actvProject.setText(
                    selectedProject?.projectDescription?.getString(requireContext()).orEmpty(),
                    false

                )

                val tasks = selectedProject?.tasks.orEmpty()
                if (tasks.isNotEmpty()) {
                    actvTask.setAdapter(
                        tasks
                            .map { task ->
                                task.copy(
                                    template = task.template.copy(
                                        name = task.template.taskTemplateName.
                                            getString(requireContext())
                                    )
                                )
                            }
                            .toArrayAdapter(requireContext())
                        )
                    actvTask.setText(tasks.firstOrNull { it.taskId == clockingEventInput.taskId }?.
                        template?.taskTemplateName?.getString(requireContext()).orEmpty(),
                        false
                    )
                } else {
                    // Clears leftover task text when the selected project has no tasks.
                    actvTask.setText("", false)
                }

                tilTask.visible(tasks.isNotEmpty())
            }
        }
    }

    /**
     * Resets to the first job, with no project or task, then redraws the fields from the current
     * jobProjects.
     */
    private fun applyClockingCardDefaults() {
        val jobs = viewModel.jobProjects.value?.jobs.orEmpty()
        clockingEventInput.jobId = jobs.firstOrNull()?.jobId
        clockingEventInput.projectId = null
        clockingEventInput.taskId = null

        updateClockingEventFieldsSection()
    }

    /**
     * Takes the shift's projectId as it is and clears any task. The fields are not redrawn here.
     */
    private fun applyScheduleShiftClockingCardDefaults(scheduledShiftUI: ScheduledShiftUI) {
        val jobs = viewModel.jobProjects.value?.jobs ?: emptyList()
        clockingEventInput.jobId = resolveJobIdForShift(scheduledShiftUI, jobs)
        clockingEventInput.projectId = scheduledShiftUI.projectId
        clockingEventInput.taskId = null
    }

    private fun resolveJobIdForShift(
        shift: ScheduledShiftUI?,
        jobs: List<JobType>
    ): String? {
        // With no jobs there is nothing to fall back to, so the job stays unset.
        if (jobs.isEmpty()) return null
        // The shift's jobId is matched against each job's jobUuid, but the job's jobId is
        // returned. If nothing matches, or shift is null, the first job is used.
        return jobs.firstOrNull { it.jobUuid == shift?.jobId }?.jobId
            ?: jobs.first().jobId
    }
}
