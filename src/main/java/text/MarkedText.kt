package text

/** Marks a char sequence as text the app made itself. */
interface MarkedText
