package time

/** A time mark that can be compared with others of its clock (kotlin.time.ComparableTimeMark's role). */
interface ComparableTimeMark
