/*
 * Forwards SwipeRefreshLayout refresh requests to one shared Listener and passes only the fixed
 * source id, because onRefresh supplies no view that identifies the layout.
 */
package com.zalbenex.www.generated.callback;

public final class OnRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
