// emoji2 EmojiEditTextHelper / merged helper: obfuscated library class as the merged code names it; only the members called.
package f2;

import android.widget.EditText;

public class d_2 {
    public final EditText editText;
    public d_2(EditText editText) { this.editText = editText; }
    public void l(Object token, int state) {}
}
