package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.TodosQuery

/**
 * The nested objects keep no state beyond their RESPONSE_NAMES lists; all parse state lives in
 * locals for each call.
 */
object TodosQuery_ResponseAdapter {

  /**
   * Root adapter: member is optional, so a response whose member is null or absent yields
   * Data(member = null) rather than an error.
   */
  object Data: com.apollographql.apollo.api.Adapter<TodosQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order as these names.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "member"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.Data {
      var member: TodosQuery.Member? = null

      // Each matched name stores its value, and the else branch ends the loop once selectName
      // reports no further match. If a name repeats, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Member.fromJson, and nullable()
          // turns a JSON null into a Kotlin null.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TodosQuery.Data(
        member = member
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.Data) {
      // No begin or end object is written here, because the braces come from whoever calls this
      // adapter.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member: com.apollographql.apollo.api.Adapter<TodosQuery.Member> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "todosByTag"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.Member {
      var todosByTag: TodosQuery.TodosByTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> todosByTag = TodosByTag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TodosQuery.Member(
        todosByTag = todosByTag ?: missingField(reader, "todosByTag")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.Member) {
      writer.name("todosByTag")
      TodosByTag.obj().toJson(writer, customScalarAdapters, value.todosByTag)
    }
  }

  object TodosByTag: com.apollographql.apollo.api.Adapter<TodosQuery.TodosByTag> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.TodosByTag {
      var nodes: kotlin.collections.List<TodosQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, which Node.fromJson needs because it calls
          // reader.rewind() to read the same element twice. An empty JSON array gives an empty
          // list, not a missing field.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TodosQuery.TodosByTag(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.TodosByTag) {
      writer.name("nodes")
      // The same buffered element adapter is used when writing, so reading and writing share one
      // element shape.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Polymorphic list element: only __typename is read first, and the rest of the element depends
   * on which concrete type it names.
   */
  object Node: com.apollographql.apollo.api.Adapter<TodosQuery.Node> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.Node {
      var __typename: kotlin.String? = null
      var onCompanyMemberAggregatedTodo: TodosQuery.OnCompanyMemberAggregatedTodo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when __typename was not read, because no fragment can
      // be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: a node with __typename "CompanyMemberAggregatedTodo" gets its fragment parsed,
      // while a node of any other type keeps onCompanyMemberAggregatedTodo null and carries only
      // its typename.
      val condition_OnCompanyMemberAggregatedTodo =
          possibleTypes("CompanyMemberAggregatedTodo").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_OnCompanyMemberAggregatedTodo) {
        // The loop above already consumed the element's fields, so the reader goes back to the
        // start of the same object. The fragment adapter then reads its own names and passes over
        // __typename.
        reader.rewind()
        onCompanyMemberAggregatedTodo = OnCompanyMemberAggregatedTodo.fromJson(reader,
            customScalarAdapters)
      }

