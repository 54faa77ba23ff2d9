/*
 * Starts the SSID result list with two entries passed as a parcelable list extra. It checks the
 * row count and the text of the second row, then clicks that row and checks that the started
 * intent opens the BSSID map for that row's bssid.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.wireless.cellmon.been.ParcelableSSIDBeen;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SSID result list and its click to the BSSID map. */
@RunWith(RobolectricTestRunner.class)
public class SSIDResultListActivityTest {

    /**
     * Fills the public fields directly, since the activity only reads these four.
     */
    static ParcelableSSIDBeen been(String bssid, String ssid, String address, long time) {
        ParcelableSSIDBeen b = new ParcelableSSIDBeen();
        b.bssid = bssid;
        b.ssid = ssid;
        b.address = address;
        b.time = time;
        return b;
    }

    static String text(View row, int id) {
        // Row views are looked up by id, so a layout change breaks only the id it touches.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheResultsAndOpensTheBssidMapOfTheOneClicked() {
        Calendar time = Calendar.getInstance();
        time.set(2014, Calendar.MAY, 6, 14, 5, 38);
        ArrayList<ParcelableSSIDBeen> result = new ArrayList<>();
        result.add(been("c8:3a:35:1a:2b:01", "ChinaNet-WFJ", "北京市东城区王府井大街255号", time.getTimeInMillis()));
        result.add(been("c8:3a:35:1a:2b:02", "Wangfujing-Free", "北京市东城区王府井大街269号", time.getTimeInMillis()));
        // The list travels under the "result" extra key, which the activity reads on creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SSIDResultListActivity.class)
                .putParcelableArrayListExtra("result", result);
        // setup() runs create, start and resume, so the adapter is attached before the list is
        // queried.
        SSIDResultListActivity activity = Robolectric.buildActivity(SSIDResultListActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.listView1);
        assertEquals(2, list.getCount());
        // Without this the ListView has no child views, and getChildAt would return null.
        shadowOf(list).populateItems();
        View row = list.getChildAt(1);
        // The id column shows the 1-based position, so the second entry reads "2".
        assertEquals("2", text(row, R.id.id));
        assertEquals("c8:3a:35:1a:2b:02", text(row, R.id.bssid));
        assertEquals("Wangfujing-Free", text(row, R.id.ssid));
        assertEquals("北京市东城区王府井大街269号", text(row, R.id.address));
        // The stored millisecond time is shown as year-month-day hours:minutes:seconds.
        assertEquals("2014-05-06 14:05:38", text(row, R.id.updateTime));

        // Clicking position 1 must carry that row's bssid, not the first row's, into the next
        // activity.
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BSSIDMapActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c8:3a:35:1a:2b:02", started.getStringExtra("bssid"));
    }
}
