package f2

/** ViewPager2's page-aware accessibility provider (private there): [g] is its pager. */
class g_2(@JvmField val g: Any?)
