package S3

/** A library marker interface whose members the merged class no longer implements. */
interface a_2
