package inject

typealias InstanceProvider = P6.a_2
