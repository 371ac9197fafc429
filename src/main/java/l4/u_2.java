// Stands in for Material PasswordToggleEndIconDelegate, with only the members that the merged code calls.
package l4;

import android.widget.EditText;

public class u_2 {
    public EditText f;
    public void q() {}
}
