/*
 * Describes one preview item from Gson JSON: ids, type, title, file name, hash and an optional
 * list of FileData. Equality and hashCode cover all seven fields, so two previews match only if
 * their file lists also match entry by entry.
 */
package com.lorriren.fluidwallpaper.livewallpaper.data.model

import com.google.gson.annotations.SerializedName

import util.HashUtil

class PreviewImage {
    @SerializedName("ID")
    var id: String = ""

    @SerializedName("UID")
    var uid: String = ""

    @SerializedName("Type")
    var type: String = ""

    @SerializedName("Title")
    var title: String = ""

    @SerializedName("FileName")
    var fileName: String = ""

    @SerializedName("Hash")
    var hash: String = ""

    @SerializedName("Files")
    var files: List<FileData>? = null

    override fun hashCode(): Int {
        // A null file list adds 0. A non-null list adds the standard List hash, which uses each
        // FileData.hashCode in order.
        return HashUtil.accumulate(HashUtil.accumulate(HashUtil.accumulate(HashUtil.accumulate(HashUtil.accumulate(id.hashCode() * 31, 31, uid), 31, type), 31, title), 31, fileName), 31, hash) + (files?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewImage) return false
        if (id != other.id) return false
        if (uid != other.uid) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (fileName != other.fileName) return false
        if (hash != other.hash) return false
        // List equality compares size and then each element through FileData.equals in order, so
        // the same files in a different order do not match.
        if (files != other.files) return false
        return true
    }

    override fun toString(): String {
        return "PreviewImage(id=" + id + ", uid=" + uid + ", type=" + type + ", title=" + title + ", fileName=" + fileName + ", hash=" + hash + ", files=" + files + ")"
    }
}
