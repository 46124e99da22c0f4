// Stand-in for App Inventor's runtime (no registry serves it): the screen. onCreate lays out a
// vertical content view and runs the subclass's $define. The form keeps the form environment
// (components by name, the form under its own name) and the global variables, calls the
// registered lifecycle listeners, and hands each event to the subclass method Name$Event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Form extends Activity implements Component, ComponentContainer {
    private static Form activeForm;

    public final Map<Object, Object> formEnvironment = new LinkedHashMap<>();
    public final Map<Object, Object> globalVarEnvironment = new HashMap<>();
    private final List<OnResumeListener> onResumeListeners = new ArrayList<>();
    private final List<OnStopListener> onStopListeners = new ArrayList<>();
    private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        formEnvironment.put(getClass().getSimpleName(), this);
        try {
            $define();
        } catch (Throwable e) {
            throw new IllegalStateException(getClass().getSimpleName() + " could not start", e);
        }
    }

    /** Creates the components and globals; the screen's own class fills it in. */
    protected void $define() throws Throwable {
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    public void registerForOnResume(OnResumeListener listener) {
        onResumeListeners.add(listener);
    }

    public void registerForOnStop(OnStopListener listener) {
        onStopListeners.add(listener);
    }

    public void registerForOnDestroy(OnDestroyListener listener) {
        onDestroyListeners.add(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        for (OnResumeListener listener : onResumeListeners) {
            listener.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (OnStopListener listener : onStopListeners) {
            listener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (OnDestroyListener listener : onDestroyListeners) {
            listener.onDestroy();
        }
    }

    /** Height of the screen's content in dp. */
    public int Height() {
        return (int) (layout.getHeight() / getResources().getDisplayMetrics().density);
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * Runs the method named after the component and the event, when the screen has one. An error
     * that a handler signals is shown as a Toast.
     */
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        String handler = runtime.getDisplayRepresentation(component) + "$" + eventName;
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(handler) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = runtime.sanitizeComponentData(args[i]);
                }
                try {
                    method.invoke(this, values);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable error = e.getCause();
                    Log.e("Form", handler, error);
                    String title = error instanceof YailRuntimeError ? ((YailRuntimeError) error).getErrorType() : error.getClass().getSimpleName();
                    // This stub shows a handler's error as a Toast; App Inventor shows it in a
                    // dialog.
                    Toast.makeText(this, title + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
                }
                return true;
            }
        }
        return false;
    }
}
