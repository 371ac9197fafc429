/*
 * Wallpaper record whose named fields are filled from JSON by Gson. The class has no accessors, so
 * outside it these private fields are set only by reflection. Two records are equal only when all
 * nine fields match, including the token and flags that are not in the JSON. hashCode, equals and
 * toString all visit the fields in the same order.
 */
package com.lorriren.fluidwallpaper.livewallpaper.data.model

import format.MessageFormatter

import com.google.gson.annotations.SerializedName

import util.HashUtil

class WallInfo {
    /**
     * The download token and the two flags carry no SerializedName, yet they take part in equals and
     * hashCode.
     */
    private var downloadToken: String = ""

    @SerializedName("FileName")
    private var previewName: String = ""

    @SerializedName("Name")
    private var name: String = ""

    @SerializedName("Hash")
    private var hash: String = ""

    @SerializedName("MediaType")
    private var mediaType: String = ""

    @SerializedName("Mime")
    private var mime: String = ""

    @SerializedName("FileType")
    private var fileType: String = ""

    private var isFav: Boolean = false
    /**
     * Like isFav, this can only be changed by reflection, because nothing in this class assigns it
     * after its default of false.
     */
    private var isVdo: Boolean = false

    override fun hashCode(): Int {
        // Each Boolean adds 1231 for true or 1237 for false, the usual java.lang.Boolean values.
        // isVdo is added in the middle of the chain and then multiplied by 31, while isFav is
        // added at the very end.
        return HashUtil.accumulate(HashUtil.accumulate(HashUtil.accumulate((HashUtil.accumulate(HashUtil.accumulate(HashUtil.accumulate(downloadToken.hashCode() * 31, 31, previewName), 31, name), 31, hash) + (if (isVdo) 1231 else 1237)) * 31, 31, fileType), 31, mediaType), 31, mime) + (if (isFav) 1231 else 1237)
    }

    override fun toString(): String {
        val sb = StringBuilder("WallInfo(downloadToken=")
        sb.append(downloadToken)
        sb.append(", previewName=")
        sb.append(previewName)
        sb.append(", name=")
        sb.append(name)
        sb.append(", hash=")
        sb.append(hash)
        sb.append(", isVdo=")
        sb.append(isVdo)
        sb.append(", fileType=")
        sb.append(fileType)
        sb.append(", mediaType=")
        sb.append(mediaType)
        sb.append(", mime=")
        sb.append(mime)
        sb.append(", isFav=")
        // The builder already ends with ", isFav=", and the flag and closing parenthesis go to the
        // last call.
        return MessageFormatter.appendAndClose(sb, isFav, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallInfo) return false
        if (downloadToken != other.downloadToken) return false
        if (previewName != other.previewName) return false
        if (name != other.name) return false
        if (hash != other.hash) return false
        // This compares the fields in the same order as hashCode and toString, not in declaration
        // order. Equal records therefore always give equal hashes.
        if (isVdo != other.isVdo) return false
        if (fileType != other.fileType) return false
        if (mediaType != other.mediaType) return false
        if (mime != other.mime) return false
        if (isFav != other.isFav) return false
        return true
    }
}
