// Stand-in for App Inventor's component annotations (no registry serves them): the group a property is shown in.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
    /**
     * Only BEHAVIOR is defined here; App Inventor's PropertyCategory also has APPEARANCE and
     * others.
     */
    BEHAVIOR
}
