/*
 * Turns the tax documents query response into TaxDocumentsQuery models and writes them back to
 * JSON. Data reads the optional employee object, Employee reads its required list of tax form
 * documents, and TaxFormDocument reads each document's id, title, type and year. Fields not in
 * RESPONSE_NAMES are skipped. Each level builds its model only after its loop ends, once it has
 * seen every field of that object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TaxDocumentsQuery
import com.telmedor.money.data.service.type.TaxFormDocumentType
import com.telmedor.money.data.service.type.adapter.TaxFormDocumentType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "UNCHECKED_CAST",
    "DEPRECATION")
public object TaxDocumentsQuery_ResponseAdapter {
  public object Data : Adapter<TaxDocumentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxDocumentsQuery.Data {
      // Left null when employee is absent or JSON null, because nullable() accepts the null
      // instead of failing.
      var _employee: TaxDocumentsQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TaxDocumentsQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxDocumentsQuery.Data,
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  public object Employee : Adapter<TaxDocumentsQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("taxFormDocuments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxDocumentsQuery.Employee {
      var _taxFormDocuments: List<TaxDocumentsQuery.TaxFormDocument>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through TaxFormDocument wrapped by obj(), which handles the
          // element's braces. An empty array gives an empty list.
          0 -> _taxFormDocuments = TaxFormDocument.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the presence of the list is required here. A missing taxFormDocuments key throws from
      // missingField.
      if (_taxFormDocuments == null) {
        missingField(reader, "taxFormDocuments")
      }
      return TaxDocumentsQuery.Employee(
        taxFormDocuments = _taxFormDocuments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxDocumentsQuery.Employee,
    ) {
      writer.name("taxFormDocuments")
      TaxFormDocument.obj().list().toJson(writer, customScalarAdapters,
          value.taxFormDocuments)
    }
  }

  public object TaxFormDocument : Adapter<TaxDocumentsQuery.TaxFormDocument> {
    /**
     * The order matters, because the index that selectName returns picks the branch below: index 2
     * is type and index 3 is year.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxDocumentsQuery.TaxFormDocument {
      var _id: String? = null
      var _title: String? = null
      var _type: TaxFormDocumentType? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are mapped by the generated TaxFormDocumentType adapter.
          2 -> _type = TaxFormDocumentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // year is the only optional field in a document. NullableIntAdapter accepts JSON null,
          // and no missingField check follows.
          3 -> _year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in declaration order, so a document missing both id and type reports id
      // first. For example, a document with id, title and type but no year passes all three checks
      // and is built with year null.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_type == null) {
        missingField(reader, "type")
      }
      return TaxDocumentsQuery.TaxFormDocument(
        id = _id,
        title = _title,
        type = _type,
        year = _year
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxDocumentsQuery.TaxFormDocument,
    ) {
      // Every field is written, year included, so a null year becomes an explicit JSON null rather
      // than being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      TaxFormDocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
