// Material PasswordToggleEndIconDelegate: obfuscated library class as the merged code names it; only the members called.
package l4;

import android.widget.EditText;

public class u_2 {
    public EditText f;
    public void q() {}
}
