/*
 * Exception whose message names the class that is not registered for the given RestService.
 */
package com.galritra.mobile.companion.exception

import com.galritra.mobile.companion.services.RestService

class ApiNotFoundException(klass: Class<*>, service: RestService) :
    Exception("${klass.name} is not registered for RestService.${service.name}")
