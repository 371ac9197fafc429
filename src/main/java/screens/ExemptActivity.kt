package screens

/** Marks a screen that the hot start leaves open (besides BaseActivity screens). */
interface ExemptActivity
