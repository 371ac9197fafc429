/*
 * Maps a notification image number to a mipmap resource id and records an analytics event for the
 * chosen image each time. A lazily created value from ManagerFactory(16) is held alongside.
 */
package app.wallpaper2;

import ads.ManagerFactory;
import com.lorriren.fluidwallpaper.livewallpaper.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NotificationImages {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access from two threads at once could
     * create the value twice.
     */
    public static final Lazy<Object> imageIdLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ManagerFactory(16));

    public static int getNotificationImageRes(int i) {
        // Numbers 2 to 10 each pick their own image and event. Any other number, such as 0, 1, 11
        // or -1, falls to image 1 and NOTI_IMG_1_POP.
        switch (i) {
            case 2:
                // The event is logged even when the caller only wants the id, so every lookup
                // counts as a pop.
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_2_POP");
                return R.mipmap.img_noti_2;
            case 3:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_3_POP");
                return R.mipmap.img_noti_3;
            case 4:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_4_POP");
                return R.mipmap.img_noti_4;
            case 5:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_5_POP");
                return R.mipmap.img_noti_5;
            case 6:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_6_POP");
                return R.mipmap.img_noti_6;
            case 7:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_7_POP");
                return R.mipmap.img_noti_7;
            case 8:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_8_POP");
                return R.mipmap.img_noti_8;
            case 9:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_9_POP");
                return R.mipmap.img_noti_9;
            case 10:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_10_POP");
                return R.mipmap.img_noti_10;
            default:
                AnalyticsLogger.logEvent(app.AppContext.getContext(), "NOTI_IMG_1_POP");
                return R.mipmap.img_noti_1;
        }
    }
}
