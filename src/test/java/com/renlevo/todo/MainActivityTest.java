/*
 * Drives MainActivity under Robolectric through its real views, menus and dialogs, advancing the
 * main looper by hand. Results are checked against the list, the database cursor, system-service
 * shadows and the EventTracker log. Helpers find rows by child index, so they assume the list is
 * scrolled to the top. The A/B variant is pinned to 0 unless a test stores another value before
 * launching.
 */
package com.renlevo.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.renlevo.todo.utils.EventTracker;
import com.renlevo.todo.utils.ReminderScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import billing.BillingService;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by each launch(); a later launch in the same test replaces these with the new activity's
     * views.
     */
    private MainActivity activity;
    private ListView list;
    /**
     * The context menu from the last long press, captured by the listener that launch() installs.
     */
    private ContextMenu menu;

    @Before
    public void setUp() {
        // Empties events left in the enum singleton, so logged() sees only this test's events.
        EventTracker.INSTANCE.flush();
        ShadowLog.clear();
        // commit() writes at once, so the variant is stored before any activity reads it.
        Prefs.get().edit().putInt("Variant", 0).commit();
    }

    @After
    public void tearDown() {
        // Restores the unpaid answer that purchaseRemovesAdsOnlyWhenPaid switches on.
        BillingService.answerPaid(false);
    }

    private ActivityController<MainActivity> launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // menu exist before the lookups below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.listView1);
        // Capture the item menu that a long press builds, then let the activity fill it.
        list.setOnCreateContextMenuListener((m, v, info) -> {
            menu = m;
            activity.onCreateContextMenu(m, v, info);
        });
        idle();
        return controller;
    }

    private void launch() {
        launch(new Intent(Intent.ACTION_MAIN));
    }

    private void idle() {
        // Runs only tasks that are already due; delayed tasks wait until ShadowLooper advances
        // time, as checkOff does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void add(String text) {
        ((EditText) activity.findViewById(R.id.edittext_send)).setText(text);
        activity.findViewById(R.id.button_send).performClick();
        idle();
    }

    private View row(int position) {
        // ListView creates child rows only during layout, so measuring and laying out first makes
        // getChildAt return a bound row. The child index equals the position only while the first
        // row is at the top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private String text(int position) {
        return ((TextView) row(position).findViewById(R.id.mainNote)).getText().toString();
    }

    private boolean struck() {
        // Looks only at the top row.
        return (((TextView) row(0).findViewById(R.id.mainNote)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    private int state(int position) {
        // getItemAtPosition returns the adapter's cursor moved to that row, so this reads the
        // stored state, not the view.
        Cursor c = (Cursor) list.getItemAtPosition(position);
        return c.getInt(c.getColumnIndexOrThrow("itemstate"));
    }

    private void tap(int position) {
        // Goes through the list's item-click listener with the row's view and its _id, as a real
        // tap would.
        list.performItemClick(row(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    private void checkOff(int position) {
        tap(position);
        // The 500 ms advance lets the delayed state change run;
        // tapChecksOffAfterStrikeAndReopensAtOnce shows the state is still 0 before it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private void longPress(int position) {
        // Triggers the listener installed in launch(), which refreshes menu.
        list.showContextMenuForChild(row(position));
    }

    private void select(int itemId) {
        // Calls the activity's handler directly, so the item does not need to be visible in the
        // menu.
        activity.onContextItemSelected(menu.findItem(itemId));
        idle();
    }

    private AlertDialog dialog() {
        // Robolectric keeps the most recently shown dialog, which is the one the last action
        // opened.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    private boolean shown(int actionId) {
        // The action items live on the Toolbar's menu and are read here for their visibility.
        return ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(actionId).isVisible();
    }

    private boolean logged(String event) {
        // Events reach the log only when EventTracker.flush() runs. Matching by prefix lets a
        // check include the variant suffix or leave it off.
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.startsWith(event));
    }

    @Test
    public void launchShowsIntroItemsOnFirstRunOfVariantOne() {
        // The variant is stored before launch, so the activity sees variant 1 from its first start
        // on this fresh database.
        Prefs.get().edit().putInt("Variant", 1).commit();
        // Resolves the launcher entry from the manifest to confirm that MainActivity is the
        // activity started.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renlevo.todo");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        launch(launcher);
        assertEquals("1.0", MyApplication.versionName);
        assertEquals(1, MyApplication.versionCode);
        assertNotNull(activity.getActionBar());
        // The send button is dimmed to a quarter while the input is empty;
        // addPutsTextOnTopAndBlankAddsNothing shows it at full once text is typed.
        assertEquals(.25f, activity.findViewById(R.id.button_send).getAlpha(), 0);
        assertNotNull(activity.findViewById(R.id.fab));
        String[] intro = activity.getResources().getStringArray(R.array.intro_items);
        assertEquals(intro.length, list.getCount());
        // The first intro string is on top because insertIntroItems inserts the array in reverse.
        assertEquals(intro[0], text(0));
        // No link on the launch intent: nothing is tracked for it.
        EventTracker.INSTANCE.flush();
        assertFalse(logged("deep_link"));
        // Later launches add no intro items again.
        launch();
        assertEquals(intro.length, list.getCount());
    }

    @Test
    public void addPutsTextOnTopAndBlankAddsNothing() {
        launch();
        EditText input = activity.findViewById(R.id.edittext_send);
        input.setText("Milk");
        assertEquals(1f, activity.findViewById(R.id.button_send).getAlpha(), 0);
        // The send button and the keyboard's done action both add an item, and each new item goes
        // on top.
        activity.findViewById(R.id.button_send).performClick();
        input.setText("Eggs");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("Eggs", text(0));
        assertEquals("Milk", text(1));
        Cursor c = (Cursor) list.getItemAtPosition(0);
        // New items start open, with the color Blue.
        assertEquals("Blue", c.getString(c.getColumnIndexOrThrow("color")));
        assertEquals(0, state(0));
        assertEquals("", input.getText().toString());
        // Whitespace-only text adds no row, yet the input is still cleared.
        add("   ");
        assertEquals(2, list.getCount());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void tapChecksOffAfterStrikeAndReopensAtOnce() {
        launch();
        add("Bread");
        // The box ticks at once, but the stored state changes only after the delayed step.
        tap(0);
        assertTrue(((CheckBox) row(0).findViewById(R.id.checkMark)).isChecked());
        assertEquals(0, state(0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, state(0));
        assertTrue(struck());
        // Reopening a done item needs no wait.
        tap(0);
        assertEquals(0, state(0));
        assertFalse(struck());
    }

    @Test
    public void editSavesOnDoneKeepsOnCancelAndIsDisabledWhenTicked() {
        launch();
        add("Tea");
        longPress(0);
        // For a fresh item in variant 0, the reminder entry is hidden in this menu and editing is
        // enabled.
        assertFalse(menu.findItem(R.id.reminder).isVisible());
        assertTrue(menu.findItem(R.id.edit_item).isEnabled());
        select(R.id.edit_item);
        EditText edit = dialog().findViewById(R.id.edit1);
        assertEquals("Tea", edit.getText().toString());
        edit.setText("Green tea");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Green tea", text(0));
        longPress(0);
        select(R.id.edit_item);
        ((EditText) dialog().findViewById(R.id.edit1)).setText("Coffee");
        // Cancelling leaves the stored text unchanged.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Green tea", text(0));
        checkOff(0);
        longPress(0);
        // Once the item is done, its edit entry is disabled.
        assertFalse(menu.findItem(R.id.edit_item).isEnabled());
    }

    @Test
    public void deleteRemovesTheItem() {
        launch();
        add("Tea");
        add("Jam");
        longPress(0);
        // Jam was added last, so it sits at row 0; deleting it leaves only Tea.
        select(R.id.delete);
        assertEquals(1, list.getCount());
        assertEquals("Tea", text(0));
    }

    private void pickYear(int offset) {
        SingleDateAndTimePicker picker = dialog().findViewById(R.id.timepicker);
        Calendar date = Calendar.getInstance();
        ((DatePicker) picker.getChildAt(0)).updateDate(date.get(Calendar.YEAR) + offset, 0, 1);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void futureReminderIsStoredShownAndNotifies() {
        launch();
        add("Call mom");
        longPress(0);
        select(R.id.reminder);
        pickYear(1);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.reminderRow).getVisibility());
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        // The shadow records the scheduled alarm, and its saved broadcast is delivered to a new
        // receiver by hand so the notification path runs.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        new ReminderScheduler().onReceive(activity, fired);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // The notification text is the item text carried through the alarm's extras.
        assertEquals("Call mom", shadowOf(shadowOf(notifications).getAllNotifications().get(0))
                .getContentText());
    }

    @Test
    public void pastReminderShowsErrorAndSetReminderIsCleared() {
        launch();
        add("Call mom");
        longPress(0);
        select(R.id.reminder);
        pickYear(-1);
        assertEquals(View.GONE, row(0).findViewById(R.id.reminderRow).getVisibility());
        // A past date stores no reminder and opens an error dialog.
        assertEquals(activity.getString(R.string.error_title), shadowOf(dialog()).getTitle());
        press(DialogInterface.BUTTON_POSITIVE);
        // After the error is confirmed, the latest dialog is the picker again, so a future year
        // can still be chosen.
        pickYear(1);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.reminderRow).getVisibility());
        longPress(0);
        // Choosing reminder on an item that already has one clears it and cancels its alarm.
        select(R.id.reminder);
        assertEquals(View.GONE, row(0).findViewById(R.id.reminderRow).getVisibility());
        assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void clearCheckedAsksFirst() {
        launch();
        add("Tea");
        add("Jam");
        // Only the top item, Jam, is done.
        checkOff(0);
        shadowOf(activity).clickMenuItem(R.id.action_clear_checked);
        // Negative keeps both rows; positive then deletes only the done Jam.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getCount());
        shadowOf(activity).clickMenuItem(R.id.action_clear_checked);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getCount());
        assertEquals("Tea", text(0));
    }

    @Test
    public void shareSendsTheListText() throws InterruptedException {
        launch();
        add("Tea");
        shadowOf(activity).clickMenuItem(R.id.action_share_list);
        Intent chooser = null;
        // The chooser may start after the click returns, so this polls up to 100 times at 20 ms,
        // about two seconds in all.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(20);
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the list text, then the made_with string, then the share link, each
        // on its own line.
        assertEquals("[ ] Tea\n" + activity.getString(R.string.made_with) + "\nhttps://app.example/share",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void purchaseRemovesAdsOnlyWhenPaid() {
        launch();
        RelativeLayout adView = activity.findViewById(R.id.adView);
        // With the unpaid answer, the ad and the buy action both stay.
        shadowOf(activity).clickMenuItem(R.id.action_buy_paid);
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(shown(R.id.action_buy_paid));
        BillingService.answerPaid(true);
        shadowOf(activity).clickMenuItem(R.id.action_buy_paid);
        idle();
        assertEquals(View.GONE, adView.getVisibility());
        assertFalse(shown(R.id.action_buy_paid));
        // A new launch keeps both hidden, so the paid result outlasts the activity.
        launch();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(shown(R.id.action_buy_paid));
    }

    @Test
    public void adLoadsOnFirstAndThirdResume() {
        // A bare intent, with no action and no link.
        ActivityController<MainActivity> controller = launch(new Intent());
        RelativeLayout adView = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The headline is the app's label, which AdNetwork.requestNativeAd returns.
        assertEquals(activity.getString(R.string.app_name), ((TextView) adView.getChildAt(0)).getText());
        adView.setVisibility(View.GONE);
        // The second resume does not reload the ad, so the hidden container stays hidden; the
        // third resume reloads it.
        controller.pause().resume();
        assertEquals(View.GONE, adView.getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, adView.getVisibility());
        // With AdFree set, the next resume hides the ad instead of loading it.
        Prefs.write("AdFree", true);
        controller.pause().resume();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void fabShowsSnackbarMessage() {
        launch();
        activity.findViewById(R.id.fab).performClick();
        // The message is checked through the latest toast.
        assertEquals("Replace with your action", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterKeepsMatchingItemsAndSearchStaysHidden() throws InterruptedException {
        launch();
        add("Milk");
        add("Bread");
        ((ToDoAdapter) list.getAdapter()).getFilter().filter("ilk");
        for (int i = 0; i < 100 && list.getCount() != 1; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, list.getCount());
        assertEquals("Milk", text(0));
        // The search action stays hidden.
        assertFalse(shown(R.id.action_search));
    }

    @Test
    public void eventsAreWrittenOutOnTerminate() {
        // Launching with a view link queues a deep_link event, which is not logged until a flush.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/invite")));
        assertFalse(logged("deep_link"));
        // Terminating the application writes the queued events out to the log.
        RuntimeEnvironment.getApplication().onTerminate();
        assertTrue(logged("main_opened (variant 0"));
        assertTrue(logged("deep_link (variant 0, new install)"));
    }
}
