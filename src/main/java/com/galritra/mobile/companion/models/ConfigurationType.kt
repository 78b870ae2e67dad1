/*
 * Holds a configuration type and serves both as a Parcelable and as a searchable model for the API
 * search widget. Its companion, named CREATOR, builds instances from parcels. It also fetches
 * counts and pages of configuration types from the configuration API through RestService.MANAGE.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import io.reactivex.Observable

class ConfigurationType : BaseModel, ApiSearchableModel {
	var name = ""
	var inactiveFlag = false
	var systemFlag = false

	constructor() : super()

	constructor(parcel: Parcel) : super(parcel) {
		name = parcel.readString() ?: ""
		inactiveFlag = parcel.readBool()
		systemFlag = parcel.readBool()
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(name)
		dest.writeBool(inactiveFlag)
		dest.writeBool(systemFlag)
	}

	override fun getStringDescription(): String = name

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): ConfigurationType = super.clone() as ConfigurationType

	companion object CREATOR : Parcelable.Creator<ConfigurationType>, ApiSearchableModelCompanion {
		override fun createFromParcel(source: Parcel): ConfigurationType = ConfigurationType(source)
		override fun newArray(size: Int): Array<ConfigurationType?> = arrayOfNulls(size)

		/**
		 * Only conditions reach the API; childConditions and pathId are ignored.
		 */
		override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> =
				RestService.MANAGE.get(ConfigApi::class.java).getConfigTypesCount(conditions)

		/**
		 * Results come back ordered by name ascending and limited to pageSize. The identity map
		 * passes each list through unchanged so it fits the declared ApiSearchableModel list type.
		 */
		override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> =
				RestService.MANAGE.get(ConfigApi::class.java).getConfigTypes(conditions, pageSize, "name ASC")
						.map { it }

		/**
		 * Returns the list unchanged, since the request already sorts by name.
		 */
		override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> = list
	}
}
