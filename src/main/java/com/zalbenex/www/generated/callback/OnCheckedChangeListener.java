/*
 * Adapts CompoundButton check changes to one shared Listener. Each instance carries a fixed source
 * id and forwards it with the button and its new checked state, so one listener can serve many
 * views by switching on the id.
 */
package com.zalbenex.www.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg0, callbackArg1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg0, boolean callbackArg1);
    }
}
