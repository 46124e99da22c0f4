// Stand-in for App Inventor's OptionList (no registry serves it): an enum of option values.
package com.google.appinventor.components.common;

public interface OptionList<T> {
    T toUnderlyingValue();
}
