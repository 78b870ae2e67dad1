/*
 * Pairs each login failure kind with a short lowercase code, which toString returns; nothing here
 * parses a code back into a constant, and there is no JSON mapping.
 */
package com.galritra.mobile.companion.enums

enum class LoginFailureType(private val text: String) {
    COMPANY_NOT_FOUND("nocompany"),
    SITE_NOT_FOUND("badsite"),
    NO_SSL("ssl"),
    BAD_SSL_CERT("ssl2"),
    TWO_FACTOR_REQUIRED("multifactorauthentication"),
    INVALID_MOBILE_LICENSE("nolicense"),
    LICENSE_COUNT_EXCEEDED("licenseexceeded"),
    BAD_CREDS("badcreds"),
    NETWORK("network"),
    TIMEOUT("timeout"),
    UNSUPPORTED_VERSION("unsupportedversion"),
    GENERIC_FAILURE("");

    override fun toString() = text
}
