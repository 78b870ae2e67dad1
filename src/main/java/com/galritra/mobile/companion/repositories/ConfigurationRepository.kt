/*
 * Loads configurations and their questions by id, combining a cached read with a remote read
 * through the base class merge. The remote path saves the configurations first. Only in that
 * save's success callback does it save each configuration's questions, so question rows are
 * written after their parent rows. The cached path loads questions for each configuration from a
 * separate DAO query and attaches them to the objects it returns.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ConfigurationDao
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ConfigurationRepository(context: Context) : BaseRepository<Configuration>(context) {
    private val configApi = RestService.MANAGE.get(ConfigApi::class.java)
    private val dao = AppDatabase.getDatabase(context).configurationDao()

    override fun getDao(): ConfigurationDao { return dao }

    fun getConfigurations(ids: IntArray) : Observable<List<Configuration>> {
        val list = getConfigurationsFromApi(ids)
        val listLocal = getConfigurationsFromDb(ids)
        return getRecordListObservable(listLocal,list)
    }

    private fun getConfigurationsFromDb(ids: IntArray) : Observable<List<Configuration>> {
        // Each configuration's questions come from getConfigQuestions using that configuration's
        // id, and the result list is copied into an array on the configuration.
        return  dao.getConfigs(ids).map { configurations ->
            configurations.forEach { configuration ->
                dao.getConfigQuestions(configuration.id).subscribe {
                    configuration.questions = it.toTypedArray()
                }
            }
            configurations
        }.toObservable()
    }

    fun getConfigurationsFromApi(ids: IntArray) : Observable<List<Configuration>> {
        val idString: String = ids.joinToString(separator = ",")
        // Only active configurations are requested, sorted by name. For example, ids [4, 5] give
        // id in (4,5) AND activeFlag=true.
        val condition = "id in (" + idString + ") AND activeFlag=true"
        val orderBy = "name ASC"
        return configApi.getConfigs(condition, orderBy)
                .doOnNext{ configs ->
                    if (configs != null) {
                        // This save subscription is not added to disposeBag, so dispose does not
                        // cancel it. The question saves start only from its success callback.
                        Observable.fromCallable { getDao().saveAll(configs) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(
                                        {
                                            Log.d("ConfigurationRepository", "Saved " + configs.size + " records.")
                                            configs.forEach { configuration ->
                                                if (!configuration.questions.isNullOrEmpty()) {
                                                    storeConfigQuestionsInDb(configuration.questions!!)
                                                }
                                            }
                                        },
                                        { error ->
                                            Log.d("ConfigurationRepository", "Error saving records: " + error.message)
                                            error.printStackTrace()
                                        }
                                )
                    }
                }
    }

    private fun storeConfigQuestionsInDb(questions: Array<ConfigurationQuestion>) {
        // Questions are stored through saveConfigQuestions rather than saveAll. The subscription
        // joins disposeBag so dispose can cancel it.
        val disposable: Disposable = Observable.fromCallable { getDao().saveConfigQuestions(questions) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {
                            Log.d("ConfigurationRepository", "Saved " + questions.size + " config questions.")
                        },
                        { error ->
                            Log.d("ConfigurationRepository", "Error saving config questions: " + error.message)
                            error.printStackTrace()
                        }
                )
        disposeBag.add(disposable)
    }
}
