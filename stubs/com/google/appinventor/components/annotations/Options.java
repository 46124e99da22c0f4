// Stand-in for App Inventor's component annotations (no registry serves them): the option list that a parameter's values come from.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Options {
    Class<?> value();
}
