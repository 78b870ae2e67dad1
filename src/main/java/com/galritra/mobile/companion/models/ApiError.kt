package com.galritra.mobile.companion.models

/**
 * The server's error body: {"code": "..", "message": "..", "errors": [{"message": ".."}]}.
 */
class ApiError {
    var code: String? = null
    var message: String? = null
    var errors: Array<ApiErrorDetail>? = null
}
