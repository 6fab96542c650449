/*
 * Builds a StagedShift object as a plain field map for Apollo data builders. Each delegated
 * property reads and writes one key of the shared `__fields` map. `build` then wraps that map in a
 * `StagedShiftMap`.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class StagedShiftBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<StagedShiftMap>(customScalarAdapters) {
	/**
	 * Every `*Fields` value is the same `__fields` map. Map delegation stores each property under
	 * its own name. Reading a property that was never set throws NoSuchElementException.
	 */
	private val breaksFields: MutableMap<String, Any?> = __fields

	var breaks: List<StagedShiftBreakMap?> by breaksFields

	/**
	 * The time fields go through the ISO8601DateTime scalar adapter instead of being stored as raw
	 * DateTime.
	 */
	var endTime: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

	private val externalShiftIdFields: MutableMap<String, Any?> = __fields

	var externalShiftId: String by externalShiftIdFields

	private val idFields: MutableMap<String, Any?> = __fields

	var id: String by idFields

	private val jobFields: MutableMap<String, Any?> = __fields

	var job: EmployeeJobMap? by jobFields

	private val jobTitleFields: MutableMap<String, Any?> = __fields

	var jobTitle: String? by jobTitleFields

	private val noteFields: MutableMap<String, Any?> = __fields

	var note: String? by noteFields

	private val projectFields: MutableMap<String, Any?> = __fields

	var project: ProjectMap? by projectFields

	var startTime: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

	private val timezoneFields: MutableMap<String, Any?> = __fields

	var timezone: String by timezoneFields

	init {
		// Stamps the GraphQL type name into the map, so the built object carries it.
		__typename = "StagedShift"
	}

	/**
	 * Hands `__fields` itself to the map wrapper.
	 */
	override fun build(): StagedShiftMap = StagedShiftMap(__fields)
}
