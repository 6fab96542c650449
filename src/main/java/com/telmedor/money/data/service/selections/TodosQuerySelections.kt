package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberCompanyMemberTodosConnection
import com.telmedor.money.data.service.type.CompanyMemberTodos
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Tag
import com.telmedor.money.data.service.type.TagName
import com.telmedor.money.data.service.type.TodoCallToAction
import com.telmedor.money.data.service.type.TodoCategory
import com.telmedor.money.data.service.type.TodoStatus

public object TodosQuerySelections {
  /**
   * Each tag pairs a non-null TagName with a non-null boolean value.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = TagName.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __onTodoExternalCallToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onTodoInAppCallToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobileResourcePath",
      type = GraphQLString.type
    ).build()
  )

  private val __callToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TodoExternalCallToAction",
      possibleTypes = listOf("TodoExternalCallToAction")
    ).selections(__onTodoExternalCallToAction).build(),
    CompiledFragment.Builder(
      typeCondition = "TodoInAppCallToAction",
      possibleTypes = listOf("TodoInAppCallToAction")
    ).selections(__onTodoInAppCallToAction).build()
  )

  private val __onCompanyMemberAggregatedTodo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsIds",
      type = GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "dismissable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ids",
      type = GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TodoStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    ).selections(__tags).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = TodoCategory.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dueAt",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "callToAction",
      type = TodoCallToAction.type
    ).selections(__callToAction).build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompanyMemberAggregatedTodo",
      possibleTypes = listOf("CompanyMemberAggregatedTodo")
    ).selections(__onCompanyMemberAggregatedTodo).build()
  )

  /**
   * Only nodes is selected from the connection, with no paging fields.
   */
  private val __todosByTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompanyMemberTodos.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "todosByTag",
      type = CompanyMemberCompanyMemberTodosConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompanyMember.__todosByTag_tagValueInputs)
        .value(CompiledVariable("tagValueInputs")).build()
    )).selections(__todosByTag).build()
  )

  /**
   * The root selects the nullable member field, so a null member leaves nothing below it to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(__member).build()
  )
}
