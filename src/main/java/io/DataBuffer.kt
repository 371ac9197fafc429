package io

typealias DataBuffer = okio.Buffer
