package c2

typealias d_2 = app.event.ConstraintController<*>
