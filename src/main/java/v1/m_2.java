// Stands in for media3-ui PlayerControlView settings view holder, with only the members that the merged code calls.
package v1;

import android.view.View;

public class m_2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ControlView e;
    public m_2(View itemView) { super(itemView); }
}
