/*
 * Domain model of a task template, built from a jobs-and-projects query result; the template's
 * name is wrapped as a ResourceString.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery

data class TaskTemplate(
    val taskTemplateId: String,
    val taskTemplateName: ResourceString,
    val label: String = "",
) {
    companion object {
        /**
         * label is not passed here, so templates built this way keep its default value.
         */
        fun from(template: EmployeeJobsAndProjectsQuery.Template) =
            TaskTemplate(
                taskTemplateId = template.id,
                taskTemplateName = template.name.resourceString(),
            )
    }
}
