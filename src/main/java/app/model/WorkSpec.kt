package app.model

typealias WorkSpec = androidx.work.impl.model.WorkSpec
