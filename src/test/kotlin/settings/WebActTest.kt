package settings

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.WebAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J27: the web page shows its title and URL with JavaScript on; back walks history, then leaves. */
@RunWith(RobolectricTestRunner::class)
class WebActTest {
    @Test
    fun showsPageAndBackWalksHistory() {
        val intent = Intent(SettingsTestSupport.app, WebAct::class.java)
            .putExtra("EXTRA_TITLE", "Privacy policy")
            .putExtra("EXTRA_URL", "http://127.0.0.1:18080/privacy.html")
        val act = Robolectric.buildActivity(WebAct::class.java, intent).setup().get()
        val web = act.findViewById<WebView>(R.id.web_view)
        assertEquals("Privacy policy", act.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("http://127.0.0.1:18080/privacy.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // the page, then a link followed inside it (the shadow WebView keeps no history of its own)
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:18080/privacy.html")
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:18080/privacy.html#more")
        act.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }
}
