package com.galritra.mobile.companion.generated.callback;

// Click callback the binding classes hand to views, in the form of OnQueryTextChange beside it.
public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
