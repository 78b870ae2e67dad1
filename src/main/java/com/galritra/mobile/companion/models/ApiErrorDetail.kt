/*
 * One entry of the errors array in the server's ApiError body.
 */
package com.galritra.mobile.companion.models

class ApiErrorDetail {
    var message: String? = null
}
