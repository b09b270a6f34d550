package model

data class ApiResponse(
    val success: Boolean = false,
    val code: String? = null,
    val message: String? = null,
    val data: Map<String, Any?>? = null,
)
