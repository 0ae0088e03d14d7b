/*
 * Starts MainActivity under Robolectric against a stub server with a signed-in user. It checks the
 * four tabs and their fragments, and the version check that offers a newer version. That check
 * either downloads the file and hands it to the package installer or reports a failed download. It
 * also checks the refresh of a stored account token. The version published on the server decides
 * whether an update dialog appears, so each test publishes one before building the activity; the
 * helpers wait on dialogs or stored values, not on a fixed time.
 */
package com.example.goapplication.mvp.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.api.Api;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.example.goapplication.mvp.ui.adapter.ViewPagerAdapter;
import com.example.goapplication.mvp.ui.fragment.HomeFragment;
import com.example.goapplication.mvp.ui.fragment.MineFragment;
import com.example.goapplication.mvp.ui.fragment.NotationFragment;
import com.example.goapplication.mvp.ui.fragment.TakePhotosFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubserver.StubServer;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3: the four tabs, the update check with its download, the Yike token refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application context, shared with the activity, for preferences and services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Adds and signs in a user before each test.
        AppTestSupport.signIn(context, server().addUser("13900000004", "pass04"));
    }

    /** The shown update dialog (the one with a download progress), or null. */
    static Dialog updateDialog() {
        // Searches all dialogs shown so far; only one that is still showing and holds the
        // update_progress view counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.update_progress) != null) return d;
        }
        return null;
    }

    /** Runs the main looper until every request of the screen has ended (its loading dialog is gone). */
    static void idleUntilAnswered(android.app.Activity activity) {
        // The loading dialog is looked up on the platform fragment manager by its tag, and the
        // wait ends once none is attached.
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag("IOSLoadingDialog") == null);
    }

    @Test
    public void eachTabShowsItsFragment() {
        // Version 1 gives no update dialog that could cover the tabs.
        server().publishVersion(1, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tab = main.findViewById(R.id.tab);
        ViewPager vp = main.findViewById(R.id.vp);
        String[] titles = {"首页", "记谱", "拍照数子", "我的"};
        Class<?>[] types = {HomeFragment.class, NotationFragment.class, TakePhotosFragment.class, MineFragment.class};
        assertEquals(4, tab.getTabCount());
        // Tabs are visited from last to first. For each, the title on its custom view is checked,
        // the tab is selected and the screen is given time to answer.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], ((TextView) tab.getTabAt(i).getCustomView().findViewById(R.id.tab_tv)).getText().toString());
            tab.getTabAt(i).select();
            idleUntilAnswered(main);
            // The adapter's item at i must be of the expected fragment type, resumed, on screen
            // and marked visible to the user.
            Fragment shown = ((ViewPagerAdapter) vp.getAdapter()).getItem(i);
            assertEquals(i, vp.getCurrentItem());
            assertTrue(types[i].isInstance(shown));
            assertTrue(shown.isResumed() && shown.getView().isShown() && shown.getUserVisibleHint());
        }
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Version 2 is newer, and these bytes are the file the server offers.
        byte[] apk = "a newer app".getBytes();
        server().publishVersion(2, apk);
        // the device: the download folder, and the downloaded file being this app signed by the same key
        Field savePath = MainActivity.class.getDeclaredField("savePath");
        // savePath is a private static field, so it is read by reflection with a null target.
        savePath.setAccessible(true);
        File file = new File((String) savePath.get(null));
        file.getParentFile().mkdirs();
        // External storage is set two levels above the file, so the download folder and the file
        // sit inside it.
        ShadowEnvironment.setExternalStorageDirectory(file.getParentFile().getParentFile().toPath());
        PackageManager pm = context.getPackageManager();
        Signature[] key = {new Signature("0102")};
        // The installed app and the archive at savePath get the same signature, so the downloaded
        // file passes as this app signed by the same key.
        shadowOf(pm).getInternalMutablePackageInfo(context.getPackageName()).signatures = key;
        PackageInfo archive = new PackageInfo();
        archive.packageName = context.getPackageName();
        archive.signatures = key;
        shadowOf(pm).setPackageArchiveInfo(file.getAbsolutePath(), archive);
        // Storage permissions are granted up front, so no permission prompt holds up the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version check answers later, so the test waits for the dialog to appear.
        idleUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString().startsWith("1.修复"));
        TextView upgrade = dialog.findViewById(R.id.btn_pos);
        assertEquals("立即升级", upgrade.getText().toString());
        // Starts the download.
        upgrade.performClick();
        // The install intent is the sign that the download has finished.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is passed through the app's FileProvider as a content URI under its download
        // path.
        assertEquals("content://com.example.goapplication.fileprovider/download/HBCX.apk", install.getData().toString());
        // The saved file must hold exactly the published bytes.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndSaysSo() {
        server().publishVersion(2, null);   // its download link answers 404
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        // Earlier toasts are cleared, so the wait below can only end on the toast from this
        // download.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_pos).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The failure is reported by toast, and the dialog is closed as well.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void noNewerVersionShowsNothing() {
        server().publishVersion(1, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for all requests to end means a missing dialog is a real answer, not just an
        // early check.
        idleUntilAnswered(main);
        assertNull(updateDialog());
    }

    @Test
    public void theStoredYikeTokenIsReplacedByTheRefreshedOne() throws Exception {
        StubServer s = server();
        s.publishVersion(1, null);
        // Gives the server an account for the token refresh to use.
        s.addYikeAccount("yike-main", "secret1");
        // an earlier Yike sign-in left its token on the device
        String json = new OkHttpClient().newCall(new Request.Builder().url(Api.APP_DOMAIN + "/android/BindYK")
                .post(new FormBody.Builder().add("stringjson", "{\"account\":\"yike-main\",\"password\":\"secret1\"}").build())
                .build()).execute().body().string();
        // The token is read from result.UserToken in the JSON answer.
        String token = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("result").get("UserToken").getAsString();
        // The token, account and password are stored where MainActivity reads them when it starts.
        DataHelper.saveDeviceData(context, "UserToken", token);
        DataHelper.setStringSF(context, "account", "yike-main");
        DataHelper.setStringSF(context, "password", "secret1");

        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the stored token has changed.
        idleUntil(() -> !token.equals(DataHelper.getDeviceData(context, "UserToken")));
        String refreshed = (String) DataHelper.getDeviceData(context, "UserToken");
        // Tokens refreshed by this server start with "yk".
        assertTrue(refreshed.startsWith("yk"));
        // the stored token is the one Yike now accepts: the next start refreshes it again
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second start changes the token again, which shows the refreshed one was accepted;
        // the result must also differ from the first token.
        idleUntil(() -> !refreshed.equals(DataHelper.getDeviceData(context, "UserToken")));
        assertNotEquals(token, DataHelper.getDeviceData(context, "UserToken"));
    }
}
