/*
 * Checks that buildListText marks and orders rows and that deleteChecked removes only done rows.
 */
package com.renlevo.todo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToDoDatabaseTest {

    @Test
    public void doneRowsAreDeletedAndMarkedInTheSharedText() {
        ToDoDatabase db = new ToDoDatabase(RuntimeEnvironment.getApplication());
        db.open();
        long tea = db.insertItem(0, "Tea", "Blue");
        db.insertItem(0, "Jam", "Blue");
        db.updateState(tea, 1);
        // Tea was inserted first, so it has the lower _id and is listed after Jam.
        assertEquals("[ ] Jam\n[x] Tea", db.buildListText());
        db.deleteChecked();
        assertEquals("[ ] Jam", db.buildListText());
    }
}
