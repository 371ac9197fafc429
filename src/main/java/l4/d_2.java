// Stands in for Material ClearTextEndIconDelegate, with only the members that the merged code calls.
package l4;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public void q() {}
}
