package S

/** A library marker interface whose members the merged class no longer implements. */
interface s_2
