/*
 * API response body as a loosely typed map, null by default.
 */
package model

data class ApiResponse(val data: Map<String, Any?>? = null)
