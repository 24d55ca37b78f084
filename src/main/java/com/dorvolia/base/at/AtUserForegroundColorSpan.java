/*
 * Foreground color span fixed to color 0, creatable only from its package or subclasses.
 */
package com.dorvolia.base.at;

import android.text.style.ForegroundColorSpan;

public class AtUserForegroundColorSpan extends ForegroundColorSpan {

  protected AtUserForegroundColorSpan() {
    super(0);
  }
}
