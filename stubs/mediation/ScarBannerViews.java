// Stand-in for Unity Ads GMA-SCAR adapter (banner container) (mediation.ScarBannerViews): only the members the app's merged code names; the SDK is absent.
package mediation;

import android.view.View;
import android.view.ViewGroup;

public class ScarBannerViews {
    public ViewGroup root;
    public View adView;
}
