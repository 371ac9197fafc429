// AppCompat MenuItemImpl: obfuscated library class as the merged code names it; only the members called.
package n;

public class n_2 {
}
