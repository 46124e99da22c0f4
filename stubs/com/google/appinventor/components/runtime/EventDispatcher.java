// Stand-in for App Inventor's runtime: hands a component's event to the active form.
package com.google.appinventor.components.runtime;

public class EventDispatcher {
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = Form.getActiveForm();
        return form != null && form.dispatchEvent(component, eventName, args);
    }
}
