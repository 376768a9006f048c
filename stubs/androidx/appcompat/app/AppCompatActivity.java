// Stand-in for AppCompat's AppCompatActivity: a framework Activity whose toolbar becomes its action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        // Sets the framework action bar, not an AppCompat ToolbarActionBar.
        setActionBar(toolbar);
    }
}
