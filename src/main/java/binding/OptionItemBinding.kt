package binding

/** Same binding as bindings.OptionItemBinding (feedback option row). */
typealias OptionItemBinding = bindings.OptionItemBinding