      return TodosQuery.Node(
        __typename = __typename,
        onCompanyMemberAggregatedTodo = onCompanyMemberAggregatedTodo
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.Node) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, so the
      // output is one flat object rather than a nested one.
      if (value.onCompanyMemberAggregatedTodo != null) {
        OnCompanyMemberAggregatedTodo.toJson(writer, customScalarAdapters,
            value.onCompanyMemberAggregatedTodo)
      }
    }
  }

  object OnCompanyMemberAggregatedTodo:
      com.apollographql.apollo.api.Adapter<TodosQuery.OnCompanyMemberAggregatedTodo> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "analyticsIds",
      "dismissable",
      "ids",
      "message",
      "status",
      "tags",
      "title",
      "category",
      "dueAt",
      "callToAction"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.OnCompanyMemberAggregatedTodo {
      var analyticsIds: kotlin.collections.List<kotlin.String>? = null
      var dismissable: kotlin.Boolean? = null
      var ids: kotlin.collections.List<kotlin.String>? = null
      var message: kotlin.String? = null
      var status: com.telmedor.money.data.service.type.TodoStatus? = null
      var tags: kotlin.collections.List<TodosQuery.Tag>? = null
      var title: kotlin.String? = null
      var category: com.telmedor.money.data.service.type.TodoCategory? = null
      var dueAt: kotlin.String? = null
      var callToAction: TodosQuery.CallToAction? = null

      while (true) {
        // Indexes 0 to 9 follow RESPONSE_NAMES, so inserting a name there shifts every later
        // branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsIds = com.apollographql.apollo.api.StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> dismissable = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> ids = com.apollographql.apollo.api.StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> message = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> status =
              com.telmedor.money.data.service.type.adapter.TodoStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Tag elements use plain obj() without buffering, because Tag.fromJson never rewinds.
          5 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          6 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> category =
              com.telmedor.money.data.service.type.adapter.TodoCategory_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // dueAt is a custom scalar: its adapter is looked up in customScalarAdapters by the
          // ISO8601Date type and typed as String. nullable() lets a JSON null through.
          8 -> dueAt = customScalarAdapters.responseAdapterFor<kotlin.String>(com.telmedor.money.data.service.type.ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the call-to-action object because CallToAction.fromJson may rewind
          // it up to twice.
          9 -> callToAction = CallToAction.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Eight of the ten fields are required and go through missingField, which throws. dueAt and
      // callToAction stay null when they are absent or null in the JSON.
      return TodosQuery.OnCompanyMemberAggregatedTodo(
        analyticsIds = analyticsIds ?: missingField(reader, "analyticsIds"),
        dismissable = dismissable ?: missingField(reader, "dismissable"),
        ids = ids ?: missingField(reader, "ids"),
        message = message ?: missingField(reader, "message"),
        status = status ?: missingField(reader, "status"),
        tags = tags ?: missingField(reader, "tags"),
        title = title ?: missingField(reader, "title"),
        category = category ?: missingField(reader, "category"),
        dueAt = dueAt,
        callToAction = callToAction
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, with nulls included for dueAt and
     * callToAction; the surrounding braces come from the obj() wrapper at the call site.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.OnCompanyMemberAggregatedTodo) {
      writer.name("analyticsIds")
      com.apollographql.apollo.api.StringAdapter.list().toJson(writer, customScalarAdapters, value.analyticsIds)
      writer.name("dismissable")
      com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.dismissable)
      writer.name("ids")
      com.apollographql.apollo.api.StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
      writer.name("message")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.message)
      writer.name("status")
      com.telmedor.money.data.service.type.adapter.TodoStatus_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.status)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.title)
      writer.name("category")
      com.telmedor.money.data.service.type.adapter.TodoCategory_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.category)
      writer.name("dueAt")
      customScalarAdapters.responseAdapterFor<kotlin.String>(com.telmedor.money.data.service.type.ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.dueAt)
      writer.name("callToAction")
      CallToAction.obj(true).nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  object Tag: com.apollographql.apollo.api.Adapter<TodosQuery.Tag> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "name",
      "value"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.Tag {
      var name: com.telmedor.money.data.service.type.TagName? = null
      var value: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name =
              com.telmedor.money.data.service.type.adapter.TagName_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> value = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both name and value are required, so a tag lacking either fails the whole response parse.
      return TodosQuery.Tag(
        name = name ?: missingField(reader, "name"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.Tag) {
      writer.name("name")
      com.telmedor.money.data.service.type.adapter.TagName_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.name)
      writer.name("value")
      com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  /**
   * Works like Node, but two fragments are tested independently, and each match triggers its own
   * rewind and full re-read of the object.
   */
  object CallToAction: com.apollographql.apollo.api.Adapter<TodosQuery.CallToAction> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.CallToAction {
      var __typename: kotlin.String? = null
      var onTodoExternalCallToAction: TodosQuery.OnTodoExternalCallToAction? = null
      var onTodoInAppCallToAction: TodosQuery.OnTodoInAppCallToAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      val condition_OnTodoExternalCallToAction =
          possibleTypes("TodoExternalCallToAction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_OnTodoExternalCallToAction) {
        reader.rewind()
        onTodoExternalCallToAction = OnTodoExternalCallToAction.fromJson(reader,
            customScalarAdapters)
      }
      val condition_OnTodoInAppCallToAction =
          possibleTypes("TodoInAppCallToAction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_OnTodoInAppCallToAction) {
        reader.rewind()
        onTodoInAppCallToAction = OnTodoInAppCallToAction.fromJson(reader, customScalarAdapters)
      }

      return TodosQuery.CallToAction(
        __typename = __typename,
        onTodoExternalCallToAction = onTodoExternalCallToAction,
        onTodoInAppCallToAction = onTodoInAppCallToAction
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.CallToAction) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // Only non-null fragments add fields after __typename. With none, the object holds
      // __typename alone.
      if (value.onTodoExternalCallToAction != null) {
        OnTodoExternalCallToAction.toJson(writer, customScalarAdapters,
            value.onTodoExternalCallToAction)
      }
      if (value.onTodoInAppCallToAction != null) {
        OnTodoInAppCallToAction.toJson(writer, customScalarAdapters,
            value.onTodoInAppCallToAction)
      }
    }
  }

  /**
   * Holds the external call-to-action fields; href and id are both required, and a missing one
   * throws through missingField.
   */
  object OnTodoExternalCallToAction:
      com.apollographql.apollo.api.Adapter<TodosQuery.OnTodoExternalCallToAction> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "href",
      "id"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.OnTodoExternalCallToAction {
      var href: kotlin.String? = null
      var id: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> href = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are checked only after the loop, so their order in the JSON does not matter.
      return TodosQuery.OnTodoExternalCallToAction(
        href = href ?: missingField(reader, "href"),
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.OnTodoExternalCallToAction) {
      writer.name("href")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.href)
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
    }
  }

  object OnTodoInAppCallToAction:
      com.apollographql.apollo.api.Adapter<TodosQuery.OnTodoInAppCallToAction> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "href",
      "id",
      "mobileResourcePath"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TodosQuery.OnTodoInAppCallToAction {
      var href: kotlin.String? = null
      var id: kotlin.String? = null
      var mobileResourcePath: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> href = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          // The nullable string adapter accepts a JSON null here, and an absent name also leaves
          // mobileResourcePath null.
          2 -> mobileResourcePath = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TodosQuery.OnTodoInAppCallToAction(
        href = href ?: missingField(reader, "href"),
        id = id ?: missingField(reader, "id"),
        mobileResourcePath = mobileResourcePath
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TodosQuery.OnTodoInAppCallToAction) {
      writer.name("href")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.href)
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
      // This field is always written, even when it is null, so the key appears with a JSON null
      // value.
      writer.name("mobileResourcePath")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.mobileResourcePath)
    }
  }
}
