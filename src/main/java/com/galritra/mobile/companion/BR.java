package com.galritra.mobile.companion;

// Bindable property ids, as the data binding build step generates them (alphabetical, _all = 0).
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int errorMessage = 2;

  public static final int isCalling = 3;

  public static final int isError = 4;

  public static final int isRefreshing = 5;

  public static final int isShowingMask = 6;

  public static final int value = 7;

  public static final int viewModel = 8;

  public static final int vm = 9;
}
