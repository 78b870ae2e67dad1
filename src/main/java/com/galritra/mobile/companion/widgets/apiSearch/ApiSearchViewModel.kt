/*
 * Answers search strings from an in-memory cache keyed by earlier search strings or, after a
 * debounce, from the API through the companion. filterResults uses filterLocally when a cached key
 * is contained in the search, and filterAsync otherwise. filterAsync fetches a count and fetches
 * the results only below threshold. A BehaviorSubject keeps the token of the newest request so
 * that stale timers and responses are dropped, and every outcome reaches the handler.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModel
import com.galritra.mobile.companion.models.Count
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

class ApiSearchViewModel : ViewModel() {

    companion object {

        /**
         * Debounce delay in milliseconds before filterAsync queries the API.
         */
        const val DELAY: Long = 500

        @JvmStatic
        fun newInstance(): ApiSearchFragment {
            return ApiSearchFragment()
        }
    }

    var handler: ApiSearchVMHandler? = null
    /**
     * Counts at or above this report too many results; it is also the page size for
     * getSearchResults and, times 20, the cache limit (20000 entries by default).
     */
    var threshold: Int = 1000
    /**
     * Narrows cached results when the cached key is only part of the search string; it is called
     * with each cached item, which may be the null placeholder.
     */
    var localFilter: ((String, ApiSearchableModel?) -> Boolean)? = null

    var searchBarHandler: ApiSearchBarHandler? = null
    /**
     * Turns the search string into API conditions; a null result is sent to the API as an empty
     * string.
     */
    var apiConditionsCallback: ((String) -> String?)? = null
    var apiChildConditionsCallback: ((String) -> String?)? = null
    var searchableModelCompanion: ApiSearchableModelCompanion? = null

    var pathId: Int = 0
    var showEmptySelection: Boolean = false
    var type: ApiSearchType = ApiSearchType.SINGLE_SELECT

    private val disposeBag = CompositeDisposable()
    /**
     * Holds the token of the newest filterAsync call; timers and responses carrying an older token
     * are ignored.
     */
    private val delaySubject = BehaviorSubject.create<String>()

    private val cacheSize: Int
        get() = localCache.values.sumOf { it.size }

    // The key for the local cache is the filter string at the time of load.
    private var localCache = ConcurrentHashMap<String, List<ApiSearchableModel?>>()

    fun filterResults(searchString: String, isPrefetch: Boolean, apiCalling: Boolean = true) {
        handler?.onFilterBegin()
        // With apiCalling false the handler only hears onFilterBegin, and neither the cache nor
        // the API is consulted.
        if (!apiCalling) {
            return
        }

        // Picks the longest cached key inside the search: with keys "ab" and "abc", searching
        // "abcd" uses "abc".
        val matchingString = localCache.keys.filter { searchString.contains(it) }.maxByOrNull { it.length } // Returns null if list is empty.

        if (matchingString != null) {
            filterLocally(searchString, matchingString)
        } else {
            filterAsync(searchString, isPrefetch)
        }
    }

    fun filterAsync(searchString: String, isPrefetch: Boolean) {
        val uuid = UUID.randomUUID().toString()
        delaySubject.onNext(uuid)

        handler?.onAsyncFilterBegin()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Debounce: a later filterAsync within DELAY replaces the token, so typing "a"
                // then "ab" 200 ms apart runs only the "ab" query.
                if (delaySubject.value != uuid) return@postDelayed

                // Both API calls run on a new thread and report on the main thread, so handler
                // callbacks stay on the UI thread.
                searchableModelCompanion?.getCount(apiConditionsCallback?.invoke(searchString) ?: "", apiChildConditionsCallback?.invoke(searchString), pathId)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : Observer<Count> {
                        override fun onSubscribe(d: Disposable) {
                            disposeBag.add(d)
                        }

                        override fun onComplete() {}

                        override fun onError(e: Throwable) {
                            handler?.onFilteredNoResults(searchString)
                            // A failure is not cached, so later searches containing this string
                            // ask the API again.
                            handler?.onAsyncFilterFinished()
                        }

                        override fun onNext(count: Count) {
                            if (delaySubject.value != uuid) return
                            // A zero count while the text has changed skips this branch and
                            // continues to the steps below.
                            if (count.count <= 0 && searchString == searchBarHandler?.getSearchBarText()) {
                                // Only report no results if the search bar text hasn't changed while waiting for the count.
                                handler?.onFilteredNoResults(searchString)
                                // Caching the empty list lets later searches containing this
                                // string, such as "xyzw" after "xyz", be answered locally with no
                                // results.
                                localCache[searchString] = emptyList()
                                handler?.onAsyncFilterFinished()
                                return
                            }

                            // Too many results are not cached, so a longer search string goes to
                            // the API again.
                            if (count.count >= threshold) {
                                handler?.onAsyncTooManyResults(searchString)
                                handler?.onAsyncFilterFinished()
                                return
                            }

                            searchableModelCompanion?.getSearchResults(apiConditionsCallback?.invoke(searchString) ?: "", apiChildConditionsCallback?.invoke(searchString), threshold, pathId)
                                ?.subscribeOn(Schedulers.newThread())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(object : Observer<List<ApiSearchableModel?>> {
                                    override fun onSubscribe(d: Disposable) {
                                        disposeBag.add(d)
                                    }

                                    override fun onComplete() {}

                                    override fun onError(e: Throwable) {
                                        handler?.onFilteredNoResults(searchString)
                                        handler?.onAsyncFilterFinished()
                                    }

                                    override fun onNext(results: List<ApiSearchableModel?>) {
                                        val sortedResults: MutableList<ApiSearchableModel?> = mutableListOf()
                                        sortedResults.addAll(results)

                                        // A null at index 0 stands for an empty selection and is
                                        // added only to non-empty lists.
                                        if (showEmptySelection && sortedResults.size > 0) {
                                            sortedResults.add(0, null)
                                        }

                                        // Checked after the copy: a stale result is neither cached
                                        // nor shown.
                                        if (delaySubject.value != uuid) return

                                        // Clear higher keys since the new result is lower (therefore superior in the cache)
                                        for (key in localCache.keys) {
                                            // Keys containing the new string are narrower
                                            // searches, so caching "ab" drops "abc";
                                            // ConcurrentHashMap allows removal during this
                                            // iteration.
                                            if (key.contains(searchString)) {
                                                localCache.remove(key)
                                            }
                                        }

                                        localCache[searchString] = sortedResults

                                        // The cache is updated even when the text has moved on, so
                                        // the result can still serve a later search.
                                        if (searchString == searchBarHandler?.getSearchBarText()) {
                                            val displayedResults = searchableModelCompanion?.sortList(sortedResults) ?: sortedResults
                                            handler?.onFiltered(searchString, displayedResults as List<ApiSearchableModel>, isPrefetch) // Only deliver results if the search bar text hasn't changed in the meantime
                                        }

                                        // Clear the cache if it's too big, keeping only the new result.
                                        Handler(Looper.getMainLooper()).post {
                                            // Runs in a later main-thread message; with threshold
                                            // 1000 the cache is reset once it holds more than
                                            // 20000 entries.
                                            if (cacheSize > threshold * 20) {
                                                localCache = ConcurrentHashMap()
                                                localCache[searchString] = sortedResults
                                            }
                                        }

                                        handler?.onAsyncFilterFinished()
                                    }
                                })
                        }
                    })
            }, DELAY
        )
    }

    /**
     * Serves a search from the cached list under matchingString, which is contained in
     * searchString.
     */
    private fun filterLocally(searchString: String, matchingString: String) {
        var data: List<ApiSearchableModel?>? = localCache[matchingString]

        // An exact key match uses the cached list unchanged, placeholder included.
        if (matchingString != searchString) {
            // Match is not 100%. The data needs to be filtered.
            if (localFilter == null) {
                Log.e("ApiSearchField", "Local filter is not specified. It is required for smaller sets of matches. Without it, search will not work correctly.")
            } else {
                data = data?.filter { localFilter!!.invoke(searchString, it) }

                if (showEmptySelection && (data?.size ?: 0) > 0 ) {
                    data = data?.toMutableList()
                    data?.add(0, null)
                    data = data?.toList()
                }
            }
        }

        // The companion's order wins; without a companion the list stays as it is.
        data = searchableModelCompanion?.sortList(data ?: emptyList()) ?: data ?: emptyList()

        // An empty list after filtering reports no results rather than an empty onFiltered.
        if ((data ?: listOf()).isEmpty()) {
            handler?.onFilteredNoResults(searchString)
        } else {
            handler?.onFiltered(searchString, (data ?: listOf()) as List<ApiSearchableModel>, false)
        }
    }
}
