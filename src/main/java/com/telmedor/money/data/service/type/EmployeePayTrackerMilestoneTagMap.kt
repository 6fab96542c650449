package com.telmedor.money.data.service.type

/**
 * An employee pay tracker milestone tag
 */
class EmployeePayTrackerMilestoneTagMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
