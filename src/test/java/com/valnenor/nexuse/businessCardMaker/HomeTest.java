/*
 * Checks that each home button sets Data.makeFor and starts the matching activity.
 */
package com.valnenor.nexuse.businessCardMaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valnenor.nexuse.businessCardMaker.Templete.Templete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeOpensTheEditorForABlankCardOrTheTemplateList() {
        // setup runs the activity through create, start and resume, so the click listeners are in
        // place.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.findViewById(R.id.create).performClick();
        assertEquals(Data.create, Data.makeFor);
        // getNextStartedActivity takes the recorded intent off the list, so the second check sees
        // only the template start.
        assertEquals(CreateCrad.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.templates).performClick();
        assertEquals(Data.templete, Data.makeFor);
        assertEquals(Templete.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
