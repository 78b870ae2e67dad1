/*
 * Pairs a Document with a local File so that both can be passed together through a Parcel. The
 * document is written as a Parcelable and the file through Java serialization, and the Parcel
 * constructor reads them back in that same order.
 */
package com.galritra.mobile.companion.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.models.Document
import java.io.File

class DocumentFile : Parcelable {
    var document: Document? = null
    var file: File? = null

    constructor(document: Document?, file: File?) {
        this.document = document
        this.file = file
    }

    constructor(source: Parcel) {
        document = source.readParcelable(Document::class.java.classLoader)
        // The as? cast gives null instead of throwing when the stored value is null or not a File.
        file = source.readSerializable() as? File
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentFile> = object : Parcelable.Creator<DocumentFile> {
            override fun createFromParcel(source: Parcel): DocumentFile = DocumentFile(source)
            override fun newArray(size: Int): Array<DocumentFile?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(document, 0)
        dest.writeSerializable(file)
    }

    override fun describeContents(): Int {
        return 0
    }
}
