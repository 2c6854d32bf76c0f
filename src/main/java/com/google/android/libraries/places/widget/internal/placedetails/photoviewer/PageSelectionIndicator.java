/*
 * Declares a LinearLayout subclass whose only code is a chain of constructors. The three shorter
 * constructors pass a bit mask to the mask-based constructor. That constructor substitutes
 * defaults for the flagged arguments and forwards to the four-argument constructor, which alone
 * calls LinearLayout.
 */
package com.google.android.libraries.places.widget.internal.placedetails.photoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.DefaultConstructorMarker;

/** A view which indicates the selected page in the photo viewer. */
public final class PageSelectionIndicator extends LinearLayout {

  public PageSelectionIndicator(final Context context) {
    // Mask 14 sets bits 2, 4 and 8, so attrs becomes null and both style values become 0.
    this(context, null, 0, 0, 14, null);
  }

  public PageSelectionIndicator(final Context context, final AttributeSet attrs) {
    // Mask 12 keeps the given attrs and zeroes both style values.
    this(context, attrs, 0, 0, 12, null);
  }

  public PageSelectionIndicator(
      final Context context, final AttributeSet attrs, final int defStyleAttr) {
    // Mask 8 keeps attrs and defStyleAttr and resets only defStyleRes to 0.
    this(context, attrs, defStyleAttr, 0, 8, null);
  }

  public PageSelectionIndicator(
      final Context context,
      final AttributeSet attrs,
      final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  // Default-argument constructor: each set bit of mask replaces one argument with its default.
  public PageSelectionIndicator(
      final Context context,
      final AttributeSet attrs,
      final int defStyleAttr,
      final int defStyleRes,
      final int mask,
      final DefaultConstructorMarker marker) {
    // Bit 2 nulls attrs, bit 4 zeroes defStyleAttr and bit 8 zeroes defStyleRes; context is never
    // replaced.
    this(
        context,
        (mask & 2) != 0 ? null : attrs,
        (mask & 4) != 0 ? 0 : defStyleAttr,
        (mask & 8) != 0 ? 0 : defStyleRes);
  }
}
