/*
 * Data-binding variable ids: _all is 0 and stands for every variable at once, and the others count
 * up from 1 in alphabetical order of their names, so a layout or binding class names a variable by
 * its number.
 */
package com.lormetec.subsidyforhomeappliances;

public class BR {
  public static final int _all = 0;
  public static final int imgRs = 1;
  public static final int item = 2;
  public static final int loadMoreState = 3;
  public static final int onClickBack = 4;
  public static final int onClickCancel = 5;
  public static final int onClickClose = 6;
  public static final int onClickConfirm = 7;
  public static final int onClickGotoComment = 8;
  public static final int onClickJump = 9;
  public static final int onItemClickListener = 10;
  public static final int page = 11;
  public static final int position = 12;
  public static final int title = 13;
  public static final int url = 14;
  public static final int viewModel = 15;
}
