package c2

typealias a_2 = app.event.VariantConstraintController<Any?>
