// Stand-in for App Inventor's runtime (no registry serves it): a component shown by an Android
// view on the form. Sizes are in dp; -1 is automatic and -2 fills the parent.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    public static final int LENGTH_PREFERRED = -1;
    public static final int LENGTH_FILL_PARENT = -2;

    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    /** Puts the view on the form, automatic in size; call once the view exists. */
    protected void addToContainer() {
        getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.$add(this);
    }

    float density() {
        return getView().getResources().getDisplayMetrics().density;
    }

    public int Width() {
        return (int) (getView().getWidth() / density());
    }

    public void Width(int width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getView().getLayoutParams();
        // This stub has no percent sizes, which App Inventor encodes as values below -1000; such a
        // value is scaled as dp here.
        params.width = width == LENGTH_FILL_PARENT ? LinearLayout.LayoutParams.MATCH_PARENT : width == LENGTH_PREFERRED ? LinearLayout.LayoutParams.WRAP_CONTENT : Math.round(width * density());
        getView().setLayoutParams(params);
    }

    public int Height() {
        return (int) (getView().getHeight() / density());
    }

    /** Filling the parent takes the height that the other components leave. */
    public void Height(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getView().getLayoutParams();
        params.weight = height == LENGTH_FILL_PARENT ? 1 : 0;
        params.height = height == LENGTH_FILL_PARENT ? 0 : height == LENGTH_PREFERRED ? LinearLayout.LayoutParams.WRAP_CONTENT : Math.round(height * density());
        getView().setLayoutParams(params);
    }

    public boolean Visible() {
        return getView().getVisibility() == View.VISIBLE;
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
