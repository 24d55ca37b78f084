/*
 * Tests the process list screens opened from the Work tab's process tiles: the to-do, handled,
 * applied and copied lists, with their paging, keyword, type, status and date filters, and logout
 * when the session expires during a refresh. Each test logs in and builds MainActivity through
 * openTile, which taps a tile and returns the list fragment of the screen it opens. Helpers type a
 * keyword and press the keyboard's action key, pick a row in the 'pointDialog' picker, and wait
 * for a list's item count.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.tixi.ui.CommonDatePickerDialog;
import com.dorvolia.land.tixi.ui.TixiCopyItemFragment;
import com.dorvolia.land.tixi.ui.TixiEndItemFragment;
import com.dorvolia.land.tixi.ui.TixiSendItemFragment;
import com.dorvolia.land.tixi.ui.TixiTodoItemFragment;
import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.view.SinglePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

import stubserver.AppHost;
import unnamed.LoginManager;
import unnamed.ServerConfig;
import unnamed.WorkFragmentBinding;

/** The process lists from the Work tab's process tiles, their paging and filters (the reload on a closed page: ProcessPageTest). */
@RunWith(RobolectricTestRunner.class)
public class ProcessListsTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    /**
     * Holds the fragment that openTile returned last.
     */
    static Fragment lastList;

    /** Logs in, taps the process tile at that position on the Work tab; returns the screen it opens. */
    static Activity openTileScreen(int position) throws Exception {
        LoggedIn.as("13800000001", "pass1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkFragmentBinding work = WorkTabTest.work(main);
        // Waits for the process section to become visible before clicking a tile.
        AppHost.idleUntil(() -> work.processLayout.getVisibility() == View.VISIBLE, 5000);
        WorkTabTest.click(work.processRecyclerView, position);
        return AppHost.follow(main, 300);
    }

    /** The list fragment of the screen the process tile at that position opens. */
    static Fragment openTile(int position) throws Exception {
        FragmentActivity screen = (FragmentActivity) openTileScreen(position);
        // The list fragment sits in the screen's R.id.container.
        return lastList = screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void waitFor(RecyclerView list, int count) throws InterruptedException {
        // Counts adapter items, not laid-out rows; the assert after the wait reports the actual
        // count if the wait ran out.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == count, 5000);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Types the keyword and presses the keyboard's action key: the action the field asks for, or Enter on a multi-line field. */
    static void search(EditText input, String text) {
        // The field is tapped first so it has focus before the text and the key arrive.
        Finger.tap(input);
        input.setText(text);
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills keyboard with the field's imeOptions, which decide which
        // path the key takes.
        InputConnection connection = input.onCreateInputConnection(keyboard);
        // Multi-line fields set IME_FLAG_NO_ENTER_ACTION, so a newline is committed as Enter
        // would; otherwise the action bits (IME_MASK_ACTION), such as IME_ACTION_SEARCH, are
        // performed as the action key.
        if ((keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            connection.commitText("\n", 1);
        } else {
            connection.performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }

    /** Picks the row of a picker dialog the filter view opened, and confirms. */
    static void pick(Fragment list, View filter, int row) throws InterruptedException {
        Finger.tap(filter);
        // The filter's dialog is looked up under the tag 'pointDialog' in the list's child
        // fragment manager once it has been shown.
        AppHost.idleUntil(() -> list.getChildFragmentManager().findFragmentByTag("pointDialog") != null, 2000);
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("pointDialog");
        ((SinglePickerView) dialog.getDialog().findViewById(R.id.single_picker)).getProvincePicker().setSelectedItemPosition(row);
        Finger.tap(dialog.getDialog().findViewById(R.id.btn_confirm));
    }

    /** What the process's H5 page does on Approve: its form posts to the server. */
    static void approve(String id) throws Exception {
        // Posts an empty body with the current token to the item's approve path, as the page's
        // form would; the reply must contain "200".
        okhttp3.Request post = new okhttp3.Request.Builder().url(ServerConfig.apiUrl + "/flow-center/oa/item/h5/" + id + "/approve")
                .header("token", LoginManager.getInstance().getToken()).post(okhttp3.RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(post).execute()) {
            // try-with-resources closes the response after its body is read.
            assertTrue(answer.body().string().contains("\"200\""));
        }
    }

    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? "" : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void toDoListPagesAndNarrowsByKeywordTypeAndDates() throws Exception {
        TixiTodoItemFragment todo = (TixiTodoItemFragment) openTile(0);
        RecyclerView list = todo.binding.recyclerView;
        // The first page holds ten items; load-more brings the other two and then disables itself.
        waitFor(list, 10);
        SmartRefreshLayout refresh = todo.binding.refreshLayout;
        assertTrue(refresh.isEnableLoadMore());
        refresh.autoLoadMore();
        waitFor(list, 12);
        assertFalse(refresh.isEnableLoadMore());

        // The keyword narrows the list to two, and clearing it before picking the type leaves the
        // type filter alone in effect.
        search(todo.binding.searchInput, "Leave");
        waitFor(list, 2);
        search(todo.binding.searchInput, "");
        pick(todo, todo.binding.typeFilter, 1);
        waitFor(list, 10);
        assertEquals("Finance", todo.binding.typeFilter.title.getText().toString());

        Finger.tap(todo.binding.timeFilter);
        AppHost.idleUntil(() -> todo.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null, 2000);
        CommonDatePickerDialog dates = (CommonDatePickerDialog) todo.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
        // GregorianCalendar months count from 0, so 2 and 4 are the third and fifth months;
        // onDateSelected is called by hand after each setSelectedDate.
        dates.binding.firstPicker.setSelectedDate(new GregorianCalendar(2024, 2, 1));
        dates.onDateSelected();
        // The second tab switches the dialog to the end-date picker.
        Finger.tap(dates.binding.layoutSecondTab);
        dates.binding.secondPicker.setSelectedDate(new GregorianCalendar(2024, 4, 14));
        dates.onDateSelected();
        Finger.tap(dates.binding.btnConfirm);
        // Finance, 1 March to 14 May 2024: the March expense claim and routine checks 1 to 3
        waitFor(list, 4);
        // The back button finishes the hosting activity.
        Finger.tap(todo.binding.backButton);
        assertTrue(todo.getActivity().isFinishing());
    }

    @Test
    public void datesTheWrongWayRoundAreRefused() throws Exception {
        TixiTodoItemFragment todo = (TixiTodoItemFragment) openTile(0);
        waitFor(todo.binding.recyclerView, 10);
        Finger.tap(todo.binding.timeFilter);
        AppHost.idleUntil(() -> todo.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null, 2000);
        CommonDatePickerDialog dates = (CommonDatePickerDialog) todo.getChildFragmentManager().findFragmentByTag("DatePickerDialog");
        // Only the end is set, earlier than the start the dialog keeps, so confirm is refused with
        // a toast and the dialog stays added.
        Finger.tap(dates.binding.layoutSecondTab);
        dates.binding.secondPicker.setSelectedDate(new GregorianCalendar(2024, 0, 1));
        dates.onDateSelected();
        Finger.tap(dates.binding.btnConfirm);
        AppHost.idleUntil(() -> "The start must be before the end".equals(toast()), 2000);
        assertEquals("The start must be before the end", toast());
        assertTrue(dates.isAdded());
    }

    @Test
    public void handledListNarrowsByStatus() throws Exception {
        TixiEndItemFragment end = (TixiEndItemFragment) openTile(1);
        waitFor(end.binding.recyclerView, 2);
        // Row 2 of the status picker leaves one of the two items, and the filter's title then
        // shows that status's label.
        pick(end, end.binding.statusFilter, 2);
        waitFor(end.binding.recyclerView, 1);
        assertEquals("退回", end.binding.statusFilter.title.getText().toString());
        Finger.tap(end.binding.backButton);
        assertTrue(end.getActivity().isFinishing());
    }

    @Test
    public void appliedListNarrowsByKeyword() throws Exception {
        TixiSendItemFragment send = (TixiSendItemFragment) openTile(2);
        waitFor(send.binding.recyclerView, 2);
        search(send.binding.searchInput, "Overtime");
        waitFor(send.binding.recyclerView, 1);
        Finger.tap(send.binding.backButton);
        assertTrue(send.getActivity().isFinishing());
    }

    @Test
    public void copiedListNarrowsByType() throws Exception {
        TixiCopyItemFragment copy = (TixiCopyItemFragment) openTile(3);
        waitFor(copy.binding.rlvItem, 2);
        pick(copy, copy.binding.processClassify, 1);
        // Type row 1 matches no copied item, so the empty layout shows and the content layout is
        // hidden.
        AppHost.idleUntil(() -> copy.binding.layoutEmpty.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, copy.binding.layoutContent.getVisibility());
        Finger.tap(copy.binding.imgBack);
        assertTrue(copy.getActivity().isFinishing());
    }

    @Test
    public void anExpiredSessionOnRefreshLogsOut() throws Exception {
        TixiTodoItemFragment todo = (TixiTodoItemFragment) openTile(0);
        waitFor(todo.binding.recyclerView, 10);
        // Tokens expire after the first page has loaded, so it is the refresh that gets the 401.
        AppHost.server.expireTokens();
        todo.binding.refreshLayout.autoRefresh();
        // Logout is detected by the login response being cleared.
        AppHost.idleUntil(() -> LoginManager.getInstance().getLoginResponse() == null, 5000);
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may have been started before LoginActivity, so started intents are
        // skipped until LoginActivity's is found; if none is found, next ends as null.
        while (next != null && !next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
