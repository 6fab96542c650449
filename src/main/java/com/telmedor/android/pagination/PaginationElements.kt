/*
 * Holds mutable paging state for cursor, integer and page-number pagination. Callers update
 * hasNextPage and the position after each page, and call reset to start again from the first page.
 */
package com.telmedor.android.pagination

private const val DEFAULT_SIZE = 10

class CursorPaginationElement(
  val pageSize: Int = DEFAULT_SIZE,
) {
  var hasNextPage: Boolean = true
  var endCursor: String? = null

  fun reset() {
    hasNextPage = true
    endCursor = null
  }
}

class IntegerPaginationElement(
  val pageSize: Int = DEFAULT_SIZE,
) {
  var hasNextPage: Boolean = true
  /**
   * The integer position starts at 1, while pageNumber below starts at 0.
   */
  var endCursor: Int = 1

  fun reset() {
    hasNextPage = true
    endCursor = 1
  }
}

class PageNumberPaginationElement(
  val pageSize: Int = DEFAULT_SIZE
) {

  var hasNextPage = true

  var pageNumber: Int = 0

  fun reset() {
    hasNextPage = true
    pageNumber = 0
  }
}
