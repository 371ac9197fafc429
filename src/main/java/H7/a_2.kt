package H7

typealias a_2 = java.util.concurrent.ThreadFactory
