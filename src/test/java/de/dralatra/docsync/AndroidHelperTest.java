/*
 * Checks AndroidHelper against a Robolectric-built QtActivity, reading the permission request and
 * the started intent through shadows. The storage check returns 0 and asks with request code 1
 * until the permission is granted, then returns 1; openFile returns 1 for a path in the cache
 * directory.
 */
package de.dralatra.docsync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.bindings.QtActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelperTest {

    /**
     * Built without lifecycle calls; Example reuses this field to get its activity.
     */
    QtActivity activity = Robolectric.buildActivity(QtActivity.class).get();

    @Test
    public void checkStoragePermissionAsksUntilGranted() {
        assertEquals(0, AndroidHelper.checkStoragePermission(activity));
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals(1, AndroidHelper.checkStoragePermission(activity));
    }

    @Test
    public void openFileViewsOnlyFilesUnderItsPaths() {
        assertEquals(0, AndroidHelper.openFile(activity.getFilesDir() + "/a.pdf", activity));
        // Launch flag 0x1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
        // read the content URI.
        assertEquals("content://de.dralatra.docsync.myprovider/files/a.pdf#Intent;type=application/pdf;launchFlags=0x1;end", shadowOf(activity).getNextStartedActivity().toUri(0));
        assertEquals(1, AndroidHelper.openFile(activity.getCacheDir() + "/a.pdf", activity));
    }
}
