/* Stand-in for Play services' Api: its Client, the client a binding report is for. */
package com.google.android.gms.common.api;

public final class Api {
    public interface Client {}
}
