// A plain stand-in for App Inventor's RetValManager, the REPL's channel back to the blocks editor (a host
// that is not rebuilt): it logs the error.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
