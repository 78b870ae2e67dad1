/*
 * Defines a fixed set of Retrofit clients, one per backend, each tied to a base URL, a list of
 * endpoint interfaces, one OkHttp interceptor and a set of Jackson customizations. The first
 * access to any constant initializes the whole enum, so all five clients are built at that point.
 * For each client, the init block configures a private ObjectMapper, builds Retrofit with RxJava2
 * call adapters on a 30-second OkHttp client, and creates one proxy per listed interface into
 * apiMap. Callers fetch a proxy through indexing, for example
 * RestService.MANAGE[TicketApi::class.java]. Each base URL is read once, during that
 * initialization.
 */
package com.galritra.mobile.companion.services

import android.util.Log

import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.endpoints.CatalogApi
import com.galritra.mobile.companion.endpoints.CentralServiceLoggingEndpoints
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.endpoints.CwServicesApi
import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.endpoints.ManageStaticEndpoints
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.MyCompanyApi
import com.galritra.mobile.companion.endpoints.ProcurementApi
import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.endpoints.ProjectApi
import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.endpoints.ServiceApi
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.endpoints.ServiceLocationApi
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.endpoints.TaskApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.endpoints.TimeExpenseSettingsApi
import com.galritra.mobile.companion.endpoints.WarehouseApi
import com.galritra.mobile.companion.endpoints.WarehouseBinApi
import com.galritra.mobile.companion.exception.ApiNotFoundException
import com.galritra.mobile.companion.interceptors.CentralServicesLoggingInterceptor
import com.galritra.mobile.companion.interceptors.CwServicesInterceptor
import com.galritra.mobile.companion.interceptors.HostNewSelectionInterceptor
import com.galritra.mobile.companion.interceptors.HostSelectionInterceptor
import com.galritra.mobile.companion.interceptors.ManageStaticInterceptor
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.serialization.ApiDateDeserializer
import com.galritra.mobile.companion.serialization.ApiDateSerializer
import com.galritra.mobile.companion.serialization.DeserializationModifier
import com.galritra.mobile.companion.serialization.SerializationModifier
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier
import com.fasterxml.jackson.databind.ser.std.StdSerializer

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * These are plain constructor parameters, not properties, so they are only seen by the init block
 * below.
 */
