// Stand-in for App Inventor's component categories (no registry serves them).
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * Only EXTENSION is defined here; App Inventor also has USERINTERFACE, LAYOUT and others.
     */
    EXTENSION
}
