/*
 * Holds one file entry as read by Gson: name, hash, size in bytes, file type, media type and MIME
 * type. Two entries are equal only when all six fields match, and hashCode mixes the same six
 * fields.
 */
package com.lorriren.fluidwallpaper.livewallpaper.data.model

import com.bytedance.sdk.openadsdk.VuF.a_2

import com.google.gson.annotations.SerializedName

import util.HashUtil

class FileData {
    @SerializedName("Name")
    var name: String = ""

    @SerializedName("Hash")
    var hash: String = ""

    @SerializedName("Size")
    var size: Long = 0

    @SerializedName("FileType")
    var fileType: String = ""

    @SerializedName("MediaType")
    var mediaType: String = ""

    @SerializedName("Mime")
    var mime: String = ""

    override fun hashCode(): Int {
        // The Long size is folded to an Int by XOR-ing its high and low 32-bit halves. For
        // example, size 0x1_0000_0005 gives 1 xor 0x1_0000_0005, which becomes 4 after toInt. The
        // mime hash is added last without the extra times-31 step.
        return mime.hashCode() + HashUtil.accumulate(HashUtil.accumulate((HashUtil.accumulate(name.hashCode() * 31, 31, hash) + (size xor (size ushr 32)).toInt()) * 31, 31, fileType), 31, mediaType)
    }

    override fun toString(): String {
        // The builder holds the text up to ", mime=", and the last call is given mime and the
        // closing parenthesis.
        val sb = StringBuilder("FileData(name=")
        sb.append(name)
        sb.append(", hash=")
        sb.append(hash)
        sb.append(", size=")
        sb.append(size)
        sb.append(", fileType=")
        sb.append(fileType)
        sb.append(", mediaType=")
        sb.append(mediaType)
        sb.append(", mime=")
        return a_2.h(sb, mime, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileData) return false
        if (name != other.name) return false
        if (hash != other.hash) return false
        if (size != other.size) return false
        if (fileType != other.fileType) return false
        if (mediaType != other.mediaType) return false
        if (mime != other.mime) return false
        return true
    }
}
