/*
 * Describes an attachment with a title, a file name and three flags, and moves it through Android
 * parcels. It also maps a file name to a broad attachment type and to a drawable for that type.
 * The parcel constructor reads the base fields, then title, file name and the three flags, in the
 * exact order writeToParcel writes them. In the companion, typeForFileName classifies a name by
 * its extension, typeImageForFileName turns that class into an icon, and the instance methods
 * apply both to fileName.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Document.AttachmentType.*
import com.galritra.mobile.companion.utilities.ParcelUtils

import kotlin.text.substringAfterLast

class Document : BaseModel {

    /**
     * Coarse categories that the extension table maps into; UNKNOWN covers every extension not
     * listed there.
     */
    enum class AttachmentType {
        IMAGE, VIDEO, WORD, EXCEL, POWERPOINT, PDF, EXECUTABLE, TEXT, UNKNOWN
    }

    var title: String? = null
    var fileName: String? = null
    var linkFlag: Boolean = false
    var readOnlyFlag: Boolean = false
    var imageFlag: Boolean = false

    constructor() : super()

    /**
     * Each flag travels as one byte converted by ParcelUtils, so reading and writing must keep the
     * same link, read-only, image order.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        fileName = parcel.readString()
        linkFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        readOnlyFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        imageFlag = ParcelUtils.getBoolForByte(parcel.readByte())
    }

    override fun getStringDescription(): String? = title

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(fileName)
        dest.writeByte(ParcelUtils.getByteForBool(linkFlag))
        dest.writeByte(ParcelUtils.getByteForBool(readOnlyFlag))
        dest.writeByte(ParcelUtils.getByteForBool(imageFlag))
    }

    /**
     * Both instance methods return null when fileName is null rather than classifying an empty
     * name.
     */
    fun typeImageForFileName(): Int? = fileName?.run { typeImageForFileName(this) }
    fun typeForFileName(): AttachmentType? = fileName?.run { typeForFileName(this) }

    companion object {

        @JvmStatic
        fun typeImageForFileName(filename: String) = when (typeForFileName(filename)) {
            IMAGE -> R.drawable.ic_attachment_placeholder
            VIDEO -> R.drawable.ic_file_video
            WORD -> R.drawable.ic_file_word
            EXCEL -> R.drawable.ic_file_excel
            POWERPOINT -> R.drawable.ic_file_powerpoint
            EXECUTABLE -> R.drawable.ic_file_executable
            PDF -> R.drawable.ic_file_pdf
            TEXT -> R.drawable.ic_file_text
            else -> R.drawable.ic_file_folder
        }

        @JvmStatic
        fun typeForFileName(filename: String): AttachmentType = when (filename.substringAfterLast('.', "").toLowerCase()) {
            "bmp" -> IMAGE
            "gif" -> IMAGE
            "png" -> IMAGE
            "jpg" -> IMAGE
            "jpeg" -> IMAGE
            "heic" -> IMAGE
            "heif" -> IMAGE
            "webp" -> IMAGE
            "tga" -> IMAGE
            "psd" -> IMAGE
            "tif" -> IMAGE
            "tiff" -> IMAGE
            "gbr" -> IMAGE
            "img" -> IMAGE
            "ico" -> IMAGE
            "ai" -> IMAGE
            "svg" -> IMAGE
            "raw" -> IMAGE
            "cgm" -> IMAGE
            "ppm" -> IMAGE
            "pgm" -> IMAGE
            "pbm" -> IMAGE
            "pnm" -> IMAGE
            "pct" -> IMAGE
            "xcf" -> IMAGE
            "hdr" -> IMAGE
            "sgi" -> IMAGE
            "bpg" -> IMAGE
            "pict" -> IMAGE
            "mng" -> VIDEO
            "avi" -> VIDEO
            "mov" -> VIDEO
            "qt" -> VIDEO
            "wmv" -> VIDEO
            "rm" -> VIDEO
            "asf" -> VIDEO
            "mp4" -> VIDEO
            "m4p" -> VIDEO
            "m4v" -> VIDEO
            "mpg" -> VIDEO
            "mpeg" -> VIDEO
            "mp2" -> VIDEO
            "mpe" -> VIDEO
            "mpv" -> VIDEO
            "m2v" -> VIDEO
            "svi" -> VIDEO
            "3g2" -> VIDEO
            "mxf" -> VIDEO
            "nsv" -> VIDEO
            "flv" -> VIDEO
            "f4v" -> VIDEO
            "f4p" -> VIDEO
            "f4a" -> VIDEO
            "f4b" -> VIDEO
            "mkv" -> VIDEO
            "rmvb" -> VIDEO
            "vob" -> VIDEO
            "drc" -> VIDEO
            "gifv" -> VIDEO
            "amv" -> VIDEO
            "3gp" -> VIDEO
            "mts" -> VIDEO
            "m2ts" -> VIDEO
            "ogv" -> VIDEO
            "ogg" -> VIDEO
            "webm" -> VIDEO
            "pdf" -> PDF
            "doc" -> WORD
            "docx" -> WORD
            "xls" -> EXCEL
            "xlsx" -> EXCEL
            "ppt" -> POWERPOINT
            "pptx" -> POWERPOINT
            "exe" -> EXECUTABLE
            "txt" -> TEXT
            else -> UNKNOWN
        }

        /**
         * Exposed through JvmField so Android finds a static CREATOR field on the class when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document = Document(parcel)
            override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
        }
    }
}
