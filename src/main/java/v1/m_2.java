// media3-ui PlayerControlView settings view holder: obfuscated library class as the merged code names it; only the members called.
package v1;

import android.view.View;

public class m_2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ControlView e;
    public m_2(View itemView) { super(itemView); }
}
