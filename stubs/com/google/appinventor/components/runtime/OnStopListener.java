// Stand-in for App Inventor's runtime: told by the form when its activity's onStop runs.
package com.google.appinventor.components.runtime;

public interface OnStopListener {
    void onStop();
}
