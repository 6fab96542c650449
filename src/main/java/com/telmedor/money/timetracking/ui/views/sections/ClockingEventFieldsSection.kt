/*
 * Shows three linked dropdowns for choosing a job, a project and that project's task, and reports
 * each pick through one callback. setupSection runs first: it stores the callback, wires the item
 * clicks and locks the fields for view-only or scheduled-prefill screens. updateJobsAndProjects
 * then fills the lists from the current shift and swaps adapters only when their items differ. It
 * then rebuilds the task list for the selected project. The stored currentShift lets a project
 * click ignore re-picking the shift's own project.
 */
package com.telmedor.money.timetracking.ui.views.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ListAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.JobProjectSectionLayoutBinding
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.JobType
import com.telmedor.money.timetracking.domain.models.ProjectType
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.TaskType
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible

class ClockingEventFieldsSection @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Section {
	private val viewBinding = JobProjectSectionLayoutBinding.bind(
		LayoutInflater.from(context).inflate(R.layout.job_project_section_layout, this)
	)

	/**
	 * Receives (jobId, projectId, taskId). Ids that did not change arrive as NO_CHANGE, so one
	 * callback serves all three dropdowns.
	 */
	private var onJobProjectTaskChange: ((String, String, String) -> Unit)? = null

	companion object {
		const val NO_CHANGE = "com.telmedor.money.timetracking.NO_CHANGE"
	}

	fun setupSection(onJobProjectTaskChange: (String, String, String) -> Unit) {
		with(viewBinding) {
			this@ClockingEventFieldsSection.onJobProjectTaskChange = onJobProjectTaskChange

			// Read only once here, so later provider changes do not re-enable or disable the
			// fields.
			val isViewOnlyOrScheduled =
				dataProvider()?.viewOnly == true || dataProvider()?.isScheduleShiftPrefill == true

			actvJob.setAdapter(emptyList<JobType>().toArrayAdapter(context))
			tilJobType.isEnabled = !isViewOnlyOrScheduled
			tilJobType.isEndIconVisible = !isViewOnlyOrScheduled
			actvJob.setOnItemClickListener { parent, _, position, _ ->
				(parent?.adapter?.getItem(position) as? JobType)?.let {
					onChange(jobId = it.jobId)
				}
			}

			actvProject.setAdapter(emptyList<ProjectType>().toArrayAdapter(context))
			tilProject.isEnabled = !isViewOnlyOrScheduled
			tilProject.isEndIconVisible = !isViewOnlyOrScheduled
			actvProject.setOnItemClickListener { parent, _, position, _ ->
				(parent?.adapter?.getItem(position) as? ProjectType)?.let { project ->
					if (project.projectId != currentShift?.projectId) {
						onChange(projectId = project.projectId)
						// Passing null drops the task selection. The new project's tasks are shown
						// with empty text, or hidden if it has none.
						updateTaskDropdown(project, null)
					}
				}
			}

			tilTask.isEnabled = !isViewOnlyOrScheduled
			tilTask.isEndIconVisible = !isViewOnlyOrScheduled
			actvTask.setAdapter(emptyList<TaskType>().toArrayAdapter(context))
			actvTask.setOnItemClickListener { parent, _, position, _ ->
				(parent?.adapter?.getItem(position) as? TaskType)?.let {
					onChange(taskId = it.taskId)
				}
			}

			tilTask.visible(false)
			actvTask.visible(false)
		}
	}

	/**
	 * Each click sets only its own id. For example, picking a task sends (NO_CHANGE, NO_CHANGE,
	 * taskId).
	 */
	private fun onChange(
		jobId: String = NO_CHANGE,
		projectId: String = NO_CHANGE,
		taskId: String = NO_CHANGE
	) {
		onJobProjectTaskChange?.invoke(jobId, projectId, taskId)
	}

	private var currentShift: ShiftInfoUI? = null

	/**
	 * When jobProjects is null, it returns null and changes nothing but currentShift.
	 */
	fun updateJobsAndProjects(currentShift: ShiftInfoUI?, jobProjects: JobProjectUI?): Unit? {
		this.currentShift = currentShift
		return jobProjects?.let {
			with(viewBinding) {
				// Job
				actvJob.takeIf { adapter ->
					// check if update is needed
					adapter.adapter.needsUpdate(it.jobs)
				}?.setAdapter(
					it.jobs.toArrayAdapter(context)
				)
				// The shift's job wins, and without one the first job is used. If that id is not
				// in the list, the text is cleared.
				val selectedJobId = currentShift?.jobId ?: it.jobs.firstOrNull()?.jobId
				val jobDescription = it.jobs.find { job -> job.jobId == selectedJobId }?.jobDescription
				// Comparing first avoids rewriting unchanged text. The false argument stops
				// setText from filtering and opening the dropdown.
				if (actvJob.text.toString() != jobDescription) {
					actvJob.setText(jobDescription, false)
				}

				// Project
				it.projects
					.map { project ->
						project.copy(
							label = project.projectDescription.getString(this@ClockingEventFieldsSection.context)
						)
					}
					.also { projectList ->
						actvProject.takeIf { adapter ->
							// check if update is needed
							adapter.adapter.needsUpdate(projectList)
						}?.setAdapter(
							projectList.toArrayAdapter(context)
						)
						// Unlike jobs, projects have no fallback to the first entry. A shift whose
						// project is not in the list shows empty text and no tasks.
						val selectedProjectId = currentShift?.projectId ?: ""
						val selectedProject =
							projectList.find { project -> project.projectId == selectedProjectId }
						if (actvProject.text.toString() != selectedProject?.label) {
							actvProject.setText(selectedProject?.label, false)
						}
						updateTaskDropdown(
							selectedProject,
							currentShift?.taskId
						)
					}
				// Hidden when there are no projects, although its adapter and text are still
				// updated above.
				tilProject.visible(it.projects.isNotEmpty())
			}
		}
	}

	private fun updateTaskDropdown(project: ProjectType?, currentTaskId: String?) {
		with(viewBinding) {
			val hasTasks = !project?.tasks.isNullOrEmpty()
			if (hasTasks) {
				val tasks = project?.tasks.orEmpty()
					.map { task ->
						task.copy(
							template = task.template.copy(
								label = task.template.taskTemplateName.getString(this@ClockingEventFieldsSection.context)
							)
						)
					}
				val taskId = currentTaskId.orEmpty()
				// If no task matches, the text is cleared while the list is still shown.
				val task = tasks.find { it.taskId == taskId }
				actvTask.setText(task?.template?.label.orEmpty(), false)
				actvTask.setAdapter(tasks.toArrayAdapter(context))
			}
			// With no tasks, the old adapter and text are kept but hidden.
			actvTask.visible(hasTasks)
			tilTask.visible(hasTasks)
		}
	}

	/**
	 * Compares item by item with equals. For example, old [A, B, C] against new [A, X, C] differs
	 * at index 1 and returns true. An empty adapter with an empty list returns false and keeps the
	 * adapter.
	 */
	private fun ListAdapter.needsUpdate(newItems: List<Any>) =
		this.count != newItems.size || newItems.indices.any { getItem(it) != newItems[it] }
}
