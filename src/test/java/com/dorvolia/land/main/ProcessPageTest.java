/*
 * Drives the process screens of the app end to end under Robolectric, against the server that
 * AppHost starts before each test: starting a process from the launch screen's two lists, opening
 * a to-do's H5 page, and calling that page's native bridge for pictures, the file input, logout
 * and attachment downloads. The helpers chain together: openFirstToDo opens the to-do tile through
 * ProcessListsTest, waits for its rows and taps the first one. bridge then hands back the object
 * the page registered for JavaScript, so each test calls bridge methods directly. lastUrl reads
 * what the WebView was last told to load, which is either the page address or a javascript:
 * callback into the page.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.image.model.GLImage;
import com.dorvolia.image.ui.ImagePickerActivity;
import com.dorvolia.image.ui.NewCaptureActivity;
import com.dorvolia.land.Finger;
import com.dorvolia.land.base.download.DownloadService;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.main.fragment.TixiFragment;
import com.dorvolia.land.tixi.ui.CommonProcessFragment;
import com.dorvolia.land.tixi.ui.MyProcessFragment;
import com.dorvolia.land.tixi.ui.TixiLaunchActivity;
import com.dorvolia.land.tixi.ui.TixiTodoItemFragment;
import com.dorvolia.land.ui.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.AppHost;
import unnamed.NewsTabPagerAdapter;
import unnamed.ServerConfig;
import unnamed.TixiTodoItemAdapter;

/** Starting a process, the process's H5 page and its bridge, an attachment's download. */
@RunWith(RobolectricTestRunner.class)
public class ProcessPageTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so every helper and test below relies on AppHost's server being
        // up.
        AppHost.start();
        // Grants storage and camera permissions up front, because the picture, photo and download
        // tests use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps a row of the list; returns the screen it opens. */
    static Activity tap(Activity from, RecyclerView list, int position) throws Exception {
        // Clicks the row at that adapter position, then takes the activity that click started.
        // Callers cast the result, so a row that opens a different screen fails with a
        // ClassCastException.
        WorkTabTest.click(list, position);
        return AppHost.follow(from, 300);
    }

    /** The to-do list's first process (the leave request p1), opened in its page. */
    static WebViewActivity openFirstToDo() throws Exception {
        // Tile 0 is the to-do list. The wait for ten rows comes first, so the tap lands on a
        // loaded row rather than on an empty list.
        TixiTodoItemFragment todo = (TixiTodoItemFragment) ProcessListsTest.openTile(0);
        ProcessListsTest.waitFor(todo.binding.recyclerView, 10);
        return (WebViewActivity) tap(todo.getActivity(), todo.binding.recyclerView, 0);
    }

    static WebViewActivity.NativeBridge bridge(WebViewActivity page) {
        // Looks up the object the page added under the JavaScript name "HKNativeClient". If
        // nothing was registered, the cast yields null and the first bridge call fails.
        return (WebViewActivity.NativeBridge) shadowOf(page.binding.webView).getJavascriptInterface("HKNativeClient");
    }

    /**
     * The shadow records the argument of the last loadUrl call, so this value also catches
     * javascript: URLs that the app sends to push results into the page.
     */
    static String lastUrl(WebView view) {
        return ((ShadowWebView) shadowOf(view)).getLastLoadedUrl();
    }

    @Test
    public void startsAProcessFromMyProcessesOrTheMostUsed() throws Exception {
        // from the processes tab's button: the Work tab's last tile (the same route) lies under its tab bar
        TixiFragment tab = ProcessTabTest.openTab();
        // The start-process button opens the launch screen. Its first pager tab is the user's own
        // processes and its second is the most used.
        Finger.tap(tab.binding.startProcessButton);
        TixiLaunchActivity launch = (TixiLaunchActivity) AppHost.follow(tab.getActivity(), 300);
        NewsTabPagerAdapter tabs = (NewsTabPagerAdapter) launch.binding.viewPager.getAdapter();
        MyProcessFragment mine = (MyProcessFragment) tabs.getItem(0);
        // two groups, each followed by its forms
        ProcessListsTest.waitFor(mine.binding.recyclerView, 5);
        // Filtering by "Expense" leaves two rows, the group header and its one form, so position 1
        // below is the form itself.
        ProcessListsTest.search(mine.binding.searchLayout.editText, "Expense");
        ProcessListsTest.waitFor(mine.binding.recyclerView, 2);
        WebViewActivity page = (WebViewActivity) tap(launch, mine.binding.recyclerView, 1);
        // The form's page address is built from ServerConfig.apiUrl and the form's path.
        assertEquals(ServerConfig.apiUrl + "/flow-center/oa/item/h5/form/expense", lastUrl(page.binding.webView));
        // The page's back button has to finish it, or the second half would run with the form page
        // still on top.
        Finger.tap(page.binding.backButton);
        assertTrue(page.isFinishing());

        // In the most-used list there are no group headers in front of the forms, so position 0 is
        // already a form.
        Finger.tapTab(launch.binding.tabLayout, launch.binding.viewPager, 1);
        CommonProcessFragment common = (CommonProcessFragment) tabs.getItem(1);
        ProcessListsTest.waitFor(common.binding.recyclerView, 2);
        page = (WebViewActivity) tap(launch, common.binding.recyclerView, 0);
        assertEquals(ServerConfig.apiUrl + "/flow-center/oa/item/h5/form/leave", lastUrl(page.binding.webView));
    }

    @Test
    public void aToDoOpensItsPageWhoseCloseReloadsTheList() throws Exception {
        WebViewActivity page = openFirstToDo();
        String url = lastUrl(page.binding.webView);
        // The first to-do is process p1, and its page address ends in the process instance id.
        assertEquals(ServerConfig.apiUrl + "/flow-center/oa/item/h5/p1", url);
        // The shadow WebView does not fetch pages, so the same URL is requested directly with
        // OkHttp to check that the server really serves this process's page.
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(served.body().string().contains("<title>Leave request Li Ming</title>"));
        }
        // getClientInfo returns JSON text; only its clientType field is checked.
        assertTrue(bridge(page).getClientInfo().contains("\"clientType\":\"shore\""));
        // Tapping the title must not close the page; only the bridge's close call does that.
        Finger.tap(page.binding.titleText);
        assertFalse(page.isFinishing());

        // p1 is approved on the server first, so the reload triggered by closing the page no
        // longer returns it.
        ProcessListsTest.approve("p1");
        // ProcessListsTest keeps the list it last opened, which is the to-do fragment that sits
        // behind the page.
        TixiTodoItemFragment todo = (TixiTodoItemFragment) ProcessListsTest.lastList;
        bridge(page).closeWapPage();
        assertTrue(page.isFinishing());
        TixiTodoItemAdapter rows = (TixiTodoItemAdapter) todo.binding.recyclerView.getAdapter();
        // Closing the page makes the list reload asynchronously. The wait lasts until p1 has left
        // the first row, and p2 then moves up to take its place.
        AppHost.idleUntil(() -> !rows.data.get(0).getProcessInstanceId().equals("p1"), 5000);
        assertEquals("p2", rows.data.get(0).getProcessInstanceId());
    }

    @Test
    public void picturesAndPhotosReachThePageAsBase64AndAPictureIsSaved() throws Exception {
        WebViewActivity page = openFirstToDo();
        File picture = new File(page.getFilesDir(), "shot.jpg");
        // The picture holds three bytes, and the page must receive exactly their Base64 form,
        // unwrapped.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String base64 = Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP);

        // The bridge starts the image picker for a result. The short idle below runs the looper so
        // that the start is posted before it is read back.
        bridge(page).openImageChooser("3", "0");
        // The condition never holds, so this just runs the looper for the whole budget.
        AppHost.idleUntil(() -> false, 100);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), chooser.getComponent().getClassName());
        ArrayList<GLImage> picked = new ArrayList<>();
        picked.add(new GLImage(picture.getPath(), 1, 1));
        // The picker returns its choice as a list of GLImage under "extra_result_items". Only the
        // path of each item is read back here, and it becomes the Base64 data.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        AppHost.idleUntil(() -> lastUrl(page.binding.webView).startsWith("javascript:"), 2000);
        // Results from the picker reach the page as a JSON array of Base64 strings, here holding
        // one entry, passed to getPic.
        assertEquals("javascript:getPic('[\"" + base64 + "\"]')", lastUrl(page.binding.webView));

        // A photo from the camera reaches getPic as one bare Base64 string rather than as an
        // array.
        bridge(page).takePhoto("1");
        AppHost.idleUntil(() -> false, 100);
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(NewCaptureActivity.class.getName(), camera.getComponent().getClassName());
        // Clears the last loaded URL, so the wait below cannot be satisfied by the picker's
        // earlier javascript: call.
        page.binding.webView.loadUrl("about:blank");
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("RESULT_EXTRA_CAPTURE_PATH", picture.getPath()));
        AppHost.idleUntil(() -> lastUrl(page.binding.webView).startsWith("javascript:"), 2000);
        assertEquals("javascript:getPic('" + base64 + "')", lastUrl(page.binding.webView));

        // A real two-by-two PNG is written here, so the file that savePicture is given decodes as
        // an image.
        File png = new File(page.getFilesDir(), "page.png");
        try (java.io.OutputStream out = Files.newOutputStream(png.toPath())) {
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        bridge(page).savePicture(png.getPath());
        // The outcome of saving is only visible as the toast "Saved", so the test waits for that
        // text.
        AppHost.idleUntil(() -> "Saved".equals(ProcessListsTest.toast()), 2000);
        assertEquals("Saved", ProcessListsTest.toast());
    }

    /** The WebView provider's part of the file input (Robolectric has no WebView provider): the chosen file's Uri. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Gives back a one-element array holding the result's data Uri, and null when the
            // result is not OK or carries no Uri, which is how a cancelled choice looks.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void thePagesFileInputGetsTheChosenFile() throws Exception {
        WebViewActivity page = openFirstToDo();
        // A one-slot array lets the lambda store the value that the page's input would receive.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> input = value -> chosen[0] = value;
        // Calls the page's chrome client as a file input would. The params are null, and the
        // client still starts a system chooser for a result.
        shadowOf(page.binding.webView).getWebChromeClient().onShowFileChooser(page.binding.webView, input, null);
        AppHost.idleUntil(() -> false, 100);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://media/external/file/7");
        // When the result arrives, the client's parseResult goes through the shadow above, so the
        // callback gets a one-element array holding the chosen Uri.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen[0]);
    }

    @Test
    public void showLoginLogsOut() throws Exception {
        WebViewActivity page = openFirstToDo();
        bridge(page).showLogin();
        AppHost.idleUntil(() -> false, 200);
        // The login screen is started through the application, not through the page, so it is read
        // from the application's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The host's part of binding DownloadService: Robolectric binds a service it is handed. */
    static DownloadService downloadService() throws Exception {
        // FileProvider keeps the folders of the first run's app in a static cache: this run's app has its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it is opened by reflection and cleared before
        // each run builds its own app.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Creates the service with Robolectric's service builder rather than with new, so it has a
        // context and a lifecycle.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Registers this instance's binder, so that bindService calls naming DownloadService
        // connect to the service created above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
        return service;
    }

    @Test
    public void anAttachmentDownloadsIntoTheFilesFolderAndOpens() throws Exception {
        WebViewActivity page = openFirstToDo();
        downloadService();
        String url = ServerConfig.apiUrl + "/flow-center/oa/item/file/contract.txt";
        bridge(page).downloadTixiFile(url, "contract.txt");
        // The bridge saves the download under a "files" folder inside the app's files directory,
        // using the name it was given.
        File saved = new File(page.getFilesDir(), "files/contract.txt");
        // Waits until the viewer is queued; by then the download has finished and the file can be
        // read back.
        AppHost.idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 5000);
        assertEquals("Charter contract, page 1 of 1\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, viewer.getAction());
        // The chooser wraps the real view intent in EXTRA_INTENT. Its type, text/plain, matches
        // the .txt name.
        Intent view = viewer.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void aDownloadNameThatLeavesTheFolderIsRefused() throws Exception {
        WebViewActivity page = openFirstToDo();
        downloadService();
        // Resolved against the download folder, "../escaped.txt" would land one level up, directly
        // in the files directory, and that is where the check below looks.
        bridge(page).downloadTixiFile(ServerConfig.apiUrl + "/flow-center/oa/item/file/contract.txt", "../escaped.txt");
        AppHost.idleUntil(() -> false, 300);
        assertFalse(new File(page.getFilesDir(), "escaped.txt").exists());
        // No service connection is left bound, so a refused name never reaches the download step.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // No viewer is queued either, so nothing is opened for the refused download.
        assertNull(shadowOf(page).peekNextStartedActivity());
    }
}
