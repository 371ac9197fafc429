// Stands in for emoji2 EmojiEditTextHelper / merged helper, with only the members that the merged code calls.
package f2;

import android.widget.EditText;

public class d_2 {
    public final EditText editText;
    public d_2(EditText editText) { this.editText = editText; }
    public void l(Object token, int state) {}
}
