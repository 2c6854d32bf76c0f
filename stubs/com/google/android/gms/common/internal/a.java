/* Stand-in for Play services' Api.Client (renamed inside its package): the client a binding report is for. */
package com.google.android.gms.common.internal;

public interface a {}
