/*
 * Helpers called with the Qt activity: one hands a local file to another app for viewing through a
 * content URI, the other reports or requests write access to external storage. Both report status
 * as int codes rather than throwing.
 */
package de.dralatra.docsync;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;

import org.qtproject.qt5.android.bindings.QtActivity;

public class AndroidHelper{


    public static int openFile (String path, QtActivity activity) {

        Context context;
        try {

            System.out.println("Java Call: " + path);
            context  = activity.getApplicationContext();
            File file = new File(path);
            // With no dot, lastIndexOf gives -1, so the whole name is taken; for "notes.PDF" this
            // yields "PDF", lowercased before lookup.
            String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());

            // The authority string has to match the app's declared provider; a file outside its
            // configured paths makes this throw, returning 1.
            Uri uri = FileProvider.getUriForFile(context, "de.dralatra.docsync.myprovider", file);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent in = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(in);
            Log.d("viewer.example","Java Done");
        }
        catch(Exception e) {

            Log.e("viewer.example","Java Exception: " + e.getMessage());
            // Any failure yields 1, success 0.
            return 1;
        }
        return 0;
    }

    public static int checkStoragePermission(QtActivity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)     {
            // Android 6+
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //already allowed
                return 1;

            } else {
                // The request runs asynchronously with request code 1, so 0 means only "not
                // granted yet", not a refusal.
                ActivityCompat.requestPermissions(activity, new  String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return 0;
            }
        }
        else{

            // no need to request permissions
            return 1;
        }
    }


}
