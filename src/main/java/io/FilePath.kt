package io

typealias FilePath = okio.Path
