package f2

typealias n_2 = androidx.work.impl.model.WorkSpec
