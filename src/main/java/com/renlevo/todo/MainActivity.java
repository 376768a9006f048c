package com.renlevo.todo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Date;

import prefs.Prefs;

public class MainActivity extends BaseActivity {

    private static String TAG = "MainActivity";

    /**
     * Created in onCreate and used only from onResume to fill adView.
     */
    private NativeAdLoader adManager;

    /**
     * Opened in onCreate and closed in onDestroy; every list refresh queries it, so it must be
     * open before setupList runs.
     */
    private ToDoDatabase dataStore;
    private ToDoAdapter listAdapter;
    ListView listView;
    EditText messageInput;

    /**
     * Incremented at the end of each onResume, so it is 0 on the first resume, 1 on the second,
     * and so on.
     */
    private int resumeCount = 0;

    /**
     * Static so that the static hideAdView() can reach the container of whichever activity resumed
     * last; onResume sets it and onDestroy clears it.
     */
    private static RelativeLayout visibleAdView;
    /**
     * Ad container from the layout; hidden when ads are removed or the app is ad-free, otherwise
     * filled by adManager.
     */
    private RelativeLayout adView;
    private RelativeLayout removeAdsView;
    private Button ctaButton;

    /**
     * Converts scaled pixels (sp) to pixels, so the result also follows the user's font size; e.g.
     * 22 at density 2 and font scale 1 gives 44.
     */
    private int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Saves the time on the row and reloads the list, then schedules the notification keyed by the
     * row id cast to int, the same key clearReminder uses, with false as the last flag where
     * clearReminder passes true.
     */
    private void storeReminder(Date date, long rowId, String itemtext) {
        dataStore.setReminder(rowId, date);
        refreshList();

        long reminderTime = date.getTime();
        com.renlevo.todo.utils.ReminderScheduler.schedule(MyApplication.getContext(),
                (int) rowId, reminderTime, itemtext, false);
        com.renlevo.todo.utils.EventTracker.INSTANCE.trackReminderSet();
    }

    private void sendMessage() {
        // Blank means empty after trimming: "   " is dropped, while " milk " is stored with its
        // spaces kept; the field is cleared in both cases.
        boolean isMessageEmpty = (messageInput.getText().toString() == null ||
                messageInput.getText().toString().trim().equalsIgnoreCase(""));
        if (!isMessageEmpty) {
            String input = messageInput.getText().toString();
            addItem(input);
            // This only reports the added text to EventTracker on a background thread.
            uploadItem(input);
        }
        messageInput.setText("");
    }

