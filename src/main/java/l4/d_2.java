// Material ClearTextEndIconDelegate: obfuscated library class as the merged code names it; only the members called.
package l4;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public void q() {}
}
