/*
 * Collects compile-time constants in one object so other code shares the same preference keys,
 * label strings, URL prefixes, date patterns and page sizes instead of repeating literals. Each is
 * a const val, so its value is copied into every use site, and changing one means recompiling the
 * code that reads it.
 */
package com.galritra.mobile.companion

object Constants {
    const val FROM_LOGOUT: String = "fromLogout"

    const val SITE_URL: String = "site_url"
    const val ENCRYPTED_PASS: String = "encrypted_pass"
    const val USERNAME: String = "username"
    const val COMPANY: String = "company"
    const val EULA_AGREED: String = "eula_agreed"
    const val FINGERPRINT_ENABLED: String = "fingerprint_enabled"
    const val DEFAULT_NAV_APP: String = "default_nav_app"

    // Authentication Types
    const val GOOGLE_AUTH_TYPE: String = "TOTP"
    /**
     * Holds the same text as EMAIL below, so code that compares one string against both cannot
     * tell them apart.
     */
    const val EMAIL_AUTH_TYPE: String = "Email"
    const val AUTH_ANVIL_AUTH_TYPE = "AuthAnvil"

    const val DEFAULT_BROWSER: String = "default_browser"

    const val SSO_BROWSER: String = "sso_browser"

    const val JUST_ONCE_BROWSER: String = "just_once_browser"

    const val SEARCH_NOTHING: String = "searchNothing"

    const val SEARCH_SOMETHING: String = "searchSomething"

    const val SEARCH_TEXT: String = "searchText"

    const val PRODUCT_LIST_STRING = "productListString"

    const val PRODUCT_FRAGMENT_SCREEN: String = "productFragmentScreen"

    // phone

    const val ROOTED_DEVICE: String = "isRootedDevice"

    const val HOME: String = "Home"

    const val MOBILE: String = "Mobile"

    const val PAGER: String = "Pager"

    const val FAX_HOME: String = "Fax/Home"

    const val EMAIL: String = "Email"

    const val HOME_EMAIL: String = "Home Email"

    const val INVALID_SESSION: String = "invalidSession"

    const val PRIVATE_EMAIL: String = "Private Email"

    const val FAX: String = "Fax"

    const val DIRECT: String = "Direct"

    /**
     * Differs from COMPANY only in letter case, so a case-sensitive comparison treats the two as
     * different values.
     */
    const val COMPANY_CONTACT: String = "Company"

    const val HTTP_PREFIX: String = "http://"

    const val HTTPS_PREFIX: String = "https://"


    const val TICKET_LIST_PAGE_SIZE = 50
    const val KEY_TASK: Int = 1402
    const val KEY_CONTACT: Int = 1403


    const val MEMBER_ID_KEY: String = "memberId"
    const val MEMBER_HASH_KEY: String = "memberHash"
    const val MEMBER_AUTH_SERVICE_ID: String = "authServiceId"

    const val LAZY_LOAD_LIST_SIZE: Int = 50

    const val SHORT_API_DATE_FORMAT: String = "yyyy-MM-dd"
    /**
     * The quoted T and Z are literal characters, so formatting produces text shaped like
     * yyyy-MM-ddTHH:mm:ssZ. The Z is copied verbatim and is never read as a zone offset.
     */
    const val API_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    const val API_TIME_ONLY_FORMAT: String = "HH:mm:ss"

    const val SEARCH_PAGE_SIZE: Int = 1000

    const val MAX_API_PAGE_SIZE: Int = 1000

    const val SIGN_OUT_URL: String = "sign_out_url"
}
