package com.galritra.mobile.companion.models

/**
 * The server's error body: {"message": "..", "errors": [{"message": ".."}]}.
 */
class ApiError {
    var message: String? = null
    var errors: Array<ApiErrorDetail>? = null
}
