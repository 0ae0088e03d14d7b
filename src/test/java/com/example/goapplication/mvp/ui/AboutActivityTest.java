/*
 * Starts AboutActivity under Robolectric and checks its version line and the two tel: links in its
 * phone text. It also checks the two clickable agreement links: each must start PrivacyActivity
 * with a tag extra that picks the page its WebView loads.
 */
package com.example.goapplication.mvp.ui;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.AboutActivity;
import com.example.goapplication.mvp.ui.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: About shows the version, the two phone links and the two agreement links that open Privacy. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsVersionPhonesAndOpensEachAgreementInPrivacy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：V1.0", ((TextView) about.findViewById(R.id.version_version)).getText().toString());
        Spanned phones = (Spanned) ((TextView) about.findViewById(R.id.telphonenumber_tv)).getText();
        // The tel: spans come in text order, and only the first two are checked.
        URLSpan[] tel = phones.getSpans(0, phones.length(), URLSpan.class);
        assertEquals("tel:0400-5550101", tel[0].getURL());
        assertEquals("tel:0400-5550102", tel[1].getURL());

        TextView links = about.findViewById(R.id.version_xk);
        Spanned text = (Spanned) links.getText();
        // Each row pairs the tag sent with a link with the page name the WebView must end up
        // loading, in the order of the spans.
        String[][] expected = {{"fwxy", "UserAgreement.html"}, {"yszc", "YSZC.html"}};
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            // The span's own click handler is called directly rather than through a touch on the
            // TextView.
            spans[i].onClick(links);
            // getNextStartedActivity takes the intent off the queue, so each loop pass sees only
            // its own click.
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(expected[i][0], next.getStringExtra("tag"));
            // A PrivacyActivity is built from that very intent, so its handling of the tag is
            // exercised.
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
            WebView web = privacy.findViewById(R.id.wb);
            // Only the end of the URL is checked, not the folder the page is loaded from.
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/" + expected[i][1]));
        }
    }
}
