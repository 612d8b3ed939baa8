/*
 * Runs AndroidHelper on a real file named by the "file" system property and prints each result and
 * the started intent, with no assertions.
 */
package de.dralatra.docsync;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        var activity = new AndroidHelperTest().activity;
        File file = new File(System.getProperty("file"));
        File doc = new File(activity.getFilesDir(), file.getName());
        // Files.copy throws if doc already exists; copying into getFilesDir() puts the file where
        // AndroidHelperTest shows openFile returning 0.
        Files.copy(file.toPath(), doc.toPath());
        System.out.println("checkStoragePermission " + AndroidHelper.checkStoragePermission(activity));
        System.out.println("openFile " + AndroidHelper.openFile(doc.getPath(), activity));
        System.out.println(shadowOf(activity).getNextStartedActivity().toInsecureString());
    }
}