    /**
     * Re-queries all items and hands the new cursor to the adapter; clearChecked, setItemState,
     * addItem and deleteItem repeat these same steps inline.
     */
    private void refreshList() {
        Cursor c = dataStore.queryItems();
        listAdapter.changeCursor(c);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the adapter on the first query, then wires taps and filtering. A tap on an unchecked
     * row (itemstate 0) ticks its checkbox at once and lets strikeThroughText animate before the
     * state is stored; a tap on a checked row stores 0 straight away.
     */
    private void setupList() {
        Cursor c = dataStore.queryItems();
        listAdapter = new ToDoAdapter(this, c);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long rowId) {
                Cursor clickCursor = (Cursor) adapter.getItemAtPosition(position);
                int currState = clickCursor.getInt(clickCursor.getColumnIndexOrThrow("itemstate"));
                if (currState == 0) {
                    TextView noteView = v.findViewById(R.id.mainNote);
                    CheckBox ck = v.findViewById(R.id.checkMark);
                    ck.setChecked(true);
                    // rowId is the adapter's id for the tapped row, the same key every database
                    // call here takes.
                    strikeThroughText(noteView, rowId);
                } else {
                    setItemState(rowId, 0);
                }
            }
        });

        // Filtering runs searchItems with the constraint text; the constraint must not be null,
        // since toString is called on it.
        listAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence s) {
                return dataStore.searchItems(s.toString());
            }
        });

    }


    /**
     * Only the positive button deletes checked items; the negative one just closes the dialog.
     */
    private void confirmClearChecked() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.clean_list)
                .setMessage(R.string.clean_dialog)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearChecked();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Deletes every checked row, reloads the list and reports the action.
     */
    private void clearChecked() {
        dataStore.deleteChecked();
        Cursor c = dataStore.queryItems();
        listAdapter.changeCursor(c);
        listAdapter.notifyDataSetChanged();
        com.renlevo.todo.utils.EventTracker.INSTANCE.trackClearChecked();
    }

    /**
     * Static, so code without an activity reference can hide the ad; does nothing when no activity
     * has resumed yet or the last one was destroyed.
     */
    public static void hideAdView() {
        if (visibleAdView == null) {
            return;
        }
        visibleAdView.setVisibility(View.GONE);
    }

    /**
     * Builds the share text off the UI thread: the list text from buildListText, a newline, the
     * made_with string, another newline and the app link. ShareHelper.shareText is called from
     * this background thread as well.
     */
    private void shareList() {
        Thread shareThread = new Thread() {
            public void run() {
                String stringListText = dataStore.buildListText();
                String longUrl = "\n" +
                        getResources().getString(R.string.made_with) +
                        "\nhttps://app.example/share";
                String shareText = stringListText + longUrl;
                com.renlevo.todo.utils.EventTracker.INSTANCE.trackShareList();
                com.renlevo.todo.utils.ShareHelper.shareText(shareText, MainActivity.this);
            }
        };
        shareThread.start();

    }

    /**
     * Runs only on the first launch after install; it reads any dynamic link carried by the launch
     * intent and only records that one arrived, with null data meaning no link. Both listeners are
     * bound to this activity, so they are dropped if it stops before the task completes.
     */
    private void handleDeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData == null)
                            return;
                        com.renlevo.todo.utils.EventTracker.INSTANCE.trackDeepLink();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });

    }

    /**
     * State 0 is unchecked and 1 checked, as the tap handler and strikeThroughText use them; the
     * reload redraws rows from the database.
     */
    private void setItemState(long rowId, int state) {
        dataStore.updateState(rowId, state);
        Cursor c = dataStore.queryItems();
        listAdapter.changeCursor(c);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Shown when the picked time is not in the future; its only button reopens the picker for the
     * same row and text so the user can choose again.
     */
    private void showDateError(final long rowId, final String itemtext) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.error_title)
                .setMessage(R.string.date_error)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showTimePicker(rowId, itemtext);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Clears the stored time, then calls the scheduler with time 0, no text and true as the last
     * flag, under the same int key storeReminder used for this row.
     */
    private void clearReminder(long rowId) {
        dataStore.setReminder(rowId, null);
        refreshList();
        com.renlevo.todo.utils.ReminderScheduler.schedule(MyApplication.getContext(), (int) rowId, 0, null, true);
    }

    /**
     * The picker allows past times (setMustBeOnFuture(false)) in 5-minute steps, so the future
     * check happens only when OK is pressed.
     */
    private void showTimePicker(final long itemId, final String itemText) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(R.layout.timepicker_dialog, null);
        final SingleDateAndTimePicker picker = dialogView.findViewById(R.id.timepicker);
        picker.setMustBeOnFuture(false);
        picker.setStepMinutes(5);
        picker.setTextSize(spToPx(22f, this));

        dialogBuilder.setView(dialogView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    // OK Button
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        long timeNow = System.currentTimeMillis();
                        // A time at or before now goes to showDateError instead of being stored;
                        // e.g. picking 10:00 at 10:02 gives a negative difference.
                        long futureDiff = picker.getDate().getTime() - timeNow;
                        if (futureDiff <= 0) {
                            showDateError(itemId, itemText);
                            return;
                        }
                        // getDate() is read again here, and this second value is what gets stored
                        // and scheduled.
                        storeReminder(picker.getDate(), itemId, itemText);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.cancel();
                    }
                })
                // Cancel Button
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        dialogBuilder.create();
        dialogBuilder.show();

    }


    /**
     * New items start with state 0 and colour "Blue"; after the reload the list scrolls to
     * position 0.
     */
    private void addItem(String item) {
        dataStore.insertItem(0, item, "Blue");

        Cursor c = dataStore.queryItems();
        listAdapter.changeCursor(c);
        listAdapter.notifyDataSetChanged();

        listView.setSelection(0);
    }

    /**
     * The thread only calls trackItemAdded with the text, keeping the tracking call off the UI
     * thread.
     */
    private void uploadItem(final String item) {
        Thread uploadThread = new Thread() {
            public void run() {
                com.renlevo.todo.utils.EventTracker.INSTANCE.trackItemAdded(item);
            }
        };
        uploadThread.start();
    }


    /**
     * Animates a strike line across the text over 400 ms, then stores state 1. delay is the tick
     * interval in ms: for 40 characters it is 10, so about one more character is struck per tick.
     * Text shorter than 3 characters, or longer than 400 so that the integer division gives 0, is
     * marked checked at once with no animation.
     */
    public void strikeThroughText(final TextView view, final long rowId) {
        final int msDelay = 400;
        int delay;
        int maxLength = view.getText().length();
        if (maxLength < 3) {
            setItemState(rowId, 1);
            return;
        }
        delay = msDelay / maxLength;
        if (delay == 0) {
            setItemState(rowId, 1);
            return;
        }

        final int counterMaxVal = maxLength;
        CountDownTimer timer = new CountDownTimer(msDelay, delay) {
            Spannable spann = new SpannableString(view.getText());
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            public void onTick(long millisUntilFinished) {
                // Elapsed time divided by the tick length gives how many characters to strike;
                // e.g. 40 characters with 250 ms left: (250 - 400) * -1 = 150, and 150 / 10 = 15.
                // It is capped at the text length so the span never ends past the text.
                int counter = (int) (((millisUntilFinished - msDelay) * -1) / (msDelay / counterMaxVal));
                counter = counter > counterMaxVal ? counterMaxVal : counter;
                // Setting the same span object again moves it rather than adding a second one, so
                // the struck range just grows.
                spann.setSpan(strikethroughSpan, 0, counter, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spann);
            }

            public void onFinish() {
                // The state is stored only after the last tick, and the reload then redraws the
                // row from the database.
                setItemState(rowId, 1);
            }
        };
        timer.start();
    }

    /**
     * Deletes the row by id and reloads the list.
     */
    public void deleteItem(long rowId) {
        dataStore.deleteRow(rowId);

        Cursor c = dataStore.queryItems();
        listAdapter.changeCursor(c);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * setText("") followed by append leaves the cursor after the existing text. Done writes
     * whatever the field holds to this row and reloads the list.
     */
    public void showEditDialog(final long rowId, String itemText) {
        // 1. Instantiate a dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogEdit = this.getLayoutInflater().inflate(R.layout.edit_item_dialog, null);
        builder.setView(dialogEdit);
        final EditText inputField = dialogEdit.findViewById(R.id.edit1);
        inputField.setText("");
        inputField.append(itemText);
        builder.setTitle(R.string.edit_item);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            // Done Button
            public void onClick(DialogInterface dialog, int which) {
                String newEdit = inputField.getText().toString();
                dataStore.updateText(rowId, newEdit);
                refreshList();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User cancelled the dialog
            }
        });

        // 3. Create the dialog from the builder and show it
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Acts on the long-pressed row: its id comes from the menu info and its text from the row's
     * mainNote view, with "" when that text is null. The reminder item toggles: a visible
     * reminderRow means a reminder is set, so it is cleared; otherwise the picker opens.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        long rowId = info.id;

        LinearLayout reminderView = info.targetView.findViewById(R.id.reminderRow);
        TextView itemView = info.targetView.findViewById(R.id.mainNote);
        CharSequence itemText = itemView.getText();
        String stringItemtext = itemText == null ? "" : itemText.toString();

        switch (item.getItemId()) {

            case R.id.reminder:
                if (reminderView.getVisibility() == View.VISIBLE) {
                    clearReminder(rowId);
                } else {
                    showTimePicker(rowId, stringItemtext);
                }
                return true;
            case R.id.edit_item:
                showEditDialog(rowId, stringItemtext);
                com.renlevo.todo.utils.EventTracker.INSTANCE.trackContextAction("Edit");
                return true;
            case R.id.delete:
                deleteItem(rowId);
                com.renlevo.todo.utils.EventTracker.INSTANCE.trackContextAction("Delete");
                return true;
            // Cancel only closes the menu; returning true marks it handled.
            case R.id.cancel:
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new NativeAdLoader(this);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        listView = findViewById(R.id.listView1);
        // Long presses on the list open the menu built in onCreateContextMenu.
        registerForContextMenu(listView);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        final ImageButton sendButton = findViewById(R.id.button_send);
        messageInput = findViewById(R.id.edittext_send);
        // The send button is dimmed to 25% opacity while the field is empty and fully opaque
        // otherwise; it still responds when dimmed, and sendMessage ignores blank text.
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (messageInput.getText().toString().length() > 0) {
                    sendButton.setAlpha(1f);
                } else {
                    sendButton.setAlpha(.25f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the done action adds the item; for other actions false is returned so the
                // system handles them.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage();
                    handled = true;
                }
                return handled;
            }
        });
        sendButton.setAlpha(.25f);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        // The database must be open before the intro items, setupList and the first query.
        dataStore = new ToDoDatabase(this);
        dataStore.open();
        // Intro items are added only when the FirstRun read returns true and EventTracker reports
        // variant 1.
        boolean firstRun = Prefs.readAndSet("FirstRun", true, false);
        if (firstRun && com.renlevo.todo.utils.EventTracker.INSTANCE.getVariant() == 1) {
            dataStore.insertIntroItems();
        }
        com.renlevo.todo.utils.EventTracker.INSTANCE.trackMainOpened();
        setupList();
        // When NewInstall reads true, the tracker is marked as a new install and the launch intent
        // is checked for a dynamic link.
        boolean isInstall = Prefs.readAndSet("NewInstall", true, false);
        if (isInstall) {
            com.renlevo.todo.utils.EventTracker.INSTANCE.setNewInstall(true);
            handleDeepLink();
        }
        adView = findViewById(R.id.adView);
        removeAdsView = (RelativeLayout) RelativeLayout.inflate(this, R.layout.remove_ads, null);
        ctaButton = removeAdsView.findViewById(R.id.native_cta_button_for_content);
        com.renlevo.todo.utils.StartupTasks.run(this);
    }

    /**
     * Only the list gets this menu. The reminder item is hidden, and editing is disabled for a row
     * whose checkbox is ticked, read from the pressed row's view.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v.getId() == R.id.listView1) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.list_menu, menu);
            MenuItem reminderItem = menu.findItem(R.id.reminder);
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            reminderItem.setVisible(false);
            // Disable edit of checked items
            CheckBox checkbox = info.targetView.findViewById(R.id.checkMark);
            MenuItem editItem = menu.findItem(R.id.edit_item);
            if (checkbox.isChecked()) {
                editItem.setEnabled(false);
            } else {
                editItem.setEnabled(true);
            }
        }
    }

    /**
     * The buy item is shown and pinned to the bar unless consumeAdsRemoval reports ads removed;
     * search and view-ad stay hidden, while clear-checked and share are always shown in the bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (menu != null) {
            boolean adsRemoved = BillingManager.consumeAdsRemoval();
            if (adsRemoved) {
                menu.findItem(R.id.action_buy_paid).setVisible(false);
                menu.findItem(R.id.action_buy_paid).setEnabled(false);
            } else {
                menu.findItem(R.id.action_buy_paid).setVisible(true);
                menu.findItem(R.id.action_buy_paid).setEnabled(true);
                menu.findItem(R.id.action_buy_paid).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            menu.findItem(R.id.action_search).setVisible(false);
            menu.findItem(R.id.action_search).setEnabled(false);
            menu.findItem(R.id.action_view_ad).setVisible(false);
            menu.findItem(R.id.action_view_ad).setEnabled(false);
            menu.findItem(R.id.action_clear_checked).setVisible(true);
            menu.findItem(R.id.action_clear_checked).setEnabled(true);
            menu.findItem(R.id.action_share_list).setVisible(true);
            menu.findItem(R.id.action_share_list).setEnabled(true);
            menu.findItem(R.id.action_clear_checked).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.findItem(R.id.action_share_list).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    /**
     * The static reference is cleared only while it still points at this activity's container, so
     * a container a newer activity set in its own onResume is kept. The adapter's cursor is
     * released before the database is closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (visibleAdView == adView) {
            visibleAdView = null;
        }
        listAdapter.changeCursor(null);
        dataStore.close();
    }

    /**
     * Each matching id runs its action, and the call still falls through to super, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_buy_paid) {
            BillingManager billingManager = new BillingManager();
            billingManager.startBilling(this);
        }
        if (id == R.id.action_clear_checked) {
            confirmClearChecked();
        }
        if (id == R.id.action_share_list) {
            shareList();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Records this container for hideAdView and hides it when ads are removed or the app is
     * ad-free; otherwise it loads a native ad on every second resume (counts 0, 2, 4), then
     * increments the count.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean adsFree = InterstitialAdController.isAdFree();
        visibleAdView = adView; // Static reference used by hideAdView()

        boolean adsRemoved = BillingManager.consumeAdsRemoval();
        if (adsRemoved || adsFree) {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }

        } else {
            if (adView != null && (resumeCount % 2) == 0 && adManager != null) {
                adManager.loadNativeAd(adView);
            }
        }
        resumeCount += 1;

    }

}