enum class RestService(
    url: String,
    classes: Array<Class<*>>,
    interceptor: Interceptor,
    deserializers: Array<BeanDeserializerModifier>,
    serializers: Array<BeanSerializerModifier>,
    customTypeSerializer: Array<ApiSerializer>
) {
    /**
     * Reads its base URL from CompanyInfo when the enum is initialized and serves only
     * DocumentApi. DocumentApi is also listed under MANAGE, so each constant holds its own
     * separate proxy for it.
     */
    MANAGE2(
        CompanyInfo.getInstance().getVersionFreeBaseSiteURL(false),
        arrayOf(DocumentApi::class.java),
        HostNewSelectionInterceptor(),
        arrayOf(
            DeserializationModifier()
        ),
        arrayOf(
            SerializationModifier()
        ),
        arrayOf(
            ApiSerializer(
                Date::class.java,
                ApiDateSerializer(),
                ApiDateDeserializer()
            )
        )
    ),

    /**
     * Holds the 24 interfaces for the main API. A lookup of any other class through MANAGE ends
     * the process (see get).
     */
    MANAGE(
        CompanyInfo.getInstance().apiUrl,
        arrayOf(
            TicketApi::class.java,
            ScheduleApi::class.java,
            MemberApi::class.java,
            TimeExpenseSettingsApi::class.java,
            TimeApi::class.java,
            ContactApi::class.java,
            ServiceBoardApi::class.java,
            ConfigApi::class.java,
            DocumentApi::class.java,
            CompanyApi::class.java,
            ProductApi::class.java,
            ProjectApi::class.java,
            ExpenseApi::class.java,
            ActivityApi::class.java,
            TaskApi::class.java,
            MyCompanyApi::class.java,
            ServiceApi::class.java,
            ServiceLocationApi::class.java,
            CatalogApi::class.java,
            SystemApi::class.java,
            WarehouseApi::class.java,
            WarehouseBinApi::class.java,
            SalesApi::class.java,
            ProcurementApi::class.java
        ),
        HostSelectionInterceptor(),
        arrayOf(
            DeserializationModifier()
        ),
        arrayOf(
            SerializationModifier()
        ),
        arrayOf(
            ApiSerializer(
                Date::class.java,
                ApiDateSerializer(),
                ApiDateDeserializer()
            )
        )
    ),

    /**
     * Base URL and interceptor both come from ManageStaticInterceptor, and the client serves only
     * ManageStaticEndpoints.
     */
    MANAGE_STATIC(
        ManageStaticInterceptor.url,
        arrayOf(ManageStaticEndpoints::class.java),
        ManageStaticInterceptor(),
        arrayOf(DeserializationModifier()),
        arrayOf(SerializationModifier()),
        arrayOf(
            ApiSerializer(
                Date::class.java,
                ApiDateSerializer(),
                ApiDateDeserializer()
            )
        )
    ),

    CENTRAL_SERVICES_LOGGING(
        CentralServicesLoggingInterceptor.url,
        arrayOf(CentralServiceLoggingEndpoints::class.java),
        CentralServicesLoggingInterceptor(),
        arrayOf(DeserializationModifier()),
        arrayOf(SerializationModifier()),
        arrayOf(
            ApiSerializer(
                Date::class.java,
                ApiDateSerializer(),
                ApiDateDeserializer()
            )
        )
    ),

    /**
     * With all three customization arrays empty, this mapper gets only the three features set in
     * init, and Date values use Jackson's default handling rather than ApiDateSerializer.
     */
    CW_SERVICES(
        CwServicesInterceptor.url,
        arrayOf(CwServicesApi::class.java),
        CwServicesInterceptor(),
        arrayOf(),
        arrayOf(),
        arrayOf()
    );

    /**
     * Each constant has its own mapper. The Retrofit converter for that constant reads and writes
     * every body with it.
     */
    val mapper = ObjectMapper()
    /**
     * Assigned exactly once, at the end of init, before the proxies are created from it.
     */
    val retrofit: Retrofit

    /**
     * Maps each endpoint interface to its Retrofit proxy. It is filled only in init and only read
     * afterwards by get.
     */
    private val apiMap: HashMap<Class<*>, Any> = HashMap()

    init {
        // Extra JSON fields from the server are ignored instead of failing the whole response.
        mapper.configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        )
        // Dates that have no custom serializer are written as text instead of epoch numbers.
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
        // Property names match regardless of case, so a JSON key "TicketId" binds to a ticketId
        // property.
        mapper.configure(
            MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES,
            true
        )
        // Each modifier is registered in its own SimpleModule, in array order.
        for (deserializationModifier: BeanDeserializerModifier? in deserializers) {
            val module = SimpleModule()
            module.setDeserializerModifier(deserializationModifier)
            mapper.registerModule(module)
        }
        for (serializationModifier: BeanSerializerModifier? in serializers) {
            val module = SimpleModule()
            module.setSerializerModifier(serializationModifier)
            mapper.registerModule(module)
        }
        // For each ApiSerializer, both directions are registered for its klass. For the Date
        // entries, java.util.Date fields go through ApiDateSerializer and ApiDateDeserializer
        // instead of Jackson's own date format.
        for (typeSerializer in customTypeSerializer) {
            val module = SimpleModule()
            // The casts are unchecked and are needed only to satisfy the generic signatures of
            // addSerializer and addDeserializer.
            module.addSerializer(typeSerializer.klass, typeSerializer.serializer as StdSerializer<Any>)
            module.addDeserializer(typeSerializer.klass as Class<Any>, typeSerializer.deserializer)
            mapper.registerModule(module)
        }


        // Retrofit rejects a base URL that is malformed or that has a path not ending in "/".
        // Because this runs during enum initialization, such a failure surfaces as an initializer
        // error on first use of RestService.
        val tempRetrofit = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(url)

        Log.d("restService", "url of the api is $url")

        // Both timeouts are 30 seconds. The single application interceptor sees every request from
        // this client, and cache(null) turns off HTTP response caching.
        retrofit = tempRetrofit.client(OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .cache(null)
            .build()
        )
            .build()


        // One proxy is created per listed interface. A class listed twice would simply overwrite
        // its earlier entry.
        for (klass in classes) {
            apiMap[klass] = retrofit.create(klass)
        }
    }

    /**
     * Returns the cached proxy cast to T, so it never returns null. If the class was not
     * registered for this constant, the process exits with status 2; for example,
     * MANAGE2[TicketApi::class.java] terminates the app.
     */
    operator fun <T> get(klass: Class<T>): T {
        return klass.cast(
            apiMap[klass] ?: try {
                // The exception is thrown and caught on the spot so that it can be logged with a
                // stack trace. It never reaches the caller, and exitProcess returns Nothing, which
                // lets the elvis expression type-check.
                throw ApiNotFoundException(klass, this)
            } catch (e: ApiNotFoundException) {
                Log.e("CW-RestService", e.message, e)
                exitProcess(2)
            })
    }
}
