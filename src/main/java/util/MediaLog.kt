package util

typealias MediaLog = androidx.media3.common.util.Log
