package com.app.logomakerofflineclone.lib.cidrawing.view;

import android.content.Context;

/**
 * The interface indicates the view that responses to interaction dispatched by its {@link DrawingViewProxy}
 *
 */
public interface DrawingView {

    /**
     * Notify the view that as other host changed, the view need to be updated
     */
    void notifyViewUpdated();


    /**
     * Set the view's proxy, usually be treated as the interact dispatch class
     *
     * @param proxy the proxy of dispatching interaction operation to the drawing view
     */
    void setViewProxy(DrawingViewProxy proxy);

    /**
     * Get the host's context
     *
     * @return the host's context
     */
    Context getContext();
}
