/*
 * Records analytics events and batches them for a remote logging service. logEvent sends each
 * event to Firebase Analytics and then queues it. The queue is a string set of JSON-serialized
 * CwQueuedLog entries in default shared preferences under "queuedLogs". pushEnqueuedEventsToAws
 * reads the whole set and turns each entry into a CwLog stamped with one shared request id. It
 * posts the batch through the logging RestService and deletes the queue when the call ends.
 */
package com.galritra.mobile.companion.utilities

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.galritra.mobile.companion.endpoints.CentralServiceLoggingEndpoints
import com.galritra.mobile.companion.models.logging.CwLog
import com.galritra.mobile.companion.models.logging.CwLogs
import com.galritra.mobile.companion.models.logging.CwQueuedLog
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import java.util.UUID
import okhttp3.ResponseBody

object LogHelper {
    /**
     * Log an event to firebase and enqueue it for aws
     */
    @JvmStatic
    fun logEvent(context: Context?, name: String, attributes: Map<String, String>?) {
        val bundle = Bundle()
        attributes?.forEach { (k, v) -> bundle.putString(k, v) }
        // Only the Firebase name has spaces turned into underscores; the queued entry keeps the
        // name as given.
        Firebase.analytics.logEvent(name.replace(" ", "_"), bundle)
        enqueueEventForAws(context, name, attributes)
    }

    /**
     * Enqueue a log event for logging to aws
     */
    @JvmStatic
    fun enqueueEventForAws(context: Context?, name: String, attributes: Map<String, String>?) {
        val l = CwQueuedLog(name, attributes)
        val s = ObjectMapper().writeValueAsString(l)
        val sp = PreferenceManager.getDefaultSharedPreferences(context?.applicationContext)
        val logs = sp.getStringSet("queuedLogs", HashSet())
        // A new set is built because the set returned by getStringSet must not be changed in
        // place. Duplicate JSON strings collapse into one entry.
        val set = HashSet<String>(logs)
        set.add(s.toString())

        // commit writes synchronously, so the entry is on disk before this returns.
        sp.edit()
                .putStringSet("queuedLogs", set)
                .commit()
    }

    /**
     * Push enqueued events to aws and clear out the queue in shared prefs
     */
    @JvmStatic
    fun pushEnqueuedEventsToAws(context: Context?) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context?.applicationContext)
        val queuedLogsSet = sp.getStringSet("queuedLogs", HashSet())
        // An absent or empty queue sends no request.
        if (queuedLogsSet == null || queuedLogsSet.isEmpty()) {
            return
        }

        val model = CwLogs()
        val objMapper = ObjectMapper()
        // One id per push lets the server group every log sent in this batch.
        val uuid = UUID.randomUUID().toString()

        queuedLogsSet.forEach { s ->
            val qLog = objMapper.readValue(s, CwQueuedLog::class.java)
            val log = CwLog()
            log.resource.requestId = uuid
            log.event.id = qLog.name
            // The attribute map becomes a JSON tree, so the attributes are nested as an object
            // rather than sent as a string.
            val attrs = objMapper.valueToTree(qLog.attributes) as JsonNode
            log.event.mobileAttributes = attrs
            model.logs.add(log)
        }

        val req = objMapper.valueToTree(model) as JsonNode

        val callback = object : CallbackWrapper<ResponseBody>() {
            override fun onSuccess(model: ResponseBody) {
                // The whole key is removed, including any events queued after the set was read
                // above.
                sp.edit().remove("queuedLogs").commit()
            }

            override fun onError(message: List<String>) {
                // The queue is cleared on error as well, so a failed batch is not retried.
                sp.edit().remove("queuedLogs").commit()
            }
        }

        val svc = RestService.CENTRAL_SERVICES_LOGGING.get(CentralServiceLoggingEndpoints::class.java)
        // The request runs on the IO scheduler; callbacks are delivered on the main thread.
        svc.log(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
    }
}
