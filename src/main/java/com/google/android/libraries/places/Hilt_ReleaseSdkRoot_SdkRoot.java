/*
 * Supplies a static factory that returns a new SdkRootBuilderImpl typed as SdkRootBuilder.
 */
package com.google.android.libraries.places;

import unnamed.SdkRootBuilder;
import unnamed.SdkRootBuilderImpl;

class Hilt_ReleaseSdkRoot_SdkRoot {
  public static SdkRootBuilder builder() {
    return new SdkRootBuilderImpl();
  }
}
